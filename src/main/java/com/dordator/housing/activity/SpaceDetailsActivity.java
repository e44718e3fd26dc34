/*
 * Shows one listing's details, fetched by the kjid extra, and lets the user call the agent, book
 * or cancel a viewing, collect or share the listing, open its map or open its project. onCreate
 * wires the views and sends the SPACE_DETAIL request. onTaskComplete receives every reply, tells
 * them apart by api name, and fills the fields and the three type-specific includes from the
 * returned HouseItem. Later clicks read that shared state (houseItem, propertyType, lat, lng,
 * orderId, collectState), so the actions carry real values only after the detail reply has
 * arrived. Collect and booking replies set flags that finishWithResult turns into a result intent
 * and a refresh event when the screen closes.
 */
package com.dordator.housing.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.event.BackAllEvent;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.OrderSubmitResult;
import com.dordator.housing.http.response.SpaceDetailResult;
import com.dordator.housing.http.response.SpaceDetailResult.HouseItem;
import com.dordator.housing.http.send.MyCollectParam;
import com.dordator.housing.http.send.OrderSubmitParam;
import com.dordator.housing.http.send.SpaceDetailParam;
import com.dordator.housing.tools.DensityUtils;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.TextFormatUtils;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.CircleImageView;
import com.dordator.housing.view.MyWebView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 根据空间id  请求空间详情
 *
 */
public class SpaceDetailsActivity extends BaseSwipeActivity implements OnPageChangeListener, OnClickListener {

    /**
     * 点击更多详情
     */
    private boolean flag;

    @InjectView(id = R.id.activity_spaced_circle_img)
    private CircleImageView avatarImg;
    @InjectView(id = R.id.space_more_img)
    private ImageView moreImg;
    @InjectView(id = R.id.space_web_webview)
    private MyWebView webView;
    @InjectView(id = R.id.space_webheight_rtl)
    private RelativeLayout webContainer;
    @InjectView(id = R.id.space_num_tv)
    private TextView pageNumText;
    @InjectView(id = R.id.spdt_gotoPJ_ll)
    private LinearLayout projectLayout;
    /**
     * Set to the deal label shown in priceText; the office and factory branches pick it from
     * yixiang, and the land branch takes it from getBusinessText.
     */
    private String dealType;
    /**
     * Starts as an empty HouseItem so click handlers can read it before the reply arrives;
     * onTaskComplete replaces it with the reply body.
     */
    HouseItem houseItem;

    /**
     * Built over the same pageViews list the activity fills later, so refilling that list and
     * calling notifyDataSetChanged is enough to refresh the pager.
     */
    private ViewPagerAdapter pagerAdapter;

    @InjectView(id = R.id.space_type_tv)
    private TextView typeText;
    /***
     * 看房
     */
    @InjectView(id = R.id.acitivity_space_look_tv)
    private TextView lookText;

    @InjectView(id = R.id.map_link_img)
    private ImageView mapImg;

    /**
     * Parsed from the reply's typeid; 11, 12 and 13 pick the office, factory and land include here
     * and map to typeid 1, 2 and 3 when opening the project page.
     */
    private int propertyType;
    @InjectView(id = R.id.order_btn)
    TextView orderBtn;

    /**
     * Filled only when a viewing is booked; bid and uid must parse as integers or Integer.valueOf
     * throws.
     */
    private OrderSubmitParam orderParam;

    /**
     * Raw kjid extra; it is parsed with Integer.parseInt both for the detail request and for
     * collecting, so it must be a decimal integer string.
     */
    String spaceId;
    //项目id
    private String projectId;
    /**
     * Both icons get explicit bounds in onCreate because setCompoundDrawables draws with the
     * drawable's current bounds.
     */
    private Drawable collectedIcon;
    private Drawable uncollectedIcon;
    private TextView shareText;
    String shareContent;
    String shareUrl;
    /**
     * Read from the isMark extra, default 0; a successful collect turns 1 into 2, and only 2 makes
     * finishWithResult put isMark and kjid into the result.
     */
    private int markFlag;
    /**
     * Recreated on every tap of the more icon; it is focusable, so it takes touches until
     * dismissed.
     */
    PopupWindow popupWindow;
    @InjectView(id = R.id.office_include)
    View officeInclude;
    @InjectView(id = R.id.industry_include)
    View industryInclude;
    @InjectView(id = R.id.land_include)
    View landInclude;

    //导航栏左侧返回按钮
    @InjectView(id = R.id.common_back_btn_iv)
    private ImageView backBtn;

    /**
     * Assigned only when the more menu is built; the collect reply writes the new icon and label
     * into it.
     */
    private TextView collectText;

    //回到首页的按钮
    @InjectView(id = R.id.common_right_iv_1)
    private ImageView secondRightIcon;
    //更多btn
    @InjectView(id = R.id.common_right_iv)
    private ImageView moreMenuIcon;

    @InjectView(id = R.id.spacedetails_browse)
    private TextView browseText;
    @InjectView(id = R.id.space_title)
    private TextView titleText;
    @InjectView(id = R.id.space_date)
    private TextView dateText;
    /**
     * 出售/出租
     */
    @InjectView(id = R.id.activity_space_yixiang_tv)
    private TextView priceText;
    @InjectView(id = R.id.activity_space_panyuan_tv)
    private TextView projectTitleText;

    @InjectView(id = R.id.activity_space_context_tv)
    private TextView contentText;
    @InjectView(id = R.id.space_pic_vp)
    private ViewPager picPager;
    @InjectView(id = R.id.acivity_spaced_name_tv)
    private TextView nameText;
    @InjectView(id = R.id.acivity_spaced_nametype_tv)
    private TextView nameTypeText;

    @InjectView(id = R.id.activity_space_lv_tv)
    private TextView rankText;
    /**
     * 成交数
     */
    @InjectView(id = R.id.acitivity_space_chengjiaoshu_tv)
    private TextView dealCountText;
    //好评率
    @InjectView(id = R.id.acitivity_space_goodnum_tv)
    private TextView goodNumText;
    /**
     * 工作年限
     */
    @InjectView(id = R.id.acitivity_space_workyears_tv)
    private TextView workYearsText;

    @InjectView(id = R.id.acitivity_space_phone_tv)
    private TextView phoneText;

    int collectState = 0; //0为未收藏 1为已收藏

    /**
     * Shared by reference with pagerAdapter; onTaskComplete clears and refills it in place rather
     * than replacing it.
     */
    List<View> pageViews = new ArrayList<View>();

    /**
     * Empty until the detail reply sets them, so the map tap does nothing before then.
     */
    private String lat = "";
    private String lng = "";
    /**
     * Holds the booking id as text; it comes from yuyueid in the detail or booking reply and is
     * reset to empty after a cancel.
     */
    private String orderId = "";

    /**
     * Singleton session state; the project click writes a typeid into it before opening the
     * project page.
     */
    SessionPositionInfo sessionInfo = SessionPositionInfo.getInstance();
    /**
     * Configured anew by each shareSpace call before the share panel opens.
     */
    UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");

    /**
     * 预约看房
     */
    private boolean orderSubmitted = false;
    /**
     * 收藏
     */
    private boolean collectChanged = false;


    /**
     * Sizes the picture pager, reads the isMark, kjid and wyid extras, attaches the listeners, and
     * sends the detail request only when kjid is present.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spacedetails);

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        // Height is three quarters of the screen width with integer division first, e.g. width
        // 1080 gives 1080/4=270, then 270*3=810; width 1081 also gives 810.
        int height = width / 4 * 3;
        //调整图片高高度
        picPager.getLayoutParams().height = height;

        houseItem = new HouseItem();
        pagerAdapter = new ViewPagerAdapter(this, pageViews);
        // Default 0 when the caller passed no isMark, which keeps finishWithResult from adding
        // extras.
        markFlag = getIntent().getIntExtra("isMark", 0);
        //此处为该个空间的详情id
        spaceId = getIntent().getStringExtra("kjid");
        projectId = getIntent().getStringExtra("wyid");
        backBtn.setOnClickListener(this);
        orderBtn.setOnClickListener(this);
        phoneText.setOnClickListener(this);
        moreImg.setOnClickListener(this);
        // Keeps pageNumText in step with the visible picture through onPageSelected.
        picPager.setOnPageChangeListener(this);
        projectLayout.setOnClickListener(new ViewClickListener(this));
        secondRightIcon.setOnClickListener(new ViewClickListener(this));

        moreMenuIcon.setOnClickListener(new ViewClickListener(this));

        mapImg.setOnClickListener(new ViewClickListener(this));

        // Loaded once here and reused by the popup menu and by the collect reply.
        collectedIcon = getResources().getDrawable(R.mipmap.collection_on);
        uncollectedIcon = getResources().getDrawable(R.mipmap.collection);
        collectedIcon.setBounds(0, 0, collectedIcon.getMinimumWidth(), collectedIcon.getMinimumHeight());
        uncollectedIcon.setBounds(0, 0, uncollectedIcon.getMinimumWidth(), uncollectedIcon.getMinimumHeight());
        // The adapter starts over an empty list; pictures appear only after the detail reply
        // refills it.
        picPager.setAdapter(pagerAdapter);
        // With no kjid the screen shows a toast and sends no request, so every field keeps its
        // layout default.
        if (TextUtils.isEmpty(spaceId)) {
            Toast.makeText(this, "该空间id为空,无法获取当前空间详情", Toast.LENGTH_SHORT).show();
        } else {
            //获取空间详情数据
            SpaceDetailParam spaceDetailParam = new SpaceDetailParam();
            // parseInt throws NumberFormatException if the extra is not a plain integer.
            spaceDetailParam.kjid = Integer.parseInt(spaceId);
            String uid = PreferUserUtils.getInstance(this).getUid();
            // The uid is sent only when a user is logged in; the reply's ifcollect and yuyueid are
            // read from it to set the collect state and the booking button.
            if (!TextUtils.isEmpty(uid)) {
                spaceDetailParam.uid = uid;
            }
            // The reply arrives in onTaskComplete and is matched by api name.
            RequestManager.getInstance(this).sendRequest(spaceDetailParam, ServiceMap.SPACE_DETAIL, 10, this);
        }
    }

    /**
     * Dispatches every click on this screen by view id; each branch relies on fields that
     * onTaskComplete filled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //电话
            case R.id.acitivity_space_phone_tv:
                // An empty mobile opens a failure dialog built from the order_dialog layout with
                // its icon and text swapped; otherwise the dialer opens with the number prefilled.
                if (TextUtils.isEmpty(houseItem.mobile)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View view = getLayoutInflater().inflate(R.layout.order_dialog, null);
                    //成功的图标换成失败
                    ImageView icon = (ImageView) view.findViewById(R.id.order_ok_icon);
                    icon.setImageResource(R.mipmap.order_fail);
                    //文本内容
                    TextView msg = (TextView) view.findViewById(R.id.order_ok_content);
                    //并且将内容设置为:没有手机号码
                    msg.setText(R.string.no_tel_dialog);
                    Button ok = (Button) view.findViewById(R.id.order_ok_btn);
                    AlertDialog dialog = builder.create();
                    dialog.setView(view, 0, 0, 0, 0);
                    dialog.show();

                    ok.setOnClickListener(new DialogDismissListener(this, dialog));
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + houseItem.mobile));
                    // NEW_TASK starts the dialer in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            //项目
            case R.id.spdt_gotoPJ_ll:
                String projectid = houseItem.projectid;
                // When the project id passed in as wyid equals the listing's projectid, this
                // screen just finishes instead of opening another project page for the same
                // project.
                if (projectId != null && projectId.equals(projectid)) {
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), HouseDetailActivity.class);
                    // propertyType 11, 12 and 13 become typeid 1, 2 and 3 in both the intent and
                    // the session; any other value sends no typeid.
                    if (propertyType == 11) {
                        sessionInfo.setTypeid(1);
                        intent.putExtra("typeid", 1);
                    } else if (propertyType == 12) {
                        intent.putExtra("typeid", 2);
                        sessionInfo.setTypeid(2);
                    } else if (propertyType == 13) {
                        intent.putExtra("typeid", 3);
                        sessionInfo.setTypeid(3);
                    }
                    intent.putExtra("wyid", projectid);
                    intent.putExtra("kjid", spaceId);
                    startActivity(intent);
                }
                break;
            case R.id.map_link_img:
                // Both coordinates must be non-empty, which holds only after the detail reply set
                // them.
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                    Intent intent = new Intent();
                    intent.setClass(this, ProjectAndSapceDetailsMapActivity.class);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lng", lng);
                    intent.putExtra("title", "空间位置");
                    startActivity(intent);
                }
                break;
            case R.id.space_more_img:
                // This toggles the description box between 251dp (expanded) and 80dp (collapsed)
                // and swaps the arrow icon to match. The state lives in the flag field.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webContainer.getLayoutParams();
                if (!flag) {
                    flag = true;
                    params.height = DensityUtils.dpToPx(getApplicationContext(), 251);
                    webContainer.setLayoutParams(params);
                    moreImg.setBackgroundResource(R.mipmap.down1);
                } else {
                    flag = false;
                    params.height = DensityUtils.dpToPx(getApplicationContext(), 80);
                    webContainer.setLayoutParams(params);
                    moreImg.setBackgroundResource(R.mipmap.open);
                }
                break;
            // The button's own text picks the action; onTaskComplete sets it to the cancel or book
            // label from yuyueid, and a cancel reply sets it back to the book label.
            case R.id.order_btn:
                //如果是取消预约
                TextView tv = (TextView) v;
                if ("取消预约".equals(tv.getText())) {
                    //获取预约id
                    String orderId1 = orderId;
                    //取消预约
                    String uid = PreferUserUtils.getInstance(this).getUid();
                    // Cancelling needs a logged-in uid; otherwise a login toast is shown and
                    // nothing is sent.
                    if (uid != null && !"".equals(uid)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        View view = getLayoutInflater().inflate(R.layout.order_cancel_dialog, null);
                        Button ok = (Button) view.findViewById(R.id.order_ok);
                        Button think = (Button) view.findViewById(R.id.order_think);
                        AlertDialog dialog = builder.create();
                        dialog.setView(view, 0, 0, 0, 0);
                        dialog.show();

                        // 开始取消订单
                        int id = Integer.parseInt(orderId1);
                        // The confirm listener receives the parsed id and the dialog; the think
                        // button only gets the dialog.
                        ok.setOnClickListener(new CancelOrderListener(this, id, dialog));
                        think.setOnClickListener(new ThinkDismissListener(this, dialog));
                    } else {
                        Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    }
                    //预约看房
                } else if ("预约看房".equals(tv.getText())) {
                    String uid = PreferUserUtils.getInstance(this).getUid();
                    // An empty uid sends the user to login instead of booking.
                    if (uid.isEmpty() || "".equals(uid)) {
                        startActivity(new Intent(this, LoginActivity.class));
                    } else {
                        orderParam = new OrderSubmitParam();
                        orderParam.kjid = houseItem.id;
                        // The agent uid is checked before Integer.valueOf, so a missing value
                        // gives a toast and ends the click without a request.
                        if (houseItem.uid == null || "".equals(houseItem.uid)) {
                            Toast.makeText(this, "经纪人id为空,数据不完整;请联系管理员", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        orderParam.bid = Integer.valueOf(houseItem.uid);
                        orderParam.typeid = propertyType;
                        orderParam.uid = Integer.valueOf(uid);
                        // The booking reply is handled in onTaskComplete under SUBMITORDER.
                        RequestManager.getInstance(this).sendRequest(orderParam, ServiceMap.SUBMITORDER, 10, this);
                    }
                }
                break;
            /***
             * 导航栏返回按钮
             */
            case R.id.common_back_btn_iv:
                ImageUrlUtils.hideSoftInput(this);
                // Passing true makes finishWithResult also call finish after setting the result.
                finishWithResult(true);
                break;
            /**
             * 更多
             */
            case R.id.common_right_iv:
                // The menu view is inflated fresh each time, so collectText is rebound to the new
                // view on every open.
                View menuView = LayoutInflater.from(context).inflate(R.layout.spacedetails_popwin, null);
                collectText = (TextView) menuView.findViewById(R.id.spacedetails_popwin_collect);
                shareText = (TextView) menuView.findViewById(R.id.spacedetails_popwin_share);
                // Only the collected state is applied here; the uncollected look comes from the
                // layout itself.
                if (collectState == 1) {
                    collectText.setCompoundDrawables(collectedIcon, null, null, null);
                    collectText.setText("已收藏");
                }

                collectText.setOnClickListener(new ViewClickListener(new CollectClickListener(this)));
                shareText.setOnClickListener(new ViewClickListener(new ShareClickListener(this)));

                // Width and height wrap the menu content; the last argument makes the popup
                // focusable.
                popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setTouchable(true);
                popupWindow.setTouchInterceptor(new PopupTouchListener(this));
                popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.more_bg));
                // Anchored below the more icon with pixel offsets derived from -3dp and 10dp.
                popupWindow.showAsDropDown(moreMenuIcon, DensityUtils.offsetDpToPx(context, -3), DensityUtils.offsetDpToPx(context, 10));
                break;
            /**
             * 回到首页
             */
            case R.id.common_right_iv_1:
                ImageUrlUtils.hideSoftInput(this);
                // Posts BackAllEvent on the default bus; this method itself does not finish the
                // screen.
                EventBus.getDefault().post(new BackAllEvent());
                break;
            default:
                break;
        }

    }

    //分享
    void shareSpace() {
        // Builds the image and link from the listing, sets the same title, text, link and image
        // for four share targets, registers the share handlers and opens the share panel.
        new UMImage(this, R.mipmap.ic_launcher);
        UMImage image;
        if (containsText(houseItem.litpic, "http://") || containsText(houseItem.litpic, "https://")) {
            image = new UMImage(this, houseItem.litpic);
        } else {
            image = new UMImage(this, "http://" + houseItem.litpic);
        }
        if (containsText(houseItem.sharelink, "http://") || containsText(houseItem.sharelink, "https://")) {
            shareUrl = houseItem.sharelink;
        } else {
            shareUrl = "http://" + houseItem.sharelink;
        }
        shareContent = "我在空间家APP上找到一个好位置，地段好又划算，快来看看吧！";
        //微信好友
        WeiXinShareContent weiXinContent = new WeiXinShareContent();
        weiXinContent.setShareContent(shareContent);
        weiXinContent.setTitle(houseItem.title);
        weiXinContent.setTargetUrl(shareUrl);
        weiXinContent.setShareMedia(image);
        shareService.setShareMedia(weiXinContent);
        //微信朋友圈
        CircleShareContent circleContent = new CircleShareContent();
        circleContent.setShareContent(shareContent);
        circleContent.setTitle(houseItem.title);
        circleContent.setShareImage(image);
        circleContent.setTargetUrl(shareUrl);
        shareService.setShareMedia(circleContent);
        //QQ
        QQShareContent qqContent = new QQShareContent();
        qqContent.setShareContent(shareContent);
        qqContent.setTitle(houseItem.title);
        qqContent.setShareImage(image);
        qqContent.setTargetUrl(shareUrl);
        shareService.setShareMedia(qqContent);
        //新浪微博
        SinaShareContent sinaContent = new SinaShareContent(image);
        sinaContent.setTitle(houseItem.title);
        // This target gets the link appended to the text as well as set as target URL.
        sinaContent.setShareContent(shareContent + shareUrl);
        sinaContent.setShareMedia(image);
        sinaContent.setTargetUrl(shareUrl);
        shareService.setShareMedia(sinaContent);
        new UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET").addToSocialSDK();
        // A second WeChat handler with setToCircle(true) registers the circle target separately
        // from the friend target.
        UMWXHandler circleHandler = new UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        circleHandler.setToCircle(true);
        circleHandler.addToSocialSDK();
        new UMQQSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY").addToSocialSDK();
        // Limits the panel to the four targets configured above, in this order.
        shareService.getConfig()
                .setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA);
        // The false flag is passed straight to the Umeng openShare call.
        shareService.openShare(this, false);
    }

    /**
     * 检查text是否含searchText
     *
     * @param text       目标text
     * @param searchText 被包含的text
     */
    private static boolean containsText(String text, String searchText) {
        // Returns false for a null text, so callers can pass unchecked listing fields.
        if (text != null && text.contains(searchText)) {
            return true;
        }
        return false;
    }

    //收藏或取消收藏，未登录时跳转登录
    void collectSpace() {
        // Sends a collect or uncollect request for this listing when a uid is stored, or opens
        // login otherwise.
        if (!TextUtils.isEmpty(PreferUserUtils.readString(getApplicationContext(), PreferUserUtils.AccountField.UID))) {
            MyCollectParam param = new MyCollectParam();
            param.uid = PreferUserUtils.readString(getApplicationContext(), PreferUserUtils.AccountField.UID);
            if (TextUtils.isEmpty(spaceId)) {
                Toast.makeText(this, "该空间id为空,无法获取当前空间详情", Toast.LENGTH_SHORT).show();
                return;
            }
            // parseInt throws if kjid is not numeric; an empty kjid was already turned away above.
            param.kjid = Integer.parseInt(spaceId);
            // The act sent depends on the current state: collectState 0 gives act 1, anything else
            // gives act 2; the reply flips collectState.
            if (collectState == 0) {
                param.act = 1;
            } else {
                param.act = 2;
            }
            RequestManager.getInstance(this).sendRequest(param, ServiceMap.SPACE_COLLECT, 10, this);
        } else {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        }
    }

    // 按back键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any back key press sets the result and finishes; the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult(true);
        }
        return false;
    }

    /***
     * 添加轮播图
     */
    private List<View> buildPageViews(ArrayList<String> picarr) {
        // Returns a new list, empty for a null or empty picarr, with one full-size ImageView per
        // URL loaded through Glide with center crop and a placeholder.
        List<View> pageViews = new ArrayList<View>();
        if (picarr == null || picarr.size() == 0) {
            return pageViews;
        }
        for (int i = 0; i < picarr.size(); i++) {
            ImageView img = new ImageView(this);
            img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // ImageUrlUtils.getImageUrl turns each picarr entry into the URL Glide loads.
            Glide.with(this).load(ImageUrlUtils.getImageUrl(picarr.get(i))).centerCrop().placeholder(R.mipmap.moren_little).into(img);
            pageViews.add(img);
        }
        return pageViews;
    }

    //activity结果返回时，发送通知刷新界面
    private void finishWithResult(boolean needFinish) {
        // Always sets RESULT_OK; the isMark and kjid extras are added only when markFlag is 2.
        Intent intent = new Intent();
        if (markFlag == 2) {
            intent.putExtra("isMark", markFlag);
            intent.putExtra("kjid", houseItem.id);
        }
        setResult(RESULT_OK, intent);
        // One UserDataRefreshEvent is posted when a booking or cancel succeeded or the collect
        // state changed, even if several of these happened.
        if (orderSubmitted) {
            EventBus.getDefault().post(new UserDataRefreshEvent());
        } else if (collectChanged) {
            EventBus.getDefault().post(new UserDataRefreshEvent());
        }
        if (needFinish) {
            finish();
        }
    }

    //执行滑动返回时，发送通知刷新界面
    @Override
    public final void onSwipeBackPrepared() {
        // The swipe-back path passes false, so the result and event are set and this method does
        // not call finish.
        finishWithResult(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives every request reply; the superclass runs first, then the branch is chosen by
     * comparing api names.
     */
    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(ServiceMap.SPACE_DETAIL.getApiName())) {
            if (task.isSuccess()) {
                SpaceDetailResult spaceDetail = (SpaceDetailResult) task.result;
                // A successful reply with a null body leaves the screen unchanged with no toast.
                if (spaceDetail.body != null) {
                    houseItem = spaceDetail.body;
                    HouseItem h = houseItem;
                    // propertyType :11写字楼 12厂房 13土地
                    if (!"0".equals(h.projectid)) {
                        projectLayout.setVisibility(View.VISIBLE);
                    }
                    browseText.setText("浏览: " + h.attention);
                    collectState = h.ifcollect;
                    Glide.with(this).load(ImageUrlUtils.getImageUrl(h.face)).diskCacheStrategy(DiskCacheStrategy.ALL).into(avatarImg);
                    //经纪人姓名
                    nameText.setText(h.truename);

                    String uid = PreferUserUtils.getInstance(this).getUid();
                    // The book button is hidden when the listing's brokerid equals the logged-in
                    // uid.
                    if (h.brokerid != null && h.brokerid.equals(uid)) {
                        orderBtn.setVisibility(View.GONE);
                    } else {
                        orderBtn.setVisibility(View.VISIBLE);
                    }
                    //经纪人擅长
                    nameTypeText.setText(TextFormatUtils.getLabelText(h.lable));

                    // parseInt throws if typeid is not an integer; the switch below shows no
                    // include for values other than 11, 12 and 13.
                    propertyType = Integer.parseInt(h.typeid);
                    lat = h.lat;
                    lng = h.lng;
                    switch (propertyType) {
                        case 11://写字楼
                            typeText.setText("写字楼");
                            //显示写字楼的include
                            officeInclude.setVisibility(View.VISIBLE);
                            //价格
                            TextView office_price_tv = (TextView) officeInclude.findViewById(R.id.office_price_tv);
                            //价格单位
                            TextView office_priceunit_tv = (TextView) officeInclude.findViewById(R.id.office_priceunit_tv);
                            //面积
                            TextView office_area_tv = (TextView) officeInclude.findViewById(R.id.office_area_tv);
                            //楼层
                            TextView office_layernumber_tv = (TextView) officeInclude.findViewById(R.id.office_layernumber_tv);
                            //功能
                            TextView office_function_tv = (TextView) officeInclude.findViewById(R.id.office_function_tv);
                            //装修
                            TextView office_decorate_tv = (TextView) officeInclude.findViewById(R.id.office_decorate_tv);
                            //状态
                            TextView office_status_tv = (TextView) officeInclude.findViewById(R.id.office_status_tv);
                            //位置
                            TextView office_address_tv = (TextView) officeInclude.findViewById(R.id.office_address_tv);

                            office_price_tv.setText(h.price);
                            //租赁
                            if ("1".equals(h.yixiang)) {
                                dealType = "出租";
                                office_priceunit_tv.setText(TextFormatUtils.getPriceUnit(h.priceunit + ""));
                            } else {
                                dealType = "出售";
                                office_priceunit_tv.setText("万元");
                            }
                            office_area_tv.setText(h.area + "㎡");
                            if (TextUtils.isEmpty(h.function)) {
                                office_function_tv.setText(R.string.empty_no_data);
                            } else {
                                office_function_tv.setText(h.function);
                            }
                            //实现写字楼的楼层信息
                            if (h.layer == 0) {
                                office_layernumber_tv.setText(R.string.empty_no_data);
                            } else {
                                PreferUserUtils preferUserUtils = PreferUserUtils.getInstance(this);

                                if (!preferUserUtils.isOfficial()) {
                                    office_layernumber_tv.setText(h.layer + "层");
                                } else {
                                    office_layernumber_tv.setText(h.layer + "/" + h.layers + "层");
                                }
                            }
                            //装修情况
                            office_decorate_tv.setText(TextFormatUtils.getDecorationText(h.dec_state));
                            // iskongzhi 1 means vacant now, 0 means vacant after a delay; any
                            // other value leaves the status text as laid out.
                            if (h.iskongzhi == 1) {
                                office_status_tv.setText("当前空置");
                            } else if (h.iskongzhi == 0) {
                                String[] strings = getResources().getStringArray(R.array.vacancy);
                                int i = h.tillkong;
                                // tillkong is a 1-based index into the vacancy array, e.g. 1 reads
                                // strings[0]; 0, negatives or values past the array length show
                                // 暂无数据.
                                if (i <= strings.length && i > 0) {
                                    office_status_tv.setText(strings[--i] + "后空置");
                                } else {
                                    office_status_tv.setText("暂无数据");
                                }
                            }
                            //位置信息
                            if (!TextUtils.isEmpty(h.address)) {
                                office_address_tv.setText(h.address);
                            } else {
                                office_address_tv.setText(R.string.empty_no_data);
                            }


                            break;
                        case 12://厂房
                            typeText.setText("厂房");
                            //显示厂房的include
                            industryInclude.setVisibility(View.VISIBLE);
                            TextView industry_price_tv = (TextView) industryInclude.findViewById(R.id.industry_price_tv);
                            TextView industry_priceunit_tv = (TextView) industryInclude.findViewById(R.id.industry_priceunit_tv);
                            TextView industry_area_tv = (TextView) industryInclude.findViewById(R.id.industry_area_tv);
                            //楼层
                            TextView industry_layernumber_tv = (TextView) industryInclude.findViewById(R.id.industry_layernumber_tv);
                            //层高
                            TextView industry_height_tv = (TextView) industryInclude.findViewById(R.id.industry_height_tv);
                            //功能
                            TextView industry_function_tv = (TextView) industryInclude.findViewById(R.id.industry_function_tv);
                            //状态
                            TextView industry_status_tv = (TextView) industryInclude.findViewById(R.id.industry_status_tv);
                            //结构
                            TextView industry_structure_tv = (TextView) industryInclude.findViewById(R.id.industry_structure_tv);
                            //电力
                            TextView industry_electricity_tv = (TextView) industryInclude.findViewById(R.id.industry_electricity_tv);
                            //位置
                            TextView industry_address_tv = (TextView) industryInclude.findViewById(R.id.industry_address_tv);

                            //价格信息
                            industry_price_tv.setText(h.price);
                            if ("1".equals(h.yixiang)) {
                                dealType = "出租";
                                industry_priceunit_tv.setText(TextFormatUtils.getPriceUnit(h.priceunit + ""));
                            } else {
                                dealType = "出售";
                                industry_priceunit_tv.setText("万元");
                            }
                            //面积信息
                            industry_area_tv.setText(h.area + "㎡");
                            //楼层
                            if (h.layer == 0) {
                                industry_layernumber_tv.setText(R.string.empty_no_data);
                            } else {
                                PreferUserUtils preferUserUtils = PreferUserUtils.getInstance(this);
                                if (!preferUserUtils.isOfficial()) {
                                    industry_layernumber_tv.setText(h.layer + "层");
                                } else {
                                    industry_layernumber_tv.setText(h.layer + "/" + h.layers + "层");
                                }
                            }
                            //高度
                            String layerheight = h.layerheight + "";
                            // Takes the text after the first dot of the numeric height, e.g. 4.0
                            // gives "0" and shows "4m", while 4.5 shows "4.5m".
                            String decimal = layerheight.substring(layerheight.indexOf(".") + 1, layerheight.length());
                            //小数部分为0时只显示整数
                            if ("0".equals(decimal)) {
                                int i = (int) h.layerheight;
                                industry_height_tv.setText(i + "m");
                            } else {
                                industry_height_tv.setText(h.layerheight + "m");
                            }
                            //功能
                            if (TextUtils.isEmpty(h.function)) {
                                industry_function_tv.setText(R.string.empty_no_data);
                            } else {
                                industry_function_tv.setText(h.function);
                            }
                            //厂房状态
                            if (h.iskongzhi == 1) {
                                industry_status_tv.setText("当前空置");
                            } else if (h.iskongzhi == 0) {
                                String[] strings = getResources().getStringArray(R.array.vacancy);
                                int i = h.tillkong;
                                if (i <= strings.length && i > 0) {
                                    industry_status_tv.setText(strings[--i] + "后空置");
                                } else {
                                    industry_status_tv.setText("暂无数据");
                                }
                            }
                            //厂房结构
                            String structure = "";
                            // Structure codes 1 to 3 have labels; any other code shows 暂无信息.
                            switch (h.cf_structure) {
                                case 1:
                                    structure = "轻钢结构";
                                    break;
                                case 2:
                                    structure = "重钢结构";
                                    break;
                                case 3:
                                    structure = "砖混结构";
                                    break;
                                default:
                                    structure = "暂无信息";
                                    break;
                            }
                            industry_structure_tv.setText(structure);
                            //电力
                            if ("1".equals(h.is_electricity)) {
                                industry_electricity_tv.setText(h.most_powerful + "kw");
                            } else {
                                industry_electricity_tv.setText("非工业用电");
                            }
                            //厂房位置信息
                            if (!TextUtils.isEmpty(h.address)) {
                                industry_address_tv.setText(h.address);
                            } else {
                                industry_address_tv.setText(R.string.empty_no_data);
                            }

                            break;
                        case 13://土地
                            typeText.setText("土地");
                            landInclude.setVisibility(View.VISIBLE);
                            TextView land_price_tv = (TextView) landInclude.findViewById(R.id.land_price_tv);
                            TextView land_priceunit_tv = (TextView) landInclude.findViewById(R.id.land_priceunit_tv);
                            TextView land_area_tv = (TextView) landInclude.findViewById(R.id.land_area_tv);
                            //功能
                            TextView land_function_tv = (TextView) landInclude.findViewById(R.id.land_function_tv);
                            //状态
                            TextView land_status_tv = (TextView) landInclude.findViewById(R.id.land_status_tv);
                            //土地性质
                            TextView land_nature_tv = (TextView) landInclude.findViewById(R.id.land_nature_tv);
                            //条件
                            TextView land_conditions_tv = (TextView) landInclude.findViewById(R.id.land_conditions_tv);
                            //位置
                            TextView land_address_tv = (TextView) landInclude.findViewById(R.id.land_address_tv);

                            land_price_tv.setText(h.price);
                            // Land takes its deal label from getBusinessText and always prices in
                            // 万元/亩.
                            dealType = TextFormatUtils.getBusinessText(h.business);
                            land_priceunit_tv.setText("万元/亩");

                            //面积信息
                            land_area_tv.setText(h.area + "亩");


                            //功能
                            if (TextUtils.isEmpty(h.function)) {
                                land_function_tv.setText(R.string.empty_no_data);
                            } else {
                                land_function_tv.setText(h.function);
                            }
                            //土地状态
                            if (h.iskongzhi == 1) {
                                land_status_tv.setText("当前空置");
                            } else if (h.iskongzhi == 0) {
                                String[] strings = getResources().getStringArray(R.array.vacancy);
                                int i = h.tillkong;
                                // Same 1-based vacancy lookup as the other two types.
                                if (i <= strings.length && i > 0) {
                                    land_status_tv.setText(strings[--i] + "后空置");
                                } else {
                                    land_status_tv.setText("暂无数据");
                                }
                            }

                            //土地性质
                            land_nature_tv.setText(TextFormatUtils.getLandNatureText(h.tdxz));
                            land_conditions_tv.setText(TextFormatUtils.getLandCertificateText(h.istdz));
                            //位置信息
                            if (!TextUtils.isEmpty(h.address)) {
                                land_address_tv.setText(h.address);
                            } else {
                                land_address_tv.setText(R.string.empty_no_data);
                            }


                            break;
                    }
                    // The row is hidden only when pjtitle is empty and projectid is "0"; a title
                    // alone keeps it visible.
                    if (TextUtils.isEmpty(h.pjtitle) && "0".equals(h.projectid)) {
                        projectLayout.setVisibility(View.GONE);
                    } else {
                        projectLayout.setVisibility(View.VISIBLE);
                    }
                    priceText.setText(dealType);
                    titleText.setText(h.title);
                    workYearsText.setText(h.workyears + "年");
                    // A non-empty yuyueid means a booking exists, so the button switches to cancel
                    // mode and remembers the id.
                    if (!TextUtils.isEmpty(h.yuyueid)) {
                        orderBtn.setText("取消预约");
                        orderId = h.yuyueid;
                    } else {
                        orderBtn.setText("预约看房");
                    }
                    Date date = null;
                    // senddate is seconds as text; it is multiplied by 1000 for Date, e.g. "60"
                    // becomes 60000 ms, and a null value shows today.
                    if (h.senddate == null) {
                        date = new Date();
                    } else {
                        long time = Long.parseLong(h.senddate) * 1000;
                        date = new Date(time);
                    }

                    // Formats as year-month-day in the China locale.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String TimeStr = formatter.format(date);
                    dateText.setText(TimeStr);
                    // Clearing and refilling in place keeps the adapter's list reference valid
                    // before notifyDataSetChanged redraws the pager.
                    pageViews.clear();
                    pageViews.addAll(buildPageViews(h.picarr));
                    pagerAdapter.notifyDataSetChanged();

                    //星级
                    rankText.setText(h.brank);
                    if (h.content == null || h.content.isEmpty()) {
                        // With no content, the plain text view is shown instead of the web view.
                        webView.setVisibility(View.GONE);
                        contentText.setVisibility(View.VISIBLE);
                    } else {
                        webView.setVisibility(View.VISIBLE);
                        webView.loadContent(h.content);
                        // The expand arrow becomes visible only for content longer than 50
                        // characters; 50 or fewer keeps its layout state.
                        if (h.content.length() > 50) {
                            moreImg.setVisibility(View.VISIBLE);
                        }
                    }
                    goodNumText.setText(h.goodnum);
                    projectTitleText.setText(h.pjtitle);
                    dealCountText.setText(h.cjcount);
                    lookText.setText(h.kfcount);
                    // The counter starts at 1 over the picture count, e.g. "1/4" for four
                    // pictures.
                    pageNumText.setText("1" + "/" + pageViews.size());
                }
            } else {
                Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        } else if (task.serviceMap.getApiName().equals(ServiceMap.SUBMITORDER.getApiName())) {
            if (task.isSuccess()) {
                // Marks a change so finishWithResult posts the refresh event on exit.
                orderSubmitted = true;
                OrderSubmitResult result = (OrderSubmitResult) task.result;
                // The numeric yuyueid is stored as text so a later cancel can parse it back.
                orderId = result.yuyueid + "";
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = this.getLayoutInflater().inflate(R.layout.order_dialog, null);
                Button ok = (Button) view.findViewById(R.id.order_ok_btn);
                // Back press cannot dismiss this dialog; it closes through the listener on its
                // button.
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.setView(view, 0, 0, 0, 0);
                dialog.show();

                ok.setOnClickListener(new OrderSuccessListener(this, dialog));

            } else {
                Toast.makeText(this, "预约失败", Toast.LENGTH_SHORT).show();
            }
        } else if (task.serviceMap.getApiName().equals(ServiceMap.CANCELLIST.getApiName())) {
            if (task.isSuccess()) {
                // A cancel also counts as a booking change for the exit refresh event, and the
                // button returns to book mode with orderId cleared.
                orderSubmitted = true;
                BaseResult result = (BaseResult) task.result;
                orderBtn.setText("预约看房");
                orderId = "";
            } else {
                // On failure the server's msg is shown as a toast.
                BaseResult result = (BaseResult) task.result;
                Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
            }
        } else if (task.serviceMap.getApiName().equals(ServiceMap.SPACE_COLLECT.getApiName())) {
            // The toggle applies only when the request succeeded and ret equals CODE_SUCCESS;
            // otherwise nothing changes and no toast is shown.
            if (task.isSuccess() && ((BaseResult) task.result).ret == BaseResult.CODE_SUCCESS) {
                if (collectState == 0) {
                    collectState = 1;
                    collectText.setCompoundDrawables(collectedIcon, null, null, null);
                    collectText.setText("已收藏");
                    Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
                } else {
                    collectState = 0;
                    collectText.setCompoundDrawables(uncollectedIcon, null, null, null);
                    collectText.setText("收藏");
                    Toast.makeText(context, "已取消收藏", Toast.LENGTH_SHORT).show();
                }
                collectChanged = true;
                // Only 1 is promoted to 2, so a second toggle keeps 2 and the caller still
                // receives isMark and kjid.
                if (markFlag == 1) {
                    markFlag = 2;
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Shows the selected page 1-based over the total, e.g. position 2 of 5 pictures gives "3/5".
     */
    @Override
    public void onPageSelected(int position) {
        pageNumText.setText("" + (position + 1) + "/" + pageViews.size());
    }

    // ViewPager适配器
    public static class ViewPagerAdapter extends PagerAdapter {

        /**
         * Kept so instantiateItem can reach the activity's pageViews and attach click listeners.
         */
        final SpaceDetailsActivity activity;
        /**
         * The same list object the activity refills, so getCount follows the refill after
         * notifyDataSetChanged.
         */
        List<View> pageViews;

        public ViewPagerAdapter(SpaceDetailsActivity activity, List pageViews) {
            this.activity = activity;
            this.pageViews = pageViews;
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the page view itself as the key.
            return (view == object);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(pageViews.get(position));
        }

        /**
         * Adds the page at child index 0, attaches a click listener that gets the adapter and the
         * position, and returns the view as its key.
         */
        @Override
        public Object instantiateItem(final View container, final int position) {

            ((ViewPager) container).addView(pageViews.get(position), 0);
            activity.pageViews.get(position).setOnClickListener(new SpaceDetailsPageClickListener(this, position));
            return pageViews.get(position);

        }
    }
}
