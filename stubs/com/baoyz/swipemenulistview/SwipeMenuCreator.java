// Stand-in for baoyz SwipeMenuListView's menu creator (see SwipeMenuListView).
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
