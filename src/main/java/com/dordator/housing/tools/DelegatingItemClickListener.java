/*
 * Adds nothing to ItemClickListener, so every item click goes straight to the constructor's
 * target.
 */
package com.dordator.housing.tools;

import android.widget.AdapterView;

/**
 * 与ItemClickListener相同：把列表项的点击交给页面
 */
public class DelegatingItemClickListener extends ItemClickListener {

	public DelegatingItemClickListener(AdapterView.OnItemClickListener target) {
		super(target);
	}
}
