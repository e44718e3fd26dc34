/*
 * Holds one RecyclerView row, caches its child views by id and offers chainable setters for text
 * and images. When built with an adapter, it attaches the adapter's click and long-click listeners
 * to the whole row.
 */
package com.dordator.core.widgets.recycler;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordator.core.helpers.ViewListeners;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to its child view; an entry is filled on the first request for that id.
     */
    private final SparseArray<View> views = new SparseArray<View>();
    private final View itemView;

    protected BaseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    /**
     * The adapter's listeners are checked only once, here, so a listener set after this holder
     * exists is not attached to it. The listener actually called at click time is read fresh from
     * the adapter.
     */
    public <T> BaseViewHolder(final View itemView, final BaseRecyclerAdapter<T> adapter) {
        super(itemView);
        this.itemView = itemView;
        // positions handed to the listeners do not count the header views
        if (adapter.getPositionClickListener() != null) {
            ViewListeners.setOnClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time and has the header count removed, so it
                    // matches the data index passed to convert.
                    adapter.getPositionClickListener().onPositionClick(getAdapterPosition() - adapter.getHeaderCount());
                }
            });
        }
        if (adapter.getItemLongClickListener() != null) {
            ViewListeners.setOnLongClickListener(itemView, new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    adapter.getItemLongClickListener().onItemLongClick(v, getAdapterPosition() - adapter.getHeaderCount());
                    return true;
                }
            });
        }
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // On a miss the row is searched once and the result stored; if the id is absent, the
        // stored null causes a new search next time.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the caller uses the result.
        return (T) view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, String value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public BaseViewHolder setImage(int viewId, Bitmap image) {
        ImageView view = getView(viewId);
        view.setImageBitmap(image);
        return this;
    }
}
