/*
 * Carries the fields for posting a space listing. Callers set these public fields directly. Two
 * instances are equal when typeid and projectid match.
 */
package com.dordator.housing.http.send;

public class AddSpaceParam extends BaseParam {
	
	public int typeid;//电脑端描述：1 写字楼，2 商铺，3 办公，4 厂房，5 土地，6 农保用地，7 招拍挂用地，8 车间仓库，9 特种资产 o
	public int projectid;
	public String title;
	public int yixiang;
	public int layer;
	public int area;
	public int price;
	public int iskongzhi;
	public int tillkong;
	public int function;
	public String linkman;
	public String mobile;
	public String content;
	public String blockname;
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof AddSpaceParam){
			AddSpaceParam v = (AddSpaceParam) o;
			// Title, area, price and the contact fields play no part here, so two listings of the
			// same type in one project compare equal.
			if(this.typeid == v.typeid && this.projectid == v.projectid){
				result = true;
			}
		}
		
		return result;
	}
	
}
