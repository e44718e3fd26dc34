/*
 * Shows the store-specific fields of a space, such as control flag, tags, transfer fee and
 * property fee, from the SpaceDetailInfo held by the host SpaceDetailActivity. initData fills each
 * text view and then hides rows of rootLayout whose value is empty or "-".
 */
package com.dordator.housing.home.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.housing.common.base.mvp.BaseDataBindingFragment;
import com.dordator.housing.home.R;
import com.dordator.housing.home.activity.SpaceDetailActivity;
import com.dordator.housing.home.databinding.StoreInfoBinding;
import com.dordator.modelc.api.home.pojo.SpaceDetailInfo;

public class StoreSpaceDetailInfomationFragment extends BaseDataBindingFragment<StoreInfoBinding> {

    private SpaceDetailInfo spaceDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_store_infomation;
    }

    @Override
    protected void onViewClick(View v) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SpaceDetailActivity, or this cast throws.
        spaceDetail = ((SpaceDetailActivity) context).getSpaceDetail();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        if (spaceDetail != null) {
            binding.controlFlag.setText(spaceDetail.getIskongzhi());
            // Lists are shown through their toString with the square brackets removed, so ["A",
            // "B"] becomes "A, B". A null or empty list leaves the label at its layout default,
            // which hideEmptyItems may then hide.
            if (spaceDetail.getSpts() != null && spaceDetail.getSpts().size() > 0) {
                binding.sptsLabel.setText(spaceDetail.getSpts().toString().replace("[", "").replace("]", ""));
            }
            if (spaceDetail.getShjy() != null && spaceDetail.getShjy().size() > 0) {
                binding.shjyLabel.setText(spaceDetail.getShjy().toString().replace("[", "").replace("]", ""));
            }
            binding.assignmentFee.setText(spaceDetail.getAssignment_fee());
            binding.transferRecommend.setText(spaceDetail.getZrtj());

            // Fee and unit are joined with no separator.
            binding.propertyFee.setText(spaceDetail.getWyfee() + spaceDetail.getWyfeeunit());

            if (spaceDetail.getLsjy() != null && spaceDetail.getLsjy().size() > 0) {
                binding.operationType.setText(spaceDetail.getLsjy().toString().replace("[", "").replace("]", ""));
            }

            // Runs after every field is set so the emptiness check sees the final text.
            hideEmptyItems(binding.rootLayout);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * 隐藏空白项
     */
    private void hideEmptyItems(ViewGroup xmConfigLayout) {
        // Checks only the direct children of the given group. A RelativeLayout whose second child
        // is a TextView holding empty text or "-" is set to GONE as a whole row.
        for (int i = 0; i < xmConfigLayout.getChildCount(); i++) {
            if (xmConfigLayout.getChildAt(i) instanceof RelativeLayout) {
                if (((RelativeLayout) xmConfigLayout.getChildAt(i)).getChildAt(1) instanceof TextView) {
                    if (TextUtils.isEmpty(((TextView) ((RelativeLayout) xmConfigLayout.getChildAt(i)).getChildAt(1)).getText()) || "-".equals(((TextView) ((RelativeLayout) xmConfigLayout.getChildAt(i)).getChildAt(1)).getText())) {
                        xmConfigLayout.getChildAt(i).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

}
