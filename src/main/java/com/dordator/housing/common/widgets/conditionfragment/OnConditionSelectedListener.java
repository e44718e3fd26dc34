package com.dordator.housing.common.widgets.conditionfragment;

import com.dordator.core.datamodel.ConditionKeyValue;

/**
 * ConditionKeyValueListFragment 里选中一项
 */
public interface OnConditionSelectedListener {
    void onConditionSelected(ConditionKeyValue condition);
}
