/*
 * Lets the user pick one of three kinds of listing to publish, each opening its own release
 * screen, but only when a uid is stored; otherwise the login screen opens. onActivityCreated sets
 * up the title bar and the click listeners. onClick maps the clicked view's id to a target
 * activity and passes it to startIfLoggedIn, which does the login check.
 */
package com.dordator.housing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.activity.LoginActivity;
import com.dordator.housing.activity.ReleaseIndustryActivity;
import com.dordator.housing.activity.ReleaseLandActivity;
import com.dordator.housing.activity.ReleaseSpaceActivity;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.tools.ViewClickListener;

public class TabReleaseFragment extends BaseFragment implements View.OnClickListener {
    @InjectView(id = R.id.back_btn)
    private ImageView backBtn;
    @InjectView(id = R.id.title)
    private TextView titleView;
    @InjectView(id = R.id.workBuilding)
    private LinearLayout workBuildingLayout;
    @InjectView(id = R.id.industrialpark)
    private LinearLayout industrialParkLayout;
    @InjectView(id = R.id.developeArea)
    private LinearLayout developAreaLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_fragment_release, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The back button of the shared title bar is hidden on this tab.
        backBtn.setVisibility(View.GONE);
        titleView.setText("选择发布类别");
        workBuildingLayout.setOnClickListener(new ViewClickListener(this));
        industrialParkLayout.setOnClickListener(new ViewClickListener(this));
        developAreaLayout.setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Any view id other than the three release entries falls to default and does nothing.
        switch (v.getId()) {
            case R.id.workBuilding:
                startIfLoggedIn(ReleaseSpaceActivity.class);
                break;
            case R.id.industrialpark:
                startIfLoggedIn(ReleaseIndustryActivity.class);
                break;
            case R.id.developeArea:
                startIfLoggedIn(ReleaseLandActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 跳转Activity,登录后才可进入，否则跳转到登陆页面
     */
    private void startIfLoggedIn(Class<?> clz) {
        // An empty uid opens LoginActivity with plain startActivity and no result code, so the
        // chosen release screen does not open on its own after login.
        String uid = PreferUserUtils.getInstance(getActivity()).getUid();
        if (TextUtils.isEmpty(uid)) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), clz);
            startActivity(intent);
        }
    }
}
