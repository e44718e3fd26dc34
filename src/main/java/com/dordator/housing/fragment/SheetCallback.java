package com.dordator.housing.fragment;

import com.dordator.housing.adapter.BackHandlerListener;

/**
 * When the demand sheet closes, the demand map's own controls show again.
 */
class SheetCallback implements BackHandlerListener {
    private final IntentFragment fragment;

    public SheetCallback(IntentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.showContentLayout();
    }
}
