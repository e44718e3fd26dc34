/*
 * Data-binding class for the reservation tab layout. It drives a RecyclerView from an
 * ItemListViewModel's items and itemBinding. Setting the view model, invalidating or a change in
 * the observed items list sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads both fields from the view model, starts observing the current list, installs a linear
 * layout manager on full invalidation and sets the adapter. The bind helpers check the root view's
 * layout tag first.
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
import android.widget.LinearLayout;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReservationTabBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 observed items list changed, 0x2 view model set, 0x4 full invalidation; the
     * constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.Nullable
    private ItemListViewModel viewModel;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @android.support.annotation.NonNull
    public final FrameLayout flContainer;

    static {
        // No included layouts. Only the refresh layout and the frame container have ids without
        // expressions, in slots 2 and 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.reservation_list_flContainer, 3);
    }

    public ReservationTabBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observed local field is declared: slot 0, the view model's items list.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView)bindings[1];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout)bindings[2];
        this.flContainer = (FrameLayout)bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Unlike a setter, this only schedules a rebind; the 0x4 bit makes the next pass also
        // reset the layout manager.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 70 maps to setViewModel here; any other id is reported back as not set.
        if (70 == variableId) {
            setViewModel((ItemListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable ItemListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
                return onItemsChanged((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(ObservableList items, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList itemsViewModelItems = null;
        ItemListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // Any of the three bits re-reads the view model. With a null view model both item binding
        // and list stay null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    itemsViewModelItems = viewModel.items;
                }
                // Moves observation of slot 0 to the current list, or stops it when the list is
                // null, so changes to the list reach onItemsChanged.
                updateRegistration(0, itemsViewModelItems);
        }
        // Only a full invalidation (0x4) sets the layout manager, e.g. once after construction,
        // not on each list change.
        if ((0x4L & dirtyFlags) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Rebuilds the adapter binding whenever the list, view model or invalidation bit
            // changes, passing null for the custom adapter, item ids and view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, itemsViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    @android.support.annotation.NonNull
    public static ReservationTabBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ReservationTabBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (ReservationTabBinding)DataBindingUtil.<ReservationTabBinding>inflate(inflater, R.layout.me_fragment_tab_reservation, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ReservationTabBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ReservationTabBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_fragment_tab_reservation, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ReservationTabBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ReservationTabBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated as the root of me_fragment_tab_reservation, which carries
        // exactly this tag.
        if (!"layout/me_fragment_tab_reservation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReservationTabBinding(bindingComponent, view);
    }
}
