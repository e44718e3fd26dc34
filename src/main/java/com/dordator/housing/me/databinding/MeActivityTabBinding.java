/*
 * Binds the me_activity_tab layout, a root LinearLayout holding one FrameLayout found by view id
 * and exposed as frameLayout. Every static inflate and bind factory ends in the constructor, which
 * maps the views, tags the root and calls invalidateAll to schedule a first pass. No view takes a
 * bound value, so a pass only clears the dirty flag.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dordator.housing.R;

public class MeActivityTabBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the frame layout's id to slot 1 of the bindings array so mapBindings can find it by
        // id; slot 0 is the root.
        sViewsWithIds.put(R.id.me_frame_layout, 1);
    }

    @NonNull
    public final FrameLayout frameLayout;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public MeActivityTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a two-slot array: index 0 is the root LinearLayout, index 1 the FrameLayout looked
        // up through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is the only state tracked; any non-zero value keeps hasPendingBindings true
            // until executeBindings resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ignores the value and reports every id as handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to zero is all a pass does here; the copied flags are not read.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MeActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeActivityTabBinding) DataBindingUtil.inflate(inflater, R.layout.me_activity_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MeActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_activity_tab, null, false), bindingComponent);
    }

    @NonNull
    public static MeActivityTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from me_activity_tab carries this tag; any other view ends in the
        // RuntimeException below.
        if ("layout/me_activity_tab_0".equals(view.getTag())) {
            return new MeActivityTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
