/*
 * Fills a grid with square thumbnail cells for the file names of one directory, and a tap on a
 * cell toggles whether that picture is chosen. Each choice is kept twice: as a path in the static
 * selectedImages list, which drives the dimming and check mark, and as an ImageBean in
 * SelectedImageStore.selectedList, which the limit check counts. After each change the grid
 * redraws, and if AlbumActivity.instanceHandler is set it is sent message 0.
 */
package com.selectimgs.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.activity.AlbumActivity;
import com.selectimgs.model.ImageBean;
import com.selectimgs.utils.ImageLoader;
import com.selectimgs.utils.SelectedImageStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one folder in the picker's grid; a tap chooses a picture or un-chooses it, up to
 * the most that may be chosen, and tells the picker screen (its instanceHandler) of the change.
 */
public class ImageGridAdapter extends BaseAdapter {
    /** the paths chosen, across folders */
    public static List<String> selectedImages = new ArrayList<String>();

    private final Context context;
    private final List<String> names;
    private final String dir;
    /**
     * Limit on the size of selectedList; the default is 8 and setMaxNum changes it.
     */
    private int maxNum = 8;

    public ImageGridAdapter(Context context, List<String> names, String dir) {
        this.context = context;
        this.names = names;
        this.dir = dir;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is taken to be a FrameLayout built below, with the image as child 0 and
        // the check mark as child 1.
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(context);
            // One third of the grid's width, so three cells fit in a row; before layout the
            // parent's width is 0, so a fixed 240 px is used instead.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 240;
            cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView mark = new TextView(context);
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(0xFFE8453C);
            mark.setText("✓");
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        }
        // Joins dir and the name, so "/sdcard/DCIM" and "a.jpg" give "/sdcard/DCIM/a.jpg"; this
        // string is the key in both selection lists and in the loader's cache.
        final String path = dir + File.separator + names.get(position);
        ImageView image = (ImageView) cell.getChildAt(0);
        final View mark = cell.getChildAt(1);
        // Runs on every bind, recycled cells included, because the loader tags the view with the
        // path and drops a late result for the cell's previous picture.
        ImageLoader.getInstance().loadImage(path, image, 240);
        // A half-transparent black filter dims a chosen picture, and 0 clears a filter left over
        // on a recycled cell.
        image.setColorFilter(selectedImages.contains(path) ? 0x77000000 : 0);
        mark.setVisibility(selectedImages.contains(path) ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind so that a recycled cell toggles the path it now
        // shows.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(path);
            }
        });
        return cell;
    }

    private void toggle(String path) {
        if (selectedImages.contains(path)) {
            selectedImages.remove(path);
            // Loops over a copy because removing from the list being iterated would throw
            // ConcurrentModificationException; every bean with that path is removed.
            for (ImageBean bean : new ArrayList<ImageBean>(SelectedImageStore.selectedList)) {
                if (path.equals(bean.path)) {
                    SelectedImageStore.selectedList.remove(bean);
                }
            }
        } else if (SelectedImageStore.selectedList.size() >= maxNum) {
            // The limit counts selectedList, so it and selectedImages must stay in step; with
            // maxNum 8 and 8 chosen, a ninth tap only shows this toast and returns without a
            // redraw or message.
            Toast.makeText(context, "最多选择" + maxNum + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selectedImages.add(path);
            ImageBean bean = new ImageBean();
            bean.path = path;
            SelectedImageStore.selectedList.add(bean);
        }
        // Redraws so the check marks and dimming match the changed selection.
        notifyDataSetChanged();
        if (AlbumActivity.instanceHandler != null) {
            AlbumActivity.instanceHandler.sendEmptyMessage(0);
        }
    }
}
