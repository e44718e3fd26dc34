/*
 * Binds one search result row: a title TextView, a TextView showing the spannable that the search
 * activity builds from the result's name, and a root layout that reports clicks. The variables
 * searchInfo, searchActivity and listener arrive through setters or setVariable, and each raises
 * one bit in mDirtyFlags before a rebind is scheduled. executeBindings refreshes the title only
 * when the result changed or a full bind is pending, and the highlighted text when the result, the
 * activity or a full bind is pending. The click handler is attached on a full bind and hands the
 * current searchInfo to the listener.
 */
package com.dordator.housing.home.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.home.activity.SearchActivity;
import com.dordator.modelc.api.home.pojo.SmartSearchInfo;

@SuppressWarnings("unchecked")
public class HouseSearchItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_holse_line, 3);
        // Line layout and divider are found by view id at indexes 3 and 4; they carry no binding
        // tag, so their tags are not cleared and no value is bound to them.
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout lineLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    @android.support.annotation.NonNull
    public final android.widget.TextView highlightText;
    @android.support.annotation.NonNull
    public final View divider;
    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;
    // variables
    @android.support.annotation.Nullable
    private SmartSearchInfo searchInfo;
    @android.support.annotation.Nullable
    private SearchActivity searchActivity;
    @android.support.annotation.Nullable
    private ItemListViewModel.ItemClickListener listener;
    // listeners
    @android.support.annotation.Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bits: searchInfo 0x1, searchActivity 0x2, listener 0x4 and full refresh 0x8, as in the
     * mapping at the end.
     */
    private long mDirtyFlags = -1L;

    public HouseSearchItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Five views: indexes 0 to 2 come from binding tags (root, highlight text, title), and 3
        // and 4 from the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lineLayout = (android.widget.LinearLayout) bindings[3];
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.highlightText = (android.widget.TextView) bindings[1];
        this.highlightText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x8 is set; it lies in the 0xb, 0x9 and 0x8 masks, so title, highlight and
                // click handler are all refreshed.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setSearchInfo((SmartSearchInfo) variable);
        }
        else if (59 == variableId) {
            setSearchActivity((SearchActivity) variable);
        }
        else if (48 == variableId) {
            setListener((ItemListViewModel.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the result, ORs bit 0x1 under the lock, notifies property 35 and requests a rebind,
     * in that order.
     */
    public void setSearchInfo(@android.support.annotation.Nullable SmartSearchInfo searchInfo) {
        this.searchInfo = searchInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public SmartSearchInfo getSearchInfo() {
        return this.searchInfo;
    }
    /**
     * Bit 0x2 is tested only by the 0xb mask, so a new activity redoes the highlight but not the
     * title.
     */
    public void setSearchActivity(@android.support.annotation.Nullable SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public SearchActivity getSearchActivity() {
        return this.searchActivity;
    }
    /**
     * Bit 0x4 is in no mask of executeBindings; the click handler reads the listener when a click
     * happens.
     */
    public void setListener(@android.support.annotation.Nullable ItemListViewModel.ItemClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel.ItemClickListener getListener() {
        return this.listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String searchInfoTitle = null;
        java.lang.String searchInfoName = null;
        com.dordator.housing.home.activity.SearchActivity searchActivity = null;
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener = null;
        com.dordator.modelc.api.home.pojo.SmartSearchInfo searchInfo = null;
        android.text.Spannable searchActivityHighlightKeyword = null;

        searchInfo = this.searchInfo;
        searchActivity = this.searchActivity;
        listener = this.listener;

        // 0xb = searchInfo 0x1 | searchActivity 0x2 | full 0x8, the inputs of the highlighted
        // text.
        if ((dirtyFlags & 0xbL) != 0) {



            // 0x9 = searchInfo 0x1 | full 0x8. Example: with only 0x2 pending, searchInfoTitle
            // stays null here, but the title setter below uses the same 0x9 test and is skipped,
            // so the shown title is kept.
            if (((dirtyFlags & 0x9L) != 0)) {

                    if (searchInfo != null) {
                        // read searchInfo.getTitle()
                        searchInfoTitle = searchInfo.getTitle();
                    }
            }
            // The name is read whenever the highlight is recomputed; a null searchInfo gives a
            // null name to highlightKeyword.
            if (searchInfo != null) {
                // read searchInfo.getName()
                searchInfoName = searchInfo.getName();
            }

                // The activity builds the spannable with the highlight TextView passed in; with no
                // activity the highlighted text is set to null.
                if (searchActivity != null) {
                    // read searchActivity.highlightKeyword(highlightText, searchInfo.getName())
                    searchActivityHighlightKeyword = searchActivity.highlightKeyword(highlightText, searchInfoName);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, searchInfoTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.highlightText, searchActivityHighlightKeyword);
        }
        // The click listener is attached only on a full bind, not on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener = this.listener;
        // searchInfo
        com.dordator.modelc.api.home.pojo.SmartSearchInfo searchInfo = this.searchInfo;


        boolean listenerNotNull = false;

        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {



            listener.onItemClick(searchInfo);
        }
    }
    @android.support.annotation.NonNull
    public static HouseSearchItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HouseSearchItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates home_holuse_search_item through DataBindingUtil; the cast relies on that layout
        // producing this binding type.
        return (HouseSearchItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_holuse_search_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HouseSearchItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HouseSearchItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag and binds through bind.
        return bind(inflater.inflate(R.layout.home_holuse_search_item, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HouseSearchItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HouseSearchItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag with a RuntimeException naming the
        // tag found.
        if (!"layout/home_holuse_search_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseSearchItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): searchInfo
        flag 1 (0x2L): searchActivity
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
