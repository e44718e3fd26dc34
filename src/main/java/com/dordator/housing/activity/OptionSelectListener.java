package com.dordator.housing.activity;

import android.app.Activity;
import android.widget.Button;

import com.dordator.housing.view.ShowToUpMenuListener;

/**
 * An option chosen in a publish form's menu: the button shows it and keeps its number, counted
 * from 1, as its tag (the code the form sends).
 */
class OptionSelectListener implements ShowToUpMenuListener {
    final Activity activity;
    private final Button button;
    private final String[] items;

    public OptionSelectListener(Activity activity, Button button, String[] items) {
        this.activity = activity;
        this.button = button;
        this.items = items;
    }

    @Override
    public void getCheckedTexts(int[] which) {
        button.setText(items[which[0]]);
        button.setTag(which[0] + 1);
    }
}
