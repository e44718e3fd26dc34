/*
 * Shows a fullscreen splash screen, then after one second routes either to the main screen or to
 * the welcome guide. initData reads the intent's data string into pendingUrl. If MainActivity is
 * already on the activity stack, it hands that URL over as bus event 270 and finishes at once.
 * Otherwise it schedules MSG_FINISH_SPLASH, and the handler opens main with pendingUrl when the
 * guide has been shown, or the welcome screen when it hasn't. The push SDK is initialized on both
 * paths, and onDestroy drops any pending message so the delayed route cannot run after the
 * activity is gone.
 */
package com.dordator.housing.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.dordator.bus.OkBus;
import com.dordator.core.utils.ActivityStack;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.service.GeTuiIntentService;
import com.dordator.housing.lib.service.GeTuiPushService;
import com.dordator.housing.main.R;
import com.dordator.housing.main.databinding.LancherBinding;
import com.dordator.modelc.cache.CityCache;
import com.igexin.sdk.PushManager;

/**
 * App启动页
 */
public class LancherActivity extends BaseDataBindingActivity<LancherBinding> {
    private static final String TAG = LancherActivity.class.getSimpleName();
    private static final int MSG_FINISH_SPLASH = 10;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent() in readIntentData returns this new intent
        // rather than the one that launched the splash.
        setIntent(intent);
        // Once initData has scheduled the delayed route, waitingForRoute is true and a later
        // intent is not read, so pendingUrl keeps the launching intent's data.
        if (!waitingForRoute) {
            readIntentData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_lancher;
    }

    @Override
    protected void onViewClick(View view) {
    }

    @Override
    protected void initView() {
        // 全屏，取消状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_FINISH_SPLASH:
                    // Skips routing if the activity is already closing, for example after the user
                    // backed out during the one-second wait.
                    if (!isFinishing()) {
                        if (CityCache.getInstance(LancherActivity.this).isGuideShown()) {
                            ArouterNavigator.openMain(pendingUrl);
                        } else {
                            ArouterNavigator.openWelcome();
                        }
                        // Finishing after navigation keeps the splash out of the back stack.
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private String pendingUrl;

    @Override
    protected void initData() {
        readIntentData();
        // An existing main screen means the app is already running, so the URL goes through event
        // 270, which MainActivity handles with openUri, instead of starting a second main screen.
        if (ActivityStack.getInstance().isActivityExist(MainActivity.class)) {
            // 主页已存在，发送跳转事件并结束当前页面
            OkBus.getInstance().onStickyEvent(270, pendingUrl);
            finish();
        } else {
            delayHandler.sendEmptyMessageDelayed(MSG_FINISH_SPLASH, 1000L);
            // Set after readIntentData has cleared it, so only intents arriving during the wait
            // are ignored.
            waitingForRoute = true;
        }
        //个推推送初始化
        PushManager.getInstance().initialize(this.getApplicationContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GeTuiIntentService.class);
    }

    private boolean waitingForRoute;

    @Override
    protected void initListener() {
    }

    /**
     * Clears waitingForRoute and takes the data URI string, which is null when the intent carries
     * no data.
     */
    private void readIntentData() {
        if (getIntent() != null) {
            waitingForRoute = false;
            pendingUrl = getIntent().getDataString();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
    }
}
