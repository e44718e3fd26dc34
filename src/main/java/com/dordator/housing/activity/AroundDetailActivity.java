/*
 * Shows the surroundings of one property. onCreate reads "type" and "id" from the "data" bundle
 * extra and sends a PYZBHJ request with this activity as the callback. When the result arrives,
 * onTaskComplete adds one row per nearby project and one row per resident company. It then centres
 * the Baidu map on the property and puts a marker there. The resume, pause and destroy callbacks
 * pass on to the MapView, which needs them to manage its own lifecycle.
 */
package com.dordator.housing.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.PyzhhjResult;
import com.dordator.housing.http.send.PyzbhjParam;

/**
 * 商圈周边环境 显示界面
 */
public class AroundDetailActivity extends BaseSwipeActivity implements View.OnClickListener {

    @InjectView(R.id.back_btn)
    private ImageView backButton;
    @InjectView(R.id.title)
    private TextView titleView;

    @InjectView(R.id.zhoubian_layout)
    private LinearLayout zhoubianLayout;
    @InjectView(R.id.rz_layout)
    private LinearLayout rzLayout;
    private BaiduMap baiduMap;
    private MapView mapView = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around_detail);
        this.titleView.setText("周边环境");
        this.backButton.setOnClickListener(this);
        // The map view is looked up by hand, not injected. Zoom buttons are hidden and tilt and
        // rotate gestures are turned off, so the map stays flat.
        mapView = (MapView) findViewById(R.id.bmapView);
        mapView.showZoomControls(false);
        mapView.getMap().getUiSettings().setOverlookingGesturesEnabled(false);
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        this.baiduMap = mapView.getMap();

        // The "data" bundle is required: if it is missing, b.get throws a NullPointerException,
        // and a non-String value under either key throws a ClassCastException.
        Bundle b = getIntent().getBundleExtra("data");

        PyzbhjParam param = new PyzbhjParam();
        param.typeid = (String) b.get("type");
        param.wyid = (String) b.get("id");
        // Passing this as the callback sends the reply to onTaskComplete below.
        RequestManager.getInstance(this).execute(param, ServiceMap.PYZBHJ, 10, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the superclass and destroyed before the superclass, the reverse
        // of onResume, where it resumes after the superclass.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == this.backButton) {
            finish();
        }
    }

    /**
     * A single listener serves every project row; each row tells it which project was tapped
     * through the zbxm.id stored as its tag.
     */
    private View.OnClickListener itemClickListener = new AroundItemClickListener(this);

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        // Tasks are matched by API name, so replies to other services reaching this callback are
        // ignored here.
        if (task.serviceMap.getApiName().equals(
                ServiceMap.PYZBHJ.getApiName())) {
            // The cast comes before the success check, and result.msg is read after both branches,
            // so a PYZBHJ reply must carry a non-null PyzhhjResult.
            PyzhhjResult result = (PyzhhjResult) task.result;
            if (task.isSuccess()) {
                PyzhhjResult.PyzhhjInfo info = result.body;
                // A null or empty list adds no rows. Rows are appended without clearing, so a
                // second delivered result would add to the rows already shown.
                if (info.zbxm != null && info.zbxm.size() > 0) {
                    for (PyzhhjResult.Zbxm zbxm : info.zbxm) {
                        // With a null parent, the root layout's own layout_ attributes are not
                        // applied to the inflated row.
                        View inflate = LayoutInflater.from(context).inflate(R.layout.activity_around_zb_item, null);
                        TextView name = (TextView) inflate.findViewById(R.id.name_view);
                        name.setText(zbxm.title);

                        TextView space = (TextView) inflate.findViewById(R.id.space_view);
                        space.setText(zbxm.area);

                        inflate.setTag(zbxm.id);
                        inflate.setOnClickListener(itemClickListener);

                        zhoubianLayout.addView(inflate);
                    }
                }

                // rzqy is split on semicolons, and each piece is trimmed. For example, "A; B;"
                // splits into "A" and " B", because Java drops trailing empty parts, and shows as
                // "A" and "B".
                if (info.rzqy != null && !info.rzqy.equals("")) {
                    String[] rzs = info.rzqy.split(";");

                    for (String rz : rzs) {
                        View inflate = LayoutInflater.from(context).inflate(R.layout.activity_around_rz_item, null);
                        TextView name = (TextView) inflate.findViewById(R.id.name_view);
                        name.setText(rz.trim());
                        rzLayout.addView(inflate);
                    }
                }
                // lat and lng arrive as strings. A null value throws a NullPointerException and a
                // non-numeric one throws a NumberFormatException, which stops the map setup and
                // the later toast.
                LatLng loc = new LatLng(Double.valueOf(info.lat), Double.valueOf(info.lng));
                // The camera is centred on the property at zoom level 16 in one step.
                MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(loc).zoom(16f).build());
                baiduMap.setMapStatus(msu);
                BitmapDescriptor bt = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);

                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions()
                        .position(loc)
                        .icon(bt).zIndex(9).draggable(true);
                // The marker uses the icon_gcoding drawable, is drawn at z-index 9 and can be
                // dragged.
                baiduMap.addOverlay(option);

            }

            // The server message is shown for both successful and failed replies.
            Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
        }
    }
}
