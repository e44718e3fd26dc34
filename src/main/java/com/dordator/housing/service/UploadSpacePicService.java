/*
 * Uploads a queue of photos, one at a time, to the server for the space id passed in the start
 * intent. onStartCommand saves that id in shared preferences and starts a background thread
 * running UploadRunnable. uploadPhoto compresses and posts a single file with an
 * UploadResponseHandler bound to this service. handleUploadState deletes the prepared file, then
 * either moves on to the next photo or broadcasts "UPLOAD_RESULT" and stops the service.
 * uploadIndex and currentFile carry state from one step to the next, so photos go strictly in list
 * order.
 */
package com.dordator.housing.service;

import com.dordator.housing.R;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dordator.housing.cropimg.PhotoModel;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.tools.ActivityStack;
import com.dordator.housing.tools.ImageCompressor;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class UploadSpacePicService extends Service {

    ArrayList<PhotoModel> photos;

    /**
     * Position of the photo currently being uploaded; it only moves forward in handleUploadState,
     * and reaching photos.size() ends the run.
     */
    int uploadIndex = 0;

    private String kjid;

    /**
     * The file last prepared for upload, replaced by the result of compression, and deleted in
     * handleUploadState whatever the outcome.
     */
    File currentFile;

    Runnable uploadRunnable = new UploadRunnable(UploadSpacePicService.this);

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            kjid = intent.getStringExtra("kjid");
            photos = (ArrayList<PhotoModel>) intent.getSerializableExtra("photos");
            // A missing or empty list starts no thread and leaves the saved id unchanged.
            if (photos != null && photos.size() > 0) {
                SharedPrefs.putString(getApplicationContext(), "KJID", kjid);
                new Thread(uploadRunnable).start();
            }
        }
        // With START_STICKY the system may restart the service with a null intent, which the null
        // check above turns into a no-op.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void uploadPhoto(PhotoModel photoModel) {

        String path = photoModel.isCropped() ? photoModel.getCroppedPath() : photoModel.getOriginalPath();

        String filePath;

        if (path.contains("file://")) {
            filePath = path.substring("file://".length());
        } else {
            filePath = path;
        }

        currentFile = new File(filePath);
        // A photo whose file is gone counts as a success, so the queue moves on instead of
        // halting.
        if (!currentFile.exists()) {
            handleUploadState(UPLOADSTATE.SUCCESS);
        } else {
            currentFile = ImageCompressor.compress(currentFile, photoModel.isCropped());
            AsyncHttpClient client = new AsyncHttpClient();
            try {
                RequestParams params = new RequestParams();
                params.put("file", currentFile);
                params.put("kjid", kjid);
                client.post(getString(R.string.api_base_url) + "app/index.php/Upkjpic/index/", params, new UploadResponseHandler(UploadSpacePicService.this));
            } catch (FileNotFoundException e) {
                handleUploadState(UPLOADSTATE.ERROR);
                e.printStackTrace();
            }
        }

    }

    /**
     * FAIL or ERROR broadcasts the state, finishes every activity in the stack and stops without
     * clearing the saved id. Any other state advances the index: with 3 photos, the third success
     * makes uploadIndex 3, which equals size, so it broadcasts and clears KJID; otherwise the next
     * photo is uploaded.
     */
    void handleUploadState(UPLOADSTATE state) {
        if (currentFile != null && currentFile.exists()) {
            currentFile.delete();
        }
        if(state==UPLOADSTATE.FAIL||state==UPLOADSTATE.ERROR){
            String testMessage="uploadNext delete "+".....kjid="+kjid;

            Intent intent = new Intent("UPLOAD_RESULT");
            intent.putExtra("result", state);
            sendBroadcast(intent);

            ActivityStack.getInstance().finishAll();
            stopSelf();
            return;
        }
        uploadIndex++;
        if (uploadIndex==photos.size()){
            Intent intent = new Intent("UPLOAD_RESULT");
            intent.putExtra("result", state);
            sendBroadcast(intent);
            SharedPrefs.putString(getApplicationContext(), "KJID", "");
            stopSelf();
        }else {
            uploadPhoto(photos.get(uploadIndex));
        }

    }

    /**
     * Outcome of one upload step passed to handleUploadState; only non-failure states let the
     * queue continue.
     */
    public enum UPLOADSTATE {
        SUCCESS(1),
        FAIL(2),
        ERROR(3),
        NOTEXIST(4);

        UPLOADSTATE(int value) {
            this.value = value;
        }

        private int value;
    }
}
