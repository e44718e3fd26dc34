/*
 * Adds one int, yuyueid, to BaseResult; it stays 0 if never set.
 */
package com.dordator.housing.http.response;

/**
 *
 * 预约提交
 *
 */
public class OrderSubmitResult extends BaseResult {

	public int yuyueid;

}
