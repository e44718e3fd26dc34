package com.dordator.housing.http.response;

import java.util.ArrayList;

/**
 * 商机列表
 *
 *
 */
public class TenderListResult extends BaseResult {

    /**
     * rwbsnum and the four paging ints read 0 when absent.
     */
    public int rwbsnum;
    public int page;
    public int pagesize;
    public int count;
    public int pages;

    public ArrayList<TenderListResult$TenderListItem> body;


}
