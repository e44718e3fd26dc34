/*
 * startDrag records the dragged position, and the next ACTION_UP over a cell moves that item there
 * and shifts the items in between. It then copies the new order into the edit list and refreshes
 * the adapter. cancelEdit drops a pending drag. items is the list the ArrayAdapter shows, so
 * notifyDataSetChanged makes the move visible.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.dordator.housing.data.GridItem;

import java.util.ArrayList;

/**
 * 可拖动排序的网格：startDrag之后，手指抬起处的格子换成被拖的那一项（编辑列表随之更新）
 */
public class DargCustomBehindView extends GridView {

	private final DargCustomGroup parentView;
	private ArrayList<GridItem> items = new ArrayList<>();
	private ArrayList<GridItem> editList = new ArrayList<>();
	private View deletAnimView;
	private int dragPosition = INVALID_POSITION;

	public DargCustomBehindView(Context context, DargCustomGroup parentView) {
		super(context);
		this.parentView = parentView;
	}

	public void setItems(ArrayList<GridItem> items) {
		this.items = items;
		setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
	}

	public void setEditItems(ArrayList<GridItem> editList) {
		this.editList = editList;
	}

	public ArrayList<GridItem> getEditList() {
		return editList;
	}

	public void setDeletAnimView(View deletAnimView) {
		this.deletAnimView = deletAnimView;
	}

	public void startDrag(int dragPosition, MotionEvent ev) {
		this.dragPosition = dragPosition;
	}

	public void cancelEdit() {
		dragPosition = INVALID_POSITION;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragPosition != INVALID_POSITION && ev.getAction() == MotionEvent.ACTION_UP) {
			int drop = pointToPosition((int) ev.getX(), (int) ev.getY());
			if (drop != INVALID_POSITION && drop != dragPosition) {
				// Removal comes before insertion. Dragging position 0 onto 3 turns A,B,C,D,E into
				// B,C,D,A,E.
				items.add(drop, items.remove(dragPosition));
				// editList is refilled in place, so a caller holding the list from getEditList
				// sees the new order.
				editList.clear();
				editList.addAll(items);
				((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
			}
			// Any up event ends the drag and is consumed, including one outside every cell or on
			// the starting cell.
			dragPosition = INVALID_POSITION;
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
