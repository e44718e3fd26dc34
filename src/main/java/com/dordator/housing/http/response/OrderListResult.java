/*
 * Holds a list response of OrderList entries next to a separate int count. The outer toString
 * walks body and writes one line per entry, tagged with its index and showing seven of the entry's
 * fields. When body is null or empty it returns an empty string rather than "null". The nested
 * OrderList is a flat Serializable record of String fields. Its own toString shows eight fields,
 * adding priceunit, which the outer toString leaves out.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;
import java.io.Serializable;

/**
 * 
 * 我的看房礼券的列表
 *
 * 
 */
public class OrderListResult extends BaseResult {

	/**
	 * Element type is OrderListResult.OrderList. count is a separate int and is not derived from
	 * body's size.
	 */
	public ArrayList<OrderListResult.OrderList> body;
	public int count;
	
	
	@Override
	public String toString() {
		// Both checks are needed: a null body would throw on size(), and an empty body would
		// otherwise fall through to an empty builder anyway; either way the method returns "".
		if(body != null && body.size() != 0){
			StringBuilder buffer = new StringBuilder();
			// With no braces, only the single append statement is the loop body; two entries give
			// "OrderList(0) [...] \n" followed by "OrderList(1) [...] \n".
			for(int i = 0 ; i < body.size(); i++)
			buffer.append("OrderList("+i+") [id=" + body.get(i).id + ", kid=" + body.get(i).kid + ", pic="
					+ body.get(i).pic + ", title=" + body.get(i).title + ", price=" + body.get(i).price
					+ ", yixiang=" + body.get(i).yixiang + ", kjinfotype="
					+ body.get(i).kjinfotype + "] \n");
			
			return buffer.toString();
		}
		return "";
		
	}

public static class OrderList implements Serializable {
    public String id;
    public String area;
    public String iskongzhi;
    public String kid;
    public String pic;
    public String title;
    public String price;
    public String priceunit;
    public String layers;
    public String layer;
    public String pyrank;
    public String business;
    public String yixiang;
    public String kjinfotype;
    public String tdxz;
    public String projectid;
    public String pjtitle;
    public String typeid;
    @Override
    public String toString() {
        // Fields that were never set appear as "null" in the text, since string concatenation
        // turns null references into that word.
        return "OrderList [id=" + id + ", kid=" + kid + ", pic=" + pic
                + ", title=" + title + ", price=" + price + ", priceunit="
                + priceunit + ", yixiang=" + yixiang + ", kjinfotype="
                + kjinfotype + "]";
    }
}
}
