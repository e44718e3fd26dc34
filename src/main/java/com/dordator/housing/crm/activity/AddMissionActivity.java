/*
 * Screen for submitting a mission report made of text, one to three photos and the current
 * location. Photos come from the camera or the album, pass through a crop screen, and are
 * collected into the grid's list. The add button validates input and starts a Baidu location
 * request. submitMission then builds the DOPHOTOASK request from a location fix and this screen's
 * fields. On a successful response, the screen either finishes at once when no photos exist or
 * starts the upload service with the returned rwinfoid. Upload results arrive as "UPLOAD_RESULT"
 * broadcasts to uploadReceiver.
 */
package com.dordator.housing.crm.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dordator.housing.R;
import com.dordator.housing.adapter.PhotoGridAdapter;
import com.dordator.housing.base.BaseActivity;
import com.dordator.housing.cropimg.CropImageActivity;
import com.dordator.housing.cropimg.PhotoModel;
import com.dordator.housing.cropimg.util.ImagePathUtils;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkEngine;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.DophotoaskResult;
import com.dordator.housing.http.send.DophotoaskParam;
import com.dordator.housing.tools.ImageCompressor;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.PhotoMenuListener;
import com.dordator.housing.view.ShowToUpMenu;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AddMissionActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * This is static; it holds the last text sent from this screen and is cleared when that
	 * request fails or the screen is destroyed.
	 */
	static String lastSubmittedContent = "";

	private DophotoaskResult result;

	String missionId; // 注意  后台字段叫rid
	private String missionName; // 任务名称
	private String missionBranch; // 分支名称

	//定位相关
	private LocationClient locationClient = null;
	/**
	 * The listener holds this activity so a location fix can be turned into a submission for this
	 * screen.
	 */
	private MissionLocationListener locationListener = new MissionLocationListener(this);
	private String rwInfoId;

	// 提交时的日期和时间格式
	final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Both formats are applied to the same Date in submitMission, so the date and time fields
	 * describe one instant.
	 */
	final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	@InjectView(value = R.id.rcm_addmission_content_edt)
	EditText contentEditText;

	@InjectView(value = R.id.common_back_btn_iv)
	private ImageView backImageView;

	@InjectView(value = R.id.common_text_tv)
	private TextView titleText;

	@InjectView(value = R.id.crm_addmission_upimg_img)
	private ImageView upImageView;

	@InjectView(value = R.id.crm_addmission_add_tv)
	private Button addButton;

	@InjectView(value = R.id.crm_gv_photos)
	private GridView photoGrid;
	/**
	 * The adapter shows this same list, so every change is followed by notifyDataSetChanged.
	 */
	private ArrayList<PhotoModel> photos;
	private PhotoGridAdapter photoAdapter;

	// 拍照保存的文件
	File photoFile;

	// 接收图片上传结果
	UploadResultReceiver uploadReceiver = new UploadResultReceiver(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The base class injects the annotated views during this call, so the view fields below
		// are usable only after it.
		setContentView(R.layout.crm_activity_addmission);
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);

		IntentFilter filter = new IntentFilter("UPLOAD_RESULT");
		// The receiver is registered here and unregistered in onDestroy. These two calls must stay
		// paired.
		registerReceiver(uploadReceiver, filter);

		upImageView.setOnClickListener(new ViewClickListener(this));
		addButton.setOnClickListener(new ViewClickListener(this));
		backImageView.setOnClickListener(new ViewClickListener(this));

		photos = new ArrayList<PhotoModel>();
		photoAdapter = new PhotoGridAdapter(photos, this, photoGrid);
		photoGrid.setAdapter(photoAdapter);
		Intent intent = getIntent();
		if (intent != null) {
			missionId = intent.getStringExtra("rid"); 
			missionName = intent.getStringExtra("rwname");
			missionBranch = intent.getStringExtra("rwfenzhi");
			// If the intent lacks these extras, string concatenation renders them as "null",
			// giving "null(null)".
			titleText.setText(missionName + "(" + missionBranch + ")" );
		}
	}


	@Override
	public final void onTaskComplete(NetworkTask task) {
		// The base call dismisses the progress dialog when the task's 0x2 bit is set, before the
		// result is handled.
		super.onTaskComplete(task);
		// Only DOPHOTOASK responses are handled here. Other tasks get only the base dialog
		// handling.
		if(task.serviceMap.getKey().equals(ServiceMap.DOPHOTOASK.getKey())){
			result = (DophotoaskResult) task.result;
			if (task.isSuccess()) {
				// 根据返回值上传图片
				rwInfoId = result.rwinfoid;

				final String rwInfoIdLocal = rwInfoId;

				final String missionIdLocal = missionId;

				// 判断有无图片
				if (photos == null || photos.size() == 0){
					UserDataRefreshEvent event = new UserDataRefreshEvent();
					EventBus.getDefault().post(event);
					Toast.makeText(AddMissionActivity.this, "发布数据成功", Toast.LENGTH_SHORT).show();

					setResult(RESULT_OK);
					finish();
				} else{
					// No task is given and the dialog is not cancelable, so no cancel listener is
					// attached.
					showProgressDialog("", "", false, null);

					Toast.makeText(AddMissionActivity.this, "发布成功,开始上传图片。。。。", Toast.LENGTH_SHORT).show();
					// 上传图片
					showProgressDialog("", "", false, null);


					Intent intent = new Intent(AddMissionActivity.this, CRMUploadPicService.class);
					intent.putExtra("kjid", rwInfoIdLocal);
					intent.putExtra("rid", missionIdLocal);
					// The photo list travels to the service as a Serializable extra, together with
					// the id returned by the server and the mission id.
					intent.putExtra("photos", photos);
					startService(intent);
				}
			} else {
				// Clearing the remembered text after a failure lets the user retry with the same
				// content.
				lastSubmittedContent = "";
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(uploadReceiver);
		lastSubmittedContent = "";
		if (locationClient != null) {
			// Location updates stop here, and the listener is removed from the client.
			locationClient.stop();
			locationClient.unRegisterLocationListener(locationListener);
		}
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		    case R.id.common_back_btn_iv:
				finish();
				break;
			case R.id.crm_addmission_upimg_img:
				// 添加图片
				if (photos != null  && photos.size() > 2) {
					Toast.makeText(context, "最多选择3张图片", Toast.LENGTH_SHORT).show();
					return;
				}
				final String[] menuNameGlobal = new String[] { "拍照", "从相册选择", "取消" };
				( ShowToUpMenu.createBuilder(AddMissionActivity.this, this.getSupportFragmentManager())
						.setTitle("选择功能")
						.setItems(menuNameGlobal)
						.setListener(menuCallback)).show();
				break;
			case R.id.crm_addmission_add_tv:
				// Checks run in order: non-empty text, at least one photo, at most three photos.
				// Only then is a location fix requested.
				String content = contentEditText.getText().toString();

				// 检测上传数据不为空
				if (!TextUtils.isEmpty(content)) {
					if (photos.size() > 0) {
						if (photos.size() < 4){
							// 发送定位请求，定位成功后提交

							LocationClientOption option = new LocationClientOption();
							// The Baidu bd09ll coordinate type is used. The address is requested
							// because submitMission sends getAddrStr() as the position.
							option.setCoorType("bd09ll");
							option.setIsNeedAddress(true);
							locationClient.setLocOption(option);
							// Nothing is sent here. Submission happens only once a location result
							// comes back.
							locationClient.start();
						} else {
							Toast.makeText(getApplicationContext(), "图片最多3张", Toast.LENGTH_SHORT).show();
							return;
						}
					} else {
						Toast.makeText(getApplicationContext(), "图片至少1张", Toast.LENGTH_SHORT).show();
						return;
					}
				} else {
					Toast.makeText(getApplicationContext(), "内容不能为空", Toast.LENGTH_SHORT).show();
					return;
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes: 104 returns a full multi-select list, 107 a single album image, 108 a
		// camera capture into photoFile, and 109 the crop screen's result.
		if (requestCode == 104) {
			// 多选相册
			if (resultCode == RESULT_OK) {

				// A multi-select result replaces the whole list rather than adding to it.
				photos.clear();
				photos.addAll((ArrayList<PhotoModel>) data.getSerializableExtra("data"));
				photoAdapter.notifyDataSetChanged();

				// The grid is resized to fit the new photo count.
				ImageCompressor.resizeGrid(photoGrid, photos.size());
			}

		} else if (requestCode == 107) {
			// 单选相册
			if (resultCode == RESULT_OK) {
				// 选择完相册图片，调用裁剪功能
				if (photos != null  && photos.size() > 3) {
					Toast.makeText(context, "最多选择3张图片", Toast.LENGTH_SHORT).show();
					return;
				}
				// 判断是否已经选择过此图片
				boolean isChoose = false;
				// Duplicates are detected by comparing content Uri strings. Camera photos carry no
				// Uri and are skipped in this comparison.
				if (photos.size() > 0) {
					for (int i = 0; i < photos.size(); i++) {
						PhotoModel model = photos.get(i);
						if (model.getUri() != null) {
							if (model.getUri().equals(data.getData().toString())) {
								isChoose = true;
								break;
							}
						}
					}
				}
				if (isChoose) {
					Toast.makeText(context, "已经选择过这张图片", Toast.LENGTH_SHORT).show();
					return;
				}
				PhotoModel photoModel = new PhotoModel();
				photoModel.setUri(data.getData().toString());
				String picPath = ImagePathUtils.getPath(context, data.getData());

				// When the Uri cannot be resolved to a file path, the Uri string itself is stored
				// as the path.
				if (picPath == null) {
					photoModel.setPath(data.getData().toString());
				} else {
					photoModel.setPath(picPath);
				}
				// The incoming result intent is reused and retargeted to the crop screen, so its
				// data Uri travels along with the photo model.
				data.putExtra("oneImg", photoModel);
				data.setClass(AddMissionActivity.this, CropImageActivity.class);
				startActivityForResult(data, 109);
			}

		} else if (requestCode == 108) {
			// 拍照获取照片
			if (resultCode == RESULT_OK) {
				// The capture counts only if the file exists and is more than 10 bytes. Otherwise
				// a failure toast is shown.
				if(photoFile != null && photoFile.exists() && photoFile.length() > 10){
					// The media scan broadcast makes the new file visible to gallery apps before
					// it is cropped.
					final Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
	                Uri uri = Uri.fromFile(photoFile);
	                scanIntent.setData(uri);
	                AddMissionActivity.this.sendBroadcast(scanIntent);

	                final Intent intentCamera = new Intent();
					PhotoModel photoModel = new PhotoModel();
					photoModel.setPath(photoFile.getAbsolutePath());
					intentCamera.putExtra("oneImg", photoModel);
					intentCamera.setClass(AddMissionActivity.this, CropImageActivity.class);
					startActivityForResult(intentCamera, 109);
				}else{
					Toast.makeText(context, "获取图片失败", Toast.LENGTH_SHORT).show();
				}
			}
		} else if (requestCode == 109) {
			// 裁剪图片
			if (resultCode == RESULT_OK) {
				// The cropped photo is matched by path. A photo already in the list is replaced in
				// place, and a new one is appended and the grid is resized.
				PhotoModel photo = (PhotoModel) data.getSerializableExtra("oneImg");

				boolean isReplace = false;
				for (int i = 0; i < photos.size(); i++) {
					if (photos.get(i).getPath() != null) {
						if (photos.get(i).getPath().equals(photo.getPath())) {
							photos.set(i, photo);
							isReplace = true;
							break;
						}
					}
				}
				if (isReplace) {
					photoAdapter.notifyDataSetChanged();
				} else {
					photos.add(photo);
					photoAdapter.notifyDataSetChanged();

					ImageCompressor.resizeGrid(photoGrid, photos.size());
				}
			}
		}

	}

	/**
	 * The menu listener receives this activity so the camera and album choices can start their
	 * requests from here.
	 */
	PhotoMenuListener menuCallback = new AddMissionMenuListener(this);

	public static File createPhotoFile(){
		// The name has second resolution, so two calls within the same second give the same path.
		// No file is created here; only its path in public DCIM is built.
		String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
		final File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "IMG_" + name + ".jpg");
        return photo;
	}

	// 定位完成后提交任务内容，相同内容不重复提交
	static void submitMission(AddMissionActivity activity, BDLocation location) {
		// A null location sends nothing and shows no message.
		if (location != null) {
			DophotoaskParam param = new DophotoaskParam();
			Date date = new Date();
			param.uid = PreferUserUtils.readString(activity.getApplicationContext(), PreferUserUtils.AccountField.UID);
			param.rid = activity.missionId;
			param.pos = location.getAddrStr();
			param.date = activity.dateFormat.format(date);
			param.time = activity.timeFormat.format(date);
			param.lat = location.getLatitude();
			param.lng = location.getLongitude();
			// Example: sending "A" stores "A". Pressing add again with "A" shows the duplicate
			// toast instead of sending. After a failure or after leaving the screen, the stored
			// text is cleared, so "A" can be sent again.
			if (!lastSubmittedContent.equals(activity.contentEditText.getText().toString())) {
				lastSubmittedContent = activity.contentEditText.getText().toString();
				param.content = activity.contentEditText.getText().toString();
				// Passing the activity as callback routes the response to its onTaskComplete.
				NetworkEngine.getInstance(activity.getApplicationContext())
						.startRequest(param, ServiceMap.DOPHOTOASK, 8, activity);
			} else {
				Toast.makeText(activity.context, "相同内容不能重复提交", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
