package com.dordator.housing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dordator.housing.activity.MainActivity;
import com.dordator.housing.data.SharedPrefs;

/**
 * The guide's last button: the guide is not shown again, and the main screen opens.
 */
class StartClickListener implements View.OnClickListener {
    private final WelcomeFragment fragment;

    public StartClickListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Activity activity = fragment.getActivity();
        SharedPrefs.putBoolean(activity, "isGuideShown", true);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
