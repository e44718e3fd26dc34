/*
 * Shows a paged list of finalist items for one tender and opens a detail screen for the tapped
 * item. The tender id comes from the "tid" extra. loadTenderList sends page currentPage for the
 * logged-in user, and each successful TENDERSELECT reply is appended to items, the list the
 * adapter also holds. Pull-up loads the next page through onLoadMore, pull-down is switched off,
 * and a failed load steps the page number back so the same page is requested again.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.adapter.FinalistsTenderAdapter;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.FinalistsTenderListResult;
import com.dordator.housing.http.response.FinalistsTenderListResult.FinalistsTenderListItem;
import com.dordator.housing.http.send.FinalistsTenderParam;
import com.dordator.housing.view.DSwipeRefreshLayout;
import com.dordator.housing.view.PullRefreshListener;

import java.util.ArrayList;

public class FinalistsTenderActivity extends BaseSwipeActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PullRefreshListener {

    @InjectView(id = R.id.common_back_btn_iv)
    private ImageView backButton;

    @InjectView(id = R.id.finalists_swipe_refresh)
    private DSwipeRefreshLayout swipeRefresh;

    @InjectView(id = R.id.finialists_tender_listview)
    private ListView listView;

    /**
     * 标的id
     */
    private String tenderId;

    /**
     * 当前页码
     */
    private int currentPage = 1;

    /**
     * Last successful reply; onLoadMore reads its pages count to decide whether another page
     * exists.
     */
    FinalistsTenderListResult listResult;

    private FinalistsTenderAdapter listAdapter;

    /**
     * The same list instance is handed to the adapter in onCreate and again through setItems.
     */
    private ArrayList<FinalistsTenderListItem> items = new ArrayList<FinalistsTenderListItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finalists_tender);
        tenderId = getIntent().getStringExtra("tid");
        loadTenderList();
        listAdapter = new FinalistsTenderAdapter(this, items);
        listView.setAdapter(listAdapter);
        backButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        swipeRefresh.setOnRefreshListener(this);
        // Only pull-up paging is used; onRefresh does nothing.
        swipeRefresh.setPullDownToEnable(false);
    }

    /**
     * 获取入围标的列表
     */
    private void loadTenderList() {

        FinalistsTenderParam param = new FinalistsTenderParam();
        // The extra must hold a decimal integer; parseInt throws NumberFormatException otherwise.
        param.tid = Integer.parseInt(tenderId);
        param.page = currentPage;
        String uid = PreferUserUtils.getInstance(this).getUid();
        // Without a stored uid no request is sent and only a login toast appears.
        if (!TextUtils.isEmpty(uid)) {
            param.uid = uid;
            RequestManager.getInstance(this).request(param, ServiceMap.TENDERSELECT, 10, this);
        } else {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(ServiceMap.TENDERSELECT.getApiName())) {
            if (task.isSuccess()) {
                listResult = (FinalistsTenderListResult) task.result;
                // Pull-up stays on only while more pages remain: page 2 of 3 enables it, while
                // page 3 of 3 or a reply with 0 pages disables it.
                if (listResult.pages == 0 || listResult.page == listResult.pages) {
                    swipeRefresh.setCompletePullUpRefresh();
                    swipeRefresh.setPullUpEnable(false);
                } else {
                    swipeRefresh.setCompletePullUpRefresh();
                    swipeRefresh.setPullUpEnable(true);
                }

                if (listResult != null) {
                    if (listResult.body != null) {
                        // Appends rather than replaces, so each new page adds to the rows already
                        // shown.
                        items.addAll(listResult.body);
                        listAdapter.setItems(items);
                        listAdapter.notifyDataSetChanged();
                    }

                } else {
                    listView.setVisibility(View.INVISIBLE);
                    Toast.makeText(this, "您还没有入围信息！", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Undoes the increment from onLoadMore so the next pull-up asks for the same page
                // again; page 1 is never decremented.
                if (currentPage > 1) {
                    currentPage--;
                }
                swipeRefresh.setCompletePullUpRefresh();
                Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent(this, Intent_SpaceDetailsActivity.class);
        // The position indexes items directly, which matches the rows because the adapter holds
        // the same list; isruwei is passed as a string.
        intent.putExtra("kjid", items.get(position).id);
        intent.putExtra("bsid", items.get(position).bsid);
        intent.putExtra("isruwei", "" + items.get(position).isruwei);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {

    }

    /**
     * 加载更多，调用列表多页数据
     */
    @Override
    public void onLoadMore() {
        // With no reply yet the page count is unknown, so the pull-up spinner is just stopped.
        if (listResult == null) {
            swipeRefresh.setCompletePullUpRefresh();
            return;
        }
        // Incremented before the check: with pages 3 and currentPage 3 it becomes 4, no request is
        // sent, and a toast says there is no more data.
        currentPage++;
        try {
            if (currentPage <= listResult.pages) {
                loadTenderList();
            } else {
                Toast.makeText(FinalistsTenderActivity.this, "没有更多数据啦",
                        Toast.LENGTH_SHORT).show();
                listAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // 列表结果尚未返回时忽略
        }
    }
}
