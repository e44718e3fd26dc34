/*
 * Fills the project section of a space detail from the host SpaceDetailActivity's SpaceDetailInfo,
 * hides empty or "-" rows, and lets the ll_look_all toggle expand or collapse the
 * building-introduction and located-enterprises sections. hideEmptyRows records which of those two
 * sections are empty in hideBlockRow and hideFloorRow, and updateExpandVisibility reapplies those
 * flags after each expand, so an empty section stays hidden. The toggle row itself is hidden when
 * both sections are empty.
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
import com.dordator.housing.home.databinding.HomeFragmentIndustyProjectInfomationBinding;
import com.dordator.modelc.api.home.pojo.SpaceDetailInfo;

public class IndustySpaceDetailProjectInfomationFragment extends BaseDataBindingFragment<HomeFragmentIndustyProjectInfomationBinding> {
    private SpaceDetailInfo spaceDetail;
    /**
     * True once the building-introduction section (tvContent) is found empty; set only in
     * hideEmptyRows.
     */
    private boolean hideBlockRow;
    /**
     * True once the located-enterprises section (tvRzqy) is found empty; set only in
     * hideEmptyRows.
     */
    private boolean hideFloorRow;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_industy_peoject_infomation;
    }

    @Override
    protected void onViewClick(View view) {
        if (view.getId() == R.id.ll_look_all) {
            // Collapsed means both sections are hidden; a section found empty stays hidden.
            if (binding.llBuildingIntroduction.getVisibility() == View.GONE
                    && binding.llLocatedEnterprises.getVisibility() == View.GONE) {
                binding.tvLookAll.setText("收起");
                binding.ivLookAll.setImageResource(R.mipmap.home_pull_up_arrow);
                binding.llBuildingIntroduction.setVisibility(View.VISIBLE);
                binding.llLocatedEnterprises.setVisibility(View.VISIBLE);
                // Re-hides any section flagged empty straight after showing both; with one section
                // left hidden, the next click collapses because the two are no longer both gone.
                updateExpandVisibility();
            } else {
                binding.llBuildingIntroduction.setVisibility(View.GONE);
                binding.llLocatedEnterprises.setVisibility(View.GONE);
                binding.ivLookAll.setImageResource(R.mipmap.home_pull_down_arrow);
                binding.tvLookAll.setText("查看全部");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SpaceDetailActivity or this cast throws; the detail may be null.
        spaceDetail = ((SpaceDetailActivity) context).getSpaceDetail();
    }

    @Override
    protected void initView(View view) {
        binding.setItem(clickHandler);
    }


    @Override
    protected void initData() {
        if (spaceDetail != null) {
            binding.tvName.setText(spaceDetail.getProjectName());
            binding.tvYetai.setText(spaceDetail.getYetai());
            binding.tvArea.setText(spaceDetail.getSpaceArea() + spaceDetail.getAreaUnit());
            binding.tvLeixing.setText(spaceDetail.getLeixing());
            binding.tvTzqd.setText(spaceDetail.getTzqd());
            binding.tvSsyq.setText(spaceDetail.getSsyq());
            binding.tvCzyq.setText(spaceDetail.getCzyq());
            binding.tvCydw.setText(spaceDetail.getCydw());
            binding.tvRzqy.setText(spaceDetail.getRzqy());
            binding.tvContent.setText(spaceDetail.getProjectContent());
            hideEmptyRows(binding.llIndustyProjectInfo);
        }
    }

    /**
     * Must run after initData sets the texts, since emptiness is judged from the views, not from
     * spaceDetail.
     */
    private void hideEmptyRows(ViewGroup viewGroup) {

        if (TextUtils.isEmpty(binding.tvContent.getText())
                || "-".equals(binding.tvContent.getText())) {
            binding.llBuildingIntroduction.setVisibility(View.GONE);
            hideBlockRow = true;
        }
        if (TextUtils.isEmpty(binding.tvRzqy.getText())
                || "-".equals(binding.tvRzqy.getText())) {
            binding.llLocatedEnterprises.setVisibility(View.GONE);
            hideFloorRow = true;
        }
        // The same per-row pass as the information tab: direct RelativeLayout children whose
        // second child is an empty or "-" TextView are hidden.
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

        // Shown only for a positive project id, whatever the loop above did to this row.
        if (spaceDetail.getProjectid() > 0) {
            binding.rlBuildingName.setVisibility(View.VISIBLE);
        } else {
            binding.rlBuildingName.setVisibility(View.GONE);
        }
        updateExpandVisibility();
        // With both sections empty there is nothing to expand, so the toggle row is hidden.
        if (hideFloorRow && hideBlockRow) {
            binding.llClickable.setVisibility(View.GONE);
        }
    }

    /**
     * Only ever hides, so it cannot undo a collapse; it keeps flagged sections gone after an
     * expand.
     */
    private void updateExpandVisibility() {
        if (hideBlockRow) {
            binding.llBuildingIntroduction.setVisibility(View.GONE);
        }
        if (hideFloorRow) {
            binding.llLocatedEnterprises.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
    }

}
