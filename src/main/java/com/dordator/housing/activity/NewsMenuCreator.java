/*
 * Builds each message row's swipe menu with a single delete item, whose width the list activity
 * supplies.
 */
package com.dordator.housing.activity;

import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

/**
 * Each message row's menu: delete.
 */
class NewsMenuCreator implements SwipeMenuCreator {
    private final NewsListActivity activity;

    public NewsMenuCreator(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
        // The colour is ARGB with full alpha, so the background is opaque red.
        deleteItem.setBackground(new ColorDrawable(0xFFE0554B));
        deleteItem.setWidth(activity.getMenuItemWidth());
        deleteItem.setTitle("删除");
        // As the only item, delete is at index 0 in the menu's click callback.
        menu.addMenuItem(deleteItem);
    }
}
