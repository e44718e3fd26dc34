/*
 * Finds the views of a row with two price groups and stores them in public fields for callers to
 * fill in. One group is tvZuprice with tvZupriceUnit and ivRentParity; the other is tvShouprice
 * with tvShoupriceUnit and ivSellParity. The class declares no binding variables: setVariable
 * stores nothing and executeBindings only clears the dirty flags, so a rebind changes no view. The
 * flag that invalidateAll sets only keeps hasPendingBindings returning true until that first pass
 * has run. Instances come from inflate or bind, and both reject a view whose root tag does not
 * name this layout.
 */
package com.dordator.housing.home.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.housing.R;

public class HomeLayoutBusinessParityDoubleBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_project_detail_zuprice, 1);
        sViewsWithIds.put(R.id.tv_project_detail_zuprice_unit, 2);
        sViewsWithIds.put(R.id.iv_rent_parity, 3);
        sViewsWithIds.put(R.id.tv_project_detail_shouprice, 4);
        sViewsWithIds.put(R.id.tv_project_detail_shouprice_unit, 5);
        sViewsWithIds.put(R.id.iv_sell_parity, 6);
    }

    @android.support.annotation.NonNull
    public final ImageView ivRentParity;
    @android.support.annotation.NonNull
    public final ImageView ivSellParity;
    @android.support.annotation.NonNull
    public final TextView tvShouprice;
    @android.support.annotation.NonNull
    public final TextView tvShoupriceUnit;
    @android.support.annotation.NonNull
    public final TextView tvZuprice;
    @android.support.annotation.NonNull
    public final TextView tvZupriceUnit;
    @android.support.annotation.NonNull
    private final LinearLayout llRoot;
    private long mDirtyFlags = -1L;

    public HomeLayoutBusinessParityDoubleBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 7 covers slot 0, the root found by its tag, plus slots 1 to 6 taken from the id map
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivRentParity = (ImageView) bindings[3];
        this.ivSellParity = (ImageView) bindings[6];
        this.llRoot = (LinearLayout) bindings[0];
        // The root is the only view found by tag, so it is the only view whose tag is cleared; the
        // six views matched by id keep theirs.
        this.llRoot.setTag(null);
        this.tvShouprice = (TextView) bindings[4];
        this.tvShoupriceUnit = (TextView) bindings[5];
        this.tvZuprice = (TextView) bindings[1];
        this.tvZupriceUnit = (TextView) bindings[2];
        setRootTag(root);
        // Sets the single dirty bit, so the binding counts as pending until its first, empty pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately.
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
        // No variable exists here, so neither argument is read and the result is true for every
        // id.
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
            // Nothing is bound from the copied flags; clearing them is what makes
            // hasPendingBindings return false after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBusinessParityDoubleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBusinessParityDoubleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeLayoutBusinessParityDoubleBinding)android.databinding.DataBindingUtil.<HomeLayoutBusinessParityDoubleBinding>inflate(inflater, R.layout.home_layout_business_parity_double, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBusinessParityDoubleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBusinessParityDoubleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then calls bind, so the root tag is checked on this
        // path too.
        return bind(inflater.inflate(R.layout.home_layout_business_parity_double, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBusinessParityDoubleBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBusinessParityDoubleBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, or that has no tag, makes this throw a
        // RuntimeException that reports the tag found.
        if (!"layout/home_layout_business_parity_double_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeLayoutBusinessParityDoubleBinding(bindingComponent, view);
    }
    
}
