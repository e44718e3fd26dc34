/*
 * CRM query for a page of missions, filtered by rid, agent name and date; equality goes only by
 * uid.
 */
package com.dordator.housing.http.send;

public class ConMissionParam extends CRMBaseParam {
	
	public int page;
	public String rid;//datatype=mydata 时候 rid=0.我的全部任务；rid=1.未接任务; rid=2.成交任务; rid=3.关闭任务.不填.则2,3为全部任务
	public String truename;//查询的经纪人姓名
	public String rwdate;//日期格式:2014-09-09
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof ConMissionParam){
			ConMissionParam v = (ConMissionParam) o;
			// Page, rid, truename and rwdate are ignored when comparing.
			if(this.uid.equals(v.uid)){
				result = true;
			}
		}
		
		return result;
	}
	
}
