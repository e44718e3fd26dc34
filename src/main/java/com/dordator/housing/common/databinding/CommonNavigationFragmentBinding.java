/*
 * Gives the bottom-sheet fragment typed access to the views of c_fragment_navigation: a
 * LinearLayout root and four TextViews. The constructor fills five slots from the inflated tree,
 * stores them in final fields and marks the binding dirty; with no variables or expressions in the
 * layout, executeBindings has nothing to write. Instances come through the static inflate and bind
 * methods or DataBindingUtil.
 */
package com.dordator.housing.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.housing.R;

/**
 * Binding for c_fragment_navigation: the bottom sheet that picks a map app for navigation.
 */
public class CommonNavigationFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root is slot 0; the views below have no binding expression and are found by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are, in order, the three option TextViews and the cancel TextView; the
        // constructor's casts rely on these numbers.
        sViewsWithIds.put(R.id.tv_navigation_baidu, 1);
        sViewsWithIds.put(R.id.tv_navigation_gaode, 2);
        sViewsWithIds.put(R.id.tv_navigation_tencent, 3);
        sViewsWithIds.put(R.id.tv_navigation_cancel, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvBaidu;
    @NonNull
    public final TextView tvGaode;
    @NonNull
    public final TextView tvTencent;
    @NonNull
    public final TextView tvCancel;

    /**
     * All bits set initially, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public CommonNavigationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count: the root plus the four id-mapped TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that bind checked; setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        this.tvBaidu = (TextView) bindings[1];
        this.tvGaode = (TextView) bindings[2];
        this.tvTencent = (TextView) bindings[3];
        this.tvCancel = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit; requestRebind schedules executeBindings to consume it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Callers learn from false that the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap the flags out under the lock so a concurrent invalidation is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static CommonNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which honours root and attachToRoot while inflating.
        return DataBindingUtil.<CommonNavigationFragmentBinding>inflate(inflater, R.layout.c_fragment_navigation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view comes back detached and is then checked by bind.
        return bind(inflater.inflate(R.layout.c_fragment_navigation, null, false), bindingComponent);
    }

    @NonNull
    public static CommonNavigationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonNavigationFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The _0 tag marks this layout's root view; any other view, such as a child of it, fails
        // the check.
        if (!"layout/c_fragment_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonNavigationFragmentBinding(bindingComponent, view);
    }
}
