/*
 * Binds a layout made of a LinearLayout and a RecyclerView to a ChoiceAdapter, filling the list
 * from the adapter's items and itemBinding fields with a linear layout manager. setViewModel and
 * change events from the registered items list each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the instance lock and reapplies only what
 * depends on them. The static inflate and bind methods build an instance from
 * lib_expand_tab_view_area, and bind first checks the root view's tag.
 */
package com.dordator.housing.lib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ExpandTabViewAreaBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-work bits: 0x1 when the registered items list reports a change, 0x2 after
     * setViewModel, 0x4 for a full refresh from invalidateAll; the -1 start value is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private ChoiceAdapter viewModel;

    public ExpandTabViewAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed up is the number of observable slots; slot 0 holds the items list
        // registered in executeBindings.
        super(bindingComponent, root, 1);
        // mapBindings returns the two tagged views: the LinearLayout at index 0 and the
        // RecyclerView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the layout manager and adapter are applied even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits, but 0x4 alone still passes both 0x7
            // tests in executeBindings, so everything is rebound.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 70 is accepted; any other id leaves the binding untouched and returns false, so
        // the caller knows the variable was not used here.
        if (70 == variableId) {
            setViewModel((ChoiceAdapter) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChoiceAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear about the new model first; requestRebind then schedules
        // executeBindings, which picks up bit 0x2.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public ChoiceAdapter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false and
                // causes no rebind.
                return onItemsChanged((MergeObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(MergeObservableList object, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true tells the base class that a rebind
        // is needed.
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
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MergeObservableList itemsItemsGet = null;
        OnItemBind itemBindingItemsGetitemBindingVar = null;
        ChoiceAdapter viewModel = this.viewModel;

        // 0x7 covers list change, new view model and full refresh, so any pending work rereads
        // both fields.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both values stay null, which drops the slot 0
                // registration and hands nulls to setAdapter.
                if (viewModel != null) {
                    // read viewModel.items
                    itemsItemsGet = viewModel.items;
                    // read viewModel.itemBinding
                    itemBindingItemsGetitemBindingVar = viewModel.itemBinding;
                }
            // Registering the current list in slot 0 routes its change events to onFieldChange; a
            // different list moves the listener and null removes it.
            updateRegistration(0, itemsItemsGet);


        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The layout manager does not depend on the view model, so it is set only on a full
            // refresh (0x4).
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // toItemBinding turns the OnItemBind into the ItemBinding form setAdapter takes; the
            // trailing nulls leave the remaining optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemBindingItemsGetitemBindingVar), itemsItemsGet, null, null, null);
        }
    }
    @NonNull
    public static ExpandTabViewAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpandTabViewAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates lib_expand_tab_view_area and returns the binding for it,
        // attaching to root only when attachToRoot is true.
        return (ExpandTabViewAreaBinding) DataBindingUtil.<ExpandTabViewAreaBinding>inflate(inflater, R.layout.lib_expand_tab_view_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExpandTabViewAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpandTabViewAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached, then checks and wraps it through
        // bind.
        return bind(inflater.inflate(R.layout.lib_expand_tab_view_area, null, false), bindingComponent);
    }
    @NonNull
    public static ExpandTabViewAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpandTabViewAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the tag of this layout's root; a view from any other layout is
        // rejected with a RuntimeException.
        if (!"layout/lib_expand_tab_view_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpandTabViewAreaBinding(bindingComponent, view);
    }
}
