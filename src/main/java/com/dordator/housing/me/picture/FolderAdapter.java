/*
 * Shows one row per photo folder in a RecyclerView, from a map of folder name to its images and a
 * separate list of names. onBindViewHolder takes each row's name from the list by position, then
 * looks up that name in the map. Each row shows the name, the folder's first image as a cover, and
 * a mark when its position equals the selected index. Clicks go to an OnFolderClickListener.
 */
package com.dordator.housing.me.picture;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.core.utils.ImageLoader;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.housing.me.R;

import java.util.HashMap;
import java.util.List;

/**
 * 文件夹列表Adapter
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {

    /**
     * Attached only to rows bound while it is non-null; rows bound earlier get no click handler
     * until they are bound again.
     */
    OnFolderClickListener popupClickListener;
    private Context context;
    private HashMap<String, List<ImageEntity>> albums; //文件夹
    private List<String> folderNames; //文件夹名称
    /**
     * Set only in the constructor; no method here changes it, so a new selection needs a new
     * adapter.
     */
    private int selectedIndex;

    public FolderAdapter(Context context, HashMap<String, List<ImageEntity>> albums, List<String> folderNames, int selectedIndex) {
        this.context = context;
        this.albums = albums;
        this.folderNames = folderNames;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.me_item_album_popupwindow, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, final int position) {
        // Row 0 keeps its name unchanged; every other name goes through
        // AddressUtils.removeLastPathSegments with a count of 2 before display.
        if (position == 0) {
            holder.nameView.setText(folderNames.get(position));
        } else {
            holder.nameView.setText(AddressUtils.removeLastPathSegments(folderNames.get(position), 2));
        }
        if (selectedIndex == position) {
            holder.selectedView.setVisibility(View.VISIBLE);
        } else {
            holder.selectedView.setVisibility(View.GONE);
        }
        // 文件夹图片
        ImageLoader.getInstance().loadImage(context, albums.get(folderNames.get(position)).get(0).getImagePath(), holder.imageView);
        if (popupClickListener != null) {
            holder.popLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured when this row was bound, not read again at
                    // click time.
                    popupClickListener.onFolderClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the map but names come from folderNames by position, so folderNames
        // needs at least albums.size() entries. Each name must be a key whose list holds at least
        // one image, since the cover is that list's first entry.
        return albums.size();
    }

    class FolderViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView,selectedView;
        private TextView nameView;
        private LinearLayout popLayout;

        public FolderViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.item_album_pic);
            selectedView = (ImageView) view.findViewById(R.id.item_album_cur);
            nameView = (TextView) view.findViewById(R.id.item_album_file);
            popLayout = (LinearLayout) view.findViewById(R.id.item_album_pop_layout);
        }

    }

    public void setOnFolderClickListener(OnFolderClickListener popupClickListener) {
        this.popupClickListener = popupClickListener;
    }

    public interface OnFolderClickListener {
        void onFolderClick(View view, int position);
    }
}
