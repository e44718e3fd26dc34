/*
 * Static helpers for the housing screens: URL and scheme normalising, a network-type label read
 * from ConnectivityManager, regex checks for passwords, phone numbers, e-mail and plain text, app
 * version and device lookups, navigation-bar detection, house-type code mapping, star-rating
 * images and a once-a-day flag for the city-switch prompt. The methods keep no fields. The only
 * stored state is the date string that saveCityNoticeDate writes to SpUtils and isCityNoticeToday
 * reads back under the same key. getNavigationBarHeight relies on hasNavigationBar.
 */
package com.dordator.housing.lib.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dordator.core.utils.SpUtils;
import com.dordator.housing.lib.R;
import com.dordator.modelc.constant.Constants;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AddressUtils {
    /**
     * 将任意形式转化为Uri
     */
    public static Uri parseUri(String url) {
        Uri uri = url == null ? null :
                url.contains("http")?Uri.parse(url) : (url.contains("file") ? Uri.parse(url) : (url.contains("content") ? Uri.parse(url) : Uri.parse("http://" + url)));
        return uri;
    }

    public static String withHttpScheme(String url) {
        return (url == null) ? url : ((url.contains("http://") || url.contains("https://")) ? url : "http://" + url);
    }

    /** 获得网络状态 */
    public static String getNetworkType(Context context){

        String netType = "NO_CONNECTION";

        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = connMgr.getActiveNetworkInfo();

        // No active network, or one that is not both connected and available, gives
        // "NO_CONNECTION" before the type is examined.
        if (info == null || !info.isConnected() || !info.isAvailable()) {
            return "NO_CONNECTION";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            netType = "WIFI";
            return netType;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {

            int subType = info.getSubtype();

            // The subtype name is kept as the fallback, so mobile subtypes not listed below return
            // their raw name unless the default branch maps it.
            netType = info.getSubtypeName();

            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    netType = "2G";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    netType = "3G";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    netType = "4G";
                    break;
                default:
                    // Subtype codes not listed above are matched by name, so a name of "WCDMA" or
                    // "TD-SCDMA" still yields "3G"; any other unknown name is returned as it is.
                    if (netType.equalsIgnoreCase("TD-SCDMA")
                            || netType.equalsIgnoreCase("WCDMA")
                            || netType.equalsIgnoreCase("CDMA2000")) {
                        netType = "3G";
                    }
                    break;
            }
        } else {
            // Connections that are neither Wi-Fi nor mobile, such as ethernet, give an empty
            // string.
            netType = "";
        }

        return netType;
    }

    /** 是否是有效密码（数字和字母组合，6~12位） */
    public static boolean isValidPassword(String password){
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        // The two lookaheads reject strings made only of digits or only of letters, and the whole
        // string must be 6 to 12 ASCII letters and digits: "abc123" passes, "123456" and "abc12"
        // fail.
        Pattern p = Pattern.compile("(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}");
        Matcher m = p.matcher(password);
        return m.matches();
    }

    /** 是否是有效手机号 */
    public static boolean isValidMobile(String mobileNo) {
        if (TextUtils.isEmpty(mobileNo)) {
            return false;
        }
        // All spaces and every "+86" are removed first, so "+86 138 0000 0000" becomes
        // "13800000000" and matches the first branch: 1 followed by ten digits. The other three
        // branches accept shorter numbers with fixed leading digits.
        mobileNo = mobileNo.replaceAll(" ", "");
        mobileNo = mobileNo.replace("+86", "");
        Pattern pattern = Pattern
                .compile("^[1]\\d{10}$|^([5|6|9])\\d{7}$|^[0][9]\\d{8}$|^[6]([8|6])\\d{5}$");
        Matcher matcher = pattern.matcher(mobileNo);

        return matcher.matches();
    }

    /** 是否是有效手机号或座机号码 */
    public static boolean isValidPhoneOrTel(String inputText){
        // The input must be non-null. It is accepted if any one pattern matches: an 11-digit
        // mobile number whose second digit is 3 to 8; 7 or 8 digits with an optional 3- or 4-digit
        // area code and a hyphen, e.g. "010-12345678"; or "400" followed by 7 digits.
        Pattern mobileP = Pattern.compile("^1[3-8]{1}[0-9]{9}$");//手机号码合法性
        Pattern phoneP = Pattern.compile("^([0-9]{3,4}-)?[0-9]{7,8}$");
        Pattern numberP = Pattern.compile("^400[0-9]{7}$");//400开头号码合法性


        Matcher mobileM = mobileP.matcher(inputText);
        Matcher phoneM = phoneP.matcher(inputText);
        Matcher numberM = numberP.matcher(inputText);

        return  mobileM.matches() || phoneM.matches() || numberM.matches();
    }

    /** 是否是有效邮箱地址 */
    public static boolean isValidEmail(String email) {
        final String RULE_EMAIL = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(RULE_EMAIL);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /** 是否是全数字 */
    public static boolean isAllDigits(String str){
        // The pattern uses "*", so an empty string returns true.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**判断字符串是否为字母、数字或汉字组合*/
    public static boolean isWordString(String word){
        // At least one word character is needed, so an empty string returns false.
        Pattern pattern = Pattern.compile("^\\w+$");
        Matcher matcher = pattern.matcher(word);
        return  matcher.matches();
    }

    /**
     * 获取apk版本号
     *
     */
    public static int getVersionCode(Context context) {
        // Returns 0 when the package lookup throws NameNotFoundException.
        int versionCode = 0;
        try {
            context = context.getApplicationContext();
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * 获取apk版本名
     *
     */
    public static String getVersionName(Context context) {
        // Returns an empty string when the package lookup fails.
        String versionName = "";
        try {
            context = context.getApplicationContext();
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException error) {
        }
        return versionName;
    }

    public static String removeLastPathSegments(String url, int count) {
        String result = "";
        for (int i=0; i<count; i++) {
            int index = url.lastIndexOf('/');
            String temp = url.substring(index);
            result = temp + result;
            url = url.substring(0, index);
        }

        return result.substring(1);
    }

    public static String getFileExtension(String url) {
        String result = "";

        int len = url.length();
        // Tests ever longer suffixes, starting with the empty one, until one holds a '.', so the
        // result runs from the last dot to the end, dot included: "a/b.jpg" gives ".jpg". With no
        // dot the loop runs out and returns "".
        while (len > 0) {
            result = url.substring(len);
            if (result.contains(".")) {
                System.out.println(result);
                break;
            } else {
                result = "";
            }
            len--;
        }

        return result;
    }

    /**
     * A null or empty Build.MODEL is turned into "".
     */
    public static String getDeviceModel(){
        return TextUtils.isEmpty(Build.MODEL) ? "" : Build.MODEL;
    }

    public static String getOsVersion(){
        // There is no separator, so release "9" gives "Android9".
        return "Android"+ Build.VERSION.RELEASE;
    }

    //判断是否开启GPS定位
    public static boolean isGpsEnabled(Context context) {
        //返回位置（location）管理器
        LocationManager lm =  (LocationManager)(context.getSystemService(Context.LOCATION_SERVICE));
        //是否有用
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Only the GPS provider is checked; network-based location is not considered.
        return gps;
    }


    public static boolean hasNavigationBar(Context context){
        Resources rs = context.getResources();
        // getIdentifier returns 0 when the framework has no such boolean, and the default of false
        // is then kept.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNav = false;
        if (id > 0) {
            hasNav = rs.getBoolean(id);
        }
        try {
            // Reads the hidden SystemProperties class by reflection. "qemu.hw.mainkeys" set to "1"
            // forces false and "0" forces true, while any other value or any reflection failure
            // keeps the resource result.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                // no navigation bar
                hasNav = false;
            } else if ("0".equals(navBarOverride)) {
                // has navigation bar
                hasNav = true;
            }
        } catch (Exception e) {
        }
        return hasNav;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        int navBarHeight = 0;
        // The height stays 0 unless the dimension resource exists and hasNavigationBar agrees.
        if (id > 0 && hasNavigationBar(context)) {
            navBarHeight = rs.getDimensionPixelSize(id);
        }

        return navBarHeight;
    }

    public static String getBuildingTypeName(int houseType){
        // Codes 1, 4, 15 and 12 map to indexes 0 to 3 of Constants.HOUSE_TYPE_NAMES (so 15 gives
        // index 2), and that array needs at least four entries. Any other code keeps this default
        // name.
        String buildingName = "写字楼";
        switch (houseType){
            case 1:
                buildingName = Constants.HOUSE_TYPE_NAMES[0];
                break;
            case 4:
                buildingName = Constants.HOUSE_TYPE_NAMES[1];
                break;
            case 15:
                buildingName = Constants.HOUSE_TYPE_NAMES[2];
                break;
            case 12:
                buildingName = Constants.HOUSE_TYPE_NAMES[3];
                break;
        }
        return buildingName;
    }

    public static int toInternalHouseType(int houseType){
        // Translates 2→15, 1→1 and 3→2; every other value gives 0.
        int type = 0;
        switch (houseType){
            case 2:
                type = 15;
                break;
            case 1:
                type = 1;
                break;
            case 3:
                type = 2;
                break;
        }
        return type;
    }

    /**
     * 判断是否已经提醒过切换城市了
     */
    public static boolean isCityNoticeToday(){
        // Reads the key that saveCityNoticeDate writes. It returns true only when the stored
        // "yyyy-MM-dd" string equals today's date formatted the same way in the default time zone,
        // and false when nothing has been stored.
        String date = SpUtils.getString("home_change_city_today_is_notice", "");
        if(!TextUtils.isEmpty(date)){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = sdf.format(new Date(System.currentTimeMillis()));
            if(date.equals(currentDate)){
                return true;
            }
        }
        return false;
    }

    public static void saveCityNoticeDate(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Overwrites the stored date with today's, so isCityNoticeToday is true for the rest of
        // this calendar day.
        SpUtils.putString("home_change_city_today_is_notice",sdf.format(new Date(System.currentTimeMillis())));
    }

    //星级是否显示以及显示指定star
    public static void setStarRating(int starRating,ImageView ratingImageView){
        // Values outside 1 to 5, such as 0 or 6, hide the view. Inside the range the view is shown
        // and value n picks lib_star_n.
        if(starRating > 5 || starRating <= 0 ){
            ratingImageView.setVisibility(View.GONE);
        }else{
            ratingImageView.setVisibility(View.VISIBLE);
            switch(starRating){
                case 1:
                    ratingImageView.setImageResource(R.drawable.lib_star_1);
                    break;
                case 2:
                    ratingImageView.setImageResource(R.drawable.lib_star_2);
                    break;
                case 3:
                    ratingImageView.setImageResource(R.drawable.lib_star_3);
                    break;
                case 4:
                    ratingImageView.setImageResource(R.drawable.lib_star_4);
                    break;
                case 5:
                    ratingImageView.setImageResource(R.drawable.lib_star_5);
                    break;
            }
        }
    }

}
