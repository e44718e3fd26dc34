package com.dordator.housing.lib.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.dordator.bus.OkBus;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.log.AppLog;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.lib.R;
import com.dordator.core.utils.StringUtils;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.cache.CityCache;
import com.dordator.modelc.prefs.ImageUrls;
import com.dordator.modelc.prefs.UserSession;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class GeTuiIntentService extends GTIntentService {

    /**
     * Assigned in parsePayload for each message and passed straight to showNotification.
     */
    private PendingIntent pendingIntent;

    private static final String logTag = "PushService";

    /**
     * 为了观察透传数据变化.
     */
    private static int receivedCount = 0;
    /**
     * Filled from the latest payload by parsePayload and overwritten by each message; optString
     * leaves a field as "" when its key is missing.
     */
    private String title;
    private String content;
    private String type;
    private String pushId;
    private String param;
    private String param1;
    private String param2;
    /**
     * uid is written both from AccountCache in onReceiveClientId and from the payload's "uid";
     * bindClientId sends whichever value was written last.
     */
    private String uid;
    private String clientId;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(logTag, "onReceiveServicePid -> " + pid);
    }

    /**
     * 处理透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        // The feedback receipt below is sent for every message, even when the payload is null or
        // not valid JSON.
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d(logTag, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d(logTag, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = "
                + pkg + "\ncid = " + cid);

        if (payload == null) {
            Log.e(logTag, "receiver payload = null");
        } else {
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Log.d(logTag, "receiver payload = " + data);

            //解析数据
            parsePayload(context, data);

            // The counter suffix is added only after parsing, so parsePayload always sees the
            // unmodified text.
            if (data.equals("收到一条透传测试消息")) {
                data += "-" + receivedCount;
                receivedCount++;
            }
        }

        Log.d(logTag, "----------------------------------------------------------------------------------------------");
    }

    /**
     * 接收 cid
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        AppLog.e(logTag, "onReceiveClientId -> " + "clientid = " + clientId);
        //保存 cid
        CityCache.getInstance(context).setClientId(clientId);

        // uid and clientId are stored in fields because bindClientId reads them instead of taking
        // arguments.
        uid = AccountCache.getInstance().getUid();
        this.clientId = clientId;

        if (clientId != null && !"".equals(clientId)) {
            AppLog.e(logTag, "绑定成功");
            // bindClientId sends the user id only when ImageUrls.isEnabled() is true and null
            // otherwise; it does not inspect the server's reply.
            bindClientId();
        } else {
            AppLog.e(logTag, "绑定失败");
        }
    }

    /**
     * cid 离线上线通知
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(logTag, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    /**
     * 各种事件处理回执
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(logTag, "onReceiveCommandResult -> " + cmdMessage);
    }

    /**
     * 解析透传数据并显示通知
     */
    private void parsePayload(Context context, String data) {
        if (data != null) {

            JSONObject obj = null;
            try {
                obj = new JSONObject(data);

                // optString returns "" for an absent key, so a payload without "type" or "push_id"
                // still reaches the checks below with empty strings.
                uid = obj.optString("uid");
                title = obj.optString("title");
                content = obj.optString("content");
                type = obj.optString("type");
                pushId = obj.optString("push_id");
                param = obj.optString("param");
                param1 = obj.optString("param1");
                param2 = obj.optString("param2");

            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            // If the payload is not valid JSON, the method returns above and no notification is
            // shown.
            boolean isPushOpen = ImageUrls.isEnabled();

            // Type 6 skips the city check but builds no URI below, so it only fires the sticky
            // event 250 and never shows a notification; every other type needs both isEnabled()
            // and isCorrectCity().
            if (isPushOpen && (CityCache.getInstance(context).isCorrectCity() || NumberUtils.parseInt(type) == 6)) {
                StringBuilder stringBuilder = new StringBuilder();


                switch (NumberUtils.parseInt(type)) {
                    case 9:   //空间
                        stringBuilder.append("kjjc://").append("spacedetail").append("?id=").append(param).append("&typeid=").append(param1);
                        break;
                    case 14:   //项目
                        stringBuilder.append("kjjc://").append("projectdetail").append("?id=").append(param).append("&typeid=").append(param1);
                        break;

                    case 19:  //链接
                        stringBuilder.append("kjjc://").append("getuiPushHttpLink");
                        // The link is passed through StringUtils.encode before it is appended as
                        // the url query value.
                        stringBuilder.append("?url=" + StringUtils.encode(param));
                        break;
                    case 6:
                        OkBus.getInstance().onStickyEvent(250);
                        break;
                    case 17:   //资讯
                        stringBuilder.append("kjjc://").append("newsdetail").append("?newsdetail=").append(pushId);
                        break;
                    default:
                        stringBuilder.append("kjjc://");
                        break;
                }
                String uri = stringBuilder.toString();
                // The builder stays empty only in case 6.
                if (!TextUtils.isEmpty(uri)) {
                    Intent notifyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    // With request code 0 and flags 0, Android returns an existing PendingIntent
                    // whose intent matches (same action and URI) instead of creating a new one, so
                    // two pushes with the same deep link share one.
                    pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, 0);

                    showNotification(context, title, content, pendingIntent, NumberUtils.parseInt(pushId));

                }
            }

        }
    }

    /**
     * 显示通知栏
     */
    public void showNotification(Context context, String title, String text, PendingIntent intent, int notifyId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder
                .setContentTitle(title) //设置通知栏标题
                .setContentText(text)   //设置通知栏显示的内容
                .setContentIntent(intent)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT) //设置该通知优先级
                .setAutoCancel(true)     //设置这个标志当用户单击面板就可以让通知将自动取消
                .setSmallIcon(R.mipmap.lib_icon_launcher);     //设置通知小ICON

        // Example: pushId "25" gives notification ID 1025, and a later push with the same pushId
        // replaces that entry instead of adding a second one.
        final Notification notification = builder.build();


        //通知ID为pushId加1000
        manager.notify(notifyId + 1000, notification);
    }

    //绑定到服务端
    private void bindClientId() {
        //绑定推送
        MineApi.bindClientId(1000, uid, clientId, ImageUrls.isEnabled() ? String.valueOf(UserSession.getUserId()) : null, new ApiCallback<BaseData<String>>());

    }
}
