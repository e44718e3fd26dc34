/*
 * Uploads a list of photos for one yxid one at a time and broadcasts the outcome. onStartCommand
 * stores the yxid and photos and posts uploadTask to a main-thread handler. uploadPhoto compresses
 * each file and posts it as multipart form data through AsyncHttpClient. Each result calls
 * handleUploadResult, which deletes the temp file and then either uploads the next photo or
 * broadcasts "UPLOAD_YX_RESULT" with the state and stops the service. This happens after the last
 * photo succeeds or after any failure or error. The fields are shared across the chain, so a new
 * start replaces them while a chain may still be running.
 */
package com.dordator.housing.service;

import com.dordator.housing.R;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.dordator.housing.cropimg.PhotoModel;
import com.dordator.housing.tools.ImageCompressor;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * 上传Intent的服务
 */
public class UploadIntentPicService extends Service {
    ArrayList<PhotoModel> photos;
    Context context;
    File tempFile;
    private String targetYxid;
    Handler handler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null ) {
            targetYxid = intent.getStringExtra("yxid");
            photos = (ArrayList<PhotoModel>)intent.getSerializableExtra("photos");
            if(photos != null && photos.size() > 0) {
                // on the main thread: the upload's response handler needs a thread with a looper
                handler.post(uploadTask);
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Index of the photo being uploaded; each run of uploadTask resets it to 0.
     */
    int uploadIndex = 0;

    Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            try {
                uploadIndex = 0;
                uploadPhoto(photos.get(uploadIndex));
            } catch (Exception e) {
                e.printStackTrace();
                handleUploadResult(UPLOADSTATE.ERROR);
            }
        }
    };


    /**
     * Enums are Serializable, so putExtra places the state itself in the broadcast's "result"
     * extra.
     */
    public enum UPLOADSTATE {
        SUCCESS(0x01), FAIL(0x02), ERROR(0x03), NOTEXIST(0x04);
        private int value = 0;

        private UPLOADSTATE(int value) {
            this.value = value;
        }
    }


    /**
     * 执行上传照片
     */
    private void uploadPhoto(PhotoModel photoModel) {

        String path = "";
        if (photoModel.isCropped()) {
            path = photoModel.getCroppedPath();
        } else {
            path = photoModel.getOriginalPath();
        }
        if (path.contains("file://")) {
            int len = "file://".length();
            path = path.substring(len);
        }
        tempFile = new File(path);
        // A missing file counts as a success, so the chain moves on to the next photo.
        if (!tempFile.exists()) {
            handleUploadResult(UPLOADSTATE.SUCCESS);
            return;
        }
        // The compressed result is the file that is sent and the file that handleUploadResult
        // later deletes.
        tempFile = ImageCompressor.compress(tempFile, photoModel.isCropped());

        AsyncHttpClient client = new AsyncHttpClient();
        String filekey = photoModel.getUploadKey();
        try {
            RequestParams params = new RequestParams();
            // The file goes under the photo's own upload key, next to the yxid field.
            params.put(filekey, tempFile);
            params.put("yxid", targetYxid);
            String URL = getString(R.string.api_base_url) + "app/index.php/Upyxpic/index/";
            client.post(URL,
                    params, new TextHttpResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {
                            JSONObject jObject;
                            try {
                                jObject = new JSONObject(responseString);
                                int success = jObject.optInt("success");
                                // Only a JSON "success" of 1 counts; an absent key reads as 0 and
                                // is reported as ERROR.
                                if (success == 1) {
                                    handleUploadResult(UPLOADSTATE.SUCCESS);
                                } else {
                                    handleUploadResult(UPLOADSTATE.ERROR);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                handleUploadResult(UPLOADSTATE.ERROR);
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            // An HTTP error status or a network failure reports FAIL and ends the
                            // chain.
                            handleUploadResult(UPLOADSTATE.FAIL);
                        }
                    });
        } catch (FileNotFoundException e) {
            handleUploadResult(UPLOADSTATE.ERROR);
            e.printStackTrace();
        }
    }

    /**
     *  处理结果
     * @param uploadState
     */
    private void handleUploadResult(UPLOADSTATE uploadState) {
        // The temp file is deleted before branching, whatever the state.
        if(tempFile != null && tempFile.exists()) {
            tempFile.delete();
        }
        // SUCCESS and NOTEXIST advance the chain. For example, with three photos, the third
        // success brings the index to 3, equal to the size, so SUCCESS is broadcast.
        if (uploadState != UPLOADSTATE.FAIL && uploadState != UPLOADSTATE.ERROR) {
            uploadIndex++;
            if (uploadIndex == photos.size()) {// 全部上传完成
                Intent intent = new Intent("UPLOAD_YX_RESULT");
                intent.putExtra("result", uploadState);
                sendBroadcast(intent);
                stopSelf();
            } else {
                uploadPhoto(photos.get(uploadIndex));
            }
        } else {
            // Any FAIL or ERROR abandons the remaining photos and broadcasts that state.
            String s = "uploadNext delete .....kjid=" + targetYxid;
            Intent intent = new Intent("UPLOAD_YX_RESULT");
            intent.putExtra("result", uploadState);
            sendBroadcast(intent);
            stopSelf();
        }
    }
}
