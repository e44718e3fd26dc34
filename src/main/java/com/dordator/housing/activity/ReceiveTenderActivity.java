/*
 * Shows the bids received for one intent, whose id arrives as the "tid" extra. onCreate sends an
 * intent-detail request and the first page of the bid list. Every response comes back through
 * onTaskComplete, which tells them apart by API name: one branch fills the header, one appends
 * list items, and one updates the shortlisted count. The page field drives paging: onLoadMore
 * raises it, a failed list response lowers it, and a TenderRefreshEvent clears the items and sets
 * it back to 1. The batch button hides the header and shows the finish button; finish sends one
 * status request per checked item and then restores the views.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.adapter.ReceiveTenderAdapter;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.TenderRefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.IntentDetailResult;
import com.dordator.housing.http.response.TenderListResult;
import com.dordator.housing.http.response.TenderStatusResult;
import com.dordator.housing.http.send.IntentDetailParam;
import com.dordator.housing.http.send.ReceiveTenderParam;
import com.dordator.housing.http.send.TenderSatusParam;
import com.dordator.housing.tools.ItemClickListener;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.DSwipeRefreshLayout;
import com.dordator.housing.view.PullRefreshListener;

import java.util.ArrayList;

public class ReceiveTenderActivity extends BaseSwipeActivity implements View.OnClickListener, AdapterView.OnItemClickListener , PullRefreshListener{

    @InjectView(value = R.id.receive_intent_header)
    private LinearLayout intentHeader;
    @InjectView(value = R.id.receive_intent_title)
    private TextView intentTitle;
    @InjectView(value = R.id.receive_intent_content)
    private TextView intentContent;
    @InjectView(value = R.id.activity_intent_detail_tv)
    private TextView intentDetailText;
    @InjectView(value = R.id.finalist_button)
    private Button finalistButton;
    @InjectView(value = R.id.batch_operation_button)
    private Button batchOperationButton;
    @InjectView(value = R.id.finish_button)
    private Button finishButton;

    @InjectView(value = R.id.tender_swipe_refresh)
    private DSwipeRefreshLayout swipeRefresh;

    @InjectView(value = R.id.receiver_tender_listview)
    ListView tenderListView;
    @InjectView(value = R.id.common_back_btn_iv)
    private ImageView backButton;
    @InjectView(value = R.id.common_text_tv)
    private TextView titleText;

    /**
     * Kept as the raw string from the "tid" extra and parsed with Integer.parseInt for each
     * request, so text that is not an integer throws in onCreate.
     */
    private String tenderId;
    private IntentDetailResult.IntentItemAll intentDetail;
    private ReceiveTenderAdapter adapter;
    /**
     * The most recent successful list response. It stays null until the first page arrives, and
     * onLoadMore reads its pages value to decide whether to fetch more.
     */
    TenderListResult tenderList;
    /**
     * 1-based page number sent with each list request.
     */
    private int page = 1;
    /**
     * Shortlisted count shown on the finalist button. Each list response overwrites it with
     * rwbsnum, and each successful status response sent with isruwei 1 adds one to it.
     */
    private int tenderCount;
    /**
     * isruwei of the most recently sent status request. The finish loop sends several requests in
     * a row, so every response is read against the value of the last one sent.
     */
    private int ruweiFlag;
    /**
     * Accumulates items across pages. The adapter is built on this same list, so adding to it and
     * calling notifyDataSetChanged shows the new rows.
     */
    private ArrayList<TenderListResult.TenderListItem>tenderItems = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_tender);
        // Registered so that onEvent receives refresh posts; onDestroy removes the registration.
        EventBus.getDefault().register(this, TenderRefreshEvent.class);
        Intent intent = getIntent();
        tenderId = intent.getStringExtra("tid");
        // Placeholder text with a zero count until the first list response sets the real number.
        finalistButton.setText("已入围0个空间");
        titleText.setText("我收到的标书");
        backButton.setOnClickListener(this);
        finalistButton.setOnClickListener(this);
        IntentDetailParam p = new IntentDetailParam();
        p.tid = Integer.parseInt(tenderId);
        p.showbroker = 1;
        // The reply is handled in the INTENTDETAIL branch of onTaskComplete, which fills the
        // header title and area.
        RequestManager.getInstance(this).send(p, ServiceMap.INTENTDETAIL,1,this);
        loadTenderList();
        adapter = new ReceiveTenderAdapter(this,tenderItems);
        tenderListView.setAdapter(adapter);
        // Starts with no checked items, because the finish button acts only on items the adapter
        // reports as checked.
        adapter.clearChecked();
        tenderListView.setOnItemClickListener(new ItemClickListener(this));
        batchOperationButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        intentHeader.setOnClickListener(new ViewClickListener(this));
        swipeRefresh.setOnRefreshListener(this);
        // Pull-down is disabled, so onRefresh stays empty and only pull-up (onLoadMore) fetches
        // data.
        swipeRefresh.setPullDownToEnable(false);

    }

    /**
     * A refresh clears the items and fetches again from the first page. The page counter is set
     * back to 1 here.
     */
    public void onEvent(TenderRefreshEvent event) {
        // Events whose isRefresh is false are ignored. A refresh clears the list first so that the
        // reloaded first page does not append to old rows.
        if (event.isRefresh()) {
            tenderItems.clear();
            page = 1;
            loadTenderList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(TenderRefreshEvent.class);
    }

    /**载入标书列表**/
    private void loadTenderList(){
        // Builds the list request for the current page. When no uid is stored, only a toast is
        // shown and nothing is sent, so no response arrives to roll page back.
        ReceiveTenderParam p = new ReceiveTenderParam();
        p.tid = Integer.parseInt(tenderId);
        p.page = page;
        String uid = PreferUserUtils.getInstance(this).getUid();
        if (!TextUtils.isEmpty(uid)) {
            p.uid = uid;
            RequestManager.getInstance(this).send(p, ServiceMap.RECEIVETENDER,10,this);
        }else {
            Toast.makeText(this,"请先登录",Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (ServiceMap.TENDERSTATUS.getApiName().equals(task.serviceMap.getApiName())) {
            if(task.isSuccess()){
                TenderStatusResult r = (TenderStatusResult)task.result;
                // A null result returns without refreshing the list or touching the count.
                if (r == null){
                    return;
                }
                adapter.notifyDataSetChanged();
                // Only requests that shortlist (isruwei 1) raise the count; other status changes
                // just redraw the list.
                if(ruweiFlag == 1){
                    tenderCount++;
                    finalistButton.setText("已入围" + tenderCount + "个空间");
                }
            }else {
                Toast.makeText(ReceiveTenderActivity.this,((BaseResult) task.result).msg,Toast.LENGTH_SHORT).show();
            }
        }else if(task.serviceMap.getApiName().equals(ServiceMap.RECEIVETENDER.getApiName())){
            if(task.isSuccess()){
                tenderList = (TenderListResult) task.result;
                finalistButton.setText("已入围" + tenderList.rwbsnum + "个空间");
                tenderCount = tenderList.rwbsnum;
                // Decides whether more pages remain. Pull-up is turned off when there are no
                // pages, or on the last page (for example page 3 of pages 3); otherwise it stays
                // on. Either way the running pull-up spinner is stopped.
                if(tenderList.pages == 0 || tenderList.page == tenderList.pages){
                    swipeRefresh.setCompletePullUpRefresh();
                    swipeRefresh.setPullUpEnable(false);
                }else {
                    swipeRefresh.setCompletePullUpRefresh();
                    swipeRefresh.setPullUpEnable(true);
                }
                if(tenderList != null){
                    if(tenderList.body != null){
                        // Appends rather than replaces, so pages pile up in order; only a refresh
                        // event clears the list.
                        tenderItems.addAll(tenderList.body);
                        adapter.setItems(tenderItems);
                        adapter.notifyDataSetChanged();
                    }else {
                        tenderListView.setVisibility(View.INVISIBLE);
                    }
                }
            }else {
                // Undoes the increment made by onLoadMore so the next pull retries the same page.
                // For example, a failed page 2 sets page back to 1, and the next pull asks for 2
                // again. It never goes below 1.
                if (page > 1) {
                    page--;
                }
                swipeRefresh.setCompletePullUpRefresh();
                Toast.makeText(ReceiveTenderActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
            }

        }else if(ServiceMap.INTENTDETAIL.getApiName().equals(task.serviceMap.getApiName())){
            if (task.isSuccess()) {
                IntentDetailResult r = (IntentDetailResult) task.result;
                // A success with no body or no yxinfo shows the server message instead of filling
                // the header.
                if (r.body == null || r.body.yxinfo == null) {
                    Toast.makeText(this,((BaseResult) task.result).msg,Toast.LENGTH_SHORT).show();
                } else {

                    //读取意向信息
                    intentDetail = r.body;
                    IntentDetailResult.IntentItem info = intentDetail.yxinfo;
                    intentTitle.setText(info.title);
                    intentContent.setText(info.yxareaname);
                }
            } else {
                Toast.makeText(this,((BaseResult) task.result).msg,Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * 请求标书入围状态
     */
    public final void requestTenderStatus(int bsid,int isruwei){
        // Sends a shortlist-status change for one bid. The uid is attached only when one is
        // stored. isruwei is also saved in ruweiFlag so the response handler knows whether to
        // raise the count.
        TenderSatusParam p = new TenderSatusParam();
        p.bsid = bsid;
        String uid = PreferUserUtils.getInstance(this).getUid();
        if (!TextUtils.isEmpty(uid)) {
            p.uid = uid;
        }
        p.isruwei = isruwei;
        ruweiFlag = isruwei;
        RequestManager.getInstance(this).send(p,ServiceMap.TENDERSTATUS,9,this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to handleBack, and its result is returned as whether the key was
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return handleBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理返回键被点击事件
     */
    private boolean handleBack() {
        // Returns false when it only leaves batch mode and true when it closes the screen.
        boolean returnValue = false;
        // While the finish button is visible (batch mode), back restores the normal views instead
        // of closing the activity.
        if(titleText.getText() == "我收到的标书" && finishButton.getVisibility() == View.VISIBLE){
            resetViews();
        }else {
            finish();
            returnValue = true;
        }
        return returnValue;
    }
    /**
     * Reverses the batch-button branch of onClick: it shows the header and buttons again, hides
     * finish, sets the adapter's batch mode to true and clears the checks.
     */
    private void resetViews(){
        finalistButton.setVisibility(View.VISIBLE);
        intentTitle.setVisibility(View.VISIBLE);
        intentContent.setVisibility(View.VISIBLE);
        intentDetailText.setVisibility(View.VISIBLE);
        intentDetailText.setVisibility(View.VISIBLE);
        batchOperationButton.setVisibility(View.VISIBLE);
        finishButton.setVisibility(View.GONE);
        adapter.setBatchMode(true);
        adapter.clearChecked();
    }
    @Override
    public void onClick(View v) {
        if(v == backButton){
            handleBack();
        } else if(v == intentHeader){
            Intent intent = new Intent(ReceiveTenderActivity.this, IntentDetailsActivity.class);
            intent.putExtra("tid",tenderId);
            startActivity(intent);
        } else if(v == finalistButton){
            Intent intent = new Intent(ReceiveTenderActivity.this, FinalistsTenderActivity.class);
            intent.putExtra("tid",tenderId);
            startActivity(intent);
        } else if(v == batchOperationButton){
            // Enters batch mode: it hides the header texts and the other buttons, shows only the
            // finish button, and sets the adapter's batch mode to false.
            finalistButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            intentTitle.setVisibility(View.GONE);
            intentContent.setVisibility(View.GONE);
            intentDetailText.setVisibility(View.GONE);
            intentDetailText.setVisibility(View.GONE);
            batchOperationButton.setVisibility(View.GONE);
            finalistButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            adapter.setBatchMode(false);
        } else if(v == finishButton){
            // Sends one status request per checked item with isruwei 1. Each response arrives on
            // its own through onTaskComplete and raises the count once.
            for (int i = 0; i < tenderItems.size(); i++) {
                if (adapter.isChecked(tenderItems.get(i))) {
                    requestTenderStatus(tenderItems.get(i).bsid, 1);
                }
            }
            // Views are reset right after sending, without waiting for the responses.
            resetViews();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the space detail with the row's kjid and bsid, and passes isruwei as a string.
        Intent intent = new Intent(ReceiveTenderActivity.this,Intent_SpaceDetailsActivity.class);
        intent.putExtra("kjid", tenderItems.get(position).id);
        intent.putExtra("bsid" ,tenderItems.get(position).bsid );
        intent.putExtra("isruwei" , tenderItems.get(position).isruwei+"");
        startActivity(intent);
    }
    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
        // Before the first page arrives there is no page total to compare against, so it only
        // stops the spinner.
        if (tenderList == null) {
            swipeRefresh.setCompletePullUpRefresh();
            return;
        }
        // Raises the page before checking it. For example, page 2 with pages 3 loads page 2; page
        // 4 with pages 3 shows the no-more-data toast, and page stays at 4.
        page++;
        try {
            if (page <= tenderList.pages) {
                loadTenderList();
            } else {
                Toast.makeText(this, "没有更多数据啦", Toast.LENGTH_SHORT).show();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }


    }
}
