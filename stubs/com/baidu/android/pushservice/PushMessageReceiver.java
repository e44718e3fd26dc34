// Stand-in for Baidu Push SDK's PushMessageReceiver (not served by any registry): the app's receiver
// subclasses it; PushManager's broadcasts are handed to the matching callback.
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    /** a pass-through message: extras "message" and "custom_content" */
    public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
    /** the answer to startWork: extras "error_code", "app_id", "user_id", "channel_id", "request_id" */
    public static final String ACTION_BIND = "com.baidu.android.pushservice.action.RECEIVE";

    /**
     * Only pass-through messages and bind answers reach a callback in this stub, unlike Baidu's
     * receiver, which also delivers unbind, tag and notification events to the other callbacks.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ACTION_MESSAGE.equals(intent.getAction())) {
            onMessage(context, intent.getStringExtra("message"), intent.getStringExtra("custom_content"));
        } else if (ACTION_BIND.equals(intent.getAction())) {
            onBind(context, intent.getIntExtra("error_code", 0), intent.getStringExtra("app_id"),
                    intent.getStringExtra("user_id"), intent.getStringExtra("channel_id"),
                    intent.getStringExtra("request_id"));
        }
    }

    public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    public abstract void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

    public abstract void onMessage(Context context, String message, String customContentString);

    public abstract void onNotificationClicked(Context context, String title, String description, String customContentString);

    public abstract void onNotificationArrived(Context context, String title, String description, String customContentString);
}
