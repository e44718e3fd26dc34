// Stand-in for the GeTui push SDK's PushManager (not served by any registry): push is not rebuilt,
// so starting the service and registering the receiving service register nothing, and no message
// ever arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Would start the push service; there is none, so nothing starts. */
    public void initialize(Context context, Class<?> pushService) {
    }

    /** Would name the service that receives push callbacks; nothing will call it. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
    }

    /** Would report a message's receipt to the push server; there is none, so it is not sent. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
