/*
 * Robolectric tests drive the older demand-and-bid screens against the local stub server. Each
 * test first posts a demand as the owner straight over HTTP. It then signs in as the bidder and
 * bids through the demand's detail and choice screens. Where the owner must see the bids, the test
 * runs the auto-send service by hand before opening his screens. A per-test AppHost starts
 * screens, runs the main looper and polls conditions, and is closed after each test. Company names
 * carry a nanoTime suffix so that each test's demand row can be told apart from rows that other
 * runs leave on the server.
 */
package com.dordator.housing.old;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.ChoiceBidActivity;
import com.dordator.housing.activity.FinalistsTenderActivity;
import com.dordator.housing.activity.IntentDetailsActivity;
import com.dordator.housing.activity.Intent_SpaceDetailsActivity;
import com.dordator.housing.activity.MyTenderListActivity;
import com.dordator.housing.activity.PublishedIntentActivity;
import com.dordator.housing.activity.ReceiveTenderActivity;
import com.dordator.housing.activity.SendIntentActivity;
import com.dordator.housing.activity.TenderDetailActivity;
import com.dordator.housing.http.response.MyPublishSpace;
import com.dordator.housing.service.AutoSendTenderService;
import com.dordator.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static com.dordator.housing.old.OldDemandTestSupport.BIDDER;
import static com.dordator.housing.old.OldDemandTestSupport.OWNER;
import static com.dordator.housing.old.OldDemandTestSupport.signIn;
import static com.dordator.housing.old.OldDemandTestSupport.tapRow;
import static com.dordator.housing.old.OldDemandTestSupport.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Bidding on a demand with a space of the bidder's, and the demand's owner receiving the bid once
 * the tender is sent on to him.
 */
@RunWith(RobolectricTestRunner.class)
public class OldBidTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own host.
     */
    private final AppHost host = new AppHost();
    /**
     * Titles of two spaces the bidder already has published. The choice list and the bid lists are
     * matched against these exact strings.
     */
    private static final String SPACE = "上地产业园单层厂房招租", OFFICE = "中关村科技大厦六层整层出租";

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed, so the next test starts with no
        // screens left running.
        host.close();
    }

    /** The owner publishes a demand from his own phone: its id. */
    private static String publishDemand(String company) throws Exception {
        // The owner's uid and the fixed demand fields go in as they are. The Chinese contact and
        // company values are URL-encoded as UTF-8, the same charset the body bytes are written in.
        String form = "uid=" + OWNER + "&typeid=11&zslx=1&qyindustry=1&minarea=100&maxarea=500&maxprice=8"
                + "&maxpriceUnit=1&yjrz=4&linkman=" + URLEncoder.encode("赵女士", "UTF-8") + "&mobile=13900000003"
                + "&yxarea=10101&companyname=" + URLEncoder.encode(company, "UTF-8");
        // Goes to the stub server directly rather than through the app, so the demand exists
        // before any screen is opened.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT
                + "/app/index.php/Yxadd/index/").openConnection();
        // Enabling output makes HttpURLConnection send the body as a POST once the output stream
        // is requested.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // The "\A" delimiter makes the whole reply one token. An empty reply would make next()
            // throw instead of returning.
            String reply = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // Keeps only the digits of the "yxid" field. If the reply has no such field,
            // replaceAll matches nothing and the reply comes back unchanged.
            return reply.replaceAll(".*\"yxid\":\"(\\d+)\".*", "$1");
        }
    }

    /**
     * The application context starts the screen, which is why NEW_TASK is added. tid may be null
     * for list screens that take none. idle(0) runs the looper until the screen is up and returns
     * it.
     */
    private Activity open(Class<? extends Activity> screen, String tid) {
        OldDemandTestSupport.app().startActivity(new Intent(OldDemandTestSupport.app(), screen)
                .putExtra("tid", tid).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return host.idle(0);
    }

    /** The bidder opens the demand and bids with his published spaces. */
    private void bid(String tid, String... offered) {
        Activity detail = open(IntentDetailsActivity.class, tid);
        // Waits for the detail to load showing the zero-bids text, which holds because each test
        // publishes a fresh demand.
        host.waitFor(() -> AppHost.texts(detail).contains("0人已投标"));
        detail.findViewById(R.id.acitivity_ntentdetails_toBid_tv).performClick();
        ChoiceBidActivity choice = (ChoiceBidActivity) host.waitFor(() -> host.current() instanceof ChoiceBidActivity);
        ListView spaces = (ListView) choice.findViewById(R.id.ChoiceBid_lv_lv);
        // Waits for the first offered space to be laid out, so the empty-submit check below runs
        // against a loaded list.
        host.waitFor(() -> showRow(spaces, offered[0]));
        // nothing chosen yet
        choice.findViewById(R.id.ChoiceBid_submit_tv).performClick();
        // A submit with no row marked only shows this toast and leaves the screen open. The loop
        // and the final submit rely on that.
        assertEquals("没有可提交的空间", ShadowToast.getTextOfLatestToast());
        // For each space, the title is scrolled into view before rowOf is used, because rowOf
        // needs a laid-out row to find the input and button in.
        for (String space : offered) {
            host.waitFor(() -> showRow(spaces, space));
            View row = OldDemandTestSupport.rowOf(spaces, space);
            ((EditText) row.findViewById(R.id.old_item_input)).setText("免租两个月");
            row.findViewById(R.id.old_item_button).performClick();
            // the list lays its rows out again, as a screen does before the next tap
            host.idle(50);
        }
        choice.findViewById(R.id.ChoiceBid_submit_tv).performClick();
        // A successful submit finishes the choice screen. The toast is read only after that, so it
        // is the submit's reply rather than the earlier empty-submit message.
        host.waitFor(() -> choice.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** Scrolls the bidder's spaces to the one titled so (other tests publish more of his). */
    private static boolean showRow(ListView spaces, String title) {
        // Walks the adapter's items and selects every position whose title matches. With duplicate
        // titles the last one wins.
        for (int i = 0; i < spaces.getAdapter().getCount(); i++) {
            if (title.equals(((MyPublishSpace.mPublishSpace) spaces.getAdapter().getItem(i)).title)) {
                spaces.setSelection(i);
            }
        }
        // setSelection only asks for a layout, so this can be false on the first try. Callers wrap
        // it in host.waitFor until the row view exists.
        return AppHost.find(spaces, title) != null;
    }

    @Test
    public void ownerReceivesTheBidOnceTheTenderIsSentOn() throws Exception {
        // The suffix comes from nanoTime modulo 100000, so it has at most five digits. The name is
        // also used to find the demand's rows later.
        String company = "星河物流" + System.nanoTime() % 100000;
        String tid = publishDemand(company);
        signIn(BIDDER);
        bid(tid, SPACE);
        Activity detail = open(IntentDetailsActivity.class, tid);
        // Reopening the detail shows the count rising from 0 to 1, which proves the submit reached
        // the server.
        host.waitFor(() -> AppHost.texts(detail).contains("1人已投标"));
        detail.finish();
        // the bidder's bids list the demand
        Activity mine = open(MyTenderListActivity.class, null);
        host.waitFor(() -> AppHost.find(mine.findViewById(R.id.listview), company + "求租写字楼") != null);
        mine.finish();

        // the owner's list opens the demand's bids only once its tender is sent on to him, which
        // his app does ten minutes after publishing
        signIn(OWNER);
        // The owner's sent list and its bids only open after the tender has been sent on, so this
        // must run before SendIntentActivity is opened.
        sendOn(tid);
        Activity sent = open(SendIntentActivity.class, null);
        ListView demands = (ListView) sent.findViewById(R.id.listview);
        host.waitFor(() -> AppHost.find(demands, company + "求租写字楼") != null);
        tapRow(demands, company + "求租写字楼");
        Activity received = host.waitFor(() -> host.current() instanceof ReceiveTenderActivity);
        ListView bids = (ListView) received.findViewById(R.id.receiver_tender_listview);
        host.waitFor(() -> AppHost.find(bids, SPACE) != null);
        // Nothing has been made a finalist yet, so the header counts zero.
        assertTrue(AppHost.texts(received).contains("已入围0个空间"));
    }

    /** The owner's app sends the tender on, as it does ten minutes after publishing. */
    private void sendOn(String tid) throws ReflectiveOperationException {
        // The service is created but never started. Its yxid and uid fields are set by reflection,
        // and sendTender is called at once instead of after the app's ten-minute wait.
        AutoSendTenderService service = Robolectric.buildService(AutoSendTenderService.class).create().get();
        set(service, "yxid", tid);
        set(service, "uid", OWNER);
        service.sendTender();
        // Lets the send request's reply arrive before the caller opens any screen that depends on
        // it.
        host.idle(1000);
    }

    @Test
    public void ownerMakesFinalistsOfTheBids() throws Exception {
        String tid = publishDemand("远航电子" + System.nanoTime() % 100000);
        signIn(BIDDER);
        // Two spaces are bid so that one can be made a finalist from its detail and the other by
        // batch.
        bid(tid, SPACE, OFFICE);
        signIn(OWNER);
        sendOn(tid);
        Activity received = open(ReceiveTenderActivity.class, tid);
        ListView bids = (ListView) received.findViewById(R.id.receiver_tender_listview);
        host.waitFor(() -> AppHost.find(bids, SPACE) != null && AppHost.find(bids, OFFICE) != null);
        // one from its space's detail
        tapRow(bids, OFFICE);
        Activity space = host.waitFor(() -> host.current() instanceof Intent_SpaceDetailsActivity);
        // The finalist button only gets its listener once the space detail has loaded, so clicking
        // earlier would do nothing.
        host.waitFor(() -> space.findViewById(R.id.Intent_ruwei_btn).hasOnClickListeners());
        space.findViewById(R.id.Intent_ruwei_btn).performClick();
        // Both conditions are required: the detail closes, and the bids screen underneath reloads
        // its count to 1.
        host.waitFor(() -> space.isFinishing() && AppHost.texts(received).contains("已入围1个空间"));
        // the other by batch
        received.findViewById(R.id.batch_operation_button).performClick();
        ((CheckBox) rowOf(bids, SPACE).findViewById(R.id.old_item_check)).setChecked(true);
        // In batch mode the checked row is made a finalist on finish, bringing the count from 1 to
        // 2.
        received.findViewById(R.id.finish_button).performClick();
        host.waitFor(() -> AppHost.texts(received).contains("已入围2个空间"));
        received.findViewById(R.id.finalist_button).performClick();
        Activity finalists = host.waitFor(() -> host.current() instanceof FinalistsTenderActivity);
        ListView list = (ListView) finalists.findViewById(R.id.finialists_tender_listview);
        // The finalists screen must list both spaces: the one added from its detail and the one
        // added by batch.
        host.waitFor(() -> AppHost.find(list, SPACE) != null && AppHost.find(list, OFFICE) != null);
    }

    @Test
    public void bidderClosesHisBidWhileTheDemandIsOpen() throws Exception {
        String company = "青松文化" + System.nanoTime() % 100000;
        String tid = publishDemand(company);
        signIn(BIDDER);
        bid(tid, SPACE);
        Activity mine = open(MyTenderListActivity.class, null);
        ListView list = (ListView) mine.findViewById(R.id.listview);
        host.waitFor(() -> AppHost.find(list, company + "求租写字楼") != null);
        tapRow(list, company + "求租写字楼");
        Activity detail = host.waitFor(() -> host.current() instanceof TenderDetailActivity);
        // The detail is ready once it offers the close action and lists the bid space.
        host.waitFor(() -> AppHost.texts(detail).contains("关闭投标") && AppHost.find(detail.findViewById(R.id.listview), SPACE) != null);
        detail.findViewById(R.id.tv_close).performClick();
        // Closing finishes the detail, and the demand's row disappears from the bidder's list that
        // is still open underneath.
        host.waitFor(() -> detail.isFinishing() && AppHost.find(list, company + "求租写字楼") == null);
    }

    @Test
    public void aBidIsNotClosedOnceTheTenderIsSentOn() throws Exception {
        String tid = publishDemand("白鹭印务" + System.nanoTime() % 100000);
        signIn(BIDDER);
        bid(tid, SPACE);
        Activity detail = open(TenderDetailActivity.class, tid);
        host.waitFor(() -> AppHost.texts(detail).contains("关闭投标"));
        // Sending the tender on while the detail is open makes the later close request refused by
        // the server.
        sendOn(tid);
        detail.findViewById(R.id.tv_close).performClick();
        host.waitFor(() -> "该意向已停止投标".equals(ShadowToast.getTextOfLatestToast()));
        // A refused close leaves the detail open; only the toast reports it.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void publishedDemandsListTheOwnersDemand() throws Exception {
        String company = "金穗商贸" + System.nanoTime() % 100000;
        publishDemand(company);
        // opened as a dordator://funcmessage link names it, with the uid in its query
        OldDemandTestSupport.app().startActivity(new Intent(OldDemandTestSupport.app(), PublishedIntentActivity.class)
                .putExtra("uid", OWNER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The uid extra is the only input; the screen lists that user's demands.
        Activity published = host.idle(0);
        host.waitFor(() -> AppHost.find(published.findViewById(R.id.listV_publishedI), company + "求租写字楼") != null);
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField searches only the runtime class itself. A field declared in a
        // superclass throws NoSuchFieldException.
        Field f = target.getClass().getDeclaredField(name);
        // setAccessible lets the test write private fields of the service.
        f.setAccessible(true);
        f.set(target, value);
    }
}
