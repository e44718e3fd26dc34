/*
 * Shows one intent record, fetched by the "tid" extra, together with its bid state. onCreate reads
 * the logged-in uid and requests the intent detail. When that response arrives, onTaskComplete
 * fills the views. If the viewer is not the intent's broker, it also requests MYTBSTATUS, whose
 * reply shows the bottom bid bar and a shortlist badge. intentDetail and typeId are set by the
 * detail response and read later by onClick to dial the agent and open the bid screen, so those
 * clicks depend on the detail having loaded.
 */
package com.dordator.housing.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.IntentDetailResult;
import com.dordator.housing.http.response.IntentDetailResult.IntentItemAll;
import com.dordator.housing.http.response.MytbstatusResult;
import com.dordator.housing.http.response.MytbstatusResult.Mytbstatus;
import com.dordator.housing.http.send.IntentDetailParam;
import com.dordator.housing.http.send.TbStatusParam;
import com.dordator.housing.tools.DensityUtils;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.TextFormatUtils;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 意向详情 activity
 *
 */

public class IntentDetailsActivity extends BaseSwipeActivity implements View.OnClickListener {

    private String intentId;
    /**
     * Set from yxinfo.typeid when the detail loads and passed on to ChoiceBidActivity; it is null
     * until then.
     */
    private String typeId;
    /**
     * Null when no user is logged in or reading the uid threw. The ownership test checks only for
     * null, while the other checks use TextUtils.isEmpty.
     */
    private String userId;
    /**
     * Holds the last detail body. onClick reads its bkinfo, and the phone listener is attached
     * only once this is set.
     */
    private IntentItemAll intentDetail;
    private Mytbstatus bidStatus;


    @InjectView(value = R.id.common_text_tv)
    private TextView headerTitleView;
    @InjectView(value = R.id.common_back_btn_iv)
    private ImageView backBtn;
    @InjectView(value = R.id.activity_intent_state_tv)
    private ImageView stateImage;
    @InjectView(value = R.id.intent_title)
    private TextView titleView;
    @InjectView(value = R.id.intent_date)
    private TextView dateView;
    @InjectView(value = R.id.activity_intent_type_tv)
    private TextView typeView;
    @InjectView(value = R.id.activity_intent_sale_type_tv)
    private TextView saleTypeView;
    @InjectView(value = R.id.intent_price_text)
    private TextView priceView;
    @InjectView(value = R.id.activity_intent_industry_tv)
    private TextView industryView;
    @InjectView(value = R.id.activity_intent_area_tv)
    private TextView areaView;
    @InjectView(value = R.id.activity_intent_term_tv)
    private TextView termView;
    @InjectView(value = R.id.intent_address_text)
    private TextView addressView;
    @InjectView(value = R.id.activity_intent_context_tv)
    private TextView contentView;
    /**
     * 代理人
     */
    @InjectView(value = R.id.activity_intentdetails_agent)
    private LinearLayout agentLayout;
    @InjectView(value = R.id.activity_intentdetails_circle_img)
    private CircleImageView avatarView;
    @InjectView(value = R.id.acitivity_ntentdetails_phone_tv)
    private TextView phoneView;
    @InjectView(value = R.id.acivity_ntentdetails_name_tv)
    private TextView nameView;
    @InjectView(value = R.id.acivity_ntentdetails_nametype_tv)
    private TextView nameTypeView;
    @InjectView(value = R.id.activity_ntentdetails_lv_tv)
    private TextView levelView;
    @InjectView(value = R.id.acitivity_ntentdetails_workyears_tv)
    private TextView workYearsView;
    @InjectView(value = R.id.acitivity_ntentdetails_goodnum_tv)
    private TextView goodNumView;
    @InjectView(value = R.id.acitivity_ntentdetails_look_tv)
    private TextView lookView;
    @InjectView(value = R.id.acitivity_ntentdetails_chengjiaoshu_tv)
    private TextView dealCountView;
    /**
     * 投标
     */
    @InjectView(value = R.id.acitivity_ntentdetails_bottomBtn_ll)
    private LinearLayout bottomLayout;
    @InjectView(value = R.id.acitivity_ntentdetails_bsnum_tv)
    private TextView bidCountView;
    @InjectView(value = R.id.acitivity_ntentdetails_toBid_tv)
    private TextView toBidView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intentdetails);
        headerTitleView.setText("我的意向详情");
        backBtn.setOnClickListener(this);
        // A failure here only shows a login hint; the detail still loads with userId left null.
        try {
            userId = PreferUserUtils.getInstance(this).getUid();
        } catch (Exception e) {
            Toast.makeText(this, "请先登录 吧", Toast.LENGTH_SHORT).show();

        }


        intentId = getIntent().getStringExtra("tid");
        // Without a tid no request is sent, and every view keeps its layout defaults.
        if (TextUtils.isEmpty(intentId)) {
            Toast.makeText(this, "该意向id为空,无法获取当前意向详情", Toast.LENGTH_SHORT).show();
        } else {
            loadIntentDetailInfo(intentId);
        }


    }

    private void loadIntentDetailInfo(String intentId) {
        //加载意向详情
        IntentDetailParam detailParam = new IntentDetailParam();
        // The tid must be decimal integer text; otherwise Integer.parseInt throws
        // NumberFormatException.
        detailParam.tid = Integer.parseInt(intentId);
        detailParam.showbroker = 1;
        // The reply comes back through onTaskComplete, because this activity is passed as the
        // callback.
        RequestManager.getInstance(this).request(detailParam, ServiceMap.INTENTDETAIL, 10, this);

    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        // Responses are told apart by API name, since both requests use this activity as their
        // callback.
        if (task.serviceMap.getApiName().equals(ServiceMap.INTENTDETAIL.getApiName())) {
            if (task.isSuccess()) {
                IntentDetailResult detailResult = (IntentDetailResult) task.result;
                // With a null body nothing is filled in and the phone and bid click listeners are
                // not attached, so phone and bid stay inactive until a body arrives.
                if(detailResult.body!=null){
                    intentDetail = detailResult.body;

                    //公共的

                    backBtn.setOnClickListener(IntentDetailsActivity.this);
                    phoneView.setOnClickListener(IntentDetailsActivity.this);
                    toBidView.setOnClickListener(new ViewClickListener(this));


                    //根据是否是自己发布的来进行
                    if (userId != null && userId.equals(intentDetail.bkinfo.bid)) {
                        agentLayout.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.GONE);
                        // Statuses 1, 2 and 4 show the to_audit badge; any other status hides it.
                        if (1 == intentDetail.yxinfo.status || 2 == intentDetail.yxinfo.status||4 == intentDetail.yxinfo.status) {
                            stateImage.setVisibility(View.VISIBLE);
                            stateImage.setImageResource(R.mipmap.to_audit);
                            adjustTitleMargin();
                        } else {
                            stateImage.setVisibility(View.GONE);
                        }
                    } else {    //不是自己的
                        agentLayout.setVisibility(View.VISIBLE);
                        headerTitleView.setText("意向详情");

                        // A guest sees the bid bar at once. A logged-in viewer's bar is left as it
                        // is until the MYTBSTATUS reply shows it.
                        if (!TextUtils.isEmpty(userId)) {
                            //已经登录
                        } else {
                            bottomLayout.setVisibility(View.VISIBLE);
                        }

                        //获取投标状态
                        TbStatusParam param = new TbStatusParam();
                        param.tid = Integer.parseInt(intentId);

                        // uid is sent only when logged in, so a guest's status request carries
                        // just the tid.
                        if (!TextUtils.isEmpty(userId)) {
                            param.uid = userId;
                        }
                        RequestManager.getInstance(this).request(param, ServiceMap.MYTBSTATUS, 10, this);

                    }



                    titleView.setText(intentDetail.yxinfo.title);
                    // senddate is Unix seconds as text; multiplying by 1000 gives the milliseconds
                    // that Date expects, so "1000" becomes 1000000 ms. Non-numeric text makes
                    // Long.parseLong throw.
                    Long time = Long.parseLong(intentDetail.yxinfo.senddate);
                    time = time * 1000;
                    Date date = new Date(time);
                    // Formatted as year-month-day in the device's default time zone.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    dateView.setText(format.format(date));
                    if (TextUtils.isEmpty(intentDetail.yxinfo.typename)) {
                        typeView.setText("暂无数据");
                    } else {
                        typeView.setText(intentDetail.yxinfo.typename);
                    }
                    typeId = intentDetail.yxinfo.typeid;

                    String saleText="";//销售类型
                    String unitText = ""; //价格单位
                    String area_unit="";

                    // Typeids "11" and "12" take the same path. With zslx 1, the unit comes from
                    // TextFormatUtils.getPriceUnit on maxpriceUnit; otherwise it is "万元". Area is
                    // shown in ㎡. Any typeid other than the three listed leaves the price unit,
                    // area unit and sale text empty.
                    if("11".equals(intentDetail.yxinfo.typeid)){
                        unitText = (1 == intentDetail.yxinfo.zslx ? TextFormatUtils.getPriceUnit(intentDetail.yxinfo.maxpriceUnit + "") : "万元");
                        saleText=TextFormatUtils.getSaleType("" + intentDetail.yxinfo.zslx, true);
                        area_unit = "㎡";
                    }else if("12".equals(intentDetail.yxinfo.typeid)){
                        unitText = (1 == intentDetail.yxinfo.zslx ? TextFormatUtils.getPriceUnit(intentDetail.yxinfo.maxpriceUnit + "") : "万元");
                        saleText=TextFormatUtils.getSaleType("" + intentDetail.yxinfo.zslx, true);
                        area_unit = "㎡";
                    }else if("13".equals(intentDetail.yxinfo.typeid)){
                        // Typeid "13" prices per 亩 and takes its sale text from business; for
                        // example, maxprice 50 shows "不超过50万元/亩".
                        unitText = "万元/亩";
                        area_unit = "亩";
                        saleText=TextFormatUtils.getBusinessType(intentDetail.yxinfo.business+"");
                    }
                    // An empty sale text, including one from an unmatched typeid, is replaced by
                    // the placeholder.
                    if(TextUtils.isEmpty(saleText)){
                        saleText="暂无数据";
                    }
                    saleTypeView.setText(saleText);
                    // For an unmatched typeid the unit is empty, so maxprice 50 shows just
                    // "不超过50".
                    priceView.setText("不超过" + intentDetail.yxinfo.maxprice + unitText);

                    if(TextUtils.isEmpty(intentDetail.yxinfo.industryname)){
                        industryView.setText("暂无数据");
                    }else{
                        industryView.setText(intentDetail.yxinfo.industryname);
                    }
                    String maxAreaUnit = "";
                    // maxarea "0" drops the upper bound. Under typeid "11", minarea 100 with
                    // maxarea "0" shows "100㎡", and with maxarea "300" it shows "100-300㎡".
                    if (!"0".equals(intentDetail.yxinfo.maxarea)) {
                        maxAreaUnit = "-" + intentDetail.yxinfo.maxarea;
                    }
                    areaView.setText(intentDetail.yxinfo.minarea + maxAreaUnit + area_unit);
                    String term = "";
                    // yjrz 1 to 3 each name a time window; 4 and every other value, 0 included,
                    // show 立即入驻.
                    switch (intentDetail.yxinfo.yjrz) {
                        case 1:
                            term = "1个月内";
                            break;
                        case 2:
                            term = "3个月内";
                            break;
                        case 3:
                            term = "半年内";
                            break;
                        case 4:
                            term = "立即入驻";
                            break;
                        default:
                            term="立即入驻";
                            break;
                    }
                    termView.setText(term);
                    addressView.setText(intentDetail.yxinfo.yxareaname);
                    contentView.setText(intentDetail.yxinfo.requirements);
                    // DiskCacheStrategy.ALL keeps the avatar on disk in both its source and
                    // transformed forms.
                    Glide.with(IntentDetailsActivity.this).load(ImageUrlUtils.getFullUrl(intentDetail.bkinfo.face)).diskCacheStrategy(DiskCacheStrategy.ALL).into(avatarView);
                    nameView.setText(intentDetail.bkinfo.truename);
                    String lable=TextFormatUtils.getLabel(intentDetail.bkinfo.lable);
                    nameTypeView.setText(lable);
                    levelView.setText("lv " + intentDetail.bkinfo.rank);
                    workYearsView.setText(intentDetail.bkinfo.workyears + "年");
                    goodNumView.setText(intentDetail.bkinfo.goodnum);
                    lookView.setText(intentDetail.bkinfo.kfcount + "");
                    dealCountView.setText(intentDetail.bkinfo.cjcount + "");

                }

            } else {
                Toast.makeText(IntentDetailsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        }else  if (task.serviceMap.getApiName().equals(ServiceMap.MYTBSTATUS.getApiName())) {
            // A failed or empty status reply changes nothing, so the bar and badge keep their
            // earlier state.
            if(task.isSuccess()){
                MytbstatusResult bstaResult=(MytbstatusResult)task.result;
                if(bstaResult.body!=null){
                    bidStatus = bstaResult.body;
                    bottomLayout.setVisibility(View.VISIBLE);
                    bidCountView.setText(bidStatus.alltbnum + "人已投标");
                    // ifruwei 1 shows the shortlisted badge whatever iftb is. ifruwei 0 with iftb
                    // 1 shows not_a_finalist. Every other combination hides the badge.
                    if (bidStatus.ifruwei == 1) {
                        //入围了
                        stateImage.setVisibility(View.VISIBLE);
                        stateImage.setImageResource(R.mipmap.has_been_shortlisted_for_the);
                        adjustTitleMargin();

                    } else if (bidStatus.ifruwei == 0 && bidStatus.iftb == 1) {
                        //未入围
                        stateImage.setVisibility(View.VISIBLE);
                        stateImage.setImageResource(R.mipmap.not_a_finalist);
                        adjustTitleMargin();
                    } else {
                        stateImage.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    /**
     * Reserves 80dp, converted to pixels for this screen's density, on the right of the title each
     * time a state badge is made visible. The cast requires titleView's parent to be a
     * RelativeLayout, or it throws ClassCastException.
     */
    private void adjustTitleMargin(){
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.rightMargin= DensityUtils.dpToPx(context, 80);
        titleView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity against the injected fields.
        if (v == backBtn) {
            finish();
        } else if (v == phoneView) {
            // This runs only once the detail body has arrived, because that is where phoneView's
            // listener is attached. With no mobile number, a custom dialog with the fail icon and
            // the no-phone text is shown instead of dialing.
            if (TextUtils.isEmpty(intentDetail.bkinfo.mobile)) {
                AlertDialog.Builder orderDialogBuilder = new AlertDialog.Builder(this);
                View orderView=getLayoutInflater().inflate(R.layout.order_dialog, null);
                ImageView iconView= (ImageView) orderView.findViewById(R.id.order_ok_icon);
                iconView.setImageResource(R.mipmap.order_fail);
                TextView textView= (TextView) orderView.findViewById(R.id.order_ok_content);
                textView.setText(R.string.no_tel_dialog);
                Button okBtn= (Button) orderView.findViewById(R.id.order_ok_btn);
                AlertDialog orderDialog =orderDialogBuilder.create();
                // Zero spacing lets the custom layout fill the dialog without the default padding.
                orderDialog.setView(orderView, 0, 0, 0, 0);
                orderDialog.show();
                okBtn.setOnClickListener(new NoTelDialogClickListener(this,orderDialog));

            } else {
                // ACTION_DIAL only fills in the dialer, so no call permission is needed. NEW_TASK
                // starts the dialer in its own task.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + intentDetail.bkinfo.mobile));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        } else if (v == toBidView) {
            //投标
            try {
                // The uid is read again, so a login made after this screen opened is picked up. If
                // the read throws, the earlier value is kept.
                userId = PreferUserUtils.getInstance(this).getUid();
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(userId)) {
                // This screen stays open under the login screen.
                startActivity(new Intent(IntentDetailsActivity.this, LoginActivity.class));
            } else {
                Intent intent = new Intent(IntentDetailsActivity.this, ChoiceBidActivity.class);
                intent.putExtra("tid", intentId);
                // typeId is the detail's typeid, or null if the detail has not loaded.
                intent.putExtra("typeid",typeId);
                startActivity(intent);
            }
        }
    }


}
