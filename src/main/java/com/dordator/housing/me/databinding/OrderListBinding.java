/*
 * Binds the order-list screen to an ItemListViewModel by handing the view model's item binding and
 * observable items list to a RecyclerView adapter, and rebinds an included toolbar binding along
 * with it. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, then updates only the views whose bits are
 * set. The static inflate and bind methods all end in the constructor, which maps the view tree
 * once and calls invalidateAll so that the first pass binds everything.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.lib.widgets.expandTab.ExpandTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListBinding extends ViewDataBinding {

    /**
     * The root (index 0) contains the included toolbar layout, whose binding lands in slot 2 of
     * the seven-slot array that mapBindings fills.
     */
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
        7);

    @android.support.annotation.Nullable
    private static final SparseIntArray sparseIds;

    static {
        includes.setIncludes(0, new String[]{"me_default_toolbar"},
            new int[]{2}, new int[]{R.layout.me_default_toolbar});
        // These views are found by resource id and placed in slots 3 to 6; slot 0 is the root and
        // slot 1 the RecyclerView.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.expandtab_view, 3);
        sparseIds.put(R.id.order_refreshLayout, 4);
        sparseIds.put(R.id.order_list_flContainer, 5);
        sparseIds.put(R.id.rl_expandtab_mask, 6);
    }

    @android.support.annotation.NonNull
    public final ExpandTabView expandTabView;
    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final FrameLayout orderListContainer;
    @android.support.annotation.NonNull
    public final RecyclerView orderList;
    @android.support.annotation.NonNull
    public final SmartRefreshLayout orderRefreshLayout;
    @android.support.annotation.NonNull
    public final RelativeLayout maskLayout;
    @android.support.annotation.Nullable
    public final DefaultToolbarBinding toolbar;
    @android.support.annotation.Nullable
    private ItemListViewModel viewModel;
    /**
     * Bits: 0x1 means the items list changed, 0x2 the toolbar signalled, 0x4 a new view model, and
     * 0x8 full invalidation. The field starts with every bit set until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public OrderListBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent,
                            @android.support.annotation.NonNull View root) {
        // The 2 is the number of observed local ids, matching onFieldChange: 0 for the items list
        // and 1 for the toolbar.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, sparseIds);
        this.expandTabView = (ExpandTabView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root and the RecyclerView were located through their tags; the tags are cleared once
        // the fields hold the views.
        this.rootLayout.setTag(null);
        this.orderListContainer = (FrameLayout) bindings[5];
        this.orderList = (RecyclerView) bindings[1];
        this.orderList.setTag(null);
        this.orderRefreshLayout = (SmartRefreshLayout) bindings[4];
        this.maskLayout = (RelativeLayout) bindings[6];
        this.toolbar = (DefaultToolbarBinding) bindings[2];
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last because invalidateAll calls toolbar.invalidateAll, which needs the toolbar
        // field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone matches both masks used in executeBindings (0xd
            // and 0x8), so every step reruns.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 70 is the binding variable id of the view model
        if (70 == variableId) {
            setViewModel((ItemListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the items list is observed, through the registration made in executeBindings.
     * Reassigning itemBinding or items on the same view model goes unseen until this setter runs
     * again.
     */
    public void setViewModel(@android.support.annotation.Nullable ItemListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onListChange((ObservableList) object, fieldId);
            case 1 :
                return onToolbarChange((DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onListChange(ObservableList viewModelList, int fieldId) {
        // Only fieldId 0 counts here. It sets 0x1, which falls in mask 0xd, so the next pass
        // re-reads the list and reapplies the adapter.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChange(DefaultToolbarBinding Toolbar, int fieldId) {
        // Bit 0x2 is in neither of executeBindings' masks, so a toolbar change is handled only by
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ItemListViewModel viewModel = this.viewModel;
        ObservableList viewModelList = null;

        // Example: after setViewModel, dirtyFlags is 0x4, and 0x4 & 0xd = 0x4, so this block runs;
        // 0x4 & 0x8 = 0, so the layout manager step is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.items
                viewModelList = viewModel.items;
            }
            // Moves the list listener to the current items list, or drops it when the view model
            // is null.
            updateRegistration(0, viewModelList);
        }
        // Only full invalidation sets 0x8, so the linear layout manager is applied on the first
        // pass, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.orderList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model, both the item binding and the list are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.orderList, viewModelItemBinding, viewModelList, null, null, null);
        }
        // The toolbar's pending bindings run after this binding's own.
        executeBindingsOn(toolbar);
    }

    @android.support.annotation.NonNull
    public static OrderListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                           @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and may attach it to root when attachToRoot is true.
     */
    @android.support.annotation.NonNull
    public static OrderListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                           @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                           @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (OrderListBinding) DataBindingUtil.<OrderListBinding>inflate(inflater, R.layout.me_activity_orderlist, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static OrderListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then checks and wraps the view through
     * bind.
     */
    @android.support.annotation.NonNull
    public static OrderListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                           @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_activity_orderlist, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static OrderListBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag names this layout; any other view throws a RuntimeException
     * that reports the tag found.
     */
    @android.support.annotation.NonNull
    public static OrderListBinding bind(@android.support.annotation.NonNull View view,
                                        @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        if (!"layout/me_activity_orderlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderListBinding(bindingComponent, view);
    }

}
