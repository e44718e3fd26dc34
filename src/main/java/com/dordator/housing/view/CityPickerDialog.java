/*
 * show() builds a new GridView inside a focusable PopupWindow each time it runs, filled from the
 * current item array through a simple ArrayAdapter. The setters return the dialog for chaining,
 * and create() only returns it. A tap on a row goes to onItemClick, which tells the item-select
 * listener and then the menu listener, each only if set, and then closes the popup. popupWindow
 * holds only the latest popup, so dismiss() reaches only that one.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.dordator.housing.R;

/**
 * A drop-down of names (cities or types) under the view that opened it, in as many columns as
 * show() is given; a tap reports the row and closes it.
 */
public class CityPickerDialog implements AdapterView.OnItemClickListener {
    private final Context context;
    /**
     * Starts as an empty array, so show() before setItems gives an empty grid rather than handing
     * the adapter a null array.
     */
    private String[] items = new String[0];
    private OnItemSelectListener itemSelectListener;
    private MenuItemListener menuItemListener;
    private PopupWindow popupWindow;

    public interface OnItemSelectListener {
        void onItemSelect(CityPickerDialog dialog, View view, int position);
    }

    public CityPickerDialog(Context context) {
        this.context = context;
    }

    public CityPickerDialog setItems(String[] items) {
        this.items = items;
        return this;
    }

    public CityPickerDialog setTypes(String[] types) {
        return setItems(types);
    }

    public CityPickerDialog setOnItemSelectListener(OnItemSelectListener listener) {
        this.itemSelectListener = listener;
        return this;
    }

    public CityPickerDialog setMenuItemListener(MenuItemListener listener) {
        this.menuItemListener = listener;
        return this;
    }

    public CityPickerDialog create() {
        return this;
    }

    public void showAsDropDown(View anchor) {
        // A single column gives a plain list with one item per row.
        show(anchor, 1);
    }

    public void show(View anchor, int columns) {
        GridView grid = new GridView(context);
        grid.setNumColumns(columns);
        grid.setBackgroundColor(context.getResources().getColor(R.color.old_popup_bg));
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        grid.setOnItemClickListener(this);
        popupWindow = new PopupWindow(grid, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With a background set and the window focusable, a touch outside the popup or the back
        // key closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        // Covers a dismiss before any show(), when popupWindow is still null, and a second dismiss
        // after the popup has closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelect(this, view, position);
        }
        if (menuItemListener != null) {
            menuItemListener.onMenuItemClick(position);
        }
        // Both listeners run before the popup closes.
        dismiss();
    }
}
