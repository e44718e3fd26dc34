/*
 * Turns the server's reply to a single picture upload into an UPLOADSTATE and passes it to
 * UploadSpacePicService.handleUploadState. A reply whose JSON has ret equal to 1 is SUCCESS; any
 * other reply is FAIL, and a transport failure is ERROR.
 */
package com.dordator.housing.service;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 一张图片的上传结果（在主线程）：ret 为 1 成功，否则失败；网络错误为 ERROR
 */
public class UploadResponseHandler extends AsyncHttpResponseHandler {

    private final UploadSpacePicService service;

    public UploadResponseHandler(UploadSpacePicService service) {
        // Giving the main Looper makes both callbacks, and so handleUploadState, run on the main
        // thread.
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        UploadSpacePicService.UPLOADSTATE state = UploadSpacePicService.UPLOADSTATE.FAIL;
        try {
            // optInt gives 0 when ret is missing. A body that is not JSON, or that throws while
            // being parsed, leaves the state at FAIL.
            if (new JSONObject(new String(responseBody, "UTF-8")).optInt("ret") == 1) {
                state = UploadSpacePicService.UPLOADSTATE.SUCCESS;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        service.handleUploadState(state);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        service.handleUploadState(UploadSpacePicService.UPLOADSTATE.ERROR);
    }
}
