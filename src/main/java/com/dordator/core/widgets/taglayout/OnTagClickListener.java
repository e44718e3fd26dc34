/*
 * Callback for a tap on a tag, given the layout, the tag's view and its adapter position.
 */
package com.dordator.core.widgets.taglayout;

import android.view.View;

/**
 * 标签点击
 */
public interface OnTagClickListener {

    void onItemClick(FlowTagLayout parent, View view, int position);
}
