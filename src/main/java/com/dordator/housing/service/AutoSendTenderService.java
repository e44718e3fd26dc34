/*
 * Sends a tender to the server ten minutes after the service is started for it. Each start with a
 * non-null intent spawns a thread that sleeps for that time. The thread then copies its own yxid
 * and uid into the fields under the service's lock and calls sendTender. sendTender issues a
 * SENDTENDER request through RequestManager with this service as the callback. onTaskComplete
 * stops the service when a SENDTENDER task completes.
 */
package com.dordator.housing.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dordator.housing.http.NetworkCallback;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.send.AutoSendTenderUserParam;

/**
 * 标书延时自动发送
 */
public class AutoSendTenderService extends Service implements NetworkCallback {
    private String yxid;
    private String uid;

    // Each start gets its own task holding its tender, so two tenders within the delay are both sent.
    Runnable sendTask(final String tenderYxid, final String tenderUid) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10 * 60 * 1000);
                    // sendTender reads the fields, so the lock keeps two threads that wake
                    // together from overwriting each other's values before the request is built.
                    synchronized (AutoSendTenderService.this) {
                        yxid = tenderYxid;
                        uid = tenderUid;
                        sendTender();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void sendTender() {
        AutoSendTenderUserParam params = new AutoSendTenderUserParam();
        // yxid must be a decimal integer string. A null or non-numeric value throws
        // NumberFormatException, which the task's catch block swallows, so that tender is not
        // sent.
        params.yxid = Integer.parseInt(yxid);
        params.uid = uid;
        RequestManager.getInstance(getApplicationContext()).request(params, ServiceMap.SENDTENDER, 8, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            new Thread(sendTask(intent.getStringExtra("yxid"), intent.getStringExtra("uid"))).start();
        }
        // If the system restarts the service, it may deliver a null intent, which the check above
        // skips.
        return START_STICKY;
    }

    // 数据回调
    @Override
    public final void onTaskComplete(NetworkTask task) {
        // Completion of any SENDTENDER task stops the service.
        if (task.serviceMap.getApiName().equals(ServiceMap.SENDTENDER.getApiName())) {
            stopSelf();
        }
    }

    @Override
    public final void onTaskStart(NetworkTask task) {
    }
}
