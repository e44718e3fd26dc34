/*
 * Binds a layout with two RecyclerViews to two nullable view models: recyclerViewOne shows the
 * items of a ChoiceAdapter, and recyclerViewTwo shows the items of an ItemListViewModel. Setters
 * and list-change callbacks each set their own bit in dirtyFlags and schedule a rebind.
 * executeBindings then rebuilds only the side whose bits are set. The two item lists are observed
 * through local slots 0 and 1, which executeBindings registers and onFieldChange reports back, so
 * a change in either list runs that RecyclerView's adapter setup again.
 */
package com.dordator.housing.home.databinding;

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
import com.dordator.housing.common.utils.ChoiceAdapter;
import com.dordator.housing.common.utils.ItemListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class HomeFragmentBlockSpaceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by ID alone; all three views come from binding tags.
        sViewsWithIds = null;
    }

    // variables
    @Nullable
    private ChoiceAdapter blockViewModel;
    @Nullable
    private ItemListViewModel listViewModel;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerViewOne;
    @NonNull
    public final RecyclerView recyclerViewTwo;
    // dirty flag
    private long dirtyFlags = -1;

    public HomeFragmentBlockSpaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tells the base class there are two local observable slots: slot 0 for the
        // ChoiceAdapter's items and slot 1 for the ItemListViewModel's items. The 3 is the slot
        // array size, covering the root and both lists.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // recyclerViewOne is taken from slot 2 and recyclerViewTwo from slot 1, so the slot
        // numbers do not follow the order of the field names.
        this.recyclerViewOne = (RecyclerView) bindings[2];
        this.recyclerViewOne.setTag(null);
        this.recyclerViewTwo = (RecyclerView) bindings[1];
        this.recyclerViewTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static HomeFragmentBlockSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBlockSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeFragmentBlockSpaceBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_block_space, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentBlockSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBlockSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_fragment_block_space, null, false), bindingComponent);
    }

    @NonNull
    public static HomeFragmentBlockSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBlockSpaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other view fails with a
        // RuntimeException that names the tag found.
        if (!"layout/home_fragment_block_space_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentBlockSpaceBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit. It lies in both masks that executeBindings uses (0x15
            // and 0x1a), so both RecyclerViews are set up again.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter, list change or invalidateAll call until executeBindings
            // zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the two listed ones returns false and changes nothing.
        boolean variableSet = true;
        // 12 and 70 are the binding variable ids of blockViewModel and listViewModel
        if (12 == variableId) {
            setBlockViewModel((ChoiceAdapter) variable);
        } else if (70 == variableId) {
            setListViewModel((ItemListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBlockViewModel(@Nullable ChoiceAdapter blockViewModel) {
        this.blockViewModel = blockViewModel;
        synchronized (this) {
            // 0x4 falls only inside mask 0x15, so replacing blockViewModel rebinds only
            // recyclerViewOne.
            dirtyFlags |= 0x4L;
        }
        // Tells observers of this binding about the change; the rebind itself runs later.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public ChoiceAdapter getBlockViewModel() {
        return blockViewModel;
    }

    public void setListViewModel(@Nullable ItemListViewModel listViewModel) {
        this.listViewModel = listViewModel;
        synchronized (this) {
            // 0x8 falls only inside mask 0x1a. For example, 0x8 & 0x15 is 0 while 0x8 & 0x1a is
            // 0x8, so only recyclerViewTwo is rebound.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public ItemListViewModel getListViewModel() {
        return listViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings: 0 is the
        // block items list and 1 is the list view model's items. Returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onBlockItemsChanged((MergeObservableList) object, fieldId);
            }
            case 1: {
                return onListItemsChanged((ObservableList) object, fieldId);
            }
        }
        return false;
    }

    private boolean onBlockItemsChanged(MergeObservableList<Object> ItemBinding, int fieldId) {
        // Only field id 0, which the base class passes for changes to an observed list, marks the
        // list as dirty. Any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x1 lies inside mask 0x15, so a change in the block items runs
                    // recyclerViewOne's adapter setup again.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onListItemsChanged(ObservableList ObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x2 lies inside mask 0x1a, so a change in these items sets up
                    // recyclerViewTwo again.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes reported during this pass
        // set bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChoiceAdapter blockViewModel = this.blockViewModel;
        MergeObservableList blockViewModelBlockItemsItemBinding = null;
        OnItemBind blockViewModelBlockItemsItemViewSelector = null;
        ItemListViewModel listViewModel = this.listViewModel;
        ItemBinding listViewModelItemsItemBinding = null;
        ObservableList listViewModelItems = null;

        // 0x15 is the full-rebind bit 0x10 plus the blockViewModel bit 0x4 plus the block list bit
        // 0x1.
        if ((dirtyFlags & 0x15L) != 0) {
            // With a null blockViewModel both locals stay null.
            blockViewModelBlockItemsItemBinding = (blockViewModel != null) ? blockViewModel.items : null;
            blockViewModelBlockItemsItemViewSelector = (blockViewModel != null) ? blockViewModel.itemBinding : null;
            // Moves the slot 0 listener onto the current items list. A null list only removes the
            // old listener, so a replaced view model's list no longer triggers rebinds.
            updateRegistration(0, blockViewModelBlockItemsItemBinding);
        }
        // 0x1a is the full-rebind bit 0x10 plus the listViewModel bit 0x8 plus the list-change bit
        // 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {
            listViewModelItemsItemBinding = (listViewModel != null) ? listViewModel.itemBinding : null;
            listViewModelItems = (listViewModel != null) ? listViewModel.items : null;
            // Does the same for slot 1, moving the listener to the new items list or dropping it
            // when the list is null.
            updateRegistration(1, listViewModelItems);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The itemBinding field of blockViewModel goes through
            // BindingCollectionAdapters.toItemBinding first, whereas recyclerViewTwo receives its
            // ItemBinding directly. The null adapter, item-id and view-holder-factory arguments
            // leave those choices to the library.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewOne, BindingCollectionAdapters.toItemBinding(blockViewModelBlockItemsItemViewSelector), blockViewModelBlockItemsItemBinding, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs whenever listViewModel, its items list or a full rebind is flagged.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewTwo, listViewModelItemsItemBinding, listViewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
