// Stand-in for Baidu Map SDK's UiSettings (not served by any registry): which gestures the map
// allows (this map takes no gestures, so the settings are only kept).
package com.baidu.mapapi.map;

public class UiSettings {

    private boolean overlookingGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean allGesturesEnabled = true;

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
        overlookingGesturesEnabled = enabled;
        rotateGesturesEnabled = enabled;
    }
}
