/*
 * Binds menu rows for an expand tab recycler list, highlighting one row by its background and text
 * color. The constructor turns the given color resource ids into color values once. Unless
 * wrapContent is set, lists of fewer than four items have each row sized so the rows together fill
 * a fixed area height.
 */
package com.dordator.housing.common.widgets.expandTab.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.R;

import java.util.List;

public class MenuAdapter extends BaseRecyclerAdapter<ExpandTabLevelInfo> {

  public static final int DEFAULT_INDEX = 0;
  private int  normalColor;
  private int  selectedColor;

  /**
   * -1 means no row is highlighted until allocateHeaderType is called.
   */
  private int selectedPosition = -1;
  private boolean wrapContent;

  public MenuAdapter(List<ExpandTabLevelInfo> dataSource, int selectedColor, int normalColor, boolean wrapContent) {
    super(dataSource);
    this.selectedColor = ContextCompat.getColor(BaseApplication.getInstance(), selectedColor);
    this.normalColor = ContextCompat.getColor(BaseApplication.getInstance(), normalColor);
    this.wrapContent = wrapContent;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  /**
   * Moves the highlight and redraws all rows so the old one is repainted too.
   */
  public void allocateHeaderType(int position) {
    selectedPosition = position;
    notifyDataSetChanged();
  }

  @Override
  public void convert(BaseViewHolder holder, ExpandTabLevelInfo item, int position) {
    RelativeLayout rootLayout = (RelativeLayout) holder.getView(R.id.rl_root);
    TextView tv_name = (TextView) holder.getView(R.id.tv_name);
    tv_name.setText(item.getName());
    if(selectedPosition ==  position){
      rootLayout.setBackgroundColor(selectedColor);
      tv_name.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.k_selected_color));
    } else {
      rootLayout.setBackgroundColor(normalColor);
      tv_name.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.k_black_dark));
    }

    // With fewer than four items, split the area height evenly among the rows
    if(!wrapContent && data.size() < 4){
      // The cast applies to the dimension before dividing, so this is integer division: an area of
      // 301 px over 3 items gives 100 px per row, dropping the remainder.
      int height = (int) BaseApplication.getInstance()
          .getResources()
          .getDimension(R.dimen.k_expand_tab_eara_height) / data.size();
      rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
    }
  }

  @Override
  public int getLayoutId(int position) {
    return R.layout.c_expand_tab_item_common_menu;
  }
}
