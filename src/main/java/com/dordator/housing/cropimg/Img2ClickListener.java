/*
 * Forwards a tap on a thumbnail item to CropImageOneActivity.showImageAt with the tapped position;
 * the view and id are not used, so the position is the only thing passed on.
 */
package com.dordator.housing.cropimg;

/** A thumbnail tapped: that picture is shown to crop. */
class Img2ClickListener implements android.widget.AdapterView.OnItemClickListener {
    private final CropImageOneActivity activity;

    Img2ClickListener(CropImageOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        CropImageOneActivity.showImageAt(activity, position);
    }
}
