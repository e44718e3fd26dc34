/*
 * Binds each ConditionKeyValue to a space-type option that shows its key as the label. The item's
 * selected flag is mirrored onto both the label and its frame, and a left-hand icon is shown only
 * while the item is selected. Every position uses the same row layout.
 */
package com.dordator.housing.common.widgets.universalitem.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.R;

public class ReleaseSpaceTypeAdapter extends BaseRecyclerAdapter<ConditionKeyValue> {
    @Override
    public void convert(BaseViewHolder holder, ConditionKeyValue conditionKeyValue, int position) {
        FrameLayout rlSpace = holder.getView(R.id.rl_type);
        TextView tvTitle = holder.getView(R.id.tv_name);
        tvTitle.setText(conditionKeyValue.getKey());
        // The label and the frame always get the same selected state, so any state-based styling
        // on either one stays in step.
        if (conditionKeyValue.isSelected()) {
            tvTitle.setSelected(true);
            rlSpace.setSelected(true);
            Drawable drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.c_release_space_type_selected);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(drawable, null, null, null);
        } else {
            tvTitle.setSelected(false);
            rlSpace.setSelected(false);
            // Rows are recycled, so the icon must be cleared here or a row that once showed a
            // selected item would keep it.
            tvTitle.setCompoundDrawables(null, null, null, null);
        }

    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.c_item_release_space_type;
    }
}
