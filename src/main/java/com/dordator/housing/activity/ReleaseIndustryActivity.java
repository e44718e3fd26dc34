/*
 * Collects the fields of an industrial-space listing, checks them in a fixed order on submit, and
 * sends them as one request whose response comes back to onTaskComplete. onCreate must run first:
 * it sets the toggles to match the int mode fields, registers the upload-result receiver that
 * onDestroy unregisters, and binds the shared photos list to the grid adapter. onActivityResult
 * gathers the project, the map location and the photos from child screens by request code. Gallery
 * (107) and camera (108) photos both pass through the crop screen (109) before they enter the
 * list. After a successful submit, a background service is started to upload the photos if any
 * were picked; otherwise the screen finishes at once.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.adapter.PhotoGridAdapter;
import com.dordator.housing.base.BaseActivity;
import com.dordator.housing.cropimg.CropImageActivity;
import com.dordator.housing.cropimg.PhotoModel;
import com.dordator.housing.cropimg.util.ImagePathUtils;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.event.ReleaseDoneEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.ReleaseSpaceResult;
import com.dordator.housing.http.send.IndustryBuildingParam;
import com.dordator.housing.service.UploadSpacePicService;
import com.dordator.housing.tools.EditTextEmotionFilter;
import com.dordator.housing.tools.ImageCompressor;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.view.OnMenuItemClickListener;
import com.dordator.housing.view.ShowToUpMenu;
import com.zcw.togglebutton.ToggleButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ReleaseIndustryActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Hint texts read from resources in onCreate. Submit compares the source and location labels
	 * to them to tell whether anything has been picked yet, and the belong toggle writes them back
	 * when it resets a label.
	 */
	private String sourceHint = "";
	private String locationHint = "";

	@InjectView(id = R.id.common_back_btn_iv)
	private ImageView backButton;

	@InjectView(id = R.id.tv_industry_title)
	private EditTextEmotionFilter titleInput;

	@InjectView(id = R.id.belong_tog)
	private ToggleButton belongToggle;
	/**
	 * 1 means the space belongs to a project picked through sourceLayout; 2 means it stands alone
	 * with a map location. Submit uses this value both to choose which section to check and which
	 * fields to send.
	 */
	private int belongMode = 1;//默认隶属

	@InjectView(id = R.id.rl_industry_source)
	private RelativeLayout sourceLayout;
	@InjectView(id = R.id.tv_industry_source)
	private TextView sourceText;
	/**
	 * Set from the project search result (request code 3). When belongMode is 1, submit parses
	 * projectId as an integer.
	 */
	private String projectId;
	private String floorLayout;

	@InjectView(id = R.id.rl_industry_loc)
	private RelativeLayout locationLayout;
	@InjectView(id = R.id.tv_industry_loc)
	private TextView locationText;
	/**
	 * These five are filled together from the map screen result (request code 2) and are sent only
	 * when belongMode is 2.
	 */
	private String cityName;
	private String districtName;
	private String latitude;
	private String longitude;
	private String address;

	@InjectView(id = R.id.et_industry_floor)
	private EditText floorInput;
	@InjectView(id = R.id.et_industry_floorheight)
	EditText floorHeightInput;

	@InjectView(id = R.id.rb_rent)
	private RadioButton rentRadio;
	@InjectView(id = R.id.rb_sell)
	private RadioButton sellRadio;
	/**
	 * 1 is rent, which shows the unit spinner whose tag holds the chosen unit; 2 is sale, which is
	 * priced in 万元 and shows the fixed label instead. The value is sent as yixiang.
	 */
	private int priceMode = 1;//默认出租
	@InjectView(id = R.id.et_industry_area)
	EditText areaInput;
	@InjectView(id = R.id.industry_price)
	EditText priceInput;
	@InjectView(id = R.id.price_yuan)
	private TextView priceUnitLabel;
	@InjectView(id = R.id.price_spinner)
	private Button priceSpinner;
	@InjectView(id = R.id.structure_spinner)
	private Button structureSpinner;

	@InjectView(id = R.id.rl_industry_maxpower)
	private RelativeLayout maxPowerLayout;
	@InjectView(id = R.id.et_industry_maxpower)
	private EditText maxPowerInput;

	@InjectView(id = R.id.cb_bangong)
	private CheckBox officeCheck;
	@InjectView(id = R.id.cb_fuhua)
	private CheckBox serviceCheck;
	@InjectView(id = R.id.cb_cangchu)
	private CheckBox warehouseCheck;
	@InjectView(id = R.id.cb_keyan)
	private CheckBox researchCheck;
	@InjectView(id = R.id.cb_shengchan)
	private CheckBox productionCheck;
	/**
	 * One flag per function checkbox. Submit turns each set index i into the code i+1, so the
	 * flags {false,true,false,false,true} become "2,5". onCreate sets index 4 as the default.
	 */
	boolean[] functionFlags = new boolean[5];
	
	@InjectView(id = R.id.kongzhi_tog)
	private ToggleButton vacancyControlToggle;
	/**
	 * 1 while the toggle is on, with the vacancy-time row hidden. 0 when the toggle is off, which
	 * shows that row and makes submit send tillkong from the spinner's tag.
	 */
	private int vacancyControl = 1;//默认空置
	@InjectView(id = R.id.vacancy_time_spinner)
	private Button vacancyTimeSpinner;
	@InjectView(id = R.id.vacancy_time_layout)
	private RelativeLayout vacancyTimeLayout;

	@InjectView(id = R.id.iscqz_tog)
	private ToggleButton certificateToggle;
	/**
	 * 1 while the certificate toggle is on, 0 when it is off; sent as iscqz.
	 */
	private int certificateFlag = 1;//默认有
	@InjectView(id = R.id.ispower_tog)
	private ToggleButton powerToggle;
	/**
	 * 1 while the power toggle is on, with the max-power row shown; 2 when it is off, with that
	 * row hidden and cleared. Sent as is_electricity.
	 */
	private int powerMode = 1;//默认满足

	@InjectView(id = R.id.space_name)
	private EditTextEmotionFilter spaceNameInput;
	@InjectView(id = R.id.space_phone)
	private EditText phoneInput;
	@InjectView(id = R.id.space_introduce)
	private EditTextEmotionFilter introInput;
	@InjectView(id = R.id.btn_submit)
	private Button submitButton;

	@InjectView(id = R.id.addImg)
	private ImageView addImageView;
	@InjectView(id = R.id.gv_photos)
	private GridView photoGrid;
	/**
	 * The same list object is handed to photoAdapter, so each change here must be followed by
	 * notifyDataSetChanged. The add button and the gallery path cap it at 8 entries.
	 */
	private ArrayList<PhotoModel> photos;
	PhotoGridAdapter photoAdapter;

	/**
	 * True only when the user is not official and their stored state is not 1. In that case submit
	 * skips the three-photo minimum.
	 */
	private static boolean skipPhotoMinimum = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_industry);

		sourceHint = getResources().getString(R.string.release_hint);
		locationHint = getResources().getString(R.string.map_hint);
		//默认选中第5项功能
		functionFlags[4] = true;
		// The toggles start on to match the defaults of 1 in the int fields. Each click handler
		// reads the toggle state to decide which way to flip both, so the two must agree from the
		// start. The vacancy-time row is hidden because vacancy starts on.
		vacancyControlToggle.setToggleOn();
		vacancyTimeLayout.setVisibility(View.GONE);
		certificateToggle.setToggleOn();
		powerToggle.setToggleOn();
		belongToggle.setToggleOn();
		IntentFilter filter = new IntentFilter("UPLOAD_RESULT"); // 只有持有相同的action的接受者才能接收此广播
		// The receiver is registered here and unregistered in onDestroy. It listens for results of
		// the photo upload service started after a successful submit.
		registerReceiver(uploadReceiver, filter);
		//设置发布人的手机号
		String mobile = PreferUserUtils.getInstance(this).getTelephoneNum();
		// Prefills the contact phone with the stored number when one exists, so the user can
		// usually leave it as is.
		if (!TextUtils.isEmpty(mobile))
			phoneInput.setText(mobile);

		skipPhotoMinimum = !PreferUserUtils.getInstance(this).isOfficial() && 1 != PreferUserUtils.getInstance(this).getState();

		////////////注册点击事件
		backButton.setOnClickListener(this);
		sourceLayout.setOnClickListener(this);
		locationLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		rentRadio.setOnClickListener(this);
		sellRadio.setOnClickListener(this);

		officeCheck.setOnCheckedChangeListener(checkListener);
		serviceCheck.setOnCheckedChangeListener(checkListener);
		warehouseCheck.setOnCheckedChangeListener(checkListener);
		researchCheck.setOnCheckedChangeListener(checkListener);
		productionCheck.setOnCheckedChangeListener(checkListener);
		vacancyControlToggle.setOnClickListener(this);
		certificateToggle.setOnClickListener(this);
		powerToggle.setOnClickListener(this);
		belongToggle.setOnClickListener(this);
		addImageView.setOnClickListener(this);
		structureSpinner.setOnClickListener(this);
		vacancyTimeSpinner.setOnClickListener(this);
		priceSpinner.setOnClickListener(this);

		// Each watcher is given this activity, so it can act on the screen's fields while the
		// area, price or floor height is typed.
		areaInput.addTextChangedListener(new AreaTextWatcher(this));
		priceInput.addTextChangedListener(new PriceTextWatcher(this));
		floorHeightInput.addTextChangedListener(new FloorHeightTextWatcher(this));
		///////初始化图片列表
		photos = new ArrayList<PhotoModel>();
		// The adapter and the grid share the photos list; itemListener then handles taps on single
		// photos.
		photoAdapter = new PhotoGridAdapter(photos, this, photoGrid);
		photoGrid.setAdapter(photoAdapter);
		photoGrid.setOnItemClickListener(itemListener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(uploadReceiver);
	}

	private CompoundButton.OnCheckedChangeListener checkListener = new FunctionCheckListener(this);

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The request codes match the launches: 3 is project search, 2 is map, 104 is
		// multi-select, 107 is gallery, 108 is camera and 109 is crop. The values 112 and 111 are
		// the result codes the project and map screens return.
		if (requestCode == 3 && resultCode == 112) {
			//返回项目楼盘
			floorLayout = data.getStringExtra("floor_layout");
			String projectId = data.getStringExtra("projectid");
			if (floorLayout != null && projectId != null)
				sourceText.setText(floorLayout);
			// projectId is stored even if one extra is missing, while the label only changes when
			// both are present. The label is what submit checks against the hint.
			this.projectId = projectId;
		} else if (requestCode == 2 && resultCode == 111) {
			//返回空间的新位置
			cityName = data.getStringExtra("cityName");
			districtName = data.getStringExtra("disName");
			latitude = data.getStringExtra("lat");
			longitude = data.getStringExtra("lng");
			address = data.getStringExtra("kj_address");
			// Shows the city followed directly by the district, with no separator.
			locationText.setText(cityName + districtName);
		} else if (requestCode == 104) {
			//多选返回列表
			if (resultCode == RESULT_OK) {//返回多选照片列表
				// A multi-select result replaces the whole list instead of appending to it. The
				// grid height is then resized to the new count.
				photos.clear();
				photos.addAll((ArrayList<PhotoModel>)data.getSerializableExtra("data"));
				photoAdapter.notifyDataSetChanged();
				ImageCompressor.setGridViewHeight(photoGrid, photos.size());
			}
		} else if (requestCode == 107) {
			//获取相册
			if (resultCode == RESULT_OK) {
				//判断图片数量是否已经大于8和是否已经选择过该图片
				if (photos != null && photos.size() >= 8) {
					Toast.makeText(context, "最多选择8张图片", Toast.LENGTH_SHORT).show();
				} else {
					// Compares each entry's stored original URI string with the returned URI. If
					// there is a match, a toast is shown and nothing is added or cropped.
					boolean isSelect = false;
					if (photos.size() >0) {
						for (int position = 0; position < photos.size(); position++) {
							PhotoModel count = photos.get(position);
							if (count.getOriginalPath() != null && count.getOriginalPath().equals(data.getData().toString())) {
								isSelect = true;
								break;
							}
						}
					}
					if (isSelect) {
						Toast.makeText(context, "已经选择过这张图片", Toast.LENGTH_SHORT).show();
					} else {
						PhotoModel model = new PhotoModel();
						model.setOriginalPath(data.getData().toString());//图片原路径
						// Resolves the URI to a file path. If that fails, the URI string itself is
						// used as the path, and the crop result at 109 is later matched on this
						// path.
						String path = ImagePathUtils.getPath(context, data.getData());
						if (path == null) {
							model.setPath(data.getData().toString());
						} else {
							model.setPath(path);
						}

						// Reuses the intent that came back from the gallery: it adds the model and
						// redirects the intent to the crop screen.
						data.putExtra("oneImg", model);
						data.setClass(this, CropImageActivity.class);
						startActivityForResult(data, 109);
					}
				}
			}
		} else if (requestCode == 108) {//拍照返回
			if (resultCode == RESULT_OK) {
				// A missing file, or one of 10 bytes or less, is treated as a failed capture. A
				// good file is announced to the media scanner so it appears in the gallery, then
				// sent to cropping.
				if (photoFile != null && photoFile.exists() && photoFile.length() > 10) {
					Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					i.setData(Uri.fromFile(photoFile));
					sendBroadcast(i);
					Intent intent = new Intent();
					PhotoModel model = new PhotoModel();
					model.setPath(photoFile.getAbsolutePath());
					intent.putExtra("oneImg", model);
					intent.setClass(this, CropImageActivity.class);
					startActivityForResult(intent, 109);
				} else {
					Toast.makeText(context, "获取图片失败", Toast.LENGTH_SHORT).show();
				}
			}
		} else if (requestCode == 109) {//裁剪返回
			if (resultCode == RESULT_OK) {
				// A cropped model whose path matches an existing entry replaces it, which happens
				// on re-cropping; otherwise it is appended. Only appending changes the count, so
				// the grid height is recomputed only then.
				PhotoModel result = (PhotoModel)data.getSerializableExtra("oneImg");
				boolean isUpdate = false;
				for (int i = 0; i < photos.size(); i++) {
					if (photos.get(i).getPath() != null && photos.get(i).getPath().equals(result.getPath())) {
						photos.set(i, result);
						isUpdate = true;
						break;
					}
				}
				if (isUpdate) {
					photoAdapter.notifyDataSetChanged();
				} else {
					photos.add(result);
					photoAdapter.notifyDataSetChanged();
					ImageCompressor.setGridViewHeight(photoGrid, photos.size());
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		// The soft keyboard is hidden before any click is handled.
		ImageUrlUtils.hideSoftInput(ReleaseIndustryActivity.this);
		switch (v.getId()) {
		case R.id.common_back_btn_iv:
			finish();
			break;
		case R.id.rl_industry_source:
			Intent sourceIntent = new Intent();
			sourceIntent.setClass(this, SearchProjectActivity.class);
			// typeid 2 matches the typeid sent on submit for this industrial listing.
			sourceIntent.putExtra("typeid", 2);
			startActivityForResult(sourceIntent, 3);
			break;
		case R.id.rl_industry_loc:
			Intent locationIntent = new Intent();
			locationIntent.setClass(this, SelectMapActivity.class);
			startActivityForResult(locationIntent, 2);
			break;
		case R.id.rb_rent://租
			priceMode = 1;
			// Switching to rent clears the price. It also moves the price input's LEFT_OF anchor
			// to the spinner that is now visible, so the input sits beside it. The sale branch
			// does the same against the 万元 label.
			priceInput.setText("");
			photoLayoutParams = (RelativeLayout.LayoutParams)priceInput.getLayoutParams();
			photoLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.price_spinner);
			priceInput.setLayoutParams(photoLayoutParams);
			priceSpinner.setVisibility(View.VISIBLE);
			priceUnitLabel.setVisibility(View.GONE);
			break;
		case R.id.rb_sell://卖
			priceMode = 2;
			priceInput.setText("");
			priceUnitLabel.setText("万元");
			photoLayoutParams = (RelativeLayout.LayoutParams)priceInput.getLayoutParams();
			photoLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.price_yuan);
			priceInput.setLayoutParams(photoLayoutParams);
			priceSpinner.setVisibility(View.GONE);
			priceUnitLabel.setVisibility(View.VISIBLE);
			break;
		case R.id.price_spinner://价格单位
			String[] prices = getResources().getStringArray(R.array.price);
			showOptionMenu("选择单位", priceSpinner, prices);
			break;
		case R.id.structure_spinner://结构
			String[] structures = getResources().getStringArray(R.array.structure);
			showOptionMenu("结构类型", structureSpinner, structures);
			break;
		case R.id.kongzhi_tog:
			// Each toggle branch reads the current state and then flips the toggle, the int field
			// and any linked row together.
			if (vacancyControlToggle.getToggleOn()) {
				vacancyControl = 0;
				vacancyTimeLayout.setVisibility(View.VISIBLE);
				vacancyControlToggle.setToggleOff();
			} else {
				vacancyControl = 1;
				vacancyTimeLayout.setVisibility(View.GONE);
				vacancyControlToggle.setToggleOn();
			}
			break;
		case R.id.vacancy_time_spinner:
			String[] vacancyTimes = getResources().getStringArray(R.array.vacancy);
			showOptionMenu("空置时间", vacancyTimeSpinner, vacancyTimes);
			break;
		case R.id.iscqz_tog:
			if (certificateToggle.getToggleOn()) {
				certificateFlag = 0;
				certificateToggle.setToggleOff();
			} else {
				certificateFlag = 1;
				certificateToggle.setToggleOn();
			}
			break;
		case R.id.ispower_tog:
			if (powerToggle.getToggleOn()) {
				powerMode = 2;
				// Turning power off clears and hides the max-power entry. Submit reads that entry
				// only while powerMode is 1.
				maxPowerInput.setText("");
				maxPowerLayout.setVisibility(View.GONE);
				powerToggle.setToggleOff();
			} else {
				powerMode = 1;
				maxPowerLayout.setVisibility(View.VISIBLE);
				powerToggle.setToggleOn();
			}
			break;
		case R.id.addImg ://添加图片
			// The count is checked before the camera or gallery menu opens, so a ninth photo can't
			// be started. The chosen menu item goes to photoMenuListener.
			if (photos != null && photos.size() >= 8) {
				Toast.makeText(context, "最多选择8张图片", Toast.LENGTH_SHORT).show();
				return;
			}
			String[] menus = {"拍照", "从相册选择", "取消"};
			ShowToUpMenu.create(this, this.getSupportFragmentManager()).setTitle("选择功能").setItems(menus).setOnMenuItemClickListener(photoMenuListener).show();
			break;
		case R.id.belong_tog:
			// Switching mode hides one section and shows the other. The hidden section's label is
			// reset to its hint, so it must be picked again after switching back.
			if (belongToggle.getToggleOn()) {
				belongToggle.setToggleOff();
				belongMode = 2;
				sourceLayout.setVisibility(View.GONE);
				sourceText.setText(sourceHint);
				locationLayout.setVisibility(View.VISIBLE);
			} else {
				belongToggle.setToggleOn();
				belongMode = 1;
				sourceLayout.setVisibility(View.VISIBLE);
				locationLayout.setVisibility(View.GONE);
				locationText.setText(locationHint);
			}
			break;
		case R.id.btn_submit:
			ImageUrlUtils.hideSoftInput(ReleaseIndustryActivity.this);
			// Builds a comma list of function codes, then drops the trailing comma; for example
			// "1,5," becomes "1,5". An empty result fails validation below.
			StringBuilder function = new StringBuilder();
			for (int i = 0; i < functionFlags.length; i++) {
				if (functionFlags[i])
					function.append((i + 1) + ",");
			}
			if (function.length() != 0)
				function.deleteCharAt(function.length() - 1);
			// The first failing check shows its toast and ends the chain, so isSuccess becomes
			// true only when all checks pass. Each emptiness check comes before its Float.valueOf
			// parse, so an empty field never reaches the parse.
			boolean isSuccess = false;
			String title = titleInput.getText().toString().trim();
			if (TextUtils.isEmpty(title)) {
				Toast.makeText(ReleaseIndustryActivity.this, "标题不能为空", Toast.LENGTH_SHORT).show();
			} else if (title.length() < 8) {
				Toast.makeText(ReleaseIndustryActivity.this, R.string.input_title_min_limit, Toast.LENGTH_SHORT).show();
			} else if (belongMode == 1 && sourceHint.equals(sourceText.getText())) {
				Toast.makeText(ReleaseIndustryActivity.this, "选择项目不能为空", Toast.LENGTH_SHORT).show();
			} else if (belongMode == 2 && locationHint.equals(locationText.getText())) {
				Toast.makeText(ReleaseIndustryActivity.this, "所在位置不能为空", Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(floorInput.getText())) {
				Toast.makeText(ReleaseIndustryActivity.this, "楼层不能为空", Toast.LENGTH_SHORT).show();;
			} else if (TextUtils.isEmpty(floorHeightInput.getText())) {
				Toast.makeText(ReleaseIndustryActivity.this, "层高不能为空", Toast.LENGTH_SHORT).show();;
			} else if (TextUtils.isEmpty(areaInput.getText())) {
				Toast.makeText(ReleaseIndustryActivity.this, "面积不能为空", Toast.LENGTH_SHORT).show();
			} else if (Float.valueOf(areaInput.getText().toString()) <= 0) {
				Toast.makeText(context, "面积必须大于0", Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(priceInput.getText())) {
				Toast.makeText(ReleaseIndustryActivity.this, "价格不能为空", Toast.LENGTH_SHORT).show();
			} else if (Float.valueOf(priceInput.getText().toString()) <= 0) {
				Toast.makeText(context, "价格必须大于0", Toast.LENGTH_SHORT).show();
			} else if (priceMode == 1 && Integer.valueOf(priceSpinner.getTag().toString()) == 0) {
				Toast.makeText(ReleaseIndustryActivity.this, "请选择价格单位", Toast.LENGTH_SHORT).show();
			} else if (function.length() == 0) {
				Toast.makeText(context, "请选择空间功能", Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(spaceNameInput.getText().toString())) {
				Toast.makeText(ReleaseIndustryActivity.this, "联系人不能为空", Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(phoneInput.getText().toString())) {
				Toast.makeText(ReleaseIndustryActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
			} else if (phoneInput.getText().toString() != null && !phoneInput.getText().toString().equals("") && !ImageUrlUtils.isMobileNumber(phoneInput.getText().toString())) {
				Toast.makeText(context, "手机号格式不对", Toast.LENGTH_SHORT).show();
			} else if (!TextUtils.isEmpty(introInput.getText().toString())
				&& introInput.getText().toString().length() > 500) {
				Toast.makeText(context, "空间介绍最多输入500字", Toast.LENGTH_SHORT).show();
			} else if (!skipPhotoMinimum && (photos == null || photos.size() < 3)) {
				Toast.makeText(context, "至少选择3张图片", Toast.LENGTH_SHORT).show();
			} else if (photos != null && photos.size() > 8) {
				Toast.makeText(context, "最多选择8张图片", Toast.LENGTH_SHORT).show();
			} else {
				isSuccess = true;
			}
			if (isSuccess) {
				IndustryBuildingParam param = new IndustryBuildingParam();
				param.uid = PreferUserUtils.getInstance(this).getUid();
				param.typeid = 2;//工业类型
				// Only the active mode's location data is sent; the other side gets projectid 0 or
				// empty strings.
				if (belongMode == 1) {
					param.projectid = Integer.valueOf(projectId);
					param.cityname = "";
					param.disname = "";
					param.lat = "";
					param.lng = "";
					param.kj_address = "";
				} else if (belongMode == 2) {
					param.projectid = 0;
					param.cityname = cityName;
					param.disname = districtName;
					param.lat = latitude;
					param.lng = longitude;
					param.kj_address = address;
				}
				param.source = getResources().getString(R.string.release_source);
				param.title = titleInput.getText().toString();
				param.yixiang = priceMode;
				param.area = Float.valueOf(areaInput.getText().toString());
				param.price = Float.valueOf(priceInput.getText().toString());
				// Optional fields are set only when they apply: priceunit for rent, cf_structure
				// when the structure text differs from the hint, tillkong when not vacant, and
				// most_powerful when power is met and a value was typed.
				if (priceMode == 1)
					param.priceunit = Integer.valueOf(priceSpinner.getTag().toString());
				if (!sourceHint.equals(structureSpinner.getText().toString()))
					param.cf_structure = Integer.valueOf(structureSpinner.getTag().toString());
				param.iskongzhi = vacancyControl;
				if (vacancyControl == 0)
					param.tillkong = Integer.valueOf(vacancyTimeSpinner.getTag().toString());
				param.function = function.toString();
				param.linkman = spaceNameInput.getText().toString();
				param.mobile = phoneInput.getText().toString();
				param.content = introInput.getText().toString();
				param.iscqz = certificateFlag;
				param.is_electricity = powerMode;
				if (powerMode == 1 && !TextUtils.isEmpty(maxPowerInput.getText().toString()))
					param.most_powerful = Integer.parseInt(maxPowerInput.getText().toString());
				// layers and layerheight are parsed last. Validation has already shown both fields
				// are non-empty.
				param.layers = Integer.parseInt(floorInput.getText().toString());
				param.layerheight = Float.parseFloat(floorHeightInput.getText().toString());
				// The result comes back through onTaskComplete and is matched there by the KJADD api
				// name.
				RequestManager.getInstance(this).sendRequest(param, ServiceMap.KJADD, 10, this);
			}
			break;
		}
	}


	private AdapterView.OnItemClickListener itemListener = new PhotoItemClickListener(this);

	OnMenuItemClickListener photoMenuListener = new PhotoMenuListener(this);

	File photoFile;//拍照保存在手机的地址

	/**
	 * Builds a DCIM path named "IMG_" plus a yyyyMMddHHmmss stamp plus ".jpg". Two calls within
	 * the same second produce the same name.
	 */
	public static File createImageFile() {
		String stamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "IMG_" + stamp + ".jpg");
	}

	/**
	 * Scratch holder for the price input's layout params, used only while switching between rent
	 * and sale.
	 */
	private RelativeLayout.LayoutParams photoLayoutParams;

	/**
	 * Opens the bottom menu with the given strings. The choice goes to an OptionSelectListener
	 * built with the target button and the same array; submit later reads that button's tag and
	 * text.
	 */
	private void showOptionMenu(String title, Button button, String[] textIds) {
		ShowToUpMenu.create(this, this.getSupportFragmentManager()).setTitle(title).setItems(textIds).setOnMenuItemClickListener(new OptionSelectListener(this, button, textIds)).show();
	}

	//接收图片上传结果的广播
	UploadResultReceiver uploadReceiver = new UploadResultReceiver(this);

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		if (task.serviceMap.getApiName().equals(ServiceMap.KJADD.getApiName())) {
			if (task.isSuccess()) {
				ReleaseDoneEvent doneEvent = new ReleaseDoneEvent();
				EventBus.getDefault().post(doneEvent);
				String kjid = ((ReleaseSpaceResult)task.result).kjid;
				if (photos != null && photos.size() != 0) {
					showProgressDialog("", "", false, null);
					Toast.makeText(this, "发布成功,开始上传图片。。。。", Toast.LENGTH_SHORT).show();
					showProgressDialog("", "", false, null);
					Intent intent = new Intent(this, UploadSpacePicService.class);
					intent.putExtra("kjid", kjid);
					intent.putExtra("photos", photos);
					startService(intent);
				} else {
					postReleaseEvent();
					Toast.makeText(this, "发布数据成功", Toast.LENGTH_SHORT).show();
					setResult(RESULT_OK);
					finish();
				}
			} else {
				// 失败提示
				Toast.makeText(this, ((BaseResult)task.result).msg, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Static so that callers outside this instance can post it. It signals that user data should
	 * be refreshed, and is called here on the no-photo success path.
	 */
	static void postReleaseEvent(){
		UserDataRefreshEvent event = new UserDataRefreshEvent();
		EventBus.getDefault().post(event);
	}


}
