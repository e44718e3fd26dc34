/*
 * A single callback, called by DargCustomGroup and by its grid's cells.
 */
package com.dordator.housing.view;

import com.dordator.housing.data.BusinessFormat;

/**
 * DargCustomGroup的子项选择回调：选中的业态，取消选中时为null
 */
public interface OnChildClickListener {

	void onChildClick(BusinessFormat format);
}
