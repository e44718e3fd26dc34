package com.dordator.housing.fragment;

import android.widget.Button;

import com.dordator.housing.view.ShowToUpMenuListener;

/**
 * An option chosen in one of the demand form's menus (industry, price unit, land nature, entry
 * time): the button shows it and keeps its number, counted from 1, as its tag.
 */
class OptionSelectListener implements ShowToUpMenuListener {
    private final ReleaseIntentFragment fragment;
    private final Button button;
    private final String[] options;

    public OptionSelectListener(ReleaseIntentFragment fragment, Button button, String[] options) {
        this.fragment = fragment;
        this.button = button;
        this.options = options;
    }

    @Override
    public void getCheckedTexts(int[] which) {
        int index = which[0];
        button.setText(options[index]);
        button.setTag(index + 1);
    }
}
