package com.dordator.housing.cropimg;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The crop screens' base: tells the listeners that it added (a running background job's progress
 * dialog) when it is destroyed.
 */
public class MonitoredActivity extends Activity {

    /** Told when the screen is destroyed. */
    public interface LifeCycleListener {
        void onActivityDestroyed(MonitoredActivity activity);
    }

    private final ArrayList<LifeCycleListener> listeners = new ArrayList<LifeCycleListener>();

    public void addLifeCycleListener(LifeCycleListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeLifeCycleListener(LifeCycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (LifeCycleListener listener : new ArrayList<LifeCycleListener>(listeners)) {
            listener.onActivityDestroyed(this);
        }
    }
}
