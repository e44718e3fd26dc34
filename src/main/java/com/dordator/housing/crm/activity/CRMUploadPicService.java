/*
 * Uploads a batch of photos one at a time in the background and broadcasts an "UPLOAD_RESULT"
 * intent with the outcome. onStartCommand stores the ids and photo list from the intent and starts
 * uploadRunnable on a new thread. uploadPhoto posts one file. finishUpload deletes the temporary
 * file, then either moves on to the next photo or stops the service. The static helpers let other
 * classes reach these private members.
 */
package com.dordator.housing.crm.activity;

import com.dordator.housing.R;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dordator.housing.cropimg.PhotoModel;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.PreferUserUtils.AccountField;
import com.dordator.housing.tools.ActivityStack;
import com.dordator.housing.tools.ImageCompressor;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class CRMUploadPicService extends Service {
	private String kjId;
	private String rid;


	ArrayList<PhotoModel> photos;
	/**
	 * Position in photos of the upload in progress; it equals photos.size() only when the batch is
	 * done.
	 */
	int currentIndex = 0;
	File tempFile;

	/**
	 * FAIL and ERROR end the whole batch in finishUpload; any other value counts as one photo
	 * finished.
	 */
	public static enum UPLOADSTATER {
		SUCCESS(1), FAIL(2), ERROR(3), NOTEXIST(4);
		private UPLOADSTATER(int value) {
			this.value = value;
		}
		private int value;
	}
	

	@Override
	public void onCreate() {
		super.onCreate();
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A restarted sticky service can receive a null intent; nothing is uploaded then.
		if (intent == null) {
			return START_STICKY;
		}
		kjId = intent.getStringExtra("kjid");
		rid = intent.getStringExtra("rid");
		photos = (ArrayList<PhotoModel>) intent.getSerializableExtra("photos");
		if (photos != null && photos.size() > 0) {
			new Thread(uploadRunnable).start();
		}
		return START_STICKY;
	}


	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	Runnable uploadRunnable = new UploadRunnable(this);

	static void resetIndex(CRMUploadPicService service) {
		service.currentIndex = 0;
	}

	static void upload(CRMUploadPicService service, PhotoModel photo) {
		service.uploadPhoto(photo);
	}

	static void onUploadFinished(CRMUploadPicService service, UPLOADSTATER message) {
		service.finishUpload(message);
	}

	private void uploadPhoto(PhotoModel photo) {

		String path;
		if (photo.isCropped()) {
			path = photo.getCroppedPath();
		} else {
			path = photo.getOriginalPath();
		}
		if (path.contains("file://")) {
			path = path.substring("file://".length());
		}

		tempFile = new File(path);
		// A missing file is treated as uploaded, so the batch goes on to the next photo.
		if (!tempFile.exists()) {
			finishUpload(UPLOADSTATER.SUCCESS);
			return;
		}

		tempFile = ImageCompressor.compress(tempFile, photo.isCropped());
		AsyncHttpClient client = new AsyncHttpClient();
		try {
			RequestParams reqParams = new RequestParams();
			reqParams.put("file", tempFile);
			reqParams.put("rwinfoid", kjId);
			reqParams.put("rid", rid);
			reqParams.put("uid", PreferUserUtils.readString(getApplicationContext(), AccountField.UID));

			client.post(getString(R.string.api_base_url) + "crmapp/index.php/Uppic/index/",
					reqParams, new UploadResponseHandler(this));
		} catch(FileNotFoundException exception){
			finishUpload(UPLOADSTATER.ERROR);
			exception.printStackTrace();
		}

	}

	private void finishUpload(UPLOADSTATER message) {

		if (tempFile != null && tempFile.exists()) {
			tempFile.delete();
		}
		if (message == UPLOADSTATER.FAIL || message == UPLOADSTATER.ERROR) {

			Intent intent = new Intent("UPLOAD_RESULT");

			intent.putExtra("result", message);
			this.sendBroadcast(intent);

			ActivityStack.getInstance().clear();
			this.stopSelf();
			return;
		}

		currentIndex++;

		// With three photos, the last completion raises currentIndex from 2 to 3, which equals the
		// size and sends the final broadcast.
		if (currentIndex == photos.size()) {
			Intent intent = new Intent("UPLOAD_RESULT");
			intent.putExtra("result", message);
			this.sendBroadcast(intent);
			this.stopSelf();
		} else {

			// The next upload starts from this call, on whichever thread reported the previous
			// result.
			uploadPhoto(photos.get(currentIndex));
		}
	}
}
