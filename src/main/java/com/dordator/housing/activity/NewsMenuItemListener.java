package com.dordator.housing.activity;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * Delete in a message's menu deletes that message on the server; its row goes when the reply
 * comes.
 */
class NewsMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener {
    private final NewsListActivity activity;

    public NewsMenuItemListener(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        activity.deletePosition = position;
        activity.deleteNews(activity.newsItems.get(position).id);
        return false;
    }
}
