package com.dordator.housing.fragment;

/**
 * The floor view that opened a floor's space sheet (FloorDetailActionSheet.setCallback).
 */
interface HouseInCallback {
}
