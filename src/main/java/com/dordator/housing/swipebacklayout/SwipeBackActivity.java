/*
 * Base activity that adds swipe-back behaviour through a SwipeBackHelper. onCreate creates the
 * helper and registers start and end swipe listeners on its layout. onPostCreate lets the helper
 * finish once the content view exists. findViewById falls back to the helper when the normal
 * lookup finds nothing.
 */
package com.dordator.housing.swipebacklayout;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * 继承该类的 Activity 将被授予可以滑动返回的功能
 */
public class SwipeBackActivity extends FragmentActivity {

    private SwipeBackHelper swipeBackHelper;
    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        swipeBackHelper = new SwipeBackHelper(this);
        swipeBackHelper.onActivityCreate();
        swipeBackLayout = swipeBackHelper.getSwipeBackLayout();
        swipeBackLayout.setEdgeTrackingEnabled(1);
        swipeBackLayout.addSwipeListener(new SwipeBackStartListener(this));
        swipeBackLayout.addSwipeListener(new SwipeBackEndListener(this));

    }

    /**
     * Empty hook that subclasses can override; it does nothing here.
     */
    public void onSwipeBackPrepared() {

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
    }

    /**
     * Looks in the activity's own views first and asks the helper only on a miss; before onCreate
     * the helper is null, so a miss returns null.
     */
    @Override
    public View findViewById(int id) {
        View contentView = null;
        if ((contentView = super.findViewById(id)) == null) {
            if (swipeBackHelper != null) {
                return swipeBackHelper.findViewById(id);
            }
            return null;
        }
        return contentView;
    }
}
