package com.dordator.housing.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.dordator.housing.R;
import com.dordator.housing.activity.IntentDetailsActivity;
import com.dordator.housing.activity.NewsListActivity;
import com.dordator.housing.activity.ReceiveTenderActivity;
import com.dordator.housing.activity.TenderDetailActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.ForceQuitEvent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduPushReceiver extends PushMessageReceiver {

    /**
     * Every onMessage call overwrites these fields; they carry the parsed message from the parsing
     * step to the notification step within the same call.
     */
    private String title;
    private String description;
    private PendingIntent pendingIntent;
    private String uid;
    private int type;
    /**
     * Copied from type and used as the notification id, so a newer message of the same type
     * replaces the earlier notification.
     */
    private int notifyType;
    private String yxid;

    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;

        Log.d("mytext", responseString);

        // A zero error code means the bind succeeded. Otherwise the error code is stored as text
        // under the same key, so "CHANNEL" holds either a channel id or a numeric error code.
        if (errorCode == 0) {
            // 绑定成功
            SharedPrefs.putString(context, "CHANNEL", channelId);
        } else {
            SharedPrefs.putString(context, "CHANNEL", errorCode + "");
        }
    }

    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        String messageString = "透传消息 message=\"" + message
                + "\" customContentString=" + customContentString;

        if (message != null) {
            try {
                // optString yields "" and optInt yields 0 for absent keys. Malformed JSON returns
                // before any notification is shown.
                JSONObject jsonObject = new JSONObject(message);
                title = jsonObject.optString("title");
                description = jsonObject.optString("description");
                uid = jsonObject.optString("uid");
                type = jsonObject.optInt("type");
                yxid = jsonObject.optString("yxid");

            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            String myUid = PreferUserUtils.readString(context, PreferUserUtils.AccountField.UID);
            // A uid of "-1" targets every user; any other uid must equal the stored UID. An absent
            // uid parses as "", so it passes only when the stored UID also equals "". A broadcast
            // reaches a logged-out user (empty stored UID) only for type 1; for example, uid "-1"
            // with type 3 and no login is dropped.
            if (!uid.equals("-1"))
            {
                if (!uid.equals(myUid)) {
                    return;
                }
            } else {
                if (TextUtils.isEmpty(myUid) && type != 1) {
                    return;
                }
            }
            notifyType = type;
            StringBuilder sb = new StringBuilder();
            // Types 2 and 4 check the uid against the stored UID again, so a "-1" broadcast of
            // these types leaves the builder empty and shows nothing. Types 3 and 5 open the same
            // detail screen. Type 6 and unknown types also leave the builder empty.
            switch (type) {
                case 1:
                    sb.append("dordator://funcmessage/" + NewsListActivity.class.getName());
                    break;
                case 2:
                    if (uid != null && uid.equals(PreferUserUtils.readString(context, PreferUserUtils.AccountField.UID))) {
                        sb.append("dordator://funcmessage/" + ReceiveTenderActivity.class.getName() + "?tid=" + yxid + "#");
                    }
                    break;
                case 3:
                case 5:
                    sb.append("dordator://funcmessage/" + IntentDetailsActivity.class.getName() + "?tid=" + yxid + "#");
                    break;
                case 4:
                    if (uid != null && uid.equals(PreferUserUtils.readString(context, PreferUserUtils.AccountField.UID))) {
                        sb.append("dordator://funcmessage/" + TenderDetailActivity.class.getName() + "?tid=" + yxid + "#");
                    }
                    break;
                case 6:
                    ForceQuitEvent forceQuitEvent = new ForceQuitEvent();
                    forceQuitEvent.setDescription(description);
                    forceQuitEvent.setTitle(title);
                    EventBus.getDefault().post(forceQuitEvent);
                    break;

                default:
                    break;
            }
            // An empty builder (type 6, unknown types, or a uid mismatch for 2 and 4) means no
            // notification is shown.
            if (!TextUtils.isEmpty(sb.toString())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()));
                // Intent equality includes the data URI, so messages with different targets or
                // tids get distinct PendingIntents even though they share request code 0.
                pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

                // Type 1 uses the mipmap launcher icon and an explicit timestamp, while the other
                // types use the drawable icon. setDefaults(1) is the default sound, and priority 0
                // is the default priority.
                if (notifyType == 1) {
                    NotificationManager notificationManager =
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                    builder.setContentTitle(title).setContentText(description).setContentIntent(pendingIntent)
                            .setWhen(System.currentTimeMillis()).setPriority(0).setAutoCancel(true).setDefaults(1)
                            .setSmallIcon(R.mipmap.ic_launcher);
                    notificationManager.notify(notifyType, builder.build());
                } else {
                    String contentTitle = title;
                    NotificationManager notificationManager =
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                    if (notifyType == 2) {
                        // 累计收到的标书数量
                        int bidsCount = SharedPrefs.getInt(context, "BIDSCOUNT", 0) + 1;
                        SharedPrefs.putInt(context, "BIDSCOUNT", bidsCount);
                        contentTitle = "你收到" + bidsCount + "份标书";
                    }
                    builder.setContentTitle(contentTitle).setContentText(description).setContentIntent(pendingIntent)
                            .setPriority(0).setAutoCancel(true).setDefaults(1)
                            .setSmallIcon(R.drawable.ic_launcher);
                    notificationManager.notify(notifyType, builder.build());
                }
            }
        }
    }



    /**
     * The click and arrival callbacks only assemble a string and then discard it.
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContentString;
    }

    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "onNotificationArrived  title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContentString;
    }

    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;

        Log.d("mytext", "addTag:" + responseString);
    }

    /**
     * Tag listing results are ignored.
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {

    }

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;

        Log.d("mytext", responseString);
    }

    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;

        Log.d("mytext", "delTag:" + responseString);
    }

}
