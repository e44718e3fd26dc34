package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class MyPublishSpace extends BaseResult {

    public int count;
    public int pages;
    public int page;
    public int pagesize;
    public ArrayList<mPublishSpace> body;

    /**
     * Most fields whose trailing comments say int are declared String here. Only yixiang and
     * priceunit are real ints, so parse the others before comparing or computing.
     */
    public static class mPublishSpace implements Serializable {
        public String id;    //	    kId 	是 	string	抢租ID
        public String typeid;    //	    typeId 	是 	int 	空间类型
        public String title;    //	    Title 	是 	string	空间名称
        public int yixiang;    //	    Yixiang 	是 	int 	意向程度（ 1：忠实意向，2： 重点意向，3：一般意向）
        public String business;    //	    Business 	是 	int 	经营业态
        public String lable;    //	    Lable 	是 	string	标签
        public String uid;    //	    Uid 	是 	int 	求租人ID
        public String conditions;    //	    Conditions 	是 	string	条件串
        public String pjtitle;    //	    PjTitle 	是 	string	所属项目
        public String price;    //	    Price 	是 	int 	期望租金
        public int priceunit;    //	    PriceUnit 	是 	int 	价格单位
        public String area;    //	    Area 	是 	int 	意向面积
        public String layer;    //	    Layer 	是 	int 	几层
        public String layers;    //	    layers 	是 	int 	总楼层数
        public String tillkong;    //	    Tillkong 	是 	int 	是否可空铺
        public String iskongzhi;    //	    Iskongzhi 	是 	int 	是否可空置
        public String pic;    //	    Title 	是 	string	空间图片
        public String tdxz;    //	    tdxz 	是 	int 	土地属性
        public String dutyid;    //	    dutyId 	是 	int 	分配给某人：dutyId或者0
        public String projectid;    //	    Pjid 	否 	int 	项目id
        public String pyrank;    //	    py_rank 	是 	int 	空间评分
        /**
         * edit is not part of the described columns and defaults to false.
         */
        public boolean edit;
    }
}
