/*
 * Binds BrokersSpaceListInfo items into the shared space-search row layout. Fields common to every
 * row (name, price, head image, district, area) are filled first. Then layoutType, set through
 * allocateHeaderType, picks which tag block, logo and promotion badge show. allocateHeaderType has
 * to be called before items are bound, because convert reads the field on every bind and the
 * default value 0 matches no case.
 */
package com.dordator.housing.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.home.R;
import com.dordator.modelc.api.home.pojo.BrokersSpaceListInfo;
import com.dordator.modelc.prefs.ImageUrls;

import java.util.ArrayList;
import java.util.List;

public class BrokerSpaceAdapter extends BaseRecyclerAdapter<BrokersSpaceListInfo> {

    /**
     * Display mode read by convert. Values 4, 11 and 15 have their own branches; any other value
     * leaves the tag blocks and logo as the layout or a recycled row left them.
     */
    private int layoutType;
    private Context context;

    public BrokerSpaceAdapter(List<BrokersSpaceListInfo> datas) {
        super(datas);
    }

    public void allocateHeaderType(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_item_space_search;
    }

    @Override
    public void convert(BaseViewHolder holder, BrokersSpaceListInfo datas, int position) {

        ImageView iv_space_search_head=(ImageView) holder.getView(R.id.iv_space_search_head);
        ImageView iv_space_search_label=(ImageView) holder.getView(R.id.iv_space_search_label);
        TextView tv_space_search_name=(TextView) holder.getView(R.id.tv_space_search_name);
        ImageView iv_space_search_logo=(ImageView) holder.getView(R.id.iv_space_search_logo);
        TextView tv_space_search_fidelity=(TextView) holder.getView(R.id.tv_space_search_fidelity);
        TextView tv_space_search_subway=(TextView) holder.getView(R.id.tv_space_search_subway);
        TextView tv_space_search_price=(TextView) holder.getView(R.id.tv_space_search_price);
        TextView tv_space_search_unit=(TextView) holder.getView(R.id.tv_space_search_unit);
        RelativeLayout ll_space_seaerch=(RelativeLayout) holder.getView(R.id.ll_space_seaerch);
        ImageView iv_hui=(ImageView) holder.getView(R.id.iv_hui);
        LinearLayout ll_tag=(LinearLayout) holder.getView(R.id.ll_tag);
        LinearLayout ll_tag_united_office=(LinearLayout) holder.getView(R.id.ll_tag_united_office);
        TextView tv_district=(TextView) holder.getView(R.id.tv_district);
        TextView tv_area_range=(TextView) holder.getView(R.id.tv_area_range);
        TextView tv_district_united_office=(TextView) holder.getView(R.id.tv_district_united_office);
        TextView tv_feature1=(TextView) holder.getView(R.id.tv_feature1);
        TextView tv_feature2=(TextView) holder.getView(R.id.tv_feature2);
        TextView tv_feature3=(TextView) holder.getView(R.id.tv_feature3);
        // Collects the three feature views so the tag loop in mode 4 can reach them by index.
        ArrayList<TextView> list=new ArrayList<>();
        list.add(tv_feature1);
        list.add(tv_feature2);
        list.add(tv_feature3);

        tv_space_search_name.setText(datas.getName());
        tv_space_search_fidelity.setVisibility(View.GONE);
        // The subway line starts out showing the item name; only mode 11 replaces it with the
        // subway field.
        tv_space_search_subway.setText(datas.getName());
        tv_space_search_price.setText(datas.getPrice());
        tv_space_search_unit.setText(datas.getPriceUnit());

        ImageLoader.getInstance().loadImage(BaseApplication.getInstance(),
                ImageUrls.getFullUrl(datas.getHeadImage()),
                iv_space_search_head,
                ImageLoader.PLACEHOLDER_HEAD);
        tv_district.setText(datas.getDistrict());
        // Appends m² to the raw area value, so an area of "120" shows as "120m²".
        tv_area_range.setText(datas.getArea()+"m" +
                "\u00B2");
        // The promotion badge is hidden first, so only mode 4 with promotionType 1 shows it.
        iv_hui.setVisibility(View.GONE);
        switch (layoutType) {
            case 4:
                ll_tag.setVisibility(View.GONE);
                ll_tag_united_office.setVisibility(View.VISIBLE);
                iv_space_search_logo.setVisibility(View.VISIBLE);
                if (datas.getLogo() != null) {
                    ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), datas.getLogo().getUrl(), iv_space_search_logo);
                }
                tv_district_united_office.setText(datas.getDistrict());
                // With a null feature list, this bind leaves the three tag views unchanged.
                if (datas.getFeatures() != null) {
                    //展示标签个数控制
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setVisibility(View.VISIBLE);
                        // With three or more features, the first three are shown. With fewer, slot
                        // i is filled only when index i exists; otherwise it is made INVISIBLE so
                        // the row keeps its spacing. For example, two features fill slots 0 and 1
                        // and hide slot 2.
                        if (datas.getFeatures().size() >= 3) {
                            list.get(i).setText(datas.getFeatures().get(i));
                        } else if (datas.getFeatures().size() >= i + 1) {
                            list.get(i).setText(datas.getFeatures().get(i));
                        } else {
                            list.get(i).setVisibility(View.INVISIBLE);
                        }
                    }
                }
                if (datas.getPromotionType() == 1) {
                    iv_hui.setVisibility(View.VISIBLE);
                } else {
                    iv_hui.setVisibility(View.GONE);
                }
                break;
            // Mode 11 shows the subway text and the plain tag block and hides the logo. Mode 15
            // does the same but keeps the item name in the subway line.
            case 11:
                tv_space_search_subway.setText(datas.getSubway());
                ll_tag.setVisibility(View.VISIBLE);
                ll_tag_united_office.setVisibility(View.GONE);
                iv_space_search_logo.setVisibility(View.GONE);
                break;
            case 15:
                ll_tag.setVisibility(View.VISIBLE);
                ll_tag_united_office.setVisibility(View.GONE);
                iv_space_search_logo.setVisibility(View.GONE);
                break;

            default:
                break;
        }

    }
}
