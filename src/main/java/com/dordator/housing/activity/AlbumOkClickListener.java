/*
 * Done button of the album: returns the current selection with RESULT_OK, as an extra named
 * images, and closes the screen.
 */
package com.dordator.housing.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selectimgs.model.ImageBean;
import com.selectimgs.utils.SelectedImageStore;

import java.util.ArrayList;

/** 完成: hands the chosen pictures back as "images". */
class AlbumOkClickListener implements View.OnClickListener {
    private final AlbumActivity activity;

    AlbumOkClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The selection is copied into a new ArrayList, so the extra does not follow later changes
        // to the static list; it goes in as Serializable, so its elements must be serializable
        // too.
        Intent data = new Intent().putExtra("images", new ArrayList<ImageBean>(SelectedImageStore.selectedList));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
