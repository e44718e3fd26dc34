/*
 * Binds the search filter screen's layout to three item-list view models. Each model supplies an
 * observable list and an item binding, and these drive one of three RecyclerViews through the
 * binding-collection-adapter library. Setters store a model, set its dirty bit and request a
 * rebind, while listeners registered on each model's list set a separate bit when that list
 * changes. executeBindings takes and clears the dirty bits under a lock, re-reads only the models
 * whose bits (or the full-invalidate bit) are set, re-registers their lists and pushes list and
 * item binding into a recycler. Instances come from the static inflate and bind factories, which
 * check the root view's layout tag.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.common.utils.ItemListViewModel;

public class SearchFilterBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to slots 4 to 7 of the array mapBindings
     * returns; slots 0 to 3 hold the root and the three recyclers, which carry binding tags.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_default_toolbar, 5);
        sViewsWithIds.put(R.id.ll_area, 6);
        sViewsWithIds.put(R.id.flContainer, 7);
    }
    @android.support.annotation.NonNull
    public final FrameLayout frameContainer;
    /**
     * When this is null, the next pass leaves the list and item binding null and hands those nulls
     * to the recycler's adapter call.
     */
    @android.support.annotation.Nullable
    private ItemListViewModel filterItems;
    @android.support.annotation.Nullable
    private ItemListViewModel cityItems;
    @android.support.annotation.Nullable
    private ItemListViewModel sortItems;
    @android.support.annotation.NonNull
    public final LinearLayout areaLayout;
    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final RecyclerView areaRecycler;
    @android.support.annotation.NonNull
    public final RecyclerView cityRecycler;
    @android.support.annotation.NonNull
    public final RecyclerView sortRecycler;
    @android.support.annotation.Nullable
    private ClickPresenter presenter;
    @android.support.annotation.NonNull
    public final Toolbar toolbar;
    @android.support.annotation.NonNull
    public final TextView defaultToolbarTitle;
    /**
     * Pending work as bits named in the flag mapping at the end of the class; it starts with every
     * bit set and the constructor's invalidateAll narrows it to 0x80. After construction it is
     * only read and written under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public SearchFilterBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 3 reserves local field ids 0 to 2 for the city, filter and sort lists, matching
        // updateRegistration and onFieldChange below.
        super(bindingComponent, root, 3);
        // 8 is the slot count: root at 0, sort, area and city recyclers at 1 to 3, and the id-only
        // views at 4 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.frameContainer = (FrameLayout) bindings[7];
        this.areaLayout = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Binding-marker tags are cleared from the views that carried expressions; setRootTag
        // below then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.areaRecycler = (RecyclerView) bindings[2];
        this.areaRecycler.setTag(null);
        this.cityRecycler = (RecyclerView) bindings[3];
        this.cityRecycler.setTag(null);
        this.sortRecycler = (RecyclerView) bindings[1];
        this.sortRecycler.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.defaultToolbarTitle = (TextView) bindings[5];
        setRootTag(root);
        // Leaves only bit 0x80 set, so the first pass attaches layout managers and all three
        // adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is tested alone by the layout-manager block and is part of every other mask
                // (0x8a, 0x91, 0xa4), so this one bit forces every block to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a list-change bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setFilterItems((ItemListViewModel) variable);
        }
        else if (25 == variableId) {
            setCityItems((ItemListViewModel) variable);
        }
        else if (57 == variableId) {
            setSortItems((ItemListViewModel) variable);
        }
        else if (23 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the pass started by requestRebind reads the
     * new model. Example: setFilterItems(m) sets 0x8; 0x8 & 0x8a is non-zero, so the next pass
     * reads m.items and m.itemBinding and rebinds areaRecycler.
     */
    public void setFilterItems(@android.support.annotation.Nullable ItemListViewModel FilterItems) {
        this.filterItems = FilterItems;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel getFilterItems() {
        return filterItems;
    }
    /**
     * Sets bit 0x10, which falls in mask 0x91, so the next pass re-reads the city model and
     * re-registers its list at local field 0.
     */
    public void setCityItems(@android.support.annotation.Nullable ItemListViewModel CityItems) {
        this.cityItems = CityItems;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel getCityItems() {
        return cityItems;
    }
    /**
     * Sets bit 0x20, which falls in mask 0xa4, so the next pass re-reads the sort model and
     * re-registers its list at local field 2.
     */
    public void setSortItems(@android.support.annotation.Nullable ItemListViewModel SortItems) {
        this.sortItems = SortItems;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel getSortItems() {
        return sortItems;
    }
    /**
     * Only stores the value; no dirty bit, notification or rebind follows.
     */
    public void setPresenter(@android.support.annotation.Nullable ClickPresenter presenter) {
        this.presenter = presenter;
    }
    @android.support.annotation.Nullable
    public ClickPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCityItemsChanged((ObservableList) object, fieldId);
            case 1 :
                return onFilterItemsChanged((ObservableList) object, fieldId);
            case 2 :
                return onSortItemsChanged((ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the city-list bit 0x1 and reports a change, and any other id is
     * ignored. Bit 0x1 sits in mask 0x91, so the city model's list and adapter are refreshed.
     */
    private boolean onCityItemsChanged(ObservableList cityItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the filter list: field id 0 sets 0x2, which mask 0x8a picks up.
     */
    private boolean onFilterItemsChanged(ObservableList filterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the sort list: field id 0 sets 0x4, which lies within mask 0xa4.
     */
    private boolean onSortItemsChanged(ObservableList sortItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and then zeroing under the lock means bits set while this pass runs
        // land in the cleared field and trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList filterItemsField = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding sortItemsVar = null;
        android.databinding.ObservableList cityItemsField = null;
        android.databinding.ObservableList sortItemsField = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding cityItemsVar = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding filterItemsVar = null;
        // The models are copied to locals once, so every block in this pass works on the same
        // references.
        com.dordator.housing.common.utils.ItemListViewModel filterItemsVariable = filterItems;
        com.dordator.housing.common.utils.ItemListViewModel cityItemsVariable = cityItems;
        com.dordator.housing.common.utils.ItemListViewModel sortItemsVariable = sortItems;

        // 0x8a is the full invalidate 0x80 plus filter model 0x8 plus filter list 0x2. A null
        // model leaves both list and item binding null.
        if ((dirtyFlags & 0x8aL) != 0) {
            if (filterItemsVariable != null) {
                // read filterItems.items
                filterItemsField = filterItemsVariable.items;
                // read filterItems.itemBinding
                filterItemsVar = filterItemsVariable.itemBinding;
            }
            // Points local field 1 at the current list, so later changes to that list set bit 0x2
            // through onFilterItemsChanged.
            updateRegistration(1, filterItemsField);
        }
        // 0x91 is 0x80 plus city model 0x10 plus city list 0x1.
        if ((dirtyFlags & 0x91L) != 0) {
            if (cityItemsVariable != null) {
                // read cityItems.itemBinding
                cityItemsVar = cityItemsVariable.itemBinding;
                // read cityItems.items
                cityItemsField = cityItemsVariable.items;
            }
            updateRegistration(0, cityItemsField);
        }
        // 0xa4 is 0x80 plus sort model 0x20 plus sort list 0x4.
        if ((dirtyFlags & 0xa4L) != 0) {
            if (sortItemsVariable != null) {
                // read sortItems.itemBinding
                sortItemsVar = sortItemsVariable.itemBinding;
                // read sortItems.items
                sortItemsField = sortItemsVariable.items;
            }
            updateRegistration(2, sortItemsField);
        }
        // Layout managers are attached only on a full invalidate, which the constructor triggers;
        // model or list changes alone never replace them.
        if ((dirtyFlags & 0x80L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.areaRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.cityRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.sortRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Adapters are set after the read blocks so the list and item binding locals are filled,
        // and each uses the same mask as its read block.
        if ((dirtyFlags & 0x8aL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.areaRecycler, filterItemsVar, filterItemsField, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.cityRecycler, sortItemsVar, sortItemsField, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.sortRecycler, cityItemsVar, cityItemsField, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    /**
     * Uses the app-wide default binding component.
     */
    @android.support.annotation.NonNull
    public static SearchFilterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SearchFilterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the inflated root may be attached to the given parent.
        return (SearchFilterBinding)DataBindingUtil.<SearchFilterBinding>inflate(inflater, R.layout.home_activity_search_filter, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SearchFilterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SearchFilterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.home_activity_search_filter, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SearchFilterBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SearchFilterBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from any other layout, or one with no tag,
        // fails here with a RuntimeException.
        if (!"layout/home_activity_search_filter_0".equals(view.getTag())) {
              throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchFilterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cityItems.items
        flag 1 (0x2L): filterItems.items
        flag 2 (0x4L): sortItems.items
        flag 3 (0x8L): filterItems
        flag 4 (0x10L): cityItems
        flag 5 (0x20L): sortItems
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
