package com.dordator.housing.links;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import com.dordator.housing.AppHost;
import com.dordator.housing.main.R;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.modelc.cache.CityCache;
import com.dordator.modelc.prefs.UserSession;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the link tests share: the app started from a kjjc:// link by a user of Beijing, and the
 * in-app browser's WebView, whose part (fetching the page, telling its clients, following a tapped
 * link) the tests play as AppHost plays Android's.
 */
public final class LinkTestSupport {

    private static final Pattern LINK = Pattern.compile("<a href=\"([^\"]*)\">([^<]*)</a>");
    private static final Pattern TITLE = Pattern.compile("<title>([^<]*)</title>");

    private LinkTestSupport() {
    }

    /**
     * Starts the app (guide seen, Beijing chosen) from the launch intent with the link, or none,
     * and waits until the main screen is there.
     */
    static Activity start(AppHost host, String link) {
        CityCache.getInstance(RuntimeEnvironment.getApplication()).setWelcomeShown(true);
        UserSession.setCitySelected(true);
        UserSession.setCityId(1);
        UserSession.setCityName("北京");
        host.launch(link);
        host.idle(1500);
        return host.waitFor(() -> host.activities().get(0) instanceof MainActivity);
    }

    /** Opens the link as Android does while the app runs: a new launch intent with it. */
    static Activity open(AppHost host, String link) {
        host.launch(link);
        return host.idle(0);
    }

    /** Waits until the screen on top is of the class. */
    static <T extends Activity> T waitFor(AppHost host, Class<T> screen) {
        return screen.cast(host.waitFor(() -> screen.isInstance(host.current())));
    }

    /** Closes the screen on top, as its back button does. */
    static void back(AppHost host) {
        Activity top = host.current();
        top.finish();
        host.waitFor(top::isDestroyed);
    }

    static WebView webView(Activity browser) {
        return browser.findViewById(R.id.webview);
    }

    /**
     * The WebView's part: fetches the page that it was told to load (the app's assets for
     * file:///android_asset/), keeps it in its history, tells its clients the title and the end of
     * the load, or of a failure, and returns the page.
     */
    public static String load(AppHost host, Activity browser) {
        WebView view = webView(browser);
        ShadowWebView shadow = shadowOf(view);
        String url = shadow.getLastLoadedUrl();
        String html;
        try {
            InputStream in = url.startsWith("file:///android_asset/")
                    ? browser.getAssets().open(Uri.parse(url).getPath().substring("/android_asset/".length()))
                    : new URL(url).openStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            html = out.toString("UTF-8");
        } catch (IOException e) {
            shadow.getWebViewClient().onReceivedError(view, -2, e.toString(), url);
            host.idle(0);
            return null;
        }
        shadow.pushEntryToHistory(url);
        Matcher title = TITLE.matcher(html);
        if (title.find()) {
            shadow.getWebChromeClient().onReceivedTitle(view, title.group(1));
        }
        shadow.getWebChromeClient().onProgressChanged(view, 100);
        shadow.getWebViewClient().onPageFinished(view, url);
        host.idle(0);
        return html;
    }

    /** Taps the page's link that shows the text: the WebView hands its address to its client. */
    @SuppressWarnings("deprecation")
    static void tap(AppHost host, Activity browser, String page, String text) {
        Matcher link = LINK.matcher(page);
        while (link.find()) {
            if (link.group(2).equals(text)) {
                String href = link.group(1).replace("&quot;", "\"").replace("&lt;", "<").replace("&amp;", "&");
                WebView view = webView(browser);
                shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, href);
                host.idle(0);
                return;
            }
        }
        throw new AssertionError("the page has no link " + text + ": " + page);
    }

    /** The body of the server's answer to a GET of the address, with its type first. */
    static String fetch(String url) throws IOException {
        java.net.URLConnection c = new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return c.getContentType() + " " + new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        }
    }
}
