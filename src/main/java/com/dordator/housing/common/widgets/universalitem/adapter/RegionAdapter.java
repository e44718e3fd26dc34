/*
 * Binds ExpandTabLevelInfo items to rows from one layout, each showing the item's name and a
 * delete icon whose click listener is built with the row's position.
 */
package com.dordator.housing.common.widgets.universalitem.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.R;

/**
 * 区域选择适配器
 *
 */
public class RegionAdapter extends BaseRecyclerAdapter<ExpandTabLevelInfo> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, ExpandTabLevelInfo model, int position) {


        TextView nameTextView = (TextView) baseViewHolder.getView(R.id.tv_select_region);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_select_region_delete);
        nameTextView.setText(model.getName());
        // A new listener is made on every bind and replaces the one a recycled view carried.
        imageView.setOnClickListener(new ItemClickListener(position));

    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.c_item_select_region;
    }
}
