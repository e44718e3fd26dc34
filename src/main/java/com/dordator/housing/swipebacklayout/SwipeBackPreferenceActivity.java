/*
 * Gives preference screens the same swipe-back setup as SwipeBackActivity, but registers no swipe
 * listeners. The helper is created in onCreate, finished in onPostCreate and used as a fallback
 * for view lookups.
 */
package com.dordator.housing.swipebacklayout;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;

public class SwipeBackPreferenceActivity extends PreferenceActivity {

    private SwipeBackHelper swipeBackHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackHelper = new SwipeBackHelper(this);
        swipeBackHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
    }

    /**
     * A miss in the normal lookup is retried through the helper, which is null before onCreate.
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
