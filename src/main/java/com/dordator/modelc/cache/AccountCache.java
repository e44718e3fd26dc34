/*
 * Stores the logged-in account in the private preferences file "account", fetching it again on
 * every call through the application object. save writes all fields from a UserInfo in one edit, a
 * few setters update single fields, and clear wipes the file on logout. Getters return an empty
 * default for missing keys, so the login state is judged by a non-empty user id. The city id is
 * read from UserSession rather than from this file.
 */
package com.dordator.modelc.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dordator.core.base.BaseApplication;
import com.dordator.modelc.api.mine.pojo.UserInfo;
import com.dordator.modelc.prefs.UserSession;

/**
 * 登录账号信息，存在 SharedPreferences "account" 里；userId 非空即为已登录
 */
public class AccountCache {

    private static final String PREFS = "account";

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_UID = "uid";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SIGN = "sign";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_NAME = "name";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_USER_ROLE = "user_role";
    private static final String KEY_UNIT_PRICE = "unit_price";
    private static final String KEY_SEX = "sex";
    private static final String KEY_HEAD_IMG = "head_img";
    private static final String KEY_EXTRA_INFO = "extra_info";

    /**
     * volatile so that the double-checked lazy initialization in getInstance publishes a fully
     * built object.
     */
    private static volatile AccountCache instance;

    private AccountCache() {
    }

    public static AccountCache getInstance() {
        if (instance == null) {
            synchronized (AccountCache.class) {
                if (instance == null) {
                    instance = new AccountCache();
                }
            }
        }
        return instance;
    }

    /**
     * No Context is held, and each call fetches the preferences through BaseApplication, so the
     * application must exist before first use.
     */
    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // Missing keys return the empty default, so callers never get null.
        return prefs().getString(key, "");
    }

    private AccountCache put(String key, String value) {
        // apply writes to disk asynchronously, but the in-memory preferences update at once, so a
        // following get sees the new value. Returning this allows chained setters, each of which
        // is its own edit.
        prefs().edit().putString(key, value).apply();
        return this;
    }

    /**
     * 保存登录返回的用户信息
     */
    public void save(UserInfo info) {
        // A null info leaves the stored account untouched.
        if (info == null) {
            return;
        }
        // All keys go in one edit so they land together. Nulls become empty strings, so a UserInfo
        // without a userId saves a logged-out state.
        prefs().edit()
                .putString(KEY_USER_ID, nullToEmpty(info.getUserId()))
                .putString(KEY_UID, nullToEmpty(info.getUid()))
                .putString(KEY_TOKEN, nullToEmpty(info.getToken()))
                .putString(KEY_SIGN, nullToEmpty(info.getSign()))
                .putString(KEY_USER_NAME, nullToEmpty(info.getUserName()))
                .putString(KEY_NAME, nullToEmpty(info.getName()))
                .putString(KEY_PHONE, nullToEmpty(info.getMobile()))
                .putString(KEY_USER_ROLE, nullToEmpty(info.getUserRole()))
                .putString(KEY_UNIT_PRICE, nullToEmpty(info.getUnitPrice()))
                .putString(KEY_SEX, nullToEmpty(info.getSex()))
                .putString(KEY_HEAD_IMG, nullToEmpty(info.getHeadImg()))
                .putString(KEY_EXTRA_INFO, nullToEmpty(info.getExtraInfo()))
                .apply();
    }

    /**
     * 退出登录：清掉账号信息
     */
    public void clear() {
        // Empties the whole account file, including fields changed through the single setters.
        prefs().edit().clear().apply();
    }

    public boolean isLogin() {
        // True only if a non-empty user id was saved, and the token is not checked.
        return !TextUtils.isEmpty(getUserId());
    }

    public String getUserId() {
        return get(KEY_USER_ID);
    }

    public String getUid() {
        return get(KEY_UID);
    }

    public String getToken() {
        return get(KEY_TOKEN);
    }

    public String getSign() {
        return get(KEY_SIGN);
    }

    public String getUserName() {
        return get(KEY_USER_NAME);
    }

    public String getName() {
        return get(KEY_NAME);
    }

    /**
     * Changes only the cached name and returns this for chaining.
     */
    public AccountCache setName(String name) {
        return put(KEY_NAME, name);
    }

    public String getPhone() {
        return get(KEY_PHONE);
    }

    /**
     * The same value as getPhone, read from the phone key.
     */
    public String getUserPhone() {
        return getPhone();
    }

    public String getUserRole() {
        return get(KEY_USER_ROLE);
    }

    public String getUnitPrice() {
        return get(KEY_UNIT_PRICE);
    }

    public String getSex() {
        return get(KEY_SEX);
    }

    public AccountCache setSex(String sex) {
        return put(KEY_SEX, sex);
    }

    public String getHeadImg() {
        return get(KEY_HEAD_IMG);
    }

    public AccountCache setHeadImg(String headImg) {
        return put(KEY_HEAD_IMG, headImg);
    }

    public String getExtraInfo() {
        return get(KEY_EXTRA_INFO);
    }

    public AccountCache setExtraInfo(String extraInfo) {
        return put(KEY_EXTRA_INFO, extraInfo);
    }

    /**
     * 所选城市 id（与 UserSession 同一个值）
     */
    public String getCityId() {
        // Not stored in the account file, so clear does not reset it. String.valueOf turns the
        // UserSession value into text.
        return String.valueOf(UserSession.getCityId());
    }

    /**
     * Used by save so that every key is written with a string value.
     */
    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
