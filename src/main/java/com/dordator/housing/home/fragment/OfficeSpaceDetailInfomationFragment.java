/*
 * Shows the office-type details of a space inside the space-detail screen, reading the shared
 * SpaceDetailInfo that the host SpaceDetailActivity holds. onAttach takes that object, initView
 * hands the cost-list model and click handler to the binding, and initData calls bindData, which
 * builds the six cost tiles, copies each text field into its row and then hides rows left empty.
 * Tapping the project row opens the project detail page, but only for a positive project id.
 */
package com.dordator.housing.home.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.core.BR;
import com.dordator.housing.common.base.mvp.BaseDataBindingFragment;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.home.R;
import com.dordator.housing.home.activity.SpaceDetailActivity;
import com.dordator.housing.home.databinding.HomeOfficeInfomationFragmentBinding;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.modelc.api.home.pojo.FacilityBean;
import com.dordator.modelc.api.home.pojo.SpaceDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class OfficeSpaceDetailInfomationFragment extends BaseDataBindingFragment<HomeOfficeInfomationFragmentBinding> {

    private SpaceDetailInfo spaceDetailInfo;
    /**
     * grayIconIds, iconIds and costNames are parallel arrays: index i in each describes the same
     * cost item, so all three must keep the same length and order.
     */
    private int[] grayIconIds = new int[]{R.mipmap.home_property_cost_gray
            ,R.mipmap.home_heating_cost_gray
            ,R.mipmap.home_parking_cost_gray
            ,R.mipmap.home_air_conditioning_cost_gray
            ,R.mipmap.home_invoice_taxe_gray
            ,R.mipmap.home_broadband_cost_gray};
    private int[] iconIds = new int[]{R.mipmap.home_property_cost
            ,R.mipmap.home_heating_cost
            ,R.mipmap.home_parking_cost
            ,R.mipmap.home_air_conditioning_cost
            ,R.mipmap.home_invoice_taxe
            ,R.mipmap.home_broadband_cost};
    private String[] costNames = new String[]{"物业费", "取暖费", "车位费", "空调费", "发票税费", "宽带费"};

    /**
     * Holds the FacilityBean tiles built by buildFacilities before they are copied into
     * facilityAdapter.
     */
    private List<FacilityBean> facilities = new ArrayList<>();

    /**
     * The list model bound to the cost grid; each item is drawn with home_item_detail_cost, and
     * BR.vm is the binding variable that receives it.
     */
    private ItemListViewModel<FacilityBean> facilityAdapter = new ItemListViewModel<>(BR.vm, R.layout.home_item_detail_cost);

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_office_infomation;
    }

    @Override
    protected void onViewClick(View v) {
        int viewId = v.getId();
        // The project id must be positive before navigating, so a missing or zero id makes the row
        // do nothing.
        if (viewId == R.id.ssxm_layout && spaceDetailInfo != null && spaceDetailInfo.getProjectid() > 0) {
            ArouterNavigator.openProjectDetail(spaceDetailInfo.getProjectid());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host to be a SpaceDetailActivity; any other host makes this cast throw
        // ClassCastException.
        spaceDetailInfo = ((SpaceDetailActivity)context).getSpaceDetail();
    }

    @Override
    protected void initView(View view) {
        // The binding needs the list model and the click handler before bindData fills any values.
        binding.setCostViewModel(facilityAdapter);
        binding.setPresenter(clickHandler);
    }

    @Override
    protected void initData() {
        bindData();
    }

    @Override
    protected void initListener() {
    }

    private void bindData() {
        // When there is no detail object, nothing is filled in, but hideEmptyItems still runs over
        // the layout's default texts.
        if (spaceDetailInfo != null) {
            buildFacilities(spaceDetailInfo);
            binding.layerText.setText(spaceDetailInfo.getLayer());
            binding.decorationText.setText(spaceDetailInfo.getDecState());
            binding.stationRangeText.setText(spaceDetailInfo.getStationRange());
            binding.groundText.setText(spaceDetailInfo.getGround());
            binding.paymentMethodText.setText(spaceDetailInfo.getPaymentMethod());
            binding.occupancyStatusText.setText(spaceDetailInfo.getOccupancyStatus());
            // Concatenating with an empty string turns the numeric id into its decimal text.
            binding.spaceIdText.setText(spaceDetailInfo.getId() + "");
            binding.registerText.setText(spaceDetailInfo.getIszhuche());
            binding.kjptText.setText(spaceDetailInfo.getKjpt());
            binding.projectNameText.setText(spaceDetailInfo.getProjectName());
        }
        // Runs after every setText so the emptiness check sees the final values.
        hideEmptyItems();
    }

    /**
     * 隐藏空白项
     */
    private void hideEmptyItems() {
        // Scans only the direct children of infoLayout. A child is treated as a row when it is a
        // RelativeLayout whose second child (index 1) is the value TextView. The whole row is set
        // to GONE when that value is empty or exactly "-".
        for (int i = 0; i < binding.infoLayout.getChildCount(); i++) {
            if (binding.infoLayout.getChildAt(i) instanceof RelativeLayout) {
                if (((RelativeLayout) binding.infoLayout.getChildAt(i)).getChildAt(1) instanceof TextView) {
                    if (TextUtils.isEmpty(((TextView) ((RelativeLayout) binding.infoLayout.getChildAt(i)).getChildAt(1)).getText()) || "-".equals(((TextView) ((RelativeLayout) binding.infoLayout.getChildAt(i)).getChildAt(1)).getText())) {
                        binding.infoLayout.getChildAt(i).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Appends one tile per cost item, all marked not included, then flips the included flag on the
     * tiles that the server listed in getInccosts.
     */
    private void buildFacilities(SpaceDetailInfo spaceDetailInfo) {
        for (int i=0; i < grayIconIds.length; i++) {
            FacilityBean costBean = new FacilityBean();
            costBean.setIcon(iconIds[i]);
            costBean.setGrayIcon(grayIconIds[i]);
            costBean.setName(costNames[i]);
            facilities.add(costBean);
        }
        // 标记已包含的费用项
        for (int i=0; i < spaceDetailInfo.getInccosts().size(); i++) {
            // Server codes run from 1 to 6 and map to tile index code − 1; for example, code 3
            // marks facilities.get(2). Any other code is ignored.
            switch (spaceDetailInfo.getInccosts().get(i)) {
                case 1:
                    facilities.get(0).setIncluded(1);
                    break;
                case 2:
                    facilities.get(1).setIncluded(1);
                    break;
                case 3:
                    facilities.get(2).setIncluded(1);
                    break;
                case 4:
                    facilities.get(3).setIncluded(1);
                    break;
                case 5:
                    facilities.get(4).setIncluded(1);
                    break;
                case 6:
                    facilities.get(5).setIncluded(1);
                    break;
                default:
                    break;
            }
        }
        // Publishing the tiles to the list model is what makes them appear in the bound cost grid.
        facilityAdapter.items.addAll(facilities);
    }
}
