/*
 * Wraps a list of RecommendItem records, which have no methods and are not Serializable.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;

//推荐项目 RecommendResult
public class RecommendResult extends BaseResult {
    public ArrayList<RecommendResult.RecommendItem> body;

public static class RecommendItem {

        public String id;
        public String projectid;
        public String pytitle;
        public String price;
        /**
         * priceunit is an int here while price stays a String; OrderListResult.OrderList holds
         * priceunit as a String.
         */
        public int priceunit;
        public String pyrank;
        public String title;
        public String yixiang; //意向
        public String area;
        public String layers;
        public String layer;
        public String isofficial;
        public String iskongzhi;
        public String pic;
}
}
