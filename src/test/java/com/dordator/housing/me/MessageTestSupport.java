package com.dordator.housing.me;

import android.app.Activity;

import com.dordator.housing.AppHost;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.activity.NewsListActivity;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.prefs.UserSession;

/** What the message and push tests share: a fresh signed-in user on the me tab, and its message list. */
public final class MessageTestSupport {

    private MessageTestSupport() {
    }

    /** Creates an account, starts the app on the me tab and signs in; answers the user id. */
    public static String signedIn(AppHost host) throws Exception {
        MeTestSupport.recordLog();
        String mobile = MeTestSupport.freshMobile();
        MeTestSupport.createAccount(mobile, "abc123");
        MainActivity main = MeTestSupport.openMeTab(host);
        MeTestSupport.signIn(host, main, mobile, "abc123");
        host.waitFor(() -> mobile.equals(MeTestSupport.meName(main)));
        return AccountCache.getInstance().getUserId();
    }

    /**
     * A fresh signed-in user, with the chosen and the located city given, whose client id the
     * server has bound: the app, opened again from the launcher, binds it for the signed-in user.
     */
    public static String boundUser(AppHost host, String chosenCity, String locatedCity) throws Exception {
        UserSession.setCityName(chosenCity);
        UserSession.setLocationCity(locatedCity);
        String user = signedIn(host);
        host.launch(null);
        host.waitFor(() -> MeTestSupport.logged(" bound to user " + user));
        return user;
    }

    /** Opens the messages from the me tab and waits for the rows that show the titles. */
    public static Activity openMessages(AppHost host, String... titles) {
        host.activities().get(0).findViewById(R.id.tab_me_news_layout).performClick();
        return host.waitFor(() -> {
            if (!(host.current() instanceof NewsListActivity)) {
                return false;
            }
            for (String title : titles) {
                if (!AppHost.texts(host.current()).contains(title)) {
                    return false;
                }
            }
            return true;
        });
    }
}
