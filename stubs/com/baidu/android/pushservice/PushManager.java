// Stand-in for Baidu Push SDK's PushManager (not served by any registry). No push service is
// reached: startWork binds at once with this install's channel id, and pushMessage (what the
// replacement server calls to push) hands a message to the app's push receiver as the SDK would.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;
import java.util.UUID;

public class PushManager {

    private static Context context;

    public static void startWork(Context appContext, int loginType, String apiKey) {
        context = appContext.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("pushservice", Context.MODE_PRIVATE);
        String channelId = prefs.getString("channel_id", null);
        if (channelId == null) {
            channelId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("channel_id", channelId).commit();
        }
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_BIND).setPackage(context.getPackageName())
                .putExtra("error_code", 0).putExtra("app_id", apiKey).putExtra("user_id", channelId)
                .putExtra("channel_id", channelId).putExtra("request_id", UUID.randomUUID().toString()));
    }

    public static void setTags(Context context, List<String> tags) {
    }

    public static void delTags(Context context, List<String> tags) {
    }

    /** A message pushed to this device; it arrives only once the app has called startWork. */
    public static void pushMessage(String message, String customContent) {
        if (context != null) {
            context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE).setPackage(context.getPackageName())
                    .putExtra("message", message).putExtra("custom_content", customContent));
        }
    }
}
