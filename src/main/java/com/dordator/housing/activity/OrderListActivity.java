/*
 * Lists the logged-in user's reservations and lets them be opened or cancelled. loadOrders sends
 * ORDERLIST for the stored uid. onTaskComplete refills the orders list in place, so the adapter
 * built on that same list shows the new rows; a null body shows the empty text instead. Tapping a
 * row that has a kid opens SpaceDetailsActivity with request code 819, and an OK result reloads
 * the list. cancelOrder sends CANCELLIST, and a successful cancel also reloads.
 */
package com.dordator.housing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.adapter.OrderListAdapter;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.OrderListResult;
import com.dordator.housing.http.send.OrderCancelParam;
import com.dordator.housing.http.send.OrderListParam;
import com.dordator.housing.tools.ItemClickListener;

import java.util.ArrayList;

/**
 * 预约列表
 */
public class OrderListActivity extends BaseSwipeActivity implements AdapterView.OnItemClickListener {

    private OrderListResult.OrderList selectedOrder;
    /**
     * The same list instance is handed to the adapter. It is changed with clear and addAll and
     * never reassigned, so the adapter keeps seeing it.
     */
    private ArrayList<OrderListResult.OrderList> orders;
    private OrderListAdapter orderAdapter;
    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;
    @InjectView(R.id.lv_order_list)
    private ListView orderListView;
    @InjectView(R.id.order_no_item_tv)
    private TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);

        selectedOrder = new OrderListResult.OrderList();
        // A placeholder order whose title is the no-data string.
        selectedOrder.title = getResources().getString(R.string.order_no_data);

        orders = new ArrayList<OrderListResult.OrderList>();
        orderAdapter = new OrderListAdapter(OrderListActivity.this, orders);
        orderListView.setAdapter(orderAdapter);

        loadOrders();
        backButton.setOnClickListener(new OrderListBackListener(this));
        orderListView.setOnItemClickListener(new ItemClickListener(this));
    }

    private void loadOrders() {

        OrderListParam parm = new OrderListParam();
        String uid = PreferUserUtils.getInstance(OrderListActivity.this).getUid();
        // A null or empty uid only shows a toast and sends nothing. A uid that is not numeric
        // makes parseInt throw.
        if(uid != null&&!"".equals(uid)){
            parm.uid = Integer.parseInt(uid);
            RequestManager.getInstance(OrderListActivity.this).request(parm, ServiceMap.ORDERLIST,
                    8, this);
        }else{
            Toast.makeText(OrderListActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(
                ServiceMap.ORDERLIST.getApiName())) {//订单列表接口

            if (task.isSuccess()) {
                OrderListResult result = (OrderListResult) task.result;
                // A null body shows the empty text. A non-null empty list still shows the list
                // view, with no rows.
                if (result.body != null) {
                    emptyText.setVisibility(View.GONE);
                    orderListView.setVisibility(View.VISIBLE);
                    // Clearing before adding replaces the rows rather than appending them, so
                    // reloading after a cancel leaves no duplicates.
                    orders.clear();
                    orders.addAll(result.body);
                    orderAdapter.notifyDataSetChanged();
                    String resultInfo = "预约列表有数据 -> " + result.toString();
                } else {
                    emptyText.setVisibility(View.VISIBLE);
                    orderListView.setVisibility(View.GONE);
                }

            }

        }else if (task.serviceMap.getApiName().equals(ServiceMap.CANCELLIST.getApiName())){
            BaseResult result = task.result;
            if (task.isSuccess()) {
                String resultInfo = "取消预约后 重新刷新预约列表 -> " + result.toString();
                // After a successful cancel, reloads the list and posts UserDataRefreshEvent so other
                // listeners can refresh. On failure, shows the server's message.
                loadOrders();
                EventBus.getDefault().post(new UserDataRefreshEvent());
            } else {
                Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();

            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 819 is the request code used in onItemClick, so only a return from the detail screen
        // with RESULT_OK reloads.
        if (requestCode == 819
                && resultCode == Activity.RESULT_OK) {
            // 返回成功后刷新列表
            loadOrders();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String itemInfo = "单条预约item 数据 -> " + orders.get(position).toString();
        // Rows whose kid is null or empty do nothing when tapped.
        if(orders.get(position).kid != null && !"".equals(orders.get(position).kid)){
            Intent intent = new Intent(OrderListActivity.this,
                    SpaceDetailsActivity.class);
            intent.putExtra("kjid", orders.get(position).kid);
            startActivityForResult(intent, 819);
        }

    }

    /**
     * The response is handled in the CANCELLIST branch of onTaskComplete.
     */
    public final void cancelOrder(int oid){
        OrderCancelParam param = new OrderCancelParam();
         // The order id is sent as the param's id field.
         param.id = oid;
        RequestManager.getInstance(OrderListActivity.this).request(param, ServiceMap.CANCELLIST,
                9, this);
    }
}
