/*
 * Adapter for the help dialog's list: each row shows a ConditionKeyValue's name using
 * c_item_help_key_value. Every position uses that one layout, and unlike ConditionKeyValueAdapter
 * it keeps no selection state.
 */
package com.dordator.housing.common.widgets.conditionfragment;

import android.widget.TextView;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.R;

import java.util.List;

public class HelpKeyValueAdapter extends BaseRecyclerAdapter<ConditionKeyValue> {

    public HelpKeyValueAdapter(List<ConditionKeyValue> data) {
        super(data);
    }

    @Override
    public void convert(BaseViewHolder holder, ConditionKeyValue item, int position) {
        TextView titleTxt = (TextView) holder.getView(R.id.tv_condition_key_value);
        titleTxt.setText(item.getName());
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.c_item_help_key_value;
    }

}
