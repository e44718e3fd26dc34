// Stand-in for baoyz SwipeMenuListView's menu item (see SwipeMenuListView): its title is what the
// menu shows; background and width are kept.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    private String title;
    private Drawable background;
    private int width;

    public SwipeMenuItem(Context context) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
