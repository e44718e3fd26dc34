/*
 * Map moves drive the cycle: each finished move asks the server for level-3 areas inside the
 * visible bounds, and the reply redraws every marker, marking areas already chosen. A tap on a
 * marker toggles that area in the areas map and asks again, so the markers redraw with the new
 * choice. The asked field makes only the newest request's reply count, and mapView being null
 * after onDestroy keeps late replies and callbacks from touching the map.
 */
package com.dordator.housing.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.IntentReleaseEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.MapHouseResult2;
import com.dordator.housing.http.send.SpacePy2Param;

import java.util.LinkedHashMap;

/**
 * The lower panel of the demand form (ReleaseIntentActivity): a map of the areas around the place
 * the form was opened from ("zxlng".."yslat" and "typieds" of the map page). A tap on an area's
 * marker adds it to the demand's areas or takes it out; "发布" publishes the demand with the areas'
 * ids (IntentReleaseEvent, which ReleaseIntentFragment handles).
 */
public class DeliverIntentFragment extends BaseFragment implements BaiduMap.OnMarkerClickListener,
        BaiduMap.OnMapStatusChangeListener, View.OnClickListener {

    @InjectView(R.id.deliver_area_tv)
    private TextView areaText;
    @InjectView(R.id.deliver_release_btn)
    private Button releaseButton;

    private View rootView;
    private MapView mapView;
    private BaiduMap baiduMap;
    /** Chosen areas, id to name, in the order tapped. */
    private final LinkedHashMap<Integer, String> areas = new LinkedHashMap<Integer, String>();
    /** The last part of the map asked for: a reply for an earlier one comes too late to show. */
    private SpacePy2Param asked;

    public static DeliverIntentFragment newInstance(Bundle args) {
        DeliverIntentFragment fragment = new DeliverIntentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_deliver_intent, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mapView = (MapView) rootView.findViewById(R.id.deliver_bmapView);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        baiduMap.setOnMarkerClickListener(this);
        baiduMap.setOnMapStatusChangeListener(this);
        releaseButton.setOnClickListener(this);
        // Missing arguments read as zeros, so the session position is used.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        LatLng target = null;
        // A yslat of zero means no bounds were passed. With bounds the map opens at their centre:
        // for example zxlat 30 and yslat 32 put the target at latitude 31.
        if (args.getFloat("yslat") != 0) {
            target = new LatLngBounds(new LatLng(args.getFloat("zxlat"), args.getFloat("zxlng")),
                    new LatLng(args.getFloat("yslat"), args.getFloat("yslng"))).getCenter();
        } else if (SessionPositionInfo.getInstance().getLatitude() != null) {
            SessionPositionInfo position = SessionPositionInfo.getInstance();
            target = new LatLng(Double.valueOf(position.getLatitude()), Double.valueOf(position.getLongitude()));
        }
        // Areas are requested only from onMapStatusChangeFinish and marker taps, not here.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(target).zoom(13).build()));
    }

    /** The areas of the part of the map shown, of the demand map's type (office when none). */
    private void requestAreas(MapStatus status) {
        SpacePy2Param param = new SpacePy2Param();
        // A type above 10 loses 10, so demand map type 12 asks for area type 2; 10 or less falls
        // back to the session's type.
        int type = getArguments() != null ? getArguments().getInt("typieds", 11) : 11;
        param.typeid = type > 10 ? type - 10 : SessionPositionInfo.getInstance().getTypeid();
        param.level = 3;
        // The southwest corner fills the zx fields and the northeast corner the ys fields, the
        // same naming the arguments use.
        param.zxlng = (float) status.bound.southwest.longitude;
        param.zxlat = (float) status.bound.southwest.latitude;
        param.yslng = (float) status.bound.northeast.longitude;
        param.yslat = (float) status.bound.northeast.latitude;
        // Stored before sending so onTaskComplete can compare the reply's param by identity.
        asked = param;
        RequestManager.getInstance(getActivity()).request(param, ServiceMap.MAP_PY123, 10, this);
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(ServiceMap.MAP_PY123.getApiName()) && task.isSuccess()
                && mapView != null && task.param == asked) {
            MapHouseResult2 result = (MapHouseResult2) task.result;
            // Old markers are removed even when the reply has no body, leaving the map empty.
            baiduMap.clear();
            if (result.body == null) {
                return;
            }
            for (MapHouseResult2.HouseInfo2 area : result.body) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.house_infoview, null);
                TextView count = (TextView) view.findViewById(R.id.house_info_name);
                TextView name = (TextView) view.findViewById(R.id.house_info_snum);
                // Chosen areas get a different round background, so each redraw shows the current
                // selection.
                count.setBackgroundResource(areas.containsKey(area.spaceid) ? R.mipmap.round_industrial_park : R.mipmap.round);
                name.setBackgroundResource(R.mipmap.bg2);
                count.setText(area.wynum + "");
                name.setText(area.spacename);
                Bundle bundle = new Bundle();
                // The area rides on the marker so onMarkerClick can read its id and name back.
                bundle.putSerializable("data", area);
                baiduMap.addOverlay(new MarkerOptions().position(new LatLng(Double.valueOf(area.lat), Double.valueOf(area.lng)))
                        .icon(BitmapDescriptorFactory.fromView(view)).extraInfo(bundle));
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers without extra data are not handled here, and false leaves the tap to the map.
        if (marker.getExtraInfo() == null) {
            return false;
        }
        MapHouseResult2.HouseInfo2 area = (MapHouseResult2.HouseInfo2) marker.getExtraInfo().getSerializable("data");
        if (areas.containsKey(area.spaceid)) {
            areas.remove(area.spaceid);
        } else {
            areas.put(area.spaceid, area.spacename);
        }
        // The label lists chosen names in tap order joined with 、, and is empty when none remain.
        areaText.setText(TextUtils.join("、", areas.values()));
        // Asking again redraws the markers so the tapped one changes background.
        requestAreas(baiduMap.getMapStatus());
        return true;
    }

    @Override
    public void onClick(View v) {
        if (areas.isEmpty()) {
            Toast.makeText(getActivity(), "请在地图上选择意向区域", Toast.LENGTH_SHORT).show();
            return;
        }
        IntentReleaseEvent event = new IntentReleaseEvent();
        // Ids are joined in tap order: choosing 5 then 9 posts "5,9".
        event.setYxarea(TextUtils.join(",", areas.keySet()));
        EventBus.getDefault().post(event);
    }

    /**
     * The start and in-progress callbacks are empty; only a finished move triggers a request.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // After onDestroy mapView is null, so a late callback asks for nothing.
        if (mapView != null) {
            requestAreas(status);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Markers are cleared before the map view is destroyed, and the view is then dropped so
        // later replies see null.
        baiduMap.clear();
        mapView.onDestroy();
        mapView = null;
    }
}
