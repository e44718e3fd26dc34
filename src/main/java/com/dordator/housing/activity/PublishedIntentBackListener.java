/*
 * Finishes the published-intents activity when its back control is tapped; the clicked view is not
 * read.
 */
package com.dordator.housing.activity;

import android.view.View;

/**
 * 我发布的意向：返回
 */
class PublishedIntentBackListener implements View.OnClickListener {

	private final PublishedIntentActivity activity;

	PublishedIntentBackListener(PublishedIntentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
