/*
 * Hosts two child fragments, IntentFragment and IntentListFragment, in a DFragmentTabHost whose
 * tab strip is hidden, so no tab buttons appear. Tab changes go to a TabChangeListener and
 * right-icon clicks to a RightIconClickListener, both built around this fragment.
 * postIntentTabEvent posts an IntentTabEvent on the default bus.
 */
package com.dordator.housing.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.IntentTabEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.view.DFragmentTabHost;

public class TabIntentFragment extends BaseFragment {
    DFragmentTabHost tabHost;
    private View rootView;
    boolean firstLoad = true;
    /**
     * The same empty Bundle is passed as arguments to both tabs.
     */
    Bundle args = new Bundle();
    boolean ready = true;
    @InjectView(id = R.id.common_right_iv)
    ImageView rightIcon;
    private View.OnClickListener rightIconClickListener = new RightIconClickListener(this);


    public TabIntentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tab_fragment_intent_blank, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tabHost = (DFragmentTabHost) rootView.findViewById(R.id.fragmentTabHosts_intent);
        FragmentManager fm = getChildFragmentManager();
        // setup must come before addFragmentTab. The child FragmentManager makes the tabs nest
        // inside this fragment.
        tabHost.setup(getActivity(), fm, R.id.tabcontent_intent);
        tabHost.addFragmentTab(tabHost.newTabSpec("IntentMap").setIndicator("IntentMap"), IntentFragment.class, args);
        tabHost.addFragmentTab(tabHost.newTabSpec("IntentList").setIndicator("IntentList"), IntentListFragment.class, args);
        tabHost.getTabWidget().setVisibility(View.GONE);
        tabHost.setOnTabChangedListener(new TabChangeListener(this));
        rightIcon.setOnClickListener(rightIconClickListener);


    }

    // 通知意向页切换
    static void postIntentTabEvent() {
        // A new event object is created and posted on each call.
        IntentTabEvent intentTabEvent = new IntentTabEvent();
        EventBus.getDefault().post(intentTabEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
