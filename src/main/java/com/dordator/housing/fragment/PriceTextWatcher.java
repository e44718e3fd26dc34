/*
 * Trims the price field after each edit so that at most two digits follow the decimal point; text
 * without a dot is left as typed.
 */
package com.dordator.housing.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the demand form's price to two decimal places.
 */
class PriceTextWatcher implements TextWatcher {
    private final ReleaseIntentFragment fragment;

    public PriceTextWatcher(ReleaseIntentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int dot = s.toString().indexOf('.');
        // For "12.345" the dot is at 2 and the length is 6, so three digits follow; deleting from
        // index 5 leaves "12.34", and the re-entered call then finds two and stops.
        if (dot >= 0 && s.length() - dot - 1 > 2) {
            s.delete(dot + 3, s.length());
        }
    }
}
