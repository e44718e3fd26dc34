/*
 * Backs a ListView of ConditionKeyValue rows with a single-choice highlight. getView tags each row
 * label with its position, and the shared row click listener reads that tag back, moves the
 * highlight and then tells the OnItemClickListener. selectedPosition is the only selection state,
 * with NO_SELECTION meaning none. Each change made through setSelectedPosition or clearSelection
 * redraws the list through notifyDataSetChanged.
 */
package com.dordator.housing.common.widgets.expandTab.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.housing.R;

import java.util.List;

public class ExpandItemAdapter extends ArrayAdapter<ConditionKeyValue> {
    /**
     * Value meaning no row is highlighted. It passes the bounds check in setSelectedPosition
     * because it is below any list size.
     */
    public static final int NO_SELECTION = -1;

    private Context                   context;
    private int                       selectedPosition;
    private List<ConditionKeyValue>   items;
    private String                    unlimitedLabel;
    private int layoutResId;
    private float                     textSize;
    private int                       padLeft;
    private int                       padTop;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener rowClickListener;


    public ExpandItemAdapter(Context context, int resource, List<ConditionKeyValue> items) {
        super(context, resource, items);
        this.selectedPosition = NO_SELECTION;
        this.context = context;
        this.unlimitedLabel = context.getString(R.string.c_unlimited);
        this.layoutResId = resource;
        this.items = items;
        // One listener instance is shared by every row. It expects the clicked view's tag to be
        // the ViewHolder, which holds when the R.id.layout view is the inflated row root, since
        // getView tags convertView.
        rowClickListener = new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            ViewHolder holder     = (ViewHolder) v.getTag();
            selectedPosition = (Integer) (holder.label.getTag());
            setSelectedPosition(selectedPosition);
            if (itemClickListener != null) {
              itemClickListener.onItemClick(v, selectedPosition);
            }
          }
        };
    }

    /**
     * Only the upper bound is checked: a position at or past items.size() is ignored, while
     * negative values such as NO_SELECTION are accepted. With 3 items, 3 is dropped and -1 clears
     * the highlight.
     */
    public void setSelectedPosition(int position) {
        if (items != null && position < items.size()) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

  public void clearSelection() {
    selectedPosition = NO_SELECTION;
    notifyDataSetChanged();
  }

    /**
     * Size in sp used by getView. It stays 0 until set, so callers set it before rows are drawn.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setPadding(int left, int top) {
        this.padLeft = left;
        this.padTop = top;
    }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      holder = new ViewHolder();
      convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
      holder.container = (RelativeLayout) convertView.findViewById(R.id.layout);
      holder.label = (TextView) convertView.findViewById(R.id.tv_name);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    // The position tag is rewritten on every bind because recycled rows move to new positions.
    holder.label.setTag(position);
    String room = "";
    if (items != null && position < items.size()) {
      room = items.get(position).getValue();
    }

    // Any value containing the unlimited label is shown as just that label, so extra text around
    // it is dropped.
    if (room.contains(unlimitedLabel)) {
      holder.label.setText(this.unlimitedLabel);
    } else {
      holder.label.setText(room);
    }
    holder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

    if (selectedPosition == position) {
      holder.label.setTextColor(ContextCompat.getColor(context, R.color.c_selected_color));
    } else {
      holder.label.setTextColor(ContextCompat.getColor(context, R.color.c_blacc_dark));
    }

    holder.container.setOnClickListener(rowClickListener);

    return convertView;
  }

  class ViewHolder {
    RelativeLayout container;
    TextView label;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  public interface OnItemClickListener {

    void onItemClick(View v, int position);
  }


}
