/*
 * Connects the broker search layout to a history list model and a click presenter. Setters and
 * changes to the observed history list OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears that mask and then refreshes the RecyclerView adapter, the
 * search text click listener and the presenter of the included history header. Instances come from
 * the static inflate and bind factories, and the constructor maps views and invalidates everything
 * so the first pass applies every value.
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

public class HomeActivitySearchBrokerBinding extends ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The history header is the only included layout; its binding lands in slot 3 of the
        // 5-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"home_head_search_history"},
            new int[] {3},
            new int[] {com.dordator.housing.R.layout.home_head_search_history});
        // The search edit text is the only view reached by id alone, at slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordator.housing.R.id.space_search_et, 4);
    }
    // views
    @android.support.annotation.Nullable
    public final HomeHeadSearchHistoryBinding historyBinding;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView historyList;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView searchText;
    @android.support.annotation.NonNull
    public final com.dordator.housing.lib.widgets.MyClearEditText searchEdit;
    // variables
    @android.support.annotation.Nullable
    private ItemListViewModel mHistoryModel;
    @android.support.annotation.Nullable
    private ClickPresenter mClickHandler;
    // listeners
    private HomeActivitySearchBrokerBindingSearchBrokerClickListenerImpl mAndroidViewViewOnClickListener;

    public HomeActivitySearchBrokerBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two observable local fields: slot 0 is the included binding and slot 1 the history items
        // list.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.historyBinding = (HomeHeadSearchHistoryBinding) bindings[3];
        setContainedBinding(this.historyBinding);
        this.historyList = (android.support.v7.widget.RecyclerView) bindings[2];
        // Views with bindings (slots 0 to 2) get their tag reset to null once mapped; slot 4 keeps
        // its own.
        this.historyList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchText = (android.widget.TextView) bindings[1];
        this.searchText.setTag(null);
        this.searchEdit = (com.dordator.housing.lib.widgets.MyClearEditText) bindings[4];
        setRootTag(root);
        // Starts with only 0x10, which both masks in executeBindings include, so the first pass
        // sets the layout manager, adapter and listener even with null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated as well, so it rebinds when executeBindingsOn runs at the end
        // of the next pass.
        historyBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or the included header still has pending work.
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

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setHistoryModel((ItemListViewModel) variable);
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
     * Sets bit 0x4 and notifies id 28, with no equality check. The list observer moves to the new
     * items only on the next pass.
     */
    public void setHistoryModel(@android.support.annotation.Nullable ItemListViewModel HistoryModel) {
        this.mHistoryModel = HistoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel getHistoryModel() {
        return mHistoryModel;
    }
    /**
     * Sets bit 0x8 and notifies id 23, so the listener branch reruns even for the same presenter.
     */
    public void setClickHandler(@android.support.annotation.Nullable ClickPresenter ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ClickPresenter getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryBinding((HomeHeadSearchHistoryBinding) object, fieldId);
            case 1 :
                return onChangeHistoryModelList((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryBinding(HomeHeadSearchHistoryBinding HistoryBinding, int fieldId) {
        // Only field id 0 sets the flag; other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryModelList(ObservableList HistoryModelList, int fieldId) {
        // Bit 0x2 falls inside mask 0x16, so the adapter is reapplied on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask under the lock the setters use, so changes arriving during the
        // pass set new bits for another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.housing.common.utils.ItemListViewModel historyModel = mHistoryModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding historyModelItemBinding = null;
        ObservableList historyModelItems = null;
        com.dordator.housing.common.utils.ClickPresenter clickHandler = mClickHandler;
        HomeActivitySearchBrokerBindingSearchBrokerClickListenerImpl androidViewViewOnClickListener_0 = null;

        // 0x16 is 0x10 (full refresh), 0x4 (history model) and 0x2 (history items). A list change
        // alone sets 0x2, and 0x2 & 0x16 = 0x2 reruns this branch. A null model leaves both locals
        // null.
        if ((dirtyFlags & 0x16L) != 0) {

                    if (historyModel != null) {
                        // read historyModel.itemBinding
                        historyModelItemBinding = historyModel.itemBinding;
                        // read historyModel.items
                        historyModelItems = historyModel.items;
                    }
                // Keeps the observer in slot 1 on the current items, or drops it when they are
                // null.
                updateRegistration(1, historyModelItems);
        }

        // 0x18 is 0x10 and 0x8 (click handler). With a null handler the local stays null, which
        // clears the listener below.
        if ((dirtyFlags & 0x18L) != 0) {

                if (clickHandler != null) {

                    // The listener object is created once and reused, and only its presenter
                    // changes.
                    if (mAndroidViewViewOnClickListener == null) {
                        androidViewViewOnClickListener_0 = new HomeActivitySearchBrokerBindingSearchBrokerClickListenerImpl();
                        mAndroidViewViewOnClickListener = androidViewViewOnClickListener_0;
                    }
                    else {
                        androidViewViewOnClickListener_0 = mAndroidViewViewOnClickListener;
                    }
                    androidViewViewOnClickListener_0 = androidViewViewOnClickListener_0.setValue(clickHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // In this layout only the search text view gets a click listener.
            this.searchText.setOnClickListener(androidViewViewOnClickListener_0);
            this.historyBinding.setViewModel(clickHandler);
        }
        // The layout manager depends on no variable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.historyList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The three null arguments mean no custom adapter, item ids or view holder factory
            // come from this binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.historyList, historyModelItemBinding, historyModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The header's bindings run last, after it has received the presenter in this pass.
        executeBindingsOn(historyBinding);
    }

    /**
     * Uses the default DataBindingComponent; parent and attachToRoot follow LayoutInflater rules.
     */
    @android.support.annotation.NonNull
    public static HomeActivitySearchBrokerBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeActivitySearchBrokerBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (HomeActivitySearchBrokerBinding) DataBindingUtil.inflate(inflater, com.dordator.housing.R.layout.home_activity_search_broker, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeActivitySearchBrokerBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then checks and binds the new root.
     */
    @android.support.annotation.NonNull
    public static HomeActivitySearchBrokerBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dordator.housing.R.layout.home_activity_search_broker, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeActivitySearchBrokerBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeActivitySearchBrokerBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag, null included, with a RuntimeException
        // before views are mapped.
        if (!"layout/home_activity_search_broker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeActivitySearchBrokerBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class HomeActivitySearchBrokerBindingSearchBrokerClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Presenter that clicks are forwarded to; it is replaced on each click-handler pass.
         */
        private com.dordator.housing.common.utils.ClickPresenter value;
        public HomeActivitySearchBrokerBindingSearchBrokerClickListenerImpl setValue(com.dordator.housing.common.utils.ClickPresenter value) {
            this.value = value;
            // A null presenter yields null, so no listener is installed instead of one forwarding
            // to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged to the presenter.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyBinding
        flag 1 (0x2L): historyModel.items
        flag 2 (0x4L): historyModel
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
