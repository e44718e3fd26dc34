/*
 * Binds the news screen so that its RecyclerView shows the items of an ItemListViewModel, and
 * refreshes when the model or its observable list changes. Setting the model marks bit 0x1.
 * executeBindings reads the model's item list and item binding, registers a listener on the list
 * in observed slot 0, and hands both to the RecyclerView adapter helper. A change to that list
 * comes back through onFieldChange as bit 0x2 and triggers another bind. The linear layout manager
 * is set only on a full rebind, and the included toolbar binding follows each step.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dordator.housing.R;

/**
 * Binding of me_activity_my_news: the message list. The viewModel (70) gives the RecyclerView its items and item layout.
 */
public class MeMyNewsActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"me_default_toolbar"},
                new int[] {2},
                new int[] {R.layout.me_default_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_list_flContainer, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    public final DefaultToolbarBinding toolbar;
    // variables
    @Nullable
    private ItemListViewModel viewModel;
    // listeners
    /**
     * Every bit set, so hasPendingBindings is true before invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public MeMyNewsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot is reserved; updateRegistration uses it for viewModel.items.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        // Only the root and the RecyclerView carry binding tags to clear; the frame and refresh
        // views at slots 3 and 4 are found by id.
        this.recyclerView.setTag(null);
        this.flContainer = (FrameLayout) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.toolbar = (DefaultToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; only this bit sets the layout manager, and it lies
            // inside the 0x7 mask, so the adapter is rebound too.
            mDirtyFlags = 0x4L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 70 is accepted; other ids return false.
        if (70 == variableId) {
            setViewModel((ItemListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings clears with, then a bind is
            // scheduled; the list registration is redone in that bind, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public ItemListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the listener on viewModel.items registered in executeBindings; returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0: {
                // Any change of viewModel.items rebinds what is read from it.
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so a list change that arrives mid-bind starts
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemListViewModel viewModel = this.viewModel;
        android.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        // Any of the three bits reloads both values; with a null model both stay null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding and viewModel.items
                viewModelItemBinding = viewModel.itemBinding;
                viewModelItems = viewModel.items;
            }
            // Moves the slot-0 listener to the current list; passing null when there is no model
            // removes the listener from the old list.
            updateRegistration(0, viewModelItems);
        }
        // Example: invalidateAll gives 0x4, so the layout manager is set, and since 0x4 & 0x7 is
        // nonzero the adapter is set too; a later list change gives only 0x2, which skips this
        // block.
        if ((dirtyFlags & 0x4L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The null adapter, item-id and view-holder arguments leave those choices to the
            // library; the current item binding and list are passed on every rebind.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the toolbar's pending bindings after the list bindings.
        executeBindingsOn(toolbar);
    }
    // Static Methods
    @NonNull
    public static MeMyNewsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeMyNewsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its tagged root.
        return DataBindingUtil.<MeMyNewsActivityBinding>inflate(inflater, R.layout.me_activity_my_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeMyNewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeMyNewsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then binds, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.me_activity_my_news, null, false), bindingComponent);
    }
    @NonNull
    public static MeMyNewsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeMyNewsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's root tag.
        if (!"layout/me_activity_my_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeMyNewsActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): null
    flag mapping end*/
}
