package com.dordator.housing.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a number field of the publish forms a plain decimal with at most two places, so that the
 * form's Float.valueOf reads it: a leading point becomes "0.", further places are dropped.
 */
class AreaTextWatcher implements TextWatcher {
    final Activity activity;

    public AreaTextWatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            s.insert(0, "0");
            return;
        }
        int point = text.indexOf('.');
        if (point >= 0 && text.length() - point > 3) {
            s.delete(point + 3, text.length());
        }
    }
}
