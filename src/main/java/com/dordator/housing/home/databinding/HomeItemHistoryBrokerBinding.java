/*
 * Binds one search-history entry that has a broker to a row with a title and a detail line, and
 * reports row clicks. setItem and setCallback store their value, set a dirty bit and request a
 * rebind. executeBindings takes and clears those bits under the lock, then writes the broker name
 * and type to the two text views, hiding the title when there is no name. The root click listener
 * is attached on a full pass (bit 0x4), and each click passes the current item to the current
 * callback.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener;
import com.dordator.modelc.dao.entity.SearchHistory;

public class HomeItemHistoryBrokerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This divider view has no binding expression and is only found by its id, which is given
        // slot 3 after the tagged slots 0 to 2.
        sViewsWithIds.put(R.id.fragment_holse_line, 3);
    }

    /**
     * Begins with all bits set, then the constructor's invalidateAll replaces it with 0x4; guarded
     * by synchronized(this).
     */
    private long dirtyFlags = -1;
    @android.support.annotation.NonNull
    public final LinearLayout lineView;
    @android.support.annotation.NonNull
    private final RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final TextView titleView;
    @android.support.annotation.NonNull
    public final TextView detailView;
    @android.support.annotation.Nullable
    private SearchHistory item;
    @android.support.annotation.Nullable
    private ItemClickListener callback;

    public HomeItemHistoryBrokerBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots cover indices 0 to 3; a view of a different type in any slot fails in the
        // cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lineView = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.detailView = (TextView) bindings[1];
        this.detailView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting rather than ORing is enough because both masks used in executeBindings
            // contain 0x4.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 35 and 48 are accepted; anything else returns false and leaves the state
        // unchanged.
        if (35 == variableId) {
            setItem((SearchHistory) variable);
        } else if (48 == variableId) {
            setCallback((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entry, marks bit 0x1 and schedules a rebind; the views change on that later pass.
     */
    public void setItem(@android.support.annotation.Nullable SearchHistory Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public SearchHistory getItem() {
        return item;
    }

    /**
     * The new callback is used on the next click even before the rebind, since the click handler
     * reads this field directly.
     */
    public void setCallback(@android.support.annotation.Nullable ItemClickListener Callback) {
        this.callback = Callback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ItemClickListener getCallback() {
        return callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent setter's bit for
            // the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirty bits: 0x1 item, 0x2 callback, 0x4 full rebind
        SearchHistory item = this.item;
        ItemClickListener callback = this.callback;
        java.lang.String itemBrokerType1;
        java.lang.String itemBrokerName1;
        int itemBrokerName10 = 0;
        boolean itemBroker0 = false;

        // 0x5 means the item changed or a full pass was requested; a callback change alone (0x2)
        // updates no view.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item both name and type stay null, which leads to an empty, hidden title
            // and a null detail.
            if (item != null) {
                itemBrokerType1 = item.getBrokerType();
                itemBrokerName1 = item.getBroker();
            } else {
                itemBrokerName1 = null;
                itemBrokerType1 = null;
            }

            // isEmpty is true for both null and an empty string, while the next check is true only
            // for null; the first decides visibility, the second the text.
            boolean itemBroker = TextUtils.isEmpty(itemBrokerName1);
            itemBroker0 = (itemBrokerName1) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemBroker) {
                    // These bits are only set in the local copy; nothing below reads them.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemBroker0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // hide the broker line when there is no broker
            if (itemBroker) {
                // Example: a broker of null or "" gives 8 (View.GONE); a non-empty name leaves the
                // default 0 (View.VISIBLE).
                itemBrokerName10 = 8;
            }
        } else {
            itemBrokerName1 = null;
            itemBrokerType1 = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemBroker0) {
                // A null name is shown as an empty string so the title text is reset instead of
                // keeping an old value.
                itemBrokerName1 = "";
            }
        } else {
            itemBrokerName1 = null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full pass, which follows construction through invalidateAll.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The broker name goes to titleView and the broker type to detailView.
            TextViewBindingAdapter.setText(this.titleView, itemBrokerName1);
            this.titleView.setVisibility(itemBrokerName10);
            TextViewBindingAdapter.setText(this.detailView, itemBrokerType1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        ItemClickListener modelCallback = this.callback;
        boolean modelCallbackJavaLangObjectNull = false;
        SearchHistory modelItem = this.item;

        // Nothing happens on a click without a callback; with one, the item is passed even when it
        // is null.
        modelCallbackJavaLangObjectNull = (modelCallback) != (null);
        if (modelCallbackJavaLangObjectNull) {
            modelCallback.onItemClick(modelItem);
        }
    }

    @android.support.annotation.NonNull
    public static HomeItemHistoryBrokerBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static HomeItemHistoryBrokerBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (HomeItemHistoryBrokerBinding) DataBindingUtil.inflate(inflater, R.layout.home_item_history_broker, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static HomeItemHistoryBrokerBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static HomeItemHistoryBrokerBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.home_item_history_broker, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static HomeItemHistoryBrokerBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static HomeItemHistoryBrokerBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, so a view from another layout
        // cannot be bound here.
        if (!"layout/home_item_history_broker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemHistoryBrokerBinding(bindingComponent, view);
    }

    // Inner Callback
    private final android.databinding.generated.callback.OnClickListener mCallback2;

}
