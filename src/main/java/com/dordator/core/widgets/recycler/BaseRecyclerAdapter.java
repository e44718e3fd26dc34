/*
 * Base adapter that places optional header views, then the data list, then optional footer views
 * in one position range. getItemViewType gives each header or footer position the type position
 * plus baseItemType and records it. createHolder turns such a type back into the stored view. Any
 * other type is inflated from getLayoutId and filled by the subclass's convert, which receives a
 * data index with headers excluded. BaseViewHolder reads the click and long-click listeners kept
 * here when it builds data rows.
 */
package com.dordator.core.widgets.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    /**
     * Stored as given, not copied, so clearItems empties the caller's list.
     */
    protected List<T> data;

    private OnPositionClickListener positionClickListener;

    private OnItemClickListener itemClickListener;

    private OnItemLongClickListener itemLongClickListener;

    private ArrayList<View> headers = new ArrayList<>();
    private ArrayList<View> footers = new ArrayList<>();
    /**
     * Types handed out for header and footer positions; createHolder uses them to tell headers and
     * footers from data rows.
     */
    private ArrayList<Integer> headerTypes = new ArrayList<>();
    private ArrayList<Integer> footerTypes = new ArrayList<>();

    // offset added to positions to build header and footer view types
    private int baseItemType = 29175;

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    public void clearItems() {
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers, 5 data items and 1 footer, positions 0–1 are headers, positions 2–6 are
        // data (indices 0–4) and position 7 is the footer.
        if (headers.size() > 0 && position < headers.size()) {
            return allocateHeaderType(position);
        } else if (footers.size() > 0 && position > getDataCount() - 1 + headers.size()) {
            return allocateFooterType(position);
        }

        int dataPos = headers.size() > 0 ?
                position - headers.size() : position;

        return getDataItemType(dataPos);
    }

    private int allocateHeaderType(int i) {
        headerTypes.add(i + baseItemType);
        return i + baseItemType;
    }

    /**
     * A header's type minus the offset is its position, which is also its index in headers.
     */
    private int findHeaderIndex(int viewType) {
        if (headerTypes.contains(viewType)) {
            return viewType - baseItemType;
        }
        return -1;
    }

    private int allocateFooterType(int i) {
        footerTypes.add(i + baseItemType);
        return i + baseItemType;
    }

    private int findFooterIndex(int viewType) {
        if (footerTypes.contains(viewType)) {
            return viewType - baseItemType;
        }
        return -1;
    }

    /**
     * Every data row is type 1 unless overridden. Values returned here must not equal a header or
     * footer type, because createHolder checks those first.
     */
    protected int getDataItemType(int position) {
        return 1;
    }

    public abstract void convert(BaseViewHolder holder, T item, int position);

    public abstract int getLayoutId(int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public int getDataCount() {
        return data != null ? data.size() : 0;
    }

    private void bindDataItem(BaseViewHolder holder, int position) {
        convert(holder, data.get(position), position);
    }

    private BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder(v, this);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        int index = findHeaderIndex(viewType);
        if (index != -1) {
            // Header and footer holders use the constructor without an adapter, so no click
            // listeners are attached to them.
            holder = new HeaderViewHolder(headers.get(index));
        } else if ((index = findFooterIndex(viewType)) != -1) {
            // A footer's type minus the offset is its absolute position, so the data and header
            // counts are subtracted. In the example above, position 7 gives index 7 - 5 - 2 = 0.
            index = index - getDataCount() - headers.size();
            holder = new FooterViewHolder(footers.get(index));
        } else {
            holder = inflateViewHolder(parent, viewType);
        }

        return holder;
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        // Header and footer rows are fixed views and are never bound; only data rows reach
        // convert, with the header count removed.
        if (footers.size() > 0 && position > getDataCount() - 1 + headers.size()) {
            return;
        }

        if (headers.size() > 0) {
            if (position >= headers.size()) {
                bindDataItem(holder, position - headers.size());
            }
        } else {
            bindDataItem(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Every branch equals the data count plus the header count plus the footer count, since an
        // empty list adds 0.
        if (headers.size() > 0 && footers.size() > 0) {
            return getDataCount() + headers.size() + footers.size();
        } else if (headers.size() > 0) {
            return getDataCount() + headers.size();
        } else if (footers.size() > 0) {
            return getDataCount() + footers.size();
        }

        return getDataCount();
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * 数据内容改变后刷新整个列表
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * No change is notified here; the list shows the new header only after a later notify, such as
     * notifyDataChanged.
     */
    public void addHeaderView(View headerView) {
        headers.add(headerView);
    }

    public void addFooterView(View footerView) {
        footers.add(footerView);
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    public void removeAllHeaders() {
        this.headers.clear();
        // The recorded types are dropped along with the views, so createHolder no longer maps old
        // header types to removed views.
        this.headerTypes.clear();
        notifyDataSetChanged();
    }

    class HeaderViewHolder extends BaseViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    class FooterViewHolder extends BaseViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnPositionClickListener(OnPositionClickListener listener) {
        this.positionClickListener = listener;
    }

    protected OnPositionClickListener getPositionClickListener() {
        return positionClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    protected OnItemLongClickListener getItemLongClickListener() {
        return itemLongClickListener;
    }

    public interface OnPositionClickListener {
        public void onPositionClick(int position);
    }

    /**
     * Reports the position fixed at construction, not the holder's current one, and always
     * consumes the long click.
     */
    public class ItemLongClickListener implements View.OnLongClickListener {

        private int position;

        public ItemLongClickListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(v, position);
            }
            return true;
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * As with ItemLongClickListener, the position is fixed when this object is built; nothing
     * happens if no item click listener is set.
     */
    public class ItemClickListener implements View.OnClickListener {

        private int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }
    }


    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
