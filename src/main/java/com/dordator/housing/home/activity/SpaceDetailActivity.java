/*
 * Shows one space for rent or sale. initData hides or shows sections by the numeric spaceType and
 * asks the presenter for the detail and for similar spaces, which come back through
 * showSpaceDetail and showRecommendSpaces. showSpaceDetail stores the detail in spaceDetail, where
 * the map, call, share and navigation actions read it later. It then fills the banner, prices, map
 * and collapsible comment, and adds the fragments for the type, whose title views feed the
 * navigation tabs. A scroll listener fades the toolbar over the banner and checks the tab for the
 * section in view, while tab clicks scroll to those same section tops; two bus ids registered in
 * onCreate and dropped in onDestroy reload the recommendations after a payment result.
 */
package com.dordator.housing.home.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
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
import com.baidu.mapapi.model.LatLng;
import com.dordator.bus.Event;
import com.dordator.bus.OkBus;
import com.dordator.bus.annotation.Bus;
import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.utils.NumberUtils;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.operation.pojo.ImageBrowseBean;
import com.dordator.housing.common.router.CommonRouter;
import com.dordator.core.utils.ActivityStack;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.common.widgets.bannerview.GlideImageLoader;
import com.dordator.housing.home.R;
import com.dordator.housing.home.adapter.RecommendSpaceAdapter;
import com.dordator.housing.home.base.BaseMvpActivity;
import com.dordator.housing.home.contract.SpaceContract;
import com.dordator.housing.home.databinding.SpaceDetailBinding;
import com.dordator.housing.home.fragment.AppointmentHouseDialogFragment;
import com.dordator.housing.home.fragment.IndustySpaceDetailInfomationFragment;
import com.dordator.housing.home.fragment.IndustySpaceDetailProjectInfomationFragment;
import com.dordator.housing.home.fragment.OfficeSpaceDetailInfomationFragment;
import com.dordator.housing.home.fragment.StoreSpaceDetailBuildingInfomationFragment;
import com.dordator.housing.home.fragment.StoreSpaceDetailInfomationFragment;
import com.dordator.housing.home.presenter.SpaceDetailPresenter;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.router.CcNavigator;
import com.dordator.housing.lib.utils.PayCallPhoneUtil;
import com.dordator.housing.lib.utils.ServiceDialogHelper;
import com.dordator.modelc.api.home.pojo.RecommendSpaceInfo;
import com.dordator.modelc.api.home.pojo.SpaceDetailInfo;
import com.dordator.modelc.api.mine.HandleInsertEntrustParam;
import com.dordator.modelc.api.mine.pojo.PayResult;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.prefs.ImageUrls;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 空间详情页面
 */
@Route(path = "/home/SpaceDetail")
public class SpaceDetailActivity extends BaseMvpActivity<SpaceDetailPresenter, SpaceDetailBinding> implements Event, LoadStateHelper.OnRetryListener, SpaceContract.SpaceView {
    private static final String TAG = "SpaceDetailActivity";
    /**
     * Filled by the companion injector from the "spaceId" extra and stays 0 when it is absent;
     * used in fragment tags, presenter calls and the appointment parameter.
     */
    @Autowired(name = "spaceId")
    int spaceId;
    /**
     * Filled from the "type" extra; the switches on 11, 12 and 15 choose which sections and
     * fragments appear, and any other value gets none of them.
     */
    @Autowired(name = "type")
    int spaceType;
    /**
     * Null until showSpaceDetail runs; share and openNavigation check for null, while initMap
     * reads it unchecked and callPhone passes it on as is.
     */
    private SpaceDetailInfo spaceDetail;
    private int dataStatus;
    private BaiduMap baiduMap;
    private String[] costUnits;
    private String[] rentRange;
    /**
     * Line count estimated by setCollapsibleText for the comment text; expanding shows this many
     * lines.
     */
    private int fullLineCount;
    /**
     * Lines currently shown for the comment; 3 means collapsed, and the expand click decides its
     * direction by whether this exceeds 3.
     */
    private int collapsedLineCount;
    private RecommendSpaceAdapter recommendAdapter;
    /**
     * Replaced in showRecommendSpaces by the same list handed to the adapter, so a clicked
     * position indexes the items the adapter shows.
     */
    private List<RecommendSpaceInfo> recommendList = new ArrayList<>();
    private int userRole;
    /**
     * Tab texts read from the loaded fragments' title views; only the store and industry paths set
     * these two fields.
     */
    private String firstTabTitle;
    private String secondTabTitle;
    /**
     * Height of the toolbar container, measured after layout; it stays 0 until then, which makes
     * the fade span the full banner.
     */
    private int mapHeight;    //记录ToolBar 高度
    /**
     * Shared with the image browser; holds the banner's media list and the position to open at.
     */
    private ImageBrowseBean browseBean;
    private List<MediaBean> mediaList;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_space_detail;
    }

    /**
     * Dispatches each click bound through the layout's view model by view id; an id that matches
     * no branch does nothing.
     */
    @Override
    protected void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_call_phone) {
            // Records the analytics event before starting the call flow.
            MobclickAgent.onEvent(this, "74");
            callPhone();
        } else if (id == R.id.ll_appointment_see_apartment) {
            MobclickAgent.onEvent(this, "64");
            showAppointmentDialog();
        } else if (id == R.id.iv_detail_share) {
            share();
        } else if (id == R.id.iv_detail_collect) {
            presenter.favoriteSpace(spaceId);
        } else if (id == R.id.iv_detail_already_collect) {
            presenter.unfavoriteSpace(spaceId);
        } else if (id == R.id.tv_space_parity) {
            // Swaps the comparison panel and the space info block, so exactly one of the two is
            // visible after each click.
            if (binding.parity.parityLayout.getVisibility() == View.GONE) {
                binding.parity.parityLayout.setVisibility(View.VISIBLE);
                binding.spaceInfoLayout.setVisibility(View.GONE);
            } else {
                binding.spaceInfoLayout.setVisibility(View.VISIBLE);
                binding.parity.parityLayout.setVisibility(View.GONE);
            }
        } else if (id == R.id.ll_space_content_expand) {
            // After expanding, collapsedLineCount holds fullLineCount, so the next click
            // collapses. Example: with 5 measured lines and collapsedLineCount at 3, a click shows
            // 5 lines and "收起"; the next click shows 3 lines and "展开".
            if (collapsedLineCount > 3) {
                binding.contentText.setLines(3);
                binding.contentExpandText.setText("展开");
                binding.contentExpandIcon.setImageResource(R.mipmap.home_pull_down_arrow);
                collapsedLineCount = 3;
            } else {
                collapsedLineCount = fullLineCount;
                binding.contentExpandIcon.setImageResource(R.mipmap.home_pull_up_arrow);
                binding.contentText.setLines(fullLineCount);
                binding.contentExpandText.setText("收起");
            }
        } else if (id == R.id.map_focus || id == R.id.ll_space_detail_metroInfo) {
            // The map area and the metro info both open the surrounding-area map at the space's
            // coordinates.
            openNavigation(0);
        }else if (id == R.id.iv_icon_back){
            finish();
        }else if (id== R.id.rb_navigation_1){
            // Scrolls so the section's top sits just below the top bar; the scroll listener then
            // checks the matching tab as well.
            binding.scrollView.setScrollY(binding.detailInfoFrame.getTop()-binding.topBar.getHeight());
            binding.navigation.rbNavigation1.setChecked(true);
        }else if (id == R.id.rb_navigation_2){
            binding.navigation.rbNavigation2.setChecked(true);
            binding.scrollView.setScrollY(binding.projectInfoFrame.getTop()-binding.topBar.getHeight());
        }else if (id == R.id.rb_navigation_3){
            binding.navigation.rbNavigation3.setChecked(true);
            binding.scrollView.setScrollY(binding.aroundLayout.getTop()-binding.topBar.getHeight());
        }else if (id == R.id.rb_navigation_4){
            binding.navigation.rbNavigation4.setChecked(true);
            binding.scrollView.setScrollY(binding.spaceContentLayout.getTop()-binding.topBar.getHeight());
        }else if (id == R.id.iv_banner_preview){
            // The preview button opens the browser at the first media item, which is the video
            // when one was added.
            browseBean.setPosition(0);
            CommonRouter.openImageBrowser(this,browseBean);
        }
    }

    @Override
    protected void initView() {
        // Added to the activity stack here and removed in onDestroy.
        ActivityStack.getInstance().addActivity(this);

        //状态栏透明，布局延伸到状态栏下方
        View decorView = getWindow().getDecorView();
        // Lets content lay out under the status bar and, from API 21, makes the bar transparent so
        // the banner shows through it.
        decorView.setFitsSystemWindows(true);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        binding.setViewModel(clickHandler);
        new ServiceDialogHelper(binding.scrollView, binding.banner);
        // Retry taps call back into onRetry, which repeats the two loads started in initData.
        loadStateHelper = LoadStateHelper.create(this, this, R.id.space_detail_flContainer, true);
        // The adapter starts on the field's empty list; showRecommendSpaces later hands it the
        // loaded data.
        recommendAdapter = new RecommendSpaceAdapter(recommendList);
        binding.recommendRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recommendRecycler.setAdapter(recommendAdapter);
    }

    @Override
    protected void initData() {
        // Created before any load so bindBanner and the banner click handler always have a bean to
        // fill.
        browseBean = new ImageBrowseBean();
        userRole = NumberUtils.toInt(AccountCache.getInstance().getUserRole());
        costUnits = getResources().getStringArray(R.array.home_space_detail_cost);

        // Only toggles section visibility; the fragments for these sections are added once the
        // detail arrives. Type 11 hides the project and surroundings sections and shows the parity
        // tip, 12 and 15 show both sections, and other values leave the layout's defaults.
        switch (spaceType) {
            case 11:   //初始化写字楼相关数据
                binding.projectInfoFrame.setVisibility(View.GONE);
                binding.aroundLayout.setVisibility(View.GONE);
                binding.parity.parityTip.setVisibility(View.VISIBLE);
                break;
            case 12:   //产业空间
                binding.projectInfoFrame.setVisibility(View.VISIBLE);
                binding.aroundLayout.setVisibility(View.VISIBLE);
                break;
            case 15:   //商铺
                binding.aroundLayout.setVisibility(View.VISIBLE);
                binding.projectInfoFrame.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Both requests start together, and their results arrive independently through
        // showRecommendSpaces and showSpaceDetail.
        presenter.loadRecommendSpaces(spaceId, spaceType);
        presenter.loadSpaceDetail(spaceId);
    }

    /**
     * 加载写字楼组件
     */
    private void addOfficeFragment() {
        // The tag includes spaceId, so a fragment already registered for this space is kept rather
        // than replaced. Unlike the store and industry methods, this one leaves the tab title
        // fields unchanged.
        FragmentManager fragmentManager = getSupportFragmentManager();
        String commentTag = "OfficeSpaceDetailInfomation" + spaceId;
        Fragment detailFragment = fragmentManager.findFragmentByTag(commentTag);
        if (detailFragment == null) {
            OfficeSpaceDetailInfomationFragment officeSpaceDetailInfomationFragment = new OfficeSpaceDetailInfomationFragment();
            Bundle b = new Bundle();
            officeSpaceDetailInfomationFragment.setArguments(b);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frame_detail_infomation, officeSpaceDetailInfomationFragment, commentTag);
            transaction.commitAllowingStateLoss();
            // Runs the commit now rather than later on the main thread, so the fragment is
            // attached when this method returns.
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * 加载商铺组件
     */
    private void addStoreFragments() {
        // Adds the detail and building fragments in one transaction, and only when neither tag is
        // found; if just one of them exists, nothing is added.
        FragmentManager fragmentManager = getSupportFragmentManager();
        String commentTag = "StoreSpaceDetailInfomation" + spaceId;
        String projectTag = "StoreSpaceDetailBuildingInfomation" + spaceId;
        Fragment detailFragment = fragmentManager.findFragmentByTag(commentTag);
        Fragment projectFragment = fragmentManager.findFragmentByTag(projectTag);
        if (detailFragment == null && projectFragment == null) {
            StoreSpaceDetailInfomationFragment storeSpaceDetailInfomationFragment = new StoreSpaceDetailInfomationFragment();
            StoreSpaceDetailBuildingInfomationFragment storeSpaceDetailBuildingInfomationFragment = new StoreSpaceDetailBuildingInfomationFragment();
            Bundle b = new Bundle();
            storeSpaceDetailInfomationFragment.setArguments(b);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frame_detail_infomation, storeSpaceDetailInfomationFragment, commentTag);
            transaction.replace(R.id.frame_project_infomation, storeSpaceDetailBuildingInfomationFragment, projectTag);
            transaction.commitAllowingStateLoss();
            // Executing immediately lets the title lookups below find both fragments and their
            // views within this same call.
            fragmentManager.executePendingTransactions();
        }
        //取组件标题作为导航标签文字
        firstTabTitle = ((TextView) fragmentManager.findFragmentByTag(commentTag).getView().findViewById(R.id.tv_title))
                .getText()
                .toString();
        secondTabTitle = ((TextView) fragmentManager.findFragmentByTag(projectTag).getView().findViewById(R.id.tv_title))
                .getText()
                .toString();
    }

    /**
     * 加载工业楼组件
     */
    private void addIndustryFragments() {
        // Same flow as addStoreFragments with the industry fragments and tags; the two titles read
        // here become the first two navigation tabs.
        FragmentManager fragmentManager = getSupportFragmentManager();
        String commentTag = "IndustySpaceDetailInfomation" + spaceId;
        String projectTag = "IndustySpaceDetailProjectInfomation" + spaceId;
        Fragment detailFragment = fragmentManager.findFragmentByTag(commentTag);
        Fragment projectFragment = fragmentManager.findFragmentByTag(projectTag);
        if (detailFragment == null && projectFragment == null) {
            IndustySpaceDetailInfomationFragment commentFragment = new IndustySpaceDetailInfomationFragment();
            IndustySpaceDetailProjectInfomationFragment projectInfomationFragment = new IndustySpaceDetailProjectInfomationFragment();
            Bundle b = new Bundle();
            commentFragment.setArguments(b);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frame_detail_infomation, commentFragment, commentTag);
            transaction.replace(R.id.frame_project_infomation, projectInfomationFragment, projectTag);
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        //取组件标题作为导航标签文字
        firstTabTitle = ((TextView) fragmentManager.findFragmentByTag(commentTag).getView().findViewById(R.id.tv_title))
                .getText()
                .toString();
        secondTabTitle = ((TextView) fragmentManager.findFragmentByTag(projectTag).getView().findViewById(R.id.tv_title))
                .getText()
                .toString();
    }

    @Override
    protected void initListener() {

        /**点击图片*/
        binding.banner.a(new com.youth.banner.a.b() {
            @Override
            public void a(int position) {
                // Positions follow mediaList order, where a video, if present, comes first, so the
                // browser opens on the tapped item.
                browseBean.setPosition(position);
                CommonRouter.openImageBrowser(SpaceDetailActivity.this, browseBean);
            }
        });

        /**点击相似推荐*/
        recommendAdapter.setOnPositionClickListener(new BaseRecyclerAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                MobclickAgent.onEvent(SpaceDetailActivity.this, "530");
                // Opens the detail page for the clicked space with this page's spaceType, indexing
                // the list that showRecommendSpaces stored.
                ArouterNavigator.openSpaceDetail(recommendList.get(position).getId(), spaceType);
            }
        });
        // Measures the toolbar after layout; the listener removes itself only on API 16 and up, so
        // older versions measure again on every layout pass.
        binding.toolbar.toolbarContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mapHeight = binding.toolbar.toolbarContainer.getHeight();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.toolbar.toolbarContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float alpha;
                //toolbar背景透明度
                if (scrollY >= (binding.banner.getBottom() - mapHeight)) {
                    // Past the banner bottom minus the toolbar height, the bar is opaque and the
                    // toolbar image appears. Example: a banner bottom of 600 and a toolbar of 150
                    // make it opaque from scrollY 450.
                    alpha = 1;
                    binding.toolbar.toolbarBackground.setAlpha(alpha);
                    binding.toolbar.toolbarImage.setVisibility(View.VISIBLE);
                } else {
                    // Below that threshold the fade is linear: with banner height 600 and toolbar
                    // 150, scrollY 225 gives 225 / 450 = 0.5. At scrollY 0 the result is raised to
                    // 0.1, so the background never goes fully clear.
                    alpha = scrollY * 1.0f / (binding.banner.getHeight() - mapHeight);
                    if (alpha <= 0) {
                        alpha = 0.1f;
                    }
                    binding.toolbar.toolbarImage.setVisibility(View.GONE);
                    binding.toolbar.toolbarBackground.setAlpha(alpha);
                }

                //定位显示
                switch (spaceType) {
                    // Only types 15 and 12 show the tab bar, and only once the detail section
                    // reaches the top bar; other types leave it as laid out.
                    case 15:
                    case 12:
                        if (scrollY >= binding.detailInfoFrame.getTop() - binding.topBar.getHeight()) {
                            binding.navigation.rgNavigation.setVisibility(View.VISIBLE);
                        } else {
                            binding.navigation.rgNavigation.setVisibility(View.INVISIBLE);
                        }
                        break;
                    default:
                        break;
                }

                //滚动到经纪人点评区域或滑到底部时选中最后一个标签
                if (scrollY >= binding.spaceContentLayout.getTop() - binding.topBar.getHeight() || (scrollY + binding.scrollView.getHeight() - binding.bottomBar.getHeight()) == binding.spaceContentLayout.getBottom()) {
                    // The last tab is checked when the comment section reaches the top bar, or
                    // when the viewport's bottom, less the bottom bar, lines up exactly with that
                    // section's bottom. The second case still selects it when the page cannot
                    // scroll far enough for the first.
                    binding.navigation.rbNavigation4.setChecked(true);
                } else {
                    // Otherwise sections are tested from the lowest up, so the deepest one whose
                    // top has passed the top bar is checked; above the detail section no tab
                    // changes.
                    if (scrollY >= binding.aroundLayout.getTop() - binding.topBar.getHeight()) {
                        binding.navigation.rbNavigation3.setChecked(true);
                    } else if (scrollY >= binding.projectInfoFrame.getTop() - binding.topBar.getHeight()) {
                        binding.navigation.rbNavigation2.setChecked(true);
                    } else if (scrollY >= binding.detailInfoFrame.getTop() - binding.topBar.getHeight()) {
                        binding.navigation.rbNavigation1.setChecked(true);
                    }
                }
            }
        });
    }


    /**
     * Returns null until showSpaceDetail has run.
     */
    public SpaceDetailInfo getSpaceDetail() {
        return spaceDetail;
    }

    /**
     * 底部空间信息展示
     */
    private void bindPriceInfo(final SpaceDetailInfo spaceDetailInfo) {
        // Value 2 uses the sale layout, with the unit price in the small slot and the total price
        // as the main figure; every other value shows the rent price and the monthly rent instead.
        if (spaceDetailInfo.getYixiang_type() == 2) {  //出售
            binding.titleLabel.setText("总价");
            binding.tvUnitPriceLabel.setText("出售单价");
            binding.zupriceText.setText(spaceDetailInfo.getUnitPrice());
            binding.zupriceUnitText.setText(spaceDetailInfo.getUnitPriceUnit()); //计费单位

            binding.monthRentText.setText(spaceDetailInfo.getPrice());//出售总价
            // Appends "(约)" to the unit, marking the main figure as approximate.
            binding.monthRentUnitText.setText(spaceDetailInfo.getPriceUnit() + "(约)");//总价单位
        } else {//出租和租售
            binding.tvUnitPriceLabel.setText("出租单价");
            binding.titleLabel.setText("月租金");

            binding.zupriceText.setText(spaceDetailInfo.getPrice());
            binding.zupriceUnitText.setText(spaceDetailInfo.getPriceUnit()); //计费单位
            binding.monthRentText.setText(spaceDetailInfo.getMonthlyRent());
            binding.monthRentUnitText.setText(spaceDetailInfo.getMonthlyRentUnit() + "(约)");//月租金单位
        }
    }

    /**
     * 相关面积显示
     */

    private void bindAreaInfo(final SpaceDetailInfo spaceDetailInfo) {
        // Reads the comparison object and its unit and area values without null checks, so the
        // detail must include all of them.
        if (spaceDetailInfo.getYixiang_type() == 2) {  //出售
            binding.parity.unitText.setText("（单位：" + spaceDetailInfo.getProjectComparison().getUnit().getSaleUnit() + "）");
        } else {
            binding.parity.unitText.setText("（单位：" + spaceDetailInfo.getProjectComparison().getUnit().getRentUnit() + "）");
        }
        binding.parity.firstPriceText.setText(spaceDetailInfo.getProjectComparison().getBuildingArea().getValue());//建筑面积
        binding.parity.secondPriceText.setText(spaceDetailInfo.getProjectComparison().getUsableArea().getValue());//使用面积
        binding.parity.thirdPriceText.setText(spaceDetailInfo.getProjectComparison().getEfficiencyRate().getValue());//得房率

        // 周边房租均价
        rentRange = spaceDetailInfo.getPlace().split("-");
        // Splits the place text on "-": "A" fills only the rent average with "A均价", "A-B" fills
        // rent with A and sale with B, and three or more parts fill neither.
        if (rentRange.length >= 1) {
            switch (rentRange.length) {
                case 1:
                    binding.parity.rentAvgText.setText(rentRange[0] + "均价");
                    break;

                case 2:
                    binding.parity.sellAvgText.setText(rentRange[1] + "均价");
                    binding.parity.rentAvgText.setText(rentRange[0] + "均价");
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * banner图片
     */
    private void bindBanner(final SpaceDetailInfo spaceDetailInfo) {

        // Rebuilt on each detail load. A video entry goes first only when its URL is non-empty and
        // its status parses to 1, then each slideshow path is expanded to a full URL.
        mediaList = new ArrayList<>();
        if (!TextUtils.isEmpty(spaceDetailInfo.getVideoUrl()) && NumberUtils.toInt(spaceDetailInfo.getVideoStatus()) == 1) {
            mediaList.add(new MediaBean(spaceDetailInfo.getVideoCoverUrl(), spaceDetailInfo.getVideoUrl(), 1));
        }
        for (String url : spaceDetailInfo.getSlideshow()) {
            mediaList.add(new MediaBean(ImageUrls.getFullUrl(url)));
        }
        // Giving the browser this same list keeps its positions aligned with the banner's.
        browseBean.setMediaList(mediaList);
        binding.banner.a(new GlideImageLoader(ImageLoader.DEFAULT_OPTIONS));
        binding.banner.d(2);
        binding.banner.b(6);
        binding.banner.b(mediaList);
        binding.banner.a();
    }

    private void bindLoanInfo(final SpaceDetailInfo spaceDetailInfo) {
        // All four loan fields must be present and the amount non-zero; otherwise loanText keeps
        // whatever the layout set. The text joins amount and unit, then "，月供", then payment and
        // unit.
        if (spaceDetailInfo.getRentLoan() != null
                && spaceDetailInfo.getRentLoan().getLoanAmount() != 0
                && spaceDetailInfo.getRentLoan().getLoanAmountUnit() != null
                && spaceDetailInfo.getRentLoan().getMonthlyPayment() != null
                && spaceDetailInfo.getRentLoan().getMonthlyPaymentUnit() != null) {
            binding.loanText.setText("本房最高贷款"
                    + spaceDetailInfo.getRentLoan().getLoanAmount()
                    + spaceDetailInfo.getRentLoan().getLoanAmountUnit()
                    + "，月供"
                    + spaceDetailInfo.getRentLoan().getMonthlyPayment()
                    + spaceDetailInfo.getRentLoan().getMonthlyPaymentUnit());
        }
    }

    /**
     * 标签信息填充
     */
    private void bindTabTitles() {
        // Must run after the type's fragments are added, since the first two texts come from their
        // titles; the last two texts are fixed.
        binding.navigation.rbNavigation1.setText(firstTabTitle);
        binding.navigation.rbNavigation2.setText(secondTabTitle);
        binding.navigation.rbNavigation3.setText("周边配套");
        binding.navigation.rbNavigation4.setText("经纪人点评");
    }


    /**
     * 设置可折叠的textview
     *
     * @param textView 要折叠的文本控件
     * @param content  文本内容
     * @param maxLine  折叠展示行数
     */
    private void setCollapsibleText(final TextView textView, String content, final int maxLine) {

        // Empty content returns before measuring, so the expand controls stay hidden and neither
        // line count is updated.
        if (TextUtils.isEmpty(content)) {
            return;
        }


        textView.setText(content);
        // Measuring waits for layout because the width is 0 before it; the listener removes itself
        // on its first call, so it measures only once.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);//只监听一次
                //计算一行文本显示数量
                double width = textView.getWidth();
                //计算某个字符的宽度
                // 用中文的宽度作为衡量标准
                float cWidth = textView.getPaint().measureText("单");
                // Estimates lines from widths instead of the laid-out line count. With a width of
                // 300 and a character width of 15, 20 characters fit, currentWidth is 300, and a
                // text width of 1000 gives ceil(3.33) = 4 lines.
                double singleLineCount = Math.floor(width / cWidth); //矫正模式一行显示多少个单独的字符
                double currentWidth = singleLineCount * cWidth;
                // 字体所占宽度
                double textWidth = textView.getPaint().measureText(textView.getText().toString());
                //计算文本总行数
                fullLineCount = (int) Math.ceil(textWidth / (currentWidth + 0));
                //当行数超过预设行数时展示按钮
                if (fullLineCount > maxLine) {
                    // The controls appear only when the estimate exceeds maxLine;
                    // collapsedLineCount then starts at maxLine, so the first click expands.
                    binding.contentExpandText.setVisibility(View.VISIBLE);
                    binding.contentExpandIcon.setVisibility(View.VISIBLE);
                    binding.bottomLayoutA.setVisibility(View.VISIBLE);
                    collapsedLineCount = maxLine;
                }
            }
        });
    }

    /**
     * 打电话
     */
    @PermissionRequest(permission = Manifest.permission.CALL_PHONE, rationale = "请求拨打电话", deniedMessage = "请自行开启拨打电话权限")
    public void callPhone() {
        // Passes the loaded detail and the source type 2 to the call helper; the method carries a
        // @PermissionRequest annotation for CALL_PHONE.
        new PayCallPhoneUtil(this.context, spaceDetail).callPhone(getCallType());
    }

    /**
     * 付费电话的来源页面：2 空间详情
     */
    private int getCallType() {
        return 2;
    }

    /**
     * 分享
     */
    @PermissionRequest(permission = Manifest.permission.READ_PHONE_STATE,
            rationale = "请求获取手机状态权限",
            deniedMessage = "请自行开启手机状态权限")
    void share() {
        // Does nothing until the detail is loaded; the share title, text, image and link all come
        // from the detail's share object.
        if (spaceDetail == null) {
            return;
        }
        ArouterNavigator.showShareDialog(spaceDetail.getShare().getTitle(),
                spaceDetail.getShare().getContent(),
                spaceDetail.getShare().getImageUrl(),
                spaceDetail.getShare().getUrl(),
                this);
    }

    /**
     * 加载地图
     */
    private void initMap() {
        // The map is a static preview with zoom buttons and all gestures off; taps on map_focus go
        // to openNavigation instead.
        binding.mapView.showZoomControls(false);
        baiduMap = binding.mapView.getMap();
        baiduMap.getUiSettings().setAllGesturesEnabled(false);

        // Both coordinates must be non-empty, and text that fails to parse becomes 0.0. Without
        // coordinates the map keeps its current state and is only redrawn.
        if (!TextUtils.isEmpty(spaceDetail.getLat()) && !TextUtils.isEmpty(spaceDetail.getLng())) {

            // Clears earlier overlays so that repeated loads do not stack circles and markers.
            baiduMap.clear();
            LatLng ll = new LatLng(NumberUtils.toDouble(spaceDetail.getLat(), 0.0), NumberUtils.toDouble(spaceDetail.getLng(), 0.0));

            // Centers the map on the space at zoom level 12.
            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(12).build());

            baiduMap.setMapStatus(update);

            //用于在地图上添加圆，绘制时需要指定圆心坐标点、半径以及圆的描边和填充颜色等。
            CircleOptions circleOptions = new CircleOptions().center(ll)
                    .radius(2000)
                    .fillColor(Color.parseColor("#193484ff"));

            //用于将圆显示在地图上
            if (circleOptions != null) {
                baiduMap.addOverlay(circleOptions);
            }

            // Marks the center with the bundled icon, drawn over the circle of radius 2000.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.lib_blue_round);
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions().position(ll).icon(bitmap).draggable(true);
            baiduMap.addOverlay(option);
        } else {
            binding.mapView.invalidate();
        }
    }

    private void openNavigation(int navi) {
        // Coordinates stay 0 when the detail or either coordinate is missing, and the map opens
        // with those values. Unlike initMap, Double.parseDouble throws NumberFormatException on
        // non-numeric text.
        double lat = 0;
        double lng = 0;

        if (spaceDetail != null) {
            if (spaceDetail != null && !TextUtils.isEmpty(spaceDetail.getLat()) && !TextUtils.isEmpty(spaceDetail.getLng())) {
                lat = Double.parseDouble(spaceDetail.getLat());
                lng = Double.parseDouble(spaceDetail.getLng());
            }
        }

        CcNavigator.openAroundMap(lat, lng);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view follows the activity's resume and pause, and page timing for "604" starts
        // here and ends in onPause.
        binding.mapView.onResume();
        MobclickAgent.onPageStart("604");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
        MobclickAgent.onPageEnd("604");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears overlays before destroying the map view; the bus ids dropped below match those
        // registered in onCreate.
        if (baiduMap != null) {
            baiduMap.clear();
            baiduMap = null;
        }

        if (binding.mapView != null) {
            binding.mapView.onDestroy();
        }
        ActivityStack.getInstance().removeActivity(this);
        OkBus.getInstance().unRegister(120);
        OkBus.getInstance().unRegister(130);
    }

    /**
     * 预约看房
     */
    private void showAppointmentDialog() {
        // Passes spaceId and type in a serializable parameter under "param"; the dialog tag
        // includes spaceId.
        AppointmentHouseDialogFragment appointmentDialogFragment = new AppointmentHouseDialogFragment();
        Bundle bundle = new Bundle();
        HandleInsertEntrustParam handleInsertEntrustParam = new HandleInsertEntrustParam();
        handleInsertEntrustParam.setSpaceId(spaceId);
        handleInsertEntrustParam.setType(spaceType);
        bundle.putSerializable("param", handleInsertEntrustParam);
        appointmentDialogFragment.setArguments(bundle);
        appointmentDialogFragment.showDialog(getSupportFragmentManager(), "AppoinmentHouse" + spaceId);
    }

    @Override
    public void onRetry() {
        presenter.loadRecommendSpaces(spaceId, spaceType);
        presenter.loadSpaceDetail(spaceId);
    }


    @Bus(120)
    public void onPayResult(Object event) {
        // The cast expects a PayResult under id 120; only a status equal to "9000" reloads the
        // recommendations, and any other status leaves the page unchanged.
        PayResult payResult = (PayResult) event;
        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            presenter.loadRecommendSpaces(spaceId, spaceType);
        }
    }

    @Bus(130)
    public void onWxPayResult(Object data) {
        // The cast expects a payment response object to be posted under id 130.
        BaseResp resp = (BaseResp) data;

        // Only ERR_OK reloads the recommendations.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            presenter.loadRecommendSpaces(spaceId, spaceType);
        }
    }

    @Override
    public void showRecommendSpaces(BaseData<List<RecommendSpaceInfo>> spaces) {
        // Keeps the new list for the click handler and gives the adapter the same data, replacing
        // rather than appending to the previous items.
        recommendList = spaces.getData();
        recommendAdapter.setData(spaces.getData());
    }

    @Override
    public void showCollected() {
        // Called by the presenter after favoriting or unfavoriting; of the two icons, only the
        // collected one stays visible.
        binding.toolbar.ivAlreadyCollect.setVisibility(View.VISIBLE);
        binding.toolbar.ivCollect.setVisibility(View.GONE);
    }

    @Override
    public void showNotCollected() {
        binding.toolbar.ivAlreadyCollect.setVisibility(View.GONE);
        binding.toolbar.ivCollect.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSpaceDetail(BaseData<SpaceDetailInfo> data) {
        // Stored first because initMap, callPhone and share read this field rather than the
        // argument.
        spaceDetail = data.getData();
        dataStatus = data.getData().getStatus();

        // The first slide, if any, also becomes the toolbar image shown once the banner scrolls
        // away.
        if (data.getData().getSlideshow().size() > 0) {
            ImageLoader.getInstance().load(BaseApplication.getInstance(), ImageUrls.getFullUrl(data.getData().getSlideshow().get(0)), binding.toolbar.toolbarImage);
        }
        //banner图片填充
        bindBanner(data.getData());
        //贷款信息填充
        bindLoanInfo(data.getData());
        //地图初始化
        initMap();
        //底部价格数据填充
        bindPriceInfo(data.getData());
        //建筑面积信息填充
        binding.areaText.setText(data.getData().getArea());
        //设置空间名
        binding.titleText.setText(data.getData().getSpaceName());

        //标签
        binding.tvTags.setText(data.getData().getTags());
        //项目名称
        binding.tvProjectName.setText(data.getData().getProjectName());
        //经纪人点评
        binding.contentText.setText(data.getData().getAgentComment());
        //折叠并显示
        setCollapsibleText(binding.contentText, data.getData().getAgentComment(), 3);
        //经纪人点评为空时的默认文字
        if (TextUtils.isEmpty(binding.contentText.getText()) || "-".equals(binding.contentText.getText())) {
            // Empty or "-" comments get the placeholder; setCollapsibleText skipped empty text, so
            // no expand controls appear for it.
            binding.contentText.setText("经纪人暂无点评");
        }
        //空间描述
        binding.tvDescription.setText(data.getData().getDescription());
        //空间所在地区配套
        binding.districtText.setText(data.getData().getPlace());
        //底部空间面积数据填充
        bindAreaInfo(data.getData());
        // Sets the collect icons from the server flag: 0 shows the collect icon, and any other
        // value shows the collected icon.
        if (data.getData().getIsCollected() == 0) {
            binding.toolbar.ivCollect.setVisibility(View.VISIBLE);
            binding.toolbar.ivAlreadyCollect.setVisibility(View.GONE);
        } else {
            binding.toolbar.ivCollect.setVisibility(View.GONE);
            binding.toolbar.ivAlreadyCollect.setVisibility(View.VISIBLE);
        }

        //出售房源隐藏面积对比控件
        if (data.getData().getYixiang_type() == 2) {
            binding.parityLayout.setVisibility(View.GONE);
        }
        // Fragments are added only now that the detail has arrived, and before bindTabTitles reads
        // the titles they provide.
        switch (spaceType) {
            case 11:   //写字楼
                addOfficeFragment();
                break;
            case 12:   //产业空间
                addIndustryFragments();
                break;
            case 15:   //商铺
                addStoreFragments();
                break;
            default:
                break;
        }

        bindTabTitles();
    }

    @Override
    public void call(Message msg) {
        // Routes bus messages by id to the two payment handlers; other ids are ignored.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids are delivered on the UI thread, so call and the handlers it invokes run there.
        OkBus.getInstance().register(120, this, OkBus.UI_THREAD);
        OkBus.getInstance().register(130, this, OkBus.UI_THREAD);
    }
}
