/*
 * Static helper collection: turns server image paths into full URLs, reads and saves login state
 * through AccountCache, and reads the push switch from CityCache. It also maps space types to map
 * types, formats durations and centers a RecyclerView item. The extra names (getImageUrl, fullUrl,
 * resolve, isLoggedIn, scrollTo and others) only forward to one implementation each. Behavior
 * changes therefore belong in getFullUrl, isLogin, save, getMobile and centerItem.
 */
package com.dordator.modelc.prefs;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.RequestManager;
import com.dordator.modelc.api.mine.pojo.UserInfo;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.cache.CityCache;

import java.util.Locale;

/**
 * 图片地址补全、登录状态与账号保存、推送开关，以及列表居中滚动等小工具
 */
public class ImageUrls {

    // ---------------- 图片地址 ----------------

    /**
     * 服务器返回的相对路径补全为完整地址（以 http 开头的原样返回，空值返回空串）
     */
    public static String getFullUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // Absolute http or https addresses pass through unchanged; anything else is treated as
        // relative to the request base URL.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // A leading slash is dropped before appending, so "/img/a.jpg" and "img/a.jpg" both become
        // base + "img/a.jpg"; the base URL is used exactly as RequestManager returns it.
        String base = RequestManager.getInstance().getBaseUrl();
        return path.startsWith("/") ? base + path.substring(1) : base + path;
    }

    public static String getImageUrl(String path) {
        return getFullUrl(path);
    }

    public static String fullUrl(String path) {
        return getFullUrl(path);
    }

    public static String toFullUrl(String path) {
        return getFullUrl(path);
    }

    public static String toImageUrl(String path) {
        return getFullUrl(path);
    }

    public static String resolve(String path) {
        return getFullUrl(path);
    }

    public static String getAvatarUrl(String path) {
        return getFullUrl(path);
    }

    public static String getMediumBigHeadImage(String path) {
        return getFullUrl(path);
    }

    // ---------------- 登录状态 ----------------

    public static boolean isLogin() {
        return AccountCache.getInstance().isLogin();
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * 登录成功后保存账号信息
     */
    public static void saveLoginInfo(BaseData<UserInfo> response) {
        save(response);
    }

    public static void saveUserInfo(BaseData<UserInfo> response) {
        save(response);
    }

    /**
     * A null response is ignored; otherwise its data is handed to AccountCache.save.
     */
    public static void save(BaseData<UserInfo> response) {
        if (response != null) {
            AccountCache.getInstance().save(response.getData());
        }
    }

    /**
     * 登录用户的手机号
     */
    public static String getMobile() {
        return AccountCache.getInstance().getPhone();
    }

    public static String getDefaultPhone() {
        return getMobile();
    }

    // ---------------- 开关 ----------------

    /**
     * 推送开关（与设置页的 CityCache.setPushEnabled 是同一个值）
     */
    public static boolean isEnabled() {
        // Reads through a CityCache obtained with the application context, so no Activity is
        // needed.
        return CityCache.getInstance(BaseApplication.getInstance()).isPushEnabled();
    }

    /**
     * 新建/新入驻空间是否闪烁提示
     */
    public static boolean isBlinkEnabled() {
        // Returns true unconditionally; no stored setting is consulted.
        return true;
    }

    // ---------------- 其他 ----------------

    /**
     * 空间类型（1 写字楼 4 联合办公 12 厂房 15 商铺）转成地图页的类型（1 写字楼 2 厂房 15 商铺 0 全部）
     */
    public static int convertTypeId(int spaceTypeId) {
        // Example: office 1 stays 1, plant 12 becomes 2 and shop 15 stays 15, while united office
        // 4 and any unknown id fall to 0.
        switch (spaceTypeId) {
            case 1:
                return 1;
            case 12:
                return 2;
            case 15:
                return 15;
            default:
                return 0;
        }
    }

    /**
     * 秒数格式化为 时:分:秒（不足一小时为 分:秒）
     */
    public static String formatTime(int seconds) {
        // Example: 3725 s gives h 1, m 2, s 5 and "01:02:05", while 125 s gives "02:05"; the fixed
        // locale keeps the output independent of device settings.
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * 把第 position 项滚到列表中间
     */
    public static void centerItem(LinearLayoutManager layoutManager, RecyclerView recyclerView, int position) {
        // Negative positions are ignored without scrolling.
        if (position < 0) {
            return;
        }
        boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        // Uses the target's size when it is laid out; otherwise the first visible child's size
        // serves as an estimate, and with no children the size is 0.
        View child = layoutManager.findViewByPosition(position);
        if (child == null && layoutManager.getChildCount() > 0) {
            child = layoutManager.getChildAt(0);
        }
        int itemSize = child == null ? 0 : (horizontal ? child.getWidth() : child.getHeight());
        int parentSize = horizontal ? recyclerView.getWidth() : recyclerView.getHeight();
        // The offset leaves half the spare space before the item; e.g. a 1080 px wide list and a
        // 200 px item give (1080 - 200) / 2 = 440.
        layoutManager.scrollToPositionWithOffset(position, (parentSize - itemSize) / 2);
    }

    public static void scrollTo(LinearLayoutManager layoutManager, RecyclerView recyclerView, int position) {
        centerItem(layoutManager, recyclerView, position);
    }

    public static void scrollToPosition(LinearLayoutManager layoutManager, RecyclerView recyclerView, int position) {
        centerItem(layoutManager, recyclerView, position);
    }
}
