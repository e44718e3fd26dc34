/*
 * Shows one housing project's detail page: a stretchable image banner, a price card, a list of
 * rent or sale spaces, building facts and a small static map. The view callbacks bring in the
 * data. showProjectDetail stores the reply in projectDetail, binds the banner and every section
 * from that field, then requests the space list, whose rows come back through showSpaceList.
 * Scrolling fades in the toolbar and moves the check across four section tabs, and tapping a tab
 * scrolls to its section. Payment results arrive as bus ids 120 and 130, which are registered in
 * onCreate and dropped in onDestroy, and a success repeats the presenter request made at startup.
 */
package com.dordator.housing.home.activity;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.video.player.widget.MediaBean;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.dordator.bus.Event;
import com.dordator.bus.OkBus;
import com.dordator.bus.annotation.Bus;
import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.log.AppLog;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.utils.NumberUtils;
import com.dordator.core.widgets.OverscrollStretcher;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.operation.pojo.ImageBrowseBean;
import com.dordator.housing.common.router.CommonRouter;
import com.dordator.housing.common.utils.EventRegistry;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.common.widgets.bannerview.GlideImageLoader;
import com.dordator.housing.home.HomeConstants;
import com.dordator.housing.home.R;
import com.dordator.housing.home.base.BaseMvpActivity;
import com.dordator.housing.home.contract.ProjectDetailContract;
import com.dordator.housing.home.databinding.HomeActivityProjectDetailBinding;
import com.dordator.housing.home.databinding.HomeLayoutBusinessParityDoubleBinding;
import com.dordator.housing.home.databinding.HomeLayoutBusinessParitySingleBinding;
import com.dordator.housing.home.fragment.AppointmentHouseDialogFragment;
import com.dordator.housing.home.fragment.BlockSpaceFragment;
import com.dordator.housing.home.presenter.ProjectDetailPresenterImpl;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.router.CcNavigator;
import com.dordator.housing.lib.utils.PayCallPhoneUtil;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.api.home.pojo.ProjectDetailInfo;
import com.dordator.modelc.api.home.pojo.UnderProjectSpaceListInfo;
import com.dordator.modelc.api.mine.HandleInsertEntrustParam;
import com.dordator.modelc.api.mine.pojo.PayResult;
import com.dordator.modelc.prefs.ImageUrls;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/ProjectDetail")
public class ProjectDetailActivity extends BaseMvpActivity<ProjectDetailPresenterImpl, HomeActivityProjectDetailBinding> implements Event, LoadStateHelper.OnRetryListener
        ,ProjectDetailContract.ProjectDetailView{

    /**
     * Goes into BlockSpaceFragment's arguments and into every presenter call.
     */
    @Autowired(name = "projectId")
    int projectId;

    @Autowired(name = "blockname")
    String blockName;

    /**
     * 1 goes with the rent radio, the rent label and price mode one, and 2 with the sell side.
     * bindProjectDetail sets it to 0 when the project has no listings. The initializer makes a
     * route without yixiang ask for rent rows.
     */
    @Autowired(name = "yixiang")
    int houseType = 1;

    /**
     * Passed to the full space list screen. bindProjectDetail sets it from the rent or sell count,
     * and when both counts exist the sell count is written last.
     */
    private int houseCount;
    private int screenWidth;
    private int tabIndex = 1;
    /**
     * Toolbar height, measured on the first layout pass in initData. It stays 0 until then, so the
     * scroll thresholds compare against the banner's full bottom.
     */
    private int titleBarHeight;
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Bindings for the single and double price cards. They stay null until their ViewStub
     * inflates, and only the inflate listeners in showAgentCard and showSecondaryCard assign them.
     */
    HomeLayoutBusinessParitySingleBinding priceBinding = null;
    HomeLayoutBusinessParityDoubleBinding infoBinding = null;
    private String routeCity;
    private String routeDistrict;
    private String routeBlock;
    private boolean isOnSale;
    private String routeArea;
    /**
     * Line count of the metro text as estimated by setTextWithWrapCheck.
     */
    int titleLineCount;
    private String[] priceParts;
    private Integer userId;
    private String priceLabel;

    private BaiduMap baiduMap;
    /**
     * Which comparison the parity layout shows: 0 none, 1 the rent values, 2 the sale values. The
     * two updatePriceForMode methods toggle it.
     */
    private int priceMode;
    /**
     * Backs the space list. showSpaceList replaces its items, and a change of the rent/sell radio
     * clears them.
     */
    private ItemListViewModel<UnderProjectSpaceListInfo> spaceAdapter = new ItemListViewModel<>(HomeConstants.SPACE_ITEM_TYPE, R.layout.home_item_detail_space_list);
    private List<MediaBean> mediaList;
    /**
     * Created in initData and given the banner media in bindBanner. Banner taps and the preview
     * icon both open it at a position.
     */
    private ImageBrowseBean imageBrowser;
    private ProjectDetailInfo projectDetail;
    /**
     * Set once the matching stub inflates. showAgentCard and showSecondaryCard check these flags
     * because a ViewStub can inflate only once.
     */
    boolean priceStubInflated;
    boolean tagStubInflated;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_project_detail;
    }

    @Override
    protected void onViewClick(View view) {
        // Dispatches every bound click by view id. The branches are tested in order and at most
        // one runs.
        if (view.getId() == R.id.iv_icon_back) {
            finish();

        } else if (view.getId() == R.id.iv_detail_share) {
            // The share icon goes through the permission-annotated method, which opens the share
            // dialog with the values stored by showProjectDetail.
            requestPhonePermission();
        } else if (view.getId() == R.id.iv_detail_collect) {
            // Which of these two icons is visible decides which presenter call a tap makes.
            // showLoading2 and hideLoading switch between the icons.
            presenter.loadProjectDetail(projectId);

        } else if (view.getId() == R.id.iv_detail_already_collect) {
            presenter.favoriteProject(projectId);

        } else if (view.getId() == R.id.baidu_map) {
            // clicks on the map itself are ignored

        } else if (view.getId() == R.id.ll_call_phone) {
            MobclickAgent.onEvent(this, "88");
            callPhone();

        } else if (view.getId() == R.id.ll_appointment_see_apartment) {
            MobclickAgent.onEvent(this, "89");
            showAppointmentDialog();

        } else if (view.getId() == R.id.tv_look_all_house) {
            MobclickAgent.onEvent(this, "86");
            // Passes the houseCount and houseType last set by bindProjectDetail or by the radio
            // listener.
            ArouterNavigator.openSpaceList(this, houseCount, houseType, projectId);

        } else if (view.getId() == R.id.map_focus || view.getId() == R.id.ll_address_to_map) {
            // The map overlay and the address row both open the around map at the project's
            // coordinates, or at 0,0 when those are missing.
            openMapNavigation(0);
        } else if (view.getId() == R.id.rb_navigation_1) {
            // Scrolls so that the section's top lands just under the header: scrollY = section top
            // − header height, so a top of 1200 with a header of 150 gives 1050. The same formula
            // drives the three branches below.
            binding.scrollView.setScrollY(binding.pinControlLayout.getTop() - binding.headerLayout.getHeight());
            binding.detailNavigation.rbNavigation1.setChecked(true);

        } else if (view.getId() == R.id.rb_navigation_2) {
            binding.detailNavigation.rbNavigation2.setChecked(true);
            binding.scrollView.setScrollY(binding.spaceListLayout.getTop() - binding.headerLayout.getHeight());
        } else if (view.getId() == R.id.rb_navigation_3) {
            binding.detailNavigation.rbNavigation3.setChecked(true);
            binding.scrollView.setScrollY(binding.buildingInfo.basicInfoLayout.getTop() - binding.headerLayout.getHeight());
        } else if (view.getId() == R.id.rb_navigation_4) {
            binding.detailNavigation.rbNavigation4.setChecked(true);
            binding.scrollView.setScrollY(binding.aroundLayout.getTop() - binding.headerLayout.getHeight());
        } else if (view.getId() == R.id.ll_look_all) {
            // Toggles the extra building facts, and the arrow icon and the label follow the new
            // visibility.
            if (binding.buildingInfo.moreInfoLayout.getVisibility() == View.GONE) {
                binding.buildingInfo.lookAllText.setText("收起");
                binding.buildingInfo.arrowIcon.setImageResource(R.drawable.home_pull_up_arrow);
                binding.buildingInfo.moreInfoLayout.setVisibility(View.VISIBLE);
            } else {
                binding.buildingInfo.arrowIcon.setImageResource(R.drawable.home_pull_down_arrow);
                binding.buildingInfo.moreInfoLayout.setVisibility(View.GONE);
                binding.buildingInfo.lookAllText.setText("查看全部");
            }
        } else if (view.getId() == R.id.iv_banner_preview) {
            // Opens the first banner image. imageBrowser gets its media only in bindBanner, so
            // before the detail arrives it has no media list.
            imageBrowser.setPosition(0);
            CommonRouter.openImageBrowser(this, imageBrowser);
        }
    }

    @Override
    protected void initView() {
        binding.setPresenter(clickHandler);
        // Lets list items reach this activity through the listener extra.
        spaceAdapter.bindExtra(HomeConstants.LISTENER_KEY, this);
        binding.setListViewModel(spaceAdapter);

        EventRegistry.getInstance().register(this);
        // Lets the content draw under a transparent status bar. LAYOUT_FULLSCREEN with
        // LAYOUT_STABLE lets the banner reach the top edge. setStatusBarColor exists only from
        // Lollipop on, hence the version check.
        View decorView = getWindow().getDecorView();
        decorView.setFitsSystemWindows(true);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        new OverscrollStretcher(binding.scrollView, binding.zoomDetailBanner.bannerView);
        binding.setPresenter(clickHandler);

        // Load-state overlay inside project_detail_flContainer. Its retry action calls onRetry.
        loadStateHelper = LoadStateHelper.create(this, this, R.id.project_detail_flContainer, true);
        binding.detailParity.parityTip.setVisibility(View.GONE);
    }

    /**
     * Places the space distribution fragment in the pin control layout once. The tag lookup skips
     * creation when the manager already holds one, for example after recreation.
     * commitAllowingStateLoss avoids an exception if state was already saved, and
     * executePendingTransactions runs the replace at once instead of on a later frame.
     */
    private void showBlockSpaceFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        BlockSpaceFragment fragment = (BlockSpaceFragment) getSupportFragmentManager().findFragmentByTag("BlockSpaceFragment");
        if(fragment == null){
            fragment = new BlockSpaceFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("project_id",projectId);
            bundle.putString("brockName",blockName);
            fragment.setArguments(bundle);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.ll_pin_contral,fragment,"BlockSpaceFragment");
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }
    @Override
    protected void initData() {
        imageBrowser = new ImageBrowseBean();
        userId = NumberUtils.toInteger(AccountCache.getInstance().getUserId());
        showBlockSpaceFragment();
        // The same presenter call that onRetry and both payment handlers repeat.
        presenter.unfavoriteProject(projectId);
        tabTitles.add("房源分布");
        tabTitles.add("房源列表");
        tabTitles.add("楼盘信息");
        tabTitles.add("周边配套");
        // Labels the nav tabs in order from tabTitles. A child that is not a RadioButton, or a
        // fifth child with no title, throws, and the exception is only logged.
        for (int i = 0; i < binding.detailNavigation.rgNavigation.getChildCount(); i++) {
            try {
                RadioButton tabView = ((RadioButton) binding.detailNavigation.rgNavigation.getChildAt(i));
                tabView.setText(tabTitles.get(i));
            } catch (Exception ex) {
                AppLog.e(ex);
            }
        }

        screenWidth = DensityUtils.getScreenWidth(this);
        // Reads the toolbar height after the first layout, when getHeight is no longer 0. On API
        // 16 and up, where removeOnGlobalLayoutListener exists, the listener removes itself. On
        // older versions it keeps updating on every layout.
        binding.detailToolbar.toolbarContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                titleBarHeight = binding.detailToolbar.toolbarContainer.getHeight();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.detailToolbar.toolbarContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

    }

    @Override
    protected void initListener() {
        // These listeners only record inflation. showAgentCard and showSecondaryCard replace them
        // with listeners that also bind the card.
        binding.singleParityStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                priceStubInflated = true;
            }
        });
        binding.doubleParityStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                tagStubInflated = true;
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The toolbar turns fully opaque and shows the project image once the banner's
                // bottom reaches the toolbar. Above that point the image stays hidden and the
                // background fades.
                if (scrollY >= binding.zoomDetailBanner.bannerView.getBottom() - titleBarHeight) {
                    binding.detailToolbar.toolbarBackground.setAlpha(1);
                    binding.detailToolbar.toolbarImage.setVisibility(View.VISIBLE);
                } else {
                    // Alpha rises linearly with the scroll. A banner height of 600, a
                    // titleBarHeight of 150 and a scrollY of 225 give 225 / 450 = 0.5.
                    final float alpha = scrollY * 1.f / (binding.zoomDetailBanner.bannerView.getHeight() - titleBarHeight);
                    binding.detailToolbar.toolbarImage.setVisibility(View.GONE);
                    binding.detailToolbar.toolbarBackground.setAlpha(alpha);
                }
                // The tab strip shows only while the pin control section is at or above the
                // header.
                if (scrollY >= binding.pinControlLayout.getTop() - binding.headerLayout.getHeight()) {
                    binding.detailNavigation.rgNavigation.setVisibility(View.VISIBLE);
                } else {
                    binding.detailNavigation.rgNavigation.setVisibility(View.GONE);
                }
                // Sections are tested from the lowest up, and the first match wins. The second
                // clause checks the last tab when the bottom of the around section meets the
                // bottom of the viewport, even if its top never reaches the header.
                if (scrollY >= binding.aroundLayout.getTop() - binding.headerLayout.getHeight()
                        || scrollY + binding.scrollView.getHeight() == binding.aroundLayout.getBottom()) {
                    binding.detailNavigation.rbNavigation4.setChecked(true);
                } else if (scrollY >= binding.buildingInfo.basicInfoLayout.getTop() - binding.headerLayout.getHeight()) {
                    binding.detailNavigation.rbNavigation3.setChecked(true);

                } else if (scrollY >= binding.spaceListLayout.getTop() - binding.headerLayout.getHeight()) {
                    binding.detailNavigation.rbNavigation2.setChecked(true);

                } else if (scrollY >= binding.pinControlLayout.getTop() - binding.headerLayout.getHeight()) {
                    binding.detailNavigation.rbNavigation1.setChecked(true);
                }
            }
        });

        // An item tap opens that space's detail by its id and type id.
        spaceAdapter.setItemClickListener(HomeConstants.SPACE_ITEM_CLICK_KEY, new ItemListViewModel.ItemClickListener<UnderProjectSpaceListInfo>() {
            @Override
            public void onItemClick(UnderProjectSpaceListInfo item) {
                MobclickAgent.onEvent(ProjectDetailActivity.this, "85");
                ArouterNavigator.openSpaceDetail(item.getId(), item.getTypeid());
            }
        });
        binding.zoomDetailBanner.bannerView.a(new com.youth.banner.a.b() {
            @Override
            public void a(int position) {
                // Opens the image browser at the tapped banner index, which matches the index in
                // mediaList.
                imageBrowser.setPosition(position);
                CommonRouter.openImageBrowser(ProjectDetailActivity.this, imageBrowser);
            }
        });
        binding.listRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                MobclickAgent.onEvent(ProjectDetailActivity.this, "523");
                // Maps the checked child's index to a type: the first child gives 1, the second 2
                // and any other 1.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        switch (i) {
                            case 0:
                                houseType = 1;
                                break;
                            case 1:
                                houseType = 2;
                                break;
                            default:
                                houseType = 1;
                                break;
                        }
                    }
                }
                // The old type's rows go at once; showSpaceList replaces them when the reply comes.
                spaceAdapter.items.clear();
                presenter.loadSpaceList(projectId, houseType);
            }
        });
    }


    /**
     * The annotation carries the phone state permission together with its rationale text and its
     * settings prompt.
     */
    @PermissionRequest(value = Manifest.permission.READ_PHONE_STATE, rationale = "请求获取手机状态权限", outOfApp = "请自行开启手机状态权限")
    public void requestPhonePermission() {
        // These four values are filled from the share data in showProjectDetail and are null until
        // it runs: title, description, image and link, in the order that the share sheet takes.
        ArouterNavigator.showShareDialog(routeCity, routeArea, routeBlock, routeDistrict, this);
    }

    /**
     * Hands projectDetail, which is null before the detail arrives, and source type 1 to the paid
     * call helper.
     */
    @PermissionRequest(value = Manifest.permission.CALL_PHONE, rationale = "请求拨打电话", outOfApp = "请自行开启拨打电话权限")
    public void callPhone() {
        new PayCallPhoneUtil(this.context, projectDetail).callPhone(getCallType());
    }

    /**
     * 付费电话的来源页面：1 楼盘详情
     */
    private int getCallType() {
        return 1;
    }

    /**
     * Opens the appointment dialog with an entrust param for this project and type 11. The tag
     * includes projectId.
     */
    private void showAppointmentDialog() {
        AppointmentHouseDialogFragment fragment = new AppointmentHouseDialogFragment();
        Bundle bundle = new Bundle();
        HandleInsertEntrustParam param = new HandleInsertEntrustParam();
        param.setProjectId(projectId);
        param.setType(11);
        bundle.putSerializable("param", param);
        fragment.setArguments(bundle);
        fragment.show(this.getSupportFragmentManager(), "AppoinmentHouse" + projectId);
    }


    private void updatePriceForModeOne() {
        // Splits the district text on '-'. "A-B" sets the sell label to "B均价" and the rent label
        // to "A均价". Text with no dash sets only the rent label, and three or more parts set
        // neither.
        priceParts = projectDetail.getDistrict().split("-");
        // two parts also fall through to set the first part
        switch (priceParts.length) {
            case 2:
                binding.detailParity.sellAvgText.setText(priceParts[1] + "均价");
            case 1:
                binding.detailParity.rentAvgText.setText(priceParts[0] + "均价");
                break;
            default:
                break;
        }
        // From closed (0) or from the sale view (2), this opens the rent values and sets 1.
        // Pressed again while 1, it closes and sets 0.
        if (priceMode == 2 || priceMode == 0) {
            priceMode = 1;
            binding.detailParity.parityLayout.setVisibility(View.VISIBLE);
            binding.detailParity.unitText.setText("(单位: " + projectDetail.getZupriceUnit() + ")");
            binding.detailParity.firstPriceText.setText(projectDetail.getProjectComparison().getFirstItem().getValueMode1());
            binding.detailParity.secondPriceText.setText(projectDetail.getProjectComparison().getSecondItem().getValueMode1());
            binding.detailParity.thirdPriceText.setText(projectDetail.getProjectComparison().getThirdItem().getValueMode1());
        } else {
            priceMode = 0;
            binding.detailParity.parityLayout.setVisibility(View.GONE);
        }
    }

    private void updatePriceForModeTwo() {
        // Uses length checks instead of fall-through. Unlike updatePriceForModeOne, three or more
        // parts still set both labels from the first two.
        priceParts = projectDetail.getDistrict().split("-");
        if (priceParts.length > 1) {
            binding.detailParity.sellAvgText.setText(priceParts[1] + "均价");
        }
        if (priceParts.length > 0) {
            binding.detailParity.rentAvgText.setText(priceParts[0] + "均价");
        }
        // Opens from 0 or 1 and sets 2, and pressing while 2 closes it. Appending "" makes each
        // mode two value a String whatever its type.
        if (priceMode == 1 || priceMode == 0) {
            priceMode = 2;
            binding.detailParity.parityLayout.setVisibility(View.VISIBLE);
            binding.detailParity.unitText.setText("(单位: " + projectDetail.getShoupriceUnit() + ")");
            binding.detailParity.firstPriceText.setText(projectDetail.getProjectComparison().getFirstItem().getValueMode2() + "");
            binding.detailParity.secondPriceText.setText(projectDetail.getProjectComparison().getSecondItem().getValueMode2() + "");
            binding.detailParity.thirdPriceText.setText(projectDetail.getProjectComparison().getThirdItem().getValueMode2() + "");
        } else {
            priceMode = 0;
            binding.detailParity.parityLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills every section from projectDetail, so showProjectDetail must set that field first. The
     * order of the last steps matters. The radio and the price card use the houseType and
     * priceLabel decided here. showEmpty must see the texts set above. The space list is requested
     * with the final houseType.
     */
    private void bindProjectDetail() {
        initMap();
        bindAddressSpan();
        // The first top image also fills the toolbar image that appears once the banner scrolls
        // away. An empty list leaves that image blank.
        if (projectDetail.getTopImg().size() > 0) {
            ImageLoader.getInstance().load(BaseApplication.getInstance(), ImageUrls.getFullUrl(projectDetail.getTopImg().get(0)), binding.detailToolbar.toolbarImage);
        }
        binding.districtText.setText(projectDetail.getDistrict());
        binding.metroInfoText.setText(projectDetail.getMetroInfo());
        setTextWithWrapCheck(binding.metroInfoText, projectDetail.getMetroInfo());
        binding.buildingInfo.jgtimeText.setText(projectDetail.getJgtime());
        binding.buildingInfo.afforestText.setText(projectDetail.getAfforest());
        binding.buildingInfo.areaText.setText(projectDetail.getArea() + projectDetail.getAreaUnit());
        binding.buildingInfo.structureText.setText(projectDetail.getStructure());
        binding.buildingInfo.blocksText.setText(projectDetail.getBlocks());
        binding.buildingInfo.ketinumsText.setText(projectDetail.getKetinums());
        binding.buildingInfo.huotinumsText.setText(projectDetail.getHuotinums());
        binding.buildingInfo.storeyheightText.setText(projectDetail.getStoreyheight());
        binding.addressText.setText("地址：" + projectDetail.getAddress());
        binding.buildingInfo.wygsText.setText(projectDetail.getWygs());
        // An empty rzqy hides its row here. Other empty facts are hidden later by showEmpty.
        if (TextUtils.isEmpty(projectDetail.getRzqy())) {
            binding.buildingInfo.rzqyRow.setVisibility(View.GONE);
        } else {
            binding.buildingInfo.rzqyText.setText(projectDetail.getRzqy());
        }
        binding.buildingInfo.contentText.setText(projectDetail.getContent());
        binding.buildingInfo.wuyefeiText.setText(projectDetail.getWuyefei());
        binding.buildingInfo.carportText.setText(projectDetail.getCarport());
        binding.buildingInfo.cnfsText.setText(projectDetail.getCnfs());
        binding.buildingInfo.ktlxText.setText(projectDetail.getKtlx());
        binding.buildingInfo.pressureText.setText(projectDetail.getPressure());
        binding.buildingInfo.rankText.setText(projectDetail.getRank());
        // With no rent and no sale listings, the space list and the second nav tab are hidden and
        // houseType becomes 0.
        if (projectDetail.getZuCount() == 0 && projectDetail.getShouCount() == 0) {
            binding.spaceListLayout.setVisibility(View.GONE);
            binding.detailNavigation.rbNavigation2.setVisibility(View.GONE);
            houseType = 0;
        } else if (projectDetail.getShouCount() == 0 || projectDetail.getZuCount() == 0) {
            if (projectDetail.getZuCount() != 0) {
                houseType = 1;
                priceLabel = "出租";
                binding.rentRadio.setVisibility(View.VISIBLE);
                binding.rentRadio.setText(priceLabel + projectDetail.getZuCount() + "套");
                houseCount = projectDetail.getZuCount();
            } else if (projectDetail.getShouCount() != 0) {
                houseCount = projectDetail.getShouCount();
                houseType = 2;
                priceLabel = "出售";
                binding.sellRadio.setVisibility(View.VISIBLE);
                binding.sellRadio.setText(priceLabel + projectDetail.getShouCount() + "套");
            }
        } else {
            // When both counts exist, both radios show. priceLabel ends as the sell label and
            // houseCount as the sell count, while houseType keeps its value from the route or the
            // last radio choice.
            priceLabel = "出租";
            binding.rentRadio.setVisibility(View.VISIBLE);
            binding.rentRadio.setText(priceLabel + projectDetail.getZuCount() + "套");
            houseCount = projectDetail.getZuCount();
            priceLabel = "出售";
            binding.sellRadio.setVisibility(View.VISIBLE);
            binding.sellRadio.setText(priceLabel + projectDetail.getShouCount() + "套");
            houseCount = projectDetail.getShouCount();
        }
        // Any houseType other than 1, including 0, checks the sell radio.
        if (houseType == 1) {
            binding.rentRadio.setChecked(true);
        } else {
            binding.sellRadio.setChecked(true);
        }
        // A non-empty rent price together with a sale price above 0 shows the double card. A rent
        // price alone shows the single card, so zuprice "80" with shouprice "0" gives the single
        // card. With no rent price, no card inflates.
        if (!TextUtils.isEmpty(projectDetail.getZuprice()) && NumberUtils.toInteger(projectDetail.getShouprice()) > 0) {
            showSecondaryCard();
        } else if (!TextUtils.isEmpty(projectDetail.getZuprice())) {
            showAgentCard(projectDetail.getZuprice(), projectDetail.getZupriceUnit());
        }

        showEmpty();
        // Requests rows for the houseType decided above. When it is 0, the list layout is already
        // hidden.
        presenter.loadSpaceList(projectId, houseType);
    }

    /**
     * Estimates the text's line count after layout, using the width of '单' as the width of every
     * character. Empty text skips the whole step. The listener removes itself, so it runs once per
     * call.
     */
    private void setTextWithWrapCheck(final TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    //textView每一行能显示的字数
                    double lineMaxText = Math.floor((double) textView.getWidth() / textView.getPaint().measureText("单"));
                    //每一行最大宽度
                    double lineMaxWidth = lineMaxText * textView.getPaint().measureText("单");
                    //文字总宽度
                    double contentWidth = textView.getPaint().measureText(textView.getText().toString());
                    //文字总行数。
                    titleLineCount = (int) Math.ceil(contentWidth / lineMaxWidth);
                    // For example, a width of 300 px and a character of 14 px give floor(21.4) =
                    // 21 characters and a 294 px line. A 400 px text then needs ceil(1.36) = 2
                    // lines, so motorView hides and projectInfoLayout moves down.
                    if (titleLineCount > 1) {
                        binding.motorView.setVisibility(View.GONE);
                        // The new params drop any rules the layout file gave projectInfoLayout.
                        // They keep only full width and height and BELOW the district text.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT
                                , RelativeLayout.LayoutParams.MATCH_PARENT);
                        params.addRule(RelativeLayout.BELOW, R.id.tv_project_detail_district);
                        binding.projectInfoLayout.setLayoutParams(params);
                    }
                }
            });
        }
    }

    private void bindAddressSpan() {
        // Appends a pin icon to the title when isEntertained is 1. The ImageSpan covers all four
        // characters of "icon", so the drawable shows in place of that text. setBounds takes left,
        // top, right and bottom in pixels.
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(projectDetail.getTitle());
        Drawable drawable = getResources().getDrawable(R.drawable.home_pin_control_real);
        drawable.setBounds(DensityUtils.dp2px(this, 10), 5, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
        SpannableString spannableString = new SpannableString("icon");
        spannableString.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (projectDetail.getIsEntertained() == 1) {
            mSpannableStringBuilder.append(spannableString);
        }
        binding.titleText.setText(mSpannableStringBuilder);
    }

    /**
     * Turns each top image path into a full-URL MediaBean. The same list backs the banner and
     * imageBrowser, so banner positions and browser positions agree.
     */
    private void bindBanner(ProjectDetailInfo projectDetail) {
        mediaList = new ArrayList<>();
        for (String imgUrl : projectDetail.getTopImg()) {
            MediaBean bean = new MediaBean(ImageUrls.getFullUrl(imgUrl));
            mediaList.add(bean);
        }
        imageBrowser.setMediaList(mediaList);
        binding.zoomDetailBanner.bannerView.a(new GlideImageLoader(ImageLoader.DEFAULT_PLACEHOLDER));
        binding.zoomDetailBanner.bannerView.d(2);
        binding.zoomDetailBanner.bannerView.b(6);
        binding.zoomDetailBanner.bannerView.b(mediaList);
        binding.zoomDetailBanner.bannerView.a();
    }

    /**
     * Shows the single price card. Inflating the stub runs the listener set here, which binds the
     * inflated view and fills the price, the unit and priceLabel. After the first inflate the flag
     * makes any later call leave the card as it is.
     */
    private void showAgentCard(final String price, final String unit) {
        if (!priceStubInflated) {
            binding.singleParityStub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    // this listener takes the place of initListener's, so it sets the flag itself
                    priceStubInflated = true;
                    priceBinding = DataBindingUtil.bind(inflated);
                    priceBinding.tvPrice.setText(price);
                    priceBinding.tvUnit.setText(unit);
                    priceBinding.tvContent.setText(priceLabel);
                    priceBinding.ivParity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads houseType at click time. 1 toggles the rent comparison, 2 the
                            // sale comparison, and 0 does nothing.
                            switch (houseType) {
                                case 1:
                                    updatePriceForModeOne();
                                    break;
                                case 2:
                                    updatePriceForModeTwo();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            });
            binding.singleParityStub.getViewStub().inflate();
        }
    }

    /**
     * Shows the rent and sale price card once. Its two icons toggle the rent and sale comparisons,
     * and its texts are read from projectDetail when the stub inflates.
     */
    private void showSecondaryCard() {
        if (!tagStubInflated) {
            binding.doubleParityStub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    tagStubInflated = true;
                    infoBinding = DataBindingUtil.bind(inflated);
                    infoBinding.ivRentParity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updatePriceForModeOne();
                        }
                    });
                    infoBinding.ivSellParity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updatePriceForModeTwo();
                        }
                    });
                    infoBinding.tvZuprice.setText(projectDetail.getZuprice());
                    infoBinding.tvZupriceUnit.setText(projectDetail.getZupriceUnit());
                    infoBinding.tvShouprice.setText(projectDetail.getShouprice());
                    infoBinding.tvShoupriceUnit.setText(projectDetail.getShoupriceUnit());
                }
            });
            binding.doubleParityStub.getViewStub().inflate();
        }
    }

    /**
     * Prepares a static map with no zoom buttons and every gesture off. When both coordinates are
     * present, it centres on the project at zoom 12. It then marks the point through the
     * my-location layer with the blue round icon and an accuracy of 2000, a fill of alpha 13 out
     * of 255 and no stroke. Otherwise it only redraws the view.
     */
    private void initMap() {
        binding.mapView.showZoomControls(false);
        baiduMap = binding.mapView.getMap();
        baiduMap.getUiSettings().setAllGesturesEnabled(false);
        if (!TextUtils.isEmpty(projectDetail.getLat()) && !TextUtils.isEmpty(projectDetail.getLng())) {
            // Removes overlays left from an earlier bind before the new point is set.
            baiduMap.clear();
            LatLng point = new LatLng(NumberUtils.toDouble(projectDetail.getLat(), 0), NumberUtils.toDouble(projectDetail.getLng(), 0));
            MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(12).build());
            //设定中心点坐标
            baiduMap.setMapStatus(u);
            baiduMap.setMyLocationEnabled(true);
            BitmapDescriptor point1 = BitmapDescriptorFactory.
                    fromResource(R.drawable.lib_blue_round);
            MyLocationConfiguration config = new MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL,
                    false,
                    point1,
                    Color.argb(13, 10, 9, 27),
                    Color.argb(0, 0, 0, 0));
            baiduMap.setMyLocationConfiguration(config);
            MyLocationData locData = new MyLocationData.Builder()
                    .latitude(point.latitude)
                    .longitude(point.longitude)
                    .accuracy(2000).build();
            baiduMap.setMyLocationData(locData);
        } else {
            binding.mapView.invalidate();
        }
    }

    private void openMapNavigation(int type) {
        // The coordinates stay 0,0 when the detail has not arrived or when either coordinate
        // string is empty.
        double lat = 0.0, _long = 0.0;
        if (projectDetail != null) {
            if (projectDetail != null) {
                if (!TextUtils.isEmpty(projectDetail.getLat()) && !TextUtils.isEmpty(projectDetail.getLng())) {
                    lat = NumberUtils.toDouble(projectDetail.getLat(), 0);
                    _long = NumberUtils.toDouble(projectDetail.getLng(), 0);
                }
            }
        }
        CcNavigator.openAroundMap(lat, _long);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView gets this activity's resume, pause and destroy forwarded to it. Page timing
        // 603 starts here and ends in onPause.
        binding.mapView.onResume();
        MobclickAgent.onPageStart("603");
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
        MobclickAgent.onPageEnd("603");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();   // 地图Activity执行清理
        // Switches off the location layer and clears the overlays before the MapView is destroyed.
        // Bus ids 120 and 130 are dropped to match the registration in onCreate.
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
            baiduMap.clear();
            baiduMap = null;
        }
        if (binding.mapView != null)
            binding.mapView.onDestroy();
        EventRegistry.getInstance().unregister(this);
        OkBus.getInstance().unRegister(120);
        OkBus.getInstance().unRegister(130);
    }


    @Bus(120)
    public void onPayResult(Object object) {
        // Bus id 120 carries a PayResult. Only the status string "9000" repeats the presenter
        // request made at startup.
        PayResult payResult = (PayResult) object;
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            presenter.unfavoriteProject(projectId);
        }
    }

    @Bus(130)
    public void onWxPayResult(Object object) {
        // Bus id 130 carries the WeChat BaseResp.
        BaseResp resp = (BaseResp) object;
        // Only ERR_OK triggers the reload.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            presenter.unfavoriteProject(projectId);
        }
    }


    @Override
    public void onRetry() {
        // A retry from the load-state overlay repeats both startup requests with the current
        // houseType.
        presenter.unfavoriteProject(projectId);
        presenter.loadSpaceList(projectId, houseType);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handlers are registered on the UI thread, so they may touch views. call dispatches
        // the messages by id.
        OkBus.getInstance().register(120, this, OkBus.UI_THREAD);
        OkBus.getInstance().register(130, this, OkBus.UI_THREAD);
    }

    public int getDefaultMargin() {
        // Converts dimension x4 to int pixels and drops any fraction.
        return (int) (BaseApplication.getInstance().getResources().getDimension(R.dimen.x4));
    }

    @Override
    public void showSpaceList(BaseData<List<UnderProjectSpaceListInfo>> response) {
            // Gives the adapter the current houseType before the rows change.
            spaceAdapter.bindExtra(HomeConstants.HOUSE_TYPE_KEY, houseType);
            // a reply replaces the rows: the radio's own load and the detail's load both answer
            spaceAdapter.items.clear();
            spaceAdapter.items.addAll(response.getData());
            // The more link shows only when the total exceeds 5, so a total of 6 shows it and 5
            // hides it.
            if (response.getPageInfo().getTotal() > 5) {
                binding.moreText.setVisibility(View.VISIBLE);
            } else {
                binding.moreText.setVisibility(View.GONE);
            }
    }
    @Override
    public void showLoading2() {
        // Shows the already-collected icon and hides the collect icon, and hideLoading does the
        // opposite. Both only switch these two toolbar icons.
        binding.detailToolbar.ivAlreadyCollect.setVisibility(View.VISIBLE);
        binding.detailToolbar.ivCollect.setVisibility(View.GONE);
    }
    @Override
    public void hideLoading() {
        binding.detailToolbar.ivAlreadyCollect.setVisibility(View.GONE);
        binding.detailToolbar.ivCollect.setVisibility(View.VISIBLE);
    }
    @Override
    public void showProjectDetail(BaseData<ProjectDetailInfo> response) {
        // The field must be set before the bind calls below, because they read it rather than the
        // reply.
        projectDetail = response.getData();
        routeCity = response.getData().getShare().getTitle();
        routeBlock = response.getData().getShare().getImageUrl();
        routeDistrict = response.getData().getShare().getUrl();
        routeArea = response.getData().getShare().getDescription();
        // True when the reply's isPayed flag is 1.
        isOnSale = response.getData().getIsPayed() == 1;
        // the collect button shows whether the signed-in user has collected the project
        if (response.getData().getIsCollected() == 1) {
            showLoading2();
        } else {
            hideLoading();
        }
        bindBanner(response.getData());
        bindProjectDetail();
    }
    @Override
    public void showEmpty() {
        // Hides each building fact cell whose value is blank or "-". Both sections are walked the
        // same way: each LinearLayout row, then each RelativeLayout cell in it, with the cell's
        // second child as the value TextView. Cells of any other shape are left alone. Hiding is
        // one way, so a value filled in later does not bring a cell back.
        LinearLayout basicInfoLayout = binding.buildingInfo.basicInfoLayout;
        LinearLayout moreInfoLayout = binding.buildingInfo.moreInfoLayout;
        for (int i = 0; i < basicInfoLayout.getChildCount(); i++) {
            if (basicInfoLayout.getChildAt(i) instanceof LinearLayout) {
                for (int j = 0; j < ((LinearLayout) basicInfoLayout.getChildAt(i)).getChildCount(); j++) {
                    if (((LinearLayout) basicInfoLayout.getChildAt(i)).getChildAt(j) instanceof RelativeLayout) {
                        if (((RelativeLayout) ((LinearLayout) basicInfoLayout.getChildAt(i)).getChildAt(j)).getChildAt(1) instanceof TextView) {
                            if (TextUtils.isEmpty(((TextView) ((RelativeLayout) ((LinearLayout) basicInfoLayout.getChildAt(i)).getChildAt(j)).getChildAt(1)).getText().toString())
                                    || "-".equals(((TextView) ((RelativeLayout) ((LinearLayout) basicInfoLayout.getChildAt(i)).getChildAt(j)).getChildAt(1)).getText().toString())) {
                                ((LinearLayout) basicInfoLayout.getChildAt(i)).getChildAt(j).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }

        for (int i = 0; i < moreInfoLayout.getChildCount(); i++) {
            if (moreInfoLayout.getChildAt(i) instanceof LinearLayout) {
                for (int j = 0; j < ((LinearLayout) moreInfoLayout.getChildAt(i)).getChildCount(); j++) {
                    if (((LinearLayout) moreInfoLayout.getChildAt(i)).getChildAt(j) instanceof RelativeLayout) {
                        if (((RelativeLayout) ((LinearLayout) moreInfoLayout.getChildAt(i)).getChildAt(j)).getChildAt(1) instanceof TextView) {
                            if (TextUtils.isEmpty(((TextView) ((RelativeLayout) ((LinearLayout) moreInfoLayout.getChildAt(i)).getChildAt(j)).getChildAt(1)).getText().toString())
                                    || "-".equals(((TextView) ((RelativeLayout) ((LinearLayout) moreInfoLayout.getChildAt(i)).getChildAt(j)).getChildAt(1)).getText().toString())) {
                                ((LinearLayout) moreInfoLayout.getChildAt(i)).getChildAt(j).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void call(Message msg) {
        // Event callback for bus messages: 120 goes to the payment handler and 130 to the WeChat
        // handler. Other ids are ignored.
        switch (msg.what) {
            case 120:
                onPayResult(msg.obj);
                break;
            case 130:
                onWxPayResult(msg.obj);
                break;
            default:
                break;
        }

    }

}
