package com.dordator.housing.fragment;

/**
 * Takes the floor sheet's overlay off the window once its exit animations have run.
 */
class DismissRunnable implements Runnable {
    private final FloorDetailActionSheet sheet;

    public DismissRunnable(FloorDetailActionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        sheet.decorView.removeView(sheet.rootLayout);
    }
}
