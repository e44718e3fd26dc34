package com.dordator.housing.http.response;

/**
 * 
 * 检查升级
 * 
 */
public class UpdatatextResult extends BaseResult {

	/**
	 * A single object, null when absent, so check it before reading its fields.
	 */
	public UpdatatextResult$updataResult body;

}
