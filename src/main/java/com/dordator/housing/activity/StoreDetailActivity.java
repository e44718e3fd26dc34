/*
 * Shows the details of one shop listing, identified by the "kjid" extra. onCreate wires the views
 * and adapters, then sends a detail request and a recommendation request. Their results arrive in
 * onTaskComplete, which fills the picture pager, dots, feature grid, price, agent, description and
 * the rent, sale or transfer panel. The collect button toggles a favourite through a further
 * request. Leaving by the back key, either back control or a swipe runs finishWithResult, which
 * sets the result and may post a TenderRefreshEvent. The page list and the recommendation list are
 * shared by reference with their adapters, so they are changed in place and then announced with
 * notifyDataSetChanged.
 */
package com.dordator.housing.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dordator.housing.R;
import com.dordator.housing.adapter.HouseListAdapter;
import com.dordator.housing.adapter.SptsAdapter;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.HomeEvent;
import com.dordator.housing.event.TenderRefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkManager;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.HouseListResult;
import com.dordator.housing.http.response.SpaceDetailResult;
import com.dordator.housing.http.send.MyCollectParam;
import com.dordator.housing.http.send.SpaceDetailParam;
import com.dordator.housing.http.send.SpaceDetailRecommendedParam;
import com.dordator.housing.tools.DensityUtils;
import com.dordator.housing.tools.InputUtils;
import com.dordator.housing.tools.TextFormatUtils;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.CircleImageView;
import com.dordator.housing.view.GriViewForScrollView;
import com.dordator.housing.view.MyScrollView;
import com.dordator.housing.view.MyWebView;
import com.dordator.housing.view.NoScrollListview;
import com.dordator.housing.view.OnScrollListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The activity registers itself as pager, click, list-item and scroll listener, so each of those
 * callbacks below is reached through the views wired in onCreate.
 */
public class StoreDetailActivity extends BaseSwipeActivity implements ViewPager.OnPageChangeListener, View.OnClickListener,
        AdapterView.OnItemClickListener, OnScrollListener {

    @InjectView(id = R.id.storeD_workyears_tv)
    private TextView workYearsTv;
    @InjectView(id = R.id.storeD_phone_tv)
    private TextView phoneTv;
    @InjectView(id = R.id.storeD_circle_img)
    private CircleImageView circleImg;
    @InjectView(id = R.id.storeD_more_img)
    private ImageView moreImg;
    @InjectView(id = R.id.storeD_web_webview)
    private MyWebView webView;
    @InjectView(id = R.id.storeD_webheight_rtl)
    private RelativeLayout webHeightLayout;
    @InjectView(id = R.id.storeD_look_tv)
    private TextView lookTv;

    @InjectView(id = R.id.storeD_price)
    private TextView priceTv;
    @InjectView(id = R.id.storeD_unit)
    private TextView unitTv;
    @InjectView(id = R.id.storeD_area)
    private TextView areaTv;
    @InjectView(id = R.id.space_details_scrollview)
    MyScrollView scrollView;

    @InjectView(id = R.id.storeD_map_link_img)
    private ImageView mapLinkImg;

    /**
     * This is the listing id as a string from the "kjid" extra. Every request parses it with
     * Integer.parseInt, so a non-numeric id throws NumberFormatException at that point.
     */
    private String spaceId;
    private String wyId;
    /**
     * This stays null until a detail response with a body arrives. The phone and share handlers
     * check for null before reading it.
     */
    SpaceDetailResult.HouseItem houseItem;
    private ViewPagerAdapter pagerAdapter;
    private SptsAdapter sptsAdapter;
    /**
     * The list is owned here and handed to SptsAdapter in onCreate, and the detail response
     * appends the feature entries to it.
     */
    private List<SpaceDetailResult.HouseItem.Spts> sptsList;
    /**
     * The screen width in pixels sizes the picture pager and sets how far the scrolling labels
     * travel.
     */
    private int screenWidth;
    /**
     * There is one indicator per pager page. The array is built from the detail response and read
     * by onPageSelected.
     */
    private ImageView dots[];

    @InjectView(id = R.id.layout_middle_ll)
    LinearLayout middleLayout;
    @InjectView(id = R.id.storeD_point)
    private LinearLayout dotLayout;
    @InjectView(id = R.id.storeD_type_tv)
    private TextView typeTv;
    @InjectView(id = R.id.storeD_yixiang_tv)
    private TextView intentionTv;
    @InjectView(id = R.id.storeD_recommend_lv)
    private NoScrollListview recommendListView;
    @InjectView(id = R.id.spaceD_empty_recommend)
    private TextView emptyRecommendTv;
    private HouseListAdapter recommendAdapter;

    private ImageView occupyImg1;
    private ImageView occupyImg2;
    private ImageView backIv;
    private String shareText;
    private String shareLink;

    /**
     * The value comes from the "isMark" extra and defaults to 0. A successful collect toggle
     * raises 1 to 2, and only 2 makes the returned result carry isMark and kjid.
     */
    private int markFlag;
    @InjectView(id = R.id.rent_include)
    View rentInclude;
    @InjectView(id = R.id.sale_include)
    View saleInclude;
    @InjectView(id = R.id.transfer_include)
    View transferInclude;
    @InjectView(id = R.id.storeD_pic_vp)
    private ViewPager picViewPager;
    @InjectView(id = R.id.storeD_special_gv)
    private GriViewForScrollView specialGrid;
    /**
     * The value is parsed from the response's typeid and stays 0 when that field is empty.
     */
    private int typeId;
    @InjectView(id = R.id.storeD_back_btn)
    private ImageView backBtn;
    @InjectView(id = R.id.layout_btns_middle)
    private LinearLayout middleBtnsLayout;
    @InjectView(id = R.id.layout_btns_top)
    private LinearLayout topBtnsLayout;

    private ImageView homeIv;
    private ImageView collectionIv;
    private ImageView shareIv;

    @InjectView(id = R.id.storeD_details_browse)
    private TextView browseTv;
    @InjectView(id = R.id.storeD_title)
    private TextView titleTv;
    @InjectView(id = R.id.storeD_date)
    private TextView dateTv;
    @InjectView(id = R.id.storeD_context_tv)
    private TextView contextTv;
    @InjectView(id = R.id.storeD_name_tv)
    private TextView nameTv;
    @InjectView(id = R.id.storeD_nametype_tv)
    private TextView nameTypeTv;
    @InjectView(id = R.id.storeD_lv_tv)
    private TextView levelTv;
    @InjectView(id = R.id.storeD_chengjiaoshu_tv)
    private TextView dealCountTv;
    @InjectView(id = R.id.storeD_goodnum_tv)
    private TextView goodNumTv;

    /**
     * Mirrors the server's ifcollect flag: 1 means collected and 0 means not. It decides whether
     * the next collect request adds or removes the favourite.
     */
    private int collectState = 0;
    /**
     * This is the label for the listing's intention. It is set only for intention values 1 to 3,
     * so any other value leaves the initial empty string.
     */
    private String typeLabel = "";
    private boolean loaded = false;
    /**
     * Latitude and longitude stay empty strings until the detail loads. The map click checks them
     * before opening the map screen.
     */
    private String latitude = "";
    private String longitude = "";
    /**
     * The same list instance is passed to ViewPagerAdapter. Filling it here and calling
     * notifyDataSetChanged is how pages reach the pager.
     */
    List<View> pageViews = new ArrayList<View>();
    /**
     * Tracks whether the description area is at its tall 251 dp height or its short 80 dp height.
     */
    boolean expanded = false;
    SessionPositionInfo sessionInfo = SessionPositionInfo.getInstance();
    /**
     * This list is shared with recommendAdapter. onItemClick looks up the clicked id here by
     * position.
     */
    private ArrayList<HouseListResult.HouseListItem> recommendList = new ArrayList<HouseListResult.HouseListItem>();
    /**
     * A single social-share controller is used for this screen. Each share click replaces the
     * media set on it before the share panel opens.
     */
    private UMSocialService shareController = UMServiceFactory.getUMSocialService("com.umeng.share");
    /**
     * When either this or collectChanged is true, leaving the screen posts a TenderRefreshEvent.
     */
    private boolean refreshNeeded = false;
    private boolean collectChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail);

        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // The integer division happens before the multiply, so the pager is about three quarters
        // of the width. A width of 1080 gives 270 * 3 = 810, and 1079 gives 269 * 3 = 807.
        picViewPager.getLayoutParams().height = screenWidth / 4 * 3;
        markFlag = getIntent().getIntExtra("isMark", 0);
        spaceId = getIntent().getStringExtra("kjid");
        wyId = getIntent().getStringExtra("wyid");

        // With no id, the screen only shows a toast. Views, listeners and requests are not set up,
        // and the activity stays open.
        if (TextUtils.isEmpty(spaceId)) {
            Toast.makeText(this, "该空间id为空,无法获取当前空间详情", Toast.LENGTH_SHORT).show();
        } else {
            occupyImg1 = (ImageView) topBtnsLayout.findViewById(R.id.image_occupying1);
            occupyImg2 = (ImageView) topBtnsLayout.findViewById(R.id.image_occupying2);
            homeIv = (ImageView) topBtnsLayout.findViewById(R.id.layout_home_iv);
            collectionIv = (ImageView) topBtnsLayout.findViewById(R.id.layout_collection_iv);
            shareIv = (ImageView) topBtnsLayout.findViewById(R.id.layout_share_iv);
            backIv = (ImageView) topBtnsLayout.findViewById(R.id.layout_back_iv);
            // Passing false lets the scroll view intercept touches again. The "more" toggle later
            // switches this depending on the description height.
            scrollView.requestDisallowInterceptTouchEvent(false);
            // The adapters are bound to lists that are still empty. onTaskComplete fills the lists
            // later and notifies the adapters.
            pagerAdapter = new ViewPagerAdapter(this, pageViews);
            picViewPager.setAdapter(pagerAdapter);
            sptsList = new ArrayList<SpaceDetailResult.HouseItem.Spts>();
            sptsAdapter = new SptsAdapter(sptsList, this);
            specialGrid.setAdapter(sptsAdapter);
            recommendAdapter = new HouseListAdapter(this, recommendList);
            recommendListView.setAdapter(recommendAdapter);

            SpaceDetailParam detailParam = new SpaceDetailParam();
            detailParam.kjid = Integer.parseInt(spaceId);
            // The uid is added to the detail request only when a user id is stored, so anonymous
            // requests go out without it.
            String uid = PreferUserUtils.getInstance(this).getUid();
            if (!TextUtils.isEmpty(uid)) {
                detailParam.uid = uid;
            }
            // The detail and recommendation requests run independently. onTaskComplete tells their
            // responses apart by service key, so either may arrive first.
            NetworkManager.getInstance(this).request(detailParam, ServiceMap.SPACE_DETAIL, 10, this);
            SpaceDetailRecommendedParam recommendParam = new SpaceDetailRecommendedParam();
            recommendParam.kjid = Integer.parseInt(spaceId);
            NetworkManager.getInstance(this).request(recommendParam, ServiceMap.SPACE_DETAIL_RECOMMEND, 10, this);

            picViewPager.setOnPageChangeListener(this);
            backBtn.setOnClickListener(this);
            phoneTv.setOnClickListener(this);
            moreImg.setOnClickListener(this);
            collectionIv.setOnClickListener(new ViewClickListener(this));
            shareIv.setOnClickListener(new ViewClickListener(this));
            mapLinkImg.setOnClickListener(new ViewClickListener(this));
            homeIv.setOnClickListener(this);
            recommendListView.setOnItemClickListener(this);
            backIv.setOnClickListener(this);
            webView.setVerticalScrollBarEnabled(false);
            webView.setOnTouchListener(new ScrollTouchListener(this));
            scrollView.setOnScrollListener(this);
            findViewById(R.id.store_parent_layout).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this));

            // Slides the intention label from its position leftwards by a full screen width over
            // 10 seconds, then jumps back and repeats. The result is a scrolling-text effect.
            TranslateAnimation intentionTransAnimation = new TranslateAnimation(0, -screenWidth, 0, 0);
            intentionTransAnimation.setDuration(10000);
            intentionTransAnimation.setRepeatCount(Integer.MAX_VALUE);
            intentionTransAnimation.setRepeatMode(Animation.RESTART);
            intentionTv.setAnimation(intentionTransAnimation);

            // This is the same slide for the type label, but faster at 7 seconds per pass, so the
            // two labels drift out of step.
            TranslateAnimation typeTransAnimation = new TranslateAnimation(0, -screenWidth, 0, 0);
            typeTransAnimation.setDuration(7000);
            typeTransAnimation.setRepeatCount(Integer.MAX_VALUE);
            typeTransAnimation.setRepeatMode(Animation.RESTART);
            typeTv.setAnimation(typeTransAnimation);

            intentionTransAnimation.startNow();
            typeTransAnimation.startNow();
        }
    }

    /**
     * Sets the activity result and posts a refresh event; finishes the activity when requested.
     */
    private void finishWithResult(boolean finish) {
        // The result intent is always set with RESULT_OK. Extras are added only in the marked
        // case.
        Intent intent = new Intent();
        // markFlag reaches 2 only when it started at 1 and a collect toggle then succeeded, or
        // when the caller passed 2 directly. That case reads houseItem.id, so it relies on the
        // detail having loaded.
        if (markFlag == 2) {
            intent.putExtra("isMark", markFlag);
            intent.putExtra("kjid", houseItem.id);
        }
        setResult(RESULT_OK, intent);

        // Either flag posts the same single TenderRefreshEvent; with neither flag set, no event is
        // posted.
        if (refreshNeeded) {
            EventBus.getDefault().post(new TenderRefreshEvent());
        } else if (collectChanged) {
            EventBus.getDefault().post(new TenderRefreshEvent());
        }

        // onSwipeBackPrepared passes false, so that path sets the result and posts the event but does not
        // call finish() here.
        if (finish) {
            finish();
        }
    }

    @Override
    public final void onSwipeBackPrepared() {
        // Swipe-back only records the result and the refresh event here, and the swipe mechanism
        // handles closing.
        finishWithResult(false);
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        // The base class sees every completed task before this activity routes it by service key.
        super.onTaskComplete(task);
        if (task.serviceMap.getKey().equals(ServiceMap.SPACE_DETAIL.getKey())) {
            if (task.isSuccess()) {
                SpaceDetailResult spaceDetailResult = (SpaceDetailResult) task.result;
                // A successful response with a null body skips all the filling below and leaves
                // the screen blank.
                if (spaceDetailResult.body != null) {

                    houseItem = spaceDetailResult.body;
                    SpaceDetailResult.HouseItem spaceD = houseItem;

                    // Old pages are dropped before new ones are added. Because the adapter shares
                    // this list, a repeat response replaces the pages instead of doubling them.
                    pageViews.clear();
                    ArrayList<String> picarr = spaceD.picarr;
                    final List<View> pictureViews = new ArrayList<View>();
                    if (picarr != null && picarr.size() != 0) {
                        // show at most 8 pictures
                        int len = picarr.size() > 8 ? 8 : picarr.size();
                        // For example, 12 pictures yield 8 pages, 3 pictures yield 3, and a null
                        // or empty picture list yields none.
                        for (int i = 0; i < len; i++) {
                            ImageView imageView = new ImageView(this);
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            imageView.setLayoutParams(layoutParams);
                            // The image load is skipped once the activity is finishing, since
                            // Glide ties the request to this activity's lifecycle.
                            if (!StoreDetailActivity.this.isFinishing()) {
                                Glide.with(StoreDetailActivity.this)
                                        .load(InputUtils.getImageUrl(picarr.get(i))).centerCrop()
                                        .placeholder(R.mipmap.details_default_pic).into(imageView);
                            }
                            pictureViews.add(imageView);
                        }
                    }

                    pageViews.addAll(pictureViews);
                    pagerAdapter.notifyDataSetChanged();

                    // The dot array is sized from the pages just built. With no pictures it is
                    // empty and no dots are added.
                    dots = new ImageView[this.pageViews.size()];
                    for (int i = 0; i < this.pageViews.size(); i++) {
                        ImageView imageView = new ImageView(this);
                        // The size and margins are raw pixels, not dp, so the dots look smaller on
                        // denser screens.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(15, 15);
                        layoutParams.setMargins(5, 0, 5, 0);
                        imageView.setLayoutParams(layoutParams);

                        dots[i] = imageView;

                        if (i == 0) {
                            dots[i].setBackgroundResource(R.mipmap.details_shop_round_selected);
                        } else {
                            dots[i].setBackgroundResource(R.mipmap.details_shop_round_normal);
                        }
                        dotLayout.addView(dots[i]);
                    }

                    // The type tag is fixed to the shop label on this screen, whatever the
                    // response holds.
                    typeTv.setText("商铺");
                    typeTv.setVisibility(View.VISIBLE);

                    // The features are appended to the list the grid adapter holds, then the
                    // adapter is notified.
                    sptsList.addAll(spaceD.spts);
                    sptsAdapter.notifyDataSetChanged();

                    priceTv.setText(spaceD.price);
                    areaTv.setText(spaceD.area);

                    // An empty intention becomes 0. A non-empty value that is not numeric throws
                    // NumberFormatException.
                    int yixiang = !TextUtils.isEmpty(spaceD.yixiang) ? Integer.parseInt(spaceD.yixiang) : 0;

                    String text;
                    // The unit depends on the intention and the price unit. Intention 1 or 3 with
                    // priceunit 2 gives per square metre per month. Intention 2 always gives
                    // ten-thousand yuan. An unknown intention or unit gives the "none" text.
                    switch (yixiang) {
                        case 1:
                        case 3:
                            switch (spaceD.priceunit) {
                                case 1:
                                    text = "元/㎡/天";
                                    break;

                                case 2:
                                    text = "元/㎡/月";
                                    break;

                                case 3:
                                    text = "元/月";
                                    break;

                                default:
                                    text = "暂无";
                                    break;
                            }
                            break;

                        case 2:
                            text = "万元";
                            break;

                        default:
                            text = "暂无";
                            break;
                    }

                    unitTv.setText(text);
                    browseTv.setText("浏览: " + spaceD.attention);

                    // The server's flag is copied into collectState so that the next collect click
                    // sends the matching action.
                    collectState = spaceD.ifcollect;

                    // Only the collected icon is set here. For 0, the icon keeps whatever the
                    // layout gave it.
                    if (collectState == 1) {
                        collectionIv.setImageResource(R.mipmap.details_shop_collection_selected);
                    }

                    if (!StoreDetailActivity.this.isFinishing()) {
                        Glide.with(StoreDetailActivity.this)
                                .load(InputUtils.getImageUrl(spaceD.face)).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(circleImg);
                    }

                    nameTv.setText(spaceD.truename);

                    nameTypeTv.setText(TextFormatUtils.formatLabel(spaceD.lable));

                    String typeIdStr = spaceD.typeid;
                    if (!TextUtils.isEmpty(typeIdStr)) {
                        typeId = Integer.parseInt(typeIdStr);
                    }

                    // These coordinates are what the map click forwards. Both stay empty if the
                    // response lacks them.
                    latitude = spaceD.lat;
                    longitude = spaceD.lng;
                    titleTv.setText(spaceD.title);

                    workYearsTv.setText("从业时间：" + spaceD.workyears + "年");

                    // senddate holds seconds, so it is multiplied by 1000 for Date, which takes
                    // milliseconds. For example, 1 second becomes 1000 ms. A null value or "0"
                    // clears the date text.
                    if (spaceD.senddate != null && !"0".equals(spaceD.senddate)) {
                        long senddate = Long.parseLong(spaceD.senddate);
                        long millis = senddate * 1000;
                        Date date = new Date(millis);
                        // The date is formatted as year-month-day with the China locale.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        dateTv.setText(sdf.format(date));
                    } else {
                        dateTv.setText("");
                    }

                    levelTv.setText("级别：LV" + spaceD.brank);

                    // Empty content hides the web view and shows the plain text view in its place.
                    if (TextUtils.isEmpty(spaceD.content)) {
                        webView.setVisibility(View.GONE);
                        contextTv.setVisibility(View.VISIBLE);
                    } else {
                        webView.setVisibility(View.VISIBLE);
                        webView.loadContent(spaceD.content);
                        // Content longer than 50 characters shows the "more" button that toggles
                        // the description height.
                        if (spaceD.content.length() > 50) {
                            moreImg.setVisibility(View.VISIBLE);
                        }
                    }

                    goodNumTv.setText("好评率：" + spaceD.goodnum);

                    dealCountTv.setText("成交数：" + spaceD.cjcount);

                    lookTv.setText("看房数：" + spaceD.kfcount);

                    // The same intention value picks which panel to reveal. 1 is rent, 2 is sale
                    // and 3 is transfer. Other values reveal no panel and leave typeLabel
                    // unchanged.
                    switch (yixiang) {
                        case 1:
                            typeLabel = "出租";
                            rentInclude.setVisibility(View.VISIBLE);

                            TextView functionTV = (TextView) rentInclude.findViewById(R.id.rent_function_tv);
                            TextView statusTV = (TextView) rentInclude.findViewById(R.id.rent_status_tv);
                            TextView addressTV = (TextView) rentInclude.findViewById(R.id.rent_address_tv);
                            if (TextUtils.isEmpty(houseItem.lsjy)) {
                                functionTV.setText(R.string.empty_no_data);
                            } else {
                                functionTV.setText(houseItem.lsjy);
                            }
                            // The status code is turned into a string by concatenating it with an
                            // empty string before formatting.
                            statusTV.setText(TextFormatUtils.getStatusText(context, houseItem.iskongzhi + ""));
                            if (!TextUtils.isEmpty(houseItem.address)) {
                                addressTV.setText(houseItem.address);
                            } else {
                                addressTV.setText(R.string.empty_no_data);
                            }
                            break;

                        case 2:
                            typeLabel = "出售";
                            saleInclude.setVisibility(View.VISIBLE);

                            TextView addressTV2 = (TextView) saleInclude.findViewById(R.id.sale_address_tv);
                            if (!TextUtils.isEmpty(houseItem.address)) {
                                addressTV2.setText(houseItem.address);
                            } else {
                                addressTV2.setText(R.string.empty_no_data);
                            }
                            break;

                        case 3:
                            typeLabel = "转让";
                            transferInclude.setVisibility(View.VISIBLE);


                            TextView functionTV2 = (TextView) transferInclude.findViewById(R.id.transfer_function_tv);
                            TextView moneyTV2 = (TextView) transferInclude.findViewById(R.id.transfer_money_tv);
                            TextView statusTV2 = (TextView) transferInclude.findViewById(R.id.transfer_status_tv);
                            TextView ztjTV2 = (TextView) transferInclude.findViewById(R.id.transfer_zhuanrang_tv);
                            TextView addressTV3 = (TextView) transferInclude.findViewById(R.id.transfer_address_tv);

                            if (TextUtils.isEmpty(spaceD.lsjy)) {
                                functionTV2.setText(R.string.empty_no_data);
                            } else {
                                functionTV2.setText(spaceD.lsjy);
                            }
                            // The transfer fee is shown with the ten-thousand-yuan suffix appended
                            // directly.
                            moneyTV2.setText(spaceD.assignment_fee + "万元");
                            statusTV2.setText(TextFormatUtils.getStatusText(context, spaceD.iskongzhi + ""));
                            if (TextUtils.isEmpty(spaceD.zrtj)) {
                                ztjTV2.setText(R.string.empty_no_data);
                            } else {
                                ztjTV2.setText(spaceD.zrtj);
                            }
                            if (!TextUtils.isEmpty(spaceD.address)) {
                                addressTV3.setText(spaceD.address);
                            } else {
                                addressTV3.setText(R.string.empty_no_data);
                            }
                            break;
                        default:
                            break;
                    }

                    // The intention label is shown even when no panel matched, in which case it
                    // shows the earlier typeLabel.
                    intentionTv.setVisibility(View.VISIBLE);
                    intentionTv.setText(typeLabel);
                    return;
                }
            } else {
                // A failed detail request only shows a toast, and the screen stays empty.
                Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                return;
            }

        } else if (task.serviceMap.getKey().equals(ServiceMap.SPACE_COLLECT.getKey())) {
            if (task.isSuccess()) {
                BaseResult collectResult = (BaseResult) task.result;
                // ret 1 means the toggle was accepted. The local state is flipped rather than
                // re-read from the server, so it relies on the request having been built from
                // collectState at click time. collectChanged makes leaving the screen post a
                // TenderRefreshEvent.
                if (collectResult.ret == BaseResult.CODE_SUCCESS) {
                    if (collectState == 0) {
                        collectState = 1;
                        collectionIv.setImageResource(R.mipmap.details_shop_collection_selected);
                        Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
                    } else {
                        collectState = 0;
                        collectionIv.setImageResource(R.mipmap.details_shop_collection);
                        Toast.makeText(context, "已取消收藏", Toast.LENGTH_SHORT).show();
                    }
                    collectChanged = true;
                    // markFlag moves from 1 to 2 only here. That makes finishWithResult return the
                    // id to the caller.
                    if (markFlag == 1) {
                        markFlag = 2;
                    }
                }
            }

        } else if (task.serviceMap.getKey().equals(ServiceMap.SPACE_DETAIL_RECOMMEND.getKey())) {
            if (task.isSuccess()) {
                HouseListResult recommendResult = (HouseListResult) task.result;
                if (recommendResult.body != null) {
                    // A non-empty list shows the recommendations. An empty list, or a null body in
                    // the else branch below, shows the empty-state text instead.
                    if (recommendResult.body != null && recommendResult.body.size() > 0) {
                        recommendListView.setVisibility(View.VISIBLE);
                        emptyRecommendTv.setVisibility(View.GONE);
                        // The results are appended to the shared list, and that same list is
                        // passed back to the adapter before notifying it.
                        recommendList.addAll(recommendResult.body);
                        recommendAdapter.setData(recommendList);
                        recommendAdapter.notifyDataSetChanged();
                    } else {
                        recommendListView.setVisibility(View.GONE);
                        emptyRecommendTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    recommendListView.setVisibility(View.GONE);
                    emptyRecommendTv.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each pass marks the current page's dot as selected and every other dot as normal. With 3
        // dots and position 1, the result is normal, selected, normal.
        for (int i = 0; i < dots.length; i++) {
            dots[position].setBackgroundResource(R.mipmap.details_shop_round_selected);
            if (position != i) {
                dots[i]
                        .setBackgroundResource(R.mipmap.details_shop_round_normal);
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both back controls hide the keyboard, then set the result and finish.
            case R.id.storeD_back_btn:
            case R.id.layout_back_iv:
                InputUtils.hideSoftInput(this);
                finishWithResult(true);
                break;

            case R.id.storeD_map_link_img:
                // The map opens unless both coordinates are empty. One missing coordinate still
                // opens it.
                if (!(latitude.equals("") && longitude.equals(""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, ProjectAndSapceDetailsMapActivity.class);
                    intent.putExtra("lat", latitude);
                    intent.putExtra("lng", longitude);
                    intent.putExtra("title", "空间位置");
                    startActivity(intent);

                }
                break;

            // Toggles the description area between 251 dp and 80 dp and swaps the icon to match.
            case R.id.storeD_more_img:
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webHeightLayout
                        .getLayoutParams();
                if (!expanded) {
                    expanded = true;
                    layoutParams.height = DensityUtils.dpToPx(
                            getApplicationContext(), 251);
                    webHeightLayout.setLayoutParams(layoutParams);
                    moreImg.setImageResource(R.mipmap.details_shop_close);
                    // When expanded, the scroll view is allowed to intercept touches.
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    expanded = false;
                    layoutParams.height = DensityUtils.dpToPx(
                            getApplicationContext(), 80);
                    webHeightLayout.setLayoutParams(layoutParams);
                    moreImg.setImageResource(R.mipmap.details_shop_more);
                    // When collapsed, the scroll view is asked not to intercept touches.
                    scrollView
                            .requestDisallowInterceptTouchEvent(true);
                }
                break;

            case R.id.storeD_phone_tv:
                // The phone number is null before the detail loads, which takes the same path as
                // an empty number.
                String mobile = houseItem != null ? houseItem.mobile : null;
                if (TextUtils.isEmpty(mobile)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View view_dialog = this.getLayoutInflater().inflate(R.layout.order_dialog, null);
                    ImageView iv_order_ok_icon = (ImageView) view_dialog.findViewById(R.id.order_ok_icon);
                    iv_order_ok_icon.setImageResource(R.mipmap.order_fail);
                    TextView tv_order_ok_content = (TextView) view_dialog.findViewById(R.id.order_ok_content);
                    tv_order_ok_content.setText(R.string.no_tel_dialog);
                    Button bn_order_ok_ok = (Button) view_dialog.findViewById(R.id.order_ok_btn);
                    AlertDialog dialog = builder.create();
                    dialog.setView(view_dialog, 0, 0, 0, 0);
                    dialog.show();
                    // The OK button gets a listener that holds the dialog, so the button can act
                    // on the dialog that was just shown.
                    bn_order_ok_ok.setOnClickListener(new DialogOkListener(this, dialog));

                    return;
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mobile));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;

            case R.id.layout_home_iv:
                // Tapping home only posts a HomeEvent, and this screen does nothing else with it.
                HomeEvent homeEvent = new HomeEvent();
                EventBus.getDefault().post(homeEvent);
                break;

            case R.id.layout_collection_iv:
                String uid = PreferUserUtils.readString(getApplicationContext(),
                        PreferUserUtils.AccountField.UID);
                // Only a logged-in user can toggle the favourite. Otherwise the login screen
                // opens, and no request is sent.
                if (!TextUtils.isEmpty(uid)) {
                    MyCollectParam param = new MyCollectParam();
                    param.uid = PreferUserUtils.readString(getApplicationContext(),
                            PreferUserUtils.AccountField.UID);
                    param.kjid = Integer.parseInt(spaceId);
                    // The action comes from the current state. Not collected sends 1 to add, and
                    // collected sends 2 to remove. The response then flips collectState in
                    // onTaskComplete.
                    if (collectState == 0) {
                        param.act = 1;
                    } else {
                        param.act = 2;
                    }
                    NetworkManager.getInstance(this).request(param, ServiceMap.SPACE_COLLECT, 10, this);
                } else {
                    Intent intent = new Intent(getApplicationContext(),
                            LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.layout_share_iv:
                // Sharing does nothing until the detail has loaded.
                if (houseItem == null) {
                    break;
                }
                UMImage shareImage = null;
                if (containsText(houseItem.litpic, "http://") || containsText(houseItem.litpic, "https://")) {
                    shareImage = new UMImage(this, houseItem.litpic);
                } else {
                    shareImage = new UMImage(this, "http://" + houseItem.litpic);
                }
                if (containsText(houseItem.sharelink, "http://") || containsText(houseItem.sharelink, "https://")) {
                    shareLink = houseItem.sharelink;
                } else {
                    shareLink = "http://" + houseItem.sharelink;
                }
                shareText = "我在空间家APP上找到一个好位置，地段好又划算，快来看看吧！";
                WeiXinShareContent weiXinContent = new WeiXinShareContent();
                weiXinContent.setShareContent(shareText);
                weiXinContent.setTitle(houseItem.title);
                weiXinContent.setTargetUrl(shareLink);
                weiXinContent.setShareMedia(shareImage);
                shareController.setShareMedia(weiXinContent);
                CircleShareContent circleContent = new CircleShareContent();
                circleContent.setShareContent(shareText);
                circleContent.setTitle(houseItem.title);
                circleContent.setShareImage(shareImage);
                circleContent.setTargetUrl(shareLink);
                shareController.setShareMedia(circleContent);
                QQShareContent qqContent = new QQShareContent();
                qqContent.setShareContent(shareText);
                qqContent.setTitle(houseItem.title);
                qqContent.setShareImage(shareImage);
                qqContent.setTargetUrl(shareLink);
                shareController.setShareMedia(qqContent);
                // The Sina content gets the link appended to its text, unlike the other three
                // platforms.
                SinaShareContent sinaContent = new SinaShareContent(shareImage);
                sinaContent.setTitle(houseItem.title);
                sinaContent.setShareContent(shareText + shareLink);
                sinaContent.setShareMedia(shareImage);
                sinaContent.setTargetUrl(shareLink);
                shareController.setShareMedia(sinaContent);

                // The WeChat, WeChat Moments and QQ handlers are created and registered with the
                // social SDK on every share click.
                UMWXHandler weiXinHandle = new UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
                weiXinHandle.addToSocialSDK();
                UMWXHandler friendCircleHandle = new UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
                friendCircleHandle.setToCircle(true);
                friendCircleHandle.addToSocialSDK();
                UMQQSsoHandler qqHandle = new UMQQSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
                qqHandle.addToSocialSDK();

                // The share panel offers exactly the four platforms whose content was set above.
                shareController.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA);
                shareController.openShare(this, false);
                break;
        }

    }

    /**
     * This is a substring test, not a prefix test; a null source returns false.
     */
    private static boolean containsText(String source, String part) {
        return source != null && source.contains(part);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets the result and finishes through the same path as the back buttons.
        // Every key, back included, returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult(true);
        }
        return false;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens another instance of this screen with only the clicked id, so that instance starts
        // with markFlag 0.
        Intent i = new Intent(this, StoreDetailActivity.class);
        HouseListResult.HouseListItem recommend = new HouseListResult.HouseListItem();
        recommend.id = recommendList.get(position).id;
        i.putExtra("kjid", recommend.id);
        startActivity(i);
    }

    @Override
    public final void onScroll(int scrollY) {
        // The threshold is the middle buttons' top within the scroll content. For example, with a
        // threshold of 600, scrollY 200 gives y 600, so the bar sits over the middle buttons and
        // is transparent. scrollY 900 gives y 900, so the bar stays at the top of the view and is
        // opaque. An equal value counts as past.
        int y = Math.max(scrollY, middleLayout.getTop() + middleBtnsLayout.getTop());
        if (y == scrollY) {
            // scrolled past the middle buttons: opaque top bar with back button
            occupyImg1.setBackgroundColor(Color.WHITE);
            occupyImg2.setBackgroundColor(Color.WHITE);
            backIv.setVisibility(View.VISIBLE);
        } else {
            occupyImg1.setBackgroundColor(Color.TRANSPARENT);
            occupyImg2.setBackgroundColor(Color.TRANSPARENT);
            backIv.setVisibility(View.GONE);
        }
        // Translate the top bar
        topBtnsLayout.offsetTopAndBottom(y - topBtnsLayout.getTop());
    }

    /**
     * The adapter serves the activity's page views directly. Each page object is the view itself.
     */
    public static class ViewPagerAdapter
            extends PagerAdapter {

        public ViewPagerAdapter(final StoreDetailActivity activity, final List views) {
            this.activity = activity;
            this.views = views;
        }

        @Override
        public int getCount() {
            // The count follows the shared list, so it changes as soon as the activity refills
            // that list.
            return views.size();
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            // instantiateItem returns the page view itself, so identity is the right test.
            return view == object;
        }

        @Override
        public void destroyItem(final View container, final int position, final Object object) {
            // Removes the page's view from the pager using the old View-based callback signature.
            if (container instanceof ViewPager) {
                ((ViewPager) container).removeView(views.get(position));
            }

        }

        @Override
        public Object instantiateItem(final View view, final int position) {
            if (view instanceof ViewPager) {
                ((ViewPager) view).addView(views.get(position), 0);
                // Each page gets a click listener that carries its position. This indexes the
                // activity's pageViews, which is the same list as views.
                activity.pageViews.get(position).setOnClickListener(new PageClickListener(this, position));
            }
            return views.get(position);
        }

        /**
         * The activity back-reference lets the adapter reach the activity's page list when
         * attaching click listeners.
         */
        final StoreDetailActivity activity;
        List<View> views;
    }
}
