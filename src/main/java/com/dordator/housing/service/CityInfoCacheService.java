/*
 * Stores city data passed in an Intent. On the IntentService worker thread it reads the
 * serializable GetPidResult under "datasource" and saves it through CityInfoDao. Only after the
 * save returns does it set the "isCityCached" flag.
 */
package com.dordator.housing.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.db.CityInfoDao;
import com.dordator.housing.http.response.GetPidResult;

public class CityInfoCacheService extends IntentService {

    public CityInfoCacheService(){
        super("CityInfoCacheService");
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        GetPidResult cityInfo = (GetPidResult) bundle.getSerializable("datasource");

        CityInfoDao citydao = new CityInfoDao(this);
        citydao.saveCityInfo(cityInfo);

        SharedPrefs.putBoolean(this, "isCityCached", true);
    }
}
