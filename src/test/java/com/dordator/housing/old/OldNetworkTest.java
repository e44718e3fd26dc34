/*
 * Drives the city choice screen through an AppHost under Robolectric. It checks that the grid
 * fills with the cities from the server's reply, and that tapping one finishes the screen with
 * that city as its result and stores it as the default city.
 */
package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.CityInfoSelectActivity;
import com.dordator.housing.data.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's network layer: the city choice asks the server for its cities through
 * RequestManager, and the reply fills the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OldNetworkTest {

    /**
     * A fresh host for each test instance, closed after each test by tearDown.
     */
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void cityChoiceShowsTheServersCitiesAndATapReturnsOne() {
        Application app = RuntimeEnvironment.getApplication();
        // as the home tab opens it, with the current city
        app.startActivity(new Intent(app, CityInfoSelectActivity.class).putExtra("cityName", "上海")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity choice = host.idle(0);
        GridView grid = choice.findViewById(R.id.gv_select_city);
        // The grid fills from the server's reply after the screen is up, so the test waits for all
        // four cells before it reads their texts.
        host.waitFor(() -> grid.getChildCount() == 4);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        // the server's cities by their pinyin
        assertEquals(Arrays.asList("北京", "杭州", "上海", "深圳"), shown);

        // A single tap should do two things: finish the screen with the city as its result, and
        // save the city under defaultCity. Both are asserted below.
        AppHost.find(grid, "深圳").performClick();
        // Lets the click's queued work run before the finish and the stored value are checked.
        host.idle(0);
        assertTrue(choice.isFinishing());
        // The result extra is read as "cityname", in lower case, unlike the "cityName" extra that
        // opened the screen.
        assertEquals("深圳", shadowOf(choice).getResultIntent().getStringExtra("cityname"));
        assertEquals("深圳", SharedPrefs.readString(app, "defaultCity", null));
    }
}
