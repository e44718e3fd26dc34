/*
 * Gives a page typed access to the views of c_activity_image_browser. The constructor maps the
 * root and two id-tagged views into a slot array, copies them into final fields and marks the
 * binding dirty; the layout has no variables or expressions, so executeBindings only clears the
 * flags. Every static inflate or bind path ends either in DataBindingUtil or in bind's layout-tag
 * check.
 */
package com.dordator.housing.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordator.housing.R;

/**
 * Binding for c_activity_image_browser: a pager of full-screen images and the "n/total" indicator.
 */
public class CommonImageBrowserActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root is slot 0; the views below have no binding expression and are found by id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the constructor's casts: 1 becomes viewPager, 2
        // tvIndicator.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tv_indicator, 2);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView tvIndicator;

    /**
     * Starts at -1, every bit set, so the binding reports pending work until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1;

    public CommonImageBrowserActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root at index 0 plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        // Removes the layout marker tag that bind checks; setRootTag then ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        this.tvIndicator = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the lone flag bit, standing for rebinding everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means an invalidation that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock so an invalidateAll racing with this call is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static CommonImageBrowserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonImageBrowserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonImageBrowserActivityBinding>inflate(inflater, R.layout.c_activity_image_browser, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonImageBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonImageBrowserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then validates through bind.
        return bind(inflater.inflate(R.layout.c_activity_image_browser, null, false), bindingComponent);
    }

    @NonNull
    public static CommonImageBrowserActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonImageBrowserActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; e.g. a view from another layout throws
        // here.
        if (!"layout/c_activity_image_browser_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonImageBrowserActivityBinding(bindingComponent, view);
    }
}
