/*
 * Cancel button of the album: clears the shared selection and closes the screen without setting a
 * result.
 */
package com.dordator.housing.activity;

import android.view.View;

import com.selectimgs.utils.SelectedImageStore;

/** 取消: leaves the picker, choosing nothing. */
class AlbumCancelClickListener implements View.OnClickListener {
    private final AlbumActivity activity;

    AlbumCancelClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The selection lives in a static list, so clearing it here keeps it from carrying over
        // into the next opening of the picker.
        SelectedImageStore.selectedList.clear();
        activity.finish();
    }
}
