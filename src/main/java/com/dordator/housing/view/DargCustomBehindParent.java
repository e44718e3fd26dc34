package com.dordator.housing.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.dordator.housing.data.GridItem;

import java.util.ArrayList;

/**
 * Layout that owns a single DargCustomBehindView filling its width. It passes item data, edit
 * data, drag starts, touch events and edit cancellation straight through to that child and returns
 * the child's edit list. The child is set up with spacing of 1 in both directions, a transparent
 * selector, and this layout as its delete-animation view.
 */
public class DargCustomBehindParent extends RelativeLayout {

    private Context context;
    private DargCustomBehindView behindView;

    public DargCustomBehindParent(Context context, DargCustomGroup parentView) {
        super(context);
        this.context = context;
        behindView = new DargCustomBehindView(context, parentView);
        behindView.setHorizontalSpacing(1);
        behindView.setVerticalSpacing(1);
        // ColorDrawable(0) is fully transparent, so no selection highlight is drawn.
        behindView.setSelector(new ColorDrawable(0));
        addView(behindView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        behindView.setDeletAnimView(this);
    }

    /**
     * set data
     *
     * @param mchannelLst
     */
    public final void setItems(ArrayList<GridItem> mchannelLst) {
        behindView.setItems(mchannelLst);
    }

    /***
     * 设置编辑数据
     *
     * @param editList
     */
    public final void setEditItems(ArrayList<GridItem> editList) {
        behindView.setEditItems(editList);
    }

    public final void startDrag(int dragPosition, MotionEvent ev) {
        behindView.startDrag(dragPosition, ev);
    }

    public ArrayList<GridItem> getEditList() {
        return behindView.getEditList();
    }

    public final void forwardTouchEvent(MotionEvent ev) {
        // Events go through the child's own dispatchTouchEvent, so its normal touch handling runs
        // on events captured by another view.
        behindView.dispatchTouchEvent(ev);
    }

    public final void cancelEdit() {
        behindView.cancelEdit();
    }
}
