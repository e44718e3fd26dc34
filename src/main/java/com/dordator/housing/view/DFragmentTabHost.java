package com.dordator.housing.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * Tab host whose tabs are fragments; the screens switch tabs from their own buttons.
 */
public class DFragmentTabHost extends FragmentTabHost {

    public DFragmentTabHost(Context context) {
        super(context);
    }

    public DFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFragmentTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        addTab(tabSpec, clss, args);
        // TabHost.addTab selects the first tab; a host whose TabHost doesn't (Robolectric's) gets it
        // selected here, so a tab host added while on screen shows its first page.
        setCurrentTab(getCurrentTab());
    }
}
