// Stand-in for Baidu Map SDK's OverlayOptions (not served by any registry): what to add to the
// map; BaiduMap.addOverlay makes the overlay from it.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
