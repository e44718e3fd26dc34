/*
 * Looks up and holds the eight TextViews and the root LinearLayout of a store information layout,
 * which callers fill in through the public fields. No variables or expressions are bound. Inflate
 * or bind checks the root view's tag and constructs the binding, which maps each view id to a
 * fixed slot of a 9-element array. The dirty flag only records that a bind is pending, and
 * executeBindings clears it without touching any view.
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

public class StoreInfoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array; slot 0 is the root, so the views take
        // slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_operation_type, 2);
        sViewsWithIds.put(R.id.tv_iskongzhi, 3);
        sViewsWithIds.put(R.id.tv_spts, 4);
        sViewsWithIds.put(R.id.tv_shjy, 5);
        sViewsWithIds.put(R.id.tv_assignment_fee, 6);
        sViewsWithIds.put(R.id.tv_zrtj, 7);
        sViewsWithIds.put(R.id.tv_wyfee, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView assignmentFee;
    @NonNull
    public final TextView controlFlag;
    @NonNull
    public final TextView operationType;
    @NonNull
    public final TextView shjyLabel;
    @NonNull
    public final TextView sptsLabel;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView propertyFee;
    @NonNull
    public final TextView transferRecommend;

    public StoreInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0);
        // 9 slots: the root plus the eight views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag has served its purpose once views are mapped, so it is removed.
        this.rootLayout.setTag(null);
        this.assignmentFee = (TextView) bindings[6];
        this.controlFlag = (TextView) bindings[3];
        this.operationType = (TextView) bindings[2];
        this.shjyLabel = (TextView) bindings[5];
        this.sptsLabel = (TextView) bindings[4];
        this.title = (TextView) bindings[1];
        this.propertyFee = (TextView) bindings[8];
        this.transferRecommend = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag and stands for full invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, which clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so every call returns false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is the whole bind step; nothing is written to the views, so their text
        // is whatever callers set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and builds this binding from it.
        return (StoreInfoBinding)DataBindingUtil.<StoreInfoBinding>inflate(inflater, R.layout.home_fragment_store_infomation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.home_fragment_store_infomation, null, false), bindingComponent);
    }
    @NonNull
    public static StoreInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag; any other view is rejected before
        // the constructor runs.
        if (!"layout/home_fragment_store_infomation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreInfoBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): null
flag mapping end */

}
