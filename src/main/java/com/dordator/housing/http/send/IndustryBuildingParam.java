/*
 * Gathers the fields for posting an industrial space listing and turns them into a form-style
 * query string. Equality looks only at typeid and projectid. convertToParam writes uid and every
 * declared field as key=value pairs joined by &, and leaves out token.
 */
package com.dordator.housing.http.send;

public class IndustryBuildingParam extends BaseParam {
	
	public int typeid;//电脑端描述：1 写字楼，2 商铺，3 办公，4 厂房，5 土地，6 农保用地，7 招拍挂用地，8 车间仓库，9 特种资产 o
	public int projectid;
	public String title;
	public int yixiang;
	public int layers;
	public float area;
	public float price;
	public int priceunit;//价格价格方式1，元/平方米/天；2，元/平方米/月；3，元/平方米/年；
	public int iskongzhi;
	public int tillkong;
	public int cf_structure;//厂房结构 1单层，2多层 , 可选
	public int is_electricity;//带电 1有 2没有
	public float layerheight;//	层高
	public int most_powerful;//最大功率
	public String function;//用途(1工业用地,2科教用地,3仓储用地) 可选填
	public String linkman;
	public String mobile;
	public String content;
	public String source;
	public String lng;
	public String lat;
	public String cityname;
	public String disname;
	public int iscqz;
	public String kj_address;//空间地址-相对应的园区名称   在费园区的空间，该参数只留超过3个字以上的 
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof IndustryBuildingParam){
			IndustryBuildingParam v = (IndustryBuildingParam) o;
			// Layout, price and location fields do not take part in equality.
			if(this.typeid == v.typeid && this.projectid == v.projectid){
				result = true;
			}
		}
		
		return result;
	}

	@Override
	public String convertToParam() {
		// Values go in as-is through string concatenation. A null String prints as null, and float
		// fields print in Java's float form, so area 120.5f gives area=120.5 and price 3f gives
		// price=3.0.
		StringBuilder sb = new StringBuilder();
		// uid comes first with no leading ampersand and each later pair starts with &, so the
		// result never begins or ends with a separator.
		sb.append("uid="+uid)
		  .append("&typeid="+typeid)
		  .append("&projectid="+projectid)
		  .append("&source="+source)
		  .append("&title="+title)
		  .append("&yixiang="+yixiang)
		  .append("&area="+area)
		  .append("&price="+price)
		  .append("&priceunit="+priceunit)
		  .append("&cf_structure="+cf_structure)
		  .append("&iskongzhi="+iskongzhi)
		  .append("&tillkong="+tillkong)
		  .append("&function="+function)
		  .append("&linkman="+linkman)
		  .append("&mobile="+mobile)
		  .append("&content="+content)
		  .append("&iscqz="+iscqz)
		  .append("&is_electricity="+is_electricity)
		  .append("&most_powerful="+most_powerful)
		  .append("&layers="+layers)
		  .append("&layerheight="+layerheight)
		  .append("&cityname="+cityname)
		  .append("&disname="+disname)
		  .append("&lat="+lat)
		  .append("&lng="+lng)
		  .append("&kj_address="+kj_address);
		return sb.toString();
	}
	
}
