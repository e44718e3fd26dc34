/*
 * Downloads the Baidu offline map for a named city and reports its progress. A start with MSG
 * 0x111 and a cityName recreates the MKOfflineMap and searches for the city. If a finished local
 * copy exists it stops; otherwise it starts the city's download, pauses the other listed
 * downloads, and launches a thread that polls progress every five seconds. Both the SDK listener
 * and the poller send update elements to progressHandler, which posts them as EventOfflineProgress
 * on the main thread. The active flag ends the poller; it is cleared when the download finishes,
 * when a local copy exists, or in onDestroy.
 */
package com.dordator.housing.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.baidu.mapapi.map.offline.MKOLSearchRecord;
import com.baidu.mapapi.map.offline.MKOLUpdateElement;
import com.baidu.mapapi.map.offline.MKOfflineMap;
import com.baidu.mapapi.map.offline.MKOfflineMapListener;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.EventOfflineProgress;

import java.util.ArrayList;

/**
 * 离线地图服务
 */
public class OfflineMapService extends Service {

    MKOfflineMap offlineMap;
    private ArrayList<MKOLUpdateElement> updateElements;
    private ArrayList<MKOLSearchRecord> searchRecords;
    /**
     * The listener reads this field when it fires, so download updates reach the handler as code
     * 0x111 only while the latest start carried MSG 0x111.
     */
    private int msgType = 0;
    /**
     * Shared by the main thread and the poller thread; clearing it ends the polling loop.
     */
    boolean active = true;// 线程是否继续执行
    private String cityName = "";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        searchRecords = new ArrayList<MKOLSearchRecord>();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            cityName = intent.getStringExtra("cityName");
            // MSG defaults to 0, and only 0x111 does any work.
            msgType = intent.getIntExtra("MSG", 0);
            switch (msgType) {
                case 0x111:
                    String cityName = this.cityName;
                    // The previous instance is destroyed before a new one is created, so only one
                    // map and listener is live at a time.
                    if (offlineMap != null) {
                        offlineMap.destroy();
                    }
                    offlineMap = new MKOfflineMap();
                    offlineMap.init(new MKOfflineMapListener() {

                        @Override
                        public void onGetOfflineMapState(int type, int state) {
                            switch (type) {
                                case MKOfflineMap.TYPE_DOWNLOAD_UPDATE: {
                                    // For download updates, state is passed as a city id to
                                    // getUpdateInfo, the same way the poller passes record.cityID.
                                    MKOLUpdateElement update = offlineMap.getUpdateInfo(state);
                                    // 处理下载进度更新提示
                                    progressHandler.sendMessage(progressHandler.obtainMessage(msgType, update));
                                }
                                break;
                                case MKOfflineMap.TYPE_NEW_OFFLINE:
                                    // 有新离线地图安装
                                    break;
                                case MKOfflineMap.TYPE_VER_UPDATE:
                                    // 版本更新提示
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    // 获取已下过的离线地图信息
                    ArrayList<MKOLUpdateElement> localMapList = offlineMap.getAllUpdateInfo();

                    searchRecords.clear();
                    ArrayList<MKOLSearchRecord> records = offlineMap.searchCity(cityName);
                    // Only the first search match is used.
                    if (records != null && records.size() > 0) {
                        MKOLSearchRecord searchRecord = records.get(0);
                        searchRecords.add(records.get(0));
                        // 本地已存在下载完成的该城市地图时不再下载
                        if (localMapList != null) {
                            for (MKOLUpdateElement city : localMapList) {
                                // A ratio of 100 is treated as fully downloaded, matching the
                                // poller's stop condition, so the service stops without starting a
                                // download.
                                if (city.ratio == 100 && city.cityID == searchRecord.cityID) {
                                    active = false;//结束轮询
                                    stopSelf();
                                    return super.onStartCommand(intent, flags, startId);
                                }
                            }
                        }
                    }
                    // 记录已下载过的城市
                    updateElements = offlineMap.getAllUpdateInfo();
                    // With no match for the city name, the service returns without downloading and
                    // keeps running.
                    if (searchRecords == null || searchRecords.size() == 0) return super.onStartCommand(intent, flags, startId);
                    final MKOLSearchRecord record = searchRecords.get(0);
                    // 开始下载
                    offlineMap.start(record.cityID);
                    String startLog = "开始下载当前城市 " + record.cityID;
                    // 暂停其他正在下载的离线地图
                    if (updateElements != null) {
                        // Every other city in the local list is paused, so the chosen city is the
                        // only one this call leaves started.
                        for (MKOLUpdateElement city : updateElements) {
                            if (city.cityID != record.cityID) {
                                offlineMap.pause(city.cityID);
                                String stopLog = "暂停正在下载的城市 " + city.cityID;
                            }
                        }
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            while (active) {
                                // The element is sent even when it is null, so subscribers may
                                // receive an event with no element. For example, ratio 37 posts an
                                // event, sleeps 5 s and polls again; null or 100 ends the loop
                                // after that post.
                                MKOLUpdateElement mkolUpdateElement = offlineMap.getUpdateInfo(record.cityID);
                                progressHandler.sendMessage(progressHandler.obtainMessage(0x111, mkolUpdateElement));
                                if (mkolUpdateElement == null || mkolUpdateElement.ratio == 100) {
                                    // 已停止
                                    active = false;
                                    stopSelf();
                                }
                                try {
                                    Thread.sleep(5000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                    break;
                default:
                    break;

            }

        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Created when the service is constructed on the main thread, so handleMessage and the
     * EventBus posts run there.
     */
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x111) {
                final MKOLUpdateElement mkolUpdateElement = (MKOLUpdateElement) msg.obj;
                EventBus.getDefault().post(new EventOfflineProgress(mkolUpdateElement));
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onDestroy() {
        // The poller sees this only after its current 5-second sleep.
        active = false;//停监听线程
        if (offlineMap != null) {
            offlineMap.destroy();
        }
        super.onDestroy();
    }
}
