/*
 * When the folder popup closes, sets the activity window's alpha back to fully opaque.
 */
package com.dordator.housing.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

/** The folder list closed: the grid is shown undimmed. */
class AlbumPopupDismissListener implements PopupWindow.OnDismissListener {
    private final AlbumActivity activity;

    AlbumPopupDismissListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The changed attributes have to be set back on the window for the new alpha to take
        // effect.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }
}
