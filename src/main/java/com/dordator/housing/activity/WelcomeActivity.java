/*
 * Shows the welcome pages in a ViewPager fed by WelcomePagerAdapter and keeps the back key from
 * leaving them.
 */
package com.dordator.housing.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.dordator.housing.R;
import com.dordator.housing.git.inject.InjectView;

public class WelcomeActivity extends FragmentActivity {
    @InjectView(R.id.welcome_vp)
    private ViewPager pager;
    private final int pageCount = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        pager = (ViewPager) findViewById(R.id.welcome_vp);
        pager.setAdapter(new WelcomePagerAdapter(this, getSupportFragmentManager()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super means the default back handling never starts,
            // so pressing back does nothing. Other keys go through to super as usual.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
