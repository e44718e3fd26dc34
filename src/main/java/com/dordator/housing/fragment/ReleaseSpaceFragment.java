/*
 * Shows three tappable entries, each opening a different release screen, with the target screen
 * chosen by view id in onClick. All three layouts are injected through @InjectView and get a
 * ViewClickListener built with this fragment. Before opening any screen, openReleaseActivity
 * checks the stored user id and sends the user to the login screen instead when it is empty.
 */
package com.dordator.housing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dordator.housing.R;
import com.dordator.housing.activity.LoginActivity;
import com.dordator.housing.activity.ReleaseIndustryActivity;
import com.dordator.housing.activity.ReleaseLandActivity;
import com.dordator.housing.activity.ReleaseStoreActivity;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.tools.ViewClickListener;

public class ReleaseSpaceFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(id = R.id.workBuilding)
    private LinearLayout workBuildingLayout;
    @InjectView(id = R.id.industrialpark)
    private LinearLayout industrialParkLayout;
    @InjectView(id = R.id.developeArea)
    private LinearLayout developAreaLayout;

    public ReleaseSpaceFragment() {
        super();
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_space, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here rather than in onCreateView, after the activity is created
        // and the injected layouts are set.
        workBuildingLayout.setOnClickListener(new ViewClickListener(this));
        industrialParkLayout.setOnClickListener(new ViewClickListener(this));
        developAreaLayout.setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three entries fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.workBuilding:
                openReleaseActivity(ReleaseStoreActivity.class);
                break;

            case R.id.industrialpark:
                openReleaseActivity(ReleaseIndustryActivity.class);
                break;

            case R.id.developeArea:
                openReleaseActivity(ReleaseLandActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * When the uid is null or empty only LoginActivity is started; the requested screen is not
     * opened after login by this code.
     */
    private void openReleaseActivity(Class<?> cls) {
        String user = PreferUserUtils.getInstance(getActivity()).getUid();
        if (TextUtils.isEmpty(user)) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), cls);
            startActivity(intent);
        }
    }
}
