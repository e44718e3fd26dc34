/*
 * Shows one tender's summary header and a paged list of bids for it, identified by the "tid"
 * string extra. onCreate wires the views, then sends the detail request and the first bid page.
 * onTaskComplete receives every response and tells them apart by API name: bid pages fill
 * bidItems, the detail response fills the header and may show a close bar, and a close response
 * finishes the screen. The page counter is shared by onLoadMore, loadBids and the bid response
 * handler, which moves it back one step when a load fails.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.adapter.BidListAdapter;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.PreferUserUtils.AccountField;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.HouseListResult;
import com.dordator.housing.http.response.HouseListResult.HouseListItem;
import com.dordator.housing.http.response.IntentDetailResult;
import com.dordator.housing.http.response.IntentDetailResult.IntentItem;
import com.dordator.housing.http.response.IntentDetailResult.IntentItemAll;
import com.dordator.housing.http.send.BidsListParam;
import com.dordator.housing.http.send.CloseIntentParam;
import com.dordator.housing.http.send.IntentDetailParam;
import com.dordator.housing.tools.DensityUtils;
import com.dordator.housing.tools.ItemClickListener;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.DSwipeRefreshLayout;
import com.dordator.housing.view.PullRefreshListener;

import java.util.ArrayList;

/***
 * 标书详情
 */
public class TenderDetailActivity extends BaseSwipeActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @InjectView(id = R.id.listview)
    private ListView listView;
    @InjectView(id = R.id.swipe_refresh)
    private DSwipeRefreshLayout swipeRefresh;
    @InjectView(id = R.id.common_text_tv)
    private TextView headerText;
    @InjectView(id = R.id.common_back_btn_iv)
    private ImageView backButton;
    @InjectView(id = R.id.rl_details)
    private RelativeLayout detailsLayout;
    @InjectView(id = R.id.tv_title)
    private TextView titleText;
    @InjectView(id = R.id.tv_details)
    private TextView detailsText;
    @InjectView(id = R.id.tv_close)
    private TextView closeText;
    /**
     * Stays null until the first bid page arrives, so the setAdapter call in onCreate leaves the
     * list empty; the page-1 response creates it over bidItems.
     */
    private BidListAdapter bidAdapter;
    private IntentItemAll intentDetail;
    private String tenderId;
    /**
     * Last bid page response; its pages count decides whether pull-up may load another page.
     */
    HouseListResult bidsResult;
    /**
     * 1-based number of the bid page most recently requested.
     */
    int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAndInject(R.layout.activity_mybids,true);

        tenderId = getIntent().getStringExtra("tid");
        // A missing tid stops setup here, so no listeners are wired and no request is sent; a
        // non-numeric tid would instead make Integer.parseInt throw further down.
        if (TextUtils.isEmpty(tenderId)) {
            Toast.makeText(this, "id为空，获取数据失败", Toast.LENGTH_LONG).show();
            return;
        }
       
        headerText.setText(getString(R.string.title_bid_details));
        backButton.setOnClickListener(this);
        detailsLayout.setOnClickListener(new ViewClickListener(this));
        closeText.setOnClickListener(new ViewClickListener(this));

        listView.setAdapter(bidAdapter);
        listView.setOnItemClickListener(new ItemClickListener(this));

        swipeRefresh.setOnRefreshListener(new PullRefreshListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Example: with pages = 3 and page = 2, page becomes 3 and is loaded; at page 3
                // the pull-up indicator is simply completed.
                if (bidsResult != null && page < bidsResult.pages) {
                    page++;
                    loadBids();
                } else {
                    swipeRefresh.setCompletePullUpRefresh();
                }
            }
        });

        IntentDetailParam intentDetailParam = new IntentDetailParam();
        // The server takes the tender id as an int, parsed from the string extra.
        intentDetailParam.tid = Integer.parseInt(tenderId);
        intentDetailParam.showbroker=1;
        RequestManager.getInstance(this).send(intentDetailParam, ServiceMap.INTENTDETAIL, 1, this);

         loadBids();
    }
   /**
    * Requests whatever page currently holds, so callers change page before calling; pages are 20
    * rows for the logged-in user's uid.
    */
   final void loadBids(){
       BidsListParam param = new BidsListParam();
       param.uid = PreferUserUtils.readString(this.getApplicationContext(), AccountField.UID);
       param.page = page;
       param.pagesize = 20;
       param.tid = Integer.parseInt(tenderId);
       RequestManager.getInstance(this).send(param, ServiceMap.BIDDETAILLIST, 10, this);
   }
    /**
     * Bids from all loaded pages, in order; cleared only when page 1 comes back with rows.
     */
    private ArrayList<HouseListItem> bidItems=new ArrayList<HouseListResult.HouseListItem>();
    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        // One callback serves all three requests, so the API name picks the branch.
        if (ServiceMap.BIDDETAILLIST.getApiName().equals(task.serviceMap.getApiName())) {
            // Both refresh indicators are reset whatever the outcome.
            swipeRefresh.setCompletePullDownToRefresh();
            swipeRefresh.setCompletePullUpRefresh();
            if (task.isSuccess()) {
            	bidsResult = (HouseListResult) task.result;
            	// Zero pages means no bids; the list keeps whatever it already shows.
            	if(bidsResult.pages==0){
            		 Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();	
            	}else{
            		// Example: pages = 1 and page = 1 disables pull-up, since nothing follows.
            		if(page==bidsResult.pages)swipeRefresh.setPullUpEnable(false);
                	else swipeRefresh.setPullUpEnable(true);
                	if(bidsResult.body!=null && bidsResult.body.size()>0){
                		// Page 1 replaces the list and builds a fresh adapter. Later pages append
                		// and only notify. An empty body changes nothing.
                		if(page==1){
                			bidItems.clear();
                		}
                		bidItems.addAll(bidsResult.body);
                		 if(page==1){
                     		bidAdapter = new BidListAdapter(this, bidItems);
                     		listView.setAdapter(bidAdapter);
                     	}
                     bidAdapter.notifyDataSetChanged();
                	}
            	}
            } else {
                // Undo the increment from onLoadMore so the next pull-up retries the same page,
                // e.g. page 3 failing returns page to 2.
                if (page > 1) {
                    page--;
                }
            	 Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
            }
        }else if (ServiceMap.INTENTDETAIL.getApiName().equals(task.serviceMap.getApiName())) {
            if (task.isSuccess()) {
                IntentDetailResult result = (IntentDetailResult) task.result;
                // The header is shown only when both the body and its yxinfo are present.
                if (result.body != null && result.body.yxinfo != null) {
                    intentDetail = result.body;
                    detailsLayout.setVisibility(View.VISIBLE);
                    IntentItem intentInfo = intentDetail.yxinfo;
                    titleText.setText(intentInfo.title);
                    detailsText.setText(intentInfo.yxareaname);
                    // Status 2 shows the close bar. The list then sits below the details header
                    // with a 50 dp bottom margin so the bar does not cover its last rows.
                    if (intentInfo.status == 2) {
                        closeText.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT);
                        layoutParams.bottomMargin = DensityUtils.dp2px(this, 50);
                        layoutParams.addRule(RelativeLayout.BELOW, R.id.rl_details);
                        swipeRefresh.setLayoutParams(layoutParams);
                    }
                } else {
                    Toast.makeText(this, "标书详情获取失败", Toast.LENGTH_SHORT).show();
                }
            } else {
            	 Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
            }
        } else if (ServiceMap.CLOSEINTENT.getApiName().equals(task.serviceMap.getApiName())) {
            // Success is judged by ret against CODE_SUCCESS; RESULT_OK lets the caller know the
            // close went through before this screen ends.
            if (((BaseResult) task.result).ret == BaseResult.CODE_SUCCESS) {
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_back_btn_iv:
                finish();
                break;
            case R.id.rl_details:
                // The details header opens the full intent screen with the same tid string.
                Intent intent = new Intent(this, IntentDetailsActivity.class);
                intent.putExtra("tid", tenderId);
                startActivity(intent);
                break;
            case R.id.tv_close:
                // The close request sends the tender id as tzyxid and the current user's uid as
                // brokerid.
                CloseIntentParam param = new CloseIntentParam();
                param.tzyxid = Integer.parseInt(tenderId);
                param.brokerid = PreferUserUtils.readString(this.getApplicationContext(), AccountField.UID);
                RequestManager.getInstance(this).send(param, ServiceMap.CLOSEINTENT, 10, this);
                break;

            default:
                break;
        }
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row position indexes bidItems directly; isruwei is passed on as a string.
		HouseListItem item=bidItems.get(position);
		Intent goIntent0=new Intent(this,Intent_SpaceDetailsActivity.class);
		goIntent0.putExtra("kjid", item.id);
		goIntent0.putExtra("isruwei", item.isruwei+"");
		startActivity(goIntent0);
	}
}
