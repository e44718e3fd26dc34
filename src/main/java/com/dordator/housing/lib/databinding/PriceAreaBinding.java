/*
 * Binds a layout made of a LinearLayout root and a RecyclerView to a ChoiceAdapter view model, so
 * the list shows the model's items with the model's item binding. Setting the model, or a change
 * in its observable items list, sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears those bits under a lock and hands the items and item binding to the
 * RecyclerView adapter. The static inflate and bind factories check the root view's tag before
 * they construct the binding.
 */
package com.dordator.housing.lib.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ChoiceAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class PriceAreaBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private ChoiceAdapter mViewModel;

    // dirty flag
    private long mDirtyFlags = -1L;
    public PriceAreaBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, which executeBindings fills at index 0 with
        // viewModel.items.
        super(bindingComponent, root, 1);
        // Two tagged views are mapped: index 0 is the root LinearLayout and index 1 is the
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass run every branch, including the one that installs
        // the layout manager.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4, but every mask in executeBindings includes 0x4, so
                // all branches run anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding untouched.
        if (70 == variableId) {
            setViewModel((ChoiceAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChoiceAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read items and itemBinding from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public ChoiceAdapter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds viewModel.items; changes reported for any other slot are ignored.
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the items flag and returns true; other ids leave the flags
        // unchanged.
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
            // Copying and zeroing the flags together means a change that arrives during this pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemsItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> viewModelItems = null;
        ChoiceAdapter viewModel = mViewModel;

        // Mask 0x7 covers items, model and full refresh; for example, setViewModel sets 0x2, and
        // 0x2 & 0x7 = 2, so the model is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves both items and item binding null, and those nulls still
                // reach the adapter below.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemsItemBinding = viewModel.itemBinding;
                }
                // Moves slot 0's listener to the current items list; passing null drops the
                // observation.
                updateRegistration(0, viewModelItems);
        }

        // Only invalidateAll or the initial -1 value sets 0x4, so the linear layout manager is
        // applied once per full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passing null for the adapter, item ids and view holder factory leaves those choices
            // to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemsItemBinding), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    @NonNull
    public static PriceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PriceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates lib_expand_tab_view_price_area through DataBindingUtil, optionally attaching
        // the result to root.
        return (PriceAreaBinding)DataBindingUtil.<PriceAreaBinding>inflate(inflater, R.layout.lib_expand_tab_view_price_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PriceAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PriceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.lib_expand_tab_view_price_area, null, false), bindingComponent);
    }
    @NonNull
    public static PriceAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PriceAreaBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout by throwing a RuntimeException
        // that names the tag it found.
        if (!"layout/lib_expand_tab_view_price_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PriceAreaBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
