package com.dordator.housing.main.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.billy.cc.core.component.CC;
import com.dordator.bus.Event;
import com.dordator.bus.OkBus;
import com.dordator.bus.annotation.Bus;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.utils.ActivityStack;
import com.dordator.housing.common.base.BaseFragment;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.lib.pojo.IntPairBean;
import com.dordator.housing.lib.pojo.MapShearchBean;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.router.CcNavigator;
import com.dordator.housing.lib.service.GeTuiIntentService;
import com.dordator.housing.lib.service.GeTuiPushService;
import com.dordator.housing.lib.utils.SchemaDispatcher;
import com.dordator.housing.main.R;
import com.dordator.housing.main.databinding.MainActivityBinding;
import com.dordator.housing.main.fragment.PlaceHolderFragment;
import com.dordator.modelc.cache.CityCache;
import com.dordator.modelc.prefs.ImageUrls;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * Main页面
 */
@Route(path = "/main/main")
public class MainActivity extends BaseDataBindingActivity<MainActivityBinding>
        implements RadioGroup.OnCheckedChangeListener, Event {
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Filled by the generated ARouter injector from the "dataString" extra and read once in
     * initData.
     */
    @Autowired(name = "dataString")
    public String routeDataString;
    private BaseFragment homeFragment, mapFragment, reservationFragment, meFragment;

    private FragmentManager fragmentManager;
    /**
     * Starts as a Fragment that is never added rather than null, so the first switchFragment finds
     * a non-null current fragment and no real tab can equal it.
     */
    private Fragment currentFragment = new Fragment();

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    protected void onViewClick(View view) {
    }

    @Override
    protected void initView() {
        PushManager.getInstance().initialize(this.getApplicationContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GeTuiIntentService.class);
    }

    /**
     * Builds but does not commit the transaction; each caller commits it. Example: the first call
     * with home adds home, tagged with its class name, and makes it current; a switch to map hides
     * home and adds map; returning to home takes the isAdded branch, which hides map and shows
     * home.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        // 获取FragmentManager 与 FragmentTransaction
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // RadioGroup.check 会多次回调同一个 tab，已是当前页时不再重复添加（添加在提交后才生效）
        if (targetFragment == currentFragment) {
            return transaction;
        }
        if (!targetFragment.isAdded()) {
            // 隐藏当前的fragment
            // 判断当前的fragment是否为空，因为有第一次这一界面，所以就会有为空的情况
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // 添加fragment的布局
            transaction.add(R.id.tabcontent, targetFragment, targetFragment.getClass().getName());
        } else {
            // 隐藏当前的fragment，显示下个fragemnt
            transaction.hide(currentFragment).show(targetFragment);
        }
        // 记录当前Fragment
        currentFragment = targetFragment;
        // 返回事务，由调用方提交
        return transaction;
    }

    @Override
    protected void initData() {
        // handleBackPress posts to exitHandler, so it must exist before the first back press.
        exitHandler = new ActivityRefHandler(this);
        // 初始化处理schema页面跳转
        if (!TextUtils.isEmpty(routeDataString)) {
            openUri(routeDataString);
        }

        // 注入模块
        homeFragment = findFragment("module_home", "newTabHome", "fragment");
        mapFragment = findFragment("module_map", "/map/tabMap", "fragment");
        reservationFragment = findFragment("module_me", "newTabReservation", "fragment");
        meFragment = findFragment("module_me", "newTabMe", "fragment");

        //初始化显示的fragment
        if (homeFragment != null) {
            // Home is the initial tab, which matches the default currentTab of 0.
            switchFragment(homeFragment).commitAllowingStateLoss();
        }
    }

    // 通过组件调用获取模块提供的Fragment
    private BaseFragment findFragment(String component, String action, String retrunKey) {
        // A synchronous component call; a data item that is not a BaseFragment would make the cast
        // throw.
        BaseFragment baseFragment = (BaseFragment) CC.obtainBuilder(component)
                .setActionName(action)
                .build()
                .call()
                .getDataItem(retrunKey);
        if (baseFragment == null) {
            // 可能存在的子模块未组装进入主模块，此时Fragment显示占位页面
            baseFragment = new PlaceHolderFragment();
        }
        return baseFragment;
    }

    @Override
    protected void initListener() {
        //导航
        binding.tabGroup.setOnCheckedChangeListener(this);
        //锁定筛选栏（自动关闭）
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //监听筛选栏状态
        binding.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //只能用openDrawer来打开
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // A clickable drawer consumes touches, so taps on it do not reach the map
                // underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //锁定drawerlayout
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * Index of the last checked tab child, read by onKeyDown to choose back-key handling.
     */
    private int currentTab = 0;

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Maps the checked view id to its child index, for example the third radio button to 2.
        for (int i = 0; i < binding.tabGroup.getChildCount(); i++) {
            if (binding.tabGroup.getChildAt(i).getId() == checkedId) {
                // Set before the login check, so while logged out it holds 2 until check() fires
                // this method again with the restored tab.
                currentTab = i;
                if (i == 2) {//我的预约
                    if (ImageUrls.isLogin()) {
                        switchTab(i);
                    } else {
                        // 未登录，跳转至登录界面并切回先前的tab
                        ArouterNavigator.openLogin();
                        // check() calls this listener again with the saved tab, which switches
                        // back and saves it again. Tab 2 is never saved here, so the restore never
                        // lands on the reservations tab.
                        binding.tabGroup.check(binding.tabGroup.getChildAt(CityCache.getInstance(this).getLastTab()).getId());
                    }
                } else {
                    switchTab(i);
                    // 记录tab
                    CityCache.getInstance(this).saveLastTab(i);
                }
                break;
            }
        }
    }

    /**
     * An index outside 0 to 3 does nothing. A tab link (event 140) may switch while another screen
     * covers this one, after its state is saved, so the switch allows that state loss.
     */
    public void switchTab(int index) {
        switch (index) {
            case 0:
                MobclickAgent.onEvent(this, "16");
                switchFragment(homeFragment).commitAllowingStateLoss();
                break;
            case 1:
                MobclickAgent.onEvent(this, "17");
                switchFragment(mapFragment).commitAllowingStateLoss();
                break;
            case 2:
                MobclickAgent.onEvent(this, "512");
                switchFragment(reservationFragment).commitAllowingStateLoss();
                break;
            case 3:
                MobclickAgent.onEvent(this, "18");
                switchFragment(meFragment).commitAllowingStateLoss();
                break;
        }
    }

    /**
     * The back key is always consumed (true) even when nothing happens. On the map tab, an open
     * drawer is closed first. With the drawer shut, exit handling runs only if the map fragment is
     * visible and CcNavigator allows it; otherwise the press is swallowed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (currentTab) {
                //四大tab
                case 0:
                case 2:
                case 3:
                    handleBackPress();
                    break;
                //地图特殊处理返回
                case 1:
                    //优先关闭筛选栏
                    if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        binding.drawerLayout.closeDrawer(Gravity.RIGHT);
                    } else {
                        // 地图允许后退时处理退出
                        if (mapFragment != null && mapFragment.isVisible()
                                && CcNavigator.isOnKeyDownAvailable()) {
                            handleBackPress();
                        }
                    }
                    break;
            }
        } else {
            res = super.onKeyDown(keyCode, event);
        }
        return res;
    }

    /**
     * True during the two-second window after the first back press.
     */
    private boolean exitPending;
    private ActivityRefHandler exitHandler;

    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 280:
                onMapSearchEvent(msg.obj);
                break;
            case 140:
                onTabSwitchEvent(msg.obj);
                break;
            case 270:
                onUriEvent(msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * Static, and holds the activity only weakly, so the delayed reset message does not keep a
     * destroyed activity reachable.
     */
    static class ActivityRefHandler extends Handler {
        WeakReference<MainActivity> activityRef;

        ActivityRefHandler(MainActivity activity) {
            activityRef = new WeakReference<MainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MainActivity activity = activityRef.get();
            if (activity != null) {
                if (activity != null) {
                    // Any message clears the flag; handleBackPress sends one 2000 ms after the
                    // first press.
                    activity.exitPending = false;
                }
            }
        }
    }

    /**
     * The first press shows a toast and schedules the reset. A second press before the reset
     * finishes every stacked activity and then this one.
     */
    public void handleBackPress() {
        if ((!exitPending)) {
            exitPending = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            ActivityStack.getInstance().finishAllActivity();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册事件监听
        OkBus.getInstance().register(280, this, OkBus.UI_THREAD);
        OkBus.getInstance().register(270, this, OkBus.UI_THREAD);
        OkBus.getInstance().register(140, this, OkBus.UI_THREAD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 分发给首页和地图fragment
        if (homeFragment != null) {
            // Home and map get the result directly before the activity's own handling.
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (mapFragment != null) {
            mapFragment.onActivityResult(requestCode, resultCode, data);
        }
        // 最后处理Activity的返回
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void openDrawer() {
        if (!binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    public void closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

    /**
     * 地图 筛选结果
     */
    public void applyMapFilter(int typeid, ConditionKeyValue areaCondition, ConditionKeyValue priceCondition) {
        if (mapFragment != null) {
            CcNavigator.openSearchFilterResult(typeid, areaCondition, priceCondition);
        }
    }

    @Bus(280)
    public void onMapSearchEvent(Object obj) {
        MapShearchBean mapShearchBean = (MapShearchBean) obj;
        if (mapShearchBean.isShow()) {
            openDrawer();
            // 显示对应条件页面
            showDrawerContent(mapShearchBean.getTypeId());
        } else {
            closeDrawer();
            applyMapFilter(mapShearchBean.getYixiang(), mapShearchBean.getAreaCondition(), mapShearchBean.getPriceCondition());
        }
    }

    /**
     * Places the filter page into the drawer's frame container through this activity's fragment
     * manager.
     */
    public void showDrawerContent(int titypeid) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        CcNavigator.openMapSearchFilter(fragmentManager, titypeid, R.id.v4_drawerlayout_frame);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, clearing input method references that still point at this
        // activity's views.
        fixInputMethodLeak(this);
        // Removes the same three ids that onCreate registered.
        OkBus.getInstance().unRegister(280);
        OkBus.getInstance().unRegister(270);
        OkBus.getInstance().unRegister(140);
    }

    /**
     * 反注册输入法InputMethodManager，防止内存泄漏问题
     *
     * @param destContext
     */
    public static void fixInputMethodLeak(Context destContext) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        if (destContext == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) destContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }

        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field field;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                field = inputMethodManager.getClass().getDeclaredField(param);
                if (field == null) {
                    return;
                }
                field.setAccessible(true);
                Object obj_get = field.get(inputMethodManager);
                // Null or non-View values are skipped, and the next field name is tried.
                if (obj_get == null || !(obj_get instanceof View)) {
                    continue;
                }
                View v_get = (View) obj_get;

                if (v_get.getContext() != destContext) {
                    // 被InputMethodManager持有引用的context不是想要reg/unreg的activity
                    // 若不是想要进行onDestroy的activity，则不进行掩饰
                    return;
                }
                field.set(inputMethodManager, null);
            } catch (Throwable t) {
                ThrowableExtension.printStackTrace(t);
            }
        }
    }

    @Bus(270)
    public void onUriEvent(Object obj) {
        String uri = (String) obj;
        openUri(uri);
    }

    private void openUri(String uri) {
        if (!TextUtils.isEmpty(uri)
                && uri.startsWith("kjjc://")) {
            new SchemaDispatcher(this).dispatch(Uri.parse(uri));
        }
    }

    @Bus(140)
    public void onTabSwitchEvent(Object obj) {
        // After backTo, checking the tab fires onCheckedChanged, so login gating and tab saving
        // apply here too. The index must be a valid child of the tab group, because getChildAt
        // returns null otherwise.
        IntPairBean pair = (IntPairBean) obj;
        ActivityStack.getInstance().backTo(this, 2);
        //根据(index)切换至对应tab
        binding.tabGroup.check(binding.tabGroup.getChildAt(pair.getIndex()).getId());
        //1.打开地图筛选条件
        if (pair.getIndex() == 1) {
            // For the map tab, the pair's count is passed on to open the map type filter.
            CcNavigator.openMapTypeFilter(pair.getCount());
        }
    }
}
