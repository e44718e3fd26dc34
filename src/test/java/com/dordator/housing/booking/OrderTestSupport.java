package com.dordator.housing.booking;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.UnitedOfficeDetailActivity;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.MeTestSupport;
import com.dordator.housing.me.activity.PaymentActivity;
import com.dordator.housing.me.activity.WewrokMessageActivity;
import com.dordator.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the order tests share: desks booked through the app's screens, orders made through the server's requests. */
final class OrderTestSupport {

    /** 张江众创空间's open desks */
    static final int DESKS = 200201;
    /** 望京创享空间's office for 6 */
    static final int OFFICE = 100302;

    private OrderTestSupport() {
    }

    /** From the home tab, books the count of 张江众创空间's desks for the contact and reaches the payment screen. */
    static PaymentActivity bookDesks(AppHost host, MainActivity main, int count, String contact) {
        Activity form = bookingForm(host, main, count);
        ((EditText) form.findViewById(com.dordator.housing.me.R.id.wewrok_edit_name)).setText(contact);
        MeTestSupport.click(MeTestSupport.root(form), "立即支付");
        return (PaymentActivity) host.waitFor(() -> host.current() instanceof PaymentActivity);
    }

    /** From the home tab, books the count of 张江众创空间's desks in its dialog (0: the field left empty) and reaches the booking form. */
    static WewrokMessageActivity bookingForm(AppHost host, MainActivity main, int count) {
        MeTestSupport.checkTab(host, main, 0);
        host.waitFor(() -> AppHost.texts(main).contains("张江众创空间"));
        BookingTestSupport.tapRow(main, "张江众创空间");
        Activity detail = host.waitFor(() -> host.current() instanceof UnitedOfficeDetailActivity
                && AppHost.texts(host.current()).contains("预约"));
        MeTestSupport.click(MeTestSupport.root(detail), "预约");
        host.idle(0);
        DialogFragment dialog = BookingTestSupport.dialog(detail);
        ((EditText) dialog.getDialog().findViewById(com.dordator.housing.home.R.id.et_Location_number)).setText(count > 0 ? String.valueOf(count) : "");
        MeTestSupport.click(dialog.getDialog().getWindow().getDecorView(), "立即预订");
        return (WewrokMessageActivity) host.waitFor(() -> host.current() instanceof WewrokMessageActivity
                && AppHost.texts(host.current()).contains("张江路88号"));
    }

    /** Makes a paid order of the signed-in user through the server's requests, as the app sends them; returns its id. */
    static String paidOrder(int station, int count) throws Exception {
        JsonObject order = request("home/union/subOrders", "dealType=" + station + "&custType=" + count
                + "&begNum=0&sourcePlatform=%E6%9D%8E%E9%9B%B7&orderTag=13900000000");
        String id = order.get("orderId").getAsString();
        request("mine/pay", "code=" + id + "&type=2&amount=" + order.get("price").getAsString());
        request("home/pay/notify", "payStatus=success&orderId=" + id);
        return id;
    }

    /** The data of the server's answer to a request; a refusal fails. */
    static JsonObject request(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = c.getInputStream().read(buffer)) > 0; ) {
            reply.write(buffer, 0, n);
        }
        JsonObject answer = new JsonParser().parse(reply.toString("UTF-8")).getAsJsonObject();
        if (answer.get("code").getAsInt() != 0) {
            throw new IllegalStateException(path + ": " + answer);
        }
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : answer;
    }
}
