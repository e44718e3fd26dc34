/*
 * Shows one listing space, fetched by the id passed in the intent, and lets a user who did not
 * publish it mark the related bid as shortlisted or out. onCreate reads the intent extras and
 * sends a SPACE_DETAIL request, and onTaskComplete fills the text views, the picture pager and the
 * broker panel from the returned HouseItem, choosing labels by type id. The shortlist and out
 * buttons send a TENDERSTATUS request with bsid; a successful reply posts a TenderRefreshEvent and
 * closes the screen. The activity and its pager adapter share the pageViews list, so the list is
 * refilled in place and the adapter is then notified.
 */
package com.dordator.housing.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.TenderRefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.SpaceDetailResult;
import com.dordator.housing.http.send.SpaceDetailParam;
import com.dordator.housing.http.send.TenderSatusParam;
import com.dordator.housing.tools.DensityUtils;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.TextFormatUtils;
import com.dordator.housing.view.CircleImageView;
import com.dordator.housing.view.MyWebView;
import com.dordator.housing.view.TouchImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Intent_SpaceDetailsActivity extends BaseSwipeActivity
		implements ViewPager.OnPageChangeListener, View.OnClickListener {

	@InjectView(value = R.id.common_back_btn_iv)
	private ImageView backButton;
	@InjectView(value = R.id.Intent_space_pic_vp)
	private ViewPager picPager;
	@InjectView(value = R.id.Intent_space_num_tv)
	private TextView pageNumText;
	@InjectView(value = R.id.Intent_space_title)
	private TextView titleText;
	@InjectView(value = R.id.Intent_space_date)
	private TextView dateText;
	@InjectView(value = R.id.Intent_space_type_tv)
	private TextView typeText;
	@InjectView(value = R.id.Intent_space_yixiang_tv)
	private TextView expectText;
	@InjectView(value = R.id.Intent_space_unit_tv)
	private TextView unitText;
	@InjectView(value = R.id.Intent_space_jiage_text)
	private TextView priceText;
	@InjectView(value = R.id.Intent_space_gongneng_tv)
	private TextView functionText;
	@InjectView(value = R.id.Intent_space_zhuangxiu_tv)
	private TextView decorationText;
	@InjectView(value = R.id.Intent_space_zhuangxiu_tv_icon)
	private TouchImageView landNatureIcon;
	@InjectView(value = R.id.Intent_dizhi_text)
	private TextView addressText;
	@InjectView(value = R.id.Intent_space_mianji_tv)
	private TextView areaText;
	@InjectView(value = R.id.Intent_space_louceng_tv)
	private TextView floorText;
	@InjectView(value = R.id.Intent_space_zhuangtai_tv)
	private TextView vacancyText;
	@InjectView(value = R.id.Intent_space_qunuan_tvIcon)
	private TouchImageView qunuanIcon;
	@InjectView(value = R.id.Intent_space_qunuan_tv)
	private TextView qunuanText;
	@InjectView(value = R.id.Intent_space_web_webview)
	private MyWebView webView;
	@InjectView(value = R.id.Intent_space_context_tv)
	private TextView contextText;
	@InjectView(value = R.id.Intent_space_more_img)
	private ImageView moreImage;
	@InjectView(value = R.id.activity_spaced_circle_img)
	private CircleImageView brokerAvatar;
	@InjectView(value = R.id.acivity_spaced_name_tv)
	private TextView brokerName;
	@InjectView(value = R.id.acivity_spaced_nametype_tv)
	private TextView brokerType;
	@InjectView(value = R.id.acitivity_space_goodnum_tv)
	private TextView goodNum;
	@InjectView(value = R.id.acitivity_space_workyears_tv)
	private TextView workYears;
	@InjectView(value = R.id.activity_space_lv_tv)
	private TextView brokerLevel;
	@InjectView(value = R.id.acitivity_space_chengjiaoshu_tv)
	private TextView dealCount;
	@InjectView(value = R.id.acitivity_space_look_tv)
	private TextView lookCount;
	@InjectView(value = R.id.acitivity_space_phone_tv)
	private TextView phoneView;
	@InjectView(value = R.id.Intent_ruwei_btn)
	private ImageView ruweiButton;
	@InjectView(value = R.id.Intent_chuju_btn)
	private ImageView chujuButton;
	@InjectView(value = R.id.Intent_space_webheight_rtl)
	private RelativeLayout webHeightLayout;
	@InjectView(value = R.id.Intent_btn_ll)
	private LinearLayout btnLayout;
	@InjectView(value = R.id.Intent_space_broker_ll)
	private LinearLayout brokerLayout;

	@InjectView(value = R.id.Intent_select_btn)
	private LinearLayout selectLayout;

	/**
	 * True while the description box is at its tall height of 251dp, false at its short height of
	 * 80dp; the more image toggles it.
	 */
	private boolean isExpanded = false;
	/**
	 * The value "1" from the intent hides the shortlist/out selection row.
	 */
	private String isRuwei;
	//传递的数据
	private String kjId;//空间id
	private String estateId;//物业id
	/**
	 * Parsed from the response: 11 and 12 are shown as spaces with area in ㎡, and every other
	 * value, 13 included, as land with area in 亩.
	 */
	private int typeId;

	private SpaceDetailResult detailResult;//接口返回所有数据
	/**
	 * Set only when a detail response carries a body; the phone click reads it, and that listener
	 * is attached only after the body arrives.
	 */
	SpaceDetailResult.HouseItem houseItem;//包含接口图片注释等数据
	private ViewPagerAdapter pagerAdapter;

	/**
	 * The same list object is handed to the adapter, so it must be changed in place, never
	 * reassigned.
	 */
	List<View> pageViews = new ArrayList<View>();
	String userId;
	/**
	 * Defaults to 0 when the "bsid" extra is missing, and is sent unchanged in both tender status
	 * requests.
	 */
	int bsId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intent_spacedetails);
		//动态获取用户uid
		userId = PreferUserUtils.getInstance(this).getUid();
		kjId = getIntent().getStringExtra("kjid");
		estateId = getIntent().getStringExtra("intentWyid");
		isRuwei = getIntent().getStringExtra("isruwei");
		bsId = getIntent().getIntExtra("bsid", 0);

		// The adapter is created before any data arrives, so the pager starts with zero pages.
		pagerAdapter = new ViewPagerAdapter(this, pageViews);
		picPager.setAdapter(pagerAdapter);
		picPager.setOnPageChangeListener(this);

		backButton.setOnClickListener(this);
		moreImage.setOnClickListener(this);

		// Without a space id no request is made and the screen keeps its layout defaults.
		if (TextUtils.isEmpty(kjId)) {
			Toast.makeText(this, "id为空，获取数据失败", Toast.LENGTH_LONG).show();
		} else {
			//拼装参数
			SpaceDetailParam param = new SpaceDetailParam();
			// The extra must be decimal integer text, since parseInt throws NumberFormatException
			// otherwise.
			param.kjid = Integer.parseInt(kjId);
			if (!TextUtils.isEmpty(userId)) {
				param.uid = userId;
			}
			// The activity is the callback, so the reply comes back through onTaskComplete.
			RequestManager.getInstance(this).request(param, ServiceMap.SPACE_DETAIL, 10, this);
		}

	}
	/*
	 * 用户点击了“入围”“出局”按钮
	 */
	private void sendTenderStatus(int bsid, int isruwei) {
		// Callers pass 1 for shortlist and -1 for out; the reply is handled by the TENDERSTATUS
		// branch of onTaskComplete.
		TenderSatusParam param = new TenderSatusParam();
		param.bsid = bsid;
		if (!TextUtils.isEmpty(userId)) {
			param.uid = userId;
		}
		param.isruwei = isruwei;
		RequestManager.getInstance(this).request(param, ServiceMap.TENDERSTATUS, 10, this);

	}

	/**
	 * 显示网络请求结果
	 *
	 * @param netWorkTask 网络请求任务
	 */
	@Override
	public final void onTaskComplete(NetworkTask netWorkTask) {
		super.onTaskComplete(netWorkTask);
		// Both requests share this callback, so the reply is routed by comparing API names.
		if (netWorkTask.serviceMap.getApiName().equals(ServiceMap.SPACE_DETAIL.getApiName())) {

			if (netWorkTask.isSuccess()) {
				detailResult = (SpaceDetailResult) netWorkTask.result;
				if (detailResult.body != null) {
					houseItem = detailResult.body;
					//判断1:判断是否自己发布的空间,显示：自己发布的空间不显示经纪人信息和按钮；别人发布的空间全部显示同时判断 ruwei判断按钮是否显示
					if (houseItem.brokerid.equals(userId)) {
						brokerLayout.setVisibility(View.GONE);
						btnLayout.setVisibility(View.GONE);
						selectLayout.setVisibility(View.GONE);
					} else {
						//判断2：isruwei 不为"1"时显示“入围”“出局”按钮
						if ("1".equals(isRuwei)) {
							selectLayout.setVisibility(View.GONE);
						} else {
							selectLayout.setVisibility(View.VISIBLE);
						}
						brokerLayout.setVisibility(View.VISIBLE);
						btnLayout.setVisibility(View.GONE);

						Glide.with(this)
								.load(ImageUrlUtils.getUrl(houseItem.face))
								.diskCacheStrategy(DiskCacheStrategy.ALL)
								.into(brokerAvatar);

						brokerName.setText(houseItem.truename);

						String lable = houseItem.lable;
						String labels = TextFormatUtils.formatLabel(lable);

						brokerType.setText(labels);//经纪人属性
						workYears.setText(houseItem.workyears + "年");//经纪人从业年限
						brokerLevel.setText(houseItem.brank);//经纪人等级
						goodNum.setText(houseItem.goodnum);//经纪人好评率
						dealCount.setText(houseItem.cjcount);//经纪人成交数量
						lookCount.setText(houseItem.kfcount);//经纪人带看次数
						//获取经纪人手机
						phoneView.setOnClickListener(this);

						//按钮
						ruweiButton.setOnClickListener(this);
						// The phone view and both buttons get click listeners only in this branch,
						// so on the user's own listing tapping them does nothing.
						chujuButton.setOnClickListener(this);
					}

					// typeid and senddate must be numeric text, or parsing throws.
					typeId = Integer.parseInt(houseItem.typeid);
					titleText.setText(houseItem.title);//标题
					long time = Long.parseLong(houseItem.senddate);//时间戳精确到秒10位格式时间戳
					// senddate is in seconds, so for example "86400" becomes 86,400,000 ms, one
					// day after the epoch, before it is formatted as a date.
					long timestamp = time * 1000;//时间戳精确到毫秒13位格式时间戳
					Date date = new Date(timestamp);
					//指定日期格式
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
					dateText.setText(formatter.format(date));//发布日期
					if (!TextUtils.isEmpty(houseItem.address)) {
						addressText.setText(houseItem.address);
					} else {
						addressText.setText(R.string.empty_no_data);
					}

					// A floor of 0 is treated as missing data.
					if (houseItem.layer == 0) {
						floorText.setText(R.string.empty_no_data);
					} else {
						// Users who are not official see only the floor, e.g. "5层"; official users
						// also see the total, e.g. "5/20层".
						if (!PreferUserUtils.getInstance(this).isOfficial()) {
							floorText.setText(houseItem.layer + "层");
						} else {
							floorText.setText(houseItem.layer + "/" + houseItem.layers + "层");
						}
					}
					// With iskongzhi 0, tillkong is a 1-based index into R.array.vacancy, so
					// tillkong 1 picks the first entry; 0, a negative value or one past the
					// array's length shows 暂无数据. Any other iskongzhi value leaves the text
					// unchanged.
					if (houseItem.iskongzhi == 1) {
						vacancyText.setText("当前空置");
					} else if (houseItem.iskongzhi == 0) {
						String[] strings = getResources().getStringArray(R.array.vacancy);
						int position = houseItem.tillkong;
						if (position > strings.length || position <= 0) {
							vacancyText.setText("暂无数据");
						} else {
							vacancyText.setText(strings[position - 1] + "后空置");
						}
					}

					// Null or empty content hides the web view and shows the plain text view in
					// its place.
					if (houseItem.content == null || houseItem.content.isEmpty()) {
						webView.setVisibility(View.GONE);
						contextText.setVisibility(View.VISIBLE);
					} else {
						webView.setVisibility(View.VISIBLE);
						webView.loadContent(houseItem.content);
						// The length is taken on the raw content string; otherwise the more image
						// keeps its visibility from the layout.
						if (houseItem.content.length() > 50) {// 内容超过50个字，则显示更多按钮
							moreImage.setVisibility(View.VISIBLE);
						}
					}
					typeText.setText(TextFormatUtils.getTypeName(typeId));
					// Type 11 hides the extra row, 12 shows the heating type, and 13 shows whether
					// there is a land certificate; other types leave the row as laid out.
					if (11 == typeId) {
						qunuanText.setVisibility(View.GONE);
						qunuanIcon.setVisibility(View.GONE);//隐藏Icon
					} else if (12 == typeId) {
						qunuanText.setVisibility(View.VISIBLE);
						qunuanIcon.setVisibility(View.VISIBLE);
						qunuanIcon.setImageResource(R.mipmap.heating);
						qunuanIcon.setContentDescription("供暖方式");
						String gntype = houseItem.gntype;
						//"1":集中供暖，"2":自采暖
						qunuanText.setText("1".equals(gntype) ? "集中供暖" : "2".equals(gntype) ? "自采暖" : "暂无信息");

					} else if (13 == typeId) {
						qunuanText.setVisibility(View.VISIBLE);
						qunuanIcon.setVisibility(View.VISIBLE);
						qunuanIcon.setImageResource(R.mipmap.conditions);
						qunuanIcon.setContentDescription("是否有土地证");
						qunuanText.setText(TextFormatUtils.getLandCertificateText(houseItem.istdz));
					}
					String expectText1 = "";
					//出售出租类型、单价性质/单位、土地性质
					if (11 != typeId && 12 != typeId) {//土地
						expectText1 = TextFormatUtils.formatYixiang(houseItem.yixiang);
						unitText.setText("万元/亩");
						landNatureIcon.setImageResource(R.mipmap.nature_of_the_land);
						landNatureIcon.setContentDescription("土地性质");
						//1.工业用地；2.农业用地；3.住宅用地；4.其他
						if ("1".equals(houseItem.tdxz)) {
							decorationText.setText("工业用地");
						} else if ("2".equals(houseItem.tdxz)) {
							decorationText.setText("农业用地");
						} else if ("3".equals(houseItem.tdxz)) {
							decorationText.setText("住宅用地");
						} else if ("4".equals(houseItem.tdxz)) {
							decorationText.setText("其他");
						} else {
							decorationText.setText(R.string.empty_no_data);
						}

						areaText.setText(houseItem.area + "亩");
					} else {
						// For spaces, yixiang "1" means rent, priced in the unit derived from
						// priceunit; any other value means sale, priced in 万元.
						if ("1".equals(houseItem.yixiang)) {
							expectText1 = "出租";
							//租金单位
							unitText.setText(TextFormatUtils.getPriceUnit(houseItem.priceunit + ""));
						} else {
							expectText1 = "出售";
							unitText.setText("万元");
						}
						decorationText.setText(TextFormatUtils.formatDecState(houseItem.dec_state));
						areaText.setText(houseItem.area + "㎡");

					}
					expectText.setText(expectText1);
					priceText.setText(houseItem.price);//空间价格

					if (TextUtils.isEmpty(houseItem.function)) {
						functionText.setText(R.string.empty_no_data);
					} else {
						functionText.setText(houseItem.function);
					}

					//图片数据
					pageViews.clear();
					// Refilling the shared list keeps the adapter's reference valid, and
					// notifyDataSetChanged makes the pager re-read getCount.
					pageViews.addAll(createPageViews(houseItem.picarr));
					pagerAdapter.notifyDataSetChanged();

					// The counter starts at the first page even when there are no pictures, which
					// gives "1/0".
					pageNumText.setText("1/" + (houseItem.picarr == null ? 0 : houseItem.picarr.size()));
				}
			}

		} else if (ServiceMap.TENDERSTATUS.getApiName().equals(netWorkTask.serviceMap.getApiName())) {
			// Listeners of the event can refresh their bid lists before this screen closes.
			if (netWorkTask.isSuccess()) {
				TenderRefreshEvent eventTender = new TenderRefreshEvent();
				EventBus.getInstance().post(eventTender);//发送事件
				finish();

			} else {
				// On failure the server's message is shown and the screen stays open.
				Toast.makeText(this, ((BaseResult) netWorkTask.result).msg, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Builds one full-size ImageView per picture URL and loads each through Glide with centerCrop
	 * and a placeholder; a null or empty list, or a finishing activity, gives an empty list and
	 * starts no loads.
	 */
	private List<View> createPageViews(ArrayList<String> picArray) {
		List<View> pages = new ArrayList<View>();
		if (picArray == null || picArray.size() == 0)
			return pages;
		if (isFinishing())
			return pages;
		for (int i = 0; i < picArray.size(); i++) {
			ImageView iv = new ImageView(this);
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			iv.setLayoutParams(lp);
			if (!isFinishing())
				Glide.with(this).load(ImageUrlUtils.getUrl(picArray.get(i))).centerCrop().placeholder(R.mipmap.moren_little).into(iv);

			pages.add(iv);
		}
		return pages;
	}

	/**
	 * 滑动状态改变时调用
	 */
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	/**
	 * 当前滑动的位置
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	/**
	 * 当前选中页面索引号
	 *
	 * @param position 页面索引
	 */
	@Override
	public void onPageSelected(int position) {
		// Page positions are 0-based, so position 0 of 3 pictures shows "1/3".
		pageNumText.setText((position + 1) + "/" + pagerAdapter.getCount());

	}

	/**
	 * 处理点击事件
	 *
	 * @param view 被点击的控件
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.common_back_btn_iv:
				finish();
				break;
			case R.id.Intent_space_more_img:
				// The cast requires webHeightLayout's parent to be a LinearLayout.
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webHeightLayout.getLayoutParams();
				if (!isExpanded) {
					isExpanded = true;
					// Expands the description box to 251dp and switches the icon; the else branch
					// shrinks it back to 80dp.
					layoutParams.height = DensityUtils.dpToPx(getApplicationContext(), 251);
					webHeightLayout.setLayoutParams(layoutParams);
					moreImage.setBackgroundResource(R.mipmap.down1);

				} else {
					isExpanded = false;
					layoutParams.height = DensityUtils.dpToPx(getApplicationContext(), 80);
					webHeightLayout.setLayoutParams(layoutParams);
					moreImage.setBackgroundResource(R.mipmap.open);
				}
				break;
			case R.id.acitivity_space_phone_tv:
				// When the broker has no phone number, a custom dialog is shown instead of opening
				// the dialer.
				if (TextUtils.isEmpty(houseItem.mobile)) {

					//无电话时的提示对话框
					final AlertDialog.Builder ddd = new AlertDialog.Builder(Intent_SpaceDetailsActivity.this);
					LayoutInflater dialogInflater = getLayoutInflater();
					View dialogView = dialogInflater.inflate(R.layout.order_dialog, null);

					ImageView img = (ImageView) dialogView.findViewById(R.id.order_ok_icon);
					img.setImageResource(R.mipmap.order_fail);

					TextView content = (TextView) dialogView.findViewById(R.id.order_ok_content);
					content.setText(R.string.no_tel_dialog);

					Button btn = (Button) dialogView.findViewById(R.id.order_ok_btn);
					final AlertDialog dialog = ddd.create();
					dialog.setView(dialogView, 0, 0, 0, 0);
					dialog.show(); // 显示对话框
					// The listener receives the dialog so the dialog's own button can close it.
					btn.setOnClickListener(new IntentSpaceDialogDismissListener(this, dialog));

				} else {
					// ACTION_DIAL only opens the dialer with the number filled in; the user still
					// places the call.
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + houseItem.mobile));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
				break;
			case R.id.Intent_ruwei_btn:
				// 1 marks the bid as shortlisted and -1 as out, both for the bsid from the intent.
				sendTenderStatus(bsId, 1);
				break;
			case R.id.Intent_chuju_btn:
				sendTenderStatus(bsId, -1);
				break;
		}

	}


	/**
	 * Pages are views held in the shared list; each one is added to the pager when shown, removed
	 * when dropped and reused later, never recreated.
	 */
	public class ViewPagerAdapter extends PagerAdapter {
		final Intent_SpaceDetailsActivity activity;
		List<View> pageViews;

		public ViewPagerAdapter(Intent_SpaceDetailsActivity intent_spaceDetailsActivity, List<View> pageViews) {
			this.activity = intent_spaceDetailsActivity;
			this.pageViews = pageViews;
		}

		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself, so identity is the match test.
			return view == object;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageViews.get(position));
		}

		@Override
		public Object instantiateItem(View container, final int position) {
			((ViewPager) container).addView(pageViews.get(position), 0);
			activity.pageViews.get(position).setOnClickListener(new PageClickListener(this, position));
			return pageViews.get(position);
		}

	}
}
