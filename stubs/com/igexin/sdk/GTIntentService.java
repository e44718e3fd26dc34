// Stand-in for the GeTui push SDK's GTIntentService (not served by any registry): the service
// whose callbacks the app implements; the PushManager stand-in calls them.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    public abstract void onReceiveServicePid(Context context, int pid);

    /** A pass-through message. */
    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    /** The client id the push server gave this device. */
    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    /** The answer to a command sent to the push server. */
    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
