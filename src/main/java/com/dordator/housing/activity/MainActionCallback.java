/*
 * Binds a MainCallbackListener to the main activity it is built with; the class declares no
 * methods of its own.
 */
package com.dordator.housing.activity;

import com.dordator.housing.tools.MainCallbackListener;

/**
 * MainActivity's callback object.
 */
class MainActionCallback implements MainCallbackListener {
    private final MainActivity activity;

    public MainActionCallback(MainActivity activity) {
        this.activity = activity;
    }
}
