package com.dordator.housing.activity;

/**
 * The shop marker screen's helper (its public callback); it holds the screen.
 */
public class MarkInMapHelper {
    final StoreMarkInMapActivity activity;

    public MarkInMapHelper(StoreMarkInMapActivity activity) {
        this.activity = activity;
    }
}
