// Stand-in for baoyz SwipeMenuListView (no registry serves it): a list whose rows have a menu of
// actions. Here a long press on a row opens the row's menu (from the menu creator) as a list of the
// items' titles; choosing one tells the menu item listener, as a swipe and tap would.
package com.baoyz.swipemenulistview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = -1;

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    private int direction = DIRECTION_LEFT;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                return openMenu(position);
            }
        });
    }

    boolean openMenu(final int position) {
        if (menuCreator == null) {
            return false;
        }
        final SwipeMenu menu = new SwipeMenu(getContext());
        menuCreator.create(menu);
        String[] titles = new String[menu.getMenuItems().size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = menu.getMenuItems().get(i).getTitle();
        }
        new AlertDialog.Builder(getContext()).setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                if (menuItemClickListener != null) {
                    menuItemClickListener.onMenuItemClick(position, menu, index);
                }
            }
        }).show();
        return true;
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public void setSwipeDirection(int direction) {
        this.direction = direction;
    }
}
