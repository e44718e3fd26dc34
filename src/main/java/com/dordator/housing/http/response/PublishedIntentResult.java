package com.dordator.housing.http.response;

import java.util.ArrayList;

public class PublishedIntentResult extends BaseResult{

    /**
     * Null when absent. Entries are PublishedIntentResult$PublishedIntent.
     */
    public ArrayList<PublishedIntentResult$PublishedIntent> body;
    public String msg;
    public String ret;

}
