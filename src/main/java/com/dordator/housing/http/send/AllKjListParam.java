/*
 * Holds the filter, sort, paging and map-bounds values for a space list query; kw starts as an
 * empty string rather than null.
 */
package com.dordator.housing.http.send;

public class AllKjListParam extends BaseParam {
	
	public int typeid; //0 全部
	public int sqid; //0 全部
	public int business;//商圈
	public String kw = "";
	public int order;//1价格，2面积，3价格降，4面积降，5最新，6收藏 
	public int pid;//区域或园区ID
	public int area;//面积
	public int price;//价格
	public int page;//第几页
	public int pagesize;
	public int yixiang;
	public int regionid;
	public float yslat;
	public float yslng;
	public float zxlat;
	public float zxlng;
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof AllKjListParam){
			AllKjListParam v = (AllKjListParam) o;
			// Only typeid decides equality, so queries that differ in page, keyword, order or
			// bounds still compare equal.
			if(this.typeid == v.typeid){
				result = true;
			}
		}
		
		return result;
	}
	
}
