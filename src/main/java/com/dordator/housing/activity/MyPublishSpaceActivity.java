/*
 * Shows the signed-in user's published spaces as a list that grows one page at a time when the
 * user pulls up. loadSpace sends a MYSPACE request for the current page with the stored uid.
 * onTaskComplete appends that page's body to spaceItems, refreshes the adapter, and turns pull-up
 * on or off by comparing the returned page with pages. onLoadMore advances page before asking for
 * more, and a failed request steps it back so the next pull asks for the same page again. Tapping
 * a row opens SpaceDetailsActivity with that row's id under the key kjid.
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
import com.dordator.housing.adapter.PublishSpaceAdapter;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.HouseListResult;
import com.dordator.housing.http.response.MyPublishSpace;
import com.dordator.housing.http.send.CallCenterParam;
import com.dordator.housing.tools.ItemClickListener;
import com.dordator.housing.view.DSwipeRefreshLayout;
import com.dordator.housing.view.PullRefreshListener;

import java.util.ArrayList;

public class MyPublishSpaceActivity extends BaseSwipeActivity implements AdapterView.OnItemClickListener, PullRefreshListener {

    @InjectView(R.id.space_lv)
    private ListView spaceList;
    @InjectView(R.id.space_swipe_refresh)
    private DSwipeRefreshLayout swipeRefresh;

    private PublishSpaceAdapter adapter;
    /**
     * Holds the last successful MYSPACE result. onLoadMore reads its pages to decide whether
     * another request is sent, and it stays null until the first success.
     */
    MyPublishSpace publishSpace;

    /**
     * Holds the rows from every loaded page, in arrival order. The adapter is built over this same
     * list, so appended rows show after notifyDataSetChanged.
     */
    private ArrayList<MyPublishSpace.mPublishSpace> spaceItems;

    /**
     * One-based page number sent with each request. It starts at 1 and is moved only by onLoadMore
     * and by the failure branch of onTaskComplete.
     */
    private int page = 1;

    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypublishspace);

        // The first request is sent before spaceItems and adapter are assigned below. onTaskComplete
        // uses both, so this order holds only while results arrive after onCreate returns.
        loadSpace();

        backButton.setOnClickListener(new PublishSpaceBackListener(this));

        spaceItems = new ArrayList<MyPublishSpace.mPublishSpace>();

        adapter = new PublishSpaceAdapter(MyPublishSpaceActivity.this, spaceItems);
        spaceList.setAdapter(adapter);

        spaceList.setOnItemClickListener(new ItemClickListener(MyPublishSpaceActivity.this));

        swipeRefresh.setOnRefreshListener(MyPublishSpaceActivity.this);
        // Pull-down is off and onRefresh is empty, so the list is never reloaded from page
        // 1.
        swipeRefresh.setPullDownToEnable(false);
    }

    private void loadSpace() {
        CallCenterParam callCenterParam = new CallCenterParam();
        String uid = PreferUserUtils.getInstance(this).getUid();
        // Without a stored uid, only a login prompt is shown and no request is sent, so page keeps
        // whatever value the caller left.
        if (TextUtils.isEmpty(uid)) {
            Toast.makeText(MyPublishSpaceActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
        } else {
            callCenterParam.uid = uid;
            callCenterParam.page = page;
            RequestManager.getInstance(MyPublishSpaceActivity.this).request(callCenterParam, ServiceMap.MYSPACE, 10, MyPublishSpaceActivity.this);
        }
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {

        super.onTaskComplete(task);

        if (task.serviceMap.getApiName().equals(ServiceMap.MYSPACE.getApiName())) {
            if (task.isSuccess()) {
                publishSpace = (MyPublishSpace) task.result;

                // Each branch first ends the pull-up spinner. Pull-up stays on only while pages
                // remain: page 2 of 3 keeps it on, while page 3 of 3 or zero pages turn it off.
                if (publishSpace.pages == 0) {
                    swipeRefresh.setCompletePullUpRefresh();
                    swipeRefresh.setPullUpEnable(false);
                } else if (publishSpace.page == publishSpace.pages) {
                    swipeRefresh.setCompletePullUpRefresh();
                    swipeRefresh.setPullUpEnable(false);
                } else {
                    swipeRefresh.setCompletePullUpRefresh();
                    swipeRefresh.setPullUpEnable(true);
                }
                // A non-null body is appended to what earlier pages loaded. A null body instead
                // hides the list and shows a notice that nothing has been published.
                if (publishSpace.body != null) {
                    spaceItems.addAll(publishSpace.body);
                    adapter.notifyDataSetChanged();
                } else {
                    spaceList.setVisibility(View.INVISIBLE);
                    Toast.makeText(this, "您还没有信息发布！", Toast.LENGTH_SHORT).show();
                }

            } else {
                // A failed page is stepped back, but never below 1. If onLoadMore moved page from
                // 2 to 3 and the request failed, page returns to 2 and the next pull asks for 3
                // again.
                if (page > 1) {
                    page--;
                }
                swipeRefresh.setCompletePullUpRefresh();
                Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(MyPublishSpaceActivity.this, SpaceDetailsActivity.class);
        HouseListResult.HouseListItem houseListItem = new HouseListResult.HouseListItem();
        houseListItem.id = spaceItems.get(i).id;
        intent.putExtra("kjid", houseListItem.id);
        startActivity(intent);
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
        // page advances before the check. publishSpace is null until the first result, so the
        // exception from reading its pages is caught, page is stepped back and nothing loads.
        page++;
        try {
            // With pages 3, page 1 becomes 2 and loads, while page 3 becomes 4, fails this check
            // and only shows the no-more-data notice.
            if (page <= publishSpace.pages) {
                loadSpace();
            } else {
                Toast.makeText(MyPublishSpaceActivity.this, "没有更多数据啦", Toast.LENGTH_SHORT).show();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            page--;
            swipeRefresh.setCompletePullUpRefresh();
        }

    }
}
