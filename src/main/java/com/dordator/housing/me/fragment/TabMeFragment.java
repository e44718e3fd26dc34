/*
 * The "me" tab. A header shows the user's avatar, nickname and order, collection and news counts,
 * and click handling routes each row, by view id, to an ArouterNavigator screen, most of them
 * after logging a MobclickAgent event. presenter.loadDetail runs on every resume and each time the
 * fragment is shown again. Results come back through showDetail, which fills the header, or
 * hideDetail, which resets it. Orders, collections and news first check ImageUrls.isLogin and open
 * the login screen instead when it is false.
 */
package com.dordator.housing.me.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.utils.ImageLoader;
import com.dordator.housing.common.aspect.annotation.CheckLogin;
import com.dordator.housing.common.aspect.annotation.RequestPermission;
import com.dordator.housing.common.utils.CommonUtils;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.me.R;
import com.dordator.housing.me.base.BaseMvpFragment;
import com.dordator.housing.me.contract.UserDetailContract;
import com.dordator.housing.me.databinding.MeTabFragmentBinding;
import com.dordator.housing.me.presenter.UserDetailPresenter;
import com.dordator.modelc.api.mine.pojo.UserDetailInfo;
import com.dordator.modelc.prefs.ImageUrls;
import com.umeng.analytics.MobclickAgent;

public class TabMeFragment extends BaseMvpFragment<UserDetailPresenter, MeTabFragmentBinding>
        implements UserDetailContract.UserDetailView {

    private static final String TAG = "TabMeFragment";

    /**
     * Builds and returns a separate fragment with the given arguments; the instance it is called
     * on is left unchanged.
     */
    public TabMeFragment newInstance(Bundle args) {
        TabMeFragment f = new TabMeFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_tab_me;
    }

    @Override
    protected void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tab_me_login_tv) {
            // Event ids are passed as plain strings to MobclickAgent.onEvent before navigating.
            MobclickAgent.onEvent(getActivity(), "022");
            ArouterNavigator.openLogin();
        } else if (id == R.id.tab_me_personage_layout) {
            MobclickAgent.onEvent(getActivity(), "024");
            ArouterNavigator.openPersonalData();
        } else if (id == R.id.tab_me_order_layout) {
            openOrders();
        } else if (id == R.id.tab_me_collect_layout) {
            MobclickAgent.onEvent(getActivity(), "027");
            openCollect();
        } else if (id == R.id.tab_me_news_layout) {
            MobclickAgent.onEvent(getActivity(), "028");
            openNews();
        } else if (id == R.id.tab_me_delegation_layout) {
            ArouterNavigator.openReleaseDelegation();
        } else if (id == R.id.tab_me_put_housing_layout) {
            MobclickAgent.onEvent(getActivity(), "547");
            ArouterNavigator.openPutHousing();
        } else if (id == R.id.tab_me_opinion_layout) {
            ArouterNavigator.openOpinion();
        } else if (id == R.id.tab_me_setting_layout) {
            MobclickAgent.onEvent(getActivity(), "024");
            ArouterNavigator.openSetting();
        } else if (id == R.id.tab_me_phone_img) {
            MobclickAgent.onEvent(getActivity(), "29");
            // The two string resource ids are passed as Objects, unchanged, through callPhone to
            // CommonUtils.callPhone.
            callPhone(getActivity(), R.string.lib_service_show_tel, R.string.lib_service_tel);
        }
    }

    @Override
    protected void initData() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置状态栏背景色
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.c_K202020));
        }
        binding.setPresenter(clickHandler);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Delegates to CommonUtils.callPhone; the annotation names the CALL_PHONE permission with the
     * rationale and denial messages.
     */
    @RequestPermission(permission = "android.permission.CALL_PHONE",
            rationale = "请求拨打电话",
            deniedMessage = "请自行开启电话权限")
    public void callPhone(Context context, Object object, Object object2) {
        CommonUtils.callPhone(context, object, object2);
    }

    @CheckLogin
    private void openNews() {
        // nothing weaves CheckLoginAspect into this method in this build: its check is made here
        if (ImageUrls.isLogin()) {
            ArouterNavigator.openNewList();
        } else {
            // When isLogin is false the news list is not opened; only the login screen is.
            ArouterNavigator.openLogin();
        }
    }

    @CheckLogin
    private void openCollect() {
        // nothing weaves CheckLoginAspect into this method in this build: its check is made here
        if (ImageUrls.isLogin()) {
            ArouterNavigator.openCollect();
        } else {
            ArouterNavigator.openLogin();
        }
    }


    @CheckLogin
    private void openOrders() {
        // as openCollect: the login check is made here
        if (ImageUrls.isLogin()) {
            ArouterNavigator.openOrderList();
        } else {
            ArouterNavigator.openLogin();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets the header pick up changes made on screens opened from
        // this tab.
        presenter.loadDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide through fragment transactions do not call onResume, so the details are
        // reloaded here whenever the tab becomes visible.
        if (!hidden) presenter.loadDetail();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showDetail(BaseData<UserDetailInfo> data) {
        // versionText is hidden while a user's details are shown; hideDetail makes it visible
        // again.
        binding.versionText.setVisibility(View.GONE);
        // data, its payload and its user must all be non-null here; the head URL goes through
        // ImageUrls.getImageUrl, with lib_default_head given to the loader.
        ImageLoader.getInstance().displayImage(BaseApplication.getInstance(),
                ImageUrls.getImageUrl(data.getData().getUser().getHeadUrl()),
                binding.headImage, R.mipmap.lib_default_head);
        binding.nameText.setText(data.getData().getUser().getNickname());
        // Concatenating with "" makes the count a String, so setText takes it as text and not as a
        // resource id.
        binding.orderText.setText("" + data.getData().getOrderCount());
        binding.collectText.setText("" + data.getData().getCollectCount());
        binding.newsText.setText("" + data.getData().getNewsCount());
    }

    @Override
    public void hideDetail() {
        // Signed out: the login prompt shows, and the last user's avatar, nickname and counts go.
        binding.versionText.setVisibility(View.VISIBLE);
        // All three counters go back to "0" and the avatar to the default image, matching the
        // state before any load.
        binding.headImage.setImageResource(R.mipmap.lib_default_head);
        binding.nameText.setText("");
        binding.orderText.setText("0");
        binding.collectText.setText("0");
        binding.newsText.setText("0");
    }
}
