/*
 * Binds one filter item: a label that shows a condition's text, is marked selected when the
 * fragment reports the condition at that position as chosen, and hands the condition to a listener
 * on click. Four setters store values, set a bit and request a rebind; executeBindings takes and
 * clears the bits under the object lock and updates the label's text and selected state. Clicks go
 * through one fixed callback object that reads the listener and the condition at click time, so a
 * new listener works without any view update.
 */
package com.dordator.housing.map.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSearchFilterBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id table: both views are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvLabel;
    // variables
    @Nullable
    private com.dordator.core.datamodel.ConditionKeyValue mCondition;
    @Nullable
    private com.dordator.housing.map.fragment.MapSearchFilterFragment mFragment;
    @Nullable
    private Integer mPosition;
    @Nullable
    private com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener mListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ItemSearchFilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root and 1 the label.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[1];
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The click callback, created just above with source id 1, must exist before this first
        // pass, because the full-refresh bit set here is what puts it on the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both 0x17 and 0x11, so a full refresh recomputes the selection and
                // the text as well as setting the click callback.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (35 == variableId) {
            setCondition((com.dordator.core.datamodel.ConditionKeyValue) variable);
        }
        else if (42 == variableId) {
            setFragment((com.dordator.housing.map.fragment.MapSearchFilterFragment) variable);
        }
        else if (66 == variableId) {
            setPosition((Integer) variable);
        }
        else if (48 == variableId) {
            setListener((com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCondition(@Nullable com.dordator.core.datamodel.ConditionKeyValue Condition) {
        this.mCondition = Condition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.core.datamodel.ConditionKeyValue getCondition() {
        return mCondition;
    }
    /**
     * The fragment decides the selected state; a new fragment makes the next pass call
     * isFilterSelected again.
     */
    public void setFragment(@Nullable com.dordator.housing.map.fragment.MapSearchFilterFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.map.fragment.MapSearchFilterFragment getFragment() {
        return mFragment;
    }
    /**
     * A null position is unboxed to 0 when the selection is computed.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    /**
     * Bit 0x8 is in none of the masks in executeBindings, so the pass it requests changes no view;
     * the click callback reads mListener itself when a click happens.
     */
    public void setListener(@Nullable com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.core.datamodel.ConditionKeyValue condition = mCondition;
        String conditionLabel = null;
        com.dordator.housing.map.fragment.MapSearchFilterFragment fragment = mFragment;
        boolean fragmentIsFilterSelectedConditionPositionBoolean = false;
        int positionInt = 0;
        java.lang.Integer position = mPosition;
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener = mListener;
        // True when condition is non-null; it guards the label read so a null condition leaves
        // conditionLabel null.
        boolean ifConditionNull = (Boolean) (condition != null);

        // 0x17 covers the condition, fragment, position or a full refresh, everything that can
        // change the selected state.
        if ((dirtyFlags & 0x17L) != 0) {

                // The label is read only when the condition changed or a full refresh is pending.
                // Example: setPosition alone leaves flags 0x4, and 0x4 & 0x11 is 0, so no label is
                // read.
                if ((dirtyFlags & 0x11L) != 0 && ifConditionNull) {
                    // read condition label
                    conditionLabel = condition.getLabel();
                }
                // read position
                positionInt = android.databinding.DynamicUtil.safeUnbox(position);

                // Without a fragment the item shows as not selected. isFilterSelected is called
                // even for a null condition, with the position already unboxed.
                if (fragment != null) {
                    // read fragment.isFilterSelected(condition, position)
                    fragmentIsFilterSelectedConditionPositionBoolean = fragment.isFilterSelected(condition, positionInt);
                }
            if((dirtyFlags & 0x17L) != 0) {
                if(fragmentIsFilterSelectedConditionPositionBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The callback object never changes, so it is set only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Sets the label's selected state from the fragment's answer; false when no fragment
            // is set.
            this.tvLabel.setSelected(fragmentIsFilterSelectedConditionPositionBoolean);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs only under 0x11, the mask that reads the label, so a pass for position or
            // fragment alone never overwrites the text with the null default.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, conditionLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener = mListener;
        // sourceId is not checked because this binding has only one callback. The listener and
        // condition come from the fields at click time, not from the last pass.
        boolean listenerListnerNull = false;
        // condition
        com.dordator.core.datamodel.ConditionKeyValue condition = mCondition;

        listenerListnerNull = (listener) != (null);
        // Without a listener a click does nothing.
        if (listenerListnerNull) {
            // Only the condition is passed, and a null condition is passed as is; position and
            // fragment are not sent.
            listener.onItemClick(condition);
        }
    }
    @NonNull
    public static ItemSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSearchFilterBinding>inflate(inflater, com.dordator.housing.R.layout.map_item_search_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through the tag check in bind.
        return bind(inflater.inflate(com.dordator.housing.R.layout.map_item_search_filter, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchFilterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this item layout is accepted; any other tag makes bind throw
        // RuntimeException.
        if (!"layout/map_item_search_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchFilterBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): condition
        flag 1 (0x2L): fragment
        flag 2 (0x4L): position
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
