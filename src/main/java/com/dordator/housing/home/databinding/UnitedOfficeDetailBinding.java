/*
 * Binds the office detail screen. It maps 32 views and three included bindings, fills three
 * RecyclerViews from ItemListViewModel values, and hands one ClickPresenter to four clickable
 * views and to the included layouts. Setters and list observers OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, and each block runs
 * when the flags meet its mask. Each list is registered under a local field id, so a change to an
 * observed list sets its bit through onFieldChange. The included bindings are invalidated, checked
 * and executed together with this one, after this binding's own updates.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.TextureMapView;
import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.youth.banner.Banner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding for the united office detail screen. It fills three RecyclerViews from ItemListViewModel
 * values and gives one ClickPresenter to four views and to the three included layouts. Dirty bits:
 * 0x1 bottom, 0x2 navigation, 0x4 environment list, 0x8 arround list, 0x10 layoutTitle, 0x20 space
 * list, 0x40 spaceItems, 0x80 environmentItems, 0x100 clickHandler, 0x200 arroundItems, 0x400 full
 * rebind.
 */
public class UnitedOfficeDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // The binding array has 32 slots, indices 0 to 31. The same count is passed to
        // mapBindings, so both must change together.
        INCLUDES = new IncludedLayouts(32);
        // Slot 1 (footerLayout) holds one include, the bottom layout, whose binding lands in slot
        // 10.
        INCLUDES.setIncludes(
            1, new String[] {"home_layout_project_detail_bottom"},
            new int[] {10}, new int[] {R.layout.home_layout_project_detail_bottom});
        // Slot 9 (llTopBar) holds two includes: layoutTitle in slot 11 and navigation in slot 12,
        // in that order.
        INCLUDES.setIncludes(
            9, new String[] {"home_layout_detail_toolbar", "home_layout_detail_navigation"},
            new int[] {11, 12}, new int[] {R.layout.home_layout_detail_toolbar, R.layout.home_layout_detail_navigation});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Views listed here are found by id into slots 13 to 31. Slots 0 to 9 hold the views the
        // layout tags for binding, and slots 10 to 12 hold the included bindings.
        SPARSE_VIEW_IDS.put(R.id.scroll_project_detail, 13);
        SPARSE_VIEW_IDS.put(R.id.viewpager_project_detail, 14);
        SPARSE_VIEW_IDS.put(R.id.ll_project_info, 15);
        SPARSE_VIEW_IDS.put(R.id.tv_project_detail_title, 16);
        SPARSE_VIEW_IDS.put(R.id.tv_project_detail_price, 17);
        SPARSE_VIEW_IDS.put(R.id.tv_project_detail_unit, 18);
        SPARSE_VIEW_IDS.put(R.id.ll_space_list, 19);
        SPARSE_VIEW_IDS.put(R.id.iv_look_all, 20);
        SPARSE_VIEW_IDS.put(R.id.ll_build_info, 21);
        SPARSE_VIEW_IDS.put(R.id.tv_project_detail_content, 22);
        SPARSE_VIEW_IDS.put(R.id.view_content, 23);
        SPARSE_VIEW_IDS.put(R.id.tv_content_expand, 24);
        SPARSE_VIEW_IDS.put(R.id.iv_pull_down_arrow, 25);
        SPARSE_VIEW_IDS.put(R.id.ll_office_environment, 26);
        SPARSE_VIEW_IDS.put(R.id.ll_arround, 27);
        SPARSE_VIEW_IDS.put(R.id.baidu_map, 28);
        SPARSE_VIEW_IDS.put(R.id.tv_detail_address, 29);
        SPARSE_VIEW_IDS.put(R.id.united_detail_flContainer, 30);
        SPARSE_VIEW_IDS.put(R.id.tv_project_tag, 31);
    }

    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final TextView tvProjectTag;
    @Nullable
    public final ProjectDetailBottomBinding bottomLayout;
    @Nullable
    public final DetailNavigationBinding layoutNavigation;
    @NonNull
    public final ImageView lookAllIcon;
    @NonNull
    public final ImageView ivExpandArrow;
    @NonNull
    public final LinearLayout llSurrounding;
    @NonNull
    public final LinearLayout llBuildingInfo;
    @NonNull
    public final LinearLayout clickableLayout;
    @NonNull
    public final LinearLayout llOfficeEnvironment;
    @NonNull
    public final LinearLayout projectInfoLayout;
    @NonNull
    public final LinearLayout llBookableOffice;
    @NonNull
    public final LinearLayout llTopBar;
    @NonNull
    public final FrameLayout clickableFrame;
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final RelativeLayout footerLayout;
    @NonNull
    public final RecyclerView spaceRecycler;
    @NonNull
    public final RecyclerView rvBookOffice;
    @NonNull
    public final RecyclerView environmentRecycler;
    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    public final DetailToolbarBinding layoutTitle;
    @NonNull
    public final TextView tvExpand;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView leftActionText;
    @NonNull
    public final TextView rightActionText;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final View contentView;
    @NonNull
    public final Banner banner;

    // variables
    @Nullable
    private ItemListViewModel spaceItems;
    @Nullable
    private ItemListViewModel environmentItems;
    @Nullable
    private ClickPresenter clickHandler;
    @Nullable
    private ItemListViewModel arroundItems;
    private UnitedOfficeClickListener clickListener;
    /**
     * The starting -1 is replaced by invalidateAll in the constructor with 0x400 alone.
     */
    private long mDirtyFlags = -1L;

    public UnitedOfficeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observed-object slots. Every local field id used by
        // updateRegistration and onFieldChange, 0 to 5, must stay below it.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 32, INCLUDES, SPARSE_VIEW_IDS);
        this.mapView = (TextureMapView) bindings[28];
        this.bottomLayout = (ProjectDetailBottomBinding) bindings[10];
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.bottomLayout);
        this.layoutNavigation = (DetailNavigationBinding) bindings[12];
        setContainedBinding(this.layoutNavigation);
        this.lookAllIcon = (ImageView) bindings[20];
        this.ivExpandArrow = (ImageView) bindings[25];
        this.llSurrounding = (LinearLayout) bindings[27];
        this.llBuildingInfo = (LinearLayout) bindings[21];
        this.clickableLayout = (LinearLayout) bindings[6];
        // Views located through binding tags have those tags cleared once mapped; views found by
        // id keep theirs.
        this.clickableLayout.setTag(null);
        this.llOfficeEnvironment = (LinearLayout) bindings[26];
        this.projectInfoLayout = (LinearLayout) bindings[15];
        this.llBookableOffice = (LinearLayout) bindings[19];
        this.llTopBar = (LinearLayout) bindings[9];
        this.llTopBar.setTag(null);
        this.clickableFrame = (FrameLayout) bindings[8];
        this.clickableFrame.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.spaceRecycler = (RecyclerView) bindings[7];
        this.spaceRecycler.setTag(null);
        this.rvBookOffice = (RecyclerView) bindings[3];
        this.rvBookOffice.setTag(null);
        this.environmentRecycler = (RecyclerView) bindings[5];
        this.environmentRecycler.setTag(null);
        this.scrollView = (NestedScrollView) bindings[13];
        this.layoutTitle = (DetailToolbarBinding) bindings[11];
        setContainedBinding(this.layoutTitle);
        this.tvExpand = (TextView) bindings[24];
        this.addressText = (TextView) bindings[29];
        this.leftActionText = (TextView) bindings[4];
        this.leftActionText.setTag(null);
        this.rightActionText = (TextView) bindings[2];
        this.rightActionText.setTag(null);
        this.tvContent = (TextView) bindings[22];
        this.priceText = (TextView) bindings[17];
        this.titleText = (TextView) bindings[16];
        this.unitText = (TextView) bindings[18];
        this.containerLayout = (FrameLayout) bindings[30];
        this.tvProjectTag = (TextView) bindings[31];
        this.contentView = (View) bindings[23];
        this.banner = (Banner) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is part of every mask tested in executeBindings, so a full rebind runs every
            // block. That includes the layout-manager block, which only this bit triggers. The
            // included bindings are invalidated as well, so they also fully rebind when
            // executeBindingsOn runs them.
            mDirtyFlags = 1024;
        }
        bottomLayout.invalidateAll();
        layoutTitle.invalidateAll();
        layoutNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or any of the three included bindings has unexecuted
        // changes.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids: 72 space items, 71 environment items, 23 click handler, 70 arround items
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            // Only these four ids are accepted; any other id leaves everything unchanged and
            // returns false.
            setSpaceItems((ItemListViewModel) variable);
        }
        else if (71 == variableId) {
            setEnvironmentItems((ItemListViewModel) variable);
        }
        else if (23 == variableId) {
            setClickHandler((ClickPresenter) variable);
        }
        else if (70 == variableId) {
            setArroundItems((ItemListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpaceItems(@Nullable ItemListViewModel spaceItems) {
        this.spaceItems = spaceItems;
        synchronized(this) {
            // 64 is 0x40, which appears only in mask 0x460. Example: setSpaceItems(vm) reads its
            // itemBinding and items, registers the list under id 5 and resets only spaceRecycler's
            // adapter. The other blocks are skipped because 0x40 is outside 0x484, 0x500, 0x608
            // and 0x400.
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public ItemListViewModel getSpaceItems() {
        return spaceItems;
    }
    public void setEnvironmentItems(@Nullable ItemListViewModel environmentItems) {
        this.environmentItems = environmentItems;
        synchronized(this) {
            // 128 is 0x80, which only mask 0x484 contains, so only environmentRecycler is
            // refilled.
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public ItemListViewModel getEnvironmentItems() {
        return environmentItems;
    }
    public void setClickHandler(@Nullable ClickPresenter clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // 256 is 0x100, which only mask 0x500 contains. That block rebuilds the listener and
            // passes the handler to the included layouts.
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public ClickPresenter getClickHandler() {
        return clickHandler;
    }
    public void setArroundItems(@Nullable ItemListViewModel arroundItems) {
        this.arroundItems = arroundItems;
        synchronized(this) {
            // 512 is 0x200, which only mask 0x608 contains. Its items fill rvBookOffice.
            mDirtyFlags |= 512;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public ItemListViewModel getArroundItems() {
        return arroundItems;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations in executeBindings: 2 for the environment list, 3 for
        // the arround list and 5 for the space list. Returning true asks for a rebind, and any
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onBottomChanged((ProjectDetailBottomBinding) object, fieldId);
            case 1 :
                return onNavigationChanged((DetailNavigationBinding) object, fieldId);
            case 2 :
                return onEnvironmentListChanged((ObservableList) object, fieldId);
            case 3 :
                return onArroundListChanged((ObservableList) object, fieldId);
            case 4 :
                return onToolbarChanged((DetailToolbarBinding) object, fieldId);
            case 5 :
                return onSpaceListChanged((ObservableList) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole observed object changed.
    private boolean onBottomChanged(ProjectDetailBottomBinding Bottom, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and requests a rebind; every other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNavigationChanged(DetailNavigationBinding Navigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnvironmentListChanged(ObservableList EnvironmentList, int fieldId) {
        // Bit 0x4 lies in mask 0x484, so the environment adapter is set again on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onArroundListChanged(ObservableList ArroundList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies in mask 0x608, so rvBookOffice's adapter is set again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(DetailToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSpaceListChanged(ObservableList SpaceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 lies in mask 0x460, so spaceRecycler's adapter is set again.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding spaceItemBinding = null;
        ItemListViewModel spaceItems = this.spaceItems;
        ItemListViewModel environmentItems = this.environmentItems;
        ItemBinding environmentItemBinding = null;
        ObservableList SpaceListSpaceItems = null;
        ObservableList ArroundListArroundItems = null;
        ItemBinding arroundItemBinding = null;
        ClickPresenter clickHandler = this.clickHandler;
        com.dordator.housing.home.databinding.UnitedOfficeDetailBinding.UnitedOfficeClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;
        ObservableList EnvironmentListEnvironmentItems = null;
        ItemListViewModel arroundItems = this.arroundItems;

        // Mask 0x460 combines full rebind 0x400, spaceItems 0x40 and the space list 0x20. When
        // spaceItems is null, both locals stay null and the adapter is given a null list.
        if ((dirtyFlags & 0x460L) != 0) {



                if (spaceItems != null) {
                    // read spaceItems.itemBinding
                    spaceItemBinding = spaceItems.itemBinding;
                    // read spaceItems.items
                    SpaceListSpaceItems = spaceItems.items;
                }
                // Registering under id 5 routes later changes of this list to onSpaceListChanged.
                // Passing a different list moves the observer to it, and passing null removes it.
                updateRegistration(5, SpaceListSpaceItems);
        }
        // Mask 0x484 combines full rebind, environmentItems 0x80 and the environment list 0x4,
        // which is registered under id 2.
        if ((dirtyFlags & 0x484L) != 0) {



                if (environmentItems != null) {
                    // read environmentItems.itemBinding
                    environmentItemBinding = environmentItems.itemBinding;
                    // read environmentItems.items
                    EnvironmentListEnvironmentItems = environmentItems.items;
                }
                updateRegistration(2, EnvironmentListEnvironmentItems);
        }
        // Mask 0x500 combines full rebind and clickHandler 0x100. With a null handler the listener
        // stays null.
        if ((dirtyFlags & 0x500L) != 0) {



                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new UnitedOfficeClickListener()) : clickListener).withHandler(clickHandler));
                }
        }
        // Mask 0x608 combines full rebind, arroundItems 0x200 and the arround list 0x8, which is
        // registered under id 3.
        if ((dirtyFlags & 0x608L) != 0) {



                if (arroundItems != null) {
                    // read arroundItems.itemBinding
                    arroundItemBinding = arroundItems.itemBinding;
                    // read arroundItems.items
                    ArroundListArroundItems = arroundItems.items;
                }
                updateRegistration(3, ArroundListArroundItems);
        }
        // batch finished
        if ((dirtyFlags & 0x500L) != 0) {

            // The same handler goes to all three includes through their setters, and the same
            // listener goes to four views. A null handler clears those views' listeners.
            this.bottomLayout.setPresenter(clickHandler);
            this.layoutNavigation.setHandler(clickHandler);
            this.clickableLayout.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.clickableFrame.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.layoutTitle.setHandler(clickHandler);
            this.leftActionText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.rightActionText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Layout managers are set only on a full rebind. The environment grid uses span count
            // 5, orientation 1 (RecyclerView's vertical constant) and no reversal.
            BindingRecyclerViewAdapters.setLayoutManager(this.spaceRecycler, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.rvBookOffice, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.environmentRecycler, LayoutManagers.grid(5, 1, false));
        }
        if ((dirtyFlags & 0x460L) != 0) {

            // Only the item binding and the list vary between calls. Adapter, item ids and view
            // holder factory are always passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.spaceRecycler, spaceItemBinding, SpaceListSpaceItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rvBookOffice, arroundItemBinding, ArroundListArroundItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.environmentRecycler, environmentItemBinding, EnvironmentListEnvironmentItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The included bindings run after this pass has handed them the handler, so they bind with
        // the current presenter in the same frame.
        executeBindingsOn(bottomLayout);
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutNavigation);
    }
    // Listener Stub Implementations
    public static class UnitedOfficeClickListener implements android.view.View.OnClickListener{
        private ClickPresenter clickHandler;

        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here. The listener is only installed when withHandler
            // returned it, which requires a non-null handler.
            this.clickHandler.onClick(arg0); 
        }

        public UnitedOfficeClickListener withHandler(ClickPresenter clickHandler) {
            this.clickHandler = clickHandler;
            // Returns null for a null handler so no listener gets installed. The same instance is
            // reused across rebinds.
            return (clickHandler == null) ? null : this;
        }
    }
    @NonNull
    public static UnitedOfficeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitedOfficeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UnitedOfficeDetailBinding)DataBindingUtil.<UnitedOfficeDetailBinding>inflate(inflater, R.layout.home_activity_united_office_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UnitedOfficeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitedOfficeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_activity_united_office_detail, null, false), bindingComponent);
    }
    @NonNull
    public static UnitedOfficeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitedOfficeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's root binding tag; otherwise a RuntimeException reports
        // the tag that was found.
        if (!"layout/home_activity_united_office_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UnitedOfficeDetailBinding(bindingComponent, view);
    }
}
