/*
 * Shows a building's blocks as selectable tabs and can switch to a list of spaces. onCreate reads
 * the intent extras and sets up the header from needReturn. Selection mode hides the right button;
 * browse mode makes it a toggle. It then sends two requests, one for the floor blocks (KIAOKONG)
 * and one for the space list (KJLIST). onTaskComplete tells the results apart by API name: floor
 * blocks become one HouseInFragment and one radio tab each, driven by FragmentSwitcher, and the
 * space list is kept for getHouseList. returnSelection ends the activity with the chosen block as
 * an OK result.
 */
package com.dordator.housing.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.fragment.HouseInFragment;
import com.dordator.housing.fragment.SpacesListFragment;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.FloorDetailResult;
import com.dordator.housing.http.response.FloorDetailResult.Blockinfo;
import com.dordator.housing.http.response.HouseListResult.HouseListItem;
import com.dordator.housing.http.response.SpaceListResult;
import com.dordator.housing.http.send.PinControlParam;
import com.dordator.housing.http.send.PyInfoParam;
import com.dordator.housing.tools.DensityUtils;
import com.dordator.housing.tools.FragmentSwitcher;

import java.util.ArrayList;

public class FloorDetailActivity extends BaseSwipeActivity implements View.OnClickListener  {

    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton ;
    @InjectView(R.id.common_text_tv)
    private TextView titleView ;
    @InjectView(R.id.common_right_iv)
    private ImageView rightButton ;
    @InjectView(R.id.scrollview)
    private ScrollView scrollView ;
    /**
     * Created anew each time list mode is switched on, replacing the one in R.id.fragment, and
     * kept so it can be detached when list mode is switched off.
     */
    SpacesListFragment spacesFragment ;
    private String typeId ;
    private String projectId ;
    /**
     * 用户是否需要返回到上一页
     */
    private boolean needReturn ;
    /**
     * Passed to every block fragment. It also picks a dialog or a toast when there are no floors,
     * and, with hasFloors false, makes the space-list result switch to list mode on its own.
     */
    private boolean showDetail ;
    private String buildingName ;

    /**
     * Null until KJLIST succeeds with a non-null body.
     */
    private ArrayList<HouseListItem>houseList ;
    /**
     * Flipped by each click of the right button; false means the scroll view of floor tabs is
     * showing.
     */
    private boolean listMode ;
    /**
     * Starts true, so if the space list arrives before the floor result, the automatic switch to
     * list mode does not fire. Only a failed or empty floor result sets it false.
     */
    private boolean hasFloors = true;
    @InjectView(R.id.xk_layout) LinearLayout xkLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor_detail);
        Intent intent = getIntent();
        typeId = intent.getStringExtra("typeid");
        projectId = intent.getStringExtra("pjid") ;
        needReturn = intent.getBooleanExtra("needReturn", false);
        showDetail = intent.getBooleanExtra("showDetail", false);
        buildingName = intent.getStringExtra("buidingName");
        // Selection mode has no list toggle, so the right button is hidden and never gets a
        // listener.
        if(needReturn) {
            titleView.setText("选择楼层");
            rightButton.setVisibility(View.GONE);
        } else {
            titleView.setText("查看空间");
            rightButton.setImageResource(R.mipmap.header_list_press);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(this);
        }
        backButton.setOnClickListener(this);
        PinControlParam params = new PinControlParam();
        params.typeid = typeId ;
        params.pjid = projectId ;
        // Both requests go out together and their results reach onTaskComplete in either order, told
        // apart by API name.
        RequestManager.getInstance(this).request(params, ServiceMap.KIAOKONG, 10,  this) ;
        PyInfoParam infoParam = new PyInfoParam();
        // typeId must be a decimal integer string, or Integer.parseInt throws and onCreate fails
        // before the space-list request is sent.
        infoParam.typeid = Integer.parseInt(typeId);
        // Without pjid, wyid keeps its default value and a toast is shown, but the request is
        // still sent.
        if(projectId != null){
            infoParam.wyid  = Integer.parseInt(projectId);
        }else {
            Toast.makeText(this, "pjid为null", Toast.LENGTH_SHORT).show();
        }
        // uid is set only when a non-empty one is stored; otherwise the param field keeps its
        // default.
        String uid = PreferUserUtils.getInstance(this).getUid();
        if(uid != null && !"".equals(uid)) {
            infoParam.uid = uid ;
        }
        RequestManager.getInstance(this).request(infoParam, ServiceMap.KJLIST, 10,  this) ;
    }

    @Override
    public void onClick(View view) {
        // Handles three sources: the back button, the right-hand list toggle, and the no-floors
        // dialog's dismiss button, which its own listener forwards here.
        if(view == backButton) {
            finish();
        }else if(view == rightButton) {
            // Switching on hides the scroll view and shows a fresh SpacesListFragment. Switching
            // off shows the scroll view again and detaches the last fragment if one was made.
            listMode = !listMode ;
            if(listMode) {
                rightButton.setImageResource(R.mipmap.list1);
                scrollView.setVisibility(View.GONE);
                spacesFragment = new SpacesListFragment() ;
                spacesFragment.setArguments(new Bundle());
                // Unlike commit(), commitAllowingStateLoss does not throw if the activity state
                // was already saved. This can matter here because this path also runs through
                // performClick from a network callback.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, spacesFragment).commitAllowingStateLoss() ;
            } else {
                rightButton.setImageResource(R.mipmap.header_list_press);
                scrollView.setVisibility(View.VISIBLE);
                if(spacesFragment != null) {
                    getSupportFragmentManager().beginTransaction().detach(spacesFragment).commit() ;
                }
            }
        } else if(view.getId() == R.id.dialog_dismiss) {
            finish();
        }
    }

    /**
     * Returns null until the space-list request has succeeded.
     */
    public final ArrayList<HouseListItem> getHouseList() {
        return houseList;
    }

    public final String getBuildingName() {
        return buildingName;
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if(this != null && !isFinishing()) {
            // Both results come back through this one callback, so the API name decides which
            // branch runs.
            if (task.serviceMap.getApiName().equals(ServiceMap.KIAOKONG.getApiName())) {
                if (task.isSuccess()) {
                    ArrayList<Blockinfo> floors = ((FloorDetailResult) task.result).body;
                    // A null or empty body is handled the same as having no floors.
                    if (floors != null && floors.size() > 0) {
                        hasFloors = true;

                        ArrayList<Fragment> fragments = new ArrayList<Fragment>() ;
                        RadioGroup rgs=  (RadioGroup)findViewById(R.id.rgs);
                        // Fragments and tabs are added in the same order, so the i-th tab belongs
                        // to the i-th block's fragment.
                        for(Blockinfo floor : floors ) {
                            Bundle args = new Bundle() ;
                            args.putSerializable("data", floor);
                            args.putBoolean("needReturn", needReturn) ;
                            args.putBoolean("showDetail", showDetail);
                            fragments.add(HouseInFragment.newInstance(args)) ;
                            RadioButton tab = (RadioButton)getLayoutInflater().inflate(R.layout.floor_radio_layout,null) ;
                            String tabName = floor.blockname ;
                            // Label rule: a null name gives an empty label, a name that already
                            // contains 座 is kept, and any other name gets 座 appended, e.g. "A"
                            // becomes "A座".
                            tab.setText(tabName==null ? "" : tabName.contains("座") ? tabName : tabName+"座");
                            // Each tab is 50 by 40 dp, converted to pixels for the current screen
                            // density.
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
                        // In browse mode, a missing floor list shows a dialog whose only button
                        // closes both the dialog and the activity; in detail mode a toast is shown
                        // and the activity stays open.
                        if(!showDetail){
                            final AlertDialog dialog = new AlertDialog.Builder(this).create();
                            View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_view, null);
                            // The zero spacing makes the inflated layout fill the dialog with no
                            // extra padding.
                            dialog.setView(view, 0, 0, 0, 0);
                            Button dismiss = (Button)view.findViewById(R.id.dialog_dismiss) ;
                            TextView messageView = (TextView)view.findViewById(R.id.dialog_message) ;
                            messageView.setText("本楼盘暂无楼层信息,无法发布空间," +
                                    "\n      请联系您的官方经纪人");
                            ImageView iconView = (ImageView)view.findViewById(R.id.dialog_icon);
                            iconView.setImageResource(R.mipmap.fali_user);
                            dismiss.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // Forwarding the click lets onClick match the dialog_dismiss
                                    // id and finish the activity.
                                    FloorDetailActivity.this.onClick(v);
                                }
                            });
                            dialog.show();
                        }else{
                            Toast.makeText(context, "没有楼层信息", Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    // A failed floor request is handled like an empty one, except that the
                    // server's message is shown instead.
                    hasFloors = false ;
                    xkLayout.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
                }
            } else if (task.serviceMap.getApiName().equals(ServiceMap.KJLIST.getApiName())) {
                if (task.isSuccess()) {
                    SpaceListResult result = (SpaceListResult) task.result;
                    if (result.body != null) {
                        houseList = result.body;

                        // In detail mode with no floors, performClick runs onClick's toggle,
                        // flipping listMode from false to true so the space list is shown instead.
                        if(showDetail && !hasFloors)
                        {
                            rightButton.performClick();
                        }
                    }
                } else {
                    Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Puts layer, lastArea and blockName into the result intent under those keys, sets RESULT_OK
     * and closes, so the starting activity gets them in onActivityResult.
     */
    public final void returnSelection(int layer, String name, int lastArea) {
        Intent result = new Intent() ;
        result.putExtra("layer", layer);
        result.putExtra("lastArea", lastArea);
        result.putExtra("blockName", name);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
