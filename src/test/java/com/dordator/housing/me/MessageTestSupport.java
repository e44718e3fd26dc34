package com.dordator.housing.me;

import android.app.Activity;

import com.dordator.housing.AppHost;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.activity.NewsListActivity;
import com.dordator.modelc.cache.AccountCache;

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
