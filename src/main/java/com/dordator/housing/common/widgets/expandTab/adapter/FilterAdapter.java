/*
 * Binds filter title rows for a recycler list with one highlighted row, marked by a selected text
 * color and a visible underline.
 */
package com.dordator.housing.common.widgets.expandTab.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.R;

import java.util.List;

public class FilterAdapter extends BaseRecyclerAdapter<ConditionKeyValue> {

  public static final int NO_SELECTION  = -1;

  public static final int FIRST_INDEX    = 0;

  private int selectedPosition = NO_SELECTION;

  public FilterAdapter(List<ConditionKeyValue> dataSource) {
    super(dataSource);
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  /**
   * Sets the highlighted row, NO_SELECTION for none, and redraws every row so the previous
   * highlight is cleared too. Positions are not checked, so an out-of-range value matches no row.
   */
  public void allocateHeaderType(int position) {
    selectedPosition = position;
    notifyDataSetChanged();
  }

  @Override
  public void convert(BaseViewHolder holder, ConditionKeyValue item, int position) {
    TextView tv_name = (TextView) holder.getView(R.id.tv_title);
    View view_line = holder.getView(R.id.v_line);
    tv_name.setText(item.getValue());
    if(selectedPosition ==  position){
      tv_name.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.k_selected_color));
      view_line.setVisibility(View.VISIBLE);
    } else {
      tv_name.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.k_K333333));
      // INVISIBLE rather than GONE keeps the underline's space, so the row height stays the same
      // whether or not the row is selected.
      view_line.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public int getLayoutId(int position) {
    return R.layout.c_expand_tab_item_search_filter;
  }
}
