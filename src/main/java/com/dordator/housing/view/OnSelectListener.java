package com.dordator.housing.view;

/**
 * One listener for all four filter views.
 */
public interface OnSelectListener extends AreaSelectListener, PriceSelectListener, ModeSelectListener,
        RegionSelectListener {
}
