package com.dordator.housing.fragment;

import android.content.Context;

/**
 * The zone map's place suggestions, one name a row.
 */
class SearchResultAdapter2 extends SearchResultAdapter {

    public SearchResultAdapter2(HouseZoneFragment fragment, Context context) {
        super(fragment.suggestions, context);
    }
}
