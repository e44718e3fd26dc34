/*
 * Takes the index chosen in the demand form's format menu and passes it, with the form's button
 * and format list, to ReleaseIntentFragment.onFormatSelected.
 */
package com.dordator.housing.fragment;

import android.widget.Button;

import com.dordator.housing.view.ShowToUpMenuListener;

/**
 * The format (业态) chosen in the demand form's menu.
 */
class FormatOptionListener implements ShowToUpMenuListener {
    private final ReleaseIntentFragment fragment;
    private final Button button;
    private final String[] formats;

    public FormatOptionListener(ReleaseIntentFragment fragment, Button button, String[] formats) {
        this.fragment = fragment;
        this.button = button;
        this.formats = formats;
    }

    @Override
    public void getCheckedTexts(int[] which) {
        // Only which[0] is read, and any further checked entries are ignored.
        int index = which[0];
        ReleaseIntentFragment.onFormatSelected(fragment, button, formats, index);
    }
}
