/*
 * Gathers the fields for posting an office listing and turns them into a query string. Equality
 * uses only typeid and projectid. convertToParam writes uid and every declared field as key=value
 * pairs joined by &, and leaves out token.
 */
package com.dordator.housing.http.send;

public class OfficeBuildingParam extends BaseParam {

	public int typeid;// 电脑端描述：1 写字楼，2 商铺，3 办公，4 厂房，5 土地，6 农保用地，7 招拍挂用地，8 车间仓库，9 特种资产 o
	public int projectid;
	public String title;
	public int yixiang;
	public float area;
	public float price;
	public int priceunit;//价格价格方式1，元/平方米/天；2，元/平方米/月；3，元/平方米/年；
	public int iskongzhi;
	public int tillkong;
	public String function;
	public String linkman;
	public String mobile;
	public String content;
	public int layer;
	public String blockname;
	public String source;
	public int dec_state;// 房屋装修状态 1毛坯，2部分，3简装，4精装，5豪华，6其他 可选
	
	@Override
	public boolean equals(Object o) {

		boolean result = false;

		if (null == o) {
			return result;
		} else if (o == this) {
			result = true;
		} else if (o instanceof OfficeBuildingParam) {
			OfficeBuildingParam v = (OfficeBuildingParam) o;
			// Layer, price and contact fields are ignored here.
			if (this.typeid == v.typeid && this.projectid == v.projectid) {
				result = true;
			}
		}

		return result;
	}
	
	@Override
	public String convertToParam() {
		// Values are concatenated as-is: null Strings print as null and floats print in Java form,
		// so price 5.5f gives price=5.5 and area 200f gives area=200.0.
		StringBuilder sb = new StringBuilder();
		sb.append("uid="+uid)
		  .append("&typeid="+typeid)
		  .append("&projectid="+projectid)
		  .append("&title="+title)
		  .append("&yixiang="+yixiang)
		  .append("&area="+area)
		  .append("&price="+price)
		  .append("&dec_state="+dec_state)
		  .append("&iskongzhi="+iskongzhi)
		  .append("&tillkong="+tillkong)
		  .append("&function="+function)
		  .append("&linkman="+linkman)
		  .append("&mobile="+mobile)
		  .append("&content="+content)
		  .append("&layer="+layer)
		  .append("&source="+source)
		  .append("&priceunit="+priceunit)
		  .append("&blockname="+blockname);
		return sb.toString();
	}

}
