package com.dordator.housing.http.response;

/**
 * 
 * 查询招标状态
 * 
 */
public class TenderStatusResult extends BaseResult {
}
