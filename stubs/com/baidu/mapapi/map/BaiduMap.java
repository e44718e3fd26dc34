// Stand-in for Baidu Map SDK's BaiduMap (not served by any registry): maps are not rebuilt, so
// nothing is drawn. It keeps the overlays in a list and the map's status (centre, zoom, and the
// area the view shows, worked out from the view's size on a Mercator projection), and tells the
// listeners when the map has loaded, when its status changes, and of touches and taps on it.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapRenderCallback {
        void onMapRenderFinished();
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private boolean statusUnsent;
    private final UiSettings uiSettings = new UiSettings();
    /** The map starts at the origin of the coordinates; the app moves it where it wants. */
    private LatLng target = new LatLng(0, 0);
    private float zoom = 12;
    private float minZoom = 3;
    private float maxZoom = 21;
    private boolean loaded;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private InfoWindow infoWindow;

    private OnMapStatusChangeListener statusChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapTouchListener touchListener;
    private OnMapClickListener clickListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMapRenderCallback renderCallback;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The zoom limits, highest first: (21, 12.1f) means 12.1 to 21; either order is taken. */
    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = Math.max(max, min);
        minZoom = Math.min(max, min);
    }

    /** The current status, with the area the view shows now. */
    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom, getMapStatusLimit());
    }

    /** The area the view shows at the current centre and zoom. */
    public LatLngBounds getMapStatusLimit() {
        // Web Mercator: the whole world is 256 * 2^zoom pixels wide.
        double worldPx = 256 * Math.pow(2, zoom);
        double halfLng = view.getWidth() / 2.0 * 360 / worldPx;
        double halfY = view.getHeight() / 2.0 * 2 * Math.PI / worldPx;
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(target.latitude) / 2));
        double north = Math.toDegrees(2 * Math.atan(Math.exp(y + halfY)) - Math.PI / 2);
        double south = Math.toDegrees(2 * Math.atan(Math.exp(y - halfY)) - Math.PI / 2);
        return new LatLngBounds(new LatLng(south, target.longitude - halfLng),
                new LatLng(north, target.longitude + halfLng));
    }

    /** The point under (x, y) of the view. */
    private LatLng pointAt(float x, float y) {
        double worldPx = 256 * Math.pow(2, zoom);
        double lng = target.longitude + (x - view.getWidth() / 2.0) * 360 / worldPx;
        double centreY = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(target.latitude) / 2));
        double pointY = centreY - (y - view.getHeight() / 2.0) * 2 * Math.PI / worldPx;
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(pointY)) - Math.PI / 2), lng);
    }

    /** A touch on the map view goes to the touch listener; a tap is a click on the point tapped. */
    void onTouch(MotionEvent event, boolean tap) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        if (tap && clickListener != null) {
            clickListener.onMapClick(pointAt(event.getX(), event.getY()));
        }
    }

    public void setMapStatus(MapStatusUpdate update) {
        applyStatus(update.status);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        applyStatus(update.status);
    }

    /** Takes what the new status names, keeps the rest, and tells the listener afterwards (no status: no change). */
    private void applyStatus(MapStatus status) {
        if (status == null) {
            return;
        }
        if (status.target != null) {
            target = status.target;
        }
        if (!Float.isNaN(status.zoom)) {
            zoom = Math.max(minZoom, Math.min(maxZoom, status.zoom));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (view.getWidth() == 0) {
                    // a map not yet laid out shows no area: it tells of its status once it has a size
                    statusUnsent = true;
                } else if (statusChangeListener != null) {
                    MapStatus current = getMapStatus();
                    statusChangeListener.onMapStatusChangeStart(current);
                    statusChangeListener.onMapStatusChange(current);
                    statusChangeListener.onMapStatusChangeFinish(current);
                }
            }
        });
    }

    /** The view has its size: the map counts as loaded and drawn. */
    void onViewSized() {
        if (statusUnsent) {
            statusUnsent = false;
            applyStatus(new MapStatus(null, Float.NaN, null));
        }
        if (loaded) {
            return;
        }
        loaded = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadedCallback != null) {
                    loadedCallback.onMapLoaded();
                }
                if (renderCallback != null) {
                    renderCallback.onMapRenderFinished();
                }
            }
        });
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** The markers whose point lies in bounds. */
    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && bounds.contains(((Marker) overlay).getPosition())) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindow = null;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    /** The older SDK's spelling of setMyLocationConfiguration. */
    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        setMyLocationConfiguration(configuration);
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    /** Spelled as the callers spell it. */
    public void setOnMapRenderCallbadk(OnMapRenderCallback callback) {
        renderCallback = callback;
    }
}
