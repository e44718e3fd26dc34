package com.dordator.housing.activity;

import android.content.Intent;
import android.view.View;

/**
 * A tap on a project of the surroundings (its id is the row's tag) opens that project's detail.
 */
class AroundItemClickListener implements View.OnClickListener {
    private final AroundDetailActivity activity;

    AroundItemClickListener(AroundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, HouseDetailActivity.class);
        intent.putExtra("wyid", String.valueOf(v.getTag()));
        activity.startActivity(intent);
    }
}
