/*
 * Binds the me_activity_trade layout: a root LinearLayout, an included me_default_toolbar exposed
 * as defaultToolbar, and a RecyclerView fed from an ItemListViewModel. setViewModel stores the
 * model and marks it dirty. executeBindings then reads the model's items list and itemBinding,
 * registers the list so its changes mark the binding dirty again, and hands both to
 * BindingRecyclerViewAdapters. Dirty state is one long of bit flags guarded by synchronized
 * blocks, and invalidation and pending checks are passed on to the toolbar binding as well.
 */
package com.dordator.housing.me.databinding;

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

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class MeActivityTradeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Three slots: root at 0, RecyclerView at 1 and the included toolbar at 2, with the
        // include declared inside the root at index 0.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"me_default_toolbar"}, new int[]{2}, new int[]{R.layout.me_default_toolbar});
    }

    @Nullable
    public final DefaultToolbarBinding defaultToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private ItemListViewModel viewModel;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public MeActivityTradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observed slots: 0 for the model's item list and 1 for the toolbar binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.defaultToolbar = (DefaultToolbarBinding) bindings[2];
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.defaultToolbar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full pass; executeBindings sets the layout manager only when this bit
            // is present.
            this.mDirtyFlags = 8;
        }
        this.defaultToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included toolbar has unbound changes.
        if (!this.defaultToolbar.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is refused with false; a matching value is cast, so an object of another
        // type throws ClassCastException.
        if (65 != variableId) {
            return false;
        }
        setViewModel((ItemListViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable ItemListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 records a new model; OR-ing keeps bits already pending from other sources.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public ItemListViewModel getViewModel() {
        return this.viewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((ObservableList) object, fieldId);
            case 1:
                return onChangeDefaultToolbar((DefaultToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItems(ObservableList observableList, int fieldId) {
        // Only field id 0 marks the list dirty (bit 1); other ids return false and cause no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDefaultToolbar(DefaultToolbarBinding defaultToolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        ObservableList observableList = null;
        synchronized (this) {
            // Copying and clearing the flags under the lock lets changes that arrive during the
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        ItemListViewModel viewModel = this.viewModel;
        // 13 = items changed (1) | view model changed (4) | initial bind (8)
        if ((13 & dirtyFlags) != 0) {
            if (viewModel != null) {
                observableList = viewModel.items;
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Registers slot 0 on the current list, or on null when there is no model, so
            // onChangeItems follows the new list and not the one it replaced.
            updateRegistration(0, observableList);
        }
        // A view model change alone (flags 4) skips this, leaving the linear layout manager set on
        // the last full pass in place.
        if ((8 & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((13 & dirtyFlags) != 0) {
            // With no model both item binding and list are null; no custom adapter, item ids or
            // view holder factory is passed.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, observableList, (BindingRecyclerViewAdapter) null,
                    (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the toolbar's own pending bindings after this layout's.
        executeBindingsOn(this.defaultToolbar);
    }

    @NonNull
    public static MeActivityTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeActivityTradeBinding) DataBindingUtil.inflate(inflater, R.layout.me_activity_trade, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MeActivityTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_activity_trade, null, false), bindingComponent);
    }

    @NonNull
    public static MeActivityTradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityTradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/me_activity_trade_0".equals(view.getTag())) {
            return new MeActivityTradeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
