/*
 * Shows a bottom sheet with a building's photo, title, unit counts and rent and sale prices, laid
 * directly onto the Activity's DecorView. Callers go through Builder: its setData and setType
 * write static fields, then show() instantiates the fragment and commits it with a back-stack
 * entry. onCreateView builds a full-screen holder, inflates and binds the layout from whichever
 * static record dataType selects (0 or 1), and slides the content up. onDestroyView tells the
 * listener, slides the content down and removes the holder after a delay. Tapping the sheet opens
 * a detail page and the phone icon places a call, each chosen by dataType at tap time.
 */
package com.dordator.housing.map.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.core.base.CoreFragment;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.utils.NumberUtils;
import com.dordator.core.widgets.RoundRectImageView;
import com.dordator.housing.common.aspect.annotation.NeedsPermission;
import com.dordator.housing.common.aspect.annotation.SingleClick;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.housing.lib.utils.PayCallPhoneUtil;
import com.dordator.housing.map.R;
import com.dordator.modelc.api.map.pojo.MapData4Info;
import com.dordator.modelc.api.map.pojo.MapData5Info;
import com.dordator.modelc.prefs.ImageUrls;

import java.util.ArrayList;
import java.util.List;

public class FloorDetailActionSheetBuilding extends CoreFragment {
    private static final int ANIMATION_DURATION_MS = 200; // 动画时间（ms）
    private static final int DISMISS_DELAY_MS = 300;      // 视图移除延迟时间（ms），晚于动画时间以便隐藏动画播完

    private String sourceType = "1";

    private List<String> tags = new ArrayList<>();

    private String textSlot1;
    private String textSlot2;
    private String textSlot3;
    private String textSlot4;
    private String textSlot5;

    private LinearLayout contentLayout;     // 内容层（自定义内容view）
    private FrameLayout rootLayout;         // 容器层
    private ActionSheetListener listener;   // 销毁监听
    /**
     * Never changed in this class, so onDismissed always receives true as its isCancel argument.
     */
    private boolean dismissAnimated = true;
    /**
     * Kept so the delayed task in onDestroyView removes rootLayout from the same parent it was
     * added to.
     */
    private ViewGroup decorView;            // Activity 的 DecorView

    ///////////////////////////////////////////////////////////////////////////
    // 自定义属性
    ///////////////////////////////////////////////////////////////////////////
    public static MapData4Info.DataEntity.ListDataEntity floorData;

    /**
     * Static like floorData, so every instance of the sheet reads the last record stored by a
     * Builder or setData, and a record from an earlier sheet stays until it is overwritten.
     */
    public static MapData5Info.DataEntity.ListDataEntity floorDataAlt;
    // 0：展示 floorData；1：展示 floorDataAlt
    public static int dataType;

    private RoundRectImageView photoView;
    private ImageView callView;
    private TextView titleView;
    private TextView roomCountView;
    private TextView rentPriceView;
    private TextView salePriceView;
    private LinearLayout rentLayout;
    private LinearLayout saleLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Full-screen holder for the sheet; the content sits at its bottom edge because of the
        // params set in adjustBottomMargin.
        rootLayout = new FrameLayout(getActivity());
        int screenWidth = DensityUtils.getDisplayMetrics(getActivity()).widthPixels;
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentLayout = new LinearLayout(getActivity());

        // Needs contentLayout to exist already, since it replaces that view's layout params.
        adjustBottomMargin();

        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackgroundColor(getResources().getColor(R.color.c_transparent));
        rootLayout.addView(contentLayout);

        View view = createView();
        decorView = (ViewGroup) getActivity().getWindow().getDecorView();
        if (view != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            contentLayout.addView(view, params);
            // show() adds the fragment with no container, so the fragment manager places no view;
            // adding rootLayout to the DecorView is what puts the sheet on screen, over the whole
            // window.
            decorView.addView(rootLayout);
            // Slides the content from one full own-height below its resting place up to it over
            // 200 ms.
            Animation showAnimation = createShowAnimation();
            contentLayout.startAnimation(showAnimation);
        } else {
            throw new IllegalArgumentException("自定义的view不能为null");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Anchors the content to the bottom of rootLayout and lifts it above the navigation bar when
     * the bar takes space inside the window.
     */
    private void adjustBottomMargin() {

        int screenHeight = getActivity().getResources().getDisplayMetrics().heightPixels;
        FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        linearParams.gravity = Gravity.BOTTOM;
        // Holds the navigation bar height and is used as the bottom margin, not a right margin.
        int rightMargin = AddressUtils.getNavigationBarHeight(getActivity());

        // 判断导航栏是否显示
        if (AddressUtils.hasNavigationBar(getActivity())) {
            // The margin is applied only when the decor and display heights differ by exactly the
            // bar height; e.g. decor 2280 px, display 2154 px and a 126 px bar give a 126 px
            // bottom margin, while a difference of 0 leaves no margin.
            if (getActivity().getWindow().getDecorView().getHeight() - getActivity().getWindowManager().getDefaultDisplay().getHeight() == rightMargin) {
                linearParams.setMargins(0, 0, 0, rightMargin);
            }
        }
        contentLayout.setLayoutParams(linearParams);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private Animation createShowAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(ANIMATION_DURATION_MS);
        return translateAnimation;
    }

    /**
     * Reverse of the show slide; fillAfter keeps the content pushed off the bottom after the 200
     * ms run, until the 300 ms delayed removal takes the holder away, so it does not flash back
     * into place.
     */
    private Animation createHideAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(ANIMATION_DURATION_MS);
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

    /**
     * Writes the static field, so it changes the record for every instance, and binds at once;
     * when floorData is non-null it must run after createView, because binding touches the cached
     * views.
     */
    public void setData(MapData4Info.DataEntity.ListDataEntity floorData) {
        this.floorData = floorData;
        bindFloorData();
    }

    /**
     * Public no-argument constructor, which Fragment.instantiate in Builder.show needs.
     */
    public FloorDetailActionSheetBuilding() {
    }

    /**
     * Does not change dataType, so clicks and calls still follow whatever type the Builder set.
     */
    public void setData(MapData5Info.DataEntity.ListDataEntity floorDataAlt) {
        this.floorDataAlt = floorDataAlt;
        bindFloorDataAlt();
    }

    /**
     * Inflates the sheet layout, caches its views for the bind methods, wires both click handlers
     * and fills the views from the record dataType selects; any other dataType leaves the views as
     * inflated.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public View createView() {

        // Inflated with no parent; onCreateView supplies the layout params when it adds the view
        // to contentLayout.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.map_fragment_floor_detail_building, null);
        saleLayout = (LinearLayout) contentView.findViewById(R.id.floor_building_shou_layout);
        rentLayout = (LinearLayout) contentView.findViewById(R.id.floor_building_zu_layout);
        photoView = (RoundRectImageView) contentView.findViewById(R.id.floor_building_img);
        callView = (ImageView) contentView.findViewById(R.id.floor_building_tel);
        titleView = (TextView) contentView.findViewById(R.id.floor_building_title);
        roomCountView = (TextView) contentView.findViewById(R.id.floor_building_number);
        rentPriceView = (TextView) contentView.findViewById(R.id.floor_building_zu_price);
        salePriceView = (TextView) contentView.findViewById(R.id.floor_building_shou_price);

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // dataType is read at click time, so a later Builder.setType changes what an
                // open sheet opens.
                switch (dataType) {
                    case 0:
                        ArouterNavigator.openProjectDetail(floorData.getId());
                        break;
                    case 1:
                        ArouterNavigator.openProjectDetailByBlock(floorDataAlt.getProjectId(),floorDataAlt.getBlockName());
                        break;
                }
            }
        });
        callView.setOnClickListener(v -> callPhone());

        // Binds from the static data set through the Builder before show().
        switch (dataType) {
            case 0:
                bindFloorData();
                break;
            case 1:
                bindFloorDataAlt();
                break;
        }
        return contentView;
    }

    /**
     * Fills the cached views from floorData and does nothing when it is null, leaving the previous
     * or inflated content.
     */
    private void bindFloorData() {
        if (floorData != null) {
            photoView.setRadius(getResources().getDimensionPixelOffset(R.dimen.x4));
            { ImageLoader.getInstance().displayImage(
                    getActivity(),
                    ImageUrls.getFullUrl(floorData.getMapimg()),
                    photoView, R.mipmap.k_image_default_bg_small);}

            titleView.setText(floorData.getTitle());

            // E.g. space count "12" and free count 3 give "共 12套房源  空置 3 套"; an empty space count
            // leaves only the vacancy part.
            StringBuilder countText = new StringBuilder();
            if (!TextUtils.isEmpty(floorData.getSpaceCount())) {
                countText.append("共 ").append(floorData.getSpaceCount()).append("套房源").append("  ");
            }
            // String.valueOf never returns an empty string, so this test always passes and the
            // vacancy part is always appended.
            if (!TextUtils.isEmpty(String.valueOf(floorData.getFreeSpaceCount()))) {
                countText.append("空置 ").append(String.valueOf(floorData.getFreeSpaceCount())).append(" 套");
            }
            roomCountView.setText(countText.toString());
            if (!TextUtils.isEmpty(floorData.getRentPrice()) && NumberUtils.toDouble(floorData.getRentPrice()) > 0) {
                rentLayout.setVisibility(View.VISIBLE);
                rentPriceView.setText("租 " + floorData.getRentPrice());
            } else {
                // INVISIBLE rather than GONE keeps the row's space, so the other row keeps its
                // position.
                rentLayout.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(floorData.getSellPrice()) && NumberUtils.toDouble(floorData.getSellPrice()) > 0) {
                saleLayout.setVisibility(View.VISIBLE);
                salePriceView.setText("售 " + floorData.getSellPrice());
            } else {
                saleLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Same rules as bindFloorData, but the image comes from the block image and the title joins
     * project name and block name with no separator.
     */
    private void bindFloorDataAlt() {
        if (floorDataAlt != null) {
            photoView.setRadius(getResources().getDimensionPixelOffset(R.dimen.x4));
            { ImageLoader.getInstance().displayImage(
                    getActivity(),
                    ImageUrls.getFullUrl(floorDataAlt.getBlockImg()),
                    photoView, R.mipmap.k_image_default_bg_small);}

            titleView.setText(floorDataAlt.getProjectName() + floorDataAlt.getBlockName());

            StringBuilder countText = new StringBuilder();
            if (!TextUtils.isEmpty(floorDataAlt.getSpaceCount())) {
                countText.append("共 ").append(floorDataAlt.getSpaceCount()).append("套房源").append("  ");
            }
            if (!TextUtils.isEmpty(String.valueOf(floorDataAlt.getFreeSpaceCount()))) {
                countText.append("空置 ").append(String.valueOf(floorDataAlt.getFreeSpaceCount())).append(" 套");
            }
            roomCountView.setText(countText.toString());
            if (!TextUtils.isEmpty(floorDataAlt.getRentPrice()) && NumberUtils.toDouble(floorDataAlt.getRentPrice()) > 0) {
                rentLayout.setVisibility(View.VISIBLE);
                rentPriceView.setText("租 " + floorDataAlt.getRentPrice());
            } else {
                rentLayout.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(floorDataAlt.getSellPrice()) && NumberUtils.toDouble(floorDataAlt.getSellPrice()) > 0) {
                saleLayout.setVisibility(View.VISIBLE);
                salePriceView.setText("售 " + floorDataAlt.getSellPrice());
            } else {
                saleLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Runs when the fragment is removed or its back-stack entry is popped; because rootLayout sits
     * on the DecorView, the fragment manager does not take it away, so this method does.
     */
    @Override
    public void onDestroyView() {
        if (listener != null) {
            listener.onDismissed(this, dismissAnimated);
        }
        // Stops the phone icon from placing a call while the sheet slides away.
        callView.setClickable(false);

        Animation hideAnimation = createHideAnimation();
        contentLayout.startAnimation(hideAnimation);
        // The 300 ms delay outlasts the 200 ms hide animation, so the slide finishes before the
        // holder is removed.
        rootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                decorView.removeView(rootLayout);
            }
        }, DISMISS_DELAY_MS); //延迟消毁
        super.onDestroyView();
    }

    public void setListener(ActionSheetListener listener) {
        this.listener = listener;
    }

    /**
     * 是否存活
     */
    public boolean isShowing() {
        // True from the commit of show until the fragment is removed, independent of whether the
        // slide animation is still running.
        return isAdded();
    }

    /**
     * 以 tag 添加到 FragmentManager 并加入回退栈
     */
    public void show(FragmentManager manager, String tag) {
        // No container id is given, so the fragment has no view slot of its own; addToBackStack
        // lets Back pop this add, which removes the fragment and runs onDestroyView.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * 出栈并移除当前 Fragment
     */
    public void dismiss() {

        // Does nothing once the fragment is no longer added, so repeated calls are harmless; it
        // queues a back-stack pop and also commits a remove transaction.
        if (this.isAdded()) {
            getFragmentManager().popBackStack();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commit();
        }
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    ///////////////////////////////////////////////////////////////////////////
    // 外部接口
    ///////////////////////////////////////////////////////////////////////////

    public static Builder newBuilder(Context context, FragmentManager manager) {
        // Each call returns a fresh Builder, but the data and type it sets are static and shared
        // by all sheets.
        return new Builder(context, manager);
    }

    /**
     * Collects tag, listener and arguments for one sheet; setData and setType write the fragment's
     * static fields immediately rather than builder fields, so they also affect a sheet that is
     * already open.
     */
    public static class Builder {

        private Context context;
        private FragmentManager manager;
        private ActionSheetListener listener;
        /**
         * Default tag used by show() unless setTag replaces it.
         */
        private String tag = "actionSheet";
        Bundle args;

        /**
         * Last fragment built by show(); each call replaces it with a new instance.
         */
        FloorDetailActionSheetBuilding fragment;

        public Builder(Context context, FragmentManager manager) {
            this.context = context;
            this.manager = manager;
        }


        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }


        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }


        public Bundle getArgs() {
            // Created lazily; repeated calls return the same Bundle, so callers can fill it before
            // show().
            if (args == null) {
                args = new Bundle();
            }
            return args;
        }

        public FloorDetailActionSheetBuilding show() {
            // Builds the fragment and shows it at once with the Builder's tag.
            fragment = (FloorDetailActionSheetBuilding) Fragment.instantiate(context, FloorDetailActionSheetBuilding.class.getName(), getArgs());
            // Set before the commit so the listener is in place when onDestroyView runs.
            fragment.setListener(listener);
            fragment.show(manager, tag);
            return fragment;
        }

        public Builder setData(MapData4Info.DataEntity.ListDataEntity floorData2) {
            FloorDetailActionSheetBuilding.floorData = floorData2;
            return this;
        }

        public Builder setData(MapData5Info.DataEntity.ListDataEntity floorDataAlt) {
            FloorDetailActionSheetBuilding.floorDataAlt = floorDataAlt;
            return this;
        }

        /**
         * 0 selects the MapData4Info record and 1 the MapData5Info record; any other value leaves
         * the sheet unbound and makes taps and calls do nothing.
         */
        public Builder setType(int dataType) {
            FloorDetailActionSheetBuilding.dataType = dataType;
            return this;
        }
    }

    /**
     * onDismissed is called from onDestroyView; onStateChanged is not called anywhere in this
     * class.
     */
    public interface ActionSheetListener {
        public void onDismissed(FloorDetailActionSheetBuilding actionSheet, boolean isCancel);

        public void onStateChanged(FloorDetailActionSheetBuilding actionSheet, int state);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 通用业务处理
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 付费电话的来源页面：3 地图找房（1 楼盘详情、2 空间详情）
     */
    private int getPageName() {
        return 3;
    }

    /**
     * 打电话
     */
    @NeedsPermission(permission = Manifest.permission.CALL_PHONE, rationale = "请求打电话", deniedMessage = "请自行开启电话权限")
    public void callPhone() {

        // Builds the call helper from the record dataType selects and passes page code 3; any
        // other value places no call.
        switch (dataType) {
            case 0:
                PayCallPhoneUtil householdCallPhoneUtil = new PayCallPhoneUtil(getActivity(),
                        floorData);
                householdCallPhoneUtil.callPhone(getPageName());
                break;
            case 1:
                PayCallPhoneUtil householdCallPhoneUtil2 = new PayCallPhoneUtil(getActivity(),
                        floorDataAlt);
                householdCallPhoneUtil2.callPhone(getPageName());
                break;
        }
    }

}
