/*
 * Binds a LinearLayout holding three RecyclerViews to three ItemListViewModel objects. A linear
 * layout manager is installed on each recycler during a full rebind. An adapter built from a
 * model's items and itemBinding is installed whenever that model or its list changes. Setters mark
 * a per-model bit in mDirtyFlags and request a rebind. executeBindings registers observers on the
 * three ObservableLists in slots 0 to 2, so list changes come back through onFieldChange and mark
 * the matching list dirty.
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

public class ExpandTabView3ListLevelBinding extends ViewDataBinding   {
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
    public final RecyclerView thirdRecycler;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @android.support.annotation.Nullable
    private ItemListViewModel firstList;
    @android.support.annotation.Nullable
    private ItemListViewModel secondList;
    @android.support.annotation.Nullable
    private ItemListViewModel thirdList;
    /**
     * Bits: 0x1, 0x2 and 0x4 mark a content change in the first, second and third list; 0x8, 0x10
     * and 0x20 mark the three setters; 0x40 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ExpandTabView3ListLevelBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Three observed fields, one registration slot per model's items list.
        super(bindingComponent, root, 3);
        // Index 0 is the root layout; 1 to 3 are the first, second and third recyclers.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRecycler = (RecyclerView) bindings[1];
        this.firstRecycler.setTag(null);
        this.secondRecycler = (RecyclerView) bindings[2];
        this.secondRecycler.setTag(null);
        this.thirdRecycler = (RecyclerView) bindings[3];
        this.thirdRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit installs the layout managers, and the constructor's
                // call ensures this happens on the first pass.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Id 39 selects setSecondList here, while the two-list binding routes the same id to
        // setFirstList. Unknown ids return false.
        boolean variableSet = true;
            if (43 == variableId) {
                setFirstList((ItemListViewModel) variable);
            }
            else if (39 == variableId) {
                setSecondList((ItemListViewModel) variable);
            }
            else if (57 == variableId) {
                setThirdList((ItemListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x8 is in mask 0x49, which refreshes the second recycler, not the first.
     */
    public void setFirstList(@android.support.annotation.Nullable ItemListViewModel firstList) {
        this.firstList = firstList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel getFirstList() {
        return this.firstList;
    }
    /**
     * Bit 0x10 is in mask 0x52, which refreshes the first recycler.
     */
    public void setSecondList(@android.support.annotation.Nullable ItemListViewModel secondList) {
        this.secondList = secondList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel getSecondList() {
        return this.secondList;
    }
    /**
     * Bit 0x20 is in mask 0x64, which refreshes the third recycler.
     */
    public void setThirdList(@android.support.annotation.Nullable ItemListViewModel thirdList) {
        this.thirdList = thirdList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel getThirdList() {
        return this.thirdList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 first model's items, 1 second's,
        // 2 third's. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstListChanged((ObservableList) object, fieldId);
            case 1 :
                return onSecondListChanged((ObservableList) object, fieldId);
            case 2 :
                return onThirdListChanged((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onFirstListChanged(ObservableList FirstListP, int fieldId) {
        // Each list handler reacts only to field id 0. It sets that list's content bit and returns
        // true so a rebind is scheduled; other ids are ignored.
        switch (fieldId) {
            case 0:
        {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
            return true;
        }
        }
        return false;
    }
    private boolean onSecondListChanged(ObservableList SecondListP, int fieldId) {
        // Content bit 0x2 falls in mask 0x52, so a change here redraws the first recycler.
        switch (fieldId) {
            case 0:
        {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
            return true;
        }
        }
        return false;
    }
    private boolean onThirdListChanged(ObservableList ThirdListP, int fieldId) {
        // Content bit 0x4 falls in mask 0x64, so a change here redraws the third recycler.
        switch (fieldId) {
            case 0:
        {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
            return true;
        }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ItemListViewModel firstList = this.firstList;
        ItemListViewModel secondList = this.secondList;
        ObservableList firstListItems = null;
        ItemListViewModel thirdList = this.thirdList;
        me.tatarka.bindingcollectionadapter2.ItemBinding firstListItemBinding = null;

        // 0x49 covers setFirstList, a change to the first list's contents, and a full rebind.
        if ((dirtyFlags & 0x49L) != 0) {
            if (firstList != null) {
                firstListItems = firstList.items;
                firstListItemBinding = firstList.itemBinding;
            }
            // Points slot 0 at the current first items list, or at null without a model, so its
            // content changes come back through onFieldChange.
            updateRegistration(0, firstListItems);
        } else {
            firstListItemBinding = null;
            firstListItems = null;
        }
        ObservableList secondListItems;
        me.tatarka.bindingcollectionadapter2.ItemBinding secondListItemBinding;
        // 0x52 covers setSecondList, a change to the second list's contents, and a full rebind.
        if ((dirtyFlags & 0x52L) != 0) {
            if (secondList != null) {
                secondListItems = secondList.items;
                secondListItemBinding = secondList.itemBinding;
            } else {
                secondListItemBinding = null;
                secondListItems = null;
            }
            // Slot 1 follows the second model's items.
            updateRegistration(1, secondListItems);
        } else {
            secondListItemBinding = null;
            secondListItems = null;
        }
        ObservableList thirdListItems;
        me.tatarka.bindingcollectionadapter2.ItemBinding thirdListItemBinding;
        // 0x64 covers setThirdList, a change to the third list's contents, and a full rebind.
        if ((dirtyFlags & 0x64L) != 0) {
            if (thirdList != null) {
                thirdListItemBinding = thirdList.itemBinding;
                thirdListItems = thirdList.items;
            } else {
                thirdListItems = null;
                thirdListItemBinding = null;
            }
            // Slot 2 follows the third model's items.
            updateRegistration(2, thirdListItems);
        } else {
            thirdListItems = null;
            thirdListItemBinding = null;
        }
        // The layout managers never depend on the models, so they are set only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.firstRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.secondRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.thirdRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // the first recycler shows the list set by setSecondList, the second one the list set by setFirstList
        if ((dirtyFlags & 0x52L) != 0) {
            // Example: adding an item to the second model's list sets 0x2. 0x2 & 0x52 is nonzero,
            // so the first recycler gets a fresh adapter; 0x2 & 0x49 and 0x2 & 0x64 are zero, so
            // the other two recyclers keep theirs.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.firstRecycler, secondListItemBinding, secondListItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Example: setFirstList alone leaves dirtyFlags at 0x8, which only this mask matches,
            // so only the second recycler is given a new adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.secondRecycler, firstListItemBinding, firstListItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The third recycler is the only one paired with the model of the same ordinal, and it
            // is refreshed on 0x20, 0x4 or 0x40.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.thirdRecycler, thirdListItemBinding, thirdListItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @android.support.annotation.NonNull
    public static ExpandTabView3ListLevelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ExpandTabView3ListLevelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ExpandTabView3ListLevelBinding)DataBindingUtil.<ExpandTabView3ListLevelBinding>inflate(inflater, R.layout.lib_expand_tab_view_3list_level, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ExpandTabView3ListLevelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ExpandTabView3ListLevelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, without going through
        // DataBindingUtil.inflate.
        return bind(inflater.inflate(R.layout.lib_expand_tab_view_3list_level, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ExpandTabView3ListLevelBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ExpandTabView3ListLevelBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of this layout, throwing
        // RuntimeException with the tag it found.
        if (!"layout/lib_expand_tab_view_3list_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpandTabView3ListLevelBinding(bindingComponent, view);
    }
}
