package com.dordator.housing.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dordator.housing.R;
import com.dordator.housing.activity.BrowserAcitvity;
import com.dordator.housing.tools.ImageUrlUtils;

/**
 * A tap on an ad page opens its link (the tag under the pager's id) in the in-app browser; a page without a link
 * does nothing.
 */
class PageClickListener implements View.OnClickListener {
    private final HomeViewPagerAdapter adapter;

    public PageClickListener(HomeViewPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Object link = v.getTag(R.id.First_vPager);
        if (link instanceof String && !TextUtils.isEmpty((String) link)) {
            Intent intent = new Intent(v.getContext(), BrowserAcitvity.class);
            intent.putExtra("linkurl", ImageUrlUtils.getFullUrl((String) link));
            v.getContext().startActivity(intent);
        }
    }
}
