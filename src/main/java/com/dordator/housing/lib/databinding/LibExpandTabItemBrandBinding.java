/*
 * Binds one brand row to a ConditionKeyValue and a click listener. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later clears the flags and
 * writes only the affected parts into the views. The label is rewritten when the item bit or the
 * full-invalidate bit is set, and the row's click listener is attached only on a full invalidate.
 * A click goes through mCallback1 into _internalCallbackOnClick, which reads the item and listener
 * current at that moment. The static inflate and bind methods create instances, and bind rejects
 * views whose tag does not match.
 */
package com.dordator.housing.lib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel;

/**
 * Binds one brand row of lib_expand_tab_item_brand: the brand's label. A click hands the brand to
 * onItemClickListener.
 */
public class LibExpandTabItemBrandBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both lookup tables are null, so mapBindings fills only the slots requested below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView brandName;
    // variables
    @Nullable
    private ConditionKeyValue mItem;
    @Nullable
    private ItemListViewModel.ItemClickListener mOnItemClickListener;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public LibExpandTabItemBrandBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped: index 0 is the root LinearLayout and index 1 is brandName.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that located the view during mapping is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.brandName = (android.widget.TextView) bindings[1];
        this.brandName.setTag(null);
        // Associates this binding with the root view, so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first bind, which sets both the label and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 selects every branch in executeBindings, so overwriting rather than OR-ing
            // loses nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // All reads and writes of mDirtyFlags take this lock, so a bit set by a setter is not lost
        // during executeBindings' read-and-reset.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 routes to setItem and id 48 to setOnItemClickListener. Any other id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (35 == variableId) {
            setItem((ConditionKeyValue) variable);
        } else if (48 == variableId) {
            setOnItemClickListener((ItemListViewModel.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ConditionKeyValue Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings re-read the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public ConditionKeyValue getItem() {
        return mItem;
    }

    public void setOnItemClickListener(@Nullable ItemListViewModel.ItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // No branch tests bit 0x2 on its own, so a new listener changes no view. It is read
            // only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public ItemListViewModel.ItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs after the reset
        // sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConditionKeyValue item = mItem;
        String itemLabel = null;

        // Mask 0x5 means the item changed or everything was invalidated. After setItem alone,
        // dirty = 0x1: 0x1 & 0x5 updates the label, and 0x1 & 0x4 leaves the click listener alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves itemLabel null, so the text is cleared.
            if (item != null) {
                // read item.label
                itemLabel = item.getLabel();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback1 never changes, so it is attached only on a full invalidate.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.brandName, itemLabel);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // onItemClickListener
        ItemListViewModel.ItemClickListener onItemClickListener = mOnItemClickListener;
        // item
        ConditionKeyValue item = mItem;
        // With no listener a click does nothing. The item is passed even when null.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static LibExpandTabItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibExpandTabItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the row layout through DataBindingUtil, which returns this binding type for it.
        return DataBindingUtil.<LibExpandTabItemBrandBinding>inflate(inflater, R.layout.lib_expand_tab_item_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LibExpandTabItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibExpandTabItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.lib_expand_tab_item_brand, null, false), bindingComponent);
    }

    @NonNull
    public static LibExpandTabItemBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibExpandTabItemBrandBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws, and the message includes
        // the tag found.
        if (!"layout/lib_expand_tab_item_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibExpandTabItemBrandBinding(bindingComponent, view);
    }
}
