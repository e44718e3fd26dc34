/*
 * Pop-up over the picker that lists the given folders; each row shows a check mark on the selected
 * folder, the folder's name and its picture count. A tap clears the selected flag on every folder,
 * sets it on the tapped one and passes that folder to the listener given to
 * setOnDirSelectedListener. The list it fills is the first ListView found by a depth-first search
 * of the content view.
 */
package com.selectimgs.popup;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selectimgs.model.ImageFolder;

import java.util.List;

/**
 * The list of picture folders, popped up over the picker: each row names a folder and how many
 * pictures it holds, the shown one marked; a tap chooses it.
 */
public class DirPopupWindow extends PopupWindow {
    private OnDirSelectedListener listener;

    /** The content view holds the list (the first ListView in it). */
    public DirPopupWindow(int height, final List<ImageFolder> dirs, View contentView) {
        // focusable true lets the pop-up take touches and the back key while it is shown.
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        // A background is set together with setOutsideTouchable, because PopupWindow needs one for
        // a touch outside to dismiss it on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setOutsideTouchable(true);
        // findList returns null when the content view has no ListView, and setAdapter would then
        // throw NullPointerException.
        ListView list = findList(contentView);
        list.setAdapter(new ArrayAdapter<ImageFolder>(contentView.getContext(), android.R.layout.simple_list_item_1, dirs) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                ImageFolder folder = dirs.get(position);
                // A selected folder "Camera" with 12 pictures shows as "✓ Camera (12张)".
                row.setText((folder.isSelected() ? "✓ " : "") + folder.getName() + " (" + folder.getCount() + "张)");
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (ImageFolder folder : dirs) {
                    folder.setSelected(false);
                }
                dirs.get(position).setSelected(true);
                // If no listener has been set yet, a tap only changes the selected flags.
                if (listener != null) {
                    listener.onDirSelected(dirs.get(position));
                }
            }
        });
    }

    public void setOnDirSelectedListener(OnDirSelectedListener listener) {
        this.listener = listener;
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // The loop below descends only into ListView or ViewGroup children, so this cast holds
        // below the top level; the search stops at the first ListView in child order.
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ListView || group.getChildAt(i) instanceof ViewGroup) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // null when this subtree has no ListView, which lets the caller go on to the next sibling.
        return null;
    }
}
