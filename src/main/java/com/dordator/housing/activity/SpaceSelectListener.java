package com.dordator.housing.activity;

import com.dordator.housing.view.BidActionListener;
import com.dordator.housing.view.BidActionSheet;

/**
 * The chosen-spaces sheet of a bid: a row's button takes that space out of the bid again.
 */
class SpaceSelectListener implements BidActionListener {
    private final ChoiceBidActivity activity;

    public SpaceSelectListener(ChoiceBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(BidActionSheet sheet, int index) {
        activity.selectedSpaces.get(index).edit = false;
        activity.splitSpaceLists();
        activity.titleView.setText("已选择 " + activity.selectedSpaces.size() + " 条空间");
        activity.adapter.notifyDataSetChanged();
        sheet.setData(activity.selectedSpaces);
    }

    @Override
    public void onDismissed() {
    }
}
