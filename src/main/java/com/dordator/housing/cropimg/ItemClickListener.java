/*
 * Handles thumbnail taps on the multi-picture crop screen by recording the tapped position and
 * then showing that picture.
 */
package com.dordator.housing.cropimg;

/** A thumbnail tapped: that picture is shown to crop. */
class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private final CropImageArrayActivity activity;

    ItemClickListener(CropImageArrayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        // Set before selectImage runs, so currentIndex already names the tapped picture, and the
        // save step's advance to the next picture (message 102) counts on from it.
        activity.currentIndex = position;
        CropImageArrayActivity.selectImage(activity, position);
    }
}
