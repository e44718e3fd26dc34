// Stand-in for Baidu Map SDK's InfoWindow (not served by any registry): a view shown above a point.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {

    /** A tap on the window (older callers only keep one). */
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    final View view;
    final LatLng position;
    final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }
}
