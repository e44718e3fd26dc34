/*
 * Binds the home-tab layout to up to five ItemListViewModel sources and one ClickPresenter, and
 * folds in an included search-bar binding. Each setter and each observed list change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears that mask and touches
 * only the RecyclerViews and click listeners whose bits are set. Layout managers are installed
 * only on a full invalidateAll pass, which the constructor triggers once after mapping every view
 * into its fixed slot.
 */
package com.dordator.housing.home.databinding;

import android.databinding.ObservableList;
import android.view.View;

import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.lib.widgets.CustomScrollView;
import com.youth.banner.Banner;

/**
 * Each view sits at a fixed slot in the 24-entry bindings array that mapBindings returns, and
 * every later access goes through the field assigned from that slot.
 */
public class HomeFragmentTabHomeBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 slots cover indices 0 to 23 used in the constructor; setIncludes(1, ...) places
        // the included search layout inside slot 1 (rlCityBar), and its child binding lands in
        // slot 12 (searchBar).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1,
            new String[] {"home_layout_home_search"},
            new int[] {12},
            new int[] {com.dordator.housing.R.layout.home_layout_home_search});
        // Maps resource ids to slots 13 to 23 for views that have an id but no binding expression;
        // the constructor fetches these without clearing their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordator.housing.R.id.scrollView_home, 13);
        sViewsWithIds.put(com.dordator.housing.R.id.ll_top, 14);
        sViewsWithIds.put(com.dordator.housing.R.id.fl_banner, 15);
        sViewsWithIds.put(com.dordator.housing.R.id.viewpager_home, 16);
        sViewsWithIds.put(com.dordator.housing.R.id.ll_select_topic, 17);
        sViewsWithIds.put(com.dordator.housing.R.id.ll_hot_business_circle, 18);
        sViewsWithIds.put(com.dordator.housing.R.id.ll_selection_real_eastate, 19);
        sViewsWithIds.put(com.dordator.housing.R.id.ll_recommended_housing, 20);
        sViewsWithIds.put(com.dordator.housing.R.id.rl_title_bar, 21);
        sViewsWithIds.put(com.dordator.housing.R.id.status_bar_fix, 22);
        sViewsWithIds.put(com.dordator.housing.R.id.flContainer, 23);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout flTopHeader;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivLocation;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout flBanner;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout flContainer;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCity;
    /**
     * Child binding of the included search layout; invalidateAll, hasPendingBindings and
     * executeBindings all forward to it so it rebinds together with this binding.
     */
    @android.support.annotation.Nullable
    public final HomeSearchBinding searchBar;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llHotBusinessCircle;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llRecommendedHousing;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llSelectTopic;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llSelectionRealEstate;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout llTop;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvRecommended;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvRealEstate;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvSelectTopic;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvHotHouse;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvHotBusinessCircle;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlCityBar;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTitleBar;
    @android.support.annotation.NonNull
    public final CustomScrollView scrollViewHome;
    @android.support.annotation.NonNull
    public final android.view.View statusBarFix;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSearch;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvMap;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlSearchArea;
    @android.support.annotation.NonNull
    public final Banner bannerHome;
    // variables
    @android.support.annotation.Nullable
    private ItemListViewModel hotBusinessCircleItems;
    @android.support.annotation.Nullable
    private ItemListViewModel selectTopicItems;
    @android.support.annotation.Nullable
    private ItemListViewModel recommendedItems;
    @android.support.annotation.Nullable
    private ItemListViewModel realEstateItems;
    @android.support.annotation.Nullable
    private ItemListViewModel hotHouseItems;
    @android.support.annotation.Nullable
    private ClickPresenter clickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1, 0x4, 0x8, 0x10 and 0x20 mark content changes in the recommended,
     * hot-business-circle, select-topic, hot-house and real-estate lists; 0x2 is the search-bar
     * slot; 0x40 to 0x800 mark the six setters; 0x1000 marks a full invalidate. The -1 start value
     * is overwritten to 0x1000 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentTabHomeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 6 is the number of observed slots, which matches cases 0 to 5 in onFieldChange and
        // the ids passed to updateRegistration.
        super(bindingComponent, root, 6);
        // Fills the slot array from the view tree, using sIncludes for the search include and
        // sViewsWithIds for the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.flTopHeader = (android.widget.FrameLayout) bindings[0];
        // Views that carry bound expressions have the binding tag that mapBindings used to find
        // them cleared, so it does not linger as a user-visible view tag.
        this.flTopHeader.setTag(null);
        this.ivLocation = (android.widget.ImageView) bindings[11];
        this.ivLocation.setTag(null);
        this.flBanner = (android.widget.FrameLayout) bindings[15];
        this.flContainer = (android.widget.FrameLayout) bindings[23];
        this.tvCity = (android.widget.TextView) bindings[9];
        this.tvCity.setTag(null);
        this.searchBar = (HomeSearchBinding) bindings[12];
        // Registers searchBar as a child binding so the base class treats it as part of this
        // binding's lifecycle.
        setContainedBinding(this.searchBar);
        this.llHotBusinessCircle = (android.widget.LinearLayout) bindings[18];
        this.llRecommendedHousing = (android.widget.LinearLayout) bindings[20];
        this.llSelectTopic = (android.widget.LinearLayout) bindings[17];
        this.llSelectionRealEstate = (android.widget.LinearLayout) bindings[19];
        this.llTop = (android.widget.RelativeLayout) bindings[14];
        this.rvRecommended = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvRecommended.setTag(null);
        this.rvRealEstate = (android.support.v7.widget.RecyclerView) bindings[5];
        this.rvRealEstate.setTag(null);
        this.rvSelectTopic = (android.support.v7.widget.RecyclerView) bindings[8];
        this.rvSelectTopic.setTag(null);
        this.rvHotHouse = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rvHotHouse.setTag(null);
        this.rvHotBusinessCircle = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rvHotBusinessCircle.setTag(null);
        this.rlCityBar = (android.widget.RelativeLayout) bindings[1];
        this.rlCityBar.setTag(null);
        this.rlTitleBar = (android.widget.RelativeLayout) bindings[21];
        this.scrollViewHome = (CustomScrollView) bindings[13];
        this.statusBarFix = (android.view.View) bindings[22];
        this.tvSearch = (android.widget.TextView) bindings[4];
        this.tvSearch.setTag(null);
        this.tvMap = (android.widget.TextView) bindings[6];
        this.tvMap.setTag(null);
        this.rlSearchArea = (android.widget.RelativeLayout) bindings[10];
        this.rlSearchArea.setTag(null);
        this.bannerHome = (Banner) bindings[16];
        // Attaches this binding to the root view so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first bind; the full-invalidate bit is what makes the layout-manager block
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask instead of OR-ing into it; 0x1000 is part of every mask tested in
        // executeBindings, so every block still runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated too, so its own first bind is not skipped.
        searchBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's mask or the search bar's is non-zero; the lock
     * only covers reading this binding's own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for any id not listed, so
     * callers can tell that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (32 == variableId) {
                setHotBusinessCircleItems((ItemListViewModel) variable);
            }
            else if (31 == variableId) {
                setSelectTopicItems((ItemListViewModel) variable);
            }
            else if (29 == variableId) {
                setRecommendedItems((ItemListViewModel) variable);
            }
            else if (30 == variableId) {
                setRealEstateItems((ItemListViewModel) variable);
            }
            else if (33 == variableId) {
                setHotHouseItems((ItemListViewModel) variable);
            }
            else if (23 == variableId) {
                setClickHandler((ClickPresenter) variable);
            }
            else {
                // Unknown ids change no state and request no rebind.
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x40, so the next executeBindings pass sees both the
     * new reference and the flag that makes it read it.
     */
    public void setHotBusinessCircleItems(@android.support.annotation.Nullable ItemListViewModel HotBusinessCircleItems) {
        this.hotBusinessCircleItems = HotBusinessCircleItems;
        synchronized(this) {
            // 0x40 is part of mask 0x1044, so only the hot-business-circle registration and
            // adapter blocks re-run for this change.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id that setVariable matches for this variable, so property observers see a
        // change under that id.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel getHotBusinessCircleItems() {
        return hotBusinessCircleItems;
    }
    /**
     * Same pattern with bit 0x80, which selects mask 0x1088 and the select-topic RecyclerView.
     */
    public void setSelectTopicItems(@android.support.annotation.Nullable ItemListViewModel SelectTopicItems) {
        this.selectTopicItems = SelectTopicItems;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel getSelectTopicItems() {
        return selectTopicItems;
    }
    /**
     * Same pattern with bit 0x100, which selects mask 0x1101 and the recommended RecyclerView.
     */
    public void setRecommendedItems(@android.support.annotation.Nullable ItemListViewModel RecommendedItems) {
        this.recommendedItems = RecommendedItems;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel getRecommendedItems() {
        return recommendedItems;
    }
    /**
     * Same pattern with bit 0x200, which selects mask 0x1220 and the real-estate RecyclerView.
     */
    public void setRealEstateItems(@android.support.annotation.Nullable ItemListViewModel RealEstateItems) {
        this.realEstateItems = RealEstateItems;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel getRealEstateItems() {
        return realEstateItems;
    }
    /**
     * Same pattern with bit 0x400, which selects mask 0x1410 and the hot-house RecyclerView.
     */
    public void setHotHouseItems(@android.support.annotation.Nullable ItemListViewModel HotHouseItems) {
        this.hotHouseItems = HotHouseItems;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel getHotHouseItems() {
        return hotHouseItems;
    }
    /**
     * Bit 0x800 selects mask 0x1800, which re-attaches click listeners on five views and passes
     * the presenter to the search bar; a null presenter detaches them.
     */
    public void setClickHandler(@android.support.annotation.Nullable ClickPresenter ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ClickPresenter getClickHandler() {
        return clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecommendedItemsChanged((android.databinding.ObservableList) object, fieldId);
            case 1 :
                return onSearchBarChanged((HomeSearchBinding) object, fieldId);
            case 2 :
                return onHotBusinessCircleItemsChanged((android.databinding.ObservableList) object, fieldId);
            case 3 :
                return onSelectTopicItemsChanged((android.databinding.ObservableList) object, fieldId);
            case 4 :
                return onHotHouseItemsChanged((android.databinding.ObservableList) object, fieldId);
            case 5 :
                return onRealEstateItemsChanged((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other id returns false and sets no bit. The same rule
     * holds for the five handlers below.
     */
    private boolean onRecommendedItemsChanged(android.databinding.ObservableList recommendedItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchBarChanged(HomeSearchBinding SearchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHotBusinessCircleItemsChanged(android.databinding.ObservableList HotBusinessCircleItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectTopicItemsChanged(android.databinding.ObservableList SelectTopicItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHotHouseItemsChanged(android.databinding.ObservableList HotHouseItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRealEstateItemsChanged(android.databinding.ObservableList RealEstateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it under the lock, so a change that arrives mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so a null view model leaves a null list and null item binding for
        // its adapter call below.
        android.databinding.ObservableList recommendedItemsItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding RecommendedItemsItemBinding = null;
        ItemListViewModel hotBusinessCircleItems = this.hotBusinessCircleItems;
        ObservableList hotBusinessCircleItemsItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding hotBusinessCircleItemsItemBinding = null;
        ItemListViewModel selectTopicItems = this.selectTopicItems;
        android.databinding.ObservableList selectTopicItemsItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding selectTopicItemsItemBinding = null;
        ItemListViewModel recommendedItems = this.recommendedItems;
        android.databinding.ObservableList realEstateItemsItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding realEstateItemsItemBinding = null;
        ItemListViewModel realEstateItems = this.realEstateItems;
        me.tatarka.bindingcollectionadapter2.ItemBinding hotHouseItemsItemBinding = null;
        ItemListViewModel hotHouseItems = this.hotHouseItems;
        android.databinding.ObservableList hotHouseItemsItems = null;
        ClickPresenter clickHandler = this.clickHandler;
        OnClickListenerImpl clickHandlerAndroidViewViewOnClickListener = null;

        // 0x1101 is 0x1000 | 0x100 | 0x1: a full invalidate, a new recommended model, or a change
        // in its current list. For example, after setRecommendedItems the mask is 0x100, so this
        // block and the adapter block at mask 0x1101 run while the other four lists are skipped.
        if ((dirtyFlags & 0x1101L) != 0) {


                if (recommendedItems != null) {
                    // read recommendedItems.items
                    recommendedItemsItems = recommendedItems.items;
                    // read recommendedItems.itemBinding
                    RecommendedItemsItemBinding = recommendedItems.itemBinding;
                }
                // Moves observer slot 0 to the current list; passing null when the model is null
                // drops the old list's observer, so a replaced list no longer triggers rebinds.
                updateRegistration(0, recommendedItemsItems);
        }
        // 0x1044 is 0x1000 | 0x40 | 0x4 for the hot-business-circle model and its list in slot 2.
        if ((dirtyFlags & 0x1044L) != 0) {


                if (hotBusinessCircleItems != null) {
                    // read hotBusinessCircleItems.items
                    hotBusinessCircleItemsItems = hotBusinessCircleItems.items;
                    // read hotBusinessCircleItems.itemBinding
                    hotBusinessCircleItemsItemBinding = hotBusinessCircleItems.itemBinding;
                }
                updateRegistration(2, hotBusinessCircleItemsItems);
        }
        // 0x1088 covers the select-topic model (0x80) and its list in slot 3.
        if ((dirtyFlags & 0x1088L) != 0) {


                if (selectTopicItems != null) {
                    // read selectTopicItems.itemBinding
                    selectTopicItemsItemBinding = selectTopicItems.itemBinding;
                    // read selectTopicItems.items
                    selectTopicItemsItems = selectTopicItems.items;
                }
                updateRegistration(3, selectTopicItemsItems);
        }
        // 0x1220 covers the real-estate model (0x200) and its list in slot 5.
        if ((dirtyFlags & 0x1220L) != 0) {


                if (realEstateItems != null) {
                    // read realEstateItems.itemBinding
                    realEstateItemsItemBinding = realEstateItems.itemBinding;
                    // read realEstateItems.items
                    realEstateItemsItems = realEstateItems.items;
                }
                updateRegistration(5, realEstateItemsItems);
        }
        // 0x1410 covers the hot-house model (0x400) and its list in slot 4.
        if ((dirtyFlags & 0x1410L) != 0) {


                if (hotHouseItems != null) {
                    // read hotHouseItems.itemBinding
                    hotHouseItemsItemBinding = hotHouseItems.itemBinding;
                    // read hotHouseItems.items
                    hotHouseItemsItems = hotHouseItems.items;
                }
                updateRegistration(4, hotHouseItemsItems);
        }
        // 0x1800 is a full invalidate or setClickHandler; with a null presenter this block leaves
        // the local listener null.
        if ((dirtyFlags & 0x1800L) != 0) {


                if (clickHandler != null) {
                    // reuse one listener instance across rebinds
                    {
                        // The one cached listener is created on first use and kept in the field,
                        // so later presenter changes reuse it.
                        OnClickListenerImpl clickHandlerAndroidViewViewOnClickListener1 = (mClickHandlerAndroidViewViewOnClickListener == null) ? null : mClickHandlerAndroidViewViewOnClickListener;
                        if (mClickHandlerAndroidViewViewOnClickListener == null) {
                            clickHandlerAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                            mClickHandlerAndroidViewViewOnClickListener = clickHandlerAndroidViewViewOnClickListener1;
                        }
                        // setValue stores the presenter and returns the listener itself; it is
                        // non-null here because this branch runs only when clickHandler is
                        // non-null.
                        clickHandlerAndroidViewViewOnClickListener = clickHandlerAndroidViewViewOnClickListener1.setValue(clickHandler);
                    }
                }
        }
        // The layout-manager block is tied to 0x1000 alone, so managers are installed only after
        // invalidateAll and never on ordinary setter or list updates.
        if ((dirtyFlags & 0x1000L) != 0) {

                // A grid of 4 columns for the recommended list.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvRecommended, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
                // linear(0, false) gives horizontal orientation (0) without reversed layout; the
                // hot-house list below uses the same setting, and the two linear() calls use the
                // library default.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvRealEstate, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvSelectTopic, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHotHouse, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHotBusinessCircle, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Adapters are set after layout managers in the same pass, and each one receives the item
        // binding and list captured above for its own mask.
        if ((dirtyFlags & 0x1101L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvRecommended, RecommendedItemsItemBinding, recommendedItemsItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvRealEstate, realEstateItemsItemBinding, realEstateItemsItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSelectTopic, selectTopicItemsItemBinding, selectTopicItemsItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHotHouse, hotHouseItemsItemBinding, hotHouseItemsItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHotBusinessCircle, hotBusinessCircleItemsItemBinding, hotBusinessCircleItemsItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // With a null presenter, all five views get a null listener and the search bar gets a null
        // handler, so earlier click handling is removed.
        if ((dirtyFlags & 0x1800L) != 0) {

                this.ivLocation.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
                this.tvCity.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
                // The included layout receives the presenter itself rather than the wrapper
                // listener.
                this.searchBar.setHandler(clickHandler);
                this.tvSearch.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
                this.tvMap.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
                this.rlSearchArea.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
        // Runs the search bar's pending bindings last, after its handler has been set in this
        // pass.
        executeBindingsOn(searchBar);
    }

    @android.support.annotation.NonNull
    public static HomeFragmentTabHomeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeFragmentTabHomeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeFragmentTabHomeBinding>inflate(inflater, com.dordator.housing.R.layout.home_fragment_tab_home, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeFragmentTabHomeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeFragmentTabHomeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check applies.
        return bind(inflater.inflate(com.dordator.housing.R.layout.home_fragment_tab_home, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeFragmentTabHomeBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeFragmentTabHomeBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag; any other tag, including null, leads to
        // the RuntimeException below.
        if (!"layout/home_fragment_tab_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentTabHomeBinding(bindingComponent, view);
    }

    /**
     * Click listener that forwards to whichever ClickPresenter it currently holds, so one instance
     * can serve across presenter changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ClickPresenter value;

        /**
         * Returns null for a null presenter so callers can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(ClickPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
