/*
 * Binds one smart-search suggestion to a row with a name line and a key line, and reports row
 * clicks. setSearchInfo and setCallback store their value, set a dirty bit and request a rebind.
 * executeBindings reads and clears the bits under the lock, writes the search name and key to the
 * two text views, and hides the name line when the name is empty. The root click listener is
 * attached during a full pass (bit 0x4), and a click hands the current searchInfo to the current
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
import com.dordator.modelc.api.home.pojo.SmartSearchInfo;

public class HomeItemHistorySearchBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no binding expression, so it gets slot 3 here, after the
        // tagged slots 0 to 2.
        sViewsWithIds.put(R.id.fragment_holse_line, 3);
    }

    /**
     * Starts at -1 but the constructor's invalidateAll sets it to 0x4 before the first pass; every
     * access locks on this.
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
    private SmartSearchInfo searchInfo;
    @android.support.annotation.Nullable
    private ItemClickListener callback;

    public HomeItemHistorySearchBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 3 are filled; each cast below assumes the layout puts the expected view type
        // in that slot.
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
            // Replacing the flags with 0x4 triggers every view write, because both masks tested
            // later include that bit.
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
        // Ids other than 35 and 48 return false without touching any field.
        if (35 == variableId) {
            setSearchInfo((SmartSearchInfo) variable);
        } else if (48 == variableId) {
            setCallback((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the suggestion, marks bit 0x1 and schedules a rebind; the views are updated later,
     * not here.
     */
    public void setSearchInfo(@android.support.annotation.Nullable SmartSearchInfo SearchInfo) {
        this.searchInfo = SearchInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public SmartSearchInfo getSearchInfo() {
        return searchInfo;
    }

    /**
     * The click handler reads this field when clicked, so a new callback works without waiting for
     * a rebind.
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
            // Taking and zeroing the flags under the lock keeps bits set by a setter during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirty bits: 0x1 searchInfo, 0x2 callback, 0x4 full rebind
        SmartSearchInfo searchInfo = this.searchInfo;
        ItemClickListener callback = this.callback;
        int searchInfoSearchName1 = 0;
        java.lang.String searchInfoSearchKey;
        boolean javaLangObjectNull;
        java.lang.String searchInfoSearchName;

        // Views are recomputed when searchInfo changes or on a full pass; a callback change alone
        // (0x2) skips them.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null searchInfo leaves name and key null, so the name line ends up empty and
            // hidden and the key line is set to null.
            if (searchInfo != null) {
                searchInfoSearchName = searchInfo.getSearchName();
                searchInfoSearchKey = searchInfo.getSearchKey();
            } else {
                searchInfoSearchKey = null;
                searchInfoSearchName = null;
            }

            // The null test picks the text and the isEmpty test picks visibility: null gives ""
            // and hidden, "" gives "" and hidden.
            javaLangObjectNull = (searchInfoSearchName) == (null);
            boolean javaLangObjectNull1 = TextUtils.isEmpty(searchInfoSearchName);
            if ((dirtyFlags & 0x5L) != 0) {
                if (javaLangObjectNull) {
                    // These bits only change the local copy and are not read again in this method.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (javaLangObjectNull1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // hide the name line when there is no search name
            if (javaLangObjectNull1) {
                // Example: a name of "" gives 8 (View.GONE); a name such as "abc" keeps the
                // default 0 (View.VISIBLE).
                searchInfoSearchName1 = 8;
            }
        } else {
            searchInfoSearchKey = null;
            searchInfoSearchName = null;
            javaLangObjectNull = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (javaLangObjectNull) {
                // Replacing null with "" clears any earlier text on the title instead of leaving
                // it as it was.
                searchInfoSearchName = "";
            }
        } else {
            searchInfoSearchName = null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full pass, which the constructor requests through invalidateAll.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The search name goes to titleView and the search key to detailView.
            TextViewBindingAdapter.setText(this.titleView, searchInfoSearchName);
            this.titleView.setVisibility(searchInfoSearchName1);
            TextViewBindingAdapter.setText(this.detailView, searchInfoSearchKey);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean modelJavaLangObjectNull = false;
        SmartSearchInfo modelSearchInfo = this.searchInfo;
        ItemClickListener modelCallback = this.callback;

        // A click with no callback does nothing; otherwise the current searchInfo, which may be
        // null, is passed on.
        modelJavaLangObjectNull = (modelCallback) != (null);
        if (modelJavaLangObjectNull) {
            modelCallback.onItemClick(modelSearchInfo);
        }
    }

    @android.support.annotation.NonNull
    public static HomeItemHistorySearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static HomeItemHistorySearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (HomeItemHistorySearchBinding) DataBindingUtil.inflate(inflater, R.layout.home_item_history_search, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static HomeItemHistorySearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static HomeItemHistorySearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.home_item_history_search, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static HomeItemHistorySearchBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static HomeItemHistorySearchBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, including none,
        // throws a RuntimeException.
        if (!"layout/home_item_history_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemHistorySearchBinding(bindingComponent, view);
    }

    // Inner Callback
    private final android.databinding.generated.callback.OnClickListener mCallback2;

}
