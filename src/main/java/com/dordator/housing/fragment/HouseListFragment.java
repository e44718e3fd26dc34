/*
 * Shows a paged list of spaces fetched from the ALLKJLIST service, narrowed by filter tabs, a
 * search keyword and optional map bounds passed in the fragment arguments. Filter state lives in
 * fields (typeId, cityId, area, price, regionId, sqId, order, keyword, the four bound coordinates
 * and page). requestHouseList and applyBundleData copy these fields into a new AllKjListParam,
 * which also becomes listParam. onTaskComplete accepts only the reply to that latest listParam,
 * appends its body to items and turns pull-up loading on or off by page count, while onLoadMore
 * raises page for the next request. A SELECTAREA reply fills the area and price tabs with the
 * option list for the current type.
 */
package com.dordator.housing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.activity.SpaceDetailsActivity;
import com.dordator.housing.adapter.HouseListAdapter;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.entity.DisInfo;
import com.dordator.housing.entity.DisInfo.DissqInfo;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.HouseListResult;
import com.dordator.housing.http.response.HouseListResult.HouseListItem;
import com.dordator.housing.http.response.SelectAreaResult;
import com.dordator.housing.http.response.SelectAreaResult.TypeResult;
import com.dordator.housing.http.send.AllKjListParam;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.view.DSwipeRefreshLayout;
import com.dordator.housing.view.ExpandTabView;
import com.dordator.housing.view.PullRefreshListener;
import com.dordator.housing.view.ViewArea;
import com.dordator.housing.view.ViewMode;
import com.dordator.housing.view.ViewPrice;
import com.dordator.housing.view.ViewRegion;

import java.util.ArrayList;

public class HouseListFragment extends BaseFragment implements TextWatcher, View.OnClickListener,
        View.OnFocusChangeListener, AdapterView.OnItemClickListener, PullRefreshListener {

    /**
     * Label for the catch-all choice; the district list built in onActivityCreated writes the same
     * text as a literal.
     */
    static String UNLIMITED_TEXT = "不限";

    @InjectView(id = R.id.house_list_refresh)
    private DSwipeRefreshLayout refreshLayout;
    @InjectView(id = R.id.listview) private ListView listView;
    @InjectView(id = R.id.houselist_back_btn_iv) private ImageView backButton;
    @InjectView(id = R.id.houstlist_search_edit)
    EditText searchEdit;

    private HouseListAdapter listAdapter;

    /**
     * Backing list shared with listAdapter; replies are appended to it, so a new query must clear
     * it first, as afterTextChanged and applyBundleData do.
     */
    ArrayList<HouseListItem> items = new ArrayList<HouseListItem>();

    ExpandTabView expandTabView;

    ViewArea areaView;
    ViewMode modeView;
    ViewPrice priceView;
    ViewRegion regionView;

    /**
     * Tab content views in tab order; updateTabTitle finds a tab's index by identity in this list,
     * so its order must match the titles given to expandTabView.
     */
    ArrayList<View> tabViews = new ArrayList<View>();

    private int tabIndex, cityId;
    int typeId;
    int area, price, regionId, intention, order, sqId, business;

    ArrayList<DisInfo> disList;
    DisInfo selectedDisInfo;

    /**
     * Last accepted list reply; onLoadMore reads its pages count and requests nothing while it is
     * null.
     */
    private HouseListResult listResult;
    /**
     * The param object of the latest list request, compared by identity in onTaskComplete.
     */
    private AllKjListParam listParam;
    private SelectAreaResult areaResult;
    private ArrayList<TypeResult> typeList;
    private String keyword = "";
    /**
     * When true, requests send the four stored bound coordinates instead of area; applyBundleData
     * sets it and clearMapBounds drops it.
     */
    boolean useMapBounds = false;
    private float ysLat, ysLng, zxLng, zxLat;

    SessionPositionInfo sessionInfo = SessionPositionInfo.getInstance();

    /**
     * Pages are counted from 1; onLoadMore raises this value and the reset paths set it back to 1.
     */
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.house_list_fragment, null);
        expandTabView = (ExpandTabView) contentView.findViewById(R.id.expandtab_view);
        // cityId keeps its default when the session has no city id; a non-numeric id makes
        // parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(sessionInfo.getCityid())) {
            cityId = Integer.parseInt(sessionInfo.getCityid());
        }

        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshLayout.setOnRefreshListener(this);
        // Only pull-up paging is used here; pull-down is switched off and onRefresh has no body.
        refreshLayout.setPullDownToEnable(false);
        listView.setOnItemClickListener(this);
        typeId = sessionInfo.getTypeid();
        listAdapter = new HouseListAdapter(this.getActivity(), items);
        listView.setAdapter(listAdapter);
        tabIndex = 0;

        regionView = new ViewRegion(getActivity());
        modeView = new ViewMode(getActivity());
        priceView = new ViewPrice(getActivity());
        areaView = new ViewArea(getActivity());

        // Index 0 region, 1 price, 2 area, 3 sort, matching the title list below.
        tabViews.add(regionView);
        tabViews.add(priceView);
        tabViews.add(areaView);
        tabViews.add(modeView);

        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add("区域");
        tabTitles.add("价格");
        tabTitles.add("面积");
        tabTitles.add("排序");
        expandTabView.setValue(tabTitles, tabViews);
        expandTabView.setTitle("区域", 0);
        expandTabView.setTitle("价格", 1);
        expandTabView.setTitle("面积", 2);
        expandTabView.setTitle("排序", 3);

        areaView.setOnSelectListener(new AreaSelectListener(this));
        priceView.setOnSelectListener(new PriceSelectListener(this));
        regionView.setOnSelectListener(new RegionSelectListener(this));
        modeView.setOnSelectListener(new ModeSelectListener(this));

        // Asks for the per-type option lists; its null param never equals listParam, and the reply
        // goes to the SELECTAREA branch of onTaskComplete.
        RequestManager.getInstance(getActivity()).request(null, ServiceMap.SELECTAREA, 10, this);

        // Region options start with a catch-all district, id "0", holding a single catch-all
        // sub-area, also id "0", ahead of the districts kept in the session.
        disList = new ArrayList<>();
        DisInfo allDistricts = new DisInfo();
        allDistricts.setDisid("0");
        allDistricts.setDisname("不限");
        DissqInfo allAreas = new DissqInfo();
        allAreas.setSqname("不限");
        allAreas.setSqid("0");
        ArrayList<DissqInfo> areas = new ArrayList<>();
        areas.add(allAreas);
        allDistricts.setDissq(areas);
        disList.add(allDistricts);
        disList.addAll(SessionPositionInfo.getDisInfo());
        regionView.setData(disList);
        // Runs after listAdapter and the region data exist, because it may clear the adapter and
        // send a map-bounded request.
        applyBundleData(getArguments());

        backButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnClickListener(this);
        searchEdit.setOnFocusChangeListener(this);
    }

    void resetPage() {
        page = 1;
    }

    void clearMapBounds() {
        useMapBounds = false;
    }

    // 按区域 id 查找并记录选中的区域
    void selectDisInfo(String disId) {
        // The first district whose id equals disId wins; when none matches or the list is empty,
        // the earlier selection is kept.
        if (disList != null && disList.size() > 0) {
            for (DisInfo info : disList) {
                if (info.getDisid() != null && info.getDisid().equals(disId)) {
                    selectedDisInfo = info;
                    return;
                }
            }
        }
    }

    // 收起筛选弹窗，并更新所选视图对应标签的标题
    void updateTabTitle(View view, String title) {
        expandTabView.dismissPopup();
        // position stays -1 for a view not in tabViews, and then only the popup is closed; a title
        // equal to the current one is not set again.
        int position = -1;
        for (int index = 0; index < tabViews.size(); index++) {
            if (tabViews.get(index) == view) {
                position = index;
                break;
            }
        }
        if (position >= 0 && !expandTabView.getTitle(position).equals(title)) {
            expandTabView.setTitle(title, position);
        }
    }

    final void requestHouseList() {
        // The new param also replaces listParam, so a reply still due for an older request is then
        // ignored by onTaskComplete.
        AllKjListParam params = listParam = new AllKjListParam();
        params.typeid = typeId;
        params.pid = cityId;
        params.pagesize = 20;
        params.order = order;
        params.page = page;
        // Map bounds and the area filter exclude each other: with bounds in use, area is left
        // unset even when a value is chosen.
        if (useMapBounds) {
            params.yslat = ysLat;
            params.yslng = ysLng;

            params.zxlng = zxLng;
            params.zxlat = zxLat;
        } else {
            params.area = area;
        }
        params.price = price;
        params.yixiang = intention;
        params.regionid = regionId;
        params.sqid = sqId;
        params.kw = keyword;
        params.business = business;

        // uid is sent only when the stored id is non-empty.
        String uid = PreferUserUtils.getInstance(getActivity()).getUid();
        if (!TextUtils.isEmpty(uid)) {
            params.uid = uid;
        }

        RequestManager.getInstance(getActivity()).request(params, ServiceMap.ALLKJLIST, 10, this);
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        // a reply to an earlier keyword, filter or page than the last request is dropped
        if (task.serviceMap.getApiName().equals(ServiceMap.ALLKJLIST.getApiName()) && task.param == listParam) {
            if (task.isSuccess()) {
                listResult = (HouseListResult) task.result;
                // Example: pages 3 with page 3 is the last page, so pull-up is turned off, while
                // page 2 of 3 leaves it on; pages 0 means the query matched nothing.
                if (listResult.pages == 0) {
                    refreshLayout.setCompletePullUpRefresh();
                    refreshLayout.setPullUpEnable(false);
                    Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_SHORT).show();
                } else if (listResult.page == listResult.pages) {
                    refreshLayout.setCompletePullUpRefresh();
                    refreshLayout.setPullUpEnable(false);
                } else {
                    refreshLayout.setCompletePullUpRefresh();
                    refreshLayout.setPullUpEnable(true);
                }

                // Body rows are appended to items rather than replacing them; a null body hides
                // the list but leaves earlier rows in items.
                if (listResult.body != null) {
                    items.addAll(listResult.body);
                    listAdapter.setData(items);
                    listAdapter.notifyDataSetChanged();
                    listView.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.INVISIBLE);
                }
            } else {
                refreshLayout.setCompletePullUpRefresh();
                // Undoes onLoadMore's increment so the next pull-up asks for the same page again:
                // page raised to 3 fails, drops back to 2, and the next pull-up requests 3 once
                // more.
                if (page > 1) {
                    page -= 1;
                }
                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
            }
        } else if (task.serviceMap.getApiName().equals(ServiceMap.SELECTAREA.getApiName())) {
            if (task.isSuccess()) {
                areaResult = (SelectAreaResult) task.result;
                // typeId 1, 2 and 3 pick the xzl, cyy and kfq lists; any other value keeps the
                // previous typeList, which is null until one of them matched.
                switch (typeId) {
                    case 1:
                        typeList = areaResult.xzl;
                        break;
                    case 2:
                        typeList = areaResult.cyy;
                        break;
                    case 3:
                        typeList = areaResult.kfq;
                        break;
                }
                areaView.setData(typeList);
                priceView.setData(typeList);
                regionView.invalidate();
            } else {
                // On failure the message carried in the result is shown as is.
                Toast.makeText(getActivity(), ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 上拉处理
     */
    @Override
    public final void onLoadMore() {
        // The page number is raised before the check and stays raised when there are no more
        // pages. Before any list response arrives, listResult is null and nothing is requested.
        if (listResult == null) {
            refreshLayout.setCompletePullUpRefresh();
            return;
        }
        // Example: with pages 2, page 1 becomes 2 and page 2 is requested; page 2 becomes 3, above
        // pages, so only the toast shows.
        page++;
        try {
            if (page <= listResult.pages) {
                requestHouseList();
            } else {
                Toast.makeText(getActivity(), "没有更多数据啦",
                        Toast.LENGTH_SHORT).show();
                listAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    // 下拉刷新
    @Override
    public final void onRefresh() {
    }

    // 列表点击
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the id is copied into a fresh item and sent as the kjid extra; position indexes
        // items, the same list the adapter shows.
        Intent intent = new Intent(getActivity(), SpaceDetailsActivity.class);
        HouseListItem item = new HouseListItem();
        item.id = items.get(position).id;
        intent.putExtra("kjid", item.id);
        startActivity(intent);
    }

    // 筛选条件相关
    public final DisInfo getSelectedDisInfo() {
        return selectedDisInfo;
    }

    public final void closeTabPopup() {
        expandTabView.dismissPopup();
    }

    private void applyBundleData(Bundle data) {
        // Acts only when the arguments hold a nested "data" bundle; otherwise the list and filters
        // stay as they are.
        if (data.containsKey("data")) {
            if (items != null && items.size() > 0) {
                items.clear();
                listAdapter.setData(items);
                listAdapter.notifyDataSetChanged();
            }

            useMapBounds = true;
            Bundle bundle = data.getBundle("data");
            // This request sends type, city, page 1, page size, business, the four bounds and uid
            // only; price, region, keyword and order are left out, and the type comes from the
            // session instead of typeId.
            AllKjListParam params = listParam = new AllKjListParam();
            page = 1;
            params.typeid = sessionInfo.getTypeid();
            params.pid = cityId;
            params.page = page;
            params.pagesize = 20;
            params.business = business;

            // Each bound is also kept in its field, so later filter requests reuse it while
            // useMapBounds stays true.
            params.yslat = bundle.getFloat("yslat");
            ysLat = params.yslat;
            params.yslng = bundle.getFloat("yslng");
            ysLng = params.yslng;
            params.zxlng = bundle.getFloat("zxlng");
            zxLng = params.zxlng;
            params.zxlat = bundle.getFloat("zxlat");
            zxLat = params.zxlat;
            
            String uid = PreferUserUtils.getInstance(getActivity()).getUid();
            if (!TextUtils.isEmpty(uid)) {
                params.uid = uid;
            }
            RequestManager.getInstance(getActivity()).request(params, ServiceMap.ALLKJLIST, 10, this);
        }
    }

    public final void applyArguments(Bundle data) {
        applyBundleData(data);
    }

    // shown again after the map, the list takes the area that the map shows now
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Clears earlier rows and reloads from page 1 only when the arguments carry a "data"
        // bundle.
        if (!hidden) {
            applyArguments(getArguments());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.houselist_back_btn_iv:
                // The keyboard is hidden before the activity finishes.
                ImageUrlUtils.hideSoftInput(this.getActivity());
                getActivity().finish();
                break;
            case R.id.houstlist_search_edit:
                expandTabView.setAllBtnBlack();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit starts a new query from page 1 with an empty list; useMapBounds and the other
        // filters stay as they are.
        page = 1;
        items.clear();
        listAdapter.notifyDataSetChanged();
        keyword = s.toString().trim();
        // The check uses the untrimmed text: "  " passes it and requests with an empty keyword,
        // while "" only shows the prompt and leaves the list empty.
        if (TextUtils.isEmpty(s)) {
            Toast.makeText(this.getActivity(), "请输入您要查询的区域", Toast.LENGTH_SHORT).show();
        } else {
            requestHouseList();
        }
    }

    public final void onKeyDown(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first tries to close an open filter popup; the activity finishes only when
            // dismissPopupAndResetButtons returns false.
            if (!expandTabView.dismissPopupAndResetButtons()) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus calls setAllBtnBlack on the tabs; losing it hides the soft keyboard for
        // searchEdit.
        if (hasFocus) {
            expandTabView.setAllBtnBlack();
        } else {
            ImageUrlUtils.hideSoftInput(getActivity(), searchEdit);
        }
    }

}
