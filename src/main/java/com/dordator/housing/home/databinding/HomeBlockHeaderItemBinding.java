/*
 * Makes the header row's TextView follow an ObservableField<String>. setData registers a listener
 * on the field, and each change of the field marks a dirty bit through onFieldChange.
 * executeBindings then reads the current string and sets it on headerText. Construction through
 * inflate or bind maps the root and the text view and schedules the first pass.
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

import com.dordator.housing.R;

/**
 * Binds home_item_block_header: the header row of the floor list, showing the observable header text.
 */
public class HomeBlockHeaderItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView headerText;
    // variables
    @Nullable
    private android.databinding.ObservableField<String> mData;
    // dirty flag
    private long mDirtyFlags = -1;

    public HomeBlockHeaderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setData uses as local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerText = (android.widget.TextView) bindings[1];
        this.headerText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set; the 0x3 mask in executeBindings still refreshes the text.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 22 reaches setData. The cast is unchecked, so a field holding another type fails
        // only when executeBindings reads its value into a String.
        if (22 == variableId) {
            setData((android.databinding.ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable android.databinding.ObservableField<String> data) {
        // Registering before storing means a replaced field stops being watched and the new one
        // starts; passing null just drops the old registration.
        updateRegistration(0, data);
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dordator.housing.home.BR.data);
        super.requestRebind();
    }

    @Nullable
    public android.databinding.ObservableField<String> getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // ObservableField.set reports changes as BR._all, so only that id counts. For
                // example, data.set("3F") marks 0x1 and returns true, and the base class schedules
                // a rebind.
                if (fieldId == com.dordator.housing.home.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // Returning false tells the base class no rebind is needed.
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> dataValue = mData;
        String dataGet = null;

        // Both a field change or replacement (0x1) and a full invalidation (0x2) pass this mask.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataValue != null) {
                // With no field set, dataGet stays null and the header is given null text.
                dataGet = dataValue.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, dataGet);
        }
    }

    @NonNull
    public static HomeBlockHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeBlockHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeBlockHeaderItemBinding>inflate(inflater, R.layout.home_item_block_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeBlockHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeBlockHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_item_block_header, null, false), bindingComponent);
    }

    @NonNull
    public static HomeBlockHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeBlockHeaderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from home_item_block_header fails the tag check, and a
        // RuntimeException is thrown.
        if (!"layout/home_item_block_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeBlockHeaderItemBinding(bindingComponent, view);
    }
}
