package com.dordator.housing.me;

import com.dordator.housing.AppHost;
import com.dordator.housing.me.activity.OpinionActivity;
import com.dordator.housing.me.activity.PutHousingActivity;
import com.dordator.housing.me.activity.ReleaseDelegationActivity;
import com.dordator.modelc.cache.CityCache;
import com.dordator.modelc.prefs.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's kjjc:// links to feedback, listing a property (CC module_me) and posting a rental request (CC module_me). */
@RunWith(RobolectricTestRunner.class)
public class ProfileLinksTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    private void follow(String link, Class<?> screen) {
        // The link is handed to the launcher intent; idle gives any first screens time before the
        // wait.
        host.launch(link);
        host.idle(1500);
        host.waitFor(() -> screen.isInstance(host.current()));
        // Closing it keeps the next wait from matching a screen left over from this link.
        host.current().finish();
        host.idle(0);
    }

    @Test
    public void linksOpenFeedbackPropertyAndRentalRequestScreens() {
        // Both flags are set before the first launch, so every link starts from the same state.
        CityCache.getInstance(RuntimeEnvironment.getApplication()).setWelcomeShown(true);
        UserSession.setCitySelected(true);
        follow("kjjc://feedback", OpinionActivity.class);
        follow("kjjc://puthouse", PutHousingActivity.class);
        follow("kjjc://delegationsearch", ReleaseDelegationActivity.class);
    }
}
