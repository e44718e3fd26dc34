/*
 * Shows the detail page of one property: onActivityCreated reads the "wyid", "typeid" and "kjid"
 * arguments, shows or hides rows by type, and sends a detail request (PYINFO) and a
 * belonging-projects request (BeLongPj) with this fragment as the callback. onTaskComplete fills
 * the text rows, image carousel, web content and coordinates from the detail response, and refills
 * the horizontal sub-project list from the other response. The stored pyInfo, lat and lng are
 * later read by onClick to open the parent project or the map, while onItemClick opens a
 * sub-project. The carousel adapter and the fragment share one pageViews list.
 */
package com.dordator.housing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.activity.HouseDetailActivity;
import com.dordator.housing.activity.ProjectAndSapceDetailsMapActivity;
import com.dordator.housing.adapter.BelongProjectAdapter;
import com.dordator.housing.base.PreloadBaseFragment;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.BelongProjectResult;
import com.dordator.housing.http.response.BelongProjectResult.BelongPj;
import com.dordator.housing.http.response.HouseListResult;
import com.dordator.housing.http.response.HouseListResult.HouseListItem;
import com.dordator.housing.http.response.PyInfoResult;
import com.dordator.housing.http.send.BelongProjectParam;
import com.dordator.housing.http.send.PyInfoParam;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.ItemClickListener;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.HorizontalListView;
import com.dordator.housing.view.MyWebView;
import com.dordator.housing.view.TouchImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘
 */
public class HouseDetailFragment extends PreloadBaseFragment implements View.OnClickListener,
	AdapterView.OnItemClickListener {

	/**
	 * Read from the "wyid" argument and parsed as an int before any request is sent; a non-numeric
	 * value stops setup after a toast.
	 */
	private String propertyId;
	/**
	 * Read from the "kjid" argument in onActivityCreated.
	 */
	private String kjId;
	/**
	 * 写字楼--1; 厂房--2 ; 土地--3
	 */
	private int typeId;
	/**
	 * Held per instance of this fragment. Each successful detail response
	 * overwrites it, and onClick reads whichever response came last.
	 */
	PyInfoResult pyInfo;
	/**
	 * 纬度
	 */
	private String lat = "";
	/**
	 * 经度
	 */
	private String lng = "";
	/**
	 * Hidden together with gotoBlPJ when the detail response has no usable parent project.
	 */
	@InjectView(Id= R.id.iv)
	private ImageView imageView1;// 项目名称上面的图
	/**
	 * Tapping it opens the parent project when pyInfo carries one; otherwise the row is hidden by
	 * onTaskComplete.
	 */
	@InjectView(Id=R.id.hd_gotoBlPJ_ll)
	private LinearLayout gotoBlPJ;// 跳转到所属项目
	/**
	 * Made visible only when a successful BeLongPj response has a non-null underpjarr, and set to
	 * GONE when that array is null.
	 */
	@InjectView(Id=R.id.houseD_belongspace_ll)
	private LinearLayout houseD_belongspace;// 水平滚动的父容器
	@InjectView(Id=R.id.fragment_house_belongPj_tv)
	private TextView belongPJ;// 项目名称（所属项目哪一栏）
	/**
	 * This row and the next three show the attention, commentcount, kjcount and score values from
	 * the detail response, turned into text by string concatenation.
	 */
	@InjectView(Id=R.id.fragmentHouseD_attention)
	private TextView attention;
	@InjectView(Id=R.id.fragmentHouseD_commentcount)
	private TextView commentcount;
	@InjectView(Id=R.id.fragmentHouseD_houseNum)
	private TextView houseNum;
	@InjectView(Id=R.id.fragmentHouseD_score)
	private TextView score;
	/**
	 * A tap opens the map screen only once lat and lng are both non-empty.
	 */
	@InjectView(Id=R.id.house_map_link_img)
	private ImageView map;
	// 所属的项目或空间
	private BelongProjectAdapter belongPjAdapter;
	/**
	 * The same list object is handed to BelongProjectAdapter, so clearing and refilling it and
	 * then notifying the adapter updates the row; onItemClick indexes into it by position.
	 */
	private ArrayList<BelongProjectResult.BelongPj> belongPjList;
	@InjectView(Id=R.id.houseD_belongspace_hlv)
	private HorizontalListView belongSpaceList;
	// 根布局
	LinearLayout rootView;
	@InjectView(Id=R.id.viewPager)
	private ViewPager viewPager;
	/**轮播 */
	ViewPagerAdapter pagerAdapter;
	/**
	 * Set to "1/N" when N images load and to "0/0" when none do.
	 */
	@InjectView(Id=R.id.imgIndex)
	TextView imgIndex;// 图片数量
	@InjectView(Id=R.id.building_name)
	private TextView projectNameTv;// 项目名称
	/**
	 * Filled with pyInfo.zuprice, and the sell price row below with pyInfo.shouprice.
	 */
	@InjectView(Id=R.id.rent_price)
	private TextView bldPriceTv2;// 周期租金
	@InjectView(Id=R.id.sell_price)
	private TextView bldPriceTv1;// 周期售价
	@InjectView(Id=R.id.tv_traffic_line1)
	private TextView tvTraLine1Tv;
	/**
	 * Shown in place of the web view when the detail content is null or empty.
	 */
	@InjectView(Id=R.id.housedetail_webzore_text)
	private TextView webzore_text;
	@InjectView(Id=R.id.tv_hotel_line1)
	private TextView tvHotLine1Tv;
	@InjectView(Id=R.id.tv_catering_line1)
	private TextView tvCatLine1Tv;
	@InjectView(Id=R.id.tv_bank_line1)
	private TextView tvBanLine1Tv;
	@InjectView(Id=R.id.tv_address)
	private TextView organizationTv;
	@InjectView(Id=R.id.tv_finishdate)
	private TextView bldYears;
	@InjectView(Id=R.id.tv_company)
	private TextView managementUnit;
	@InjectView(Id=R.id.housedetai_context_webview)
	private MyWebView detail_webview;
	/**
	 * The floor row and its icon are hidden for types 2 and 3, and the property fee row below is
	 * hidden in the same way.
	 */
	@InjectView(Id=R.id.house_detail_layers_tv)// 楼层数
	private TextView fragmentL_tx;
	@InjectView(Id=R.id.house_detail_layers_tv_icon)// 楼层图标
	private TouchImageView icon_layersTx;
	@InjectView(Id=R.id.house_detail_wuyefei_tv)// 物业费
	private TextView fragmentWuYeTx;
	@InjectView(Id=R.id.house_detail_wuyefei_tv_icon)// 物业图标
	private TouchImageView icon_wuyeTx;

	@InjectView(Id=R.id.house_detail_yetai_tv)// 业态
	private TextView fragmentHouL_tx1;

	/**
	 * Shows rank for types 1 and 3 but cydw for type 2, where its icon is also swapped to the type
	 * image.
	 */
	@InjectView(Id=R.id.house_detail_rank_tv)// 级别
	private TextView fragmentHouL_tx2;
	@InjectView(Id=R.id.house_detail_rank_tv_icon)// 级别图标
	private TouchImageView icon_type1;

	@InjectView(Id=R.id.house_dateail_area_tv)// 面积
	private TextView fragmentHouL_tx4;

	/**
	 * Shows blocks with a "座" suffix for type 1 and cydw for type 3; for type 2 it is hidden in
	 * onActivityCreated even though text is still set.
	 */
	@InjectView(Id=R.id.building_num)// 座数
	private TextView fragmentHouL_tx3;

	@InjectView(Id=R.id.building_num_icon)// 座数图标
	private TouchImageView icon_type2;

	// 图片集合
	List<View> pageViews = new ArrayList<View>();

	private ArrayList<HouseListResult.HouseListItem> houseList = new ArrayList<HouseListResult.HouseListItem>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching to the container; the fragment framework attaches the
		// returned root.
		rootView = (LinearLayout) inflater.inflate(R.layout.fragment_house_detail, container, false);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The list and adapter exist before the requests go out, so a response arriving later
		// always has something to fill.
		belongPjList = new ArrayList<BelongProjectResult.BelongPj>();
		belongPjAdapter = new BelongProjectAdapter(getActivity(), belongPjList);
		belongSpaceList.setAdapter(belongPjAdapter);
		// getArguments() must be non-null; newInstance is the path that sets the bundle.
		propertyId = getArguments().getString("wyid");
		// 1代表写字楼 2代表厂房 3代表土地
		typeId = getArguments().getInt("typeid", 1);
		kjId = getArguments().getString("kjid");
		// Only types 1, 2 and 3 change visibility; any other value leaves the layout defaults as
		// they are.
		if (1 == typeId) {
			// 写字楼
			icon_type2.setVisibility(View.VISIBLE);
			fragmentHouL_tx3.setVisibility(View.VISIBLE);
			fragmentL_tx.setVisibility(View.VISIBLE);
			icon_layersTx.setVisibility(View.VISIBLE);
			fragmentWuYeTx.setVisibility(View.VISIBLE);
			icon_wuyeTx.setVisibility(View.VISIBLE);
		} else if (2 == typeId) {
			// 厂房
			icon_type2.setVisibility(View.GONE);
			fragmentHouL_tx3.setVisibility(View.GONE);
			fragmentL_tx.setVisibility(View.GONE);
			icon_layersTx.setVisibility(View.GONE);
			fragmentWuYeTx.setVisibility(View.GONE);
			icon_wuyeTx.setVisibility(View.GONE);
		} else if (3 == typeId) {
			// 土地
			icon_type2.setVisibility(View.VISIBLE);
			fragmentHouL_tx3.setVisibility(View.VISIBLE);
			fragmentL_tx.setVisibility(View.GONE);
			icon_layersTx.setVisibility(View.GONE);
			fragmentWuYeTx.setVisibility(View.GONE);
			icon_wuyeTx.setVisibility(View.GONE);
		}

		// Integer.parseInt throws on null or non-numeric text, for example "12" gives 12 while
		// "abc" throws. The catch then returns before the pager and click listeners are set, so
		// later taps do nothing.
		try {
			int id = Integer.parseInt(propertyId);
			PyInfoParam mParam = new PyInfoParam();
			mParam.typeid = typeId;// 1:写字楼 2:厂房 3:土地
			mParam.wyid = id;
			// Both requests share this fragment as the callback; onTaskComplete tells them apart
			// by API name, not by the codes 9 and 10, so either may arrive first.
			RequestManager.getInstance(getActivity()).sendRequest(mParam, ServiceMap.PYINFO, 9, this);
			BelongProjectParam travelParam2 = new BelongProjectParam();
			travelParam2.wyid = id;// 楼盘id
			RequestManager.getInstance(getActivity()).sendRequest(travelParam2, ServiceMap.BeLongPj, 10, this);// 获取所属项目
		} catch (Exception e) {
			Toast.makeText(getActivity(), "项目id类型错误", Toast.LENGTH_SHORT).show();
			return;
		}
		// The adapter holds the pageViews list itself, not a copy. onTaskComplete refills that list
		// and notifies the adapter. The list is normally still empty here, so the index label is
		// left unset.
		pagerAdapter = new ViewPagerAdapter(this,pageViews);
		if (pagerAdapter.getCount() > 0) {
			imgIndex.setText("1/" + pagerAdapter.getCount());
		}
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		belongSpaceList.setOnItemClickListener(new ItemClickListener(this));
		gotoBlPJ.setOnClickListener(new ViewClickListener(this));
		map.setOnClickListener(new ViewClickListener(this));
	}

	/**
	 * Left empty because the requests are sent from onActivityCreated.
	 */
	@Override
	public final void loadData() {
	}

	/**
	 * The bundle is expected to carry "wyid" as a numeric string, plus "typeid" and "kjid";
	 * without "typeid" the type defaults to 1.
	 */
	public static PreloadBaseFragment newInstance(Bundle bundle) {
		PreloadBaseFragment fragment = new HouseDetailFragment();
		fragment.setArguments(bundle);
		return fragment;
	}


	@Override
	public void onClick(View v) {
		// This is the same parent-project test that onTaskComplete uses to hide this row. The parent
		// needs a non-null entry, an id other than "0", a title and a non-zero type.
		if (v == gotoBlPJ) {
			if (pyInfo != null && pyInfo.uppjarr != null
					&& !("0".equals(pyInfo.uppjarr.uppjid))
					&& pyInfo.uppjarr.uppjtitle != null
					&& pyInfo.uppjarr.uppjtype != 0) {
				Intent mIntent = new Intent(getActivity(),
						HouseDetailActivity.class);
				// Uses the same "wyid" and "typeid" extra keys that this fragment reads from its
				// own arguments.
				mIntent.putExtra("wyid", pyInfo.uppjarr.uppjid);
				mIntent.putExtra("typeid", pyInfo.uppjarr.uppjtype);
				startActivity(mIntent);
			} else {
				Toast.makeText(getActivity(), "该没有上属项目", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (v == map) {
			// lat and lng start as empty strings and are set only by a successful detail response,
			// so a tap before that is ignored.
			if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
				Intent intent = new Intent(getActivity(),
						ProjectAndSapceDetailsMapActivity.class);
				intent.putExtra("lat", lat);
				intent.putExtra("lng", lng);
				intent.putExtra("title", "项目位置");
				startActivity(intent);
			}
		}
	}

	/**
	 * 写个方法来加载图片，用Glide为每个图片地址创建一个ImageView
	 */
	private List<View> createImageViews(ArrayList<String> list) {
		// Returns an empty list when the input is null or empty or the activity is finishing; the
		// carousel then shows "0/0".
		List<View> result = new ArrayList<View>();
		if (list != null && list.size() != 0 && !getActivity().isFinishing()) {
			for (int i = 0; i < list.size(); i++) {
				ImageView imageView = new ImageView(getActivity());
				// Each image fills the whole page of the pager.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				if (!getActivity().isFinishing()) {
					// Glide.with(this) ties the load to this fragment's lifecycle, and the
					// placeholder is shown until the URL built by ImageUrlUtils loads.
					Glide.with(this)
							.load(ImageUrlUtils.getImageUrl(list.get(i)))
							.centerCrop()
							.placeholder(R.mipmap.moren_little)
							.into(imageView);
				}

				result.add(imageView);
			}
		}
		return result;
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		// The base class handles the task first; the branches below only update views.
		super.onTaskComplete(task);
		// 所属的项目或空间
		if (task.serviceMap.getApiName().equals(ServiceMap.BeLongPj.getApiName()) && task.isSuccess()) {
			BelongProjectResult mResult = (BelongProjectResult) task.result;
			if (mResult != null) {
				if (mResult.underpjarr != null) {
					belongPjList.clear();
					belongPjList.addAll(mResult.underpjarr);
					belongPjAdapter.notifyDataSetChanged();
					houseD_belongspace.setVisibility(View.VISIBLE);
				} else {
					houseD_belongspace.setVisibility(View.GONE);
				}
			}
		}
		// 获取每个楼盘的详细信息
		if (task.serviceMap.getApiName().equals(ServiceMap.PYINFO.getApiName())) {
			if (task.isSuccess()) {
				pyInfo = (PyInfoResult) task.result;
				// Placeholder text used in every row whose value is missing.
				String noHoseData_string = getString(R.string.empty_no_data);
				if (1 == typeId) {// 写字楼
					// 業態
					fragmentHouL_tx1.setText("写字楼");
					// 级別
					if (pyInfo.rank == null)
						fragmentHouL_tx2.setText(noHoseData_string);
					else
						fragmentHouL_tx2.setText(pyInfo.rank);
					// 座數
					if (pyInfo.blocks == null)
						fragmentHouL_tx3.setText(noHoseData_string);
					else
						fragmentHouL_tx3.setText(pyInfo.blocks + "座");
				} else if (2 == typeId) {
					// 业态
					fragmentHouL_tx1.setText("厂房");
					// 类型
					icon_type1.setImageResource(R.mipmap.type);
					// For factory data the rank row is reused for cydw under a type icon.
					icon_type1.setContentDescription("类型");
					if (pyInfo.cydw == null
							| TextUtils.isEmpty(pyInfo.cydw)) {
						fragmentHouL_tx2.setText(noHoseData_string);
					} else {
						fragmentHouL_tx2.setText(pyInfo.cydw);
					}
					// 座数
					if (pyInfo.blocks == null || TextUtils.isEmpty(pyInfo.blocks)) {
						fragmentHouL_tx3.setText(noHoseData_string);
					} else {
						fragmentHouL_tx3.setText(pyInfo.blocks + "座");
					}
				} else if (3 == typeId) {
					// 级别
					if (pyInfo.rank == null
							|| TextUtils.isEmpty(pyInfo.rank)) {
						fragmentHouL_tx2.setText(noHoseData_string);
					} else {
						fragmentHouL_tx2.setText(pyInfo.rank);
					}
					// 业态
					fragmentHouL_tx1.setText("土地");
					// 类型
					if (pyInfo.cydw == null
							|| TextUtils.isEmpty(pyInfo.cydw)) {
						fragmentHouL_tx3.setText(noHoseData_string);
					} else {
						fragmentHouL_tx3.setText(pyInfo.cydw);
					}
					icon_type2.setImageResource(R.mipmap.nature_of_the_land);
					icon_type2.setContentDescription("类型");
				}

				projectNameTv.setText(pyInfo.title);// 项目名称
				bldPriceTv2.setText(pyInfo.zuprice + "");// 最低租金
				bldPriceTv1.setText(pyInfo.shouprice + "");// 最低售价
				if (pyInfo.address == null
						|| TextUtils.isEmpty(pyInfo.address)) {
					organizationTv.setText(noHoseData_string);// 地址
				} else {
					organizationTv.setText(pyInfo.address);// 地址
				}
				// "0000-00-00" is treated as an unknown completion date.
				if (!"0000-00-00".equals(pyInfo.jgtime)) {
					bldYears.setText(pyInfo.jgtime);// 竣工日期
				} else {
					bldYears.setText(noHoseData_string);
				}
				if (!TextUtils.isEmpty(pyInfo.wygs)) {
					managementUnit.setText(pyInfo.wygs);// 物业公司
				} else {
					managementUnit.setText(noHoseData_string);// 物业公司
				}
				if (pyInfo.uplayers == null)
					fragmentL_tx.setText(noHoseData_string);// 层
				else
					fragmentL_tx.setText(pyInfo.uplayers + "层");// 层

				// A fee of exactly 0.0 counts as missing; for example 3.5 shows "3.5元/平米".
				if (pyInfo.wuyefei != 0.0f)
					fragmentWuYeTx.setText(pyInfo.wuyefei + "元/平米");// 物业费
				else
					fragmentWuYeTx.setText(noHoseData_string);// 物业费

				// 添加面积
				if (pyInfo.area == null)
					fragmentHouL_tx4.setText(noHoseData_string);
				else
					fragmentHouL_tx4.setText(pyInfo.area
							+ "平米");

				// 交通地铁
				if (pyInfo.zbinfo != null && !TextUtils.isEmpty(pyInfo.zbinfo.subway.name)) {

					// Each of the four nearby-facility rows falls back to a zero text when zbinfo
					// is null or the name or count is empty.
					tvTraLine1Tv.setText(pyInfo.zbinfo.subway.name + "地铁站");// 交通地铁名字
				} else {
					tvTraLine1Tv.setText("0地铁站");
				}

				// 酒店
				if (pyInfo.zbinfo != null && !TextUtils.isEmpty(pyInfo.zbinfo.hotel.num)) {

					tvHotLine1Tv.setText("酒店" + pyInfo.zbinfo.hotel.num + "家");
				} else {
					tvHotLine1Tv.setText("酒店0家");
				}

				// 餐饮
				if (pyInfo.zbinfo != null && !TextUtils.isEmpty(pyInfo.zbinfo.restaurant.num)) {
					tvCatLine1Tv.setText("餐饮" + pyInfo.zbinfo.restaurant.num + "家");
				} else {
					tvCatLine1Tv.setText("餐饮0家");
				}
				// 银行
				if (pyInfo.zbinfo != null && !TextUtils.isEmpty(pyInfo.zbinfo.bank.num)) {
					tvBanLine1Tv.setText("银行" + pyInfo.zbinfo.bank.num + "家");
				} else {
					tvBanLine1Tv.setText("银行0家");
				}
				// 上属项目
				if (pyInfo.uppjarr == null
						|| "0".equals(pyInfo.uppjarr.uppjid)
						|| pyInfo.uppjarr.uppjtitle == null
						|| pyInfo.uppjarr.uppjtype == 0) {

					// This is the same parent-project test that onClick repeats before it
					// navigates.
					imageView1.setVisibility(View.GONE);
					gotoBlPJ.setVisibility(View.GONE);
					belongPJ.setText(R.string.empty_no_data);
				} else {
					belongPJ.setText(pyInfo.uppjarr.uppjtitle);
				}
				// 图片的轮播
				pageViews.clear();
				pageViews.addAll(createImageViews(pyInfo.wypic));
				pagerAdapter.notifyDataSetChanged();
				if (pageViews.size() == 0) {
					imgIndex.setText("0/" + pageViews.size());
				} else {
					imgIndex.setText("1/" + pageViews.size());
				}
				// With no content the web view is hidden and the empty-text view is shown;
				// otherwise the HTML goes to the web view.
				if (pyInfo.content == null || pyInfo.content.isEmpty()) {
					detail_webview.setVisibility(View.GONE);
					webzore_text.setVisibility(View.VISIBLE);
				} else {
					detail_webview.loadContent(pyInfo.content);
				}
				attention.setText(pyInfo.attention + "");
				houseNum.setText(pyInfo.kjcount + "个");
				score.setText(pyInfo.score + "");
				commentcount.setText(pyInfo.commentcount + "");

				// Kept for the map click, which needs both values non-empty.
				lat = pyInfo.lat;
				lng = pyInfo.lng;
			} else {
				// On failure the result is read as a BaseResult so that its msg can be shown.
				Toast.makeText(getActivity(),
						((BaseResult) task.result).msg, Toast.LENGTH_SHORT)
						.show();
			}

		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes belongPjList, and the string underpjtype is parsed to the int "typeid"
		// extra.
		Intent mIntent = new Intent(getActivity(), HouseDetailActivity.class);
		mIntent.putExtra("wyid", belongPjList.get(position).underpjid);
		mIntent.putExtra("typeid", Integer.parseInt((belongPjList.get(position).underpjtype)));
		startActivity(mIntent);
	}

	/**
	 * Static class that holds the fragment explicitly; its pages list is the fragment's pageViews
	 * object.
	 */
	public static class ViewPagerAdapter extends PagerAdapter {

		// 界面列表
		List<View> pages ;
		final HouseDetailFragment fragment;
	
		public ViewPagerAdapter(HouseDetailFragment fragment,List pages) {
			this.fragment = fragment;
			this.pages = pages;
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page object is the view itself, so identity comparison is enough.
			return view == object;
		}

		/**
		 * Removes the view at that position from the pager container.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pages.get(position));
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pages.get(position), 0);
			fragment.pageViews.get(position).setOnClickListener(new PageClickListener(this,position));
			return pages.get(position);
		}
	}
}
