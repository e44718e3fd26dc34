package com.dordator.housing.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dordator.housing.data.SharedPrefs;

import java.lang.ref.WeakReference;

/**
 * Message 10 ends the splash: the guide on a first run, else the main screen with the launch
 * link handed on as "dataString".
 */
class LancherHandler extends Handler {
    WeakReference<LancherActivity> weakReference;

    public LancherHandler(LancherActivity activity) {
        weakReference = new WeakReference<LancherActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        LancherActivity activity = weakReference.get();
        if (msg.what != 10 || activity == null || activity.isFinishing())
            return;
        Intent intent;
        if (SharedPrefs.getBoolean(activity, "isGuideShown", false)) {
            intent = new Intent(activity, MainActivity.class);
            intent.putExtra("dataString", activity.dataString);
        } else {
            intent = new Intent(activity, WelcomeActivity.class);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
