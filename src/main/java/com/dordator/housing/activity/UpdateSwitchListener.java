package com.dordator.housing.activity;

import android.view.View;

import com.dordator.housing.view.OnCustomSeekBarChangeListener;

/**
 * The shop form's sale type (1 rent, 2 sale, 3 transfer): a sale has no business format, unit or
 * operating state (its price is in 万元); only a transfer asks for its fee and conditions.
 */
class UpdateSwitchListener implements OnCustomSeekBarChangeListener {
    private final ReleaseStoreActivity activity;

    public UpdateSwitchListener(ReleaseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(int newPosition) {
        activity.saleType = newPosition;
        int notSale = newPosition != 2 ? View.VISIBLE : View.GONE;
        activity.formatsLayout.setVisibility(notSale);
        activity.usageView.setVisibility(notSale);
        activity.operateLayout.setVisibility(notSale);
        activity.priceFlipper.setDisplayedChild(newPosition != 2 ? 0 : 1);
        int transfer = newPosition == 3 ? View.VISIBLE : View.GONE;
        activity.transferFeeLayout.setVisibility(transfer);
        activity.conditionLayout.setVisibility(transfer);
    }
}
