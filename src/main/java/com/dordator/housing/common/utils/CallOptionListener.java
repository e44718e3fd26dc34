/*
 * Callback pair for a two-option call dialog, one method per button.
 */
package com.dordator.housing.common.utils;

import android.view.View;

/**
 * 两个选项的拨号框：第一项、第二项的点击
 */
public interface CallOptionListener {
    void onFirstClick(View view);

    void onSecondClick(View view);
}
