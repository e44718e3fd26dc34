/*
 * Connects the search screen's layout to three bindable values: a click presenter, a hot-tag list
 * model and a history list model. Setters and observed list changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears that mask and updates only the affected
 * views: click listeners on two text views, layout managers and adapters on two RecyclerViews, and
 * the presenter passed into the included history header binding. The static inflate and bind
 * factories create the instance, and the constructor maps the layout's views into final fields and
 * then invalidates everything. The included history header is invalidated, checked for pending
 * work and executed together with this binding.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.common.utils.ItemListViewModel;

public class HomeActivitySearchBinding extends ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes one layout, the history header, whose binding lands in slot
        // 5 of the 12-slot bindings array built by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"home_head_search_history"},
            new int[] {5},
            new int[] {com.dordator.housing.R.layout.home_head_search_history});
        // Views that have an id but no binding expression are placed by id into slots 6 to 11; for
        // example space_search_et goes to slot 9, which the constructor casts to searchEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordator.housing.R.id.search_fl, 6);
        sViewsWithIds.put(com.dordator.housing.R.id.ll_space_type, 7);
        sViewsWithIds.put(com.dordator.housing.R.id.first_line_iv, 8);
        sViewsWithIds.put(com.dordator.housing.R.id.space_search_et, 9);
        sViewsWithIds.put(com.dordator.housing.R.id.ll_hot_tag, 10);
        sViewsWithIds.put(com.dordator.housing.R.id.ftl_hot_search_tag, 11);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView cancelText;
    @android.support.annotation.NonNull
    public final android.widget.ImageView firstLineImage;
    @android.support.annotation.NonNull
    public final com.dordator.core.widgets.taglayout.FlowTagLayout hotTagLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout hotTagContainer;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView hotTagList;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView historyList;
    @android.support.annotation.Nullable
    public final HomeHeadSearchHistoryBinding historyBinding;
    /**
     * Root LinearLayout at slot 0; only the constructor touches it here, to reset its tag.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView searchText;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout searchFrame;
    @android.support.annotation.NonNull
    public final com.dordator.housing.lib.widgets.MyClearEditText searchEdit;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout spaceTypeContainer;
    // variables
    @android.support.annotation.Nullable
    private ClickPresenter mClickHandler;
    /**
     * Like mHistoryModel below, its itemBinding and items fields are read only inside
     * executeBindings, so a model swap shows up only after a rebind.
     */
    @android.support.annotation.Nullable
    private ItemListViewModel mHotTagModel;
    @android.support.annotation.Nullable
    private ItemListViewModel mHistoryModel;
    // listeners
    private HomeActivitySearchBindingSearchClickListenerImpl mAndroidViewViewOnClickListener;

    public HomeActivitySearchBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 3 is the number of observable local fields, matching localFieldId 0 to 2 in
        // onFieldChange: the included binding, the hot-tag items and the history items.
        super(bindingComponent, root, 3);
        // Walks the inflated tree once: slots 0 to 4 are views with bindings, slot 5 is the
        // included binding, and slots 6 to 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cancelText = (android.widget.TextView) bindings[1];
        // Views with bindings (slots 0 to 4) get their tag reset to null once mapped; the id-only
        // views below keep theirs.
        this.cancelText.setTag(null);
        this.firstLineImage = (android.widget.ImageView) bindings[8];
        this.hotTagLayout = (com.dordator.core.widgets.taglayout.FlowTagLayout) bindings[11];
        this.hotTagContainer = (android.widget.LinearLayout) bindings[10];
        this.hotTagList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.hotTagList.setTag(null);
        this.historyList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.historyList.setTag(null);
        this.historyBinding = (HomeHeadSearchHistoryBinding) bindings[5];
        // Records this binding as the container of the included header binding.
        setContainedBinding(this.historyBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchText = (android.widget.TextView) bindings[2];
        this.searchText.setTag(null);
        this.searchFrame = (android.widget.FrameLayout) bindings[6];
        this.searchEdit = (com.dordator.housing.lib.widgets.MyClearEditText) bindings[9];
        this.spaceTypeContainer = (android.widget.LinearLayout) bindings[7];
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x40, so the first pass sets listeners, layout
        // managers and adapters even while every variable is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 is part of every mask tested in
                // executeBindings, so any bits already set would add nothing.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated too, so it redoes its own bindings when executeBindingsOn runs
        // at the end of the next pass.
        historyBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit, or while the included header still has work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (historyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 28 is the history model, 61 the hot-tag model, 23 the click
     * handler. Any other id returns false and changes nothing, and a value of the wrong type fails
     * its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setHistoryModel((ItemListViewModel) variable);
        }
        else if (61 == variableId) {
            setHotTagModel((ItemListViewModel) variable);
        }
        else if (23 == variableId) {
            setClickHandler((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, sets bit 0x20, notifies id 23 and schedules a rebind. There is no
     * equality check, so setting the same presenter again still reruns the listener branch.
     */
    public void setClickHandler(@android.support.annotation.Nullable ClickPresenter ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ClickPresenter getClickHandler() {
        return mClickHandler;
    }
    /**
     * Same pattern with bit 0x10 and id 61. The observer moves off the old items list only on the
     * next pass, through updateRegistration(1, ...).
     */
    public void setHotTagModel(@android.support.annotation.Nullable ItemListViewModel HotTagModel) {
        this.mHotTagModel = HotTagModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel getHotTagModel() {
        return mHotTagModel;
    }
    /**
     * Bit 0x8 and id 28; the list observer follows the new model's items on the next
     * executeBindings pass.
     */
    public void setHistoryModel(@android.support.annotation.Nullable ItemListViewModel HistoryModel) {
        this.mHistoryModel = HistoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel getHistoryModel() {
        return mHistoryModel;
    }

    /**
     * Slot 0 is the included binding, and slots 1 and 2 are the lists registered by
     * updateRegistration in executeBindings. A true return leads the base class to request a
     * rebind, while unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryBinding((HomeHeadSearchHistoryBinding) object, fieldId);
            case 1 :
                return onChangeHotTagModelList((ObservableList) object, fieldId);
            case 2 :
                return onChangeHistoryModelList((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryBinding(HomeHeadSearchHistoryBinding HistoryBinding, int fieldId) {
        // Only field id 0 sets the flag; any other id returns false, so no rebind follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotTagModelList(ObservableList HotTagModelList, int fieldId) {
        // Bit 0x2 falls inside mask 0x52, so the next pass rereads the hot-tag items and reapplies
        // that adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryModelList(ObservableList HistoryModelList, int fieldId) {
        // Bit 0x4 falls inside mask 0x4c, so the history adapter is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock as the setters, so a change arriving
        // mid-pass sets fresh bits for another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every branch in this pass sees the same
        // values.
        com.dordator.housing.common.utils.ItemListViewModel historyModel = mHistoryModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding historyModelItemBinding = null;
        com.dordator.housing.common.utils.ItemListViewModel hotTagModel = mHotTagModel;
        ObservableList historyModelItems = null;
        com.dordator.housing.common.utils.ClickPresenter clickHandler = mClickHandler;
        me.tatarka.bindingcollectionadapter2.ItemBinding hotTagModelItemBinding = null;
        ObservableList hotTagModelItems = null;
        HomeActivitySearchBindingSearchClickListenerImpl androidViewViewOnClickListener_0 = null;

        // 0x4c is 0x40 (full refresh), 0x8 (history model) and 0x4 (history items). A list change
        // alone sets 0x4, and 0x4 & 0x4c = 0x4, so this branch runs. A null model leaves both
        // locals null.
        if ((dirtyFlags & 0x4cL) != 0) {

                    if (historyModel != null) {
                        // read historyModel.itemBinding
                        historyModelItemBinding = historyModel.itemBinding;
                        // read historyModel.items
                        historyModelItems = historyModel.items;
                    }
                // Moves the observer in slot 2 to the current items, or drops it when they are
                // null, so later list changes reach onChangeHistoryModelList.
                updateRegistration(2, historyModelItems);
        }
        // 0x52 is 0x40, 0x10 (hot-tag model) and 0x2 (hot-tag items).
        if ((dirtyFlags & 0x52L) != 0) {

                    if (hotTagModel != null) {
                        // read hotTagModel.itemBinding
                        hotTagModelItemBinding = hotTagModel.itemBinding;
                        // read hotTagModel.items
                        hotTagModelItems = hotTagModel.items;
                    }
                updateRegistration(1, hotTagModelItems);
        }
        // 0x60 is 0x40 and 0x20 (click handler). With a null handler the local stays null, so the
        // listeners set below are cleared.
        if ((dirtyFlags & 0x60L) != 0) {

                if (clickHandler != null) {

                    // One listener object is kept across passes, and only the presenter it
                    // forwards to is replaced.
                    if (mAndroidViewViewOnClickListener == null) {
                        androidViewViewOnClickListener_0 = new HomeActivitySearchBindingSearchClickListenerImpl();
                        mAndroidViewViewOnClickListener = androidViewViewOnClickListener_0;
                    }
                    else {
                        androidViewViewOnClickListener_0 = mAndroidViewViewOnClickListener;
                    }
                    androidViewViewOnClickListener_0 = androidViewViewOnClickListener_0.setValue(clickHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Search and cancel share one listener, and the presenter receives whichever view was
            // clicked.
            this.searchText.setOnClickListener(androidViewViewOnClickListener_0);
            // The header gets the same presenter, including null.
            this.historyBinding.setViewModel(clickHandler);
            this.cancelText.setOnClickListener(androidViewViewOnClickListener_0);
        }
        // Layout managers depend on no variable, so they are set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.historyList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.hotTagList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Hands over the item binding and the list; the three null arguments mean no custom
            // adapter, item ids or view holder factory come from this binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.historyList, historyModelItemBinding, historyModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.hotTagList, hotTagModelItemBinding, hotTagModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The header's pending work runs last, after it has received the presenter in this pass.
        executeBindingsOn(historyBinding);
    }

    /**
     * Uses the default DataBindingComponent; parent and attachToRoot follow the usual
     * LayoutInflater rules.
     */
    @android.support.annotation.NonNull
    public static HomeActivitySearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeActivitySearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (HomeActivitySearchBinding) DataBindingUtil.inflate(inflater, com.dordator.housing.R.layout.home_activity_search, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeActivitySearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attaches nothing, then checks and binds the resulting root.
     */
    @android.support.annotation.NonNull
    public static HomeActivitySearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dordator.housing.R.layout.home_activity_search, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeActivitySearchBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeActivitySearchBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, null included, throws
        // RuntimeException before any view is mapped.
        if (!"layout/home_activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeActivitySearchBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class HomeActivitySearchBindingSearchClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Presenter that clicks are forwarded to; it is set again on every pass that runs the
         * click-handler branch.
         */
        private com.dordator.housing.common.utils.ClickPresenter value;
        public HomeActivitySearchBindingSearchClickListenerImpl setValue(com.dordator.housing.common.utils.ClickPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller install no listener at all,
            // rather than one that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyBinding
        flag 1 (0x2L): hotTagModel.items
        flag 2 (0x4L): historyModel.items
        flag 3 (0x8L): historyModel
        flag 4 (0x10L): hotTagModel
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): null
    flag mapping end*/
}
