/*
 * Binds ProjectInfo items into the shared space-search row. displayMode, set through
 * allocateHeaderType, selects one of three layouts: mode 4 shows a logo and comma-separated
 * feature tags, MODE_PROJECT_LIST shows a subway distance line and an area range, and modes 12 and
 * 15 show a single area. In the latter two layouts, searchParameter chooses between unit price and
 * total price. Name, fidelity tag, district, label and head image are filled for every mode after
 * the switch.
 */
package com.dordator.housing.home.adapter;

import android.text.TextUtils;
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
import com.dordator.modelc.api.home.pojo.ProjectInfo;
import com.dordator.modelc.api.home.pojo.SearchApiParameter;
import com.dordator.modelc.prefs.ImageUrls;

import java.util.List;

public class ProjectAdapter extends BaseRecyclerAdapter<ProjectInfo> {

    /**
     * Read on every bind, so it must be set before the list binds. Any value other than 1, 4, 12
     * or 15 skips the switch and leaves the price, subway and tag views unset.
     */
    private int displayMode;
    /**
     * Must be set before binding in modes 1, 12 or 15, because those branches call getPriceType on
     * it and a null parameter throws NullPointerException.
     */
    private SearchApiParameter searchParameter;
    /**
     * MODE_PROJECT_LIST is the constant the switch in convert matches; modes 4, 12 and 15 are
     * matched as bare numbers.
     */
    static public final int MODE_PROJECT_LIST = 1;
    static public final int MODE_RECOMMEND = 2;
    static public final int STYLE_DEFAULT = 1;
    static public final int STYLE_COMPACT = 1;
    static public final int STYLE_NONE = 0;
    static public final int STYLE_BROKER = 1;
    static public final int STYLE_UNITED = 2;


    public ProjectAdapter(List<ProjectInfo> datas) {
        super(datas);
    }

    public void allocateHeaderType(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setSearchParameter(SearchApiParameter parameter) {
        this.searchParameter = parameter;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_item_space_search;
    }

    @Override
    public void convert(BaseViewHolder holder, ProjectInfo datas, int position) {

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
        RoundRectImageView ivHead = (RoundRectImageView) holder.getView(R.id.iv_space_search_head);
        ImageView ivLabel = (ImageView) holder.getView(R.id.iv_space_search_label);
        TextView tvDistrict = (TextView) holder.getView(R.id.tv_district);
        TextView tvAreaRange = (TextView) holder.getView(R.id.tv_area_range);

        // The logo block is hidden up front, and only mode 4 turns it back on.
        ll_logo_layout.setVisibility(View.GONE);

        tvSubway.setVisibility(View.VISIBLE);
        switch (displayMode) {
            case 4:
                tvPrice.setText(datas.getSpacePrice());
                tvUnit.setText(datas.getSpacePriceUnit());
                tvSubway.setText(datas.getDistrictName() + "-" + datas.getBlockName());
                //显示logo 隐藏商圈
                ll_tag.setVisibility(View.INVISIBLE);
                tv_district_united_office.setVisibility(View.GONE);

                float logoRound = BaseApplication.getInstance().getResources().getDimension(R.dimen.x4);
                iv_space_search_logo.setRadius((int) logoRound);
                ImageLoader.getInstance().loadImage(BaseApplication.getInstance(),
                        ImageUrls.getFullUrl(datas.getLogo()),
                        iv_space_search_logo,
                        ImageLoader.PLACEHOLDER_LOGO);

                tv_feature1.setVisibility(View.INVISIBLE);
                tv_feature2.setVisibility(View.INVISIBLE);
                tv_feature3.setVisibility(View.INVISIBLE);
                //展示标签个数控制
                if (!TextUtils.isEmpty(datas.getFeatures()) && datas.getFeatures().split(",").length >= 1) {
                    String[] splits = datas.getFeatures().split(",");
                    // The cases fall through: three pieces fill tags 3, 2 and 1, two pieces fill
                    // tags 2 and 1, and one piece fills only tag 1. A string with more than three
                    // pieces matches no case, so all three tags stay invisible.
                    switch (splits.length) {
                        case 3:
                            tv_feature3.setVisibility(View.VISIBLE);
                            tv_feature3.setText(splits[2]);
                        case 2:
                            tv_feature2.setVisibility(View.VISIBLE);
                            tv_feature2.setText(splits[1]);
                        case 1:
                            tv_feature1.setVisibility(View.VISIBLE);
                            tv_feature1.setText(splits[0]);
                            break;
                    }
                }
                ll_logo_layout.setVisibility(View.VISIBLE);
                ll_tag_united_office.setVisibility(View.VISIBLE);
                break;
            case MODE_PROJECT_LIST:
                // The distance line needs both a station name and a line name; otherwise it is
                // hidden. For example, station "X", line "2" and distance 500 give "距离X[2]约500米".
                if (TextUtils.isEmpty(datas.getStationName()) || TextUtils.isEmpty(datas.getLineName())) {
                    tvSubway.setVisibility(View.GONE);
                } else {
                    tvSubway.setText("距离" + datas.getStationName() + "[" + datas.getLineName() + "]约" + datas.getDistance() + "米");
                }
                // The text starts as a min-max range and is replaced when one bound is empty: min
                // "" and max "300" shows "300m²". When both are empty, the text stays set but the
                // view is hidden just below.
                tvAreaRange.setText(datas.getMinArea() + "-" + datas.getMaxArea() + "m\u00B2");
                    if (TextUtils.isEmpty(datas.getMinArea())) {
                        tvAreaRange.setText(datas.getMaxArea() + "m\u00B2");
                    }
                    if (TextUtils.isEmpty(datas.getMaxArea())) {
                        tvAreaRange.setText(datas.getMinArea() + "m\u00B2");
                    }

                if (TextUtils.isEmpty(datas.getMinArea()) && TextUtils.isEmpty(datas.getMaxArea())) {
                    tvAreaRange.setVisibility(View.GONE);
                } else {
                    tvAreaRange.setVisibility(View.VISIBLE);
                }


                // Price type 1 shows the per-unit price and its unit; any other value shows the
                // total price and its unit.
                if (searchParameter.getPriceType() == 1) {
                    tvPrice.setText(datas.getPrice());
                    tvUnit.setText(datas.getPriceUnit());
                } else {
                    tvPrice.setText(datas.getTotalPrice());
                    tvUnit.setText(datas.getTotalPriceUnit());
                }

                ll_tag.setVisibility(View.VISIBLE);
                ll_logo_layout.setVisibility(View.GONE);
                ll_tag_united_office.setVisibility(View.INVISIBLE);
                break;
            case 12:
            case 15:
                tvSubway.setText(datas.getSubway());
                if (TextUtils.isEmpty(datas.getArea())) {
                    tvAreaRange.setVisibility(View.GONE);
                } else {
                    tvAreaRange.setVisibility(View.VISIBLE);
                    tvAreaRange.setText(datas.getArea() + "m\u00B2");
                }

                ll_tag.setVisibility(View.VISIBLE);
                ll_logo_layout.setVisibility(View.GONE);
                ll_tag_united_office.setVisibility(View.INVISIBLE);

                // The same price-type rule applies here using the space prices, but the unit label
                // is the same for both.
                if (searchParameter.getPriceType() == 1) {
                    tvPrice.setText(datas.getSpacePrice());
                } else {
                    tvPrice.setText(datas.getSpaceTotalPrice());
                }
                tvUnit.setText(datas.getSpaceUnitLabel());
                break;
        }
        tvName.setText(datas.getName());
        // Fidelity flag 1 shows the fixed fidelity tag text; any other value hides it.
        if (datas.getFidelity() == 1) {
            tv_space_search_fidelity.setVisibility(View.VISIBLE);
            tv_space_search_fidelity.setText("销控保真");
        } else {
            tv_space_search_fidelity.setVisibility(View.GONE);
        }
        tvDistrict.setText(datas.getDistrictName() + "-" + datas.getBlockName());
        if (datas.getLabelFlag() == 1) {
            ivLabel.setVisibility(View.VISIBLE);
        } else {
            ivLabel.setVisibility(View.GONE);
        }
        // The corner radius is the x4 dimension in pixels, truncated to int, and is set again on
        // every bind.
        float headRound = BaseApplication.getInstance().getResources().getDimension(R.dimen.x4);
        ivHead.setRadius((int) headRound);
        ImageLoader.getInstance().loadImage(BaseApplication.getInstance(),
                ImageUrls.getFullUrl(datas.getHeadImage()),
                ivHead,
                R.mipmap.k_image_default_bg_middle);

        // Keeps the logo block hidden in every mode except 4, including modes that matched no case
        // in the switch.
        if (displayMode != 4) {
            ll_logo_layout.setVisibility(View.GONE);
        }
    }
}
