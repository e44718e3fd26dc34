/*
 * Bottom-sheet dialog offering three map apps for driving directions to the point stored by
 * setLocation. Each option builds that app's URI scheme string. Baidu gets the coordinates as
 * given, while the other two get them converted by bd09ToGcj02 first. openMap launches the URI
 * only if an installed app resolves it, and otherwise shows a toast. Every tap, including cancel,
 * dismisses the dialog, and onStart pins the window to the bottom edge at full width.
 */
package com.dordator.housing.common.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dordator.housing.R;
import com.dordator.housing.common.base.BaseDialogFragment;
import com.dordator.housing.common.databinding.CommonNavigationFragmentBinding;
import com.dordator.housing.common.utils.ToastUtils;

import java.util.Locale;

/**
 * 底部弹出的导航选择：用百度、高德或腾讯地图导航到 setLocation 给出的位置（百度坐标）
 */
public class NavigationFragment extends BaseDialogFragment<CommonNavigationFragmentBinding> {

    /**
     * Both stay 0 until setLocation is called, and nothing here checks that it was, so call it
     * before the dialog is shown.
     */
    private double lat;
    private double lng;

    public void setLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.c_BottomFragmentDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.c_fragment_navigation;
    }

    @Override
    protected void setListeners() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four buttons share this one listener, which forwards to onClick, where the
                // view id picks the action.
                NavigationFragment.this.onClick(v);
            }
        };
        binding.tvBaidu.setOnClickListener(listener);
        binding.tvGaode.setOnClickListener(listener);
        binding.tvTencent.setOnClickListener(listener);
        binding.tvCancel.setOnClickListener(listener);
    }

    @Override
    protected void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_navigation_baidu) {
            // Locale.US keeps the decimal separator a dot on devices whose locale uses a comma; %f
            // writes six decimals, for example 39.915000.
            openMap(String.format(Locale.US,
                    "baidumap://map/direction?destination=latlng:%f,%f|name:目的地&mode=driving", lat, lng));
        } else if (id == R.id.tv_navigation_gaode) {
            double[] gcj = bd09ToGcj02(lat, lng);
            openMap(String.format(Locale.US,
                    "amapuri://route/plan/?dlat=%f&dlon=%f&dname=目的地&dev=0&t=0", gcj[0], gcj[1]));
        } else if (id == R.id.tv_navigation_tencent) {
            double[] gcj = bd09ToGcj02(lat, lng);
            openMap(String.format(Locale.US,
                    "qqmap://map/routeplan?type=drive&to=目的地&tocoord=%f,%f", gcj[0], gcj[1]));
        }
        // Runs for every id, so the dialog closes after launching a map, after the not-installed
        // toast, or on cancel.
        dismiss();
    }

    private void openMap(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // resolveActivity returns null when no installed app handles the scheme, so startActivity
        // is only reached when a handler exists.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtils.showToast(getActivity(), getString(R.string.c_navigation_not_installed));
        }
    }

    /**
     * 百度坐标（BD-09）转国测局坐标（GCJ-02），高德、腾讯用后者
     */
    private static double[] bd09ToGcj02(double bdLat, double bdLng) {
        double x = bdLng - 0.0065;
        double y = bdLat - 0.006;
        // Shifts the point by fixed offsets, then takes its radius and angle, each with a small
        // sinusoidal correction; the result is rebuilt from that polar form.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        // Index 0 is latitude, the sine (y) component, and index 1 is longitude, which is how the
        // callers read gcj[0] and gcj[1].
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Done in onStart because the dialog's window exists by then; bottom gravity and
            // MATCH_PARENT width make the dialog span the bottom edge.
            window.setWindowAnimations(R.style.c_bottomWindowAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
