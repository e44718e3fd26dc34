/*
 * Binds one row of an expandable choice panel: the row's label and its selected look come from the
 * condition item and the owning panel, and a tap on the whole row reports the item to the
 * listener. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then redoes only the view updates whose inputs changed: 0x1 item, 0x2 panel, 0x4
 * listener, 0x8 full rebind. The click path reads the listener and item when the tap happens, so
 * changing either needs no rebind for clicks to see it.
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
import com.dordator.housing.lib.widgets.expandTab.BaseExpandView;

/**
 * Binds one choice row of lib_expand_tab_choose_item: the condition's label, shown in the theme
 * colour with a check mark when the owning panel reports it selected. A click hands the condition
 * to itemListener.
 */
public class LibExpandTabChooseItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView checkView;
    // variables
    @Nullable
    private ConditionKeyValue mItem;
    @Nullable
    private BaseExpandView mBaseExpandView;
    @Nullable
    private ItemListViewModel.ItemClickListener mItemListener;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public LibExpandTabChooseItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All three views are found by binding tag, so no id map is passed.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.checkView = (android.widget.ImageView) bindings[2];
        this.checkView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; setting only it still reruns every block, because each
            // mask below includes it. It replaces the all-ones initial value before the first
            // pass.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 35, 1 and 37 map to the three setters; anything else returns false.
        if (35 == variableId) {
            setItem((ConditionKeyValue) variable);
        } else if (1 == variableId) {
            setBaseExpandView((BaseExpandView) variable);
        } else if (37 == variableId) {
            setItemListener((ItemListViewModel.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ConditionKeyValue Item) {
        this.mItem = Item;
        synchronized (this) {
            // Item changes affect both the label and the selection look, through masks 0x9 and
            // 0xb.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public ConditionKeyValue getItem() {
        return mItem;
    }

    public void setBaseExpandView(@Nullable BaseExpandView BaseExpandView) {
        this.mBaseExpandView = BaseExpandView;
        synchronized (this) {
            // A panel change only redraws the selection look, because 0x2 is outside the label
            // mask 0x9.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public BaseExpandView getBaseExpandView() {
        return mBaseExpandView;
    }

    public void setItemListener(@Nullable ItemListViewModel.ItemClickListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized (this) {
            // Bit 0x4 appears in no mask in executeBindings; the listener is read at click time,
            // so this rebind updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public ItemListViewModel.ItemClickListener getItemListener() {
        return mItemListener;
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
            mDirtyFlags = 0;
        }
        ConditionKeyValue item = mItem;
        BaseExpandView baseExpandView = mBaseExpandView;
        String itemLabel = null;
        boolean baseExpandViewIsSelectedItem = false;
        int textColor = 0;
        int checkVisibility = 0;

        // 0xb = 0x8 | 0x2 | 0x1: the selection depends on the item and on the panel.
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: after setBaseExpandView alone the flags are 0x2, so this test fails and
            // itemLabel stays null. The label keeps its old text, because the setText block below
            // is skipped as well.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                // read item.label
                itemLabel = item.getLabel();
            }
            // Without a panel the row counts as unselected.
            if (baseExpandView != null) {
                // read BaseExpandView.isSelected(item)
                baseExpandViewIsSelectedItem = baseExpandView.isSelected(item);
            }
            // Selected rows take the theme colour and show the check mark; otherwise the text is
            // dark black and the mark is GONE, which also frees its space in the row.
            textColor = baseExpandViewIsSelectedItem ? getColorFromResource(titleView, R.color.c_theme_color) : getColorFromResource(titleView, R.color.c_black_dark);
            checkVisibility = baseExpandViewIsSelectedItem ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback1 is created once in the constructor and routes taps to
            // _internalCallbackOnClick, so it only needs attaching on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.titleView.setTextColor(textColor);
            this.checkView.setVisibility(checkVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item leaves itemLabel null, and that null is what the label is given.
            TextViewBindingAdapter.setText(this.titleView, itemLabel);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // itemListener
        ItemListViewModel.ItemClickListener itemListener = mItemListener;
        // item
        ConditionKeyValue item = mItem;
        // sourceId is not consulted because this binding has a single callback. Without a listener
        // the tap is ignored; with one, the current item is passed on even when it is null.
        if (itemListener != null) {
            itemListener.onItemClick(item);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): BaseExpandView
        flag 2 (0x4L): itemListener
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static LibExpandTabChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibExpandTabChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LibExpandTabChooseItemBinding>inflate(inflater, R.layout.lib_expand_tab_choose_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LibExpandTabChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibExpandTabChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lib_expand_tab_choose_item, null, false), bindingComponent);
    }

    @NonNull
    public static LibExpandTabChooseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibExpandTabChooseItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies the layout; a view from another layout throws instead of being
        // mapped.
        if (!"layout/lib_expand_tab_choose_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibExpandTabChooseItemBinding(bindingComponent, view);
    }
}
