/*
 * Lists the user's bids twenty per page: pull-down reloads from page 1 and pull-up fetches the
 * next page. loadBids sends a MYBIDSLIST request for the current page. onTaskComplete stops both
 * refresh indicators and shows the empty text when pages is 0; otherwise it replaces the list on
 * page 1 or appends to it on later pages. Opening a bid starts TenderDetailActivity for a result,
 * and a RESULT_OK return reloads from page 1 and posts UserDataRefreshEvent. Tapping the empty
 * text posts BidSubmitEvent and closes the screen.
 */
package com.dordator.housing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.adapter.TenderListAdapter;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.event.BidSubmitEvent;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.MyBidsResult;
import com.dordator.housing.http.send.BidsListParam;
import com.dordator.housing.tools.ItemClickListener;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.DSwipeRefreshLayout;
import com.dordator.housing.view.PullRefreshListener;

import java.util.ArrayList;

/**
 * 我的投标列表
 */

public class MyTenderListActivity extends BaseSwipeActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, PullRefreshListener {
    @InjectView(R.id.listview)
    private ListView listView;
    @InjectView(R.id.swipe_refresh)
    private DSwipeRefreshLayout swipeRefresh;
    @InjectView(R.id.common_text_tv)
    private TextView titleText;
    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;
    @InjectView(R.id.rl_details)
    private RelativeLayout detailsLayout;
    @InjectView(R.id.tv_nobid)
    private TextView emptyText;
    private TenderListAdapter adapter;
    /**
     * Holds the latest successful result. onLoadMore compares page with its pages and does nothing
     * while it is still null.
     */
    private MyBidsResult bidsResult;

    private int page = 1;
    /**
     * One parameter object is reused for every request, and loadBids overwrites uid, page and
     * pagesize each time.
     */
    private BidsListParam listParam = new BidsListParam();
    private ArrayList<MyBidsResult.BidResult> bidItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAndInject(R.layout.activity_mybids, true);

        titleText.setText(getString(R.string.title_my_bid));
        detailsLayout.setVisibility(View.GONE);
        backButton.setOnClickListener(this);
        // onClick below has a case for this view's id.
        emptyText.setOnClickListener(new ViewClickListener(this));
        swipeRefresh.setPullDownToEnable(true);
        swipeRefresh.setPullUpEnable(true);
        swipeRefresh.setOnRefreshListener(this);
        listView.setOnItemClickListener(new ItemClickListener(this));

        loadBids();
    }

    private void loadBids() {
        // The uid is read from preferences on each request rather than kept in a field.
        listParam.uid = PreferUserUtils.readString(getApplicationContext(), PreferUserUtils.AccountField.UID);
        listParam.page = page;
        listParam.pagesize = 20;
        RequestManager.getInstance(this).request(listParam, ServiceMap.MYBIDSLIST, 10, this);
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(ServiceMap.MYBIDSLIST.getApiName())) {
            swipeRefresh.setCompletePullDownToRefresh();
            swipeRefresh.setCompletePullUpRefresh();
            if (task.isSuccess()) {
                bidsResult = (MyBidsResult) task.result;
                // Zero pages means there are no bids at all, so the list is hidden and the empty
                // text is shown in its place.
                if (bidsResult.pages == 0) {
                    swipeRefresh.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);
                } else {
                    if (bidsResult.page == bidsResult.pages) {
                        swipeRefresh.setPullUpEnable(false);
                    } else {
                        swipeRefresh.setPullUpEnable(true);
                        swipeRefresh.setPullDownToEnable(true);
                    }

                    if (bidsResult.body != null && bidsResult.body.size() > 0) {
                        // Page 1 clears the list first, so a pull-down or a return from the detail
                        // screen replaces the rows instead of duplicating them.
                        if (page == 1) {
                            bidItems.clear();
                        }
                        bidItems.addAll(bidsResult.body);
                        if (page == 1) {
                            // A new adapter is set only for page 1, and later pages reuse it, so
                            // adapter stays null until a non-empty first page arrives.
                            adapter = new TenderListAdapter(this, bidItems);
                            listView.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // A failed page is stepped back, but not below 1, so the next pull-up asks for the
                // same page. The message shown is taken from the result cast to BaseResult.
                if (page > 1) {
                    page--;
                }
                Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_nobid:
                BidSubmitEvent event = new BidSubmitEvent();
                // Hands a BidSubmitEvent to EventBus.getDefault().post, then closes this screen.
                EventBus.getDefault().post(event);
                finish();
                break;

            case R.id.common_back_btn_iv: // 返回
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(MyTenderListActivity.this, TenderDetailActivity.class);
        // tid is passed as a string, built by concatenating it with an empty string.
        intent.putExtra("tid", "" + bidItems.get(i).tid);
        startActivityForResult(intent, 222);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any RESULT_OK return triggers the reload, whatever
        // the request code.
        if (resultCode == Activity.RESULT_OK) {
            page = 1;
            loadBids();

            UserDataRefreshEvent refreshEvent = new UserDataRefreshEvent();
            // Hands a UserDataRefreshEvent to EventBus.getDefault().post once the reload has been requested.
            EventBus.getDefault().post(refreshEvent);
        }
    }

    @Override
    public final void onRefresh() {
        // Old rows stay on screen until the page 1 result arrives, when onTaskComplete clears
        // them.
        page = 1;
        loadBids();
    }

    @Override
    public final void onLoadMore() {
        // page advances only when a request follows, so not before the first result or past the
        // last page. Pull-down or a RESULT_OK return resets it to 1.
        if (bidsResult != null) {
            // With pages 3, page 2 becomes 3 and loads, while at page 3 nothing happens.
            if (page < bidsResult.pages) {
                page++;
                loadBids();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
