/*
 * Keeps app-level flags in the private preferences file "city_cache": whether the guide page was
 * seen, the last home tab, the push switch and client id, and a record of shown pop-up ads. The
 * file is opened once through the application context in a singleton created lazily. Two methods
 * forward to UserSession instead of this file: the city code, and a check that the chosen city
 * matches the located city.
 */
package com.dordator.modelc.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dordator.modelc.prefs.UserSession;

/**
 * 应用级的本地标记：引导页是否看过、上次的主页 tab、推送开关与个推 clientId、弹窗广告记录
 */
public class CityCache {

    private static final String PREFS = "city_cache";

    private static final String KEY_GUIDE_SHOWN = "guide_shown";
    private static final String KEY_LAST_TAB = "last_tab";
    private static final String KEY_CLIENT_ID = "push_client_id";
    private static final String KEY_PUSH_ENABLED = "push_enabled";
    private static final String KEY_AD_RECORD = "ad_record";

    private static volatile CityCache instance;
    private final SharedPreferences prefs;

    /**
     * The application context keeps the singleton from holding on to an Activity.
     */
    private CityCache(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Once the instance exists, later calls ignore the passed context.
     */
    public static CityCache getInstance(Context context) {
        if (instance == null) {
            synchronized (CityCache.class) {
                if (instance == null) {
                    instance = new CityCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * 引导页是否已看过（WelcomeActivity 写入）
     */
    public boolean isGuideShown() {
        return prefs.getBoolean(KEY_GUIDE_SHOWN, false);
    }

    /**
     * Writes the same key that isGuideShown reads, even though the method names differ.
     */
    public void setWelcomeShown(boolean shown) {
        prefs.edit().putBoolean(KEY_GUIDE_SHOWN, shown).apply();
    }

    public int getLastTab() {
        // Defaults to tab 0 before any save.
        return prefs.getInt(KEY_LAST_TAB, 0);
    }

    public void saveLastTab(int tab) {
        prefs.edit().putInt(KEY_LAST_TAB, tab).apply();
    }

    /**
     * 个推下发的 clientId
     */
    public void setClientId(String clientId) {
        prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
    }

    public String getPushClientId() {
        return prefs.getString(KEY_CLIENT_ID, "");
    }

    /**
     * 推送开关（设置页写入，个推服务经 ImageUrls.isEnabled 读取），默认打开
     */
    public boolean isPushEnabled() {
        // Defaults to true, so push stays on until it is turned off.
        return prefs.getBoolean(KEY_PUSH_ENABLED, true);
    }

    public void setPushEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_PUSH_ENABLED, enabled).apply();
    }

    /**
     * 所选城市即定位所在城市时才展示按城市推送的消息
     */
    public boolean isCorrectCity() {
        // TextUtils.equals treats two nulls as equal, so with neither city set this returns true.
        return TextUtils.equals(UserSession.getCurrentCity(), UserSession.getLocatedCity());
    }

    public String getCityCode() {
        return UserSession.getCityCode();
    }

    /**
     * 已展示过的弹窗广告
     */
    public String getAdRecord() {
        // Returns the empty default when nothing is recorded, and the format of the record is up
        // to its callers.
        return prefs.getString(KEY_AD_RECORD, "");
    }

    public void setAdRecord(String record) {
        prefs.edit().putString(KEY_AD_RECORD, record).apply();
    }
}
