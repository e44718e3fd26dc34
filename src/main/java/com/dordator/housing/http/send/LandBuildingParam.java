/*
 * Gathers the fields for posting a land listing and turns them into a query string. Equality uses
 * only typeid and projectid. convertToParam writes uid and every declared field as key=value pairs
 * joined by &, and leaves out token.
 */
package com.dordator.housing.http.send;

public class LandBuildingParam extends BaseParam {
	
	public int typeid;//电脑端描述：1 写字楼，2 商铺，3 办公，4 厂房，5 土地，6 农保用地，7 招拍挂用地，8 车间仓库，9 特种资产 o
	public int projectid;
	public String title;
	public int tdxz;//土地性质
	public int tudi_status;
	public float area;
	public float price;//元每平方/天
	public int iskongzhi;
	public int tillkong;
	public String function;//用途
	public String linkman;
	public String mobile;
	public String content;
	public String source;
	public String lng;
	public String lat;
	public String cityname;
	public String disname;
	public String kj_address;//空间地址-相对应的园区名称   在费园区的空间，该参数只留超过3个字以上的 
	public int business;
	public int istdz;
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof LandBuildingParam){
			LandBuildingParam v = (LandBuildingParam) o;
			// Title, area, price and location fields are ignored when comparing.
			if(this.typeid == v.typeid && this.projectid == v.projectid){
				result = true;
			}
		}
		
		return result;
	}
	
	@Override
	public String convertToParam() {
		// Concatenation prints a null String as null and floats in Java form, so area 800f becomes
		// area=800.0; kj_address comes before lng, which is appended last.
		StringBuilder sb = new StringBuilder();
		sb.append("uid="+uid)
		  .append("&typeid="+typeid)
		  .append("&projectid="+projectid)
		  .append("&source="+source)
		  .append("&title="+title)
		  .append("&area="+area)
		  .append("&price="+price)  
		  .append("&tudi_status="+tudi_status)
		  .append("&iskongzhi="+iskongzhi)
		  .append("&tillkong="+tillkong)
		  .append("&function="+function)
		  .append("&linkman="+linkman)
		  .append("&mobile="+mobile)
		  .append("&content="+content)
		  .append("&tdxz="+tdxz)
		  .append("&business="+business)
		  .append("&istdz="+istdz)
		  .append("&cityname="+cityname)
		  .append("&disname="+disname)
		  .append("&lat="+lat)
		  .append("&kj_address="+kj_address)
		  .append("&lng="+lng);
		return sb.toString();
	}
	
}
