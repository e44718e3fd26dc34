/*
 * Maps the server's city reply into three linked tables (city, district, business area) and back
 * into the shared session object. saveCityInfo writes the whole tree in one transaction, each
 * child row carrying the generated id of its parent. queryCityInfo finds cities by name, and
 * saveCityInfos copies the first match with its districts into SessionPositionInfo. deleteCity
 * removes the tree from the bottom up.
 */
package com.dordator.housing.db;

import android.content.Context;

import com.dordator.housing.HousingApplication;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.entity.DisInfo;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.http.response.GetPidResult;
import com.greendao.entity.CITY_DIS_INFO;
import com.greendao.entity.CITY_DIS_INFODao;
import com.greendao.entity.CITY_INFO;
import com.greendao.entity.CITY_INFODao;
import com.greendao.entity.CITY_SQ_INFO;
import com.greendao.entity.CITY_SQ_INFODao;
import com.greendao.entity.DaoSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市、县区、商圈在本地库（house_db）中的缓存
 */
public class CityInfoDao {

	private final DaoSession session;

	public CityInfoDao(Context context) {
		session = HousingApplication.getDaoSession(context.getApplicationContext());
	}

	/**
	 * 把服务端返回的城市信息存入本地库；城市名取当前会话的城市，没有时取defaultCity设置
	 */
	public void saveCityInfo(final GetPidResult result) {
		final Context context = HousingApplication.getApplication();
		String cityName = SessionPositionInfo.getInstance().getCityName();
		if (cityName == null) {
			// Falls back to the stored default city; the name can still be null when neither is
			// set.
			cityName = SharedPrefs.getString(context, "defaultCity", null);
		}
		final CITY_INFO city = new CITY_INFO(null, result.cityid, cityName, result.lat, result.lng);
		session.runInTx(new Runnable() {
			@Override
			public void run() {
				// insert returns the generated row id, which links the districts below; an
				// exception inside runInTx rolls back every insert of this call.
				long cityId = session.getCITY_INFODao().insert(city);
				if (result.citydisinfo == null) {
					return;
				}
				for (GetPidResult.Citydisinfo c : result.citydisinfo) {
					long disId = session.getCITY_DIS_INFODao().insert(
							new CITY_DIS_INFO(null, c.disid, c.disname, c.dislat, c.dislng, cityId));
					if (c.dissq == null) {
						continue;
					}
					for (GetPidResult.Citydisinfo.Dissq sq : c.dissq) {
						session.getCITY_SQ_INFODao().insert(
								new CITY_SQ_INFO(null, sq.sqid, sq.sqname, sq.sqlat, sq.sqlng, disId));
					}
				}
			}
		});
	}

	/**
	 * 本地库中城市记录的id，没有时为-1
	 */
	public int queryCityId() {
		List<CITY_INFO> list = session.getCITY_INFODao().queryBuilder().limit(1).list();
		// The returned id is the local row key narrowed from long to int, not the server's city
		// id.
		return list.isEmpty() ? -1 : list.get(0).getId().intValue();
	}

	/**
	 * 删除一个城市记录及其县区、商圈
	 */
	public void deleteCity(int cityId) {
		List<CITY_DIS_INFO> districts = session.getCITY_DIS_INFODao().queryBuilder()
				.where(CITY_DIS_INFODao.Properties.CityInfoId.eq(cityId)).list();
		for (CITY_DIS_INFO dis : districts) {
			// Bulk deletes bypass the session's entity cache, which is why clear() runs at the end
			// so later reads do not return removed rows.
			session.getCITY_SQ_INFODao().queryBuilder().where(CITY_SQ_INFODao.Properties.DisInfoId.eq(dis.getId()))
					.buildDelete().executeDeleteWithoutDetachingEntities();
		}
		// Districts go after their business areas and before the city, so no child row is left
		// pointing at a removed parent.
		session.getCITY_DIS_INFODao().deleteInTx(districts);
		session.getCITY_INFODao().deleteByKey((long) cityId);
		session.clear();
	}

	/**
	 * 按城市名查询，本地没有时返回null
	 */
	public List<CITY_INFO> queryCityInfo(String cityName) {
		List<CITY_INFO> list = session.getCITY_INFODao().queryBuilder()
				.where(CITY_INFODao.Properties.Cityname.eq(cityName)).list();
		// Callers get null, never an empty list.
		return list.isEmpty() ? null : list;
	}

	/**
	 * 把本地库中的城市（第一条）放进当前会话：城市id、坐标、县区及商圈
	 */
	public static void saveCityInfos(List<CITY_INFO> cityInfos) {
		// Throws on an empty list, so pass the non-null result of queryCityInfo.
		CITY_INFO city = cityInfos.get(0);
		SessionPositionInfo instance = SessionPositionInfo.getInstance();
		instance.setCityid(city.getCityid());
		instance.setLatitude(city.getLat());
		instance.setLongitude(city.getLng());
		ArrayList<DisInfo> disInfos = SessionPositionInfo.getDisInfo();
		// The shared district list is emptied first so districts of an earlier city do not remain.
		disInfos.clear();
		// greenDAO loads these related lists from the session on first access.
		for (CITY_DIS_INFO c : city.getCITY_DIS_INFOList()) {
			DisInfo disInfo = new DisInfo();
			disInfo.setDisid(c.getDisid());
			disInfo.setDisname(c.getDisname());
			disInfo.setDislng(c.getDislng());
			disInfo.setDislat(c.getDislat());
			ArrayList<DisInfo.DissqInfo> dissqInfos = new ArrayList<>();
			for (CITY_SQ_INFO sq : c.getCITY_SQ_INFOList()) {
				DisInfo.DissqInfo dissqInfo = new DisInfo.DissqInfo();
				dissqInfo.setSqid(sq.getSqid());
				dissqInfo.setSqname(sq.getSqname());
				dissqInfo.setSqlat(sq.getSqlat());
				dissqInfo.setSqlng(sq.getSqlng());
				dissqInfos.add(dissqInfo);
			}
			disInfo.setDissq(dissqInfos);
			disInfos.add(disInfo);
		}
	}
}
