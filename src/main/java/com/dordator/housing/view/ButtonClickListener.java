package com.dordator.housing.view;

/**
 * Told which of an ExpandTabView's buttons was pressed.
 */
public interface ButtonClickListener {
    void onClick(int position);
}
