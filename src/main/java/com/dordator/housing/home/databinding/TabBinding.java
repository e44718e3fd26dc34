/*
 * Wraps the tab layout, whose only mapped view is the root FrameLayout, and holds a presenter
 * variable. setPresenter stores the value without marking flags or requesting a rebind.
 * executeBindings only clears mDirtyFlags, so a binding pass writes no view state.
 */
package com.dordator.housing.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TabBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout container;
    // variables
    @android.support.annotation.Nullable
    private com.dordator.housing.common.utils.ClickPresenter presenter;
    private long mDirtyFlags = -1L;

    public TabBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, the root, whose layout tag is cleared right after.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; the pass that follows only clears it again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 23 is the one variable; other ids return false, and a wrong-typed value fails the
        // cast.
        if (23 == variableId) {
            setPresenter((com.dordator.housing.common.utils.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable com.dordator.housing.common.utils.ClickPresenter presenter) {
        // Only stored for getPresenter; nothing in executeBindings reads it.
        this.presenter = presenter;
    }
    @android.support.annotation.Nullable
    public com.dordator.housing.common.utils.ClickPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no observable fields, so this never schedules work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock; no view update depends on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    @android.support.annotation.NonNull
    public static TabBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TabBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the tab layout, attaching to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<TabBinding>inflate(inflater, com.dordator.housing.R.layout.home_activity_tab, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static TabBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @android.support.annotation.NonNull
    public static TabBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.dordator.housing.R.layout.home_activity_tab, null, false), bindingComponent);
    }
    
    @android.support.annotation.NonNull
    public static TabBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TabBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name the tab layout; otherwise RuntimeException is thrown before any
        // binding is built.
        if (!"layout/home_activity_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabBinding(bindingComponent, view);
    }
}
