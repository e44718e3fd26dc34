/*
 * Turns the server's answer to one picture upload into an upload state and hands it to the upload
 * service. A body whose JSON ret is 1 gives SUCCESS, any other body gives FAIL, and a network
 * failure gives ERROR.
 */
package com.dordator.housing.crm.activity;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 一张图片的上传结果（在主线程）：ret 为 1 成功，否则失败；网络错误为 ERROR
 */
public class UploadResponseHandler extends AsyncHttpResponseHandler {

	private final CRMUploadPicService service;

	public UploadResponseHandler(CRMUploadPicService service) {
		// Binding to the main looper makes both callbacks, and the service call they make, run on
		// the main thread.
		super(Looper.getMainLooper());
		this.service = service;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// Starts as FAIL, so a body that doesn't parse as a JSON object, a null body, or one
		// lacking ret (optInt then gives 0) all stay FAIL.
		CRMUploadPicService.UPLOADSTATER state = CRMUploadPicService.UPLOADSTATER.FAIL;
		try {
			if (new JSONObject(new String(responseBody, "UTF-8")).optInt("ret") == 1) {
				state = CRMUploadPicService.UPLOADSTATER.SUCCESS;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		CRMUploadPicService.onUploadFinished(service, state);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		CRMUploadPicService.onUploadFinished(service, CRMUploadPicService.UPLOADSTATER.ERROR);
	}
}
