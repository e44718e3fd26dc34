package com.dordator.housing.view;

/**
 * Told the price band chosen in a ViewPrice: its label and its row.
 */
public interface PriceSelectListener {
    void getPriceValue(String priceMin, String priceMax, int priceID);
}
