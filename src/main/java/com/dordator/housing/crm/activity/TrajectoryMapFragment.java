/*
 * Draws one trajectory on a map. Each point of the result passed to newInstance becomes a centered
 * marker, and consecutive points are joined by a polyline when there are at least two. The map is
 * centered on the first point at zoom 15. The fragment's pause, resume and destroy callbacks are
 * forwarded to the MapView.
 */
package com.dordator.housing.crm.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.response.TrajectoryResult;
import com.dordator.housing.http.response.TrajectoryResult.Trajectoryresult;

import java.util.ArrayList;
import java.util.List;

public class TrajectoryMapFragment extends BaseFragment{
	BaiduMap baiduMap;

	@InjectView(value = R.id.crm_bmapView)
	MapView mapView;
	
	private TrajectoryResult result;

	/**
	 * The result is stored in the arguments under "data", so a fragment the system recreates still
	 * has it. onActivityCreated reads it back.
	 */
	public static TrajectoryMapFragment newInstance(TrajectoryResult trajectory){
		TrajectoryMapFragment fragment =new TrajectoryMapFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("data", trajectory);
		fragment.setArguments(bundle);
		return fragment;	
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.crm_fragment_trajectorymap, null);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle bundle = getArguments();
		// Expects the arguments set by newInstance.
		result = (TrajectoryResult) bundle.getSerializable("data");
		baiduMap = mapView.getMap();
		ArrayList<Trajectoryresult> list = result.body;

		List<LatLng> points = new ArrayList<LatLng>();
		double numberLat;
		double numberLng;
		for (int i = 0; i < list.size(); i++) {
			// lat and lng arrive as strings. A non-numeric value makes parseDouble throw
			// NumberFormatException, and nothing is drawn.
			numberLat = Double.parseDouble(list.get(i).lat);
			numberLng = Double.parseDouble(list.get(i).lng);
			points.add(new LatLng(numberLat, numberLng));
		}
		// 没有轨迹点时不移动地图中心
		if (!points.isEmpty()) {
			MapStatusUpdate status = MapStatusUpdateFactory
					.newMapStatus(new MapStatus.Builder()
							.target(points.get(0)).zoom(15).build());
			baiduMap.setMapStatus(status);
		}

		// One icon descriptor is shared by every marker.
		final BitmapDescriptor icon = BitmapDescriptorFactory
				.fromResource(R.mipmap.page_map_location);

		for (int i = 0; i < points.size(); i++) {
			// 创建MarkerOptions对象
			MarkerOptions option = new MarkerOptions()
					.position(points.get(i)).icon(icon).draggable(true).anchor(0.5f, 0.5f);

			baiduMap.addOverlay(option);

		}
		// A line needs at least two points, so a single point gets only a marker. For example, 3
		// points give 3 markers and a line of 2 segments.
		if (points.size() > 1) {
			// 创建折线的配置项
			PolylineOptions polylineOption = new PolylineOptions()
					.width(5).color(0xaaFF0000).points(points);

			// 在地图上添加折线的配置项
			baiduMap.addOverlay(polylineOption);
		}
	}
	@Override
	public void onPause() {
		// The map is paused before the fragment's own pause.
		mapView.onPause();
		super.onPause();
	}
	
	@Override
	public void onResume() {
		mapView.onResume();
		super.onResume();
	}
	
	@Override
	public void onDestroy() {
		// Releases the map view before the fragment itself is destroyed.
		mapView.onDestroy();
		super.onDestroy();
	}

}
