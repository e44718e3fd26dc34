/*
 * Collects the details of a shop space listing, checks them, and submits the listing before
 * handing its photos to a background upload service. Form widgets are bound through @InjectView,
 * and the listeners set up in onCreate write shared fields such as saleType, isControl, typeFlags,
 * featureFlags and photos. Pickers for business format, map location, camera and crop report back
 * through onActivityResult, which fills the location fields and the photo list. The submit click
 * validates the form, builds a StoreBuildingParam and sends it to SETSTORE. onTaskComplete then
 * either finishes the activity or starts the upload service with the returned kjid and the photos,
 * leaving uploadReceiver to hear UPLOAD_RESULT broadcasts.
 */
package com.dordator.housing.activity;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.dordator.housing.R;
import com.dordator.housing.adapter.PhotoGridAdapter;
import com.dordator.housing.base.BaseActivity;
import com.dordator.housing.cropimg.CropImageArrayActivity;
import com.dordator.housing.cropimg.CropImageOneActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.event.TenderRefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkManager;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.ReleaseSpaceResult;
import com.dordator.housing.http.send.StoreBuildingParam;
import com.dordator.housing.service.UploadSpacePicService;
import com.dordator.housing.tools.EditTextEmotionFilter;
import com.dordator.housing.tools.FocusChangeListener;
import com.dordator.housing.tools.InputUtils;
import com.dordator.housing.tools.PathUtils;
import com.dordator.housing.view.MenuActionCallback;
import com.dordator.housing.view.MultiSlideSwitch;
import com.dordator.housing.view.ShowToUpMenu;
import com.selectimgs.model.ImageBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Description: 发布铺位
 */
public class ReleaseStoreActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Placeholder text shown before the user chooses a business format; submit treats the format
	 * as missing while formatsText still equals it.
	 */
	String releaseHint = "";
	/**
	 * Placeholder text for the location label; submit treats the location as missing while
	 * locationText still equals it.
	 */
	private String mapHint = "";

	/**
	 * Listing mode sent as yixiang. With 2, the format and price-unit checks are skipped,
	 * priceunit is left unset and iskongzhi is forced to 1. With 3, a transfer fee is required.
	 */
	int saleType = 1;
	private String address;
	/**
	 * Coordinates stay 0 until the map picker returns with result code 111; they are also sent
	 * back to the picker so it opens at the last chosen point.
	 */
	private double lat = 0;
	private double lng = 0;

	private String place2, place3;
	/**
	 * Sent as iskongzhi unless saleType is 2.
	 */
	int isControl = 0;

	@InjectView(R.id.cb_school)
	private CheckBox schoolCheck;
	@InjectView(R.id.cb_office)
	private CheckBox officeCheck;
	@InjectView(R.id.cb_synthesis)
	private CheckBox synthesisCheck;
	@InjectView(R.id.cb_community)
	private CheckBox communityCheck;
	@InjectView(R.id.cb_street)
	private CheckBox streetCheck;
	@InjectView(R.id.cb_market)
	private CheckBox marketCheck;
	@InjectView(R.id.cb_subway)
	private CheckBox subwayCheck;
	@InjectView(R.id.cb_industry)
	private CheckBox industryCheck;

	@InjectView(R.id.rl_store_transferfee)
	RelativeLayout transferFeeLayout;
	@InjectView(R.id.et_store_transferfee)
	EditText transferFeeInput;

	@InjectView(R.id.rl_store_condition)
	RelativeLayout conditionLayout;
	@InjectView(R.id.cb_store_equipment)
	private CheckBox equipmentCheck;
	@InjectView(R.id.cb_store_goods)
	private CheckBox goodsCheck;

	@InjectView(R.id.rl_store_operate)
	RelativeLayout operateLayout;
	@InjectView(R.id.isjyz_switch)
	MultiSlideSwitch exclusiveSwitch;

	@InjectView(R.id.space_name)
	private EditTextEmotionFilter nameInput;
	@InjectView(R.id.space_phone)
	private EditText phoneInput;
	@InjectView(R.id.space_introduce)
	private EditTextEmotionFilter introduceInput;

	@InjectView(R.id.btn_submit)
	private Button submitButton;// 发布按钮

	// 上传图片
	@InjectView(R.id.addImg)
	private ImageView addImageView;
	@InjectView(R.id.gv_photos)
	private GridView photoGrid;
	private PhotoGridAdapter photoAdapter;

	/**
	 * Request codes for startActivityForResult. A CROP_SINGLE result starts single cropping under
	 * CROP_MORE. Camera data under CAPTURE goes to the multi-crop screen under
	 * REQUEST_PIC_ARRAY_CROP.
	 */
	private static final int CAPTURE = 107;
	private static final int CROP_SINGLE = 108;
	private static final int CROP_MORE = 109;
	private static final int REQUEST_PIC_ARRAY_CROP = 115;

	/**
	 * Read when a CROP_SINGLE result arrives and accepted only if it exists and holds more than 10
	 * bytes.
	 */
	File imageFile;

	@InjectView(R.id.common_back_btn_iv)
	private ImageView backButton;// 返回按钮

	@InjectView(R.id.tv_store_title)
	private EditTextEmotionFilter titleInput;// 标题

	@InjectView(R.id.gqgx_switch)
	private MultiSlideSwitch updateSwitch;

	@InjectView(R.id.rl_store_formats)
	RelativeLayout formatsLayout; // 业态
	@InjectView(R.id.tv_store_formats)
	TextView formatsText;
	@InjectView(R.id.jyyt)
	View usageView;

	/**
	 * Filled from the format picker's result and passed back into the picker on the next visit, so
	 * it opens with the current choice.
	 */
	String formatsName; // 业态
	String formatsId;

	@InjectView(R.id.et_store_area)
	EditText areaInput; // 面积

	@InjectView(R.id.store_price)
	EditText priceInput;

	@InjectView(R.id.price_vf)
	ViewFlipper priceFlipper;
	// 价格单位
	@InjectView(R.id.price_spinner)
	private Button priceUnitButton;

	@InjectView(R.id.rl_store_loc)
	private RelativeLayout locationLayout; // 所在位置
	@InjectView(R.id.tv_store_loc)
	private TextView locationText;
	private String cityName, districtName, businessName, place1;// 所在位置

	/**
	 * Request code for the business-format picker, which answers with result code 114.
	 */
	private static final int STORE_BUSINESS_FORMATS = 5; // 经营业态

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_store);
		releaseHint = getResources().getString(R.string.release_hint);
		mapHint = getResources().getString(R.string.map_hint);
		// Listens for UPLOAD_RESULT broadcasts for the whole life of the screen; onDestroy
		// unregisters the same receiver, so the two calls must stay paired.
		IntentFilter filter = new IntentFilter("UPLOAD_RESULT");
		registerReceiver(uploadReceiver, filter);
		// Prefills the contact phone from the stored user profile when one is saved.
		String phone = PreferUserUtils.getInstance(this).getTelephoneNum();
		if(!TextUtils.isEmpty(phone)) {
			phoneInput.setText(phone);
		}
		titleInput.setOnFocusChangeListener(new FocusChangeListener());
		areaInput.setOnFocusChangeListener(new FocusChangeListener());
		priceInput.setOnFocusChangeListener(new FocusChangeListener());
		introduceInput.setOnFocusChangeListener(new FocusChangeListener());
		nameInput.setOnFocusChangeListener(new FocusChangeListener());
		phoneInput.setOnFocusChangeListener(new FocusChangeListener());
		backButton.setOnClickListener(this);
		formatsLayout.setOnClickListener(this);
		exclusiveSwitch
				.setOnCustomSeekBarChangeListener(new ExclusiveSwitchListener(this));
		updateSwitch
				.setOnCustomSeekBarChangeListener(new UpdateSwitchListener(this));

		// area
		areaInput.addTextChangedListener(new AreaTextWatcher(this));
		// price
		priceInput.addTextChangedListener(new PriceTextWatcher(this));

		priceUnitButton.setOnClickListener(this);
		locationLayout.setOnClickListener(this);
		// 店铺类型
		schoolCheck.setOnCheckedChangeListener(typeListener);
		officeCheck.setOnCheckedChangeListener(typeListener);
		synthesisCheck.setOnCheckedChangeListener(typeListener);
		communityCheck.setOnCheckedChangeListener(typeListener);
		streetCheck.setOnCheckedChangeListener(typeListener);
		marketCheck.setOnCheckedChangeListener(typeListener);
		subwayCheck.setOnCheckedChangeListener(typeListener);
		industryCheck.setOnCheckedChangeListener(typeListener);

		equipmentCheck.setOnCheckedChangeListener(featureListener);
		goodsCheck.setOnCheckedChangeListener(featureListener);

		addImageView.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		// The adapter gets the grid itself and is re-fed the photos list after each crop result.
		photoAdapter = new PhotoGridAdapter(this, photoGrid);
		photoGrid.setAdapter(photoAdapter);
		photoGrid.setOnItemClickListener(gridClickListener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters before the photo list is cleared, so no upload broadcast can reach the
		// activity after teardown.
		unregisterReceiver(uploadReceiver);
		if (photos != null) {
			photos.clear();
		}
	}

	/**
	 * 店铺类型选择状态
	 */
	boolean[] typeFlags = { false, false, false, false, false, false, false,
			false };
	/**
	 * Shared by all eight shop-type checkboxes. On submit, each true slot i of the eight-entry
	 * typeFlags array becomes code i+1 in spts.
	 */
	private CompoundButton.OnCheckedChangeListener typeListener = new TypeCheckedListener(
			this);

	/**
	 * Two slots for the equipment and goods checkboxes. On submit, true slots become codes 1 and 2
	 * in zrtj.
	 */
	boolean[] featureFlags = { false, false };
	private CompoundButton.OnCheckedChangeListener featureListener = new FeatureCheckedListener(
			this);

	private AdapterView.OnItemClickListener gridClickListener = new GridItemClickListener(
			this);

	/**
	 * Photos to upload. Single crops append to or update this list in place; a multi-crop result
	 * replaces it with the list the crop screen returns.
	 */
	ArrayList<ImageBean> photos = new ArrayList<ImageBean>();

	/**
	 * Handles the take-photo / choose-from-album / cancel menu opened by the add-image button.
	 */
	MenuActionCallback menuCallback = new MenuItemListener(this);

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The returned intent's extras are read without a null check. A format choice is shown
		// only when both name and id came back.
		if (requestCode == STORE_BUSINESS_FORMATS && resultCode == 114) {
			// 选择业态
			formatsName = data.getStringExtra("formatsName");
			formatsId = data.getStringExtra("formatsId");

			if (formatsName != null && formatsId != null) {
				formatsText.setText(formatsName);
			}

		} else if (requestCode == 2 && resultCode == 111) {
			// Location result with result code 111 from the map picker: three place names, their
			// place ids, coordinates and a street address, all later copied into the submit
			// parameters.
			cityName = data.getStringExtra("cityName");
			place1 = data.getStringExtra("place1");
			districtName = data.getStringExtra("disName");
			place2 = data.getStringExtra("place2");
			businessName = data.getStringExtra("businessName");
			place3 = data.getStringExtra("place3");
			lat = data.getDoubleExtra("lat", 0);
			lng = data.getDoubleExtra("lng", 0);
			address = data.getStringExtra("address");

			locationText.setText(cityName + districtName + businessName);
		} else if (requestCode == CAPTURE) {
			if (resultCode == Activity.RESULT_OK) {
				// The capture data is forwarded to the multi-crop screen unless the list already
				// holds more than eight photos.
				if (photos != null && photos.size() > 8) {
					Toast.makeText(context, "最多选择8张图片", Toast.LENGTH_SHORT)
							.show();
				} else {
					// 跳转裁剪页面
					data.setClass(ReleaseStoreActivity.this,
							CropImageArrayActivity.class);
					startActivityForResult(data, REQUEST_PIC_ARRAY_CROP);
				}
			}
		} else if (requestCode == CROP_SINGLE) {
			// The file must exist and exceed 10 bytes. A media-scan broadcast then lets the
			// gallery see the new file, and the file path, wrapped in an ImageBean, goes to the
			// single crop screen.
			if (resultCode == Activity.RESULT_OK) {
				// 当取得图片 做裁剪
				if (imageFile != null && imageFile.exists()
						&& imageFile.length() > 10) {
					// 通知图库更新
					Intent mediaScanIntent = new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					Uri contentUri = Uri.fromFile(imageFile);
					mediaScanIntent.setData(contentUri);
					sendBroadcast(mediaScanIntent);

					Intent intent = new Intent();
					ImageBean imageBean = new ImageBean();
					imageBean.path = imageFile.getAbsolutePath();
					intent.putExtra("image", imageBean);

					intent.setClass(ReleaseStoreActivity.this,
							CropImageOneActivity.class);
					startActivityForResult(intent, CROP_MORE);
				} else {
					Toast.makeText(context, "获取图片失败", Toast.LENGTH_SHORT).show();
				}
			}
		} else if (requestCode == CROP_MORE) {
			// 单张裁剪结果，已有同一路径的图片则只更新裁剪信息
			if (resultCode == Activity.RESULT_OK) {
				// Paths are compared with equals. For example, if photos holds /a.jpg and a
				// cropped /a.jpg returns, that entry gets the crop flag and crop path and the size
				// stays the same. An uncropped repeat changes nothing, and a new path is appended.
				ImageBean resultImageBean = (ImageBean) data
						.getSerializableExtra("image");
				if (resultImageBean != null) {
					boolean isRepeat = false;
					if (photos.size() > 0) {
						for (ImageBean imageBean : photos) {
							if (imageBean.path != null
									&& imageBean.path.equals(
											resultImageBean.path)) {
								if (resultImageBean.isCrop()) {
									imageBean.setCrop(resultImageBean.isCrop());
									imageBean.setScropPath(resultImageBean
											.getScropPath());
								}
								isRepeat = true;
								break;
							}
						}
					}
					if (!isRepeat) {
						photos.add(resultImageBean);
					}
					photoAdapter.setPhotos(photos);
					photoAdapter.notifyDataSetChanged();
					// The grid is resized to the new photo count after each change.
					PathUtils.setGridHeight(photoGrid, photos.size());
				}
			}
		} else if (requestCode == REQUEST_PIC_ARRAY_CROP) {
			// 多张裁剪结果
			if (resultCode == Activity.RESULT_OK) {
				// The crop screen's list replaces the field, so any earlier list reference is
				// dropped and the adapter is pointed at the new one.
				photos = (ArrayList<ImageBean>) data
						.getSerializableExtra("images");

				photoAdapter.setPhotos(photos);
				photoAdapter.notifyDataSetChanged();
				PathUtils.setGridHeight(photoGrid, photos.size());
			}
		}

	}

	@Override
	public void onClick(View v) {
		// Every click first closes the soft keyboard.
		InputUtils.hideSoftInput(this);
		switch (v.getId()) {
		case R.id.btn_submit:
			InputUtils.hideSoftInput(this);

			// The checks run in order and stop at the first failure, which shows one toast and
			// leaves canSubmit false. Only a form passing every branch reaches the photo-count
			// check that sets it true.
			boolean canSubmit = false;
			String title = titleInput.getText().toString().trim();

			// 标题不能为空
			if (TextUtils.isEmpty(title)) {
				Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
				titleInput.requestFocus();
				titleInput.requestFocusFromTouch();
				canSubmit = false;
			} else if (title.length() < 8) {
				Toast.makeText(this, R.string.input_title_min_limit,
						Toast.LENGTH_SHORT).show();
				titleInput.requestFocus();
				titleInput.requestFocusFromTouch();
				canSubmit = false;
			} else if (saleType != 2 && releaseHint.equals(formatsText.getText())) {
				// 业态
				Toast.makeText(this, "经营业态不能为空", Toast.LENGTH_SHORT).show();
				// Reached only when saleType is not 2 and no format has been picked.
				formatsText.requestFocus();
				formatsText.requestFocusFromTouch();
				canSubmit = false;
			} else if (TextUtils.isEmpty(areaInput.getText())) {
				Toast.makeText(this, "面积不能为空", Toast.LENGTH_SHORT).show();
				areaInput.requestFocus();
				areaInput.requestFocusFromTouch();
				canSubmit = false;
			} else if(Float.valueOf(areaInput.getText().toString())<=0) {
				Toast.makeText(context, "面积必须大于0", Toast.LENGTH_SHORT).show();
				areaInput.requestFocus();
				areaInput.requestFocusFromTouch();
				canSubmit = false;
			} else if (TextUtils.isEmpty(priceInput.getText())) {
				Toast.makeText(this, "价格不能为空", Toast.LENGTH_SHORT).show();
				canSubmit = false;
			} else if(Float.valueOf(priceInput.getText().toString())<=0) {
				Toast.makeText(context, "价格必须大于0", Toast.LENGTH_SHORT).show();
				canSubmit = false;
			} else if (saleType != 2 && Integer.valueOf(priceUnitButton.getTag()
					.toString()) == 0) {
				// The price-unit button's tag carries the chosen unit as text, and 0 means none
				// was picked; the same tag is parsed into priceunit later.
				Toast.makeText(this, "请选择价格单位", Toast.LENGTH_SHORT).show();
				canSubmit = false;
			} else if (mapHint.equals(locationText.getText())) {
				// 所在位置
				Toast.makeText(this, "所在位置不能为空", Toast.LENGTH_SHORT).show();
				// The location label still shows its placeholder, so the map picker never returned
				// a place.
				canSubmit = false;
			} else if (TextUtils.isEmpty(nameInput.getText().toString())) {
				Toast.makeText(this, "联系人不能为空", Toast.LENGTH_SHORT).show();
				canSubmit = false;
			} else {
				// The phone must be non-empty and pass InputUtils.isMobile.
				String phone = phoneInput.getText().toString();
				if (TextUtils.isEmpty(phone)) {
					Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
					canSubmit = false;
				} else if (phone != null && !phone.equals("")
						&& !InputUtils.isMobile(phone)) {
					Toast.makeText(context, "手机号格式不对", Toast.LENGTH_SHORT)
							.show();
					canSubmit = false;
				} else if (!TextUtils.isEmpty(introduceInput.getText()
						.toString())
						&& introduceInput.getText().toString().length() > 500) {
					Toast.makeText(context, "空间介绍最多输入500字",
							Toast.LENGTH_SHORT).show();
					canSubmit = false;
				}  else  {
					// The photo count must lie between 3 and 8 inclusive. For example, 2 photos or
					// 9 photos each show a toast and block the submit.
					if (photos != null && photos.size() >= 3) {
						canSubmit = true;
						if (photos != null && photos.size() > 8) {
							Toast.makeText(context, "最多选择8张图片",
									Toast.LENGTH_SHORT).show();
							canSubmit = false;
						}
					} else {
						Toast.makeText(context, "至少选择3张图片", Toast.LENGTH_SHORT)
								.show();
						canSubmit = false;
					}
				}
			}

			// Leaving the switch here sends no request.
			if (!canSubmit) {
				break;
			}

			// 选中的店铺类型，以逗号分隔的序号
			StringBuilder typeCode = new StringBuilder();
			for (int i = 0; i < typeFlags.length; i++) {
				if (typeFlags[i]) {
					typeCode.append((i + 1) + ",");
				}
			}
			if (typeCode.length() != 0) {
				typeCode = typeCode.deleteCharAt(typeCode.length() - 1);
			}
			// Same joining for the two feature flags: both checked gives "1,2".
			StringBuilder featureCode = new StringBuilder();
			for (int i = 0; i < featureFlags.length; i++) {
				if (featureFlags[i]) {
					featureCode.append((i + 1) + ",");
				}
			}
			if (featureCode.length() != 0) {
				featureCode = featureCode.deleteCharAt(featureCode.length() - 1);
			}

			StoreBuildingParam param = new StoreBuildingParam();
			String uId = PreferUserUtils.getInstance(this).getUid();

			// With no stored uid, nothing is sent. A uid that is not numeric makes parseInt throw.
			if (null == uId || "".equals(uId)) {
				Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
				return;
			} else {
				param.uid = Integer.parseInt(uId);
			}

			// 商铺标题
			param.title = this.titleInput.getText().toString();

			param.yixiang = saleType;
			param.lsjy = formatsId;
			// 面积
			param.area = Float.valueOf(areaInput.getText().toString());
			// 价格
			param.trueprice = Float.valueOf(priceInput.getText().toString());
			// 价格单位
			if (saleType != 2) {
				// When saleType is 2, priceunit keeps whatever default StoreBuildingParam holds.
				param.priceunit = Integer.valueOf(priceUnitButton.getTag()
						.toString());
			}
			param.place1 = this.place1;
			param.place2 = this.place2;
			param.place3 = this.place3;
			param.lat = lat;
			param.lng = lng;
			param.address = address;
			param.spts = typeCode.toString();
			// 转让费
			if (saleType == 3) {
				// This check runs after the main validation. An empty fee shows a toast and skips
				// the request, even though canSubmit was true.
				if (TextUtils.isEmpty(transferFeeInput.getText())) {
					Toast.makeText(this, "转让费不能为空", Toast.LENGTH_SHORT).show();
					transferFeeInput.requestFocus();
					break;
				}
				param.assignmentfee = Float.parseFloat(transferFeeInput
						.getText().toString());
			}

			param.zrtj = featureCode.toString();

			// Listing mode 2 always reports 1 here; other modes report isControl.
			if (saleType != 2) {
				param.iskongzhi = isControl;
			} else {
				param.iskongzhi = 1;
			}
			// 联系人
			param.linkman = nameInput.getText().toString();
			// 联系方式
			param.mobile = phoneInput.getText().toString();
			// 空间介绍
			param.content = introduceInput.getText().toString();
			// 空间来源
			param.source = getResources().getString(R.string.release_source);

			// Runs after every field is set, so all assignments must stay above this call.
			param.convertToParam();

			// The reply arrives in onTaskComplete, which matches it by the SETSTORE URL.
			NetworkManager.getInstance(this).request(param, ServiceMap.SETSTORE, 10, this);

			break;
		case R.id.price_spinner:
			// PriceUnitSelectListener receives the button and the unit labels, so the selection
			// can update the button used in validation.
			final String[] prices = getResources().getStringArray(R.array.price);
			final Button temp = priceUnitButton;
			ShowToUpMenu.create(this, this.getSupportFragmentManager())
					.setTitle("选择单位")
					.setItems(prices)
					.setCallback(new PriceUnitSelectListener(this, temp, prices)).show();
			break;
		case R.id.addImg:
			// Adding is refused once eight photos are held.
			if (photos != null && photos.size() >= 8) {
				Toast.makeText(context, "最多选择8张图片", Toast.LENGTH_SHORT).show();
			} else {

				final String[] arr = { "拍照", "从相册选择", "取消" };

				ShowToUpMenu.create(this, this.getSupportFragmentManager())
						.setTitle("选择功能").setItems(arr).setCallback(menuCallback).show();
			}
			break;
		case R.id.rl_store_formats:
			// 选择经营业态
			Intent intent1 = new Intent();
			intent1.setClass(this, BusinessFormatSelectActivity.class);
			intent1.putExtra("formatsName", formatsName); // 业态
			intent1.putExtra("formatsId", formatsId);
			startActivityForResult(intent1, STORE_BUSINESS_FORMATS);
			break;
		case R.id.rl_store_loc:
			// 所在位置
			Intent intent2 = new Intent();
			// Request code 2 is matched in onActivityResult together with result code 111.
			intent2.setClass(this, StoreMarkInMapActivity.class);
			intent2.putExtra("cityName", cityName);
			intent2.putExtra("disName", districtName);
			intent2.putExtra("businessName", businessName);
			intent2.putExtra("lng", lng);
			intent2.putExtra("lat", lat);
			startActivityForResult(intent2, 2);
			break;
		case R.id.common_back_btn_iv:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a JPEG path named after the current time to the second under the public DCIM folder.
	 * The File object does not create the file on disk, and two calls within the same second give
	 * the same name.
	 */
	public static File createImageFile() {
		// Create an image file name
		String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
				.format(new Date(System.currentTimeMillis()));
		String imageFileName = "IMG_" + timeStamp + ".jpg";
		File image = new File(Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
				imageFileName);

		return image;
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		if (task.serviceMap.getUrl().equals(ServiceMap.SETSTORE.getUrl())) {
			if (task.isSuccess()) {
				TenderRefreshEvent event = new TenderRefreshEvent();
				EventBus.getDefault().post(event);
				// 发布成功后返回空间的ID
				String spaceId = ((ReleaseSpaceResult) task.result).kjid;
				if (photos == null || photos.size() == 0) {
					postRefreshEvent();
					Toast.makeText(this, "发布数据成功", Toast.LENGTH_SHORT).show();
					setResult(Activity.RESULT_OK);
					finish();
				} else {
					showProgressDialog("", "", false, null);
					Toast.makeText(this, "发布成功,开始上传图片。。。。",
							Toast.LENGTH_SHORT).show();
					showProgressDialog("", "", false, null);
					Intent intent = new Intent(this,
							UploadSpacePicService.class);
					intent.putExtra("kjid", spaceId);
					intent.putExtra("photos", photos);
					startService(intent);
				}

			} else {
				// On failure, the server message is read from the result cast to BaseResult.
				Toast.makeText(this, ((BaseResult) task.result).msg,
						Toast.LENGTH_SHORT).show();
			}
		}

	}

	/**
	 * Posts a UserDataRefreshEvent on the shared EventBus; static, so it needs no activity
	 * instance.
	 */
	static void postRefreshEvent() {
		UserDataRefreshEvent event = new UserDataRefreshEvent();
		EventBus.getDefault().post(event);
	}

	/**
	 * Built with this activity at field initialization, then registered in onCreate and
	 * unregistered in onDestroy.
	 */
	UploadResultReceiver uploadReceiver = new UploadResultReceiver(this);

}
