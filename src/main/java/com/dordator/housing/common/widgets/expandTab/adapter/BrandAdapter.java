/*
 * Binds brand filter rows for a recycler list. Each row shows either a default text label or a
 * rounded brand image loaded from a URL built from the item's value.
 */
package com.dordator.housing.common.widgets.expandTab.adapter;

import android.view.View;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.widgets.RoundRectImageView;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.R;
import com.dordator.modelc.prefs.ImageUrls;

import java.util.List;

public class BrandAdapter extends BaseRecyclerAdapter<ConditionKeyValue> {

  public BrandAdapter(List<ConditionKeyValue> dataSource) {
    super(dataSource);
  }

  @Override
  public void convert(BaseViewHolder holder, ConditionKeyValue item, int position) {
    TextView defaultBrandTv = (TextView) holder.getView(R.id.tv_default_brand);
    RoundRectImageView brandIv  = (RoundRectImageView) holder.getView(R.id.iv_brand);

    // Key "0" marks the default entry, which shows text and hides the image. getKey must not be
    // null here, since equals is called on it.
    if (item.getKey().equals("0")) {
      defaultBrandTv.setVisibility(View.VISIBLE);
      brandIv.setVisibility(View.GONE);

    } else {
      defaultBrandTv.setVisibility(View.GONE);
      // Corner radius is read from a dimension resource in pixels and truncated to int.
      brandIv.setRadius((int) BaseApplication
          .getInstance()
          .getResources()
          .getDimension(R.dimen.x6));
      brandIv.setVisibility(View.VISIBLE);
      ImageLoader.getInstance().displayImage(BaseApplication.getInstance(), ImageUrls.getImageUrl(item.getValue()),
                         brandIv, ImageLoader.DEFAULT_OPTIONS);
    }
  }

  @Override
  public int getLayoutId(int position) {
    return R.layout.c_expand_tab_item_brand;
  }
}
