package com.dordator.housing.me;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.modelc.cache.CityCache;
import com.dordator.modelc.prefs.UserSession;
import com.dordator.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the account tests share: the main screen on the me tab, finding a field by its hint and a
 * button by its text as a user would, and the SMS codes that the replacement server writes to its
 * log.
 */
public final class MeTestSupport {

    private static final StringBuffer LOG = new StringBuffer();
    private static final Random RANDOM = new Random();

    private MeTestSupport() {
    }

    /** Keeps a copy of what is printed, where the server logs the SMS codes it "sends". */
    public static void recordLog() {
        if (!(System.out instanceof Recorder)) {
            System.setOut(new Recorder(System.out));
        }
    }

    private static final class Recorder extends PrintStream {
        Recorder(final PrintStream out) {
            super(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    LOG.append((char) b);
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    out.write(b, off, len);
                    LOG.append(new String(b, off, len, StandardCharsets.UTF_8));
                }
            }, true);
        }
    }

    /** The last SMS code of the type (1 log in, 2 register, 3 password) that the server logged for the mobile, or null. */
    public static String smsCode(String mobile, int type) {
        Matcher m = Pattern.compile("SMS code for " + mobile + " \\(type " + type + "\\): (\\d+)").matcher(LOG);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** What the server has logged so far. */
    public static String log() {
        return LOG.toString();
    }

    /**
     * Waits until the app has the server's answer to its code request (the server logs the code
     * before it answers), then returns the code.
     */
    public static String awaitCode(AppHost host, String mobile, int type) {
        host.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()) && smsCode(mobile, type) != null);
        return smsCode(mobile, type);
    }

    /** Whether the server has logged the text. */
    public static boolean logged(String text) {
        return LOG.indexOf(text) >= 0;
    }

    /** A mobile number that no other test uses. */
    public static String freshMobile() {
        return "139" + String.format("%08d", RANDOM.nextInt(100000000));
    }

    /** Creates an account on the server through its own requests (SMS code, then register). */
    public static void createAccount(String mobile, String password) throws Exception {
        post("mine/sendCode", "mobile=" + mobile + "&code=2");
        post("mine/register", "mobile=" + mobile + "&code=" + smsCode(mobile, 2) + "&password="
                + URLEncoder.encode(password, "UTF-8") + "&confirmPassword=" + URLEncoder.encode(password, "UTF-8"));
    }

    /** Whether the server takes the password for the mobile (a password login request, as the app sends it). */
    public static boolean passwordWorks(String mobile, String password) throws Exception {
        return reply("mine/login", "step=2&mobile=" + mobile + "&token="
                + URLEncoder.encode(URLEncoder.encode(password, "UTF-8"), "UTF-8")).contains("\"code\":0");
    }

    private static void post(String path, String body) throws Exception {
        String reply = reply(path, body);
        if (!reply.contains("\"code\":0")) {
            throw new IllegalStateException(path + ": " + reply);
        }
    }

    private static String reply(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = c.getInputStream().read(buffer)) > 0; ) {
            reply.write(buffer, 0, n);
        }
        return reply.toString("UTF-8");
    }

    /** Starts the app (guide seen, city chosen) and checks the me tab (tab 3) of the main screen. */
    public static MainActivity openMeTab(AppHost host) {
        CityCache.getInstance(RuntimeEnvironment.getApplication()).setWelcomeShown(true);
        UserSession.setCitySelected(true);
        host.launch(null);
        host.idle(1500);
        MainActivity main = (MainActivity) host.activities().get(0);
        checkTab(host, main, 3);
        return main;
    }

    /** Logs in by password from the me tab, and comes back to it. */
    public static void signIn(AppHost host, MainActivity main, String mobile, String password) {
        main.findViewById(R.id.tab_me_login_tv).performClick();
        Activity login = host.idle(500);
        View page = loginPage(login, com.dordator.housing.me.fragment.UserLoginFragment.class);
        type(page, "请输入手机号", mobile);
        type(page, "请输入密码", password);
        click(page, "登录");
        returnTo(host, login);
    }

    public static void checkTab(AppHost host, MainActivity main, int index) {
        RadioGroup tabs = main.findViewById(com.dordator.housing.main.R.id.tabGroup);
        tabs.check(tabs.getChildAt(index).getId());
        host.idle(500);
    }

    /** The view of the login page (password or SMS code) of the login screen. */
    public static View loginPage(Activity login, Class<? extends Fragment> page) {
        for (Fragment f : ((FragmentActivity) login).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Types into the field that shows the hint. */
    public static void type(View root, String hint, String text) {
        EditText field = find(root, EditText.class, hint);
        field.setText(text);
    }

    /** Taps the shown text: the click goes to the first view from it upwards that takes clicks. */
    public static void click(View root, String text) {
        View view = find(root, TextView.class, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static <T extends TextView> T find(View root, Class<T> type, String text) {
        T found = search(root, type, text);
        if (found == null) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        return found;
    }

    private static <T extends TextView> T search(View view, Class<T> type, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (type.isInstance(view)) {
            TextView tv = (TextView) view;
            CharSequence shown = tv instanceof EditText ? tv.getHint() : tv.getText();
            if (shown != null && text.equals(shown.toString())) {
                return type.cast(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = search(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the finished screen is gone and the one that started it is back on top. */
    public static void returnTo(AppHost host, Activity finished) {
        host.waitFor(finished::isDestroyed);
    }

    /** The text of the me tab's name line. */
    public static String meName(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tab_me_name)).getText().toString();
    }
}
