/*
 * Picks cities grouped under region names in an expandable list and returns the chosen ids and
 * names to the caller. On create it requests CITYLIST, and the response fills groupNames,
 * groupSpaces and checkStates, where each child is a one-entry map from an id&name key to its
 * checked flag and each group begins with a -1 全选 entry. Cities whose id appears in the
 * comma-separated cityids extra start checked. toggleChild flips one child and unchecks every
 * other group, so checks stay within one group; submit joins the checked ids and names with commas
 * and returns them with result code 110.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.CityListResult;
import com.dordator.housing.tools.ViewClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class ChoiceCityActivity extends BaseSwipeActivity implements
		View.OnClickListener {

	@InjectView(id = R.id.region_back_btn)
	private ImageView backButton;
	
	@InjectView(id= R.id.empty_data)
	private TextView emptyView;

	@InjectView(id = R.id.region_submit_btn)
	TextView submitButton;

	@InjectView(id = R.id.expandableListView)
	ExpandableListView expandableList;

	CityListAdapter cityAdapter;

	/**
	 * 外部传入的已选城市ID字符串
	 */
	private String cityIds;

	// 每组选项的标题  
	ArrayList<String> groupNames = new ArrayList<String>();
	//组名name和子项id的对应集合
	HashMap<String, List<String>> groupSpaces = new HashMap<String, List<String>>();
	// 每组选项的内容  
	HashMap<String, List<Map<String, Boolean>>> checkStates = new HashMap<String, List<Map<String, Boolean>>>();
	
	/**
	 * Index of the group that back collapses; -1 means back closes the screen instead.
	 */
	int expandedGroup=-1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choice_city);
		
		backButton.setOnClickListener(new ViewClickListener(this));
		submitButton.setOnClickListener(new ViewClickListener(this));
		
	    //Create an adapter for the listview rows  
	    cityAdapter = new CityListAdapter(this);
		
	    //Bind the adapter to the listview  
	    expandableList.setAdapter(cityAdapter);  
	    expandableList.setEmptyView(emptyView);
	    
	    //Set up the group and child click listeners  
	    expandableList.setOnGroupClickListener(new GroupClickListener(this));  
	    expandableList.setOnChildClickListener(new ChildClickListener(this));
	    
		
		//外部传来国所选城市ID的集合
		cityIds = getIntent().getStringExtra("cityids");
		
		// The city list request carries no parameters.
		RequestManager.getInstance(this).sendRequest(null, ServiceMap.CITYLIST, 10, this);

	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		//处理获取城市数据信息
		if (task.serviceMap.getApiName().equals(ServiceMap.CITYLIST.getApiName())
				&& task.result instanceof CityListResult) {
			if (task.isSuccess()) {
				CityListResult result = (CityListResult) task.result;
				if(result.body!=null)
				{
					for(int i=0;i<result.body.size();i++) 
					{
						//组名
						String spacename = result.body.get(i).spacename;
						groupNames.add(spacename);
						//子项
						ArrayList<CityListResult.CityListInfo> citylist = result.body.get(i).citylist;
						//集合存储每组子项的选中信息，第一个子项（-1）表示“全选”
						List<Map<String, Boolean>> itemInfo = new ArrayList<Map<String, Boolean>>();
						//每个children集合
						List<String> childrenId = new ArrayList<String>();
						// Starting at -1 puts the 全选 entry at child position 0, so a group with n
						// cities has n+1 children.
						for(int j = -1 ; j<citylist.size(); j++)
						{
							String spaceid;
							String spacename2;
							
							if(j==-1){
								spaceid = "-1";
								spacename2 = "全选" ;
							}else{	
								spaceid = citylist.get(j).spaceid;
								spacename2 = citylist.get(j).spacename;
								
							}
							// Later code splits this key on & and takes the second part as the
							// display name.
							String str = spaceid+"&"+spacename2;
							childrenId.add(str);
							
							Map<String, Boolean> map2 = new HashMap<String, Boolean>();
							// Wrapping both sides in commas matches whole ids only: with cityids
							// 3,12 the text ,3,12, contains ,12, but not ,1,.
							if (!TextUtils.isEmpty(cityIds)) {
								// Preselection matches the id against the comma-separated entries
								// of cityIds.
								if (("," + cityIds + ",").indexOf("," + spaceid + ",") != -1) {
									map2.put(spaceid+"&"+spacename2,
										true);
								}else{
									map2.put(spaceid+"&"+spacename2,
										false);
								}
							}else{
								map2.put(spaceid+"&"+spacename2,
										false);
							}
							
							itemInfo.add(map2);
						}
						groupSpaces.put(spacename, childrenId);
						
						checkStates.put(spacename, itemInfo);
					}
					
					cityAdapter.notifyDataSetChanged();
				}
				
			} 
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.region_back_btn:
			
			// Collapses when a group is expanded. Only -1 falls through to
			// finish.
			if (expandedGroup>=0) {
				expandableList.collapseGroup(expandedGroup);
				expandedGroup=-1;
			}else{				
				this.finish();
			}
			break;
		case R.id.region_submit_btn:
			
			// Collects every checked non-全选 child across all groups; order follows HashMap
			// iteration over group names, not screen order.
			String ids ="";
			String value = "";
			for(Entry<String, List<Map<String, Boolean>>> entry : checkStates.entrySet()){
				List<Map<String, Boolean>> list2 = entry.getValue();
				for(Map<String, Boolean> map : list2){
					for (Entry<String, Boolean> entry2 : map.entrySet()) {
						if(entry2.getValue()){
							String str = entry2.getKey();
							if(!"全选".equals(str.split("&")[1])){
								value+=str.split("&")[1]+",";
								ids+=str.split("&")[0]+",";
							}
						}
					}
				}
				
			}
			// With nothing checked a toast is shown and the screen stays open.
			if(TextUtils.isEmpty(ids)){
				Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
				return;
			}
			
			//去掉最后的","
			ids = ids.substring(0, ids.length()-1);
			value = value.substring(0, value.length()-1);
			
			Intent i = new Intent();
			i.putExtra("cityids", ids);
			i.putExtra("cityNames", value);
			// The caller receives result code 110 with cityids and cityNames, e.g. ids 5,7 and
			// names A,B.
			this.setResult(110,i);
			this.finish();
			break;
		default:
			break;
		}
	}
	
	@Override  
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	  boolean retval;  
	  
	  // Back key mirrors the back button and returns true so the default handling never runs.
	  if(keyCode==KeyEvent.KEYCODE_BACK) {  
	    if (expandedGroup>=0) {
			expandableList.collapseGroup(expandedGroup);
			expandedGroup=-1;
		}else{				
			this.finish();
		}
	    retval = true;  
	  } else {  
	    retval = super.onKeyDown(keyCode, event);  
	  }  
	  
	  return retval;  
	}  

	/**
	 * 切换子项的选中状态；点击“全选”时同步本组所有子项，并清除其他组的选中状态，
	 * 再根据是否有选中项设置提交按钮颜色
	 */
	static void toggleChild(ChoiceCityActivity activity, int groupPosition, int childPosition) {
		// groupPosition indexes groupNames and childPosition the group's state list, so both must
		// be in range.
		List<Map<String, Boolean>> itemInfo = activity.checkStates.get(activity.groupNames.get(groupPosition));
		// Each map holds one entry, so this loop runs once for the clicked child.
		for (Entry<String, Boolean> entry : itemInfo.get(childPosition).entrySet()) {
			boolean checked;
			if (entry.getValue()) {
				checked = false;
			} else {
				checked = true;
			}
			entry.setValue(checked);
			// Toggling 全选 sets every child of the group, itself included, to its new value;
			// toggling a single city leaves 全选 unchanged.
			if ("全选".equals(entry.getKey().split("&")[1])) {
				for (Map<String, Boolean> map : itemInfo) {
					for (Entry<String, Boolean> entry2 : map.entrySet()) {
						entry2.setValue(checked);
					}
				}
			}
		}
		// Every other group is unchecked, so checks are kept within the clicked group.
		for (int i = 0; i < activity.groupNames.size(); i++) {
			if (groupPosition != i) {
				for (Map<String, Boolean> map : activity.checkStates.get(activity.groupNames.get(i))) {
					for (Entry<String, Boolean> entry : map.entrySet()) {
						entry.setValue(false);
					}
				}
			}
		}
		// Scans all groups to decide which of two colours the submit text gets.
		boolean hasChecked = false;
		for (Entry<String, List<Map<String, Boolean>>> entry : activity.checkStates.entrySet()) {
			for (Map<String, Boolean> map : entry.getValue()) {
				for (Entry<String, Boolean> entry2 : map.entrySet()) {
					if (entry2.getValue()) {
						hasChecked = true;
						break;
					}
				}
			}
		}
		if (hasChecked) {
			activity.submitButton.setTextColor(Color.parseColor("#ED424A"));
		} else {
			activity.submitButton.setTextColor(Color.parseColor("#666666"));
		}
		activity.cityAdapter.notifyDataSetChanged();
	}

}
