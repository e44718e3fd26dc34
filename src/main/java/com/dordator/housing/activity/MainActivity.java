/*
 * Home shell of the app: four fragment tabs in a DFragmentTabHost, switched by a RadioGroup whose
 * children are in the same order as the tabs, since the tab widget itself is hidden. onCreate also
 * starts push work with the "api_key" meta value, registers for bus events (undone in onDestroy)
 * and passes a "dataString" extra to the deep-link handler. The back key goes first to any
 * FloorDetailActionSheet3 registered through setActionSheet, then to a two-press exit. The first
 * press sets exitPending, ExitHandler clears it after 2000 ms, and only a second press inside that
 * window leaves to the home screen.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.dordator.housing.R;
import com.dordator.housing.adapter.ActionSheetListener;
import com.dordator.housing.adapter.FloorDetailActionSheet3;
import com.dordator.housing.base.BaseActivity;
import com.dordator.housing.base.DeepLinkHandler;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.event.BidSubmitEvent;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.EventHelper;
import com.dordator.housing.fragment.TabHomeFragment;
import com.dordator.housing.fragment.TabIntentFragment;
import com.dordator.housing.fragment.TabMeFragment;
import com.dordator.housing.fragment.TabReleaseFragment;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.send.UserLoginParam;
import com.dordator.housing.service.OfflineMapService;
import com.dordator.housing.tools.DeviceUtils;
import com.dordator.housing.tools.MainCallbackListener;
import com.dordator.housing.tools.TagUtils;
import com.dordator.housing.view.CityPickerDialog;
import com.dordator.housing.view.DFragmentTabHost;
import com.dordator.housing.data.SharedPrefs;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

/**
 * 项目的主Activity 用于显示整个APP的主页面
 */
public class MainActivity extends BaseActivity implements
        RadioGroup.OnCheckedChangeListener,
        ActionSheetListener {
    private DFragmentTabHost tabHost;
    private RadioGroup radioGroup;
    /**
     * 点击下拉列表弹出的View
     */
    CityPickerDialog downMenu;
    /**
     * 可拦截返回键的ActionSheet
     */
    private FloorDetailActionSheet3 actionSheet;
    /**
     * True between a first back press and the ExitHandler reset 2000 ms later; a back press while
     * it is true exits.
     */
    boolean exitPending;

    /**
     * The intent tab's radio button, checked from onEvent to jump to that tab.
     */
    private RadioButton intentTabButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_tab_new);
        EventHelper.getInstance().register(this);
        // Registering here pairs with unregister in onDestroy; BidSubmitEvent arrives at onEvent.
        EventBus.getDefault().register(this, BidSubmitEvent.class);

        // Push: 以apikey的方式登录
        PushManager.startWork(getApplicationContext(),
                0, TagUtils.getMetaValue(this, "api_key"));

        String uid = PreferUserUtils.readString(context,
                PreferUserUtils.AccountField.UID);
        if (!TextUtils.isEmpty(uid)) {
            UserLoginParam param = new UserLoginParam();
            param.uid = uid;
            String channl = SharedPrefs.getString(context, "CHANNEL", null);
            param.channelId = channl;
            param.flag = 1;
        }

        tabHost = (DFragmentTabHost) findViewById(R.id.tabHosts_main);
        intentTabButton = (RadioButton) findViewById(R.id.main_tab_intent);
        // One empty Bundle serves as the arguments of all four tabs.
        Bundle b = new Bundle();
        FragmentManager manager = getSupportFragmentManager();
        tabHost.setup(this, manager, R.id.tabcontent_intent);
        // Tabs are added as home, release, intent, me. onCheckedChanged maps radio-button position
        // onto this order, so both lists must stay aligned.
        tabHost.addFragmentTab(
                tabHost.newTabSpec(TabHomeFragment.class.getSimpleName())
                        .setIndicator(TabHomeFragment.class.getSimpleName()),
                TabHomeFragment.class, b);
        tabHost.addFragmentTab(
                tabHost.newTabSpec(TabReleaseFragment.class.getSimpleName())
                        .setIndicator(TabReleaseFragment.class.getSimpleName()),
                TabReleaseFragment.class, b);
        tabHost.addFragmentTab(
                tabHost.newTabSpec(TabIntentFragment.class.getSimpleName())
                        .setIndicator(TabIntentFragment.class.getSimpleName()),
                TabIntentFragment.class, b);
        tabHost.addFragmentTab(
                tabHost.newTabSpec(TabMeFragment.class.getSimpleName())
                        .setIndicator(TabMeFragment.class.getSimpleName()),
                TabMeFragment.class, b);
        // The tab widget is hidden, so tab changes come only from the radio group.
        tabHost.getTabWidget().setVisibility(View.GONE);

        radioGroup = (RadioGroup) findViewById(R.id.main_radiogroup);
        radioGroup.setOnCheckedChangeListener(this);

        // 处理第三方跳转
        Intent intent = this.getIntent();
        if (intent != null) {
            // A null or absent extra is harmless, because handleDeepLink ignores empty links.
            String deepLink = intent.getStringExtra("dataString");
            handleDeepLink(deepLink);
        }
    }

    /**
     * Finds the position of the checked button among radioGroup's direct children and shows the
     * tab at that index; e.g. checking the third child selects TabIntentFragment. An id not found
     * among the children changes nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (radioGroup.getChildAt(i).getId() == checkedId) {
                tabHost.setCurrentTab(i);
                break;
            }
        }
    }

    private void handleDeepLink(String link) {
        if (!TextUtils.isEmpty(link) && link.startsWith("dordator://")) {
            Uri uri = Uri.parse(link);
            DeepLinkHandler deepLink = new DeepLinkHandler(this);
            deepLink.handle(uri);
        }
    }

    private MainCallbackListener callback = new MainActionCallback(this);

    /**
     * Public entry to the same deep-link handling, for callers outside this activity.
     */
    public final void openLink(String url) {
        handleDeepLink(url);
    }

    /**
     * 收到事件后切换到意向Tab
     * 
     * @param event
     */
    public void onEvent(BidSubmitEvent event) {
        // Checking the button fires onCheckedChanged, which performs the actual tab switch.
        intentTabButton.setChecked(true);
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(
                ServiceMap.SETCHANNELID.getApiName())) {
            if (task.isSuccess()) {
                BaseResult result = task.result;
                int res = result.ret;
            }
        }
    }

    Handler exitHandler = new ExitHandler(this);

    /**
     * 延时重置退出确认状态
     */
    static class ExitHandler extends Handler {
        /**
         * The weak reference keeps a pending delayed message from holding a finished activity in
         * memory; if the activity is gone, the message does nothing.
         */
        WeakReference<MainActivity> weakReference;

        public ExitHandler(MainActivity activity) {
            weakReference = new WeakReference<MainActivity>(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            if (weakReference == null)
                return;
            MainActivity activity = weakReference.get();
            if (activity == null)
                return;
            // Closes the exit window so the next back press starts over.
            activity.exitPending = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A sheet that handles back consumes the press, so no exit step runs.
            if (actionSheet == null || !actionSheet.handleBackPressed()) {
                if (!exitPending) {
                    exitPending = true;
                    Intent intent = new Intent();;
                    intent.setClass(this, OfflineMapService.class);
                    // The service is looked up by its full class name as a string, which must
                    // match OfflineMapService's real name for the stop to happen. It is stopped on
                    // the first press, whether or not a second press follows.
                    if (DeviceUtils.isServiceRunning(this,
                            "com.dordator.housing.service.OfflineMapService")) {
                        stopService(intent);
                    }
                    Toast.makeText(getApplicationContext(), "再按一次退出程序",
                            Toast.LENGTH_SHORT).show();
                    // The reset message fires after 2000 ms; until then a second press exits.
                    exitHandler.sendEmptyMessageDelayed(0, 2000);
                } else {
                    // On a second press the home screen is brought to the front and this activity
                    // finishes.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    startActivity(intent);
                    this.finish();
                }
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * 监听事件取消
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventHelper.getInstance().unregister();
        EventBus.getDefault().unregister(BidSubmitEvent.class);
    }

    public void showToDownMenu(View v) {

        // The dialog is created once and reused on later calls; its items are set again on every
        // call.
        if (downMenu == null)
            downMenu = new CityPickerDialog(this);

        String[] menuItems = new String[] { "tada", "dafaf" };
        downMenu.setItems(menuItems)
                .setMenuItemListener(null)
                .showAsDropDown(v);
    }

    protected void onResume() {
        super.onResume();
        // The analytics session is resumed here and paused in onPause.
        MobclickAgent.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    /**
     * A sheet set here gets first say on the back key; passing null hands back presses to the exit
     * logic again.
     */
    @Override
    public final void setActionSheet(FloorDetailActionSheet3 actionSheet) {
        this.actionSheet = actionSheet;
    }

}
