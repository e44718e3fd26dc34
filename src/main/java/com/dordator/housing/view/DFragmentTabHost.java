package com.dordator.housing.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab host whose tabs are fragments; the screens switch tabs from their own buttons. A tab that is
 * left is hidden, not detached, so its fragment keeps its views and event registrations for when it
 * comes back.
 */
public class DFragmentTabHost extends FragmentTabHost {

    private final List<Tab> tabs = new ArrayList<Tab>();
    private FragmentManager manager;
    private int containerId;
    private OnTabChangeListener listener;

    public DFragmentTabHost(Context context) {
        super(context);
    }

    public DFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup(context, manager, containerId);
        this.manager = manager;
        this.containerId = containerId;
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabs.add(new Tab(tabSpec.getTag(), clss, args));
        super.addTab(tabSpec, clss, args);
    }

    public void addFragmentTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        addTab(tabSpec, clss, args);
        // TabHost.addTab selects the first tab; a host whose TabHost doesn't (Robolectric's) gets it
        // selected here, so a tab host added while on screen shows its first page.
        setCurrentTab(getCurrentTab());
    }

    @Override
    public void onTabChanged(String tabId) {
        // Off screen, FragmentTabHost adds the current tab's fragment once the host is attached.
        if (isAttachedToWindow()) {
            FragmentTransaction ft = manager.beginTransaction();
            for (Tab tab : tabs) {
                if (tab.fragment == null) {
                    tab.fragment = manager.findFragmentByTag(tab.tag);
                }
                if (!tab.tag.equals(tabId)) {
                    if (tab.fragment != null) {
                        ft.hide(tab.fragment);
                    }
                } else if (tab.fragment == null) {
                    tab.fragment = Fragment.instantiate(getContext(), tab.clss.getName(), tab.args);
                    ft.add(containerId, tab.fragment, tab.tag);
                } else {
                    ft.attach(tab.fragment).show(tab.fragment);
                }
            }
            ft.commitAllowingStateLoss();
        }
        if (listener != null) {
            listener.onTabChanged(tabId);
        }
    }

    private static class Tab {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        Tab(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }
}
