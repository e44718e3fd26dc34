/*
 * Displays each ConditionKeyValue's name in a row and highlights at most one row: the one whose
 * position equals selectedPosition. allocateHeaderType sets that position and redraws all rows,
 * and NO_SELECTION (-1) matches no row.
 */
package com.dordator.housing.common.widgets.conditionfragment;

import android.widget.TextView;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.R;

import java.util.List;

public class ConditionKeyValueAdapter extends BaseRecyclerAdapter<ConditionKeyValue> {

    public static final int NO_SELECTION = -1;

    public ConditionKeyValueAdapter(List<ConditionKeyValue> data) {
        super(data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Starts with nothing highlighted until allocateHeaderType is called.
     */
    private int selectedPosition = NO_SELECTION;

    public void allocateHeaderType(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, ConditionKeyValue item, int position) {
        TextView titleTxt = (TextView) holder.getView(R.id.tv_condition_key_value);

        titleTxt.setText(item.getName());
        // Both branches set the state because recycled rows would otherwise keep the selected flag
        // from the position they showed before.
        if (selectedPosition == position) {
            titleTxt.setSelected(true);
        } else {
            titleTxt.setSelected(false);
        }
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.c_item_condition_key_value;
    }

}
