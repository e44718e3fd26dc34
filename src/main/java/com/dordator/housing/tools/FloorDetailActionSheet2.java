/*
 * Bottom sheet fragment that shows a property's title, prices, space count and a list of houses,
 * sliding up over the activity window. It builds its own view tree in onCreateView: a full-screen
 * FrameLayout holding a bottom LinearLayout 45% of the screen high. The tree is attached straight
 * to the window's decor view, and the superclass result is returned instead. Content comes from
 * static fields that must be set before show(). updateHouseInfo and setHouseList refresh a sheet
 * that is already built. onDestroyView slides the sheet down and posts DismissAnimationEnd once
 * the animation is over.
 */
package com.dordator.housing.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.activity.HouseDetailActivity;
import com.dordator.housing.activity.SpaceDetailsActivity;
import com.dordator.housing.adapter.HouseListAdapter;
import com.dordator.housing.http.response.HouseListResult;
import com.dordator.housing.http.response.HouseListResult.HouseListItem;
import com.dordator.housing.http.response.MapHouseResult;
import com.dordator.housing.http.response.MapHouseResult.HouseInfoPJ;
import com.dordator.housing.view.DTouchLinearlayout;
import com.dordator.housing.view.SwipeDownListener;

import java.util.ArrayList;
import java.util.List;

public class FloorDetailActionSheet2 extends Fragment implements android.view.View.OnClickListener, android.widget.AdapterView.OnItemClickListener {


    /**
     * These statics are shared by all instances and read when the view is built. houseId is also
     * rewritten by updateHouseInfo and read when the detail link is clicked.
     */
    public static String houseId;
    static int houseType;
    static String totalPrice;
    static String title;
    static String spaceCount;
    static String buyPrice;
    static String rentPrice;
    static List<HouseListResult.HouseListItem> houseList;
    /**
     * Full-screen container added directly to decorView, outside the fragment's own view
     * hierarchy.
     */
    FrameLayout rootLayout;
    ViewGroup decorView;
    TextView titleView;
    TextView houseDetailView;
    TextView priceView;
    TextView buyPriceView;
    TextView countView;
    ImageView leftImageView;
    ImageView rightImageView;
    TextView unitView;
    TextView extraPriceView;
    /**
     * 列表
     */
    private ListView listView;
    /**
     * 应用上下文
     **/
    private Context appContext;
    /**
     * 列表Adapter
     **/
    private HouseListAdapter adapter;


    private LinearLayout sheetLayout;
    private ActionSheetListener dismissListener;
    private boolean animationEnabled = true;
    private boolean dismissOnBack = true;

    private DTouchLinearlayout headerLayout;
    /**
     * Handed to the header layout so a downward swipe on the header is handled by TouchHandler.
     */
    private SwipeDownListener touchListener = new TouchHandler(this);



    /**
     * Adds the fragment with no container and puts it on the back stack, so a back press pops it.
     */
    public final void show(FragmentManager fm, String tag) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(this, tag);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Does nothing when not added; otherwise it pops the back stack and also removes the fragment
     * explicitly.
     */
    public final void dismiss() {
        if (isAdded()) {
            getFragmentManager().popBackStack();
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hides the soft keyboard first so it does not cover the sheet.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View focus = getActivity().getCurrentFocus();
            if(focus != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        rootLayout = new FrameLayout(getActivity());
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        sheetLayout = new LinearLayout(getActivity());
        DisplayMetrics mertics = getActivity().getResources().getDisplayMetrics();
        int height = mertics.heightPixels;
        // The sheet height is 45% of the screen, e.g. a 1920 px tall display gives an 864 px sheet
        // pinned to the bottom.
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (height * 0.45));
        lp2.gravity = Gravity.BOTTOM;
        sheetLayout.setId(11);

        sheetLayout.setLayoutParams(lp2);
        sheetLayout.setOrientation(LinearLayout.VERTICAL);

        sheetLayout.setBackgroundColor(getResources().getColor(R.color.white));
        // Making the sheet clickable stops taps on it from reaching views underneath; onClick
        // ignores its id.
        sheetLayout.setOnClickListener(this);
        rootLayout.addView(sheetLayout);
        decorView = (ViewGroup) getActivity().getWindow().getDecorView();

        // The layout is inflated without a parent, so its layout params are supplied when it is
        // added to the sheet.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_floor_detail2, null);

        listView = (ListView) rootView.findViewById(R.id.listview22);

        headerLayout = (DTouchLinearlayout) rootView.findViewById(R.id.header_layout);
        headerLayout.setOnTouchLis(touchListener);

        TextView closeBtn = (TextView) rootView.findViewById(R.id.close_btn);
        // The close button dismisses the sheet through DismissClickAction.
        closeBtn.setOnClickListener(new ViewClickListener(new DismissClickAction(this)));

        LinearLayout headLayout = (LinearLayout) rootView.findViewById(R.id.header_label2);

        headLayout.setOnClickListener(new HeaderClickListener(this));
        titleView = (TextView) rootView.findViewById(R.id.title11);
        houseDetailView = (TextView) rootView.findViewById(R.id.title22);
        priceView = (TextView) rootView.findViewById(R.id.title33);
        buyPriceView = (TextView) rootView.findViewById(R.id.title44);
        countView = (TextView) rootView.findViewById(R.id.title55);
        leftImageView = (ImageView) rootView.findViewById(R.id.imgview11);
        rightImageView = (ImageView) rootView.findViewById(R.id.imgview22);
        unitView = (TextView) rootView.findViewById(R.id.title66);
        extraPriceView = (TextView) rootView.findViewById(R.id.title77);

        titleView.setText(title);
        priceView.setText(rentPrice + "元");
        buyPriceView.setText(buyPrice + "万元");
        countView.setText(spaceCount + "");

        // Type 3 hides both images and the buy price, relabels the price as an average price,
        // shows totalPrice in red and uses a per-mu unit.
        if(houseType == 3){
            leftImageView.setVisibility(View.GONE);
            priceView.setText("均价");
            priceView.setTextColor(Color.parseColor("#000000"));
            extraPriceView.setText(totalPrice + "万元");
            extraPriceView.setTextColor(Color.parseColor("#FF3D4C"));
            extraPriceView.setTextSize(16);

            rightImageView.setVisibility(View.GONE);
            buyPriceView.setVisibility(View.GONE);
            unitView.setText("/亩");
        }

        titleView.setOnClickListener(new TitleClickListener(this));
        // Routed back to this fragment's onClick, which opens the house detail for this view's id.
        houseDetailView.setOnClickListener(new ViewClickListener(this));

        // The adapter starts from the static houseList; setHouseList replaces the list later.
        adapter = new HouseListAdapter(getActivity(), houseList);
        listView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new ItemClickListener(this));

        if(rootView == null) {
            throw new IllegalArgumentException("自定义的view不能为null");
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        sheetLayout.addView(rootView, lp);
        // Attaching to the decor view draws the sheet above the whole window content.
        decorView.addView(rootLayout);
        // Starts one full sheet height below its final place and slides up to it over 200 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(200);
        sheetLayout.startAnimation(animation);
        // Fragment's default returns null, so the fragment has no view of its own; everything
        // visible lives in decorView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appContext = getActivity();

    }

    /**
     * Needs onCreateView to have run, since it writes to the views built there. It also replaces
     * the static houseId, so later detail clicks open the new house. The type-3 layout is not
     * reapplied.
     */
    public final void updateHouseInfo(MapHouseResult.HouseInfoPJ info) {
        titleView.setText(info.title);
        priceView.setText(info.zuprice + "元");
        buyPriceView.setText(info.shouprice + "万元");
        countView.setText(info.kjnum + "");
        houseId = info.id;
    }

    /**
     * Also stores the list in the static field, so a sheet created later starts with it.
     */
    public final void setHouseList(ArrayList<HouseListResult.HouseListItem> houseList) {

        FloorDetailActionSheet2.houseList = houseList;
        adapter.setData(houseList);
        adapter.notifyDataSetChanged();
    }

    /**
     * The listener is told first. The slide-down keeps its end position through fillAfter, and
     * DismissAnimationEnd runs 300 ms later, after the 200 ms animation has finished.
     */
    @Override
    public void onDestroyView() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        sheetLayout.startAnimation(animation);
        rootLayout.postDelayed(new DismissAnimationEnd(this), 300L);
        super.onDestroyView();
    }

    public final void setDismissListener(ActionSheetListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Only the house-detail text is handled; it opens HouseDetailActivity with the current static
     * houseId and houseType.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.title22:
                Intent intent = new Intent(getActivity(), HouseDetailActivity.class);
                intent.putExtra("wyid", houseId);
                intent.putExtra("typeid", houseType);
                startActivity(intent);
                break;
            default:break;
        }
    }

    /**
     * Entry point that returns an ActionSheetBuilder for this context and manager.
     */
    public static ActionSheetBuilder create(Context context, FragmentManager fm) {
        return new ActionSheetBuilder(context, fm);
    }

    public final boolean isAttached() {
        return isAdded();
    }

    /**
     * Reads the tapped house item from the list's adapter and opens SpaceDetailsActivity with its
     * id as "kjid".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), SpaceDetailsActivity.class);
        intent.putExtra("kjid", ((HouseListResult.HouseListItem) ((Adapter) parent.getAdapter()).getItem(position)).id);
        startActivity(intent);
    }


}
