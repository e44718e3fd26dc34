/*
 * Wraps one CityInfoDao, made from the context at construction, and passes city-name lookups
 * straight to it.
 */
package com.dordator.housing.db;

import android.content.Context;

import com.greendao.entity.CITY_INFO;

import java.util.List;

/**
 * 店铺定位页读取本地城市缓存
 */
public class CityDbHelper {

	private final CityInfoDao cityInfoDao;

	public CityDbHelper(Context context) {
		cityInfoDao = new CityInfoDao(context);
	}

	/**
	 * 按城市名查询，本地没有时返回null
	 */
	public List<CITY_INFO> getCityInfo(String cityName) {
		return cityInfoDao.queryCityInfo(cityName);
	}
}
