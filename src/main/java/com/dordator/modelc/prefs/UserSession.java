/*
 * Static accessors over the private SharedPreferences file "user_session": selected city, located
 * position and city, filter clocks and cached-data counters, plus login values read through
 * AccountCache. Each setter writes a single key with apply, so the disk write is asynchronous
 * while getters in the same process see the new value at once. Getters return fixed defaults for
 * keys never written: false, 0, 0f, "" or "0", and null only for the located city. Derived values
 * such as the default map center and the city code are recomputed from these keys on each call.
 */
package com.dordator.modelc.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dordator.core.base.BaseApplication;
import com.dordator.modelc.cache.AccountCache;

/**
 * 会话信息：所选城市（id、名称、坐标）、定位结果、筛选条件的时间戳（城市/地铁）以及缓存计数，
 * 存在 SharedPreferences "user_session" 里
 */
public class UserSession {

    private static final String PREFS = "user_session";

    /**
     * These strings are the stored identifiers; renaming one makes values saved under the old name
     * unreadable.
     */
    private static final String KEY_CITY_SELECTED = "city_selected";
    private static final String KEY_CITY_ID = "city_id";
    private static final String KEY_CITY_NAME = "city_name";
    private static final String KEY_CITY_LAT = "city_lat";
    private static final String KEY_CITY_LNG = "city_lng";
    private static final String KEY_LAT = "location_lat";
    private static final String KEY_LNG = "location_lng";
    private static final String KEY_LOCATED_CITY = "located_city";
    private static final String KEY_CITY_CLOCK = "city_clock";
    private static final String KEY_SUBWAY_CLOCK = "subway_clock";
    private static final String KEY_CACHED_DATA = "cached_data";
    private static final String KEY_CACHED_COUNT = "cached_count";

    /**
     * 没有选城市坐标时地图的默认中心（上海人民广场）
     */
    public static final double DEFAULT_LAT = 31.2304;
    /**
     * Together with DEFAULT_LAT, the fallback that getDefaultLat and getDefaultLng use when no
     * city coordinate is stored.
     */
    public static final double DEFAULT_LNG = 121.4737;

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---------------- 所选城市 ----------------

    public static boolean isCitySelected() {
        return prefs().getBoolean(KEY_CITY_SELECTED, false);
    }

    /**
     * Only a flag; the city id, name and coordinates each have their own setter, so callers set
     * each part separately.
     */
    public static void setCitySelected(boolean selected) {
        prefs().edit().putBoolean(KEY_CITY_SELECTED, selected).apply();
    }

    public static int getCityId() {
        return prefs().getInt(KEY_CITY_ID, 0);
    }

    public static void setCityId(int cityId) {
        prefs().edit().putInt(KEY_CITY_ID, cityId).apply();
    }

    public static String getCityName() {
        return prefs().getString(KEY_CITY_NAME, "");
    }

    public static void setCityName(String cityName) {
        prefs().edit().putString(KEY_CITY_NAME, cityName).apply();
    }

    /**
     * 当前城市（所选城市名）
     */
    public static String getCurrentCity() {
        return getCityName();
    }

    /**
     * 城市编码（即所选城市的 id）
     */
    public static String getCityCode() {
        // City id 0, the default when none is stored, yields "0".
        return String.valueOf(getCityId());
    }

    /**
     * Coordinates are stored as float, so values keep only about seven significant digits.
     */
    public static float getCityLat() {
        return prefs().getFloat(KEY_CITY_LAT, 0f);
    }

    public static float getCityLng() {
        return prefs().getFloat(KEY_CITY_LNG, 0f);
    }

    public static void setCityLatitude(float latitude) {
        prefs().edit().putFloat(KEY_CITY_LAT, latitude).apply();
    }

    public static void setCityLongitude(float longitude) {
        prefs().edit().putFloat(KEY_CITY_LNG, longitude).apply();
    }

    /**
     * 地图默认中心：所选城市的坐标，没有时用 DEFAULT_LAT
     */
    public static double getDefaultLat() {
        // 0f stands for "not set", so a stored exact zero also falls back; e.g. with nothing
        // stored this returns 31.2304, while a stored 30.5f is widened to 30.5.
        float lat = getCityLat();
        return lat == 0f ? DEFAULT_LAT : lat;
    }

    public static double getDefaultLng() {
        float lng = getCityLng();
        return lng == 0f ? DEFAULT_LNG : lng;
    }

    // ---------------- 定位 ----------------

    public static float getLatitude() {
        return prefs().getFloat(KEY_LAT, 0f);
    }

    public static float getLongitude() {
        return prefs().getFloat(KEY_LNG, 0f);
    }

    public static void setLatitude(float latitude) {
        prefs().edit().putFloat(KEY_LAT, latitude).apply();
    }

    public static void setLongitude(float longitude) {
        prefs().edit().putFloat(KEY_LNG, longitude).apply();
    }

    /**
     * Alias of setLatitude; both write the same "location_lat" key.
     */
    public static void setLocationLatitude(float latitude) {
        setLatitude(latitude);
    }

    public static void setLocationLongitude(float longitude) {
        setLongitude(longitude);
    }

    public static void setLocationCity(String city) {
        prefs().edit().putString(KEY_LOCATED_CITY, city).apply();
    }

    /**
     * 定位到的城市名，没有定位过为 null
     */
    public static String getLocatedCity() {
        // The null default tells "never located" apart from a stored name; getLocatedCityName maps
        // null to an empty string, and hasLocatedCity treats null and empty alike as not located.
        return prefs().getString(KEY_LOCATED_CITY, null);
    }

    public static String getLocatedCityName() {
        String city = getLocatedCity();
        return city == null ? "" : city;
    }

    public static boolean hasLocatedCity() {
        return !TextUtils.isEmpty(getLocatedCity());
    }

    // ---------------- 筛选条件时间戳 ----------------

    public static String getCityClock() {
        // Clocks are kept as strings with "0" as the default, so a filter never synced reports
        // "0".
        return prefs().getString(KEY_CITY_CLOCK, "0");
    }

    public static void setCityClock(String clock) {
        prefs().edit().putString(KEY_CITY_CLOCK, clock).apply();
    }

    public static String getSubwayClock() {
        return prefs().getString(KEY_SUBWAY_CLOCK, "0");
    }

    public static void setSubwayClock(String clock) {
        prefs().edit().putString(KEY_SUBWAY_CLOCK, clock).apply();
    }

    // ---------------- 缓存计数 ----------------

    public static void setCachedData(String data) {
        prefs().edit().putString(KEY_CACHED_DATA, data).apply();
    }

    public static String getCachedData() {
        return prefs().getString(KEY_CACHED_DATA, "");
    }

    /**
     * The count is stored as text; callers parse it themselves, and "0" is returned before any
     * write.
     */
    public static void setCachedCount(String count) {
        prefs().edit().putString(KEY_CACHED_COUNT, count).apply();
    }

    public static String getCachedCount() {
        return prefs().getString(KEY_CACHED_COUNT, "0");
    }

    // ---------------- 登录用户（取自 AccountCache） ----------------

    public static int getUserId() {
        // AccountCache keeps the id as a string; it is parsed here, and 0 stands for a missing or
        // non-numeric id.
        return toInt(AccountCache.getInstance().getUserId());
    }

    public static int getId() {
        return getUserId();
    }

    public static String getToken() {
        return AccountCache.getInstance().getToken();
    }

    public static String getSign() {
        return AccountCache.getInstance().getSign();
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric input, so all
     * of those become 0; e.g. "42" gives 42 and "abc" gives 0.
     */
    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
