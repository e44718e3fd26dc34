package com.dordator.housing.http.response;

import java.util.List;

public class YxmapchooseResult extends BaseResult {

    /**
     * Declared as List, not ArrayList like the sibling results.
     */
    public List<YxmapchooseResult$MapArea> body;

}
