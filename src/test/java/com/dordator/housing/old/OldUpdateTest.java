/*
 * Checks the update path. The stub server is set to advertise edition 2 of "kjj", and the app is
 * started with the guide already seen. After city choice is left, the test waits for the update
 * dialog, confirms it and catches the intent that starts UpdateAppService. Robolectric does not
 * run a started service itself, so the test builds the service from that intent and watches
 * notification 1 until its progress text ends in a percent sign.
 */
package com.dordator.housing.old;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.service.UpdateAppService;
import com.dordator.stubserver.UpdateRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's update: with a newer edition on the server the home tab offers it, and its
 * confirm downloads the package from the server, with its progress in a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class OldUpdateTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        // Puts the server back to edition 1, so later tests see no newer edition.
        UpdateRoutes.publish("kjj", 1);
        host.close();
    }

    @Test
    public void newerEditionDownloadsWithItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        UpdateRoutes.publish("kjj", 2);
        OldTestSupport.guideSeen();
        OldTestSupport.startByNotification(host);
        host.idle(3500);
        OldTestSupport.leaveCityChoice(host);
        // A one-element array lets the polling lambda hand the dialog back out.
        AlertDialog[] offer = new AlertDialog[1];
        host.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Each poll scans every shown dialog for an AlertDialog with the update title.
                if (dialog instanceof AlertDialog && "软件升级".equals(shadowOf((AlertDialog) dialog).getTitle().toString())) {
                    offer[0] = (AlertDialog) dialog;
                }
            }
            return offer[0] != null;
        });
        offer[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] started = new Intent[1];
        host.waitFor(() -> {
            // getNextStartedService takes intents off the queue one at a time, and any intent for
            // another service is passed over.
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && UpdateAppService.class.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        // the host runs the started service as Android would
        Robolectric.buildService(UpdateAppService.class, started[0]).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts its progress as notification id 1.
        Notification shown = shadowOf(notifications).getNotification(1);
        // the progress line turns from the title to a percentage once the package's bytes arrive
        host.waitFor(() -> progressLine(shown, app).endsWith("%"));
    }

    private static String progressLine(Notification notification, Context context) {
        // Each call inflates the RemoteViews afresh with a null parent and reads the current first
        // text line.
        View view = notification.contentView.apply(context, null);
        return ((TextView) view.findViewById(R.id.content_view_text1)).getText().toString();
    }
}
