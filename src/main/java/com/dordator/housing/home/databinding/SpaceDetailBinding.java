/*
 * Binds the space detail screen's layout, which holds four included layouts, to a single click
 * presenter. setViewModel stores the presenter, sets its dirty bit and requests a rebind.
 * executeBindings then hands the presenter to the four included bindings and wraps it in a
 * reusable ClickHandler that becomes the click listener for five views. Invalidation,
 * pending-binding checks and binding passes are each forwarded to the included bindings, so the
 * parent and its includes refresh together. Instances come from the static inflate and bind
 * factories, which check the root view's layout tag.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.dordator.housing.common.utils.ClickPresenter;
import com.youth.banner.Banner;

public class SpaceDetailBinding extends ViewDataBinding {
    /**
     * Slot layout: 0 is the root, 1 to 8 are views with expressions, 9 to 12 hold the included
     * bindings, and 13 onward are views with ids only.
     */
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 48 slots, indices 0 to 47, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The view in slot 8 contains two includes, which fill slots 11 and 12 and become the
        // toolbar and navigation bindings.
        sIncludes.setIncludes(8, 
            new String[] {"home_layout_detail_toolbar", "home_layout_detail_navigation"},
            new int[] {11, 12},
            new int[] {com.dordator.housing.R.layout.home_layout_detail_toolbar,
                com.dordator.housing.R.layout.home_layout_detail_navigation});
        // The view in slot 2 contains the parity include, which fills slot 10.
        sIncludes.setIncludes(2, 
            new String[] {"home_layout_detail_parity"},
            new int[] {10},
            new int[] {com.dordator.housing.R.layout.home_layout_detail_parity});
        // The view in slot 1 contains the bottom include, which fills slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"home_layout_project_detail_bottom"},
            new int[] {9},
            new int[] {com.dordator.housing.R.layout.home_layout_project_detail_bottom});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 13 to 47.
        sViewsWithIds.put(com.dordator.housing.R.id.scroll_project_detail, 13);
        sViewsWithIds.put(com.dordator.housing.R.id.viewpager_space_detail, 14);
        sViewsWithIds.put(com.dordator.housing.R.id.ll_space_info, 15);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_space_detail_title, 16);
        sViewsWithIds.put(com.dordator.housing.R.id.ll_location_info, 17);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_space_detail_district, 18);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_space_detail_metroInfo, 19);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_space_detail_area, 20);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_space_detail_area_unit, 21);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_space_detail_zuprice, 22);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_space_detail_zuprice_unit, 23);
        sViewsWithIds.put(com.dordator.housing.R.id.textView2, 24);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_space_detail_month_rent, 25);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_space_detail_month_rent_unit, 26);
        sViewsWithIds.put(com.dordator.housing.R.id.view_parity, 27);
        sViewsWithIds.put(com.dordator.housing.R.id.imageView3, 28);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_loan, 29);
        sViewsWithIds.put(com.dordator.housing.R.id.imageView4, 30);
        sViewsWithIds.put(com.dordator.housing.R.id.frame_detail_infomation, 31);
        sViewsWithIds.put(com.dordator.housing.R.id.frame_project_infomation, 32);
        sViewsWithIds.put(com.dordator.housing.R.id.ll_arround, 33);
        sViewsWithIds.put(com.dordator.housing.R.id.baidu_map, 34);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_detail_address, 35);
        sViewsWithIds.put(com.dordator.housing.R.id.ll_space_content, 36);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_space_content, 37);
        sViewsWithIds.put(com.dordator.housing.R.id.view_content_expand, 38);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_space_content_expand, 39);
        sViewsWithIds.put(com.dordator.housing.R.id.iv_content_expand, 40);
        sViewsWithIds.put(com.dordator.housing.R.id.ll_recommend_house, 41);
        sViewsWithIds.put(com.dordator.housing.R.id.recycler_recommend_space, 42);
        sViewsWithIds.put(com.dordator.housing.R.id.space_detail_flContainer, 43);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_unit_price_label, 44);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_space_tags, 45);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_space_project_name, 46);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_space_description, 47);
    }
    @android.support.annotation.NonNull
    public final TextureMapView mapView;
    @android.support.annotation.NonNull
    public final TextView addressText;
    /**
     * Filled from include slot 12; invalidateAll, hasPendingBindings and executeBindings all call
     * into it without a null check, so the layout must provide it, and the same holds for the
     * other three included bindings.
     */
    @android.support.annotation.Nullable
    public final DetailNavigationBinding navigation;
    @android.support.annotation.Nullable
    public final DetailParityBinding parity;
    @android.support.annotation.NonNull
    public final TextView loanText;
    @android.support.annotation.NonNull
    public final FrameLayout detailInfoFrame;
    @android.support.annotation.NonNull
    public final FrameLayout projectInfoFrame;
    @android.support.annotation.NonNull
    public final ImageView iconFirst;
    @android.support.annotation.NonNull
    public final ImageView iconSecond;
    @android.support.annotation.NonNull
    public final ImageView contentExpandIcon;
    @android.support.annotation.NonNull
    public final LinearLayout aroundLayout;
    @android.support.annotation.NonNull
    public final TextView contentText;
    @android.support.annotation.NonNull
    public final TextView contentExpandText;
    @android.support.annotation.NonNull
    public final TextView areaText;
    @android.support.annotation.NonNull
    public final TextView areaUnitText;
    @android.support.annotation.NonNull
    public final LinearLayout locationInfoLayout;
    /**
     * The presenter handed to the includes and wrapped by the click listener; only setViewModel
     * assigns it.
     */
    @android.support.annotation.Nullable
    private ClickPresenter viewModel;
    @android.support.annotation.NonNull
    public final TextView districtText;
    @android.support.annotation.NonNull
    public final TextView metroInfoText;
    @android.support.annotation.NonNull
    public final LinearLayout recommendLayout;
    @android.support.annotation.NonNull
    public final TextView monthRentText;
    @android.support.annotation.NonNull
    public final TextView monthRentUnitText;
    @android.support.annotation.NonNull
    public final TextView titleText;
    @android.support.annotation.NonNull
    public final TextView zupriceText;
    @android.support.annotation.NonNull
    public final TextView zupriceUnitText;
    @android.support.annotation.NonNull
    public final LinearLayout spaceContentLayout;
    @android.support.annotation.NonNull
    public final LinearLayout bottomLayoutA;
    @android.support.annotation.NonNull
    public final LinearLayout bottomLayoutB;
    @android.support.annotation.NonNull
    public final LinearLayout spaceInfoLayout;
    @android.support.annotation.NonNull
    public final TextView toolbarTitle;
    @android.support.annotation.NonNull
    public final LinearLayout topBar;
    @android.support.annotation.NonNull
    private final RelativeLayout containerRelative;
    @android.support.annotation.NonNull
    public final RelativeLayout bottomBar;
    @android.support.annotation.Nullable
    private final ProjectDetailBottomBinding projectBottomBinding;
    @android.support.annotation.NonNull
    public final LinearLayout parityLayout;
    @android.support.annotation.NonNull
    public final RecyclerView recommendRecycler;
    @android.support.annotation.NonNull
    public final NestedScrollView scrollView;
    @android.support.annotation.NonNull
    public final View contentExpandView;
    @android.support.annotation.NonNull
    public final View parityView;
    @android.support.annotation.NonNull
    public final FrameLayout spaceDetailFrame;
    @android.support.annotation.NonNull
    public final TextView tvUnitPriceLabel;
    @android.support.annotation.NonNull
    public final TextView tvTags;
    @android.support.annotation.NonNull
    public final TextView tvProjectName;
    @android.support.annotation.NonNull
    public final TextView tvDescription;
    @android.support.annotation.NonNull
    public final RelativeLayout titleRelative;
    @android.support.annotation.NonNull
    public final TextView titleLabel;
    @android.support.annotation.Nullable
    public final DetailToolbarBinding toolbar;
    @android.support.annotation.NonNull
    public final Banner banner;
    @android.support.annotation.NonNull
    public final FrameLayout extraFrame;
    /**
     * Created on the first pass that has a presenter and reused after that; each later pass only
     * swaps the presenter inside it.
     */
    private ClickHandler androidViewViewOnClickListener;
    /**
     * It starts with every bit set, and the constructor's invalidateAll narrows it to 0x10. After
     * construction it is only read and written under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public SpaceDetailBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 3 reserves local field ids 0 to 2, which onFieldChange maps to the parity,
        // navigation and toolbar bindings.
        super(bindingComponent, root, 3);
        // The 48 slots follow the layout set up in sIncludes, and the included bindings come back
        // in slots 9 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        this.mapView = (TextureMapView) bindings[34];
        this.addressText = (TextView) bindings[35];
        this.navigation = (DetailNavigationBinding) bindings[12];
        // Links the included binding to this one as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(this.navigation);
        this.parity = (DetailParityBinding) bindings[10];
        setContainedBinding(this.parity);
        this.loanText = (TextView) bindings[29];
        this.detailInfoFrame = (FrameLayout) bindings[31];
        this.projectInfoFrame = (FrameLayout) bindings[32];
        this.iconFirst = (ImageView) bindings[28];
        this.iconSecond = (ImageView) bindings[30];
        this.contentExpandIcon = (ImageView) bindings[40];
        this.aroundLayout = (LinearLayout) bindings[33];
        this.contentText = (TextView) bindings[37];
        this.contentExpandText = (TextView) bindings[39];
        this.areaText = (TextView) bindings[20];
        this.areaUnitText = (TextView) bindings[21];
        this.locationInfoLayout = (LinearLayout) bindings[17];
        this.districtText = (TextView) bindings[18];
        this.metroInfoText = (TextView) bindings[19];
        this.recommendLayout = (LinearLayout) bindings[41];
        this.monthRentText = (TextView) bindings[25];
        this.monthRentUnitText = (TextView) bindings[26];
        this.titleText = (TextView) bindings[16];
        this.zupriceText = (TextView) bindings[22];
        this.zupriceUnitText = (TextView) bindings[23];
        this.spaceContentLayout = (LinearLayout) bindings[36];
        this.bottomLayoutA = (LinearLayout) bindings[7];
        // Slots 1 to 8 carried binding tags that are cleared here; setRootTag below then stores
        // this binding on the root.
        this.bottomLayoutA.setTag(null);
        this.bottomLayoutB = (LinearLayout) bindings[3];
        this.bottomLayoutB.setTag(null);
        this.spaceInfoLayout = (LinearLayout) bindings[15];
        this.toolbarTitle = (TextView) bindings[4];
        this.toolbarTitle.setTag(null);
        this.topBar = (LinearLayout) bindings[8];
        this.topBar.setTag(null);
        this.extraFrame = (FrameLayout) bindings[6];
        this.extraFrame.setTag(null);
        this.containerRelative = (RelativeLayout) bindings[0];
        this.containerRelative.setTag(null);
        this.bottomBar = (RelativeLayout) bindings[1];
        this.bottomBar.setTag(null);
        this.projectBottomBinding = (ProjectDetailBottomBinding) bindings[9];
        setContainedBinding(this.projectBottomBinding);
        this.parityLayout = (LinearLayout) bindings[2];
        this.parityLayout.setTag(null);
        this.recommendRecycler = (RecyclerView) bindings[42];
        this.scrollView = (NestedScrollView) bindings[13];
        this.contentExpandView = (View) bindings[38];
        this.parityView = (View) bindings[27];
        this.spaceDetailFrame = (FrameLayout) bindings[43];
        this.tvUnitPriceLabel = (TextView) bindings[44];
        this.tvTags = (TextView) bindings[45];
        this.tvProjectName = (TextView) bindings[46];
        this.tvDescription = (TextView) bindings[47];
        this.titleRelative = (RelativeLayout) bindings[5];
        this.titleRelative.setTag(null);
        this.titleLabel = (TextView) bindings[24];
        this.toolbar = (DetailToolbarBinding) bindings[11];
        setContainedBinding(this.toolbar);
        this.banner = (Banner) bindings[14];
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls into the included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside mask 0x18, so the next pass resends the presenter and
                // listener even when the presenter is null. The four includes are invalidated too,
                // so each redoes its own bindings when executeBindingsOn reaches it.
                mDirtyFlags = 0x10L;
        }
        projectBottomBinding.invalidateAll();
        parity.invalidateAll();
        toolbar.invalidateAll();
        navigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own bits first, then each include in turn; the first one with pending work
        // makes the answer true.
        if (projectBottomBinding.hasPendingBindings()) {
            return true;
        }
        if (parity.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is stored before bit 0x8 is set, so the pass started by requestRebind reads
     * it.
     */
    public void setViewModel(@android.support.annotation.Nullable ClickPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ClickPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onParityBindingChanged((DetailParityBinding) object, fieldId);
            case 1 :
                return onNavigationBindingChanged((DetailNavigationBinding) object, fieldId);
            case 2 :
                return onToolbarBindingChanged((DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports a change; the resulting pass clears the bit and
     * runs executeBindingsOn for every include.
     */
    private boolean onParityBindingChanged(DetailParityBinding ParityBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the navigation binding, using bit 0x2.
     */
    private boolean onNavigationBindingChanged(DetailNavigationBinding NavigationBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the toolbar binding, using bit 0x4.
     */
    private boolean onToolbarBindingChanged(DetailToolbarBinding ToolbarBinding, int fieldId) {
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
        // Taking a snapshot and clearing under the lock means bits set during this pass schedule
        // another one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.housing.common.utils.ClickPresenter viewModelVariable = viewModel;
        ClickHandler viewModelAndroidViewViewOnClickListener = null;
        // Example: setViewModel(p) sets 0x8; 0x8 & 0x18 is non-zero and p is non-null, so the
        // shared ClickHandler is created if absent, given p and used as the listener. With a null
        // presenter this block is skipped and the listener stays null.
        if (((dirtyFlags & 0x18L) != 0) && (viewModelVariable != null)) {
            // read viewModel::onClick
            viewModelAndroidViewViewOnClickListener = (((androidViewViewOnClickListener == null) ? (androidViewViewOnClickListener = new ClickHandler()) : androidViewViewOnClickListener).setViewModel(viewModelVariable));
        }
        // Under the same mask the presenter goes to the four includes, and the listener goes to
        // five views; a null listener removes their click callbacks.
        if ((dirtyFlags & 0x18L) != 0) {
            this.navigation.setHandler(viewModelVariable);
            this.parity.setHandler(viewModelVariable);
            this.bottomLayoutA.setOnClickListener(viewModelAndroidViewViewOnClickListener);
            this.bottomLayoutB.setOnClickListener(viewModelAndroidViewViewOnClickListener);
            this.extraFrame.setOnClickListener(viewModelAndroidViewViewOnClickListener);
            this.projectBottomBinding.setPresenter(viewModelVariable);
            this.titleRelative.setOnClickListener(viewModelAndroidViewViewOnClickListener);
            this.toolbar.setHandler(viewModelVariable);
            this.toolbarTitle.setOnClickListener(viewModelAndroidViewViewOnClickListener);
        }
        // The includes run after the parent has handed them the presenter, so they bind with the
        // current value in this same pass.
        executeBindingsOn(projectBottomBinding);
        executeBindingsOn(parity);
        executeBindingsOn(toolbar);
        executeBindingsOn(navigation);
    }
    /**
     * Forwards clicks to the presenter it holds, and one instance is shared by all five views.
     */
    public static class ClickHandler implements View.OnClickListener {
        private com.dordator.housing.common.utils.ClickPresenter viewModel;
        public ClickHandler setViewModel(com.dordator.housing.common.utils.ClickPresenter viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null presenter means the caller installs no listener at all
            // rather than one that would forward to null.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Depends on setViewModel having stored a non-null presenter, and the binding installs
            // this handler only in that case.
            this.viewModel.onClick(view);
        }
    }
    @android.support.annotation.NonNull
    public static SpaceDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SpaceDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the inflated root may be attached to the given parent.
        return (SpaceDetailBinding)DataBindingUtil.<SpaceDetailBinding>inflate(inflater, com.dordator.housing.R.layout.home_activity_space_detail, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SpaceDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SpaceDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag through bind.
        return bind(inflater.inflate(com.dordator.housing.R.layout.home_activity_space_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SpaceDetailBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SpaceDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; any other tag, or none, throws a
        // RuntimeException.
        if (!"layout/home_activity_space_detail_0".equals(view.getTag())) {
              throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpaceDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): parity
        flag 1 (0x2L): navigation
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
