/*
 * Shows a broker's profile header and a paged list of their spaces, filtered by one of four type
 * tabs. initData sets up the load-state view and asks the presenter for the broker detail only.
 * The presenter answers in showBrokerDetail, which fills the header and calls bindTabs to hide
 * empty types and check a default tab; checking a radio fires the group listener, which requests
 * the list through loadSpaceList. Pages come back to showBrokerSpaceList and are merged into
 * spaceList, the list the adapter and item clicks read. listType and pageIndex are shared state
 * that tab changes, refresh and load-more reset or advance before each request.
 */
package com.dordator.housing.home.activity;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.home.R;
import com.dordator.housing.home.adapter.BrokerSpaceAdapter;
import com.dordator.housing.home.base.BaseMvpActivity;
import com.dordator.housing.home.contract.BrokerDetailContract;
import com.dordator.housing.home.databinding.HomeActivityBrokerDetailBinding;
import com.dordator.housing.home.presenter.BrokerDetailPresenterImpl;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.modelc.prefs.ImageUrls;
import com.dordator.modelc.api.home.pojo.BrokerDetailInfo;
import com.dordator.modelc.api.home.pojo.BrokersSpaceListInfo;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 经纪人详情
 */
@Route(path = "/home/brokerDetail")
public class BrokerDetailActivity extends BaseMvpActivity<BrokerDetailPresenterImpl, HomeActivityBrokerDetailBinding>
        implements LoadStateHelper.OnRetryListener, BrokerDetailContract.BrokerDetailView {
    private static final String TAG = "BrokerDetailActivity";

    /**
     * Filled by the generated injector from the "brokerId" extra; stays 0 if the extra is missing,
     * and is sent with both the detail and the list requests.
     */
    @Autowired(name = "brokerId")
    int brokerId;
    /**
     * Built by showEmptyState and passed to LoadStateHelper.create, so showEmptyState has to run
     * first.
     */
    View stateView;

    private BrokerSpaceAdapter spaceAdapter;

    /**
     * Null until the first showBrokerDetail; updateTabVisibility reads it without a check, and
     * callPhone checks it.
     */
    private BaseData<BrokerDetailInfo> detailData;

    /**
     * These four share fields stay null until showBrokerDetail runs, so a share before then passes
     * nulls.
     */
    private String brokerName;
    private String brokerPhone;
    private String brokerAvatar;
    private String brokerCode;

    //空间列表
    private List<BrokersSpaceListInfo> spaceList = new ArrayList<>();
    //选择的空间类型
    private int listType = 11;

    private int pageSize = 20;
    /**
     * One-based; a value of 1 tells showBrokerSpaceList to replace the list rather than append to
     * it.
     */
    private int pageIndex = 1;
    private String sortField = "senddate";
    private String sortOrder = "DESC";

    //判断经纪人是否有驻盘
    private boolean hasNoSpaces;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_broker_detail;
    }

    @Override
    protected void onViewClick(View view) {
        // Only the call button is handled; other clicks routed here do nothing.
        if (view.getId() == R.id.tv_call_phone) {
            // 经纪人详情拨打电话
            MobclickAgent.onEvent(this, "546");
            callPhone();
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        binding.setViewModel(clickHandler);
        binding.refreshLayout.e(true);
        binding.refreshLayout.f(true);
        initToolbar(binding.toolbar);
        setToolbarTitle("经纪人详情", true);
        binding.brokerDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given spaceList, the same list showBrokerSpaceList fills and
        // onPositionClick indexes by position.
        spaceAdapter = new BrokerSpaceAdapter(spaceList);
        // Starts at 11 to match listType's initial value, before any tab is checked.
        spaceAdapter.allocateHeaderType(11);
        binding.brokerDetailRecycler.setAdapter(spaceAdapter);
    }

    @Override
    protected void initData() {
        // Runs before LoadStateHelper.create because it builds the stateView that create takes.
        showEmptyState(context, "他暂未发布房源", "房源市场");
        //显示加载的界面
        loadStateHelper = LoadStateHelper.create(this, this,
                R.id.broker_space_list_flContainer, true, stateView);
        // Only the detail is requested here; the space list is requested once bindTabs checks a
        // tab.
        presenter.loadBrokerDetail(brokerId);
    }

    private void showEmptyState(final Context context, String message, final String enterStr) {
        stateView = LayoutInflater.from(context).inflate(R.layout.home_load_state_broker_detail, null);
        TextView tvGoUserCenter = (TextView) stateView.findViewById(R.id.tv_load_state);
        // The layout text holds the placeholders "enterStr" and "message", which are replaced with
        // the given strings before spans are set.
        tvGoUserCenter.setText(tvGoUserCenter.getText().toString().replace("enterStr", enterStr));
        tvGoUserCenter.setText(tvGoUserCenter.getText().toString().replace("message", message));
        String totalStr = tvGoUserCenter.getText().toString();
        // The substituted enterStr must occur in the text; otherwise indexOf gives -1 and setSpan
        // rejects the negative start.
        int enterStart = totalStr.indexOf(enterStr);
        SpannableString sp = new SpannableString(totalStr);
        final int enterStrLeng = enterStr.length();
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ArouterNavigator.openSpaceSearch(context, 1);
            }
        }, enterStart, enterStart + enterStrLeng, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour span covers a fixed four characters from enterStart, which with "房源市场" is the
        // same range as the clickable span.
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c_Kdabc79)),
                enterStart, enterStart + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A zero highlight colour keeps a tap on the link from leaving a coloured background.
        tvGoUserCenter.setHighlightColor(0);
        tvGoUserCenter.setText(sp);
        // Without LinkMovementMethod the TextView does not send touches to the ClickableSpan, so
        // the link would not open the search.
        tvGoUserCenter.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_broker_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            shareBroker();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @PermissionRequest(value = Manifest.permission.READ_PHONE_STATE,
            messageResId = "请求获取手机状态权限",
            messageDescResId = "请自行开启手机状态权限")
    public void shareBroker() {
        ArouterNavigator.showShareDialog(brokerName, brokerPhone, brokerCode, brokerAvatar, this);
    }

    @Override
    protected void initListener() {
        binding.typeSelectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Finds the position of the checked child and maps it to listType: 0 to 11, 1 to
                // 4, 2 to 15, 3 to 12; any later position leaves listType as it was.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        switch (i) {
                            case 0:
                                listType = 11;
                                break;
                            case 1:
                                listType = 4;
                                break;
                            case 2:
                                listType = 15;
                                break;

                            case 3:
                                listType = 12;
                                break;
                        }

                        spaceAdapter.allocateHeaderType(listType);
                        // Page 1 and an empty adapter make the next response replace the list, and
                        // first=true shows the loading state while it loads.
                        pageIndex = 1;
                        spaceAdapter.clearItems();
                        loadSpaceList(true);
                    }
                }
            }
        });
        //刷新加载更多
        binding.refreshLayout.a(new e() {
            @Override
            public void a(RefreshLayout refreshLayout) {
                // Advances before the request, so the response appends; for example, with 20 items
                // shown, pageIndex goes to 2 and items 21 to 40 are added.
                pageIndex++;
                loadSpaceList(false);
            }

            @Override
            public void b(RefreshLayout refreshLayout) {
                // Page 1 makes showBrokerSpaceList clear the old items; passing false to l undoes
                // the true that showBrokerSpaceList passes once the total is reached.
                pageIndex = 1;
                loadSpaceList(false);
                binding.refreshLayout.l(false);
            }
        });

        //listitem点击
        spaceAdapter.setOnPositionClickListener(new BaseRecyclerAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                MobclickAgent.onEvent(BrokerDetailActivity.this, "545");
                // listType chooses the detail screen: 11, 12 and 15 open the space detail with
                // that type, 4 opens the united office detail, and other values do nothing.
                switch (listType) {
                    case 11:
                        ArouterNavigator.openSpaceDetail(spaceList.get(position).getId(), 11);
                        break;
                    case 4:
                        ArouterNavigator.openUnitedOfficeDetail(spaceList.get(position).getId());
                        break;
                    case 12:
                        ArouterNavigator.openSpaceDetail(spaceList.get(position).getId(), 12);
                        break;
                    case 15:
                        ArouterNavigator.openSpaceDetail(spaceList.get(position).getId(), 15);
                        break;
                }
            }
        });
    }

    private void bindTabs(BaseData<BrokerDetailInfo> data) {
        // Must run before the checks below so the hidden tabs and the default listType are decided
        // first; checking a radio that changes the group's selection fires the listener that loads
        // the list.
        updateTabVisibility();
        //已刷新后再勾选要选择的tab.
        switch (listType) {
            case 4:
                binding.unitedOfficeRadio.setChecked(true);
                break;
            case 11:
                binding.officeBuildingRadio.setChecked(true);
                break;
            case 12:
                binding.industyRadio.setChecked(true);
                break;
            case 15:
                binding.storeRadio.setChecked(true);
                break;
        }
        // All four radios being gone means the broker has no space of any type.
        if (binding.industyRadio.getVisibility() == View.GONE &&
                binding.storeRadio.getVisibility() == View.GONE &&
                binding.unitedOfficeRadio.getVisibility() == View.GONE &&
                binding.officeBuildingRadio.getVisibility() == View.GONE) {
            hasNoSpaces = true;
        }
    }

    //若经纪人该类型无驻盘,需要把该类型的tab隐藏,并且listType依次默认为11>4>15>12,当前类型默认无则依次延用其他类型
    private void updateTabVisibility() {
        // True once a default type is chosen, so later types with spaces stay visible but do not
        // take over. For example, counts of 0, 3, 2, 0 hide the office building and industry tabs
        // and pick 4.
        boolean hasHideDefault = false;
        if (detailData.getData().getHouseCounts().getOfficeBuildingCount() > 0) {
            //勾选上默认要撕的tab
            listType = 11;
            hasHideDefault = true;
        } else {
            binding.officeBuildingRadio.setVisibility(View.GONE);
        }

        if (detailData.getData().getHouseCounts().getUnitedOfficeCount() > 0) {
            if (!hasHideDefault) {
                //勾选上默认要撕的tab
                listType = 4;
                hasHideDefault = true;
            }
        } else {
            binding.unitedOfficeRadio.setVisibility(View.GONE);
        }

        if (detailData.getData().getHouseCounts().getStoreCount() > 0) {
            if (!hasHideDefault) {
                //勾选上默认要撕的tab
                listType = 15;
                hasHideDefault = true;
            }
        } else {
            binding.storeRadio.setVisibility(View.GONE);
        }

        if (detailData.getData().getHouseCounts().getIndustryCount() > 0) {
            if (!hasHideDefault) {
                //勾选上默认要撕的tab
                listType = 12;
            }
        } else {
            binding.industyRadio.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBrokerDetail(BaseData<BrokerDetailInfo> detailInfo) {
        // The share fields and detailData are stored before the views are filled, so sharing and
        // calling work from this point on.
        brokerName = detailInfo.getData().getShareInfo().getName();
        brokerAvatar = detailInfo.getData().getShareInfo().getAvatar();
        brokerPhone = detailInfo.getData().getShareInfo().getPhone();
        brokerCode = detailInfo.getData().getShareInfo().getCode();
        detailData = detailInfo;
        ImageLoader.getInstance().display(
                BaseApplication.getInstance(),
                ImageUrls.getAvatarUrl(detailInfo.getData().getHeadImg()),
                binding.brokerHeadImg, R.mipmap.lib_default_head);
        setToolbarTitle(detailInfo.getData().getName() + "的店铺", true);
        binding.brokerNameTv.setText(detailInfo.getData().getName());
        AddressUtils.setStarRating(detailInfo.getData().getStarLevel(), binding.brokerSratImg);
        binding.brokerCompanyTv.setText(detailInfo.getData().getCompany());
        if (detailInfo.getData().getIsOfficial() == 1) {
            binding.brokerIsOfficialImg.setVisibility(View.VISIBLE);
        }
        if (detailInfo.getData().getUnderAreas() != null && detailInfo.getData().getUnderAreas().size() > 0) {
            // Shows at most three areas, with commas turned into hyphens; for five areas the
            // switch uses 3 and the third label gets "..." to show that more exist.
            switch (detailInfo.getData().getUnderAreas().size() > 3 ? 3 : detailInfo.getData().getUnderAreas().size()) {
                case 1:
                    binding.brokerUnderarea1.setText(detailInfo.getData().getUnderAreas().get(0).replaceAll(",", "-"));
                    break;
                case 2:
                    binding.brokerUnderarea2.setText(detailInfo.getData().getUnderAreas().get(1).replaceAll(",", "-"));
                    binding.brokerUnderarea1.setText(detailInfo.getData().getUnderAreas().get(0).replaceAll(",", "-"));
                    break;
                case 3:
                    if (detailInfo.getData().getUnderAreas().size() > 3) {
                        binding.brokerUnderarea3.setText(detailInfo.getData().getUnderAreas().get(2).replaceAll(",", "-") + "...");
                        binding.brokerUnderarea2.setText(detailInfo.getData().getUnderAreas().get(1).replaceAll(",", "-"));
                        binding.brokerUnderarea1.setText(detailInfo.getData().getUnderAreas().get(0).replaceAll(",", "-"));
                    } else {
                        binding.brokerUnderarea3.setText(detailInfo.getData().getUnderAreas().get(2).replaceAll(",", "-"));
                        binding.brokerUnderarea2.setText(detailInfo.getData().getUnderAreas().get(1).replaceAll(",", "-"));
                        binding.brokerUnderarea1.setText(detailInfo.getData().getUnderAreas().get(0).replaceAll(",", "-"));
                    }
                    break;

            }
        }
        //绑定tab
        bindTabs(detailInfo);

        // With no spaces, the load-failed image takes the list's place, the tab group is hidden
        // and the release layout gets a 16dp bottom padding; otherwise its padding is set to its
        // current values.
        if (hasNoSpaces) {
            loadStateHelper.showLoadFailed("", R.mipmap.lib_not_broker_detail, true);
            binding.releaseHousingLayout.setPadding(binding.releaseHousingLayout.getPaddingLeft(), binding.releaseHousingLayout.getPaddingTop(),
                    binding.releaseHousingLayout.getPaddingRight(), DensityUtils.dp2px(context, 16.0F));
            binding.typeSelectGroup.setVisibility(View.GONE);
        } else {
            binding.releaseHousingLayout.setPadding(binding.releaseHousingLayout.getPaddingLeft(), binding.releaseHousingLayout.getPaddingTop(),
                    binding.releaseHousingLayout.getPaddingRight(), binding.releaseHousingLayout.getPaddingBottom());
            binding.typeSelectGroup.setVisibility(View.VISIBLE);
        }
    }

    private void loadSpaceList(boolean first) {
        if (first) {
            // Only tab changes and retry pass true, so refresh and load-more do not swap the list
            // for the loading view.
            loadStateHelper.resetToLoading();
        }
        presenter.loadBrokerSpaceList(brokerId, listType, pageSize, pageIndex, sortField, sortOrder);
    }

    @Override
    public void showBrokerSpaceList(BaseData<List<BrokersSpaceListInfo>> listInfos) {
        // pageIndex was set before the request, so a value of 1 means this response replaces the
        // list.
        if (pageIndex == 1) {
            spaceList.clear();
        }
        if (listInfos.getData() != null) {
            spaceList.addAll(listInfos.getData());
        }
        // Reached when the items gathered match the page info's total; for example, a total of 45
        // with pages of 20 is reached on the third page, after 20, 20 and 5 items.
        if (spaceList.size() >= listInfos.getPageInfo().getTotalCount()) {
            binding.refreshLayout.l(true);
        }

        spaceAdapter.notifyDataChanged();
    }

    @Override
    public void onRetry() {
        // A retry reloads the current tab and page with the loading state.
        loadSpaceList(true);
    }

    @PermissionRequest(value = Manifest.permission.CALL_PHONE,
            messageResId = "请求拨打电话",
            messageDescResId = "请自行开启拨打电话权限")
    public void callPhone() {
        // Skips the call until a detail response has been stored.
        if (detailData != null && detailData.getData() != null) {
            ToastUtils.callPhone(context, detailData.getData().getPhone(), detailData.getData().getPhoneExtension());
        }
    }

    @Override
    public int getItemCount() {
        return spaceList.size();
    }

    @Override
    public void stopRefresh() {
        binding.refreshLayout.o();
        binding.refreshLayout.n();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd under the same id in onPause, so each visible period is timed.
        MobclickAgent.onPageStart("611");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("611");
    }
}
