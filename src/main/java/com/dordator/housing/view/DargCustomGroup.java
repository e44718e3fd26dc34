/*
 * Lays out the parents as rows of parentColumnCount equal-width TextViews, each tagged with its
 * index into dataList. All parents share one DargCustomGridView. A tap moves it to just after the
 * tapped parent's row, loads that parent's childList into it and reports null to the child-click
 * listener. setDataList passes the stored listener to each new grid, so setCustomViewClickListener
 * may come before or after it. columnCount is static, so setChildListColumNum changes it for every
 * group.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.housing.data.BusinessFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 两级分组：父项（名称）按行排开，点一个父项在它那一行下面展开它的子项网格（DargCustomGridView）
 */
public class DargCustomGroup extends LinearLayout implements View.OnClickListener {

	/** The child grid's number of columns. */
	public static int columnCount = 3;

	/**
	 * Must be positive, because setDataList takes each index modulo this value.
	 */
	private int parentColumnCount = 4;
	private List<Map<String, Object>> dataList = new ArrayList<>();
	private DargCustomGridView childGrid;
	private OnChildClickListener childClickListener;

	public DargCustomGroup(Context context) {
		this(context, null);
	}

	public DargCustomGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setParentListColumNum(int count) {
		parentColumnCount = count;
	}

	public void setChildListColumNum(int count) {
		columnCount = count;
	}

	/** A parent's children (maps with subId and name) as the grid's items. */
	public static ArrayList<BusinessFormat> toChildList(List<Map<String, Object>> children) {
		ArrayList<BusinessFormat> list = new ArrayList<>();
		for (Map<String, Object> child : children) {
			// The map values are cast to String, so subId and name must be stored as strings; a
			// missing key gives null.
			list.add(new BusinessFormat((String) child.get("subId"), (String) child.get("name")));
		}
		return list;
	}

	/** The parents (maps with name and childList), shown in rows of the parent column count. */
	public void setDataList(List<Map<String, Object>> dataList) {
		this.dataList = dataList;
		// Removing all views also drops the old child grid, and a fresh grid is made so no earlier
		// parent's children remain.
		removeAllViews();
		childGrid = new DargCustomGridView(getContext());
		childGrid.setChildClickListener(childClickListener);
		LinearLayout row = null;
		for (int i = 0; i < dataList.size(); i++) {
			// With 4 per row, 6 parents give a full row and then a row of two cells, each half the
			// width, because the weights share the row only among the cells present.
			if (i % parentColumnCount == 0) {
				row = new LinearLayout(getContext());
				addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			TextView parent = new TextView(getContext());
			parent.setText((String) dataList.get(i).get("name"));
			parent.setGravity(Gravity.CENTER);
			parent.setMinHeight(120);
			parent.setTag(i);
			parent.setOnClickListener(this);
			row.addView(parent, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
	}

	public void setCustomViewClickListener(OnChildClickListener listener) {
		childClickListener = listener;
		if (childGrid != null) {
			childGrid.setChildClickListener(listener);
		}
	}

	/** A tap on a parent shows its children under its row; what was chosen before is cleared. */
	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		removeView(childGrid);
		// The grid is removed first, so indexOfChild sees the rows without it and the grid lands
		// directly below the tapped row.
		addView(childGrid, indexOfChild((View) v.getParent()) + 1);
		childGrid.checkBox = null;
		childGrid.setItems((ArrayList<BusinessFormat>) dataList.get(position).get("childList"));
		if (childClickListener != null) {
			// null tells the listener that no child is chosen after the switch.
			childClickListener.onChildClick(null);
		}
	}
}
