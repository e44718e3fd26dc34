/*
 * Binds the project detail screen layout to a click presenter and a list view model, and keeps
 * typed references to its views, its six included sub-bindings and its two view stubs. The
 * constructor maps the inflated view tree into a 32-slot array, takes each view out of it and
 * marks everything dirty. Setters and change callbacks then OR bits into a shared dirty mask under
 * a lock. executeBindings takes and clears that mask, gives the presenter to the click listeners
 * and sub-bindings, rebuilds the recycler adapter from the view model's items, and then runs each
 * included binding and each inflated stub binding. The static inflate and bind methods are the
 * entry points, and bind rejects any view whose root tag does not name this layout.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.TextureMapView;
import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.common.utils.ItemListViewModel;

/**
 * Instances come only from the constructor, through bind or inflate below, and every view field is
 * assigned exactly once there.
 */
public class HomeActivityProjectDetailBinding extends ViewDataBinding {

    /**
     * The current click presenter, read by executeBindings and pushed out when bit 0x40 or the
     * full-refresh bit 0x100 is set.
     */
    @android.support.annotation.Nullable
    private ClickPresenter presenter;
    /**
     * Supplies the recycler view's item binding and observable items; replacing it sets bit 0x80.
     */
    @android.support.annotation.Nullable
     private ItemListViewModel listViewModel;
      @android.support.annotation.Nullable
      private static final ViewDataBinding.IncludedLayouts sIncludes;
      @android.support.annotation.Nullable
      private static final android.util.SparseIntArray sViewsWithIds;
      static {
          // 32 is the total number of slots in the bindings array that mapBindings fills; the
          // calls below say which included layouts sit inside which parent slot.
          sIncludes = new ViewDataBinding.IncludedLayouts(32);
          // Slot 2, the content layout, holds three included layouts whose bindings land in slots
          // 9, 10 and 11, matching the zoomDetailBanner, detailParity and buildingInfo casts in
          // the constructor.
          sIncludes.setIncludes(2, 
          new java.lang.String[] {"home_layout_zoom_detail_banner", "home_layout_detail_parity", "home_layout_building_info"},
          new int[] {9, 10, 11},
          new int[] { com.dordator.housing.R.layout.home_layout_zoom_detail_banner,
              com.dordator.housing.R.layout.home_layout_detail_parity,
              com.dordator.housing.R.layout.home_layout_building_info});
          // Slot 1, the bottom container, holds the bottom bar, whose binding lands in slot 12.
          sIncludes.setIncludes(1, 
          new java.lang.String[] {"home_layout_project_detail_bottom"},
          new int[] {12},
          new int[] { com.dordator.housing.R.layout.home_layout_project_detail_bottom});
          // Slot 8, the header layout, holds the toolbar and the navigation, whose bindings land
          // in slots 13 and 14.
          sIncludes.setIncludes(8, 
          new java.lang.String[] {"home_layout_detail_toolbar", "home_layout_detail_navigation"},
          new int[] {13, 14},
          new int[] { com.dordator.housing.R.layout.home_layout_detail_toolbar,
              com.dordator.housing.R.layout.home_layout_detail_navigation});
          // Maps view resource IDs to slots 15 through 31 so that mapBindings can place those
          // views by ID; the constructor reads these slots without clearing any tags.
          sViewsWithIds = new android.util.SparseIntArray();
          sViewsWithIds.put(com.dordator.housing.R.id.scroll_project_detail, 15);
          sViewsWithIds.put(com.dordator.housing.R.id.ll_project_info, 16);
          sViewsWithIds.put(com.dordator.housing.R.id.tv_project_detail_title, 17);
          sViewsWithIds.put(com.dordator.housing.R.id.tv_project_detail_district, 18);
          sViewsWithIds.put(com.dordator.housing.R.id.view_moter, 19);
          sViewsWithIds.put(com.dordator.housing.R.id.ll_metro, 20);
          sViewsWithIds.put(com.dordator.housing.R.id.tv_project_detail_metroInfo, 21);
          sViewsWithIds.put(com.dordator.housing.R.id.stub_business_parity_double, 22);
          sViewsWithIds.put(com.dordator.housing.R.id.stub_business_parity_single, 23);
          sViewsWithIds.put(com.dordator.housing.R.id.ll_pin_contral, 24);
          sViewsWithIds.put(com.dordator.housing.R.id.ll_space_list, 25);
          sViewsWithIds.put(com.dordator.housing.R.id.rg_project_detail_list, 26);
          sViewsWithIds.put(com.dordator.housing.R.id.rb_project_detail_rent, 27);
          sViewsWithIds.put(com.dordator.housing.R.id.rb_project_detail_sell, 28);
          sViewsWithIds.put(com.dordator.housing.R.id.ll_arround, 29);
          sViewsWithIds.put(com.dordator.housing.R.id.tv_detail_address, 30);
          sViewsWithIds.put(com.dordator.housing.R.id.project_detail_flContainer, 31);
      }
    // views
    @android.support.annotation.Nullable
    public final com.dordator.housing.home.databinding.ZoomDetailBannerBinding zoomDetailBanner;
    @android.support.annotation.Nullable
    public final com.dordator.housing.home.databinding.HomeLayoutBuildingInfoBinding buildingInfo;
    @android.support.annotation.Nullable
    public final com.dordator.housing.home.databinding.DetailNavigationBinding detailNavigation;
    @android.support.annotation.Nullable
    public final com.dordator.housing.home.databinding.DetailParityBinding detailParity;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout aroundLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout metroLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout pinControlLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout projectInfoLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout spaceListLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout headerLayout;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout titleContainer;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout topContainer;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout bottomContainer;
    @android.support.annotation.Nullable
    private final com.dordator.housing.home.databinding.ProjectDetailBottomBinding projectDetailBottom;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout contentLayout;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout projectDetailContainer;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rentRadio;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton sellRadio;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final android.widget.RadioGroup listRadioGroup;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @android.support.annotation.NonNull
    public final android.databinding.ViewStubProxy doubleParityStub;
    @android.support.annotation.NonNull
    public final android.databinding.ViewStubProxy singleParityStub;
    @android.support.annotation.Nullable
    public final com.dordator.housing.home.databinding.DetailToolbarBinding detailToolbar;
    @android.support.annotation.NonNull
    public final TextureMapView mapView;
    @android.support.annotation.NonNull
    public final android.widget.TextView addressText;
    @android.support.annotation.NonNull
    public final android.widget.TextView moreText;
    @android.support.annotation.NonNull
    public final android.widget.TextView districtText;
    @android.support.annotation.NonNull
    public final android.widget.TextView metroInfoText;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    @android.support.annotation.NonNull
    public final android.view.View motorView;
    /**
     * Created on the first pass that has a presenter and reused afterwards, so a presenter change
     * only swaps the wrapped value and does not allocate a new listener.
     */
    private ClickHandler clickHandler;
    /**
     * Pending work as bits: 0x1 to 0x20 for the observed slots 0 to 5, 0x40 for the presenter,
     * 0x80 for the list view model and 0x100 for a full refresh. It starts at -1, but the
     * constructor's invalidateAll replaces that with 0x100.
     */
    private long mDirtyFlags = -1;

    public HomeActivityProjectDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 6 is the number of local observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        // Each slot holds either a View or an included ViewDataBinding, as set by sIncludes and
        // sViewsWithIds; the constructor clears the tags of the views it reads from slots 0
        // through 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.mapView = (TextureMapView) bindings[6];
        this.mapView.setTag(null);
        this.zoomDetailBanner = (com.dordator.housing.home.databinding.ZoomDetailBannerBinding) bindings[9];
        // Registers the included binding as a child of this one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.zoomDetailBanner);
        this.buildingInfo = (com.dordator.housing.home.databinding.HomeLayoutBuildingInfoBinding) bindings[11];
        setContainedBinding(this.buildingInfo);
        this.detailNavigation = (com.dordator.housing.home.databinding.DetailNavigationBinding) bindings[14];
        setContainedBinding(this.detailNavigation);
        this.detailParity = (com.dordator.housing.home.databinding.DetailParityBinding) bindings[10];
        setContainedBinding(this.detailParity);
        this.rootLayout = (android.widget.RelativeLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.aroundLayout = (android.widget.LinearLayout) bindings[29];
        this.metroLayout = (android.widget.LinearLayout) bindings[20];
        this.pinControlLayout = (android.widget.LinearLayout) bindings[24];
        this.projectInfoLayout = (android.widget.LinearLayout) bindings[16];
        this.spaceListLayout = (android.widget.LinearLayout) bindings[25];
        this.headerLayout = (android.widget.LinearLayout) bindings[8];
        this.headerLayout.setTag(null);
        this.titleContainer = (android.widget.FrameLayout) bindings[7];
        this.titleContainer.setTag(null);
        this.topContainer = (android.widget.RelativeLayout) bindings[0];
        this.topContainer.setTag(null);
        this.bottomContainer = (android.widget.RelativeLayout) bindings[1];
        this.bottomContainer.setTag(null);
        this.projectDetailBottom = (com.dordator.housing.home.databinding.ProjectDetailBottomBinding) bindings[12];
        setContainedBinding(this.projectDetailBottom);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.projectDetailContainer = (android.widget.FrameLayout) bindings[31];
        this.rentRadio = (android.widget.RadioButton) bindings[27];
        this.sellRadio = (android.widget.RadioButton) bindings[28];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.listRadioGroup = (android.widget.RadioGroup) bindings[26];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[15];
        // Each stub is wrapped before it is inflated; its getBinding stays null until then, which
        // is why executeBindings checks it.
        this.doubleParityStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[22]);
        this.doubleParityStub.setContainingBinding(this);
        this.singleParityStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[23]);
        this.singleParityStub.setContainingBinding(this);
        this.detailToolbar = (com.dordator.housing.home.databinding.DetailToolbarBinding) bindings[13];
        setContainedBinding(this.detailToolbar);
        this.addressText = (android.widget.TextView) bindings[30];
        this.moreText = (android.widget.TextView) bindings[5];
        this.moreText.setTag(null);
        this.districtText = (android.widget.TextView) bindings[18];
        this.metroInfoText = (android.widget.TextView) bindings[21];
        this.titleText = (android.widget.TextView) bindings[17];
        this.motorView = (android.view.View) bindings[19];
        // Ties the root view to this binding so that DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass installs the layout manager and enters both
        // the presenter branch and the list branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed, because 0x100 alone is enough: each
                // branch in executeBindings tests a mask that contains it (0x140, 0x188 and
                // 0x100).
                mDirtyFlags = 0x100L;
        }
        // Each included binding is invalidated as well, so it also refreshes fully on the next
        // pass.
        zoomDetailBanner.invalidateAll();
        detailParity.invalidateAll();
        buildingInfo.invalidateAll();
        projectDetailBottom.invalidateAll();
        detailToolbar.invalidateAll();
        detailNavigation.invalidateAll();
        // Only schedules a pass; the views are updated later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local mask is checked first under the lock. The included bindings are asked only
            // if nothing local is pending, and the first one that reports pending work ends the
            // check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (zoomDetailBanner.hasPendingBindings()) {
            return true;
        }
        if (detailParity.hasPendingBindings()) {
            return true;
        }
        if (buildingInfo.hasPendingBindings()) {
            return true;
        }
        if (projectDetailBottom.hasPendingBindings()) {
            return true;
        }
        if (detailToolbar.hasPendingBindings()) {
            return true;
        }
        if (detailNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for ids 23 and 70; any other id changes nothing and reports false. For
     * example, setVariable(70, vm) calls setListViewModel(vm) and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setPresenter((com.dordator.housing.common.utils.ClickPresenter) variable);
        }
        else if (70 == variableId) {
            setListViewModel((com.dordator.housing.common.utils.ItemListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value even when it is null. A null presenter makes the next pass give null
     * listeners to the four clickable views and pass null on to the five sub-bindings.
     */
    public void setPresenter(@android.support.annotation.Nullable com.dordator.housing.common.utils.ClickPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Uses property id 23, the same id that setVariable routes to this setter.
        notifyPropertyChanged(23);
        // Several setter calls made before the pass runs merge into one pass, because each of them
        // only ORs its bit into the mask.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dordator.housing.common.utils.ClickPresenter getPresenter() {
        return presenter;
    }
    /**
     * Follows the same pattern as setPresenter with bit 0x80 and id 70. A null model gives the
     * recycler a null item binding and null items on the next pass.
     */
    public void setListViewModel(@android.support.annotation.Nullable com.dordator.housing.common.utils.ItemListViewModel ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dordator.housing.common.utils.ItemListViewModel getListViewModel() {
        return listViewModel;
    }

    /**
     * Called when an observed object in slots 0 to 5 changes. A true result tells the base class
     * that the change matters and that a rebind is needed. Each handler returns true only when
     * fieldId is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDetailParityChange((com.dordator.housing.home.databinding.DetailParityBinding) object, fieldId);
            case 1 :
                return onDetailNavigationChange((com.dordator.housing.home.databinding.DetailNavigationBinding) object, fieldId);
            case 2 :
                return onBuildingInfoChange((com.dordator.housing.home.databinding.HomeLayoutBuildingInfoBinding) object, fieldId);
            case 3 :
                return onListChange((android.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 4 :
                return onToolbarChange((com.dordator.housing.home.databinding.DetailToolbarBinding) object, fieldId);
            case 5 :
                return onZoomBannerChange((com.dordator.housing.home.databinding.ZoomDetailBannerBinding) object, fieldId);
        }
        // Slot ids outside 0 to 5 are ignored and do not trigger a rebind.
        return false;
    }
    /**
     * Sets bit 0x1; the five handlers below follow the same shape and set 0x2, 0x4, 0x8, 0x10 and
     * 0x20.
     */
    private boolean onDetailParityChange(com.dordator.housing.home.databinding.DetailParityBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailNavigationChange(com.dordator.housing.home.databinding.DetailNavigationBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBuildingInfoChange(com.dordator.housing.home.databinding.HomeLayoutBuildingInfoBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the registered items list reports a change. Bit 0x8 falls inside mask 0x188, so
     * the next pass applies the adapter again with the current list.
     */
    private boolean onListChange(android.databinding.ObservableList<java.lang.Object> list1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChange(com.dordator.housing.home.databinding.DetailToolbarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onZoomBannerChange(com.dordator.housing.home.databinding.ZoomDetailBannerBinding ViewModel, int fieldId) {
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
        long dirtyFlags;
        // Snapshot and clear under the lock: a setter that runs during this pass sets fresh bits
        // and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a pass uses the values present at
        // that moment, even if they are newer than the snapshot of flags.
        com.dordator.housing.common.utils.ClickPresenter presenterValue = presenter;
        com.dordator.housing.common.utils.ItemListViewModel listViewModelValue = listViewModel;
        ClickHandler presenterOnClick;
        // 0x140 is the presenter bit 0x40 plus the full-refresh bit 0x100. After only
        // setPresenter, the flags are 0x40 and enter here; after only setListViewModel, the flags
        // are 0x80 and skip this branch. A null presenter also lands in the else branch, so the
        // listeners become null.
        if ((dirtyFlags & 0x140L) != 0 && presenterValue != null) {
            ClickHandler handler;
            if (clickHandler == null) {
                handler = new ClickHandler();
                clickHandler = handler;
            } else {
                handler = clickHandler;
            }
            // presenterValue is non-null at this point, so setValue returns the handler itself.
            presenterOnClick = handler.setValue(presenterValue);
        } else {
            presenterOnClick = null;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        ObservableList items;
        // 0x188 combines the list-change bit 0x8, the view-model bit 0x80 and the full-refresh bit
        // 0x100. For flags 0x80, 0x80 & 0x188 = 0x80, so the items and the item binding are read
        // again.
        if ((dirtyFlags & 0x188L) != 0) {
            if (listViewModelValue != null) {
                itemBinding = listViewModelValue.itemBinding;
                items = listViewModelValue.items;
            } else {
                items = null;
                itemBinding = null;
            }
            // Moves the observation in slot 3 to the current list, or to nothing when it is null,
            // so that later changes to the list reach onListChange.
            updateRegistration(3, items);
        } else {
            items = null;
            itemBinding = null;
        }
        // The same presenter goes to the four click listeners and to the five sub-bindings that
        // take it through setPresenter or setHandler.
        if ((dirtyFlags & 0x140L) != 0) {
            mapView.setOnClickListener(presenterOnClick);
            buildingInfo.setPresenter(presenterValue);
            detailNavigation.setHandler(presenterValue);
            rootLayout.setOnClickListener(presenterOnClick);
            titleContainer.setOnClickListener(presenterOnClick);
            projectDetailBottom.setPresenter(presenterValue);
            zoomDetailBanner.setPresenter(presenterValue);
            detailToolbar.setHandler(presenterValue);
            moreText.setOnClickListener(presenterOnClick);
        }
        // The layout manager is set only on a full refresh, which means the first pass after
        // construction or any pass after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView,
                    me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Applied with a null item binding and null items when the view model is null or was not
        // read in this pass.
        if ((dirtyFlags & 0x188L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, items,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The included bindings run in a fixed order after this layout's own views are updated, so
        // they already hold the presenter pushed above.
        executeBindingsOn(zoomDetailBanner);
        executeBindingsOn(detailParity);
        executeBindingsOn(buildingInfo);
        executeBindingsOn(projectDetailBottom);
        executeBindingsOn(detailToolbar);
        executeBindingsOn(detailNavigation);
        // A stub has a binding only after it has been inflated; uninflated stubs are skipped.
        if (doubleParityStub.getBinding() != null) {
            executeBindingsOn(doubleParityStub.getBinding());
        }
        if (singleParityStub.getBinding() != null) {
            executeBindingsOn(singleParityStub.getBinding());
        }
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @android.support.annotation.NonNull
    public static HomeActivityProjectDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate picks the binding class from the layout id. The layout id is fixed
     * here, so the cast matches.
     */
    @android.support.annotation.NonNull
    public static HomeActivityProjectDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (HomeActivityProjectDetailBinding) DataBindingUtil.inflate(inflater, R.layout.home_activity_project_detail,
                root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static HomeActivityProjectDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then passes the root to bind, which checks
     * its tag.
     */
    @android.support.annotation.NonNull
    public static HomeActivityProjectDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_activity_project_detail, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static HomeActivityProjectDetailBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static HomeActivityProjectDetailBinding bind(@android.support.annotation.NonNull View view,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout's variant "_0". Any other view, including one with a
        // null tag, causes a RuntimeException whose message contains the tag.
        if (!"layout/home_activity_project_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeActivityProjectDetailBinding(bindingComponent, view);
    }

    // Forwards view clicks to the bound presenter
    public static class ClickHandler implements View.OnClickListener {
        private ClickPresenter value;

        /**
         * Returns null for a null presenter, so a caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public ClickHandler setValue(ClickPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view on, so that a single presenter can tell apart the four views
            // that share this handler.
            this.value.onClick(view);
        }
    }
}
