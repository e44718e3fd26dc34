// Stand-in for Baidu Map SDK's MKOfflineMap (not served by any registry): the stand-in map draws
// nothing, so there are no map tiles to fetch. Every city name has an offline map (its id is made
// from the name); a started city is stored at once (100 %, status FINISHED) and the listener is told
// on the main thread. What is stored lasts as long as the process.
package com.baidu.mapapi.map.offline;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MKOfflineMap {

    public static final int TYPE_DOWNLOAD_UPDATE = 0;
    public static final int TYPE_NEW_OFFLINE = 6;
    public static final int TYPE_VER_UPDATE = 4;

    private static final Map<Integer, MKOLUpdateElement> STORED = new LinkedHashMap<>();
    private static final Map<Integer, String> NAMES = new LinkedHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MKOfflineMapListener listener;

    public boolean init(MKOfflineMapListener listener) {
        this.listener = listener;
        return true;
    }

    public ArrayList<MKOLSearchRecord> searchCity(String cityName) {
        ArrayList<MKOLSearchRecord> records = new ArrayList<>();
        if (cityName != null && !cityName.isEmpty()) {
            MKOLSearchRecord record = new MKOLSearchRecord();
            record.cityName = cityName;
            record.cityID = cityName.hashCode() & 0x7fffffff;
            synchronized (STORED) {
                NAMES.put(record.cityID, cityName);
            }
            records.add(record);
        }
        return records;
    }

    /** The cities searched for so far. */
    public ArrayList<MKOLSearchRecord> getOfflineCityList() {
        ArrayList<MKOLSearchRecord> records = new ArrayList<>();
        synchronized (STORED) {
            for (Map.Entry<Integer, String> name : NAMES.entrySet()) {
                MKOLSearchRecord record = new MKOLSearchRecord();
                record.cityID = name.getKey();
                record.cityName = name.getValue();
                records.add(record);
            }
        }
        return records;
    }

    public ArrayList<MKOLUpdateElement> getAllUpdateInfo() {
        synchronized (STORED) {
            return new ArrayList<>(STORED.values());
        }
    }

    public MKOLUpdateElement getUpdateInfo(int cityID) {
        synchronized (STORED) {
            return STORED.get(cityID);
        }
    }

    public boolean start(final int cityID) {
        MKOLUpdateElement element = new MKOLUpdateElement();
        element.cityID = cityID;
        synchronized (STORED) {
            element.cityName = NAMES.get(cityID);
            element.ratio = 100;
            element.status = MKOLUpdateElement.FINISHED;
            STORED.put(cityID, element);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetOfflineMapState(TYPE_DOWNLOAD_UPDATE, cityID);
                }
            }
        });
        return true;
    }

    /** Nothing is ever in progress, so there is nothing to pause. */
    public boolean pause(int cityID) {
        return true;
    }

    public boolean remove(int cityID) {
        synchronized (STORED) {
            return STORED.remove(cityID) != null;
        }
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
