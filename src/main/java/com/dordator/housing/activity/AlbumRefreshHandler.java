package com.dordator.housing.activity;

import android.os.Handler;
import android.os.Message;

import com.selectimgs.utils.SelectedImageStore;

/** A picture was chosen or un-chosen in the grid: the done button shows the count. */
class AlbumRefreshHandler extends Handler {
    private final AlbumActivity activity;

    AlbumRefreshHandler(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.okView.setText("完成" + "(" + SelectedImageStore.selectedList.size() + "/" + activity.maxNum + ")");
    }
}
