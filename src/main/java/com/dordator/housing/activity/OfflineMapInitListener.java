/*
 * Receives the map SDK's offline-map callbacks, copies download progress into the matching city of
 * the activity's cityBeans, and refreshes the list through the activity's adapter.
 */
package com.dordator.housing.activity;

import com.baidu.mapapi.map.offline.MKOLUpdateElement;
import com.baidu.mapapi.map.offline.MKOfflineMap;
import com.baidu.mapapi.map.offline.MKOfflineMapListener;
import com.dordator.housing.entity.OfflineMapCityBean;

/**
 * A city's download progress from the map SDK goes into its row; a finished download is no longer
 * pausable.
 */
class OfflineMapInitListener implements MKOfflineMapListener {
    private final OfflineMapActivity activity;

    public OfflineMapInitListener(OfflineMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetOfflineMapState(int type, int state) {
        // Only download-progress events are handled; for those, state carries the city code, and a
        // missing offlineMap ends early.
        if (type != MKOfflineMap.TYPE_DOWNLOAD_UPDATE || activity.offlineMap == null) {
            return;
        }
        MKOLUpdateElement element = activity.offlineMap.getUpdateInfo(state);
        for (OfflineMapCityBean bean : activity.cityBeans) {
            // A null element leaves every bean untouched, but the list is still refreshed below.
            if (element != null && bean.getCityCode() == state) {
                bean.setProgress(element.ratio);
                if (element.ratio == 100) {
                    bean.setFlag(OfflineMapCityBean.Flag.NO_STATUS);
                }
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}
