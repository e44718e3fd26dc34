/*
 * Shows one fragment in the up_body area, added in onCreate, and a second fragment in bottom_body,
 * added the first time the sliding panel expands; both are built from the same extras. The
 * activity listens to its own panel and swaps the hint icon and text on collapse and expand. Back
 * collapses an expanded panel before leaving, and the expanded flag is written into saved state.
 */
package com.dordator.housing.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseActivity;
import com.dordator.housing.fragment.DeliverIntentFragment;
import com.dordator.housing.fragment.ReleaseIntentFragment;
import com.dordator.housing.git.inject.InjectView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class ReleaseIntentActivity extends BaseActivity implements SlidingUpPanelLayout.PanelSlideListener {
    @InjectView(value = R.id.sliding_layout)
    private SlidingUpPanelLayout slidingLayout;

    @InjectView(value = R.id.tv_slide)
    private TextView slideHintView;
    private ReleaseIntentFragment releaseFragment;
    private DeliverIntentFragment deliverFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.activity_release_intent);
        // Registered after setContentView because the panel is a view from that layout.
        slidingLayout.setPanelSlideListener(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragment already in up_body, so it is
        // reused rather than added a second time.
        releaseFragment = (ReleaseIntentFragment) fragmentManager.findFragmentById(R.id.up_body);
        if (releaseFragment == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            releaseFragment = ReleaseIntentFragment.newInstance(extras);
            ft.add(R.id.up_body, releaseFragment);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        boolean b = slidingLayout.isPanelExpanded();
        // Saves true only when the panel was fully expanded at save time.
        outState.putBoolean("saved_state_action_bar_hidden", b);
    }

    @Override
    public void onBackPressed() {
        // While the panel is expanded, back collapses it instead of leaving the activity.
        if (slidingLayout != null && (slidingLayout.isPanelExpanded())) {
            slidingLayout.collapsePanel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPanelCollapsed(View panel) {
        Drawable drawable = getResources().getDrawable( R.mipmap.upglide );
        // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic minimum size
        // is used here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        slideHintView.setCompoundDrawables(null, drawable, null, null);
        slideHintView.setText("向上划动选择意向区域");
    }

    public final void collapsePanel(){
        // Collapsing through the library fires onPanelCollapsed, which resets the hint.
        slidingLayout.collapsePanel();
    }

    @Override
    public void onPanelExpanded(View panel) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looking up by tag finds the fragment on later expansions and after recreation, so only
        // one instance is kept.
        deliverFragment = (DeliverIntentFragment) fragmentManager.findFragmentByTag("deliverMap");
        if (deliverFragment == null) {
            // The map fragment is only added the first time the panel is expanded
            deliverFragment = DeliverIntentFragment.newInstance(extras);
            // commitAllowingStateLoss avoids an exception if expansion is reported after state has
            // been saved.
            fragmentManager.beginTransaction().add(R.id.bottom_body, deliverFragment, "deliverMap").commitAllowingStateLoss();
        }

        Log.i("ReleaseIntentActivity", "onPanelExpanded");
        Drawable drawable = getResources().getDrawable( R.mipmap.downglide );
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        slideHintView.setCompoundDrawables(null, drawable, null, null);
        slideHintView.setText("向下划动修改发布信息");
    }

    @Override
    public void onPanelAnchored(View panel) {
        // Anchoring only logs; the hint keeps its last state.
        Log.i("ReleaseIntentActivity", "onPanelAnchored");
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelHidden(View panel) {
    }
}
