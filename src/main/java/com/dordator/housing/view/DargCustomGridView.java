/*
 * Shows a list of BusinessFormat items as a grid of CheckBox cells: the view itself is the
 * vertical stack, and each child is a horizontal row holding DargCustomGroup.columnCount cells.
 * init must run first, because it sets the context, the spacing and the fixed column width that
 * setItems uses. setItems throws away every existing row and rebuilds the grid from a copy of the
 * given list. Each real cell gets a ChildClickListener and a ChildCheckedListener built with this
 * view and its item, and any leftover slots in the last row get a blank layout.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.dordator.housing.R;
import com.dordator.housing.data.BusinessFormat;
import com.dordator.housing.tools.DensityUtils;

import java.util.ArrayList;

public class DargCustomGridView extends LinearLayout {

	public DargCustomGridView(Context context) {
		super(context);
		init(context);
	}
	Context context;
	public static int noSelection = -1;
	private int spacing;
	private int columnWidth;
	private int rowCount;
	private ArrayList<BusinessFormat> items = new ArrayList<BusinessFormat>();
	private LinearLayout parentView;
	public DargCustomGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context); 
		
	}
	OnChildClickListener childClickListener;
	 CheckBox checkBox;
	
	public OnChildClickListener getChildClickListener() {
		return childClickListener;
	}

	public void setChildClickListener(OnChildClickListener childClickListener) {
		this.childClickListener = childClickListener;
	}

	private void init(Context context) {
		this.context = context;
		spacing = DensityUtils.dpToPx(this.context, 1.0F);
		View layout = View.inflate(context,R.layout.drag_gridview_child_layoutview,null);
		CheckBox child = (CheckBox) layout.findViewById(R.id.gridview_child_name_tv);
		child.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
		// One cell is measured once with UNSPECIFIED specs to get its natural height; this value
		// is only used by the log line in setItems.
		childHeight=child.getMeasuredHeight();
		// Screen width minus 2dp, split evenly by integer division; e.g. 1080px wide at density 3
		// with 4 columns gives (1080-6)/4 = 268px per column.
		columnWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(context, 2.0F))/DargCustomGroup.columnCount;
	}
	
	private int childHeight ;
	public final void setItems(ArrayList<BusinessFormat> items) {
		// The items are copied into this view's own list; addAll throws NullPointerException when
		// passed null.
		this.items.clear();
		this.items.addAll(items);
		removeAllViews();
		// Ceiling division: 10 items in 4 columns gives 2 full rows plus 1 for the remainder, so
		// 3; an empty list gives 0 rows and leaves the view empty.
		rowCount=this.items.size()/DargCustomGroup.columnCount;
		if(this.items.size()%DargCustomGroup.columnCount>0){
			rowCount++;
		}
		LinearLayout.LayoutParams rowLP = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < rowCount; i++) {
			LinearLayout horizontalLayout = new LinearLayout(context);
			horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams columnLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Every cell in the row shares these params, so each cell is exactly columnWidth wide
			// and the columns line up from row to row.
			columnLayoutParams.width=columnWidth;
			for(int j=0;j<DargCustomGroup.columnCount;j++){
				int index=i*DargCustomGroup.columnCount+j;
				boolean isChild=true;
				// Slots past the end of the list occur only in the last row; e.g. 10 items in 4
				// columns leaves indices 10 and 11 as blanks.
				if(index>=this.items.size()){
					isChild=false;
				}
				View  view=View.inflate(context,R.layout.drag_gridview_child_layoutview,null);
				
				if(isChild){
					CheckBox child = (CheckBox) view.findViewById(R.id.gridview_child_name_tv);
					final BusinessFormat obj=this.items.get(index);
					child.setText(obj.getName());
					// The background is tinted gray only when the cell layout supplies one.
					GradientDrawable drawable = (GradientDrawable) child.getBackground();
					if(drawable!=null){
						drawable.setColor(context.getResources().getColor(R.color.gray));//设置颜色值
					}
					child.setOnClickListener(new ChildClickListener(this,obj));
					child.setOnCheckedChangeListener(new ChildCheckedListener(this,view,child,obj));
					horizontalLayout.addView(view,columnLayoutParams);
				}else{
					// Empty placeholder cell to fill the last row
					View  bankView=View.inflate(context,R.layout.drag_gridview_child_bank_layoutview,null);
					horizontalLayout.addView(bankView,columnLayoutParams);
				}
			}
			addView(horizontalLayout,rowLP);
			Log.e("animator",getHeight()+"--"+rowCount*childHeight);
		}
	}
	public void setParentView(LinearLayout parentView){
		this.parentView=parentView;
	}
}
