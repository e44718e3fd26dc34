// Stand-in for Baidu Location SDK's LocationClient (not served by any registry): location is not
// rebuilt, so each request, once started, answers the listeners on the main thread with the
// device position that the settings give, or an unknown location (see BDLocation).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;
    private boolean answerPending;

    private final Runnable answer = new Runnable() {
        @Override
        public void run() {
            answerPending = false;
            if (started) {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(new BDLocation());
                }
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /** Starts locating; the first answer follows. */
    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(answer);
        answerPending = false;
    }

    /** Asks for one more answer (one is sent however often this is asked before it goes). */
    public void requestLocation() {
        if (started && !answerPending) {
            answerPending = true;
            handler.post(answer);
        }
    }
}
