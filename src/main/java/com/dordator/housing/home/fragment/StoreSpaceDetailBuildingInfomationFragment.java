/*
 * Shows building information for a store-type space, using the SpaceDetailInfo shared by the host
 * SpaceDetailActivity. initData copies each field into the building card and then runs
 * hideEmptyRows, which hides empty rows, records in three flags which blocks are empty, and hides
 * the whole card when all of them are. The "look all" row expands or collapses moreInfoLayout, and
 * expanding reapplies those flags through hideEmptyBlocks. The project row opens
 * ProjectDetailActivity when the project id is positive.
 */
package com.dordator.housing.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.housing.common.base.mvp.BaseDataBindingFragment;
import com.dordator.housing.home.R;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.housing.home.activity.SpaceDetailActivity;
import com.dordator.housing.home.databinding.StoreBuildingInfoBinding;
import com.dordator.modelc.api.home.pojo.SpaceDetailInfo;

public class StoreSpaceDetailBuildingInfomationFragment extends BaseDataBindingFragment<StoreBuildingInfoBinding> {


    /**
     * Set when the rzqy row is empty.
     */
    private boolean remarkHidden;
    /**
     * Set when the project description block is empty.
     */
    private boolean descHidden;
    /**
     * Starts true and becomes false as soon as one row in moreInfoLayout has content; it decides
     * whether the "look all" toggle is shown at all.
     */
    private boolean allEmpty = true;

    private SpaceDetailInfo spaceDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_store_building_infomation;
    }

    @Override
    protected void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_look_all) {//查看全部
            // GONE means collapsed, so this click expands: it swaps the arrow and label and then
            // reapplies the recorded hide flags after the layout becomes visible.
            if (binding.buildingInfoLayout.moreInfoLayout.getVisibility() == View.GONE) {       //展开
                binding.buildingInfoLayout.arrowIcon.setImageResource(R.mipmap.home_pull_up_arrow);
                binding.buildingInfoLayout.lookAllText.setText("收起");
                binding.buildingInfoLayout.moreInfoLayout.setVisibility(View.VISIBLE);
                hideEmptyBlocks();
            } else {                                    //收起
                binding.buildingInfoLayout.arrowIcon.setImageResource(R.mipmap.home_pull_down_arrow);
                binding.buildingInfoLayout.moreInfoLayout.setVisibility(View.GONE);
                binding.buildingInfoLayout.lookAllText.setText("查看全部");
            }
        } else if (viewId == R.id.rl_building_name && spaceDetail != null && spaceDetail.getProjectid() > 0) {//所属项目
            Intent intent = new Intent();
            intent.setClass(getActivity(), ProjectDetailActivity.class);
            intent.putExtra("projectId", spaceDetail.getProjectid());
            startActivity(intent);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SpaceDetailActivity, or this cast throws.
        spaceDetail = ((SpaceDetailActivity) context).getSpaceDetail();
    }

    @Override
    protected void initView(View view) {
        binding.buildingInfoLayout.setPresenter(clickHandler);
    }

    @Override
    protected void initData() {
        // With no detail object, no field is set and hideEmptyRows is skipped, so no row is
        // hidden.
        if (spaceDetail != null) {
            binding.buildingInfoLayout.projectNameText.setText(spaceDetail.getProjectName());
            binding.buildingInfoLayout.jgtimeText.setText(spaceDetail.getJgtime());
            binding.buildingInfoLayout.afforestText.setText(spaceDetail.getAfforest());
            // Area and unit are joined directly, for example 120 and the unit text become "120"
            // followed by the unit.
            binding.buildingInfoLayout.areaText.setText(spaceDetail.getSpaceArea() + spaceDetail.getAreaUnit());
            binding.buildingInfoLayout.blocksText.setText(spaceDetail.getBlocks());
            binding.buildingInfoLayout.structureText.setText(spaceDetail.getStructure());
            binding.buildingInfoLayout.ketinumsText.setText(spaceDetail.getKetinums());
            binding.buildingInfoLayout.huotinumsText.setText(spaceDetail.getHuotinums());
            binding.buildingInfoLayout.storeyheightText.setText(spaceDetail.getStoreyheight());
            binding.buildingInfoLayout.rankText.setText(spaceDetail.getRank());
            binding.buildingInfoLayout.wygsText.setText(spaceDetail.getWygs());
            binding.buildingInfoLayout.wuyefeiText.setText(spaceDetail.getWuyefei());
            binding.buildingInfoLayout.carportText.setText(spaceDetail.getCarport());
            binding.buildingInfoLayout.cnfsText.setText(spaceDetail.getCnfs());
            binding.buildingInfoLayout.ktlxText.setText(spaceDetail.getKtlx());
            binding.buildingInfoLayout.pressureText.setText(spaceDetail.getPressure());
            binding.buildingInfoLayout.rzqyText.setText(spaceDetail.getRzqy());
            binding.buildingInfoLayout.contentText.setText(spaceDetail.getProjectContent());
            hideEmptyRows();
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * 隐藏空白项
     */
    private void hideEmptyRows() {
        // A value counts as empty when it has no text or is exactly "-"; the same test is used for
        // every row below.
        if (TextUtils.isEmpty(binding.buildingInfoLayout.contentText.getText()) || "-".equals(binding.buildingInfoLayout.contentText.getText())) {
            binding.buildingInfoLayout.projectContentBlock.setVisibility(View.GONE);
            descHidden = true;
        }
        if (TextUtils.isEmpty(binding.buildingInfoLayout.rzqyText.getText()) || "-".equals(binding.buildingInfoLayout.rzqyText.getText())) {
            binding.buildingInfoLayout.rzqyRow.setVisibility(View.GONE);
            remarkHidden = true;
        }

        // basicInfoLayout is walked two levels deep: LinearLayout lines contain RelativeLayout
        // cells whose second child is the value TextView. Empty cells are hidden, but this loop
        // never changes allEmpty.
        for (int i = 0; i < binding.buildingInfoLayout.basicInfoLayout.getChildCount(); i++) {
            if (binding.buildingInfoLayout.basicInfoLayout.getChildAt(i) instanceof LinearLayout) {
                for (int k = 0; k < ((LinearLayout) binding.buildingInfoLayout.basicInfoLayout.getChildAt(i)).getChildCount(); k++) {
                    if (((LinearLayout) binding.buildingInfoLayout.basicInfoLayout.getChildAt(i)).getChildAt(k) instanceof RelativeLayout) {
                        if (((RelativeLayout) ((LinearLayout) binding.buildingInfoLayout.basicInfoLayout.getChildAt(i)).getChildAt(k)).getChildAt(1) instanceof TextView) {
                            if (TextUtils.isEmpty(((TextView) ((RelativeLayout) ((LinearLayout) binding.buildingInfoLayout.basicInfoLayout.getChildAt(i)).getChildAt(k)).getChildAt(1)).getText().toString()) || "-".equals(((TextView) ((RelativeLayout) ((LinearLayout) binding.buildingInfoLayout.basicInfoLayout.getChildAt(i)).getChildAt(k)).getChildAt(1)).getText().toString())) {
                                ((LinearLayout) binding.buildingInfoLayout.basicInfoLayout.getChildAt(i)).getChildAt(k).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }

        // Same walk over moreInfoLayout, but any cell with a real value clears allEmpty. For
        // example, cells holding "-", "" and "12" hide the first two and set allEmpty to false.
        // Cells that do not match the RelativeLayout-with-TextView shape leave the flag unchanged.
        for (int i = 0; i < binding.buildingInfoLayout.moreInfoLayout.getChildCount(); i++) {
            if (binding.buildingInfoLayout.moreInfoLayout.getChildAt(i) instanceof LinearLayout) {
                for (int k = 0; k < ((LinearLayout) binding.buildingInfoLayout.moreInfoLayout.getChildAt(i)).getChildCount(); k++) {
                    if (((LinearLayout) binding.buildingInfoLayout.moreInfoLayout.getChildAt(i)).getChildAt(k) instanceof RelativeLayout) {
                        if (((RelativeLayout) ((LinearLayout) binding.buildingInfoLayout.moreInfoLayout.getChildAt(i)).getChildAt(k)).getChildAt(1) instanceof TextView) {
                            if (TextUtils.isEmpty(((TextView) ((RelativeLayout) ((LinearLayout) binding.buildingInfoLayout.moreInfoLayout.getChildAt(i)).getChildAt(k)).getChildAt(1)).getText().toString()) || "-".equals(((TextView) ((RelativeLayout) ((LinearLayout) binding.buildingInfoLayout.moreInfoLayout.getChildAt(i)).getChildAt(k)).getChildAt(1)).getText().toString())) {
                                ((LinearLayout) binding.buildingInfoLayout.moreInfoLayout.getChildAt(i)).getChildAt(k).setVisibility(View.GONE);
                            } else {
                                allEmpty = false;
                            }
                        }
                    }
                }
            }
        }

        // The arrow signals that the project row is tappable, which onViewClick allows only for a
        // positive id.
        if (spaceDetail.getProjectid() > 0) {
            binding.buildingInfoLayout.projectArrow.setVisibility(View.VISIBLE);
        } else {
            binding.buildingInfoLayout.projectArrow.setVisibility(View.GONE);
        }

        hideEmptyBlocks();

        // The whole card is removed only when the description, the rzqy row and every moreInfo
        // cell are all empty; basic-info rows do not count.
        if (remarkHidden && descHidden && allEmpty) {
            binding.buildingInfoLayout.buildingInfoCard.setVisibility(View.GONE);
        }

    }

    /**
     * Applies the three flags; it is called both at the end of hideEmptyRows and after each
     * expand, so flagged blocks stay hidden whenever the view is redrawn.
     */
    private void hideEmptyBlocks() {
        if (allEmpty) {
            binding.buildingInfoLayout.llLookAllContainer.setVisibility(View.GONE);
        }
        if (descHidden) {
            binding.buildingInfoLayout.projectContentBlock.setVisibility(View.GONE);
        }
        if (remarkHidden) {
            binding.buildingInfoLayout.rzqyRow.setVisibility(View.GONE);
        }
    }

}
