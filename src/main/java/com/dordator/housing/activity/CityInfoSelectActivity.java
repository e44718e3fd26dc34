/*
 * Lets the user pick a city from a grid filled by one FIRST_CITY request and hands the chosen name
 * back to the caller on back. The name arrives in the "cityName" extra and is given to the
 * adapter. On back it is both returned as a result and stored as the default city in shared
 * preferences.
 */
package com.dordator.housing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.adapter.CityInfoAdapter;
import com.dordator.housing.base.BaseActivity;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.FirstCityResult;
import com.dordator.housing.http.response.FirstCityResult.cityInfo;

import java.util.ArrayList;

/**
 * 界面主要作用 ：城市选择
 **/
public class CityInfoSelectActivity extends BaseActivity
{

    @InjectView(id = R.id.common_back_btn_iv)
    private ImageView backButton;

    @InjectView(id = R.id.gv_select_city)
    private GridView cityGrid;

    /**
     * Backing list shared with cityAdapter; onTaskComplete appends to it and then notifies the
     * adapter.
     */
    private ArrayList<cityInfo> cityList;

    private CityInfoAdapter cityAdapter;

    String cityName = "";

    @InjectView(id = R.id.empty_data)
    private TextView emptyView;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_info_select);
        cityName = getIntent().getStringExtra("cityName");
        cityList = new ArrayList<>();
        cityAdapter = new CityInfoAdapter(cityList, this, cityName);
        // While the list is empty the grid shows emptyView, which stays up if the request fails or
        // returns nothing.
        cityGrid.setEmptyView(emptyView);
        cityGrid.setAdapter(cityAdapter);
        RequestManager.getInstance(this).request(null, ServiceMap.FIRST_CITY, 9, this);
        backButton.setOnClickListener(new CityInfoBackListener(this));
    }

    @Override
    public final void onTaskComplete(NetworkTask task)
    {
        // Only FIRST_CITY replies are handled; a failed task or a null result leaves the list
        // unchanged.
        if (task.serviceMap.getApiName().equals(ServiceMap.FIRST_CITY.getApiName()))
        {
            if (task.isSuccess())
            {
                if (task.result != null)
                {
                    FirstCityResult result = (FirstCityResult) task.result;
                    cityList.addAll(result.body);
                    cityAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 点击返回键时返回选择的城市名称，并保存为默认城市
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back is consumed here instead of in super, so the result is set before finish()
            // runs; the caller reads the name under the lowercase "cityname" key.
            Intent intent = new Intent();
            intent.putExtra("cityname", cityName);
            SharedPrefs.putString(context, "defaultCity", cityName);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
