/*
 * On any item click, dismisses the sheet and then calls its listener's onDismiss if one is set;
 * the clicked position is not passed on.
 */
package com.dordator.housing.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点中底部菜单的一项后收起菜单，并告诉菜单的监听者
 */
class ActionSheetItemClickListener implements AdapterView.OnItemClickListener {

	private final ActionSheet sheet;

	ActionSheetItemClickListener(ActionSheet sheet) {
		this.sheet = sheet;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		sheet.dismiss();
		if (sheet.listener != null) {
			sheet.listener.onDismiss();
		}
	}
}
