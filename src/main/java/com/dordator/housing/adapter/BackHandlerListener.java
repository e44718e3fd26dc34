package com.dordator.housing.adapter;

/**
 * Told when the demand sheet (FloorDetailActionSheet3) closes.
 */
public interface BackHandlerListener {
    void onDismiss();
}
