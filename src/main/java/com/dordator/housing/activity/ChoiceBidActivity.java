/*
 * Lets the user pick spaces from their own published list to attach to a tender given by the tid
 * and typeid extras. Pages of spaces come from MYSPACE into allSpaces, and splitSpaceLists
 * rebuilds the selected and unselected lists from each space's edit flag; the adapter shows only
 * the unselected list, with per-row input text and checkbox state kept in two maps keyed by space
 * id. MyClick moves a row into the selection, the choice button shows the selection in a
 * BidActionSheet, and submit sends one entry per selected space to SELECTSPACETOBID. A
 * ReleaseDoneEvent that asks for a refresh clears all of this and reloads from page one.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.adapter.ItemClickListener;
import com.dordator.housing.adapter.SpaceAdapter;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.event.ReleaseDoneEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.MyPublishSpace;
import com.dordator.housing.http.response.MyPublishSpace.mPublishSpace;
import com.dordator.housing.http.send.CallCenterParam;
import com.dordator.housing.http.send.SelectSpaceToBidParam;
import com.dordator.housing.http.send.SelectSpaceToBidParam.SelectSpace;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.BidActionSheet;
import com.dordator.housing.view.DSwipeRefreshLayout;
import com.dordator.housing.view.PullRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *选择空间投标页面
 */
public class ChoiceBidActivity extends BaseSwipeActivity implements
		View.OnClickListener, ItemClickListener, PullRefreshListener {
	
	@InjectView(id = R.id.ChoiceBid_lv_lv)
	private ListView listView;
	
	@InjectView(id = R.id.ChoiceBid_swipe_DSRL)
	private DSwipeRefreshLayout swipeLayout;
	
	@InjectView(id = R.id.ChoiceBid_choice_tv)
	private TextView choiceView;
	
	@InjectView(id = R.id.ChoiceBid_title_tv)
	TextView titleView;
	
	@InjectView(id= R.id.ChoiceBid_backbtn_imgv)
	private ImageView backView;
	
	/**
	 * Built over unselectedSpaces, the same list object that splitSpaceLists clears and refills in
	 * place, so the adapter only needs notifying after a split.
	 */
	SpaceAdapter adapter;
	
	@InjectView( id= R.id.ChoiceBid_submit_tv)
	private TextView submitView;
	
	@InjectView(id=R.id.ChoiceBid_btn_rl)
	private RelativeLayout btnLayout;

	/**
	 * Spaces whose edit flag is set, rebuilt from allSpaces by splitSpaceLists; this is what
	 * submit sends.
	 */
	ArrayList<MyPublishSpace.mPublishSpace> selectedSpaces ;
	/**
	 * Static, so a single sheet reference is shared by all instances of this activity; it is reset
	 * to null in onDestroy.
	 */
	private static BidActionSheet actionSheet;
	private ArrayList<MyPublishSpace.mPublishSpace> unselectedSpaces;
	
	/**
	 * 所有空间对象的容器
	 */
	ArrayList<MyPublishSpace.mPublishSpace> allSpaces;
	
	/**
	 * 招标书ID
	 */
	private String tenderId;
	
	/**
	 * 招标书分类ID 
	 * 11空间拓展招标书
	 * 12产业招商招标书
	 * 13土地招商招标书
	 */
	private String typeId;
	
	/**
	 * Read from the user preferences on each loadSpaces call and reused as the uid of every entry
	 * in a submission.
	 */
	private String uid;
	/**
	 * Per space id, a map whose list_item_inputvalue entry holds that row's typed text; passed to
	 * the adapter together with checkedStates.
	 */
	private HashMap<String, HashMap<String, String>> inputValues = new HashMap<String, HashMap<String, String>>();
	private HashMap<String, Boolean> checkedStates = new HashMap<String, Boolean>();
	/**
	 * Page to request next; starts at 1, is raised by onLoadMore and stepped back when a later
	 * page fails.
	 */
	private int pageNumber=1;
	
	/**
	 * 是否显示“没有数据”的提示。当有已提交成功的操作时，就不再显示该提示
	 */
	private boolean showEmptyTip=true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//读取界面布局
		setContentView(R.layout.activity_choice_bid);
		
		//注册事件监听对象
		EventBus.getDefault().register(this, ReleaseDoneEvent.class);
		
		// When present, tid must be numeric, because loadSpaces parses it as an int.
		tenderId = getIntent().getStringExtra("tid");
		typeId = getIntent().getStringExtra("typeid");
		allSpaces = new ArrayList<MyPublishSpace.mPublishSpace>();
		loadSpaces();
		selectedSpaces = new ArrayList<MyPublishSpace.mPublishSpace>();
		unselectedSpaces = new ArrayList<MyPublishSpace.mPublishSpace>();
		// The adapter gets this activity as item click listener, which routes row clicks to
		// MyClick.
		adapter = new SpaceAdapter(this, unselectedSpaces, ChoiceBidActivity.this);
		adapter.init();
		listView.setAdapter(adapter);
		
		choiceView.setOnClickListener(new ViewClickListener(this));
		backView.setOnClickListener(new ViewClickListener(this));
		submitView.setOnClickListener(new ViewClickListener(this));
		btnLayout.setOnClickListener(new ViewClickListener(this));
		
		//设置刷新监听器，关闭下拉刷新
		swipeLayout.setOnRefreshListener(this);
		// Pull-down is off, so paging happens only through pull-up and onLoadMore.
		swipeLayout.setPullDownToEnable(false);
	}
	
	/**
	 * 调用网络加载所有空间数据
	 */
	private void loadSpaces()
	{
		CallCenterParam param = new CallCenterParam();
		uid = PreferUserUtils.getInstance(this).getUid();
		// Without a uid only a toast is shown and no request is sent, so lastResult stays null and
		// load-more just ends.
		if(TextUtils.isEmpty(uid)){
			Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
		}else{
			param.uid = uid;
			param.page = pageNumber;
			if(!TextUtils.isEmpty(tenderId))
				param.tid = Integer.parseInt(tenderId);
			RequestManager.getInstance(this).sendRequest(param, ServiceMap.MYSPACE, 10, this);
		}
	}
	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		
		
		if (task.serviceMap.getApiName().equals(ServiceMap.MYSPACE.getApiName())) {
			//显示所有空间
			if (task.isSuccess()) {
				// Kept so onLoadMore can compare the next page with the total page count.
				lastResult=(MyPublishSpace) task.result;//记录上次的数据加载状态
				// For example page 2 of 3 leaves pull-up enabled, page 3 of 3 disables it, and
				// pages 0 means the query returned nothing.
				if(lastResult.pages==0){//没有更多页-无数据
					swipeLayout.setCompletePullUpRefresh();
					swipeLayout.setPullUpEnable(false);
					
					if(showEmptyTip) Toast.makeText(this, "没有符合条件的数据", Toast.LENGTH_SHORT).show();
				}
				else if(lastResult.page==lastResult.pages)
				{ //已是最后一页
					swipeLayout.setCompletePullUpRefresh();
					swipeLayout.setPullUpEnable(false);
				}
				else{//还有下一页，允许上拉加载
					swipeLayout.setCompletePullUpRefresh();
					swipeLayout.setPullUpEnable(true);
				}
				
				if(((MyPublishSpace) task.result).body!=null)
				{
					// Each page is appended, so allSpaces grows across pages and the split is
					// redone over every space loaded so far.
					allSpaces.addAll(((MyPublishSpace)task.result).body);
					splitSpaceLists();//更新两个已选与未选列表
					String aa="lvData.size()"+unselectedSpaces.size();
					// Runs on every page load and sets the input to "" and the check flag to
					// false for each unselected id not yet in the maps. Ids from earlier pages
					// keep their entries, since both maps are keyed by space id.
					for(int i=0;i<unselectedSpaces.size();i++)
					{
						if(inputValues.containsKey(unselectedSpaces.get(i).id)) continue;
						//初始化ListView中Item的输入值为空串
						HashMap<String, String> inputMap = new HashMap<String, String>();
						inputMap.put("list_item_inputvalue", "");
						inputValues.put(unselectedSpaces.get(i).id, inputMap);
						//初始化Item的CheckBox是否被选中标志
						checkedStates.put(unselectedSpaces.get(i).id,false);
					}
					adapter.setStates(inputValues, checkedStates);
					adapter.notifyDataSetChanged();
				}
				
			} else {
				// Stepping the page back lets the next pull-up request the same page again; page 1
				// is never lowered.
				swipeLayout.setCompletePullUpRefresh();
				if(pageNumber>1) pageNumber--;
				Toast.makeText(this, "加载失败",
						Toast.LENGTH_SHORT).show();
			}
		}
		else if (task.serviceMap.getApiName().equals(ServiceMap.SELECTSPACETOBID.getApiName())) {
			if (task.isSuccess()) {
				// Submission succeeded: other screens are told to refresh and this screen closes.
				showEmptyTip=false;
				UserDataRefreshEvent event = new UserDataRefreshEvent();
				EventBus.getDefault().post(event);
				Toast.makeText(this, "提交成功",
						Toast.LENGTH_SHORT).show();
				finish();
			} else {
				Toast.makeText(this, "加载失败",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void MyClick(View v) {
		// The view tag holds the row position in unselectedSpaces, e.g. tag 2 marks the third
		// unselected space; its id is used to find the entry in allSpaces, whose edit flag is set
		// and whose conditions are copied from the row.
		String id = unselectedSpaces.get(Integer.parseInt(""+v.getTag())).id;
		for(mPublishSpace s : allSpaces)
		{
			if(s.id.equals(id)){
				s.edit = true;
				s.conditions=unselectedSpaces.get(Integer.parseInt(""+v.getTag())).conditions;
			}
		}
		// After the split the marked space has left unselectedSpaces, so row positions shift and
		// the list must be redrawn.
		splitSpaceLists();
		titleView.setText("已选择 "+selectedSpaces.size()+" 条空间");
		adapter.notifyDataSetChanged();
		listView.invalidate();
	}
	
	/**
	 * 分割allSpaces,调用此方法，会将allSpaces中已选择的、未选择的空间区分填充到两个列表
	 * selectedSpaces和unselectedSpaces中
	 * 并判断已选择的列表中是否有数据，如果有，正式上传按钮按钮文字变黑,反之,变灰
	 */
	final void splitSpaceLists()
	{
		selectedSpaces.clear();
		unselectedSpaces.clear();
		for(mPublishSpace s : allSpaces)
		{
			if(s.edit)
				selectedSpaces.add(s);
			else
				unselectedSpaces.add(s);
		}
		// The submit text colour follows whether anything is selected.
		if(selectedSpaces!=null&&selectedSpaces.size()>0){
			submitView.setTextColor(Color.parseColor("#333333"));
		}
		else{
			submitView.setTextColor(Color.parseColor("#999999"));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.ChoiceBid_backbtn_imgv :
			finish();
			break;

		case R.id.ChoiceBid_choice_tv:
			SpaceSelectListener listener = new SpaceSelectListener(this);
			ArrayList<MyPublishSpace.mPublishSpace> selected = selectedSpaces;
			// An already showing sheet only gets the current selection; otherwise a new sheet is
			// created and kept in the static field.
			if(actionSheet!=null && actionSheet.isShown())//如果窗口正在显示
				actionSheet.setData(selected);
			else{
				actionSheet = BidActionSheet.create(this, getSupportFragmentManager())
						.setData(selectedSpaces)
						.setListener(listener)
						.show();
			}
			break;
			
		case R.id.ChoiceBid_submit_tv:
			// Each selected space becomes one SelectSpace holding the shared uid and tenderId plus
			// the space's id and conditions; with nothing selected no request is sent.
			if(selectedSpaces!=null&&selectedSpaces.size()>0)
			{

				SelectSpaceToBidParam param = new SelectSpaceToBidParam();
				param.body=new ArrayList<SelectSpace>();
				for(mPublishSpace s: selectedSpaces)
				{
					SelectSpace selectSpace= new SelectSpaceToBidParam.SelectSpace();
					selectSpace.uid=uid;
					selectSpace.tzyxid=tenderId;
					selectSpace.kjid=s.id;
					selectSpace.yhtj=s.conditions;
					param.body.add(selectSpace);
				}
				RequestManager.getInstance(this).sendRequest(param, ServiceMap.SELECTSPACETOBID, 10, this);
			}
			else
				
				Toast.makeText(this, "没有可提交的空间", Toast.LENGTH_SHORT).show();
				
			break;
			
		case R.id.ChoiceBid_btn_rl:
			// Adding a new space is allowed only once the adapter reports the current row's input
			// complete; typeId then picks the release screen, and any other value, including null,
			// shows an error toast.
			if(adapter.isInputComplete()){
				Intent intent = new Intent();
				if("11".equals(typeId)){//空间拓展类型
					intent.setClass(ChoiceBidActivity.this, ReleaseSpaceActivity.class);
					startActivity(intent);
				}else if("12".equals(typeId)){//产业招商招标
					intent.setClass(ChoiceBidActivity.this, ReleaseIndustryActivity.class);
					startActivity(intent);
				}else if("13".equals(typeId)){
					intent.setClass(ChoiceBidActivity.this, ReleaseLandActivity.class);
					startActivity(intent);
				}else{
					Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(this, "请先添加或取消选择上一条空间", Toast.LENGTH_SHORT).show();
			}
			break;
		}
		
	}
	
	/**
	 * 用于处理发布空间物件后通知显示用的页面刷新功能
	 * @param e
	 */
	public void onEvent(ReleaseDoneEvent e)
	{
		
		// Resets paging and every list and map so rows are rebuilt from page 1 with fresh input
		// and checkbox state; the title shows 0 selected.
		if(e.needRefresh())
		{
			pageNumber=1;
			unselectedSpaces.clear();
			selectedSpaces.clear();
			allSpaces.clear();
			checkedStates.clear();
			inputValues.clear();
			titleView.setText("已选择 "+selectedSpaces.size()+" 条空间");
			loadSpaces();
		}
	}
	
	/**
	 * 调用系统销毁页面时，需要取消事件监听
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		//清除事件监听对象
		EventBus.getDefault().unregister(ReleaseDoneEvent.class);
		// Clears the static sheet reference held across instances.
		actionSheet = null;
	}

	/**
	 * Empty because pull-down refresh is disabled in onCreate.
	 */
	@Override
	public final void onRefresh() {

	}
	/**
	 * Last successful MYSPACE result; null until one arrives.
	 */
	private MyPublishSpace lastResult;
	
	@Override
	public final void onLoadMore() {

		if (lastResult == null) {
			swipeLayout.setCompletePullUpRefresh();
			return;
		}
		// The page is raised before the check; e.g. with 3 pages and pageNumber 3 it becomes 4,
		// nothing is requested and only a toast is shown.
		pageNumber++;
		try {
			if(pageNumber<=lastResult.pages)
			{ 
				loadSpaces();//加载下一页
			}
			else//没有更多页
			{
				Toast.makeText(this, "没有更多数据啦", Toast.LENGTH_SHORT).show();
				adapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
		}
	}

}
