package com.dordator.housing.old;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.LoginActivity;
import com.dordator.housing.activity.MainActivity;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.me.MeTestSupport;
import com.dordator.stubserver.StubServer;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's account as a user has it: its main screen on the me tab, an account made
 * through the server's own requests, a login through the login screen, and the SMS codes that the
 * replacement server logs.
 */
public final class OldAccountTestSupport {

    private OldAccountTestSupport() {
    }

    /** Starts the older version (guide seen, the offered city kept) and checks its me tab. */
    public static MainActivity openMeTab(AppHost host) {
        MeTestSupport.recordLog();
        OldTestSupport.guideSeen();
        OldTestSupport.startByNotification(host);
        host.idle(3500);
        OldTestSupport.leaveCityChoice(host);
        MainActivity main = (MainActivity) host.activities().get(0);
        ((RadioGroup) main.findViewById(R.id.main_radiogroup)).check(R.id.main_tab_me);
        host.idle(500);
        return main;
    }

    /**
     * Waits for the older version's requests in flight and runs their replies, then closes the
     * screens: a reply that came later would reach the next test's process.
     */
    public static void close(AppHost host) {
        try {
            java.lang.reflect.Field client = RequestManager.class.getDeclaredField("client");
            client.setAccessible(true);
            okhttp3.Dispatcher requests = ((okhttp3.OkHttpClient) client.get(RequestManager.getInstance(RuntimeEnvironment.getApplication()))).dispatcher();
            host.waitFor(() -> requests.runningCallsCount() == 0 && requests.queuedCallsCount() == 0);
            host.idle(0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            host.close();
        }
    }

    /** This device under a new id, which no account has confirmed yet. */
    public static void newDevice() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, Long.toHexString(System.nanoTime()));
    }

    /** How many codes of the act ("register", "single", "find") the server has logged for the mobile. */
    public static int codes(String mobile, String act) {
        Matcher m = Pattern.compile("SMS code for " + mobile + " \\(" + act + "\\): (\\d+)").matcher(MeTestSupport.log());
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    /** Waits for the server to log a code of the act for the mobile beyond the given count, and returns it. */
    public static String awaitCode(AppHost host, String mobile, String act, int before) {
        host.waitFor(() -> codes(mobile, act) > before);
        Matcher m = Pattern.compile("SMS code for " + mobile + " \\(" + act + "\\): (\\d+)").matcher(MeTestSupport.log());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** The code that a screen asked for, once the screen has kept the request's reply (its scode). */
    public static String awaitScreenCode(AppHost host, String mobile, String act, int before) {
        String code = awaitCode(host, mobile, act, before);
        host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("成功发送验证码"));
        ShadowToast.reset();
        return code;
    }

    /** The me tab, logged in as a new member. */
    public static MainActivity member(AppHost host, String mobile) throws Exception {
        createAccount(mobile, "abc123");
        MainActivity main = openMeTab(host);
        logIn(host, main, mobile, "abc123", mobile);
        return main;
    }

    /** Registers the mobile with the server's own requests, as the register screen sends them. */
    public static void createAccount(String mobile, String password) throws Exception {
        MeTestSupport.recordLog();
        String reply = post("Getcode/index/", "mobile=" + mobile);
        Matcher scode = Pattern.compile("\"scode\":\"(\\w+)\"").matcher(reply);
        scode.find();
        String code = null;
        Matcher m = Pattern.compile("SMS code for " + mobile + " \\(register\\): (\\d+)").matcher(MeTestSupport.log());
        while (m.find()) {
            code = m.group(1);
        }
        reply = post("Register/index/", "mobile=" + mobile + "&pwd=" + password + "&code=" + code + "&scode=" + scode.group(1));
        if (!reply.contains("\"ret\":1")) {
            throw new IllegalStateException(reply);
        }
    }

    /** Confirms this device for the account with an SMS code, as a login from it before did. */
    public static void confirmDevice(String mobile, String password) throws Exception {
        MeTestSupport.recordLog();
        newDevice();
        Matcher scode = Pattern.compile("\"scode\":\"(\\w+)\"").matcher(post("Getcode/index/", "mobile=" + mobile + "&act=single"));
        scode.find();
        String code = null;
        Matcher m = Pattern.compile("SMS code for " + mobile + " \\(single\\): (\\d+)").matcher(MeTestSupport.log());
        while (m.find()) {
            code = m.group(1);
        }
        String device = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        post("Login/index/", "mobile=" + mobile + "&pwd=" + password + "&deviceid=" + device + "&code=" + code + "&scode=" + scode.group(1));
    }

    /** A form posted to the older version's path, as the app posts it; the server's reply. */
    public static String post(String path, String body) throws Exception {
        return post("app", path, body);
    }

    /** A form posted to the path of the app's ("app") or CRM's ("crmapp") requests; the server's reply. */
    public static String post(String app, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/" + app + "/index.php/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = c.getInputStream().read(buffer)) > 0; ) {
            reply.write(buffer, 0, n);
        }
        return reply.toString("UTF-8");
    }

    /** From the me tab's login button, types the mobile and password and taps 登录; the login screen. */
    public static Activity typeLogin(AppHost host, MainActivity main, String mobile, String password) {
        main.findViewById(R.id.login_btn).performClick();
        Activity login = host.idle(0);
        if (!(login instanceof LoginActivity)) {
            throw new AssertionError("no login screen: " + login);
        }
        ((TextView) login.findViewById(R.id.inputTel)).setText(mobile);
        ((TextView) login.findViewById(R.id.inputPaw)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }

    /** Logs in on the me tab with a device that the account has confirmed, until the tab shows the name. */
    public static void logIn(AppHost host, MainActivity main, String mobile, String password, String name) {
        typeLogin(host, main, mobile, password);
        host.waitFor(() -> name.equals(meName(main)));
    }

    /** The name that the me tab shows, or "" while it shows the login button. */
    public static String meName(MainActivity main) {
        return main.findViewById(R.id.logined_layout).isShown()
                ? ((TextView) main.findViewById(R.id.name_views)).getText().toString() : "";
    }

    /** Taps the list row that shows the text. */
    public static void tapRow(ListView list, String text) {
        View view = AppHost.find(list, text);
        if (view == null) {
            throw new AssertionError(text + " is not shown");
        }
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    /** Taps the item of the menu that the dialog on top shows. */
    public static void tapMenu(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapRow(listIn(dialog.getWindow().getDecorView()), text);
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Installs the device's crop screen, which the avatar's photo goes through. FileProvider keeps
     * the folders of the first process that used it, which a new process has not.
     */
    public static void installCrop() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        ComponentName crop = new ComponentName(RuntimeEnvironment.getApplication(), Crop.class);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(crop);
        IntentFilter filter = new IntentFilter("com.android.camera.action.CROP");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("file");
        try {
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(crop, filter);
    }

    /** The crop screen: gives back the picture of the intent's data, at the size asked, as "data". */
    public static class Crop extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bitmap picture = BitmapFactory.decodeFile(getIntent().getData().getPath());
            int size = getIntent().getIntExtra("outputX", 250);
            setResult(RESULT_OK, new Intent().putExtra("data", Bitmap.createScaledBitmap(picture, size, size, true)));
            finish();
        }
    }
}
