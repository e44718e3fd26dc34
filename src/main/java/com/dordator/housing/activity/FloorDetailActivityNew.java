/*
 * A read-only version of the floor screen that uses the same layout. The space list comes in
 * through the "houseInfoes" intent extra instead of a request, so only the floor-block request is
 * sent. Each block gets a HouseInFragment and a radio tab, with needReturn fixed to false and
 * showDetail to true. FragmentSwitcher pairs the tabs with the fragments. There is no list toggle,
 * and a missing floor list only shows a toast.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.fragment.HouseInFragment;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.FloorDetailResult;
import com.dordator.housing.http.response.FloorDetailResult.Blockinfo;
import com.dordator.housing.http.response.HouseListResult.HouseListItem;
import com.dordator.housing.http.send.PinControlParam;
import com.dordator.housing.tools.DensityUtils;
import com.dordator.housing.tools.FragmentSwitcher;

import java.util.ArrayList;

public class FloorDetailActivityNew extends BaseSwipeActivity implements View.OnClickListener  {

    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton ;
    @InjectView(R.id.common_text_tv)
    private TextView titleView ;
    @InjectView(R.id.common_right_iv)
    private ImageView rightButton ;
    private String typeId ;
    private String projectId ;
    private String buildingName ;

    /**
     * Taken from the "houseInfoes" extra and exposed through getHouseList; null if the extra is
     * absent.
     */
    private ArrayList<HouseListItem>houseList ;
    private boolean hasFloors = true;
    @InjectView(R.id.xk_layout) LinearLayout xkLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor_detail);
        Intent intent = getIntent();
        typeId = intent.getStringExtra("typeid");
        projectId = intent.getStringExtra("pjid") ;
        buildingName = intent.getStringExtra("buidingName");
        houseList = (ArrayList<HouseListItem> ) intent.getSerializableExtra("houseInfoes") ;
        titleView.setText("查看空间");
        // Without a list toggle, onClick only needs to handle the back button.
        rightButton.setVisibility(View.GONE);
        backButton.setOnClickListener(this);
        PinControlParam params = new PinControlParam();
        params.typeid = typeId ;
        params.pjid = projectId ;
        // Only the floor request is sent, so onTaskComplete handles only that API.
        RequestManager.getInstance(this).request(params, ServiceMap.KIAOKONG, 10,  this) ;
    }

    @Override
    public void onClick(View view) {
        if(view == backButton) {
            finish();
        } else if(view.getId() == R.id.dialog_dismiss) {
            finish();
        }
    }

    public final ArrayList<HouseListItem> getHouseList() {
        return houseList;
    }

    public final String getBuildingName() {
        return buildingName;
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        // Only the floor request is sent, so any other API name is ignored.
        if (task.serviceMap.getApiName().equals(ServiceMap.KIAOKONG.getApiName())) {
            if (task.isSuccess()) {
                // A null or empty body falls to the no-floors branch below.
                ArrayList<Blockinfo> floors = ((FloorDetailResult) task.result).body;
                if (floors != null && floors.size() > 0) {
                    hasFloors = true;

                    ArrayList<Fragment> fragments = new ArrayList<Fragment>() ;
                    RadioGroup rgs=  (RadioGroup)findViewById(R.id.rgs);
                    // Fragments and tabs are built in the same order, so the position of each tab
                    // matches its block's fragment.
                    for(Blockinfo floor : floors ) {
                        Bundle args = new Bundle() ;
                        args.putSerializable("data", floor);
                        // The flags are fixed for every block, which keeps this screen in view
                        // mode: no selection is returned and details are shown.
                        args.putBoolean("needReturn", false) ;
                        args.putBoolean("showDetail", true);
                        fragments.add(HouseInFragment.newInstance(args)) ;
                        RadioButton tab = (RadioButton)getLayoutInflater().inflate(R.layout.floor_radio_layout,null) ;
                        String tabName = floor.blockname ;
                        // Same label rule as the other floor screen: null becomes empty, and a
                        // name without 座 gets it appended, e.g. "3" becomes "3座".
                        tab.setText(tabName==null ? "" : tabName.contains("座") ? tabName : tabName+"座");
                        rgs.addView(tab, DensityUtils.dpToPx(context,50),DensityUtils.dpToPx(context,40));
                        rgs.setGravity(Gravity.CENTER);
                    }
                        if(rgs.getChildCount() == 0){
                            xkLayout.setVisibility(View.GONE);
                            return;
                        }else{
                             xkLayout.setVisibility(View.VISIBLE);
                        }
                    ((RadioButton)rgs.getChildAt(0)).setChecked(true);
                    new FragmentSwitcher(getSupportFragmentManager(), fragments, R.id.tabContent, rgs);
                } else {
                    hasFloors = false ;
                    xkLayout.setVisibility(View.GONE);
                    // Unlike the selection screen, this screen shows no blocking dialog when
                    // floors are missing; it stays open and shows only a toast.
                    Toast.makeText(context, "没有楼层信息", Toast.LENGTH_SHORT).show();
                }
            } else {
                hasFloors = false ;
                xkLayout.setVisibility(View.GONE);
                // On failure the tab strip is hidden and the server's message from BaseResult is
                // shown.
                Toast.makeText(getApplicationContext(), ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
