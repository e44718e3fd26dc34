package com.dordator.housing.booking;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.MeTestSupport;
import com.dordator.modelc.prefs.UserSession;
import com.dordator.stubserver.StubServer;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * What the booking and favourite tests share: a signed-in user of Shanghai on the main screen, the
 * project detail screen reached from a home card, and rows found by the text they show.
 */
final class BookingTestSupport {

    static final String PASSWORD = "abc123";

    private BookingTestSupport() {
    }

    /** Registers a fresh account, starts the app in Shanghai and signs in from the me tab. */
    static MainActivity signedInMain(AppHost host, String mobile) throws Exception {
        MeTestSupport.recordLog();
        MeTestSupport.createAccount(mobile, PASSWORD);
        UserSession.setCityId(2);
        UserSession.setCityName("上海");
        MainActivity main = MeTestSupport.openMeTab(host);
        MeTestSupport.signIn(host, main, mobile, PASSWORD);
        host.waitFor(() -> mobile.equals(MeTestSupport.meName(main)));
        return main;
    }

    /** Opens the home card's project and waits for its detail. */
    static ProjectDetailActivity openProject(AppHost host, MainActivity main, String name) {
        MeTestSupport.checkTab(host, main, 0);
        host.waitFor(() -> AppHost.find(main.getWindow().getDecorView(), name) != null);
        tapRow(main, name);
        return (ProjectDetailActivity) host.waitFor(() -> host.current() instanceof ProjectDetailActivity
                && AppHost.texts(host.current()).contains(name));
    }

    /** Sends a request to the server as the app does, and checks that it succeeds. */
    static void post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = c.getInputStream().read(buffer)) > 0; ) {
            reply.write(buffer, 0, n);
        }
        if (!reply.toString("UTF-8").contains("\"code\":0")) {
            throw new IllegalStateException(path + ": " + reply);
        }
    }

    /** The shown dialog fragment of the screen */
    static DialogFragment dialog(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Taps the list row that shows the text. */
    static void tapRow(Activity activity, String text) {
        AppHost.row(activity.getWindow().getDecorView(), text).performClick();
    }


}
