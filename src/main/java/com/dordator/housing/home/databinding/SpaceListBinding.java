/*
 * Binds the space-list layout's views to a click presenter and an item-list view model, and nests
 * the included toolbar binding. Setters and observable-list callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then touches only the view groups whose bits are set. The presenter becomes one cached
 * click listener shared by the two text views. The view model's item binding and observable items
 * feed the RecyclerView adapter. The constructor ends with invalidateAll, so the first pass sets
 * the linear layout manager, the listeners and the adapter.
 */
package com.dordator.housing.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SpaceListBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven view slots; slot 0, the root, includes the toolbar layout into slot 4, which is
        // where the constructor later reads the nested DefaultToolbarBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"home_default_toolbar"},
            new int[] {4},
            new int[] {com.dordator.housing.R.layout.home_default_toolbar});
        // Views found only by resource id, each mapped to the slot the constructor reads from;
        // none of them receives a bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordator.housing.R.id.expand_tab_view, 5);
        sViewsWithIds.put(com.dordator.housing.R.id.refresh_layout, 6);
        sViewsWithIds.put(com.dordator.housing.R.id.ll_bottom_card_bar, 7);
        sViewsWithIds.put(com.dordator.housing.R.id.view_divider, 8);
        sViewsWithIds.put(com.dordator.housing.R.id.flContainer, 9);
        sViewsWithIds.put(com.dordator.housing.R.id.rl_expandtab_mask, 10);
    }
    // views
    @android.support.annotation.NonNull
    public final com.dordator.housing.lib.widgets.expandTab.ExpandTabView expandTabView;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout container;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout bottomCardBar;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout expandTabMask;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.Nullable
    public final com.dordator.housing.home.databinding.DefaultToolbarBinding toolbar;
    @android.support.annotation.NonNull
    public final android.widget.TextView firstText;
    @android.support.annotation.NonNull
    public final android.widget.TextView secondText;
    @android.support.annotation.NonNull
    public final View viewDivider;
    // variables
    @android.support.annotation.Nullable
    private com.dordator.housing.common.utils.ClickPresenter presenter;
    @android.support.annotation.Nullable
    private com.dordator.housing.common.utils.ItemListViewModel viewModel;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the 0x10
     * initial-pass bit.
     */
    private long mDirtyFlags = -1L;

    public SpaceListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 is the count of local observable fields: field 0 is the view model's items list
        // and field 1 is the toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Slots 1 to 3 are the views that get bound values, so their layout tags are cleared
        // below; the other slots come from sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.expandTabView = (com.dordator.housing.lib.widgets.expandTab.ExpandTabView) bindings[5];
        this.container = (android.widget.FrameLayout) bindings[9];
        this.bottomCardBar = (android.widget.LinearLayout) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6];
        this.expandTabMask = (android.widget.RelativeLayout) bindings[10];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.toolbar = (com.dordator.housing.home.databinding.DefaultToolbarBinding) bindings[4];
        // Registers the toolbar as a child, so its pending work is reported and run through this
        // binding.
        setContainedBinding(this.toolbar);
        this.firstText = (android.widget.TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[3];
        this.secondText.setTag(null);
        this.viewDivider = (View) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone makes executeBindings redo every
                // group: listeners, adapter and layout manager.
                mDirtyFlags = 0x10L;
        }
        // Cascades so the nested toolbar also rebinds in the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, so callers waiting for a settled layout also
        // wait for it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 23 routes to setPresenter and id 70 to setViewModel; any other id returns false to
        // tell the caller this layout has no such variable. A value of the wrong type fails the
        // cast with ClassCastException.
        if (23 == variableId) {
            setPresenter((com.dordator.housing.common.utils.ClickPresenter) variable);
        }
        else if (70 == variableId) {
            setViewModel((com.dordator.housing.common.utils.ItemListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable com.dordator.housing.common.utils.ClickPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x4 falls only under the 0x14 mask, so just the click listeners are redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dordator.housing.common.utils.ClickPresenter getPresenter() {
        return presenter;
    }
    public void setViewModel(@android.support.annotation.Nullable com.dordator.housing.common.utils.ItemListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 falls under the 0x19 mask: 0x8 & 0x19 = 0x8 reloads the adapter, while 0x8 &
            // 0x14 = 0 leaves the listeners alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dordator.housing.common.utils.ItemListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Reached when the list registered as field 0 in executeBindings reports a change.
                return onItemsChanged((android.databinding.ObservableList) object, fieldId);
            case 1 :
                return onToolbarChanged((com.dordator.housing.home.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(android.databinding.ObservableList Items, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(com.dordator.housing.home.databinding.DefaultToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 is in no mask in executeBindings; the toolbar's own content is
                    // refreshed through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.dordator.housing.common.utils.ClickPresenter presenter = this.presenter;
        android.databinding.ObservableList viewModelItems = null;
        com.dordator.housing.common.utils.ItemListViewModel viewModel = this.viewModel;
        OnClickListenerImpl clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // 0x14 covers a presenter change or the initial pass. With a null presenter the listener
        // stays null, and the two text views lose their click handling.
        if ((dirtyFlags & 0x14L) != 0) {
                if (presenter != null) {
                    // read presenter::onClick
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((mClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // A null view model leaves both the item binding and the items null, and they are
                // passed to the adapter that way.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves observation to the current items list, so later list changes come back
                // through onItemsChanged as bit 0x1.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the initial pass sets the layout manager; later view model or list changes
            // leave it in place.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The three nulls leave the adapter, item ids and view holder factory to the library's
            // defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.firstText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.secondText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter each click is forwarded to, replaced through setValue on every pass where
         * the presenter is non-null.
         */
        private com.dordator.housing.common.utils.ClickPresenter value;
        public OnClickListenerImpl setValue(com.dordator.housing.common.utils.ClickPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so the caller installs no listener instead of one
            // that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    
    @android.support.annotation.NonNull
    public static SpaceListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SpaceListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the space-list layout, attaches it to root when attachToRoot is
        // true, and returns this binding for it.
        return android.databinding.DataBindingUtil.<SpaceListBinding>inflate(inflater, com.dordator.housing.R.layout.home_activity_space_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SpaceListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @android.support.annotation.NonNull
    public static SpaceListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.dordator.housing.R.layout.home_activity_space_list, null, false), bindingComponent);
    }
    
    @android.support.annotation.NonNull
    public static SpaceListBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SpaceListBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag identifies the layout; a view from another layout, or one with no tag,
        // throws RuntimeException rather than being mapped into the wrong slots.
        if (!"layout/home_activity_space_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpaceListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): presenter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
