package com.dordator.housing.data;

/**
 * 可拖动网格中的一格
 */
public class GridItem {
}
