/*
 * Binds RecommendSpaceInfo items into the same space-search row layout as the other space
 * adapters. It fills the head image, name, district, area, subway and price, and hides the logo
 * block and fidelity tag. The divider view named halving is shown under every row except the last.
 */
package com.dordator.housing.home.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.widgets.RoundRectImageView;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.home.R;
import com.dordator.modelc.api.home.pojo.RecommendSpaceInfo;
import com.dordator.modelc.prefs.ImageUrls;

import java.util.List;

public class RecommendSpaceAdapter extends BaseRecyclerAdapter<RecommendSpaceInfo> {

    public RecommendSpaceAdapter(List<RecommendSpaceInfo> datas) {
        super(datas);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_item_space_search;
    }

    @Override
    public void convert(BaseViewHolder holder, RecommendSpaceInfo datas, int position) {

        LinearLayout ll_tag = (LinearLayout) holder.getView(R.id.ll_tag);
        LinearLayout ll_tag_united_office = (LinearLayout) holder.getView(R.id.ll_tag_united_office);
        LinearLayout ll_logo_layout = (LinearLayout) holder.getView(R.id.iv_space_search_logo_layout);
        RoundRectImageView iv_space_search_logo = (RoundRectImageView) holder.getView(R.id.iv_space_search_logo);
        TextView tv_space_search_fidelity = (TextView) holder.getView(R.id.tv_space_search_fidelity);
        TextView tv_district_united_office = (TextView) holder.getView(R.id.tv_district_united_office);
        TextView tv_feature1 = (TextView) holder.getView(R.id.tv_feature1);
        TextView tv_feature2 = (TextView) holder.getView(R.id.tv_feature2);
        TextView tv_feature3 = (TextView) holder.getView(R.id.tv_feature3);
        TextView tvName = (TextView) holder.getView(R.id.tv_space_search_name);
        TextView tvSubway = (TextView) holder.getView(R.id.tv_space_search_subway);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_space_search_price);
        TextView tvUnit = (TextView) holder.getView(R.id.tv_space_search_unit);
        View halving = holder.getView(R.id.halving);
        RoundRectImageView ivHead = (RoundRectImageView) holder.getView(R.id.iv_space_search_head);
        ImageView ivLabel = (ImageView) holder.getView(R.id.iv_space_search_label);
        TextView tvDistrict = (TextView) holder.getView(R.id.tv_district);
        TextView tvAreaRange = (TextView) holder.getView(R.id.tv_area_range);

        ll_logo_layout.setVisibility(View.GONE);

        // The head image path goes through ImageUrls.getFullUrl, and the head placeholder is
        // passed to the loader.
        ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), ImageUrls.getFullUrl(datas.getHeadImage()), ivHead, ImageLoader.PLACEHOLDER_HEAD);

        tvName.setText(datas.getName());
        // Color, normal typeface and fake bold are set on every bind, so the name's style depends
        // neither on the layout's defaults nor on an earlier binding of the recycled view.
        tvName.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.c_K333333));
        tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvName.getPaint().setFakeBoldText(false);
        // getRegion must return non-null, since both the district and the block name are read from
        // it without a check. The two are joined with a hyphen, so district A and block B give
        // "A-B".
        tvDistrict.setText(datas.getRegion().getDistrictName() + "-" + datas.getRegion().getBlockName());
        // Area and unit are joined with no separator, so "120" and "m²" give "120m²".
        tvAreaRange.setText(datas.getArea() + datas.getAreaUnit());
        tv_space_search_fidelity.setVisibility(View.GONE);
        tvSubway.setText(datas.getSubway());
        tvPrice.setText(datas.getPrice());
        tvUnit.setText(datas.getPriceUnit());

        // no divider below the last item
        if (position == getDataCount() - 1) {
            halving.setVisibility(View.GONE);
        } else {
            halving.setVisibility(View.VISIBLE);
        }

    }
}
