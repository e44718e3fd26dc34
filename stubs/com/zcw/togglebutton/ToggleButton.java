// Stand-in for zcw's ToggleButton (no registry serves it): an on/off switch whose state the app's
// click handlers set. It shows its state as its colour: blue when on, grey when off.
package com.zcw.togglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {
    private boolean toggleOn;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setToggleOff();
    }

    public boolean getToggleOn() {
        return toggleOn;
    }

    public void setToggleOn() {
        toggleOn = true;
        setBackgroundColor(0xFF2F6FD6);
    }

    public void setToggleOff() {
        toggleOn = false;
        setBackgroundColor(0xFFCCCCCC);
    }
}
