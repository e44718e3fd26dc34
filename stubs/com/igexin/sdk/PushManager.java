// Stand-in for the GeTui push SDK's PushManager (not served by any registry): push is not rebuilt.
// initialize starts the push service and gives this device a client id; the service that
// registerPushIntentService names then gets that id, and each payload that the replacement server
// sends to it through transmit (the push cloud's side of this stand-in), on the main thread, as
// the SDK hands them to the app.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private Class<? extends GTIntentService> intentService;
    private String clientId;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push service; the device's client id is made once and then kept. */
    public synchronized void initialize(Context context, Class<?> pushService) {
        this.context = context.getApplicationContext();
        this.context.startService(new Intent(this.context, pushService));
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    /** Names the service that receives push callbacks; it gets the client id at once. */
    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
        this.intentService = intentService;
        if (clientId != null) {
            final String id = clientId;
            handOn(service -> service.onReceiveClientId(this.context, id));
        }
    }

    /** Would report a message's receipt to the push cloud, which keeps none here: not sent. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    /**
     * The push cloud: hands the payload to this device if the client id is its own and a service
     * receives it; false when no such client listens.
     */
    public static boolean transmit(String clientId, String taskId, String messageId, byte[] payload) {
        synchronized (INSTANCE) {
            if (INSTANCE.intentService == null || !clientId.equals(INSTANCE.clientId)) {
                return false;
            }
            Context context = INSTANCE.context;
            GTTransmitMessage message = new GTTransmitMessage("stand-in", taskId, messageId, payload,
                    context.getPackageName(), clientId);
            INSTANCE.handOn(service -> service.onReceiveMessageData(context, message));
            return true;
        }
    }

    private interface Call {
        void on(GTIntentService service);
    }

    /** Runs the call on a new instance of the registered service, on the main thread. */
    private void handOn(Call call) {
        Class<? extends GTIntentService> cls = intentService;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                call.on(cls.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
