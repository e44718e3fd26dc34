package com.dordator.housing.adapter;

/**
 * Takes the demand sheet's overlay off the window once it has slid out.
 */
class DelayedRemoveRunnable implements Runnable {
    private final FloorDetailActionSheet3 sheet;

    public DelayedRemoveRunnable(FloorDetailActionSheet3 sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        sheet.decorView.removeView(sheet.rootLayout);
    }
}
