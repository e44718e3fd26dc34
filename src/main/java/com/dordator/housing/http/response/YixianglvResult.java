package com.dordator.housing.http.response;

import java.util.ArrayList;

public class YixianglvResult extends BaseResult {

    /**
     * Only the three paging ints, with no count field. Each reads 0 when absent.
     */
    public int pages;
    public int page;
    public int pagesize;

    public ArrayList<YixianglvResult$YixiangItem> body;

}
