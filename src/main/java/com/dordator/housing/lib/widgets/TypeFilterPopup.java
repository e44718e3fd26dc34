/*
 * PopupWindow subclass that lists type names as tappable rows below an anchor. setItems rebuilds
 * the rows, and show resets the selected flag before dropping the popup down. The single dismiss
 * listener calls onCancel only when the dismissal did not come from a row tap. Focus and outside
 * touch are on by default, and setCancelable switches both together.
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
 * 房源类型下拉选择框：在锚点下方列出类型名称，选中一项回调 onItemSelected(序号)，
 * 未选择就关闭时回调 onCancel。setCancelable(false) 时点击外部不关闭。
 */
public class TypeFilterPopup extends PopupWindow {

    private final Context context;
    private final LinearLayout content;
    private TypeSelectListener listener;
    /**
     * Reset by show and set by a row tap before dismissing. The dismiss listener reads it to tell
     * a selection from a cancel.
     */
    private boolean selected;

    public interface TypeSelectListener {
        void onItemSelected(int index);

        void onCancel();
    }

    public TypeFilterPopup(Context context) {
        super(context);
        this.context = context;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        setContentView(content);
        setWidth(dp(120));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set alongside outside-touch dismissal, which PopupWindow on
        // older platform versions requires.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!selected && listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public TypeFilterPopup setItems(List<TypeItem> items) {
        // Old rows are removed so repeated calls replace the list. Each row's index equals its
        // list position, and an empty list shows no rows.
        content.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(items.get(i).getName());
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setTextColor(Color.parseColor("#333333"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marked selected before dismiss so the dismiss listener skips onCancel.
                    // onItemSelected follows.
                    selected = true;
                    dismiss();
                    if (listener != null) {
                        listener.onItemSelected(index);
                    }
                }
            });
            content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        }
        return this;
    }

    public TypeFilterPopup setListener(TypeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public TypeFilterPopup setCancelable(boolean cancelable) {
        // With false, the popup is neither outside-touchable nor focusable, so touches outside do
        // not close it.
        setOutsideTouchable(cancelable);
        setFocusable(cancelable);
        return this;
    }

    public void show(View anchor, int xOffset, int yOffset) {
        // Cleared so that a selection in an earlier showing does not suppress onCancel for this
        // one.
        selected = false;
        showAsDropDown(anchor, xOffset, yOffset);
    }

    private int dp(int value) {
        // Example: the 120dp width at density 3.0 is 360 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
