/*
 * Answers commands from pages shown in a WebView by turning each into an app action. These actions
 * open screens through the two navigators, finish or step back in the hosting Activity, show a
 * share dialog, post sticky bus events to switch main tabs, and store or return a saved
 * house-search condition. The Activity given to a constructor is used for navigation, toasts,
 * sharing and closing. The WebView is optional, and the methods that step back or call JavaScript
 * do nothing without it. Methods marked @CheckLogin run their action only when loggedIn reports a
 * user.
 */
package com.dordator.housing.lib.tools;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dordator.bus.OkBus;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.utils.JsonUtils;
import com.dordator.core.utils.SpUtils;
import com.dordator.housing.common.aspect.annotation.CheckLogin;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.base.BaseActivity;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.lib.pojo.AddressInfo;
import com.dordator.housing.lib.pojo.IntPairBean;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.router.CcNavigator;
import com.dordator.modelc.prefs.ImageUrls;
import com.dordator.modelc.web.WebActionListener;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * h5 交互默认实现类
 */
public class DefaultWebCmdHandler implements WebActionListener {

    /**
     * Hosting Activity: closebrowser finishes it, and share and webShare cast it when it is a
     * BaseActivity.
     */
    private Activity context;
    /**
     * Stays null when built with the one-argument constructor, which turns gobackinbrowser and
     * getconditionforfindhouse into no-ops.
     */
    private WebView webView;

    public DefaultWebCmdHandler(Activity context) {
        this.context = context;
    }

    public DefaultWebCmdHandler(Activity context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @Override
    public void enterProjectList(int area, int floor) {
        // A positive floor becomes the first value of an ExpandTabLevelInfo filter, so floor 3
        // opens the search pre-filtered with "3". Zero or a negative floor opens the plain search
        // for the area.
        if (floor > 0) {
            String areaStr = String.valueOf(floor);
            ExpandTabLevelInfo expandTabLevelInfo = new ExpandTabLevelInfo(areaStr, "");
            ArouterNavigator.openSpaceSearchWithFilters(context, area, null, expandTabLevelInfo,
                    null, null, null);
        } else {
            ArouterNavigator.openSpaceSearch(context, area);
        }
    }

    @Override
    public void delegationSearch() {
        CcNavigator.openReleaseDelegation();
    }

    // 业主放盘，服务中心放盘
    @Override
    public void putHouse() {
        CcNavigator.openPutHousing();
    }


    @Override
    public void brokerlist() {
        ArouterNavigator.openBrokerList();
    }

    @Override
    public void openWebPageInner(String url) {
        // Opens the URL inside the app with no Activity passed, while openWebPageOuter hands it to
        // an external browser through the context.
        CcNavigator.openWebView(url);
    }

    @Override
    public void openWebPageOuter(String url) {
        ArouterNavigator.openUrlInBrowser(context, url);
    }


    @Override
    public void openVideo(String url, int title) {
        CcNavigator.openVideo(url, title);
    }

    @Override
    public void enterOfficeProjectDetail(int projectId) {
        ArouterNavigator.openProjectDetail(projectId);
    }

    @Override
    public void enterUnitedOfficeDetail(int combinationOfficesid) {
        ArouterNavigator.openUnitedOfficeDetail(combinationOfficesid);
    }

    @Override
    public void enterSpaceDetail(int spaceId, int projectId) {
        ArouterNavigator.openSpaceDetail(spaceId, projectId);
    }

    // 新闻列表
    @Override
    @CheckLogin
    public void enterNewsList() {
        // Runs the action only after loggedIn confirms a user; otherwise the login page has been
        // opened and nothing else happens.
        if (loggedIn()) {
            ArouterNavigator.openNewList();
        }
    }

    // 新闻详情
    @Override
    @CheckLogin
    public void enterNewsDetail(String id) {
        if (loggedIn()) {
            ArouterNavigator.openNewsDetail(id);
        }
    }

    @Override
    public void onOtherDeviceLogin() {
        // Passes the other-device-login code to ToastUtils with the host Activity and no extra
        // data.
        ToastUtils.handleErrorCode(context, ToastUtils.CODE_OTHER_DEVICE_LOGIN, null);
    }

    // h5 回调
    @Override
    public void closebrowser() {
        // A field typed Activity fails this test only when it is null, so a null context makes
        // this a no-op.
        if (context instanceof Activity) {
            context.finish();
        }
    }

    @Override
    public void gobackinbrowser() {
        if (webView != null) {
            // Steps back while the page history has an earlier entry; with none left, the whole
            // Activity is closed instead.
            if (webView.canGoBack()) {
                webView.goBack();
                if (!webView.canGoBack()) {
                }
            } else {
                closebrowser();
            }
        }
    }

    @Override
    public void share(String title, String description, String icon, String url) {
        // Sharing needs a BaseActivity; any other host makes this call do nothing.
        if (context instanceof BaseActivity) {
            enterShare(title, description, icon, url, (BaseActivity) context);
        }
    }

    @Override
    public void saveconditionforfindhouse(String param) {
        Type type = new TypeToken<AddressInfo>() {
        }.getType();
        // The page sends the condition as JSON, parsed here into an AddressInfo.
        AddressInfo info = (AddressInfo) JsonUtils.fromJson(param, type);

        // The condition is wrapped as a BaseData with code 0 and a success message before saving,
        // so getconditionforfindhouse returns this envelope rather than the bare object.
        BaseData<AddressInfo> data = new BaseData<>();
        data.setData(info);
        data.setCode(0);
        data.setMessage("成功");
        String mSerialNumber = JsonUtils.toJson(data);
        SpUtils.putString("IntelligenceSearchHouseParameter", mSerialNumber);
    }

    @Override
    public void getconditionforfindhouse() {
        // Reads the key written by saveconditionforfindhouse; an empty value, as when nothing was
        // saved, sends nothing to the page.
        String param = SpUtils.getString("IntelligenceSearchHouseParameter", "");
        if (!TextUtils.isEmpty(param)) {
            if (webView != null) {
                // The JSON is escaped so it stays inside the single-quoted argument of the
                // JavaScript callback.
                webView.loadUrl("javascript:getconditionforfindhouseCallback('" + escapeJsString(param) + "')");
            }
        }
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Letters, digits and common JSON punctuation pass through unchanged.
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == ' ' || c == ',' || c == ':' || c == '{' || c == '}'
                    || c == '[' || c == ']' || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    @Override
    public void webShare(String show, String title, String content, String imgurl, String url) {
        if (context instanceof BaseActivity) {
            // The show argument is unused; the other four go to the same dialog as share.
            enterShare(title, content, imgurl, url, (BaseActivity) context);
        }
    }

    /**
     * 获取手机信息授权后分享
     */
    @PermissionRequest(permission = Manifest.permission.READ_PHONE_STATE, rationale = "请求获取手机状态权限", denied = "请自行开启手机状态权限")
    public void enterShare(String title, String content, String imgUrl, String linkUrl, BaseActivity activity) {
        // The annotation declares READ_PHONE_STATE with its rationale and denial messages, while
        // the body only opens the share dialog.
        ArouterNavigator.showShareDialog(title, content, imgUrl, linkUrl, activity);
    }

    @Override
    @CheckLogin
    public void enterOrderList() {
        if (loggedIn()) {
            ArouterNavigator.openOrderList();
        }
    }

    @Override
    @CheckLogin
    public void enterCollectList() {
        if (loggedIn()) {
            ArouterNavigator.openCollect();
        }
    }

    @Override
    public void enterFeedBack() {
        ArouterNavigator.openOpinion();
    }

    @Override
    public void enterSetting() {
        ArouterNavigator.openSetting();
    }

    @Override
    public void mainHome() {
        // Each tab switch posts sticky event 140 with an IntPairBean whose index picks the tab: 0
        // here, 1 in mainMapsearch, 2 in mainReservelist and 3 in mainMine.
        IntPairBean bean = new IntPairBean();
        bean.setIndex(0);
        OkBus.getInstance().onStickyEvent(140, bean);
    }

    @Override
    public void mainMapsearch(int index) {
        IntPairBean bean = new IntPairBean();
        bean.setIndex(1);
        // The map-search argument travels in count, while index stays 1.
        bean.setCount(index);
        OkBus.getInstance().onStickyEvent(140, bean);
    }

    @Override
    @CheckLogin
    public void mainReservelist() {
        // Returns early where the other checked methods use an if block; the effect is the same.
        if (!loggedIn()) {
            return;
        }
        IntPairBean bean = new IntPairBean();
        bean.setIndex(2);
        OkBus.getInstance().onStickyEvent(140, bean);
    }

    @Override
    public void mainMine() {
        IntPairBean bean = new IntPairBean();
        bean.setIndex(3);
        OkBus.getInstance().onStickyEvent(140, bean);
    }

    /**
     * Nothing weaves CheckLoginAspect into the @CheckLogin methods in this build: they make its
     * check here, and open the login page instead when no one is logged in.
     */
    private static boolean loggedIn() {
        // Login state is read again after opening the login page, so the result reflects any
        // change made in between.
        if (!ImageUrls.isLogin()) {
            ArouterNavigator.openLogin();
        }
        return ImageUrls.isLogin();
    }
}
