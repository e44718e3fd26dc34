/*
 * Holds a PopupWindow rather than extending it and exposes only data, listener, focus, show and
 * dismiss. setData rebuilds one row per type, and show resets the selected flag before dropping
 * the popup below the anchor. One dismiss listener covers row taps, outside touches and dismiss(),
 * and it calls onCancel only when no row was tapped. Focus is never set by the constructor, so it
 * stays at PopupWindow's default (off) until setFocusable is called.
 */
package com.dordator.housing.lib.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dordator.modelc.api.home.pojo.TypeItem;

import java.util.List;

/**
 * 搜索页的类型下拉框：在锚点下方列出类型名称，选中一项回调 onTypeSelected(位置)，
 * 未选择就关闭时回调 onCancel。setFocusable(false) 时输入框保持焦点。
 */
public class TypePopup {

    private final Context context;
    private final PopupWindow popupWindow;
    private final LinearLayout content;
    private TypeSelectListener listener;
    /**
     * Reset by show and set by a row tap before dismissing. It tells the dismiss listener whether
     * to report a cancel.
     */
    private boolean selected;

    public interface TypeSelectListener {
        void onTypeSelected(int position);

        void onCancel();
    }

    public TypePopup(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        popupWindow.setContentView(content);
        popupWindow.setWidth(dp(100));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside-touch dismissal, so touches outside
        // close the popup and count as a cancel.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!selected && listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public TypePopup setData(List<TypeItem> types) {
        // Old rows are removed so repeated calls replace the list. Each row's position equals its
        // index in types.
        content.removeAllViews();
        for (int i = 0; i < types.size(); i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(types.get(i).getName());
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setTextColor(Color.parseColor("#333333"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marked selected before dismissing, so the dismiss listener does not call
                    // onCancel. onTypeSelected follows.
                    selected = true;
                    popupWindow.dismiss();
                    if (listener != null) {
                        listener.onTypeSelected(position);
                    }
                }
            });
            // Each row is 40dp high inside a 100dp-wide popup.
            content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
        }
        return this;
    }

    public TypePopup setListener(TypeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public TypePopup setFocusable(boolean focusable) {
        // With true, the popup takes key input and focus. Left off, the input field under it keeps
        // focus.
        popupWindow.setFocusable(focusable);
        return this;
    }

    public void show(View anchor, int xOffset, int yOffset) {
        // Cleared so that a selection in an earlier showing does not hide a cancel in this one.
        selected = false;
        popupWindow.showAsDropDown(anchor, xOffset, yOffset);
    }

    public void dismiss() {
        // Dismissing from outside without a row tap goes through the same listener and reports
        // onCancel.
        popupWindow.dismiss();
    }

    private int dp(int value) {
        // Converts dp to pixels with the display density and truncates. Example: 40dp at density
        // 1.5 gives 60.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
