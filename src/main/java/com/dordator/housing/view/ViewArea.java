/*
 * Single-column picker of area ranges. init inflates the list layout and binds a ChooseItemAdapter
 * to the areas list. setData later refills areas and the parallel values list in place and
 * notifies the adapter. Index i of values pairs with index i of areas, and a selected value is
 * mapped back to its label through that index.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dordator.housing.R;
import com.dordator.housing.adapter.ChooseItemAdapter;
import com.dordator.housing.http.response.SelectAreaResult;

import java.util.ArrayList;

public class ViewArea extends RelativeLayout {
	private ListView listView;
	private ChooseItemAdapter adapter;
	public ArrayList<String> areas = new ArrayList<String>();
	public ArrayList<String> values = new ArrayList<String>();
	AreaSelectListener listener;
	String showText = "面积";
	private String selectedValue;
	private Context context;
	public String getShowText(){
		return showText;
	}
	
	public ViewArea(Context context) {
		super(context);
		init(context);
	}
	public ViewArea(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ViewArea(Context context, AttributeSet attrs, int arg) {
		super(context, attrs, arg);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_distance, this, true);
		listView = (ListView) findViewById(R.id.listView);
		adapter = new ChooseItemAdapter(context, areas, R.mipmap.choose_item_right, R.drawable.choose_eara_item_selector);
		adapter.initialize();
        // Matches against values but reads the label from areas at the same index, so both lists
        // must stay the same length.
        if(selectedValue != null ) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).equals(selectedValue)) {
                    adapter.setSelectedPosition(i);
                    showText = areas.get(i);
                    break;
                }
            }
        }
		listView.setAdapter(adapter);
		adapter.setOnItemClickListener(new AreaItemClickListener(this));
		
	}

	public void setOnSelectListener(AreaSelectListener listener) {
		this.listener = listener;
	}

	public void setData(ArrayList<SelectAreaResult.TypeResult> results) {
		// Null or empty input leaves the current rows untouched.
		if(results == null || results.size() == 0) {
			return;
		}

		areas.clear();
		// Only the first result's area list is used; any later results are ignored.
		areas.addAll(results.get(0).area);

		ArrayList<String> tempArea = new ArrayList<String>();
		// Values are just row positions as strings: three areas give "0", "1" and "2".
		for (int i = 0; i < areas.size(); i++) {
			tempArea.add(i + "");
		}

		values.clear();
		values.addAll(tempArea);
		adapter.notifyDataSetChanged();
	}

	public void setBack() {
		adapter.resetToPosition(0);
	}

}
