/*
 * Lists spaces of one type (office, plant or land, typeId 1 to 3) in pages of 20, filtered by
 * keyword, sub-area, price, area and sort order. onCreate builds four filter tabs in an
 * ExpandTabView, loads the first page and requests the area and price filter data. Every filter
 * pick, keyword edit or type change resets currentPage to 1, clears items and calls loadList,
 * which builds a fresh AllKjListParam from the activity's id fields. onTaskComplete appends each
 * page to items, the list shared with the adapter, and turns pull-up loading on or off; onLoadMore
 * moves to the next page.
 */
package com.dordator.housing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.adapter.HouseListAdapter;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.entity.DisInfo;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.HouseListResult;
import com.dordator.housing.http.response.SelectAreaResult;
import com.dordator.housing.http.send.AllKjListParam;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.ItemClickListener;
import com.dordator.housing.view.CityPickerDialog;
import com.dordator.housing.view.DSwipeRefreshLayout;
import com.dordator.housing.view.ExpandTabView;
import com.dordator.housing.view.OnSelectListener;
import com.dordator.housing.view.PullRefreshListener;
import com.dordator.housing.view.ViewArea;
import com.dordator.housing.view.ViewMode;
import com.dordator.housing.view.ViewPrice;
import com.dordator.housing.view.ViewRegion;

import java.util.ArrayList;

/**
 * The activity serves as the search box's text watcher and focus listener, the click listener, the
 * item click handler and the pull-refresh listener.
 */
public class SpaceSearchActivity extends BaseSwipeActivity implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemClickListener, PullRefreshListener {
	private DSwipeRefreshLayout swipeRefreshLayout;
	private ListView listView;
	EditText searchEdit;
	private TextView searchText;
	ViewArea areaView;
	ViewPrice priceView;
	ViewRegion regionView;
	ViewMode modeView;
	private ExpandTabView expandTabView;
	TextView firstTypeText;
	private LinearLayout typeLayout;
	
	/**
	 * The adapter is built on items, and onTaskComplete passes the same list back through setData,
	 * so items is the list the rows show.
	 */
	private HouseListAdapter adapter;
	
	private ImageView searchImage;
	
	private AllKjListParam listParam;
	
	
	/**
	 * The last successful page reply; it is null until the first one arrives, and onLoadMore then
	 * has nothing to page through.
	 */
	private HouseListResult houseListResult;
	
	SelectAreaResult selectAreaResult;
	ArrayList<SelectAreaResult.TypeResult> typeResults;
	
	
	/**
	 * 所属的类型 写字楼，厂房，土地
	 */
	int typeId;
	
	/**
	 * Shared session singleton: onCreate sets its type id to 1, and the district list comes from
	 * SessionPositionInfo.
	 */
	SessionPositionInfo sessionPosition = SessionPositionInfo.getInstance();
	
	
	// 关键字
	String keyword = "";
	
	private ArrayList<View> tabViews = new ArrayList<View>();
	
	ArrayList<HouseListResult.HouseListItem> items = new ArrayList<HouseListResult.HouseListItem>();
	
	/**
	 * The 1-based page of the latest request; every new search resets it to 1.
	 */
	int currentPage = 1;
	
	static String unlimitedLabel = "不限";
	
	/**
	 * onCreate overwrites this with the "pid" extra, using the same default when the extra is
	 * absent.
	 */
	private int parentId = 52;
	
	/**
	 * 区域id
	 */
	int regionId;
	/**
	 * 价格id
	 */
	int priceId;
	//意向id
	int yixiangId;
	/**
	 * 面积Id
	 */
	int areaId;
	/**
	 * 区域下级（DissqInfo）id
	 */
	int sqId;
	/**
	 * 排序id
	 */
	int orderId;
	/**
	 * 区域筛选数据
	 */
	ArrayList<DisInfo> disList;
	/**
	 * 板块id
	 */
	int businessId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_space_search);
		Intent intent = getIntent();
		// The session type is set to 1 and copied into typeId, so the screen opens on the first
		// entry of typeNames.
		sessionPosition.setTypeid(1);
		typeId = sessionPosition.getTypeid();
		parentId = intent.getIntExtra("pid", 52);
		adapter = new HouseListAdapter(this, items);
		listView = (ListView) findViewById(R.id.pulltorlv_search_view);
		swipeRefreshLayout = (DSwipeRefreshLayout) findViewById(R.id.spaceSearch_swipe_refresh);
		searchEdit = (EditText) findViewById(R.id.space_search_et);
		searchText = (TextView) findViewById(R.id.space_search_text);
		expandTabView = (ExpandTabView) findViewById(R.id.extv_Search_view);
		searchImage = (ImageView) findViewById(R.id.space_search_img);
		firstTypeText = (TextView) findViewById(R.id.First_type_tv);
		typeLayout = (LinearLayout) findViewById(R.id.ss_typeid_ll);
		regionView = new ViewRegion(this);
		modeView = new ViewMode(this);
		priceView = new ViewPrice(this);
		areaView = new ViewArea(this);
		// The order of tabViews must match the title indexes 0 to 3 below, because updateTabTitle
		// finds a tab's position by its index in this list.
		tabViews.add(regionView);
		tabViews.add(priceView);
		tabViews.add(areaView);
		tabViews.add(modeView);
		//标签标题
		ArrayList<String> mArrayList = new ArrayList<String>();
		mArrayList.add("区域");
		mArrayList.add("价格");
		mArrayList.add("面积");
		mArrayList.add("排序");
		//设置筛选标签
		expandTabView.setValue(mArrayList, tabViews);
		expandTabView.setTitle("区域", 0);
		expandTabView.setTitle("价格", 1);
		expandTabView.setTitle("面积", 2);
		expandTabView.setTitle("排序", 3);
		disList = new ArrayList<DisInfo>();
		// A leading "不限" district with id "0" and one "不限" sub-area, also id "0", goes before the
		// session districts, so the first region choice carries id 0, the same value resetFilters
		// writes to sqId.
		DisInfo info = new DisInfo();
		info.setDisid("0");
		info.setDisname("不限");
		DisInfo.DissqInfo cInfo = new DisInfo.DissqInfo();
		cInfo.setSqname("不限");
		cInfo.setSqid("0");
		ArrayList<DisInfo.DissqInfo> mlist = new ArrayList<DisInfo.DissqInfo>();
		mlist.add(cInfo);
		info.setDissq(mlist);
		disList.add(info);
		disList.addAll(SessionPositionInfo.getDisInfo());
		//区域
		regionView.setData(disList);
		listView.setAdapter(adapter);
		// listParam must exist before the filter tabs write into it; loadList sends a new one.
		listParam = new AllKjListParam();
		loadList();
		swipeRefreshLayout.setOnRefreshListener(this);
		// Pull-down refresh is switched off, matching the empty onRefresh; only pull-up loading of
		// further pages is used.
		swipeRefreshLayout.setPullDownToEnable(false);
		listView.setOnItemClickListener(new ItemClickListener(SpaceSearchActivity.this));
		firstTypeText.setOnClickListener(this);
		searchEdit.addTextChangedListener(this);
		searchEdit.setOnClickListener(this);
		searchEdit.setOnFocusChangeListener(this);
		
		areaView.setOnSelectListener(new OnSelectListener() {
			@Override
			public void getAreaValue(String areaMin, String areaMax, int areaID) {
				// Each filter listener stores its id in the field that loadList copies into the
				// new request, restarts at page 1, empties items so the reply replaces the list
				// instead of extending it, and shows the choice as the tab title; here the title
				// is the min and max texts joined with no separator.
				listParam.area = areaID;
				areaId = areaID;
				currentPage = 1;
				items.clear();
				updateTabTitle(areaView, areaMin + areaMax);
				loadList();
			}
			
			@Override
			public void getPriceValue(String priceMin, String priceMax, int priceID) {
			
			}
			
			@Override
			public void getBuildingArea(String onlyMinArea, int AreaID) {
			
			}
			
			@Override
			public void getRegionValue(String regionValue, int regionid) {

			}
		});
		priceView.setOnSelectListener(new OnSelectListener() {
			
			@Override
			public void getPriceValue(String priceMin, String priceMax, int priceId) {
				listParam.price = priceId;
				SpaceSearchActivity.this.priceId = priceId;
				currentPage = 1;
				items.clear();
				updateTabTitle(priceView, priceMin + priceMax);
				loadList();
			}
			
			@Override
			public void getBuildingArea(String onlyMinArea, int AreaID) {

			}
			
			@Override
			public void getAreaValue(String areaMin, String areaMax, int areaID) {

			}
			
			@Override
			public void getRegionValue(String regionValue, int regionid) {

			}
		});
		regionView.setOnSelectListener(new OnSelectListener() {
			@Override
			public void getAreaValue(String areaMin, String areaMax, int areaID) {

			}
			
			@Override
			public void getPriceValue(String priceMin, String priceMax, int priceID) {

			}
			
			@Override
			public void getBuildingArea(String onlyMinArea, int AreaID) {

			}
			
			@Override
			public void getRegionValue(String regionValue, int regionid) {
				// The value reported as regionid is kept as sqId, the sub-area id, not as
				// regionId.
				listParam.sqid = regionid;
				sqId = regionid;
				currentPage = 1;
				items.clear();
				updateTabTitle(regionView, regionValue);
				loadList();
			}
		});
		modeView.setOnSelectListener(new OnSelectListener() {
			
			@Override
			public void getAreaValue(String areaMin, String areaMax, int areaID) {

			}
			
			@Override
			public void getPriceValue(String priceMin, String priceMax, int priceID) {

			}
			
			@Override
			public void getBuildingArea(String onlyMinArea, int AreaID) {
				// The sort tab reports through getBuildingArea; its id becomes orderId and its
				// text becomes the tab title.
				listParam.order = AreaID;
				orderId = AreaID;
				currentPage = 1;
				items.clear();
				updateTabTitle(modeView, onlyMinArea);
				loadList();
			}
			
			@Override
			public void getRegionValue(String regionValue, int regionid) {

			}
		});
		//请求面积、价格筛选数据
		RequestManager.getInstance(this).request(null, ServiceMap.SELECTAREA, 10, this);
		// 搜索关键字
		searchImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opening search hides the list and shows the edit box and its cancel text;
				// searchText's click reverses this.
				if (listView.getVisibility() == View.VISIBLE) {
					listView.setVisibility(View.GONE);
					searchEdit.setVisibility(View.VISIBLE);
					searchText.setVisibility(View.VISIBLE);
				}
				// Focus is enabled and requested before the keyboard is shown, because the soft
				// input attaches to the focused view.
				searchEdit.setFocusable(true);
				searchEdit.setFocusableInTouchMode(true);
				searchEdit.requestFocus();
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(searchEdit, InputMethodManager.SHOW_FORCED);
			}
		});
		//取消键盘
		searchText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				// The keyboard is hidden and the list restored only while the input method is
				// active; otherwise the click does nothing.
				if (imm.isActive()) {
					imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
					listView.setVisibility(View.VISIBLE);
					searchText.setVisibility(View.GONE);
					searchEdit.setVisibility(View.GONE);
				}
			}
		});
	}
	
	/**
	 * 加载list数据
	 */
	final void loadList() {
		// each request gets its own param, so onTaskComplete can tell the last one's reply
		listParam = new AllKjListParam();
		// Every filter value comes from the activity's fields, not from the previous listParam, so
		// a choice survives into the next request only if it is stored in a field.
		listParam.typeid = typeId;
		listParam.kw = keyword;
		listParam.pid = parentId;
		listParam.page = currentPage;
		listParam.pagesize = 20;
		listParam.area = areaId;
		listParam.price = priceId;
		listParam.yixiang = yixiangId;
		listParam.regionid = regionId;
		listParam.order = orderId;
		listParam.sqid = sqId;
		listParam.business = businessId;
		String uid = PreferUserUtils.getInstance(this).getUid();
		// uid is sent only for a logged-in user; with an empty uid, listParam.uid keeps its
		// default.
		if (!TextUtils.isEmpty(uid)) {
			
			listParam.uid = uid;
		}
		RequestManager.getInstance(this).request(listParam, ServiceMap.ALLKJLIST, 10, this);
	}
	
	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		// a reply to an earlier keyword, filter or page than the last request is dropped
		if (task.serviceMap.getApiName().equals(ServiceMap.ALLKJLIST.getApiName()) && task.param == listParam) {
			if (task.isSuccess()) {
				// The result is kept so onLoadMore can compare the next page number with pages.
				houseListResult = (HouseListResult) task.result;
				// pages 0 means no matching rows, and page equal to pages means the last page.
				// Example: pages 3 with page 2 leaves pull-up enabled, and page 3 turns it off.
				// Each branch first ends the pull-up in progress.
				if (houseListResult.pages == 0) {
					swipeRefreshLayout.setCompletePullUpRefresh();
					swipeRefreshLayout.setPullUpEnable(false);
					Toast.makeText(this, "没有符合条件的数据", Toast.LENGTH_SHORT).show();
				}
				else if (houseListResult.page == houseListResult.pages) {
					swipeRefreshLayout.setCompletePullUpRefresh();
					swipeRefreshLayout.setPullUpEnable(false);
				}
				else {
					swipeRefreshLayout.setCompletePullUpRefresh();
					swipeRefreshLayout.setPullUpEnable(true);
				}
				// Rows are appended: for page 1 the caller has already cleared items, and later
				// pages extend the list.
				if (houseListResult.body != null) {
					items.addAll(houseListResult.body);
					adapter.setData(items);
					adapter.notifyDataSetChanged();
				}
				else {
					// A null body clears every row, including rows from earlier pages.
					items.clear();
					adapter.notifyDataSetChanged();
					Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
				}
			}
			else {
				swipeRefreshLayout.setCompletePullUpRefresh();
				// Undoes the onLoadMore increment so the next pull asks for the same page again.
				// Example: page 3 fails, currentPage returns to 2, and the next pull requests 3
				// again; page 1 is never lowered.
				if (currentPage > 1) {
					currentPage -= 1;
				}
				Toast.makeText(this, "数据加载失败", Toast.LENGTH_SHORT).show();
			}
		}
		else if (task.serviceMap.getApiName().equals(ServiceMap.SELECTAREA.getApiName())) {
			if (task.isSuccess()) {
				// The SELECTAREA reply gets no param check; its xzl list feeds both the area and
				// price tabs, and the region tab is redrawn.
				selectAreaResult = (SelectAreaResult) task.result;
				typeResults = selectAreaResult.xzl;
				areaView.setData(typeResults);
				priceView.setData(typeResults);
				regionView.invalidate();
			}
			else {
				Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		// peekDecorView returns null while the window's view does not exist yet, so the keyboard
		// is hidden only when there is an attached window token.
		View decorView = this.getWindow().peekDecorView();
		if (null != decorView && decorView.getWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
		}
	}
	
	/**
	 * 收起弹出菜单并更新对应标签的标题
	 */
	private void updateTabTitle(View view, String showText) {
		// Closes the open popup first, then finds the tab by identity in tabViews. A view not in
		// the list leaves every title unchanged, and a title is rewritten only when the text
		// differs.
		expandTabView.dismissPopup();
		int pos = -1;
		for (int x = 0; x < tabViews.size(); x++) {
			if (tabViews.get(x) == view) {
				pos = x;
				break;
			}
		}
		if (pos >= 0) {
			String tabTitle = expandTabView.getTitle(pos);
			if (!tabTitle.equals(showText)) {
				expandTabView.setTitle(showText, pos);
			}
		}
	}
	
	/**
	 * 清空所有筛选条件并恢复标签标题
	 */
	private void resetFilters() {
		// Every filter id returns to 0 and the keyword to empty, while the search box text stays
		// as it is; the titles go back to their default labels and setBack is called on each tab
		// view.
		areaId = 0;
		priceId = 0;
		regionId = 0;
		yixiangId = 0;
		orderId = 0;
		sqId = 0;
		businessId = 0;
		keyword = "";
		updateTabTitle(areaView, "面积");
		updateTabTitle(priceView, "价格");
		updateTabTitle(regionView, "区域");
		updateTabTitle(modeView, "排序");
		areaView.setBack();
		priceView.setBack();
		regionView.setBack();
		modeView.setBack();
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// position is used as an index into items, and the chosen item's id goes out as the "kjid"
		// extra.
		Intent intent = new Intent(SpaceSearchActivity.this, SpaceDetailsActivity.class);
		intent.putExtra("kjid", items.get(position).id);
		startActivity(intent);
	}
	
	@Override
	public final void onRefresh() {
	}
	
	@Override
	public final void onLoadMore() {
		// Before any successful reply there are no page counts, so the pull-up is simply ended.
		if (houseListResult == null) {
			swipeRefreshLayout.setCompletePullUpRefresh();
			return;
		}
		currentPage += 1;
		// Any exception in this block is caught and ignored.
		try {
			// Example: pages 2 with currentPage now 3 gives 3 > 2, so only a toast and an adapter
			// refresh follow and currentPage stays at 3; otherwise the next page is requested and
			// onTaskComplete appends it.
			if (currentPage > houseListResult.pages) {
				Toast.makeText(SpaceSearchActivity.this, "没有更多数据啦", Toast.LENGTH_SHORT).show();
				adapter.setData(items);
				adapter.notifyDataSetChanged();
			}
			else {
				loadList();
			}
		}
		catch (Exception e) {
		}
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		// Every edit starts a new search with page 1, empty items and the trimmed text as keyword.
		currentPage = 1;
		items.clear();
		keyword = s.toString().trim();
		// The emptiness test uses the untrimmed text, so text of only spaces still sends a request
		// with an empty keyword; fully empty text sends nothing and shows a prompt.
		if (TextUtils.isEmpty(s)) {
			Toast.makeText(this, "请输入您要查询的区域", Toast.LENGTH_SHORT).show();
		}
		else {
			loadList();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.First_type_tv:
				// Choosing a type opens the picker anchored on the type row.
				expandTabView.setAllBtnBlack();
				showToDownMenuType(typeLayout);
				break;
			case R.id.space_search_et:
				expandTabView.setAllBtnBlack();
				break;
			default:
				break;
		}
	}
	
	public CityPickerDialog popupMenu;
	
	/**
	 * 类型选择
	 */
	public String[] typeNames = { "写字楼", "厂房", "土地"};
	
	
	public void showToDownMenuType(View view) {
		// The picker is created once and reused, with its types and listener set again on each
		// show.
		if (popupMenu == null) {
			popupMenu = new CityPickerDialog(SpaceSearchActivity.this);
		}
		popupMenu.setTypes(typeNames).setOnItemSelectListener(new CityPickerDialog.OnItemSelectListener() {
			@Override
			public void onItemSelect(CityPickerDialog dialog, View view, int position) {
				dialog.dismiss();
				firstTypeText.setText(typeNames[position]);
				//写字楼 厂房 土地对应的id
				typeId = position + 1;
				currentPage = 1;
				items.clear();
				resetFilters();
				loadList();
			}
		}).create().show(view, 3);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes an open filter popup and returns the result of
		// dismissPopupAndResetButtons; only with no popup showing does it reach the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && expandTabView.isPopupShowing()) {
			return expandTabView.dismissPopupAndResetButtons();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// When the search box gains focus, setAllBtnBlack is called on the tabs; when it loses
		// focus, the keyboard is hidden.
		if (hasFocus) {
			expandTabView.setAllBtnBlack();
		}
		else {
			ImageUrlUtils.hideKeyboard(SpaceSearchActivity.this, searchEdit);
		}
	}
}
