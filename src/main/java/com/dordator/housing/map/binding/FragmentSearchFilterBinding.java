/*
 * Connects the search-filter fragment layout to two item-list models and a click presenter, and
 * holds the views it finds in the inflated tree. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * updates only the views those bits cover. Each model's item list is observed through its own
 * local slot, so a list change comes back through onFieldChange, sets a bit and leads to another
 * pass. The presenter is handed to the included bottom layout's binding, which this binding
 * invalidates, checks and executes together with its own work.
 */
package com.dordator.housing.map.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dordator.housing.R;

/**
 * Instances come only from the constructor, normally through bind, which checks the root's tag
 * first; every public view field is final and assigned once there.
 */
public class FragmentSearchFilterBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: indexes 0 to 3 are the root, the two recycler views and the include, and
        // 4 to 14 come from the id table below. The count must equal the 15 passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root (slot 0) holds one include, whose binding is put into slot 3 and cast to
        // SearchFilterBottomBinding in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"map_layout_search_filter_bottom"},
            new int[] {3},
            new int[] {com.dordator.housing.R.layout.map_layout_search_filter_bottom});
        // Maps the ids of views that no expression touches to their slots, so mapBindings fills
        // slots 4 to 14 by id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView_map_search_filter, 4);
        sViewsWithIds.put(R.id.rg_type_select, 5);
        sViewsWithIds.put(R.id.rb_rent, 6);
        sViewsWithIds.put(R.id.rb_sell, 7);
        sViewsWithIds.put(R.id.ll_area, 8);
        sViewsWithIds.put(R.id.et_min_area, 9);
        sViewsWithIds.put(R.id.et_max_area, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
        sViewsWithIds.put(R.id.et_min_price, 12);
        sViewsWithIds.put(R.id.et_max_price, 13);
        sViewsWithIds.put(R.id.map_filter_flContainer, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.EditText etMaxArea;
    @NonNull
    public final android.widget.EditText etMaxPrice;
    @NonNull
    public final android.widget.EditText etMinArea;
    @NonNull
    public final android.widget.EditText etMinPrice;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    /**
     * Binding of the included bottom layout; it receives the presenter and is invalidated, checked
     * for pending work and executed along with this binding.
     */
    @Nullable
    private final com.dordator.housing.map.binding.SearchFilterBottomBinding mboundView3;
    @NonNull
    public final android.widget.LinearLayout llArea;
    @NonNull
    public final android.widget.LinearLayout llPrice;
    @NonNull
    public final android.widget.RadioButton rbRent;
    @NonNull
    public final android.widget.RadioButton rbSell;
    @NonNull
    public final android.widget.RadioGroup rgTypeSelect;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFirst;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSecond;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    // variables
    @Nullable
    private com.dordator.housing.common.utils.ItemListViewModel mLeftListModel;
    @Nullable
    private com.dordator.housing.common.utils.ItemListViewModel mRightListModel;
    /**
     * No view of this layout reads the presenter; executeBindings only forwards it to mboundView3.
     */
    @Nullable
    private com.dordator.housing.common.utils.ClickPresenter mPresenter;

    public FragmentSearchFilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: slot 0 watches the right model's items and slot 1 the left
        // model's, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the root once and fills a 15-entry array by binding tag and by the id table; the
        // casts below depend on the view type found at each index.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etMaxArea = (android.widget.EditText) bindings[10];
        this.etMaxPrice = (android.widget.EditText) bindings[13];
        this.etMinArea = (android.widget.EditText) bindings[9];
        this.etMinPrice = (android.widget.EditText) bindings[12];
        this.flContainer = (android.widget.FrameLayout) bindings[14];
        this.llArea = (android.widget.LinearLayout) bindings[8];
        this.llPrice = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Views found by tag (the root and both recycler views) have that tag cleared after
        // lookup; views found by id keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dordator.housing.map.binding.SearchFilterBottomBinding) bindings[3];
        // Registers the include as a child of this binding so its work is tied to this one.
        setContainedBinding(this.mboundView3);
        this.rbRent = (android.widget.RadioButton) bindings[6];
        this.rbSell = (android.widget.RadioButton) bindings[7];
        this.rgTypeSelect = (android.widget.RadioGroup) bindings[5];
        this.rvFirst = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvFirst.setTag(null);
        this.rvSecond = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvSecond.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[4];
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with just the full-refresh bit and schedules the
        // first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings
                // (0x26, 0x29, 0x30 and 0x20), so this one bit forces every view update.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the include as well, so its views are also refreshed on the next pass.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (54 == variableId) {
            setLeftListModel((com.dordator.housing.common.utils.ItemListViewModel) variable);
        }
        else if (10 == variableId) {
            setRightListModel((com.dordator.housing.common.utils.ItemListViewModel) variable);
        }
        else if (23 == variableId) {
            setPresenter((com.dordator.housing.common.utils.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read items and itemBinding from the new model, both null when
     * the model is null, and move the slot 1 observation to the new list.
     */
    public void setLeftListModel(@Nullable com.dordator.housing.common.utils.ItemListViewModel LeftListModel) {
        this.mLeftListModel = LeftListModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        // requestRebind schedules the pass rather than running it, so several setter calls before
        // it are merged into one update.
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.common.utils.ItemListViewModel getLeftListModel() {
        return mLeftListModel;
    }
    /**
     * Works like setLeftListModel with bit 0x8 and observation slot 0; the items from this model
     * end up in rvFirst.
     */
    public void setRightListModel(@Nullable com.dordator.housing.common.utils.ItemListViewModel RightListModel) {
        this.mRightListModel = RightListModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.common.utils.ItemListViewModel getRightListModel() {
        return mRightListModel;
    }
    /**
     * Bit 0x10 only reaches mboundView3.setPresenter in executeBindings.
     */
    public void setPresenter(@Nullable com.dordator.housing.common.utils.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.common.utils.ClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the right model's item list
        // and 1 the left's. A true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRightListModel((android.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeLeftListModel((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightListModel(android.databinding.ObservableList RightListModel, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false. Bit 0x1 is in mask 0x29 only,
        // so a right-list change re-reads the right model and resets rvFirst's adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftListModel(android.databinding.ObservableList LeftListModel, int fieldId) {
        // Bit 0x2 is in mask 0x26 only, so a left-list change re-reads the left model and resets
        // rvSecond's adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList rightListModelItems = null;
        // Each field is read once into a local, so the whole pass works with one set of values.
        com.dordator.housing.common.utils.ItemListViewModel leftListModel = mLeftListModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding rightListModelItemBinding = null;
        com.dordator.housing.common.utils.ClickPresenter presenter = mPresenter;
        me.tatarka.bindingcollectionadapter2.ItemBinding leftListModelItemBinding = null;
        android.databinding.ObservableList leftListModelItems = null;
        com.dordator.housing.common.utils.ItemListViewModel rightListModel = mRightListModel;

        // 0x26 covers a full refresh, the left model or its items. Example: after only
        // setLeftListModel the flags are 0x4; 0x4 & 0x26 is nonzero so this branch runs, while 0x4
        // & 0x29 is 0 and the right side stays as it was.
        if ((dirtyFlags & 0x26L) != 0) {
            // read leftListModel
            if (leftListModel != null) {
                // read leftListModel.items
                leftListModelItems = leftListModel.items;
                // read leftListModel.itemBinding
                leftListModelItemBinding = leftListModel.itemBinding;
            }
            // Runs even when the model is null, moving the observation to the new list or dropping
            // it; without this, changes to a newly set list would never reach onFieldChange.
            updateRegistration(1, leftListModelItems);
        }
        // 0x29 covers a full refresh, the right model or its items.
        if ((dirtyFlags & 0x29L) != 0) {
            // read rightListModel
            if (rightListModel != null) {
                // read rightListModel.items
                rightListModelItems = rightListModel.items;
                // read rightListModel.itemBinding
                rightListModelItemBinding = rightListModel.itemBinding;
            }
            updateRegistration(0, rightListModelItems);
        }
        // 0x30 covers a full refresh or a new presenter.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView3.setPresenter(presenter);
        }
        // Only a full refresh sets the layout managers, three-column grids on both lists; later
        // passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvFirst, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvSecond, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // rvFirst is filled from the right model's item binding and items; the three trailing
            // nulls supply no custom adapter, item ids or view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvFirst, rightListModelItemBinding, rightListModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // rvSecond is filled from the left model's item binding and items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSecond, leftListModelItemBinding, leftListModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the include's pending work last, after its presenter has been set above.
        executeBindingsOn(mboundView3);
    }
    @NonNull
    public static FragmentSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout under root when attachToRoot is
        // true and returns this binding for the new view.
        return android.databinding.DataBindingUtil.<FragmentSearchFilterBinding>inflate(inflater, com.dordator.housing.R.layout.map_fragment_search_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds through the
        // tag check.
        return bind(inflater.inflate(com.dordator.housing.R.layout.map_fragment_search_filter, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSearchFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchFilterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact tag; a view from another layout, or one whose tag was
        // changed, makes bind throw RuntimeException.
        if (!"layout/map_fragment_search_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchFilterBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightListModel.items
        flag 1 (0x2L): leftListModel.items
        flag 2 (0x4L): leftListModel
        flag 3 (0x8L): rightListModel
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
