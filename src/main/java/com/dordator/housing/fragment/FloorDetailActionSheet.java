/*
 * Shows a bottom sheet listing the vacant spaces on one floor of a building, drawn as an overlay
 * on the activity window rather than inside a fragment container. show and dismiss add and remove
 * the fragment through a back-stack transaction, and the ready flag makes repeated calls do
 * nothing. onCreateView builds a dimming mask and a sheet three fifths of the screen tall, fills
 * it from the static houseList, floorNumber and buildingName, and slides it in. onDestroyView
 * plays the reverse animations, and tapping a row opens SpaceDetailsActivity for that space.
 */
package com.dordator.housing.fragment;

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
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.activity.SpaceDetailsActivity;
import com.dordator.housing.adapter.HouseListAdapter;
import com.dordator.housing.http.response.HouseListResult.HouseListItem;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.ItemClickListener;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.DTouchLinearlayout;

import java.util.ArrayList;

public class FloorDetailActionSheet extends Fragment implements
        View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * onCreateView reads these to fill the title, summary and list; because they are static, every
     * instance shares them and the last values assigned are the ones shown.
     */
    static ArrayList<HouseListItem> houseList;
    static int floorNumber;
    static String buildingName;
    private HouseInCallback callback;
    /**
     * True while the sheet is not shown; show sets it false and dismiss sets it back, so each call
     * only acts from the opposite state.
     */
    private boolean ready = true;
    private boolean enabled = true;
    ViewGroup decorView;
    private LinearLayout sheetLayout;
    private DTouchLinearlayout headerLayout;
    private ListView listView;
    private TextView closeButton;
    private HouseListAdapter adapter;
    TextView detailView;
    private View maskView;
    View rootLayout;

    /**
     * A second call before dismiss is ignored, so the fragment is never added twice; the
     * back-stack entry lets the Back key pop the sheet.
     */
    public final void show(FragmentManager manager, String tag) {
        if (ready) {
            ready = false;
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Pops the entry that show pushed, then also removes the fragment in its own transaction.
     */
    public final void dismiss() {
        if (!ready) {
            ready = true;
            getFragmentManager().popBackStack();
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ImageUrlUtils.hideSoftInput(getActivity());
        FrameLayout rootLayout = new FrameLayout(getActivity());
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // mask layout
        maskView = new View(getActivity());
        maskView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Alpha 136 of 255 gives black at about 53% opacity behind the sheet.
        maskView.setBackgroundColor(Color.argb(136, 0, 0, 0));
        maskView.setId(10);
        maskView.setOnTouchListener(new BackgroundTouchListener(this));
        rootLayout.addView(maskView);

        // content
        sheetLayout = new LinearLayout(getActivity());

        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        int heightPixels = metrics.heightPixels;

        // The sheet height is 3/5 of the screen with integer math, e.g. 1920 px gives 1152 px;
        // gravity BOTTOM pins it to the lower edge.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, heightPixels * 3 / 5);
        layoutParams.gravity = Gravity.BOTTOM;
        sheetLayout.setId(11);
        sheetLayout.setLayoutParams(layoutParams);
        sheetLayout.setOrientation(LinearLayout.VERTICAL);
        sheetLayout.setBackgroundColor(getResources().getColor(R.color.white));
        sheetLayout.setOnClickListener(new ViewClickListener(this));

        rootLayout.addView(sheetLayout);
        this.rootLayout = rootLayout;

        // The overlay is added straight to the window decor view, so it covers the whole window,
        // not just the fragment's container.
        decorView = (ViewGroup) this.getActivity().getWindow().getDecorView();
        decorView.addView(this.rootLayout);

        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View view = inflater1.inflate(R.layout.fragment_floor_detail, null);
        headerLayout = (DTouchLinearlayout) view.findViewById(R.id.floor_header_layout);
        headerLayout.setOnTouchLis(new HeaderTouchListener(this));
        listView = (ListView) view.findViewById(R.id.listview);
        closeButton = (TextView) view.findViewById(R.id.closeBtn);
        TextView titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText(buildingName + " " + floorNumber + "层");
        detailView = (TextView) view.findViewById(R.id.detail_view);
        ImageView stateView = (ImageView) view.findViewById(R.id.state_view);
        // The summary is filled only for a non-null, non-empty list, and its colour and wording
        // come from the first item alone.
        if (houseList != null && houseList.size() > 0) {
            HouseListItem item = houseList.get(0);
            String detailString;
            // Only iskongzhi 1 with tillkong 0 counts as vacant now ("当前空置"); any other pair, e.g.
            // 1 and 1, shows "即将空置" (vacant soon).
            boolean b = (item.iskongzhi == 1 && item.tillkong == 0);
            if (b) {
                stateView.setBackgroundColor(getResources().getColor(R.color.color_kongzhi));
                detailString = "当前空置";
            } else {
                stateView.setBackgroundColor(getResources().getColor(R.color.color_willkongzhi));
                detailString = "即将空置";
            }
            // With three items and a vacant first item the text becomes "当前空置3个空间".
            detailString += houseList.size() + "个空间";
            detailView.setText(detailString);
        }
        closeButton.setOnClickListener(new ViewClickListener(this));
        adapter = new HouseListAdapter(getActivity(), houseList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this));
        if (view == null) {
            throw new IllegalArgumentException("自定义的view不能为null");
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        sheetLayout.addView(view, params);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        maskView.startAnimation(alphaAnimation);

        // Slides the sheet from one sheet height below its place (Y 1 relative to self) up to 0
        // over 200 ms, while the mask fades in over 300 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(200);
        sheetLayout.startAnimation(translateAnimation);
        // The default Fragment implementation returns null, so the fragment has no view of its own
        // and all of its UI lives in the decor-view overlay built above.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
    }

    @Override
    public void onDestroyView() {
        // Reverse of the entry slide; fillAfter keeps the sheet below the screen and the mask
        // transparent after the animations end, so they do not reappear before the delayed
        // runnable runs.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(200);
        translateAnimation.setFillAfter(true);
        sheetLayout.startAnimation(translateAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        maskView.startAnimation(alphaAnimation);
        // The 300 ms delay matches the longer of the two exit animations, the mask fade.
        rootLayout.postDelayed(new DismissRunnable(this), 300);
        if (callback != null) {
            HouseInCallback currentCallback = callback;
            boolean currentEnabled = this.enabled;
        }
        super.onDestroyView();
    }

    public final void setCallback(HouseInCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Only the close button's id is handled; clicks from any other view reaching here do
        // nothing.
        switch (v.getId()) {
            case R.id.closeBtn:
                this.dismiss();
                break;
        }
    }

    /**
     * 创建ActionSheet
     */
    public static FloorDetailSheetBuilder create(Context context,
                                                 FragmentManager fm) {
        return new FloorDetailSheetBuilder(context, fm);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), SpaceDetailsActivity.class);
        // The row's item is taken from the list adapter, and its id goes to the details screen
        // under the "kjid" key.
        HouseListItem houseInfo = (HouseListItem) parent.getAdapter()
                .getItem(position);
        intent.putExtra("kjid", houseInfo.id);
        startActivity(intent);
    }
}
