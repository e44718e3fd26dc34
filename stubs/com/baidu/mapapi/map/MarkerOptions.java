// Stand-in for Baidu Map SDK's MarkerOptions (not served by any registry).
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {

    /** How a marker appears. */
    public enum MarkerAnimateType {
        none, grow
    }

    private LatLng position;
    private BitmapDescriptor icon;
    private boolean draggable;
    private Bundle extraInfo;
    private MarkerAnimateType animateType = MarkerAnimateType.none;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    /**
     * zIndex and anchor drop their arguments in this stub, unlike Baidu's MarkerOptions, which
     * keeps them for the marker it makes.
     */
    public MarkerOptions zIndex(int zIndex) {
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        this.animateType = animateType;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.draggable = draggable;
        marker.extraInfo = extraInfo;
        return marker;
    }
}
