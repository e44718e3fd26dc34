// Stand-in for Baidu Map SDK's MKOfflineMapListener (not served by any registry).
package com.baidu.mapapi.map.offline;

public interface MKOfflineMapListener {

    /** type is one of MKOfflineMap.TYPE_*; for TYPE_DOWNLOAD_UPDATE, state is the city's id. */
    void onGetOfflineMapState(int type, int state);
}
