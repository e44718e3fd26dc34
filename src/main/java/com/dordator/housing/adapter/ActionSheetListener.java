package com.dordator.housing.adapter;

/**
 * The host of a FloorDetailActionSheet3: told of the open sheet (null when it closes), so that the
 * back key can go to it first.
 */
public interface ActionSheetListener {
    void setActionSheet(FloorDetailActionSheet3 actionSheet);
}
