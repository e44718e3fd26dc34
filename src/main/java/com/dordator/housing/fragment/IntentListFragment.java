/*
 * Shows a paged, filterable list of listings for the current city, driven by a type radio group,
 * four drop-down filter tabs (region, price, area, sort) and pull-to-refresh. Filter state lives
 * in int fields that requestList copies into an AllKjListParam and sends as ALLYXLIST.
 * onTaskComplete appends each returned page to items and decides whether pull-up loading stays
 * enabled. A SELECTAREA request sent once in onActivityCreated supplies the option lists for the
 * area and price tabs, chosen by typeId. When the arguments carry a "data" bundle, loadFromBundle
 * switches to that type and limits the query to the four bundled map coordinates until a city
 * change clears useMapBounds.
 */
package com.dordator.housing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.activity.IntentDetailsActivity;
import com.dordator.housing.adapter.IntentListAdapter;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.entity.DisInfo;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.event.CityRefreshEvent;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.SelectAreaResult;
import com.dordator.housing.http.response.YixianglvResult;
import com.dordator.housing.http.send.AllKjListParam;
import com.dordator.housing.tools.ItemClickListener;
import com.dordator.housing.view.DSwipeRefreshLayout;
import com.dordator.housing.view.ExpandTabView;
import com.dordator.housing.view.PullRefreshListener;
import com.dordator.housing.view.ViewArea;
import com.dordator.housing.view.ViewMode;
import com.dordator.housing.view.ViewPrice;
import com.dordator.housing.view.ViewRegion;

import java.util.ArrayList;

public class IntentListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener, PullRefreshListener {


	static String defaultLabel = "不限";
	@InjectView(id = R.id.intentlist_listview)
	private ListView listView;
	private IntentListAdapter listAdapter;

	@InjectView(id = R.id.intent_list_rg)
	private RadioGroup typeGroup;

	@InjectView(id = R.id.intent_list_bt1)
	private RadioButton typeButton1;
	@InjectView(id = R.id.intent_list_bt2)
	private RadioButton typeButton2;
	@InjectView(id = R.id.intent_list_bt3)
	private RadioButton typeButton3;

	@InjectView(id = R.id.intent_list_refresh)
	private DSwipeRefreshLayout refreshLayout;

	private ExpandTabView tabView;
	private int selectedIndex;


	private YixianglvResult pageResult;
	private SelectAreaResult areaResult;

	ViewArea areaView;
	ViewMode sortView;
	ViewPrice priceView;
	ViewRegion regionView;

	/**
	 * Shared with listAdapter through the constructor and setData; every full reload clears it
	 * before requesting, so returned pages append in order.
	 */
	ArrayList<YixianglvResult.YixiangItem> items = new ArrayList();
	private int cityId;
	/**
	 * True from loadFromBundle until the next requestList; while set, onRefresh replays the saved
	 * map bundle instead of sending a plain list request.
	 */
	private boolean argsPending;
	private Bundle savedArguments;

	private ArrayList<View> tabViews = new ArrayList();
	/**
	 * Option lists from SELECTAREA for types 11, 12 and 13 in that order; they stay empty until
	 * that response arrives, so switching type earlier hands the tabs empty lists.
	 */
	private ArrayList<SelectAreaResult.TypeResult> xzlList = new ArrayList();
	private ArrayList<SelectAreaResult.TypeResult> cyyList = new ArrayList();
	private ArrayList<SelectAreaResult.TypeResult> kfqList = new ArrayList();
	/**
	 * Filter ids sent with every list request; resetFilters sets each of them back to 0.
	 */
	int areaId;
	int priceId;
	int regionId;
	int intentFilter;
	int orderType;

	/**
	 * One-based page to request next; every full reload resets it to 1 and onLoadMore increments
	 * it.
	 */
	int pageNumber = 1;
	SessionPositionInfo sessionInfo = SessionPositionInfo.getInstance();
	/**
	 * Map bounds read from the argument bundle; requestList sends them only while useMapBounds is
	 * true.
	 */
	private float ysLat;
	private float ysLng;
	private float zxLng;
	private float zxLat;
	private String keyword = "";
	/**
	 * Chooses the listing type and which option list feeds the area and price tabs; starts at 11,
	 * the value the first radio button sets.
	 */
	int typeId = 11;
	int sqId;

	int businessId;

	DisInfo selectedDis = new DisInfo();
	ArrayList<DisInfo> disInfos;
	boolean useMapBounds = false;

	/**
	 * Restarts paging at page 1 without clearing items or sending a request.
	 */
	static void resetPage(IntentListFragment fragment) {
		fragment.pageNumber = 1;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View contentView = inflater.inflate(R.layout.intent_list_fragment,
				null);
		tabView = (ExpandTabView) contentView.findViewById(R.id.intentlist_expandtab_view);

		// cityId stays 0 when the session has no city id; parseInt throws if the stored id is not
		// numeric.
		if (!TextUtils.isEmpty(sessionInfo.getCityid())) {
			cityId = Integer.parseInt(sessionInfo.getCityid());
		}
		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		refreshLayout.setOnRefreshListener(this);
		// Registered here and unregistered in onDestroy; each CityRefreshEvent is delivered to
		// onEvent.
		EventBus.getInstance().register(this, CityRefreshEvent.class);
		listView.setOnItemClickListener(new ItemClickListener(this));
		listAdapter = new IntentListAdapter(getActivity(), items);
		listView.setAdapter(listAdapter);
		selectedIndex = 0;
		regionView = new ViewRegion(getActivity());
		sortView = new ViewMode(getActivity());
		priceView = new ViewPrice(getActivity());
		areaView = new ViewArea(getActivity());
		// The order of tabViews must match the titles below, because updateTabTitle finds a tab's
		// index by the view's position in this list.
		tabViews.add(regionView);
		tabViews.add(priceView);
		tabViews.add(areaView);
		tabViews.add(sortView);
		ArrayList<String> tabTitles = new ArrayList();
		tabTitles.add("区域");
		tabTitles.add("价格");
		tabTitles.add("面积");
		tabTitles.add("排序");

		tabView.setValue(tabTitles, tabViews);
		tabView.setTitle("区域", 0);
		tabView.setTitle("价格", 1);
		tabView.setTitle("面积", 2);
		tabView.setTitle("排序", 3);

		areaView.setOnSelectListener(new IntentAreaSelectListener(this));

		priceView.setOnSelectListener(new IntentPriceSelectListener(this));

		regionView.setOnSelectListener(new IntentRegionSelectListener(this));

		sortView.setOnSelectListener(new IntentSortSelectListener(this));

		// Fetches the area and price option lists; the reply is handled in the SELECTAREA branch
		// of onTaskComplete.
		RequestManager.getInstance(getActivity()).sendRequest(null, ServiceMap.SELECTAREA, 10,
				this);

		initDisList();
		regionView.setData(disInfos);

		// Kept so onRefresh can replay the map bundle; loadFromBundle calls containsKey on it, so
		// the fragment needs non-null arguments.
		savedArguments = getArguments();

		loadFromBundle(savedArguments);
		// Attached only after loadFromBundle, otherwise its setChecked call would reset every
		// filter, clear the list and send a second list request.
		typeGroup.setOnCheckedChangeListener(this);
		typeButton1.setOnClickListener(this);
		typeButton2.setOnClickListener(this);
		typeButton3.setOnClickListener(this);

	}

	/**
	 * Rebuilds the region list as one placeholder district with id 0, holding a single placeholder
	 * sub-area with id 0, followed by the session's districts; it runs again on each city change.
	 */
	private void initDisList() {
		disInfos = new ArrayList();

		DisInfo defaultDis = new DisInfo();
		defaultDis.setDisid("0");
		defaultDis.setDisname("不限");

		DisInfo.DissqInfo defaultSq = new DisInfo.DissqInfo();
		defaultSq.setSqname("不限");
		defaultSq.setSqid("0");
		ArrayList<DisInfo.DissqInfo> testSqs = new ArrayList();
		testSqs.add(defaultSq);

		defaultDis.setDissq(testSqs);
		disInfos.add(defaultDis);
		disInfos.addAll(SessionPositionInfo.getDisInfo());
	}

	/**
	 * Builds one page request from the current filter fields, with pagesize fixed at 20 and the
	 * uid added only when one is stored. Clearing argsPending here makes later pull-down refreshes
	 * send normal requests rather than replaying the map bundle.
	 */
	final void requestList() {
		argsPending = false;
		AllKjListParam param = new AllKjListParam();
		param.typeid = typeId;
		param.pid = cityId;
		param.pagesize = 20;
		param.order = orderType;
		param.page = pageNumber;
		if (useMapBounds){
			param.yslat = ysLat;
			param.yslng = ysLng;
			param.zxlng = zxLng;
			param.zxlat = zxLat;
		}
		param.area = areaId;
		param.price = priceId;
		param.yixiang = intentFilter;
		param.regionid = regionId;
		param.sqid = sqId;
		param.kw = keyword;
		param.business = businessId;
		String uid = PreferUserUtils.getInstance(getActivity()).getUid();
		if (!TextUtils.isEmpty(uid)) {
			param.uid = uid;
		}
		RequestManager.getInstance(getActivity()).sendRequest(param, ServiceMap.ALLYXLIST,
				10, this);

	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		// Responses are told apart by API name; responses from any other service are ignored here.
		if (task.serviceMap.getApiName().equals(ServiceMap.ALLYXLIST.getApiName())) {
			if (task.isSuccess()) {

				pageResult = (YixianglvResult) task.result;
				// Pull-up stays enabled only when the returned page is not the last one, e.g. page
				// 2 of 5 enables it and page 5 of 5 disables it; pagesize 0 is treated as no data.
				if (pageResult.pagesize == 0) {
					this.refreshLayout.setCompletePullDownToRefresh();
					this.refreshLayout.setCompletePullUpRefresh();
					this.refreshLayout.setPullUpEnable(false);
					Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_SHORT)
							.show();
				} else if (pageResult.page == pageResult.pages) {
					this.refreshLayout.setCompletePullDownToRefresh();
					this.refreshLayout.setCompletePullUpRefresh();
					this.refreshLayout.setPullUpEnable(false);
				} else {
					this.refreshLayout.setCompletePullDownToRefresh();
					this.refreshLayout.setCompletePullUpRefresh();
					this.refreshLayout.setPullUpEnable(true);
				}
				// Each page is appended to items, and callers clear items first for a fresh load;
				// a null body clears the whole list instead.
				if (pageResult.body != null) {
					items.addAll(pageResult.body);

					listAdapter.setData(items);
					listAdapter.notifyDataSetChanged();
					if (items.isEmpty()) {
						Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_SHORT).show();
					}
				} else {
					items.clear();
					listAdapter.notifyDataSetChanged();
				}

			} else {
				// On failure both refresh indicators stop and the server message is shown, with
				// task.result cast to BaseResult.
				this.refreshLayout.setCompletePullDownToRefresh();
				this.refreshLayout.setCompletePullUpRefresh();
				Toast.makeText(getActivity(),
						((BaseResult) task.result).msg,
						Toast.LENGTH_SHORT).show();
			}

		} else if (task.serviceMap.getApiName().equals(ServiceMap.SELECTAREA.getApiName())) {
			if (task.isSuccess()) {
				areaResult = (SelectAreaResult) task.result;
				xzlList = areaResult.xzl;
				cyyList = areaResult.cyy;
				kfqList = areaResult.kfq;
				// Only the current type's option list goes to the tabs now; the other stored lists
				// are applied when onCheckedChanged switches to their type.
				switch (typeId) {
					case 11: {
						applyTypeData(xzlList);
						break;
					}
					case 12: {
						applyTypeData(cyyList);
						break;
					}
					case 13: {
						applyTypeData(kfqList);
						break;
					}
				}
			} else {
				Toast.makeText(getActivity(),
						((BaseResult) task.result).msg,
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * The area and price tabs both take the same per-type list.
	 */
	private void applyTypeData(ArrayList<SelectAreaResult.TypeResult> result) {
		areaView.setData(result);
		priceView.setData(result);
	}

	// Copies the first district whose id matches into selectedDis
	static void selectDistrict(IntentListFragment fragment, String disId) {
		if (fragment.disInfos != null && fragment.disInfos.size() > 0) {
			for (DisInfo info : fragment.disInfos) {
				if (info.getDisid() != null && info.getDisid().equals(disId)) {
					fragment.selectedDis.setDisid(info.getDisid());
					fragment.selectedDis.setDislat(info.getDislat());
					fragment.selectedDis.setDislng(info.getDislng());
					fragment.selectedDis.setDisname(info.getDisname());
					fragment.selectedDis.setDissq(info.getDissq());
					fragment.selectedDis.setTypeid(fragment.typeId);
					return;
				}
			}
		}
	}

	static void onSelectionChanged() {
	}

	public final DisInfo getSelectedDis() {
		return selectedDis;
	}

	/**
	 * Closes any open popup, then finds the view's tab index by identity in tabViews and sets the
	 * title only if it differs; a view not found in tabViews leaves every title unchanged.
	 */
	final void updateTabTitle(View view, String tabTitle) {
		tabView.dismissPopup();
		int position = -1;
		for (int i = 0; i < tabViews.size(); i++) {
			View eachView = tabViews.get(i);
			if (eachView == view) {
				position = i;
				break;
			}
		}
		if (position >= 0 && !tabView.getTitle(position).equals(tabTitle)) {
			tabView.setTitle(tabTitle, position);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		Intent intent = new Intent(getActivity(), IntentDetailsActivity.class);
		intent.putExtra("tid", items.get(position).tid);
		// The type goes to the details screen as a string, e.g. "11".
		intent.putExtra("typeid", typeId + "");
		startActivity(intent);
	}

	public final void closeExpandTabs() {
		tabView.dismissPopup();
	}

	static void clearMapBounds(IntentListFragment fragment) {
		fragment.useMapBounds = false;
	}

	/**
	 * Only sets argsPending unless the bundle holds a "data" bundle. With one, it clears the list,
	 * restarts paging, checks the bundled type's button with 16sp text, and requests page 1 with
	 * the bundled map bounds and businessId; the area, price, region, sort and keyword filters are
	 * not set on this request.
	 */
	private void loadFromBundle(Bundle bundle) {
		argsPending = true;
		if (bundle.containsKey("data")) {
			if (items != null && items.size() > 0) {
				items.clear();
				listAdapter.setData(items);
				listAdapter.notifyDataSetChanged();
			}
			useMapBounds = true;
			Bundle data = bundle.getBundle("data");
			AllKjListParam param = new AllKjListParam();
			pageNumber = 1;

			tabView.setAllBtnBlack();
			// The key is read exactly as spelled; a missing key yields 0, which matches no case,
			// so no button is checked.
			typeId = data.getInt("typieds");
			switch (typeId) {
				case 11: {
					typeButton1.setChecked(true);
					typeButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
					typeButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
					typeButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
					break;
				}
				case 12: {
					typeButton2.setChecked(true);
					typeButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
					typeButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
					typeButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
					break;
				}
				case 13: {
					typeButton3.setChecked(true);
					typeButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
					typeButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
					typeButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
					break;
				}
			}
			param.typeid = typeId;

			param.pid = cityId;
			param.page = pageNumber;
			param.pagesize = 20;
			param.business = businessId;
			// The bounds are copied into the fields as well, so later requestList calls repeat
			// this map area while useMapBounds stays true.
			ysLat = param.yslat = data.getFloat("yslat");
			ysLng = param.yslng = data.getFloat("yslng");
			zxLng = param.zxlng = data.getFloat("zxlng");
			zxLat = param.zxlat = data.getFloat("zxlat");

			String uid = PreferUserUtils.getInstance(getActivity()).getUid();
			if (!TextUtils.isEmpty(uid)) {
				param.uid = uid;
			}
			RequestManager.getInstance(getActivity()).sendRequest(param,
					ServiceMap.ALLYXLIST, 10, this);
		}
	}

	public final void loadArguments(Bundle args)
	{
		loadFromBundle(args);
	}

	// shown again after the map, the list takes the area that the map shows now
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			// as in onActivityCreated, its setChecked call runs no onCheckedChanged
			typeGroup.setOnCheckedChangeListener(null);
			loadArguments(getArguments());
			typeGroup.setOnCheckedChangeListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		// Tapping any type button restores the tab bar's button styling, even when the checked
		// button does not change.
		switch (view.getId()) {
			case R.id.intent_list_bt1:
			case R.id.intent_list_bt2:
			case R.id.intent_list_bt3:
				tabView.setAllBtnBlack();
				break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
		switch (viewId) {
			case R.id.intent_list_bt1:
				typeId = 11;
				typeButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				typeButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				typeButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				// Keeps the selected district's type in step with the list type.
				selectedDis.setTypeid(typeId);
				applyTypeData(xzlList);
				resetFilters();
				pageNumber = 1;
				items.clear();
				requestList();
				break;
			case R.id.intent_list_bt2:
				typeId = 12;
				typeButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				typeButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				typeButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				selectedDis.setTypeid(typeId);
				applyTypeData(cyyList);
				resetFilters();
				pageNumber = 1;
				items.clear();
				requestList();

				break;
			case R.id.intent_list_bt3:
				typeId = 13;
				typeButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				typeButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				typeButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				selectedDis.setTypeid(typeId);
				applyTypeData(kfqList);
				resetFilters();
				pageNumber = 1;

				items.clear();
				requestList();

				break;
		}
	}

	/**
	 * Zeroes every filter id and restores each tab's default title and view state; the keyword and
	 * map bounds are kept.
	 */
	private void resetFilters() {
		areaId = 0;
		priceId = 0;
		regionId = 0;
		intentFilter = 0;
		orderType = 0;
		sqId = 0;
		businessId = 0;
		updateTabTitle(areaView, "面积");
		updateTabTitle(priceView, "价格");
		updateTabTitle(regionView, "区域");
		updateTabTitle(sortView, "排序");
		areaView.setBack();
		priceView.setBack();
		regionView.setBack();
		sortView.setBack();
	}

	@Override
	public final void onRefresh() {
		// A pull-down right after arguments arrive repeats the map request; once any requestList
		// has run, it reloads page 1 with the current filters.
		pageNumber = 1;
		items.clear();
		if (argsPending && this.savedArguments.containsKey("data")) {
			loadFromBundle(this.savedArguments);
		} else {
			requestList();
		}
	}

	@Override
	public final void onLoadMore() {
		// Before any list response there is no page count, so the load-more indicator is just
		// stopped.
		if (pageResult == null) {
			refreshLayout.setCompletePullUpRefresh();
			return;
		}
		pageNumber++;
		try {
			// pageNumber is incremented before the check, so with 3 pages a pull on page 3 makes
			// it 4 and shows the end message, and it stays at 4 until the next reload.
			if (pageNumber <= pageResult.pages) {
				requestList();
			} else {
				Toast.makeText(getActivity(), "没有更多数据啦", Toast.LENGTH_SHORT).show();
				listAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getInstance().unregister(CityRefreshEvent.class);
	}

	/**
	 * On a city refresh, map bounds are dropped, the region tab gets the new city's districts and
	 * page 1 reloads; the other filters are kept.
	 */
	public void onEvent(CityRefreshEvent event) {
		if (event.isRefresh()) {
			if (!TextUtils.isEmpty(sessionInfo.getCityid())) {
				cityId = Integer.parseInt(sessionInfo.getCityid());
			}
			useMapBounds = false;
			initDisList();
			regionView.setData(disInfos);
			pageNumber = 1;
			items.clear();
			requestList();
		}
	}
}
