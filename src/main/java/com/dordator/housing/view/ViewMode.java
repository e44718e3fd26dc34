/*
 * Single-column sort picker whose rows start as five fixed options, each paired with a request id
 * in a parallel list. init fills both lists before creating the adapter, so the first layout
 * already shows them. setData can later replace both lists in place with district names and ids
 * and notify the adapter. The label from getShowText comes from the row whose id matches the
 * stored selected value.
 */
package com.dordator.housing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dordator.housing.R;
import com.dordator.housing.adapter.ChooseItemAdapter;
import com.dordator.housing.entity.DisInfo;

import java.util.ArrayList;

public class ViewMode extends RelativeLayout {
	private ListView listView;
	private ChooseItemAdapter adapter;
	public ArrayList<String> names = new ArrayList<String>();
	public ArrayList<String> ids = new ArrayList<String>();
	ModeSelectListener listener;
	String showText = "区域";
	private String selectedValue;
	private Context context;
	public String getShowText(){
		return showText;
	}
	
	public ViewMode(Context context) {
		super(context);
		init(context);
	}
	public ViewMode(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public ViewMode(Context context, AttributeSet attrs, int arg) {
		super(context, attrs, arg);
		init(context);
	}
	
	private void init(Context context) {
        // sort option labels and their ids
        names.add("智能排序");
        names.add("价格从低到高");
        names.add("价格从高到低");
        names.add("面积从大到小");
        names.add("面积从小到大");
        // Ids follow the options by position but not in numeric order: the low-to-high price row
        // maps to "2" and the high-to-low row maps to "1".
        ids.add("0");
        ids.add("2");
        ids.add("1");
        ids.add("3");
        ids.add("4");
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_distance, this, true);
		listView = (ListView) findViewById(R.id.listView);
		adapter = new ChooseItemAdapter(context, names,R.mipmap.choose_item_right, R.drawable.choose_eara_item_selector);
		adapter.initialize();
        if(selectedValue != null) {
            for (int i = 0; i < ids.size(); i++) {
                if (ids.get(i).equals(selectedValue)) {
                    adapter.setSelectedPosition(i);
                    adapter.notifyDataSetChanged();
                    showText = names.get(i);
                    break;
                }
            }
        }
		listView.setAdapter(adapter);
		adapter.setOnItemClickListener(new ModeItemClickListener(this));
	}
	
	public void setOnSelectListener(ModeSelectListener listener) {
		this.listener = listener;
	}

	public void setData(ArrayList<DisInfo> info) {
		// Both new lists are built before either field is cleared, so names and ids keep equal
		// lengths; a null argument throws at info.size() before anything changes.
		ArrayList<String> tempNames = new ArrayList<String>();
		ArrayList<String> tempIds = new ArrayList<String>();
		for (int i = 0; i < info.size(); i++) {
			tempNames.add(info.get(i).getDisname());
			tempIds.add(info.get(i).getDisid());
		}

		names.clear();
		names.addAll(tempNames);
		
		ids.clear();
		ids.addAll(tempIds);
		adapter.notifyDataSetChanged();
	}

    @SuppressLint("ResourceAsColor")
    public void setBack() {

		// Moves the adapter's checked row back to the first row, which for the built-in options is
		// id "0".
		adapter.resetToPosition(0);
	}

}
