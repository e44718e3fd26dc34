package com.dordator.housing.fragment;

import android.content.Context;

/**
 * The shop map's place suggestions, one name a row.
 */
class SearchResultAdapter3 extends SearchResultAdapter {

    public SearchResultAdapter3(StoreMapFragment fragment, Context context) {
        super(fragment.suggestions, context);
    }
}
