/*
 * Binds a layout of a LinearLayout and a RecyclerView to an ItemListViewModel, showing its items
 * in a three-column grid through the view model's item binding. setViewModel and change events
 * from the registered items list set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, sets the grid layout manager only on a full refresh
 * and rebuilds the adapter for any pending change. The static inflate and bind methods build an
 * instance from lib_expand_tab_view_brand after checking the root view's tag.
 */
package com.dordator.housing.lib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ExpandTabViewBrandBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 items list changed, 0x2 view model set, 0x4 full refresh; the -1 start value is
     * replaced with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private ItemListViewModel viewModel;

    public ExpandTabViewBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for viewModel.items.
        super(bindingComponent, root, 1);
        // Two tagged views: the LinearLayout at index 0 and the RecyclerView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x4 is enough, since 0x4 lies in both masks tested in
            // executeBindings.
            mDirtyFlags = 0x4L;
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
        // The view model id here is 14, while the area and distance bindings use 70, so a caller
        // setting variables by id must pass 14 to this binding.
        if (14 == variableId) {
            setViewModel((ItemListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the new model before the rebind is scheduled; the pass
        // then sees bit 0x2.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public ItemListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable; other slots return false and cause no
                // rebind.
                return onItemsChanged((ObservableList<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onItemsChanged(ObservableList<Object> object, int fieldId) {
        // Changes from the list listener arrive with fieldId 0, so they set 0x1 and return true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock means a change during this pass sets new
            // bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<Object> itemsItemsGet = null;
        ItemBinding<Object> itemBindingItemsGetitemBindingVar = null;
        ItemListViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so any pending work rereads viewModel.items and itemBinding.
        if ((dirtyFlags & 0x7L) != 0) {


            // A null view model leaves both values null, so the registration below is dropped and
            // setAdapter receives nulls.
            if (viewModel != null) {
                // read viewModel.items
                itemsItemsGet = viewModel.items;
                // read viewModel.itemBinding
                itemBindingItemsGetitemBindingVar = viewModel.itemBinding;
            }
            // Registering the list in slot 0 routes its changes to onFieldChange; a new list moves
            // the listener and null removes it.
            updateRegistration(0, itemsItemsGet);


        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // grid(3) lays items out in three columns; it is applied only on a full refresh (0x4).
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The view model's ItemBinding is passed as it is, without the toItemBinding step the
            // area binding needs for its OnItemBind.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBindingItemsGetitemBindingVar, itemsItemsGet, null, null, null);
        }
    }

    @NonNull
    public static ExpandTabViewBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpandTabViewBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates lib_expand_tab_view_brand and returns its binding, attaching
        // only when attachToRoot is true.
        return (ExpandTabViewBrandBinding) DataBindingUtil.<ExpandTabViewBrandBinding>inflate(inflater, R.layout.lib_expand_tab_view_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExpandTabViewBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpandTabViewBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.lib_expand_tab_view_brand, null, false), bindingComponent);
    }

    @NonNull
    public static ExpandTabViewBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpandTabViewBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag with a RuntimeException.
        if (!"layout/lib_expand_tab_view_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpandTabViewBrandBinding(bindingComponent, view);
    }
}
