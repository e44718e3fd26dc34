/*
 * Handles the release button for either the space map or the demand map: it reads the stored user
 * id, sends a user without one to login, and otherwise opens the demand release screen with the
 * map's area as extras, waiting for its result under request code 106.
 */
package com.dordator.housing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.dordator.housing.activity.LoginActivity;
import com.dordator.housing.activity.ReleaseIntentActivity;
import com.dordator.housing.data.PreferUserUtils;

/**
 * The release button of a map page publishes a demand for the area the map shows; a user who is
 * not logged in logs in first.
 */
class ReleaseClickListener implements View.OnClickListener {
    /**
     * Only one of these two is set, by whichever constructor was used; onClick takes the non-null
     * one.
     */
    private HouseSoilFragment houseFragment;
    private IntentFragment intentFragment;

    public ReleaseClickListener(HouseSoilFragment fragment) {
        this.houseFragment = fragment;
    }

    public ReleaseClickListener(IntentFragment fragment) {
        this.intentFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Fragment fragment = houseFragment != null ? houseFragment : intentFragment;
        // An empty uid means no login; the login screen opens without a result and the release
        // screen is not started.
        if (TextUtils.isEmpty(PreferUserUtils.getInstance(fragment.getActivity()).getUid())) {
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            return;
        }
        // The space map gives its search bounds, the demand map its saved state; either bundle
        // becomes the intent's extras.
        Bundle bounds = houseFragment != null ? houseFragment.getSearchBounds() : intentFragment.saveState();
        Intent intent = new Intent(fragment.getActivity(), ReleaseIntentActivity.class);
        intent.putExtras(bounds);
        fragment.startActivityForResult(intent, 106);
    }
}
