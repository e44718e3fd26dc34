/*
 * Message box that lists the user's messages, loads further batches from a footer row, and deletes
 * messages through a swipe menu. loadNews asks for MYMSG with the uid and, once items exist, the
 * id of the last loaded item, so each batch continues after the previous one. onTaskComplete
 * appends the batch and hides the load-more row when fewer than 20 arrive. A DELETENEWS success
 * removes the row at deletePosition. Tapping a row opens NewsDetailsActivity with request code 100
 * and remembers that row, which is marked read locally on return.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dordator.housing.R;
import com.dordator.housing.adapter.NewsListAdapter;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.MyMsgResult;
import com.dordator.housing.http.send.DeleteNewsParam;
import com.dordator.housing.http.send.MyMsgParam;
import com.dordator.housing.tools.ItemClickListener;
import com.dordator.housing.tools.ViewClickListener;

import java.util.ArrayList;

/**
 * 消息箱
 */
public class NewsListActivity extends BaseSwipeActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    /**
     * 消息列表
     */
    @InjectView(R.id.news_swipemenu_listview)
    private SwipeMenuListView newsListView;
    /**
     * 消息列表的适配器
     */
    private NewsListAdapter newsAdapter;
    /**
     * Holds the latest MYMSG result; only onTaskComplete reads it.
     */
    private MyMsgResult msgResult;
    /**
     * Package-private, and nothing in this class writes it. Because the DELETENEWS success removes
     * by position, it must index the row being deleted in newsItems when that result arrives.
     */
    int deletePosition;
    // 按下那一条就把那个Item的readFlag值变为1
    private int clickedPosition;
    /**
     * ListView的页脚
     */
    private RelativeLayout footerView;
    private LinearLayout footerLoadMore;
    /**
     * 返回按钮
     */
    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;

    /**
     * Package-private list shared with the adapter. Rows are appended in batch order and removed
     * by index after a delete.
     */
    ArrayList<MyMsgResult.MyMsgresult> newsItems = new ArrayList<>();
    private int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        backButton.setOnClickListener(new ViewClickListener(this));
        //页脚
        footerView = (RelativeLayout) View.inflate(context, R.layout.item_newlistivew_footer, null);
        // This is the load-more row inside the footer. onClick handles its id, and onTaskComplete
        // hides it after a short batch.
        footerLoadMore = (LinearLayout) footerView.findViewById(R.id.item_newlistview_liner);
        //消息列表的ListView
        newsAdapter = new NewsListAdapter(newsItems, getApplicationContext());
        newsListView.setAdapter(newsAdapter);
        //添加下面脚
        newsListView.addFooterView(footerView);
        //设置点击事件
        footerView.setOnClickListener(new ViewClickListener(this));
        footerLoadMore.setOnClickListener(new ViewClickListener(this));
        // step 1. create a MenuCreator
        NewsMenuCreator creator = new NewsMenuCreator(this);
        // set creator
        newsListView.setMenuCreator(creator);
        newsListView.setOnMenuItemClickListener(new NewsMenuItemListener(this));
        newsListView.setOnItemClickListener(new ItemClickListener(this));
        loadNews();
    }

    private void loadNews() {
        MyMsgParam NewsParam = new MyMsgParam();
        NewsParam.uid = PreferUserUtils.readString(getApplicationContext(),
                PreferUserUtils.AccountField.UID);
        //如果列表不为空
        if (newsItems.size() > 0) {
            // The last item's id is the cursor for the next batch. The first call sends no id, and
            // after 20 rows the 20th row's id is sent.
            NewsParam.id = newsItems.get(newsItems.size() - 1).id;
        }
        RequestManager.getInstance(getApplicationContext()).request(NewsParam, ServiceMap.MYMSG, 11, this);
    }

    //点击某一条，就把那一条readFlag的值变为1
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //requestCode 上一页发过来的请求的code;resultCode 上一页返回的code;data intent对象
        if (requestCode == 100) {
            // Only request code 100 is checked, not the result code. A row whose ifread is "0"
            // becomes "1", and the adapter is told to redraw.
            if (newsItems.get(clickedPosition).ifread.equals("0")) {
                newsItems.get(clickedPosition).ifread = "1";//把原来的0改为1，
                newsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 删除指定id的消息
     */
    void deleteNews(String id) {
        DeleteNewsParam deleteParam = new DeleteNewsParam();
        deleteParam.uid = PreferUserUtils.readString(getApplicationContext(),
                PreferUserUtils.AccountField.UID);
        deleteParam.id = id;
        RequestManager.getInstance(getApplicationContext()).request(deleteParam, ServiceMap.DELETENEWS, 11, this);
    }

    /**
     * 侧滑菜单项的宽度（90dp转px）
     */
    int getMenuItemWidth() {
        // Converts 90dp to pixels and truncates the result: at density 2.0 this is 180, and at 3.0
        // it is 270.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90.0F, getResources().getDisplayMetrics());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Left and right set the swipe direction and report the item as handled; other items go to
        // the superclass.
        switch (id) {
            case R.id.action_left:
                newsListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
                break;

            case R.id.action_right:
                newsListView.setSwipeDirection(SwipeMenuListView.DIRECTION_RIGHT);
                break;

            default:
                return super.onOptionsItemSelected(item);

        }
        return true;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_back_btn_iv:
                finish();
                break;
            case R.id.item_newlistview_liner:
                //加载数据
                loadNews();
                break;

        }
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(ServiceMap.MYMSG.getApiName())) {
            if (task.isSuccess()) {
                msgResult = (MyMsgResult) task.result;
                // An empty batch changes nothing. Twenty is the threshold: a batch of 20 keeps the
                // load-more row visible, while a batch of 7 hides it as the end.
                if (msgResult.body.size() != 0) {
                    if (msgResult.body.size() < 20) {
                        footerLoadMore.setVisibility(View.GONE);
                    } else {
                        footerLoadMore.setVisibility(View.VISIBLE);
                    }
                    newsItems.addAll(msgResult.body);
                    newsAdapter.notifyDataSetChanged();
                }
            } else {
                // The failure text comes from the result cast to BaseResult.
                Toast.makeText(getApplicationContext(), ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
            }
        }
        if (task.serviceMap.getApiName().equals(ServiceMap.DELETENEWS.getApiName())) {
            if (task.isSuccess()) {
                // Removal is by index, so the row at deletePosition is taken out whatever its id.
                newsItems.remove(deletePosition);
                newsAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getApplicationContext(), ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * @param adapterView ListView对象
     * @param view        View对象
     * @param i           position 当前这条数据
     * @param l           指定的行。
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(getApplicationContext(), NewsDetailsActivity.class);
        intent.putExtra("id", newsItems.get(i).id);
        intent.putExtra("ifread", newsItems.get(i).ifread);
        // Saved before the detail screen starts, so onActivityResult knows which row to update.
        clickedPosition = i;
        startActivityForResult(intent, 100);

    }
}
