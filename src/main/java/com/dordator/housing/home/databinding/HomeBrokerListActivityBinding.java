/*
 * Binds a layout where three clickable views share one ClickPresenter and a RecyclerView shows the
 * items of an ItemListViewModel. The list is shown through the bindingcollectionadapter2 library
 * with a linear layout manager. pendingFlags holds four bits: 0x1 list changed, 0x2 handler, 0x4
 * view model and 0x8 full rebind. The view model's ObservableList is watched as local field 0, so
 * list changes come in through onFieldChange and set bit 0x1. executeBindings takes a snapshot of
 * the bits and runs only the groups whose mask they hit.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.lib.widgets.expandTab.ExpandTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeBrokerListActivityBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 8, the full-rebind bit.
     */
    private long pendingFlags = -1L;

    static {
        // Slots 5 to 10 follow the tagged slots 0 to 4 and stay within the 11 passed to
        // mapBindings.
        viewIndexes.put(R.id.search_rl, 5);
        viewIndexes.put(R.id.broker_list_edit_hint, 6);
        viewIndexes.put(R.id.expandtab_view, 7);
        viewIndexes.put(R.id.broker_list_refreshLayout, 8);
        viewIndexes.put(R.id.rl_expandtab_mask, 9);
        viewIndexes.put(R.id.broker_list_flContainer, 10);
    }

    @android.support.annotation.NonNull
    public final ImageView leftButton;
    @android.support.annotation.NonNull
    public final ImageView rightButton;
    @android.support.annotation.NonNull
    public final TextView editHint;
    @android.support.annotation.NonNull
    public final FrameLayout flContainer;
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @android.support.annotation.NonNull
    public final ExpandTabView expandTabView;
    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final RelativeLayout contentLayout;
    @android.support.annotation.NonNull
    public final RelativeLayout expandTabMask;
    @android.support.annotation.NonNull
    public final LinearLayout searchLayout;
    @android.support.annotation.Nullable
    private ItemListViewModel viewModel;
    @android.support.annotation.Nullable
    private ClickPresenter handler;

    /**
     * Made on the first bind with a handler and reused afterwards.
     */
    private ClickListener listener;

    public HomeBrokerListActivityBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 tells the base class there is one observable local field, id 0, which holds the
        // view model's list.
        super(bindingComponent, root, 1);
        // Slots 0 to 4 are the tagged root, left button, content layout, right button and recycler
        // view; slots 5 to 10 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewIndexes);
        this.leftButton = (ImageView) bindings[1];
        this.leftButton.setTag(null);
        this.rightButton = (ImageView) bindings[3];
        this.rightButton.setTag(null);
        this.editHint = (TextView) bindings[6];
        this.flContainer = (FrameLayout) bindings[10];
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[8];
        this.expandTabView = (ExpandTabView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.expandTabMask = (RelativeLayout) bindings[9];
        this.searchLayout = (LinearLayout) bindings[5];
        setRootTag(root);
        // Bit 0x8 makes the first bind install the layout manager, the listeners and an adapter
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only place that sets 0x8, and 0x8 is the only bit that installs the
            // layout manager.
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // binding variable ids: 23 = handler, 70 = view model
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type throws ClassCastException on
        // the cast.
        if (23 == variableId) {
            setHandler((ClickPresenter) variable);
        } else if (70 == variableId) {
            setViewModel((ItemListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@android.support.annotation.Nullable ClickPresenter Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x2 reaches only the listener work in executeBindings, through mask 0xa.
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ClickPresenter getHandler() {
        return handler;
    }

    public void setViewModel(@android.support.annotation.Nullable ItemListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 reaches only the list registration and the adapter, through mask 0xd, and
            // leaves the click listeners alone.
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ItemListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, and updateRegistration in executeBindings registers it;
        // any other id returns false.
        switch (localFieldId) {
            case 0:
                return onListChanged((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onListChanged(android.databinding.ObservableList List, int fieldId) {
        // Only field id 0 marks the list dirty. Returning true lets the base class schedule a
        // rebind, while other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        android.databinding.ObservableList viewModelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelListItemBinding = null;
        com.dordator.housing.home.databinding.HomeBrokerListActivityBinding.ClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        com.dordator.housing.common.utils.ClickPresenter handler = this.handler;
        com.dordator.housing.common.utils.ItemListViewModel viewModel = this.viewModel;

        // Example: a new handler alone gives dirtyFlags 2. Then 2 & 0xa is 2, so the listener is
        // rebuilt, and 2 & 0xd is 0, so the list and adapter are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            if (handler != null) {
                handlerOnClickAndroidViewViewOnClickListener = (((listener == null) ? (listener = new ClickListener()) : listener).withHandler(handler));
            }
        }
        // Example: a list change gives 1, and 1 & 0xd is 1, so the list is registered again and
        // the adapter updated.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // With a null view model both locals stay null, so the adapter gets no items and
                // no item binding.
                viewModelListItemBinding = viewModel.itemBinding;
                viewModelList = viewModel.items;
            }
            // Moves the watch on local field 0 to the current list, or drops it when the list is
            // null, so later list changes come back through onListChanged.
            updateRegistration(0, viewModelList);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.leftButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            // A null listener clears clicks on all three views when there is no handler.
            this.contentLayout.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // Only a full rebind sets the layout manager: once at the first bind and again after each
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes no custom adapter, item ids or view holder factory, just the item binding and
            // list read above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelListItemBinding, viewModelList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @android.support.annotation.NonNull
    public static HomeBrokerListActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static HomeBrokerListActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the parent, which attaches the view when
        // attachToRoot is true.
        return ((HomeBrokerListActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dordator.housing.R.layout.home_activity_broker_list, root, attachToRoot, bindingComponent));
    }

    @android.support.annotation.NonNull
    public static HomeBrokerListActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static HomeBrokerListActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(com.dordator.housing.R.layout.home_activity_broker_list, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static HomeBrokerListActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static HomeBrokerListActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A root not tagged for this layout, including one with a null tag, throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/home_activity_broker_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeBrokerListActivityBinding(bindingComponent, view);
    }

    /**
     * One instance is shared by the left button, right button and content layout, and the handler
     * gets the clicked view.
     */
    public static class ClickListener implements android.view.View.OnClickListener {
        private ClickPresenter handler;

        public ClickListener withHandler(ClickPresenter handler) {
            this.handler = handler;
            // Null in gives null out, so the result can be passed straight to setOnClickListener.
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // executeBindings attaches this only after withHandler got a non-null handler.
            this.handler.onClick(view);
        }
    }
}
