/*
 * Binds favourite-listing items into a recycler list and supports an edit mode with per-row check
 * boxes. The check state lives on each MyCollectionsInfo item. selectAll sets it on every item and
 * redraws the list. setItemChecked sets it on one item without redrawing. convert copies it into
 * each row's CheckBox, which is visible only while editMode is true.
 */
package com.dordator.housing.me.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.widgets.RoundRectImageView;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.me.R;
import com.dordator.modelc.api.mine.pojo.MyCollectionsInfo;
import com.dordator.modelc.prefs.ImageUrls;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏adapter
 */

public class MyCollectionsAdapter extends BaseRecyclerAdapter<MyCollectionsInfo> {
    /**
     * Index passed to the most recent setItemChecked call.
     */
    private int position;
    /**
     * Holds the last value given to selectAll; it is not recomputed when single items are checked
     * or unchecked.
     */
    private boolean allSelected;
    private boolean editMode;
    /**
     * Check value passed to the most recent setItemChecked call.
     */
    private boolean checked;
    private List<Boolean> checkedStates = new ArrayList<>();

    public MyCollectionsAdapter(List<MyCollectionsInfo> data) {
        super(data);
    }

    /**
     * 获取是否全选
     *
     * @return
     */
    public boolean isAllSelected() {
        return allSelected;
    }

    /**
     * Writes the same flag to every item and then redraws; with an empty list only allSelected
     * changes.
     */
    public void selectAll(boolean checked) {
        this.allSelected = checked;
        if (allSelected) {
            for (int i = 0; i < this.data.size(); i++) {
                this.data.get(i).setIsCheck(true);
            }
        } else {
            for (int i = 0; i < this.data.size(); i++) {
                this.data.get(i).setIsCheck(false);
            }
        }
        notifyDataChanged();
    }

    /**
     * 选中标记更改
     *
     * @param checked
     * @param position
     */
    public void setItemChecked(boolean checked, int position) {
        // The adapter is not notified, so the row keeps what its CheckBox already shows; position
        // must be a valid index into data.
        this.data.get(position).setIsCheck(checked);
        this.checked = checked;
        this.position = position;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Redraws so that convert shows or hides the check boxes on every row.
        notifyDataChanged();
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.me_item_my_collect;
    }

    @Override
    public void convert(BaseViewHolder holder, MyCollectionsInfo data, int position) {

        CheckBox ivCheck = (CheckBox) holder.getView(R.id.iv_check);
        RoundRectImageView ivHead = (RoundRectImageView) holder.getView(R.id.iv_space_search_head);
        ImageView ivLabel = (ImageView) holder.getView(R.id.iv_space_search_label);
        TextView tvName = (TextView) holder.getView(R.id.tv_space_search_name);
        ImageView ivLogo = (ImageView) holder.getView(R.id.iv_space_search_logo);
        LinearLayout llTag = (LinearLayout) holder.getView(R.id.ll_tag);
        TextView tvFidelity = (TextView) holder.getView(R.id.tv_space_search_fidelity);
        TextView tvSubway = (TextView) holder.getView(R.id.tv_space_search_subway);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_space_search_price);
        TextView tvUnit = (TextView) holder.getView(R.id.tv_space_search_unit);
        TextView tvArea = (TextView) holder.getView(R.id.tv_area_range);
        TextView tvDistrict = (TextView) holder.getView(R.id.tv_district);

        tvFidelity.setVisibility(View.GONE);
        data.getType();
        // The dimension is read in pixels and cut to an int before it is used as the image corner
        // radius.
        int defRadius = (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.x4);
        ivHead.setRadius(defRadius);
        // The item's picture path is turned into a full URL before loading, with the shared
        // placeholder shown until it arrives.
        ImageLoader.getInstance().display(BaseApplication.getInstance(), ImageUrls.fullUrl(data.getPic()), ivHead, ImageLoader.placeholder);

        tvName.setText(data.getTitle());
        tvSubway.setText(data.getMetro());
        tvPrice.setText(data.getPrice());
        tvUnit.setText(data.getPriceUnit());
        // Appends the unit to the raw area, e.g. "120" is shown as "120m²".
        tvArea.setText(data.getArea() + "m²");
        tvDistrict.setText(data.getWeizhi1());

        // Type 11 replaces the metro text with the project name and shows the tag row; every other
        // type hides the tag row.
        switch (data.getTypeid()) {
            case 11:
                tvSubway.setText(data.getProject());
                llTag.setVisibility(View.VISIBLE);
                break;
            default:
                llTag.setVisibility(View.GONE);
                break;
        }

        switch (data.getState()) {
            case 1://已失效
                // State 1 shows the me_invalid badge; any other state hides the label view.
                ivLabel.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().display(BaseApplication.getInstance(), R.drawable.me_invalid, ivLabel);
                break;
            default:
                ivLabel.setVisibility(View.GONE);
                break;
        }
        // The listener is built with this bind's position, so a recycled row does not report an
        // earlier row's index.
        ivCheck.setOnClickListener(new ItemClickListener(position));
        if (editMode) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }
        // Set on every bind from the item's flag, so a recycled CheckBox does not carry over
        // another row's state.
        ivCheck.setChecked(data.getIsCheck());
    }
}
