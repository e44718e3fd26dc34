package com.dordator.housing.view;

import android.graphics.Color;
import android.view.View;
import android.widget.ToggleButton;

/**
 * A tab button opens its content below the row (or closes it when pressed again); the other
 * buttons are unchecked.
 */
class ExpandTabToggleClickListener implements View.OnClickListener {
    private final ExpandTabView view;

    ExpandTabToggleClickListener(ExpandTabView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.toggle = (ToggleButton) v;
        view.currentIndex = (Integer) v.getTag();
        for (ToggleButton button : view.toggleButtons) {
            if (button != v) {
                button.setChecked(false);
                button.setTextColor(Color.BLACK);
            }
        }
        view.toggle.setTextColor(view.toggle.isChecked() ? Color.BLUE : Color.BLACK);
        ExpandTabView.togglePopup(view);
        if (view.buttonClickListener != null) {
            view.buttonClickListener.onClick(view.currentIndex);
        }
    }
}
