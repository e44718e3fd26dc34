/*
 * Holds one Myresult in body: profile strings and a set of int counters, several of them annotated
 * inline.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;

public class MeResult extends BaseResult {
	public Myresult body;
	public static class Myresult implements Serializable{
        public String truename;
        public String dutyid;
        public int rank;
        public String lable;
        public String goodnum;
        public String face;
        public String mobile;
        /**
         * jointime, workyears and credit are strings, while rank, state and the counters are ints.
         */
        public String jointime;
        public int state;
        public int myyuyuecount;// 合作中的客户
        public int kjcount;// 空间收藏
        public int mykjcount;// 被收藏的空间
        public int mybkcount;// 报客中的预约
        public int myyxcount;// 求租意向 （个人的数据）
        /**
         * mycokjct is a String, unlike the int counters around it.
         */
        public String mycokjct;// 经纪人空间
        public int isofficial;
        public String credit;
        public String company;
        public int mytbcount;
        public String sex;
        public String workyears;
        public String invitecode;
	}
}
