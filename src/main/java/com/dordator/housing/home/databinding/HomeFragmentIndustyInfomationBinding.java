/*
 * Holds direct references to the views of an information layout that has no binding variables or
 * expressions. The inflate and bind factories create the binding, the constructor picks nine views
 * out of the tree by slot, and callers then fill the public TextViews themselves. The dirty-flag
 * and rebind methods keep the ViewDataBinding contract, but executeBindings only clears the flag
 * because nothing is bound.
 */
package com.dordator.housing.home.databinding;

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

public class HomeFragmentIndustyInfomationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 are found by view ID, and slot 0 is the root, found through its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_industy_info, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_layer, 3);
        sViewsWithIds.put(R.id.tv_storeyheight, 4);
        sViewsWithIds.put(R.id.tv_iscqz, 5);
        sViewsWithIds.put(R.id.tv_most_powerful, 6);
        sViewsWithIds.put(R.id.tv_function, 7);
        sViewsWithIds.put(R.id.tv_occupancyStatus, 8);
    }

    // views
    @NonNull
    public final LinearLayout llIndustyInfo;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvFunction;
    @NonNull
    public final TextView tvIscqz;
    @NonNull
    public final TextView tvLayer;
    @NonNull
    public final TextView tvMostPowerful;
    @NonNull
    public final TextView tvOccupancyStatus;
    @NonNull
    public final TextView tvStoreyheight;
    @NonNull
    public final TextView tvTitle;
    // dirty flag
    private long dirtyFlags = -1;

    public HomeFragmentIndustyInfomationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots, since nothing is observed. 9 is the slot array size: the root plus
        // eight ID-mapped views.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // llIndustyInfo is a LinearLayout inside the tree, separate from layoutRoot.
        this.llIndustyInfo = (LinearLayout) bindings[1];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Only the root had a binding tag, so it is the only view whose tag is cleared.
        this.layoutRoot.setTag(null);
        this.tvFunction = (TextView) bindings[7];
        this.tvIscqz = (TextView) bindings[5];
        this.tvLayer = (TextView) bindings[3];
        this.tvMostPowerful = (TextView) bindings[6];
        this.tvOccupancyStatus = (TextView) bindings[8];
        this.tvStoreyheight = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static HomeFragmentIndustyInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentIndustyInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeFragmentIndustyInfomationBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_industy_infomation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentIndustyInfomationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentIndustyInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which checks the layout tag.
        return bind(inflater.inflate(R.layout.home_fragment_industy_infomation, null, false), bindingComponent);
    }

    @NonNull
    public static HomeFragmentIndustyInfomationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentIndustyInfomationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag string is rejected with a RuntimeException that shows
        // the tag found.
        if (!"layout/home_fragment_industy_infomation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentIndustyInfomationBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag, so hasPendingBindings reports true until the scheduled
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id, even though this layout declares no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever has to be handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
