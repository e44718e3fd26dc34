/*
 * Binds a LinearLayout holding two RecyclerViews to two ItemListViewModel objects. Each recycler
 * gets a linear layout manager once, and an adapter built from its model's items and itemBinding.
 * Setters record which model changed in mDirtyFlags and request a rebind. executeBindings also
 * registers an observer on each model's ObservableList through updateRegistration, so later
 * changes to a list reach onFieldChange under local field id 0 or 1 and mark that list dirty. Each
 * recycler is refreshed only when its own model or list changed, or on a full rebind.
 */
package com.dordator.housing.lib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel;

public class ExpandTabView2ListLevelBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final RecyclerView firstRecycler;
    @android.support.annotation.NonNull
    public final RecyclerView secondRecycler;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @android.support.annotation.Nullable
    private ItemListViewModel firstList;
    @android.support.annotation.Nullable
    private ItemListViewModel secondList;
    /**
     * Bits: 0x1 first items list changed, 0x2 second items list changed, 0x4 setFirstList, 0x8
     * setSecondList, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ExpandTabView2ListLevelBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two observed fields, matching the two registration slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Index 0 is the root layout; 1 and 2 are the first and second recyclers.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRecycler = (RecyclerView) bindings[1];
        this.firstRecycler.setTag(null);
        this.secondRecycler = (RecyclerView) bindings[2];
        this.secondRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only a full rebind installs the layout managers, and the constructor's call ensures
            // one happens on the first pass.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Any id other than these two returns false and changes nothing. A variable of another
        // type throws ClassCastException.
        boolean variableSet = true;
        if (39 == variableId) {
            setFirstList((ItemListViewModel) variable);
        } else if (57 == variableId) {
            setSecondList((ItemListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFirstList(@android.support.annotation.Nullable ItemListViewModel firstList) {
        this.firstList = firstList;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ItemListViewModel getFirstList() {
        return this.firstList;
    }

    public void setSecondList(@android.support.annotation.Nullable ItemListViewModel secondList) {
        this.secondList = secondList;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ItemListViewModel getSecondList() {
        return this.secondList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the first model's items, 1
        // for the second's.
        switch (localFieldId) {
            case 0: {
                return onFirstListChanged((ObservableList) object, fieldId);
            }
            case 1: {
                return onSecondListChanged((ObservableList) object, fieldId);
            }
        }
        return false;
    }

    private boolean onFirstListChanged(ObservableList FirstListP, int fieldId) {
        // Only field id 0 marks the list dirty, and returning true asks the base class to schedule
        // a rebind; any other id is ignored.
        switch (fieldId) {
            case 0:

                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;

        }
        return false;
    }

    private boolean onSecondListChanged(ObservableList SecondListP, int fieldId) {
        // Same as the first list's handler, but sets bit 0x2, which is in the second recycler's
        // mask.
        switch (fieldId) {
            case 0:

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
        // Flags are taken and cleared under the lock, so bits set by a setter or list change
        // during this pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ItemListViewModel firstList = this.firstList;
        ObservableList firstListItems = null;
        ItemListViewModel secondList = this.secondList;
        me.tatarka.bindingcollectionadapter2.ItemBinding firstListItemBinding = null;

        // 0x15 covers setFirstList, a change to the first list's contents, and a full rebind.
        if ((dirtyFlags & 0x15L) != 0) {
            if (firstList != null) {
                firstListItems = firstList.items;
                firstListItemBinding = firstList.itemBinding;
            }
            // Points observation slot 0 at the current items list, or at null when there is no
            // model, so content changes of that list come back through onFieldChange.
            updateRegistration(0, firstListItems);
        } else {
            firstListItems = null;
            firstListItemBinding = null;
        }
        ObservableList secondListItems;
        me.tatarka.bindingcollectionadapter2.ItemBinding secondListItemBinding;
        // 0x1a covers setSecondList, a change to the second list's contents, and a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (secondList != null) {
                secondListItemBinding = secondList.itemBinding;
                secondListItems = secondList.items;
            } else {
                secondListItems = null;
                secondListItemBinding = null;
            }
            // Slot 1 follows the second model's items the same way slot 0 follows the first.
            updateRegistration(1, secondListItems);
        } else {
            secondListItems = null;
            secondListItemBinding = null;
        }
        // The layout managers never depend on the models, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.firstRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.secondRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Example: after setSecondList alone, dirtyFlags is 0x8. 0x8 & 0x15 is zero, so the first
        // recycler keeps its adapter; 0x8 & 0x1a is nonzero, so only the second recycler gets a
        // new one. An item added to the first list sets 0x1 instead, which re-sets only the first
        // adapter.
        if ((dirtyFlags & 0x15L) != 0) {
            // No existing adapter, item ids or view holder factory are passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.firstRecycler, firstListItemBinding, firstListItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.secondRecycler, secondListItemBinding, secondListItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @android.support.annotation.NonNull
    public static ExpandTabView2ListLevelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ExpandTabView2ListLevelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ExpandTabView2ListLevelBinding) DataBindingUtil.<ExpandTabView2ListLevelBinding>inflate(inflater, R.layout.lib_expand_tab_view_2list_level, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ExpandTabView2ListLevelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ExpandTabView2ListLevelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, without going through
        // DataBindingUtil.inflate.
        return bind(inflater.inflate(R.layout.lib_expand_tab_view_2list_level, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ExpandTabView2ListLevelBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ExpandTabView2ListLevelBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of this layout, throwing
        // RuntimeException with the tag it found.
        if (!"layout/lib_expand_tab_view_2list_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpandTabView2ListLevelBinding(bindingComponent, view);
    }
}
