/*
 * Shows the detail screen for one office project: a banner, the title and price, an expandable
 * description, a facility grid, a static map preview and a paged list of bookable stations.
 * initData asks the presenter for the project detail and for the first station page, and the
 * results come back through the view callbacks showProjectDetail and showStationList.
 * showProjectDetail stores detailInfo before it fills the banner, text, map and facilities. The
 * scroll position fades the toolbar and checks the navigation tab of the section in view, while
 * tapping a tab scrolls back to that section. The share, call and map actions all read detailInfo.
 */
package com.dordator.housing.home.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.video.player.widget.MediaBean;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.aspect.annotation.CheckLogin;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.operation.pojo.ImageBrowseBean;
import com.dordator.housing.common.router.CommonRouter;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.common.widgets.bannerview.GlideImageLoader;
import com.dordator.housing.home.BR;
import com.dordator.housing.home.R;
import com.dordator.housing.home.base.BaseMvpActivity;
import com.dordator.housing.home.contract.ProjectStationContract;
import com.dordator.housing.home.databinding.UnitedOfficeDetailBinding;
import com.dordator.housing.home.fragment.AppointmentHouseDialogFragment;
import com.dordator.housing.home.fragment.BookOfficeDialogFragment;
import com.dordator.housing.home.presenter.ProjectDetailPresenter;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.router.CcNavigator;
import com.dordator.housing.lib.utils.ServiceDialogHelper;
import com.dordator.housing.lib.widgets.MyMarqueewView;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.api.home.pojo.FacilityBean;
import com.dordator.modelc.api.home.pojo.ProjectDetailInfo;
import com.dordator.modelc.api.home.pojo.ProjectGetStationListInfo;
import com.dordator.modelc.api.mine.HandleInsertEntrustParam;
import com.dordator.modelc.prefs.ImageUrls;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/home/UnitedOfficeDetail")
public class UnitedOfficeDetailActivity extends BaseMvpActivity<ProjectDetailPresenter, UnitedOfficeDetailBinding> implements LoadStateHelper.OnRetryListener, ProjectStationContract.ProjectStationView {
    private Context context = this;

    /**
     * Gray icons, kept index for index with facilityIcons and facilityNames; index i is facility
     * code i+1 in showFacilities, and initFacilities walks this array's length, so the other two
     * arrays need at least as many entries.
     */
    private int spaceIcons[] = {R.mipmap.home_the_bag_in_gray, R.mipmap.home_wired_network_gray, R.mipmap.home_wifi_internet_gray, R.mipmap.home_drink_water_gray, R.mipmap.home_air_conditioning_gray, R.mipmap.home_print_gray, R.mipmap.home_copy_gray, R.mipmap.home_receiving_fax_gray, R.mipmap.home_central_heating_gray, R.mipmap.home_hours_office_gray_24};
    private int facilityIcons[] = {R.mipmap.home_the_bag_in, R.mipmap.home_wired_network, R.mipmap.home_wifi_internet, R.mipmap.home_drink_water, R.mipmap.home_air_conditioning, R.mipmap.home_print, R.mipmap.home_copy, R.mipmap.home_receiving_fax, R.mipmap.home_central_heating, R.mipmap.home_hours_office_24};
    private List<String> facilityTags = new ArrayList<>();
    private List<String> imageTags = new ArrayList<>();
    /**
     * Each station row uses home_item_book_office; initView also passes the activity itself to
     * every row as an extra binding variable.
     */
    private ItemListViewModel<ProjectGetStationListInfo> stationItems = new ItemListViewModel<>(BR.projectGetStationListInfo, R.layout.home_item_book_office);
    private ItemListViewModel<FacilityBean> facilityItems = new ItemListViewModel<>(BR.item, R.layout.home_item_united_office_faciltity);
    private ItemListViewModel<String> imageItems = new ItemListViewModel<>(BR.item, R.layout.home_item_united_office_img);
    private BaiduMap map;
    /**
     * Current line count of the description: 3 when collapsed, contentLineCount when expanded, and
     * 0 until setExpandableText finds overflowing text.
     */
    private int displayLines;
    /**
     * A single shared instance: buildOfficeText overwrites its fields and returns it on every
     * call, so a held result changes when the next call runs.
     */
    private OfficeTextInfo officeTextInfo = new OfficeTextInfo();
    /**
     * mapHeight actually holds the toolbar container's height, measured on the first layout;
     * contentLineCount is the estimated number of description lines.
     */
    private int mapHeight, contentLineCount;
    /**
     * sortOrder, pageSize and the 1-based pageNumber are sent unchanged with every station
     * request.
     */
    private String sortOrder = "ASC";
    private int pageNumber = 1;
    private int pageSize = 5;
    private String extraTitle;
    private ProjectDetailInfo detailInfo;
    //按楼盘ID查询时 默认为null
    private String blockId;
    // 是否已经全部加载 页面查看全部加载、收起全部
    private boolean hasAllLoaded;
    private String cityName;
    private List<MediaBean> mediaList;
    private ImageBrowseBean browseBean;
    private String userId;
    private String userPhone;
    private int selectedIndex;
    private String[] facilityNames;
    /**
     * Filled from the "projectId" Intent extra by the injector class; initData, onRetry and the
     * booking dialogs all use it.
     */
    @Autowired(name = "projectId")
    int projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_united_office_detail;
    }

    /**
     * Dispatches each tap by view id.
     */
    @Override
    protected void onViewClick(View v) {
        int id = v.getId();
        // Toggles between paging forward and collapsing. With a total of 12 and pages of 5: page 1
        // shows 5 rows, a tap loads page 2 (10 rows), another loads page 3 (12 rows) and sets
        // hasAllLoaded, and the next tap resets to page 1, which showStationList clears back to 5
        // rows.
        if (id == R.id.tv_look_all) {
            // 是否已经全部加载 页面查看全部加载、收起全部
            if (hasAllLoaded) {
                pageNumber = 1;
            } else {
                pageNumber += 1;
            }
            presenter.loadStationList(projectId, blockId, sortOrder, pageNumber, pageSize);
        } else if (id == R.id.ll_content_expand) {
            // A value above 3 means the text is expanded, so this branch collapses it; otherwise
            // the text opens to the estimated contentLineCount.
            if (displayLines > 3) {
                binding.tvContent.setLines(3);
                binding.tvExpand.setText("展开");
                binding.ivExpandArrow.setImageResource(R.mipmap.home_pull_down_arrow);
                displayLines = 3;
            } else {
                binding.ivExpandArrow.setImageResource(R.mipmap.home_pull_up_arrow);
                displayLines = contentLineCount;
                binding.tvContent.setLines(contentLineCount);
                binding.tvExpand.setText("收起");
            }
        } else if (id == R.id.map_focus) {
            locateMap(0);
        } else if (id == R.id.iv_icon_back) {
            finish();
        } else if (id == R.id.iv_detail_share) {
            share();
        } else if (id == R.id.rb_navigation_1) {
            // Scrolls so the section's top sits just below the top bar, using the same offset the
            // scroll listener uses to choose the checked tab.
            binding.scrollView.setScrollY(binding.llBookableOffice.getTop() - binding.llTopBar.getHeight());
            binding.layoutNavigation.rbNavigation1.setChecked(true);
        } else if (id == R.id.rb_navigation_2) {
            binding.layoutNavigation.rbNavigation2.setChecked(true);
            binding.scrollView.setScrollY(binding.llBuildingInfo.getTop() - binding.llTopBar.getHeight());
        } else if (id == R.id.rb_navigation_3) {
            binding.layoutNavigation.rbNavigation3.setChecked(true);
            binding.scrollView.setScrollY(binding.llOfficeEnvironment.getTop() - binding.llTopBar.getHeight());
        } else if (id == R.id.rb_navigation_4) {
            binding.layoutNavigation.rbNavigation4.setChecked(true);
            binding.scrollView.setScrollY(binding.llSurrounding.getTop() - binding.llTopBar.getHeight());
        } else if (id == R.id.ll_call_phone) {
            MobclickAgent.onEvent(this, "538");
            // Requires detailInfo, so it only works after showProjectDetail has run.
            ToastUtils.showCallDialog(context, detailInfo.getContact().getName(), detailInfo.getContact().getPhone());
        } else if (id == R.id.ll_appointment_see_apartment) {
            MobclickAgent.onEvent(this, "537");
            appointShow();
        }else if(id == R.id.tv_project_detail_address){
            locateMap(0);
        }
    }

    @Override
    protected void initView() {
        stationItems.bindExtra(BR.unitedOfficeDetailActivity, this);
        binding.setArroundItems(stationItems);
        binding.setEnvironmentItems(facilityItems);
        binding.setSpaceItems(imageItems);
        binding.setClickHandler(clickHandler);
        View decorView = this.getWindow().getDecorView();
        decorView.setFitsSystemWindows(true);
        // The layout-fullscreen flags and the transparent status bar let the banner draw under the
        // status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        //小设施
        facilityNames = getResources().getStringArray(R.array.home_united_facility);

        // Registers this activity as the retry listener, so a retry ends in onRetry.
        loadStateHelper = LoadStateHelper.create(this, this, R.id.united_detail_flContainer, true);
        new ServiceDialogHelper(binding.scrollView, binding.banner);
        binding.layoutNavigation.rbNavigation1.setText("可预订办公室");
        binding.layoutNavigation.rbNavigation2.setText("楼盘信息");
        binding.layoutNavigation.rbNavigation3.setText("办公环境");
        binding.layoutNavigation.rbNavigation4.setText("周边配套");

        // Must run after facilityNames is loaded just above, since it reads facilityNames[i], and
        // before showFacilities indexes into the filled list.
        initFacilities();
        binding.layoutTitle.ivCollect.setVisibility(View.GONE);
        binding.rvBookOffice.addItemDecoration(new MyMarqueewView());
    }

    @Override
    protected void initData() {
        browseBean = new ImageBrowseBean();
        userId = AccountCache.getInstance().getUserId();
        userPhone = AccountCache.getInstance().getUserPhone();
        presenter.loadProjectDetail(projectId);
        presenter.loadStationList(projectId, blockId, sortOrder, pageNumber, pageSize);
    }

    @Override
    protected void initListener() {
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                browseBean.setPosition(position);
                CommonRouter.openImageBrowser(UnitedOfficeDetailActivity.this, browseBean);
            }
        });
        binding.layoutTitle.toolbarContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Stores the toolbar height once layout is done; on API 16 and later the listener
                // removes itself, while earlier versions keep it and re-measure on each layout.
                mapHeight = binding.layoutTitle.toolbarContainer.getHeight();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.layoutTitle.toolbarContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades in the toolbar background as the banner scrolls away. For example, with a
                // 600 px banner at the top and a 150 px toolbar, scrolling 225 px gives alpha
                // 225/450 = 0.5, and from 450 px on the alpha stays 1.
                if (scrollY >= binding.banner.getBottom() - mapHeight) {
                    binding.layoutTitle.toolbarBackground.setAlpha(1f);
                } else {
                    float alpha = scrollY * 1.0F / (binding.banner.getHeight() - mapHeight);
                    binding.layoutTitle.toolbarBackground.setAlpha(alpha);
                }
                // The tab bar is shown only after scrolling past the start of the bookable-office
                // section.
                if (scrollY >= binding.llBookableOffice.getTop() - binding.llTopBar.getHeight()) {
                    binding.layoutNavigation.rgNavigation.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNavigation.rgNavigation.setVisibility(View.INVISIBLE);
                }
                // Checks sections from last to first so the deepest section reached wins; tab 4 is
                // also checked when the view hits the exact bottom of the last section, since a
                // short last section may never reach its own threshold.
                if (scrollY >= binding.llSurrounding.getTop() - binding.llTopBar.getHeight() || scrollY + binding.scrollView.getHeight() == binding.llSurrounding.getBottom()) {
                    binding.layoutNavigation.rbNavigation4.setChecked(true);
                } else {
                    if (scrollY >= binding.llOfficeEnvironment.getTop() - binding.llTopBar.getHeight()) {
                        binding.layoutNavigation.rbNavigation3.setChecked(true);
                    } else if (scrollY >= binding.llBuildingInfo.getTop() - binding.llTopBar.getHeight()) {
                        binding.layoutNavigation.rbNavigation2.setChecked(true);
                    } else if (scrollY >= binding.llBookableOffice.getTop() - binding.llTopBar.getHeight()) {
                        binding.layoutNavigation.rbNavigation1.setChecked(true);
                    }
                }
            }
        });

        // A booking tap on a station row opens the booking dialog with that station and the
        // projectId in its arguments.
        stationItems.bindExtra(BR.yuyueListener, new ItemListViewModel.ItemClickListener<ProjectGetStationListInfo>() {
            @Override
            public void onItemClick(ProjectGetStationListInfo data) {
                MobclickAgent.onEvent(UnitedOfficeDetailActivity.this, "536");

                BookOfficeDialogFragment dialog = new BookOfficeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                bundle.putInt("projectId", projectId);
                dialog.setArguments(bundle);
                dialog.showDialog(getSupportFragmentManager(), "BookOffice");
            }
        });
    }

    @CheckLogin
    void appointShow() {
        AppointmentHouseDialogFragment dialog = new AppointmentHouseDialogFragment();
        Bundle bundle = new Bundle();
        HandleInsertEntrustParam param = new HandleInsertEntrustParam();
        param.setProjectId(projectId);
        param.setEntrustType(4);
        bundle.putSerializable("param", param);
        dialog.setArguments(bundle);
        // The tag includes projectId, so each project gets its own dialog tag.
        dialog.showDialog(getSupportFragmentManager(), "AppoinmentHouse" + projectId);
    }

    /**
     * Calls showMap, which reads detailInfo, so showProjectDetail must store detailInfo before
     * calling this.
     */
    private void renderDetail(BaseData<ProjectDetailInfo> data) {
        showMap();
        // The project tag is shown only for type 2.
        if (data.getData().getType() == 2) {
            ((UnitedOfficeDetailBinding) binding).tvProjectTag.setVisibility(View.VISIBLE);
        } else {
            ((UnitedOfficeDetailBinding) binding).tvProjectTag.setVisibility(View.GONE);
        }
        // Appends the project's images to the office-environment grid.
        imageItems.items.addAll(data.getData().getImageList());
        ((UnitedOfficeDetailBinding) binding).titleText.setText(data.getData().getProjectName());
        ((UnitedOfficeDetailBinding) binding).addressText.setText(data.getData().getAddress());
        ((UnitedOfficeDetailBinding) binding).priceText.setText(data.getData().getPriceInfo().getPrice());
        ((UnitedOfficeDetailBinding) binding).unitText.setText(data.getData().getPriceInfo().getUnit());
        ((UnitedOfficeDetailBinding) binding).rightActionText.setText(data.getData().getAddress());
        // The description collapses to 3 lines when it needs more than that.
        setExpandableText(((UnitedOfficeDetailBinding) binding).tvContent, data.getData().getDescription(), 3);
    }

    /**
     * Sets the text, then estimates its line count after the next layout, when the view's width is
     * known.
     */
    private void setExpandableText(final TextView textView, String content, final int maxLines) {
        textView.setText(content);
        ((UnitedOfficeDetailBinding) binding).tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the estimate run only once.
                textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Width is rounded down to whole multiples of one full-width character, and the
                // line count is the whole text width divided by that, rounded up. Example: a 1000
                // px view with 36 px characters fits 27 of them (972 px), so 3000 px of text needs
                // ceil(3.09) = 4 lines.
                final double textWidth = textView.getWidth();
                final float textSize = textView.getPaint().measureText("单");
                final double realWidth = Math.floor(textWidth / textSize) * textSize;
                final double contentWidth = textView.getPaint().measureText(textView.getText().toString());
                contentLineCount = (int) Math.ceil(contentWidth / realWidth);
                // If the text fits in maxLines, the expand controls stay hidden and displayLines
                // keeps its value.
                if (contentLineCount > maxLines) {
                    ((UnitedOfficeDetailBinding) binding).tvExpand.setVisibility(View.VISIBLE);
                    ((UnitedOfficeDetailBinding) binding).ivExpandArrow.setVisibility(View.VISIBLE);
                    ((UnitedOfficeDetailBinding) binding).clickableLayout.setVisibility(View.VISIBLE);
                    displayLines = maxLines;
                }
            }
        });
    }

    /**
     * Turns each banner path into a full URL and shares the same list with browseBean, so a banner
     * tap opens the image browser at the same index.
     */
    private void loadBanner(ProjectDetailInfo data) {
        mediaList = new ArrayList<>();
        for (String url : data.getBannerUrls()) {
            mediaList.add(new MediaBean(ImageUrls.getFullUrl(url)));
        }
        browseBean.setMediaList(mediaList);
        binding.banner.setImageLoader(new GlideImageLoader(ImageLoader.TYPE_BANNER));
        binding.banner.setBannerStyle(2);
        binding.banner.setIndicatorGravity(6);
        binding.banner.setImages(mediaList);
        // Called only after the loader, style and images are set.
        binding.banner.start();
    }

    /**
     * Shows a fixed map preview with zoom controls and all gestures turned off.
     */
    private void showMap() {

        ((UnitedOfficeDetailBinding) binding).mapView.showZoomControls(false);
        map = ((UnitedOfficeDetailBinding) binding).mapView.getMap();
        map.getUiSettings().setAllGesturesEnabled(false);
        // If either coordinate is empty, no overlay is drawn and the map view is only invalidated.
        if (TextUtils.isEmpty(detailInfo.getLatitude()) || TextUtils.isEmpty(detailInfo.getLongitude())) {
            ((UnitedOfficeDetailBinding) binding).mapView.invalidate();
        } else {
            map.clear();
            // Coordinates are parsed with 0.0 as the fallback value, centered at zoom level 12 and
            // marked with a circle of radius 2000 plus a round marker icon.
            LatLng ll = new LatLng(NumberUtils.toDouble(detailInfo.getLatitude(), 0.0), NumberUtils.toDouble(detailInfo.getLongitude(), 0.0));
            MapStatus mMapStatus = new MapStatus.Builder().target(ll).zoom(12).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            map.setMapStatus(mMapStatusUpdate);
            OverlayOptions ooCircle = new CircleOptions().center(ll)
                    .radius(2000).fillColor(Color.parseColor("#193484ff"));
            // add circle on map
            if (ooCircle != null) {
                map.addOverlay(ooCircle);
            }
            // add the overlay on map
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.lib_blue_round);
            OverlayOptions option = new MarkerOptions()
                    .position(ll)
                    .icon(bitmap).draggable(true);

            map.addOverlay(option);
        }
    }


    /**
     * Passes the title, content, image and URL from the detail's share info to the share dialog;
     * this needs detailInfo to be loaded.
     */
    @PermissionRequest(value = Manifest.permission.READ_PHONE_STATE, showRationale = "请求获取手机状态权限", deny = "请自行开启手机状态权限")
    void share() {
        ArouterNavigator.showShareDialog(detailInfo.getShareInfo().getTitle(), detailInfo.getShareInfo().getContent(), detailInfo.getShareInfo().getImageUrl(), detailInfo.getShareInfo().getUrl(), this);
    }

    /**
     * Opens the surrounding-area map at the project's coordinates, or at 0,0 when either one is
     * empty; unlike showMap, it uses Double.parseDouble, so a non-numeric value throws
     * NumberFormatException.
     */
    private void locateMap(int i) {
        double latitude = 0;
        double longitude = 0;
        if (!TextUtils.isEmpty(detailInfo.getLatitude()) && !TextUtils.isEmpty(detailInfo.getLongitude())) {
            latitude = Double.parseDouble(detailInfo.getLatitude());
            longitude = Double.parseDouble(detailInfo.getLongitude());
        }
        CcNavigator.openAroundMap(latitude, longitude);
    }

    @Override
    protected void onResume() {
        // The map view follows the activity lifecycle through onResume, onPause and onDestroy
        // here.
        super.onResume();
        ((UnitedOfficeDetailBinding) binding).mapView.onResume();
        // Page tracking starts here and is closed by onPageEnd in onPause.
        MobclickAgent.onPageStart("607");
        //跟踪页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((UnitedOfficeDetailBinding) binding).mapView.onPause();
        MobclickAgent.onPageEnd("607");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the overlays and drops the map reference before the map view is destroyed.
        if (map != null) {
            map.clear();
            map = null;
        }
        if (((UnitedOfficeDetailBinding) binding).mapView != null)
            ((UnitedOfficeDetailBinding) binding).mapView.onDestroy();
    }

    /**
     * Reads the comma-separated facility codes and sets status 1 on item n-1 for each code n from
     * 1 to 10. For example, "2,5" marks items 1 and 4; a code with no matching case is skipped.
     * The 10 items from initFacilities must already exist.
     */
    private void showFacilities(BaseData<ProjectDetailInfo> data) {
        List<String> facilityList = Arrays.asList(data.getData().getFacilities().split(","));
        for (int i = 0; i < facilityList.size(); i++) {
            switch (NumberUtils.toInt(facilityList.get(i))) {
                case 1:
                    facilityItems.items.get(0).setStatus(1);
                    break;
                case 2:
                    facilityItems.items.get(1).setStatus(1);
                    break;
                case 3:
                    facilityItems.items.get(2).setStatus(1);
                    break;
                case 4:
                    facilityItems.items.get(3).setStatus(1);
                    break;
                case 5:
                    facilityItems.items.get(4).setStatus(1);
                    break;
                case 6:
                    facilityItems.items.get(5).setStatus(1);
                    break;
                case 7:
                    facilityItems.items.get(6).setStatus(1);
                    break;
                case 8:
                    facilityItems.items.get(7).setStatus(1);
                    break;
                case 9:
                    facilityItems.items.get(8).setStatus(1);
                    break;
                case 10:
                    facilityItems.items.get(9).setStatus(1);
                    break;
            }
        }

        ((UnitedOfficeDetailBinding) binding).environmentRecycler.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds one FacilityBean per icon pair, in array order, with its colored icon, gray icon and
     * name.
     */
    private void initFacilities() {
        for (int i = 0; i < spaceIcons.length; i++) {
            FacilityBean model = new FacilityBean();
            model.setIcon(facilityIcons[i]);
            model.setGrayIcon(spaceIcons[i]);
            model.setName(facilityNames[i]);
            facilityItems.items.add(model);
        }
    }

    /**
     * Sends both requests again with the current pageNumber, so a retry reloads the page that last
     * failed or was shown.
     */
    @Override
    public void onRetry() {
        presenter.loadProjectDetail(projectId);
        presenter.loadStationList(projectId, blockId, sortOrder, pageNumber, pageSize);
    }

    @Override
    public void showProjectDetail(BaseData<ProjectDetailInfo> data) {
        // Stored first, because the map, share, call and render steps below and later taps all
        // read detailInfo.
        detailInfo = data.getData();
        // Passes the project type to every station row as bookingType and notifies the adapter so
        // rows already shown bind it again.
        stationItems.bindExtra(BR.bookingType, data.getData().getType());
        ((UnitedOfficeDetailBinding) binding).rvBookOffice.getAdapter().notifyDataSetChanged();
        loadBanner(data.getData());
        renderDetail(data);
        showFacilities(data);
    }

    @Override
    public void showStationList(BaseData<List<ProjectGetStationListInfo>> data) {
        // Page 1 replaces the list (the first load or a collapse); any later page is appended.
        if (pageNumber == 1) {
            stationItems.items.clear();
        }
        stationItems.items.addAll(data.getData());
        // With 5 or fewer stations, which is one page at pageSize 5, the view-all toggle is
        // hidden.
        if (data.getPage().getTotal() <= 5){
            ((UnitedOfficeDetailBinding) binding).leftActionText.setVisibility(View.GONE);
            ((UnitedOfficeDetailBinding) binding).lookAllIcon.setVisibility(View.GONE);
        }
        // Once the loaded row count reaches the server total, the toggle turns into collapse and
        // the next tap resets to page 1.
        if (stationItems.items.size() >= data.getPage().getTotal()) {
            hasAllLoaded = true;
            ((UnitedOfficeDetailBinding) binding).leftActionText.setText("收起全部");
            ((UnitedOfficeDetailBinding) binding).lookAllIcon.setImageResource(R.mipmap.home_pull_up_arrow);
        } else {
            ((UnitedOfficeDetailBinding) binding).leftActionText.setText("查看全部");
            ((UnitedOfficeDetailBinding) binding).lookAllIcon.setImageResource(R.mipmap.home_pull_down_arrow);
            hasAllLoaded = false;
        }
    }

    /**
     * Sets the row title and price unit by station type: 1 is an open desk, 2 is a private office
     * for stationCount people, and 3 is a meeting room with no unit. For example, type 2 with 4
     * gives "4人独立办公室" and "元/间/月"; any other type leaves the previous values in the shared object.
     */
    public OfficeTextInfo buildOfficeText(int stationType, int stationCount) {
        switch (stationType) {
            case 1:
                officeTextInfo.title = "开放办公位";
                officeTextInfo.unit = "元/人/月";
                break;
            case 2:
                officeTextInfo.title = stationCount + "人独立办公室";
                officeTextInfo.unit = "元/间/月";
                break;
            case 3:
                officeTextInfo.title = "会议室";
                officeTextInfo.unit = "";
                break;
        }
        return officeTextInfo;
    }

    /**
     * Type 1 prices by unit price and other types by the total price; the result is multiplied by
     * the count, with 0 treated as 1. For example, type 1 with unit price "800" and count 3 gives
     * 2400.0, shown as "2400".
     */
    public String formatPrice(ProjectGetStationListInfo projectGetStation) {
        double price = NumberUtils.parseDouble(projectGetStation.getType() == 1 ? projectGetStation.getUnitPrice() : projectGetStation.getPrice());
        int count = projectGetStation.getCount() == 0 ? 1 : projectGetStation.getCount();
        String text = String.valueOf(price * count);
        // drop only a trailing ".0" so prices like 10.05 keep their digits
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    /**
     * A title and unit pair returned by buildOfficeText; it is an inner class, so each instance
     * belongs to an activity.
     */
    public class OfficeTextInfo {
        public String title;
        public String unit;
    }
}
