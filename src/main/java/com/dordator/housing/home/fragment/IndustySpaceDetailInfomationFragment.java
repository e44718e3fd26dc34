/*
 * Fills the industrial space information tab from the SpaceDetailInfo that the host
 * SpaceDetailActivity holds, then hides every row whose value came out empty or "-".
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
import com.dordator.housing.home.databinding.HomeFragmentIndustyInfomationBinding;
import com.dordator.modelc.api.home.pojo.SpaceDetailInfo;

public class IndustySpaceDetailInfomationFragment extends BaseDataBindingFragment<HomeFragmentIndustyInfomationBinding> {
    private SpaceDetailInfo spaceDetail;
    private StringBuilder contentBuilder = new StringBuilder();

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_industy_infomation;
    }

    @Override
    protected void onViewClick(View view) {


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SpaceDetailActivity or this cast throws; the detail is read once on
        // attach and may be null.
        spaceDetail = ((SpaceDetailActivity) context).getSpaceDetail();
    }

    @Override
    protected void initView(View view) {
    }


    @Override
    protected void initData() {
        // With no detail the rows keep their layout texts and nothing is hidden.
        if (spaceDetail != null) {
            binding.tvLayer.setText(spaceDetail.getLayer());
            binding.tvStoreyheight.setText(spaceDetail.getStoreyheight());
            binding.tvIscqz.setText(spaceDetail.getIscqz());
            binding.tvMostPowerful.setText(spaceDetail.getMost_powerful());
            binding.tvFunction.setText(spaceDetail.getFunction());
            binding.tvOccupancyStatus.setText(spaceDetail.getOccupancyStatus());
            hideEmptyRows(binding.llIndustyInfo);
        }
    }


    /**
     * Checks only direct children: a RelativeLayout whose second child is a TextView is hidden
     * when that text is empty or exactly "-". Rows of any other shape are left as they are, and
     * nothing here shows a hidden row again.
     */
    private void hideEmptyRows(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i) instanceof RelativeLayout) {
                if (((RelativeLayout) viewGroup.getChildAt(i)).getChildAt(1) instanceof TextView) {
                    if (TextUtils.isEmpty(((TextView) ((RelativeLayout) viewGroup.getChildAt(i)).getChildAt(1)).getText())
                            || "-".equals(((TextView) ((RelativeLayout) viewGroup.getChildAt(i)).getChildAt(1)).getText())) {
                        viewGroup.getChildAt(i).setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    @Override
    protected void initListener() {
    }

}
