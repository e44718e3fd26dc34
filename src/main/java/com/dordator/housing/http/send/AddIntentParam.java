package com.dordator.housing.http.send;

/**
 *意向发布参数
 */
public class AddIntentParam extends BaseParam{
	/**
	 * 园区
	 */
	public int yxarea;
	/**
	 * 业态 1 科技 2 电商 3金融 4投资 5 创业 6 文创 7 智能制造 B类:1-12 办公[昌平,海淀,西城]； 13-21 土地[丰台,大兴，房山,通州,北京市] C类01 科技  C类02电商  C类03金融  C类04投资 C类05创业  C类0文创 C类07智能制造
	 */
	public int yetai;
	/**
	 * 价格
	 */
	public int price;
	/**
	 * 面积
	 */
	public int area;
	/**
	 * 其他要求
	 */
	public String requirements;
	
	/**
	 * Only the same instance counts as equal; another object with identical fields is still
	 * unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false; // null == obj -> false
		if (o == this) {
			return true; // o == obj -> true
		}
		return false;
	}
	@Override
	public String toString() {
		// The output includes uid from BaseParam but leaves out token.
		return "AddIntentParam [uid=" + uid + ", yxarea=" + yxarea + ", yetai="
				+ yetai + ", price=" + price + ", area=" + area
				+ ", requirements=" + requirements + "]";
	}
	
}
