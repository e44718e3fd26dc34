/*
 * Finds the four views of a single price row in a RelativeLayout: a price text, a unit text, an
 * image and a content text. It stores them in public fields so callers can set their values
 * directly. There are no binding variables, so setVariable stores nothing and executeBindings only
 * resets the dirty flags. The dirty bit set by invalidateAll only keeps hasPendingBindings
 * returning true until the first pass has run. inflate and bind produce instances and refuse a
 * view whose root tag names another layout.
 */
package com.dordator.housing.home.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.housing.R;

public class HomeLayoutBusinessParitySingleBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_project_detail_price, 1);
        sViewsWithIds.put(R.id.tv_project_detail_unit, 2);
        sViewsWithIds.put(R.id.iv_parity, 3);
        sViewsWithIds.put(R.id.tv_project_detail_content, 4);
    }

    @android.support.annotation.NonNull
    public final ImageView ivParity;
    @android.support.annotation.NonNull
    public final TextView tvContent;
    @android.support.annotation.NonNull
    public final TextView tvPrice;
    @android.support.annotation.NonNull
    public final TextView tvUnit;
    @android.support.annotation.NonNull
    private final RelativeLayout rlRoot;
    private long mDirtyFlags = -1L;

    public HomeLayoutBusinessParitySingleBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers the root in slot 0, found by its tag, and slots 1 to 4 from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivParity = (ImageView) bindings[3];
        this.rlRoot = (RelativeLayout) bindings[0];
        // Only the root is found by tag, so only its tag is cleared; tvPrice, tvUnit, ivParity and
        // tvContent keep theirs.
        this.rlRoot.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[1];
        this.tvUnit = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, a single bit stands for a full rebind.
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

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // The layout has no variables, so the id and value are never read and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is the whole effect of a pass; afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBusinessParitySingleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBusinessParitySingleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeLayoutBusinessParitySingleBinding)android.databinding.DataBindingUtil.<HomeLayoutBusinessParitySingleBinding>inflate(inflater, R.layout.home_layout_business_parity_single, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBusinessParitySingleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBusinessParitySingleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching and hands the view to bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.home_layout_business_parity_single, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBusinessParitySingleBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBusinessParitySingleBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException naming the tag found, any view not inflated from this
        // layout, including one whose tag is null.
        if (!"layout/home_layout_business_parity_single_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeLayoutBusinessParitySingleBinding(bindingComponent, view);
    }
    
}
