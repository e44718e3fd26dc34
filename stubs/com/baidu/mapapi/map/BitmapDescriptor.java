// Stand-in for Baidu Map SDK's BitmapDescriptor (not served by any registry): the image of a
// marker or location dot, kept as the resource or view it was made from (nothing draws it).
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {

    final int resourceId;
    final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }
}
