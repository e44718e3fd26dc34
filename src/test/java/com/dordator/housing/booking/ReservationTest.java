/*
 * Covers viewing bookings against the stub server. A signed-in user books from an office project's
 * detail or a coworking space's detail, and the reservations tab (main tab index 2) lists the
 * booking. A long press deletes it, and switching tabs away and back reloads the list from the
 * server. A signed-out user opening that tab is sent to login, and no reservations fragment is
 * added. appointmentDialog and awaitConfirmation hold the open-and-submit steps that both booking
 * tests repeat.
 */
package com.dordator.housing.booking;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.housing.home.activity.UnitedOfficeDetailActivity;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.MeTestSupport;
import com.dordator.housing.me.activity.LoginActivity;
import com.dordator.housing.me.fragment.TabReservationFragment;
import com.dordator.modelc.prefs.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Booking a viewing from a project's detail, and the reservations tab that lists and deletes the user's bookings. */
@RunWith(RobolectricTestRunner.class)
public class ReservationTest {

    /**
     * The hint the reservations tab shows when the user has no bookings; it is matched exactly
     * against the tab's texts.
     */
    private static final String EMPTY = "您还没有预约记录，去房源市场看看吧";

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void aBookedViewingShowsInTheReservationsTabAndDeletingRemovesIt() throws Exception {
        // A new user, so the only booking the tab can list is the one made here.
        MainActivity main = BookingTestSupport.signedInMain(host, MeTestSupport.freshMobile());
        ProjectDetailActivity detail = BookingTestSupport.openProject(host, main, "陆家嘴金融中心");
        View dialog = appointmentDialog(detail);
        MeTestSupport.click(dialog, "提交");
        awaitConfirmation();
        // Closing the detail makes the main activity current again for the tab checks.
        detail.finish();
        host.idle(0);

        MeTestSupport.checkTab(host, main, 2);
        host.waitFor(() -> AppHost.texts(main).contains("陆家嘴金融中心"));
        // the project's broker takes the booking
        assertTrue(AppHost.texts(main).contains("张伟的预约"));

        // The row found by its text may not take long presses itself, so the press goes to the
        // first long-clickable view inside it; a null here would throw.
        longClickable(AppHost.row(main.getWindow().getDecorView(), "陆家嘴金融中心")).performLongClick();
        // The long press opens the delete dialog, which is then the latest dialog.
        Dialog delete = ShadowDialog.getLatestDialog();
        MeTestSupport.click(delete.getWindow().getDecorView(), "删除预约");
        host.waitFor(() -> !AppHost.texts(main).contains("陆家嘴金融中心"));

        // the server no longer has it: the tab loads again when it comes back
        MeTestSupport.checkTab(host, main, 3);
        // Leaving for tab 3 and coming back makes the tab load again, so the empty hint proves the
        // server deleted the booking, not just the row.
        MeTestSupport.checkTab(host, main, 2);
        host.waitFor(() -> AppHost.texts(main).contains(EMPTY));
        assertFalse(AppHost.texts(main).contains("陆家嘴金融中心"));
    }

    @Test
    public void aCoworkingViewingNeedsTheVisitorsName() throws Exception {
        MainActivity main = BookingTestSupport.signedInMain(host, MeTestSupport.freshMobile());
        MeTestSupport.checkTab(host, main, 0);
        host.waitFor(() -> AppHost.texts(main).contains("张江众创空间"));
        BookingTestSupport.tapRow(main, "张江众创空间");
        Activity detail = host.waitFor(() -> host.current() instanceof UnitedOfficeDetailActivity
                && AppHost.texts(host.current()).contains("张江路88号"));
        View dialog = appointmentDialog(detail);
        // Clears the name field so that the empty-name check runs on submit.
        MeTestSupport.type(dialog, "请输入您的姓名", "");
        MeTestSupport.click(dialog, "提交");
        // The toast is read at once, with no wait, so the name check must happen within the click
        // itself.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        MeTestSupport.type(dialog, "请输入您的姓名", "李雷");
        MeTestSupport.click(dialog, "提交");
        awaitConfirmation();
        detail.finish();
        host.idle(0);

        MeTestSupport.checkTab(host, main, 2);
        host.waitFor(() -> AppHost.texts(main).contains("张江众创空间"));
    }

    @Test
    public void aUserWithoutBookingsSeesTheNoDataHint() throws Exception {
        MainActivity main = BookingTestSupport.signedInMain(host, MeTestSupport.freshMobile());
        MeTestSupport.checkTab(host, main, 2);
        host.waitFor(() -> AppHost.texts(main).contains(EMPTY));
        // Beyond the hint text, the reservations fragment itself must be present and visible.
        assertTrue(reservationTab(main).isVisible());
    }

    @Test
    public void signedOutTheReservationsTabAsksForLogin() {
        UserSession.setCityId(2);
        MainActivity main = MeTestSupport.openMeTab(host);
        MeTestSupport.checkTab(host, main, 2);
        // idle hands back the current activity; opening tab 2 signed out must have started login.
        Activity login = host.idle(0);
        assertTrue(login instanceof LoginActivity);
        // Signed out, the tab never adds its fragment, so the lookup finds none.
        assertNull(reservationTab(main));
    }

    /** Taps the detail's 预约看房 button: the appointment dialog's view */
    private View appointmentDialog(Activity detail) {
        detail.findViewById(com.dordator.housing.home.R.id.ll_appointment_see_apartment).performClick();
        // Gives the dialog half a second to appear before it is looked up on the detail.
        host.idle(500);
        return BookingTestSupport.dialog(detail).getDialog().getWindow().getDecorView();
    }

    /** Waits for the message that confirms the booking */
    private void awaitConfirmation() {
        // Matches the success text inside the latest dialog; the null check keeps the wait from
        // throwing before any dialog exists.
        host.waitFor(() -> ShadowDialog.getLatestDialog() != null && AppHost.find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "预约成功，专业顾问将尽快与您联系") != null);
    }

    /** The part of the row that takes a long press */
    private static View longClickable(View view) {
        // Depth-first: the view itself if it takes long presses, otherwise the first match among
        // its children in order, or null if none does.
        if (view.isLongClickable()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = longClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TabReservationFragment reservationTab(MainActivity main) {
        // Scans the fragments the support manager holds and returns null when the tab was never
        // added.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabReservationFragment) {
                return (TabReservationFragment) f;
            }
        }
        return null;
    }
}
