/*
 * Shows the user's profile tab, where the layout, identity label, header image, counters and
 * visible entries depend on the stored uid and on the official flag and state the server returns.
 * Server data comes from a MYINFO request, sent at creation, on refresh or load events and after a
 * profile edit. onTaskComplete copies that reply into PreferUserUtils and then renders it, while a
 * returning login renders straight from PreferUserUtils instead. Scanning a code sends an APPLY
 * request that moves the user to state 2 on success. Logout, force quit and a failed MYINFO reply
 * all go through showLoggedOutState, which clears the stored user and resets the view.
 */
package com.dordator.housing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dordator.housing.HousingApplication;
import com.dordator.housing.R;
import com.dordator.housing.activity.ApproveBookActivity;
import com.dordator.housing.activity.ChangeInformationActivity;
import com.dordator.housing.activity.ForceQuitActivity;
import com.dordator.housing.activity.LoginActivity;
import com.dordator.housing.activity.MyCollectActivity;
import com.dordator.housing.activity.MyPublishSpaceActivity;
import com.dordator.housing.activity.MyQrcodeActivity;
import com.dordator.housing.activity.MyTenderListActivity;
import com.dordator.housing.activity.NewsListActivity;
import com.dordator.housing.activity.OrderListActivity;
import com.dordator.housing.activity.SendIntentActivity;
import com.dordator.housing.activity.SettingActivity;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.crm.activity.MissionActivity;
import com.dordator.housing.crm.activity.TimerService;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.ForceQuitEvent;
import com.dordator.housing.event.LoginStateEvent;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.event.UserInfoLoadEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.HttpRequester;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.MeResult;
import com.dordator.housing.http.send.ApplyParam;
import com.dordator.housing.http.send.MeParam;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.TagUtils;
import com.dordator.housing.tools.ViewClickListener;
import com.zbar.lib.CaptureActivity;

import java.util.List;

/**
 * 我
 */
public class TabMeFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(id = R.id.setting_layout)
    private RelativeLayout settingLayout;
    @InjectView(id = R.id.my_order_list)
    private RelativeLayout myOrderListLayout;
    @InjectView(id = R.id.work_years_tv)
    private TextView workYearsTv;
    @InjectView(id = R.id.good_num_tv)
    private TextView goodNumTv;
    @InjectView(id = R.id.news_layout)
    private RelativeLayout newsLayout;
    @InjectView(id = R.id.published_intent)
    private RelativeLayout publishedIntentLayout;
    @InjectView(id = R.id.name_views)
    private TextView nameView;
    @InjectView(id = R.id.identity_view)
    private TextView identityView;
    @InjectView(id = R.id.myqrcode)
    private RelativeLayout myQrcodeLayout;
    @InjectView(id = R.id.publish_space)
    private RelativeLayout publishSpaceLayout;
    @InjectView(id = R.id.CRM_layout)
    private RelativeLayout crmLayout;
    @InjectView(id = R.id.scanQrcode)
    private RelativeLayout scanQrcodeLayout;
    @InjectView(id = R.id.my_tender)
    private RelativeLayout myTenderLayout;
    @InjectView(id = R.id.my_user)
    private RelativeLayout myUserLayout;
    @InjectView(id = R.id.my_book)
    private RelativeLayout myBookLayout;
    @InjectView(id = R.id.myContact)
    private RelativeLayout myContactLayout;
    /**
     * loggedInLayout and notLoggedInLayout are switched as a pair: every place in this class that
     * makes one visible hides the other.
     */
    @InjectView(id = R.id.logined_layout)
    private RelativeLayout loggedInLayout;
    @InjectView(id = R.id.notlogin_layout)
    private RelativeLayout notLoggedInLayout;
    @InjectView(id = R.id.login_btn)
    private TextView loginBtn;
    @InjectView(id = R.id.my_collect_list)
    private RelativeLayout myCollectListLayout;

    @InjectView(id = R.id.me_mycollectcount)
    private TextView meMyCollectCountTv;
    @InjectView(id = R.id.intent_num)
    private TextView intentNumTv;
    @InjectView(id = R.id.house_num)
    private TextView houseNumTv;
    @InjectView(id = R.id.tender_num)
    private TextView tenderNumTv;
    @InjectView(id = R.id.me_mybkcount)
    private TextView meMyBkCountTv;
    @InjectView(id = R.id.me_kjcount)
    private TextView meKjCountTv;
    @InjectView(id = R.id.img_header)
    private ImageView headerImg;
    /**
     * Last header image path, taken from a MYINFO body or from storage after login. It is passed
     * as the "img" extra to MyQrcodeActivity, so it stays null until one of those paths has run.
     */
    private String faceUrl;

    @InjectView(id = R.id.my_changeIn_tv)
    private TextView changeInfoTv;
    @InjectView(id = R.id.state_view)
    private TextView stateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_fragment_me, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Each of the four registrations below has a matching unregister in onDestroy. The onEvent
        // overloads further down handle them.
        super.onActivityCreated(savedInstanceState);
        //订阅登录事件
        EventBus.getDefault().register(this, LoginStateEvent.class);
        //订阅强制退出事件
        EventBus.getDefault().register(this, ForceQuitEvent.class);
        //订阅用户信息刷新事件
        EventBus.getDefault().register(this, UserDataRefreshEvent.class);
        //订阅用户信息加载事件
        EventBus.getDefault().register(this, UserInfoLoadEvent.class);

        // Every entry gets its own ViewClickListener wrapping this fragment, so onClick tells the
        // entries apart by comparing the clicked view with these fields.
        loginBtn.setOnClickListener(new ViewClickListener(this));
        publishedIntentLayout.setOnClickListener(new ViewClickListener(this));
        publishSpaceLayout.setOnClickListener(new ViewClickListener(this));
        myQrcodeLayout.setOnClickListener(new ViewClickListener(this));
        scanQrcodeLayout.setOnClickListener(new ViewClickListener(this));
        settingLayout.setOnClickListener(new ViewClickListener(this));
        changeInfoTv.setOnClickListener(new ViewClickListener(this));
        myOrderListLayout.setOnClickListener(new ViewClickListener(this));
        myUserLayout.setOnClickListener(new ViewClickListener(this));
        myBookLayout.setOnClickListener(new ViewClickListener(this));
        myTenderLayout.setOnClickListener(new ViewClickListener(this));
        myContactLayout.setOnClickListener(new ViewClickListener(this));
        crmLayout.setOnClickListener(new ViewClickListener(this));
        newsLayout.setOnClickListener(new ViewClickListener(this));
        myCollectListLayout.setOnClickListener(new ViewClickListener(this));
        // Runs after all listeners are attached. With a stored uid the layout switch only happens
        // later, when the MYINFO reply reaches onTaskComplete.
        refreshUserInfo();
    }

    /**
     * With a stored uid, this asks for MYINFO and leaves the layout switch to onTaskComplete.
     * Without one, it only shows the logged-out layout; unlike showLoggedOutState, it neither
     * resets the stored user nor zeroes the counters.
     */
    private void refreshUserInfo() {
        String uid = PreferUserUtils.getInstance(getActivity()).getUid();
        if (!TextUtils.isEmpty(uid)) {
            // Cleared before every MYINFO request; the refresh handler does the same before its
            // request.
            HousingApplication.FNIN = false;
            MeParam param = new MeParam();
            param.uid = uid;
            // The refresh handler passes 9 instead of 10; onTaskComplete matches only on the API
            // name, so both responses land in the same branch.
            HttpRequester.getInstance(getActivity()).request(param, ServiceMap.MYINFO, 10, this);
        } else {
            loggedInLayout.setVisibility(View.GONE);
            notLoggedInLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 注销登录事件
     */
    public void onEvent(LoginStateEvent event) {
        // Only logout is acted on here. A login that returns to this fragment is rendered in
        // onActivityResult for request 103, or through UserInfoLoadEvent.
        if (event.isLoggedOut()) {
            showLoggedOutState();
        }
    }


    /**
     * 强制退出事件
     */
    public void onEvent(ForceQuitEvent event) {
        if (event.isForceQuit()) {
            // Stores 1 under TIMERSERVICE, removes any push tags saved under BDTAG and stops
            // TimerService. All of this runs before the stored user is reset and before
            // ForceQuitActivity opens with the event's title and message.
            SharedPrefs.putInt(getActivity(), "TIMERSERVICE", 1);
            List<String> tags = TagUtils.parseTags(SharedPrefs.getString(getActivity(), "BDTAG", ""));
            // Guards against both a null and an empty list, so a missing BDTAG value (read with a
            // "" default) deletes no tags.
            if (tags != null && tags.size() > 0) {
                PushManager.delTags(getActivity(), tags);
            }
            Intent intent = new Intent(getActivity(), TimerService.class);
            getActivity().stopService(intent);
            // Clears the stored uid before the notice screen starts, so anything reading
            // PreferUserUtils afterwards sees a logged-out user.
            showLoggedOutState();

            ForceQuitActivity.start(getActivity(), event.getTitle(), event.getMessage());
        }
    }

    /**
     * 刷新用户信息
     */
    public void onEvent(UserDataRefreshEvent event) {
        if (event.isRefresh()) {
            String uid = PreferUserUtils.getInstance(getActivity()).getUid();
            // Unlike refreshUserInfo, an empty uid does nothing here: the layouts stay as they
            // are.
            if (!TextUtils.isEmpty(uid)) {
                HousingApplication.FNIN = false;
                MeParam param = new MeParam();
                param.uid = uid;
                HttpRequester.getInstance(getActivity()).request(param, ServiceMap.MYINFO, 9, this);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Entries are matched by view identity. Most check the stored uid first and only show a
        // toast when it is empty. Login, settings, book, contact, CRM and news open without that
        // check, and the user entry only shows a toast.
        if (v == loginBtn) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // Request code 103: a RESULT_OK return renders the logged-in view from stored
            // preferences in onActivityResult.
            startActivityForResult(intent, 103);
        } else if (v == publishedIntentLayout) {
            String uid = PreferUserUtils.getInstance(getActivity()).getUid();
            if (TextUtils.isEmpty(uid)) {
                Toast.makeText(getActivity(), "还没有登录", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(getActivity(), SendIntentActivity.class);
                startActivity(intent);
            }
        } else if (v == publishSpaceLayout) {
            String uid = PreferUserUtils.getInstance(getActivity()).getUid();
            if (TextUtils.isEmpty(uid)) {
                Toast.makeText(getActivity(), "还没有登录", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                intent.putExtra("uid", PreferUserUtils.getInstance(getActivity()).getUid());
                intent.setClass(getActivity(), MyPublishSpaceActivity.class);
                startActivity(intent);
            }
        } else if (v == myQrcodeLayout) {
            String uid = PreferUserUtils.getInstance(getActivity()).getUid();
            if (TextUtils.isEmpty(uid)) {
                Toast.makeText(getActivity(), "还没有登录", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(getActivity(), MyQrcodeActivity.class);
                intent.putExtra("img", faceUrl);
                startActivity(intent);
            }
        } else if (v == scanQrcodeLayout) {
            String uid = PreferUserUtils.getInstance(getActivity()).getUid();
            if (TextUtils.isEmpty(uid)) {
                Toast.makeText(getActivity(), "还没有登录", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                // Request code 102: the scanner's "qrcode" extra becomes the invite code of an
                // APPLY request in onActivityResult.
                startActivityForResult(intent, 102);
            }
        } else if (v == settingLayout) {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            startActivityForResult(intent, 105);
        } else if (v == changeInfoTv) {

            String uid = PreferUserUtils.getInstance(getActivity()).getUid();
            if (TextUtils.isEmpty(uid)) {
                Toast.makeText(getActivity(), "还没有登录", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(getActivity(), ChangeInformationActivity.class);
                intent.putExtra("hearUrl", PreferUserUtils.getInstance(getActivity()).getFaceUrl());
                intent.putExtra("isoffical", PreferUserUtils.getInstance(getActivity()).getOfficial());
                intent.putExtra("company", PreferUserUtils.getInstance(getActivity()).getCompany());
                intent.putExtra("username", PreferUserUtils.getInstance(getActivity()).getName());
                // Request code 4 is checked in onActivityResult for result code 113, not
                // RESULT_OK, and triggers a MYINFO reload.
                startActivityForResult(intent, 4);
            }
        } else if (v == myOrderListLayout) {
            String uid = PreferUserUtils.getInstance(getActivity()).getUid();
            if (TextUtils.isEmpty(uid)) {
                Toast.makeText(getActivity(), "还没有登录", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(getActivity(), OrderListActivity.class);
                startActivity(intent);
            }
        } else if (v == myUserLayout) {
            Toast.makeText(getActivity(), "建设中，敬请期待", Toast.LENGTH_SHORT).show();
        } else if (v == myBookLayout) {
            Intent intent = new Intent(getActivity(), ApproveBookActivity.class);
            startActivity(intent);
        } else if (v == myTenderLayout) {
            String uid = PreferUserUtils.getInstance(getActivity()).getUid();
            if (TextUtils.isEmpty(uid)) {
                Toast.makeText(getActivity(), "还没有登录", Toast.LENGTH_SHORT).show();
            } else {
                Intent in = new Intent(getActivity(), MyTenderListActivity.class);
                startActivity(in);
            }
        } else if (v == myContactLayout) {
            // ACTION_DIAL only opens the dialer with the number from dordator_telephone filled in;
            // the user still has to place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.dordator_telephone)));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (v == crmLayout) {
            Intent in = new Intent(getActivity(), MissionActivity.class);
            startActivity(in);
        } else if (v == newsLayout) {
            Intent intent2 = new Intent(getActivity(), NewsListActivity.class);
            startActivity(intent2);
        } else if (v == myCollectListLayout) {
            String uid = PreferUserUtils.getInstance(getActivity()).getUid();
            if (TextUtils.isEmpty(uid)) {
                Toast.makeText(getActivity(), "还没有登录", Toast.LENGTH_SHORT).show();
            } else {
                Intent in = new Intent(getActivity(), MyCollectActivity.class);
                startActivity(in);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK gates only requests 103 and 102. Request 4 is checked after this block because
        // its success code is 113.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 103) {
                loggedInLayout.setVisibility(View.VISIBLE);
                notLoggedInLayout.setVisibility(View.GONE);
                // Renders only from values already in PreferUserUtils; this path sends no MYINFO
                // request. Of the counters, only the kj count, work years and good num are
                // rewritten here; the others keep their earlier text.
                faceUrl = PreferUserUtils.getInstance(getActivity()).getFaceUrl();
                Glide.with(this)
                        .load(ImageUrlUtils.getUrl(faceUrl))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(headerImg);
                String identity;
                if (PreferUserUtils.getInstance(getActivity()).isOfficial()) {
                    myQrcodeLayout.setVisibility(View.VISIBLE);
                    scanQrcodeLayout.setVisibility(View.GONE);
                    myBookLayout.setVisibility(View.GONE);
                    crmLayout.setVisibility(View.VISIBLE);
                    identity = "官方经纪人";
                    headerImg.setImageResource(R.mipmap.guanfang);

                } else {
                    // A non-official user with state 1 gets the certified label and no scan row.
                    // Any other state gets the member label, where 2 means an application is
                    // pending and other values offer the apply row. For example, state 0 shows a
                    // clickable scan row with the apply text.
                    int state = PreferUserUtils.getInstance(getActivity()).getState();
                    if (state == 1) {
                        identity = "认证经纪人";
                        headerImg.setImageResource(R.mipmap.renzheng);
                        scanQrcodeLayout.setVisibility(View.GONE);
                        crmLayout.setVisibility(View.GONE);
                    } else {
                        identity = "普通会员";
                        crmLayout.setVisibility(View.GONE);
                        headerImg.setImageResource(R.mipmap.putong);
                        if (state == 2) {
                            scanQrcodeLayout.setVisibility(View.VISIBLE);
                            stateView.setText("认证中");
                            myBookLayout.setVisibility(View.VISIBLE);
                            // Makes the visible scan row ignore taps while the application is
                            // pending; the last branch turns clicking back on.
                            scanQrcodeLayout.setClickable(false);
                        } else if (state == 1) {
                            scanQrcodeLayout.setVisibility(View.GONE);
                        } else {
                            scanQrcodeLayout.setClickable(true);
                            stateView.setText("申请成为认证经纪人");
                            scanQrcodeLayout.setVisibility(View.VISIBLE);
                        }
                        myBookLayout.setVisibility(View.GONE);
                    }
                    myQrcodeLayout.setVisibility(View.GONE);
                }
                nameView.setText(PreferUserUtils.getInstance(getActivity()).getName());
                identityView.setText(identity);

                //更新信息
                meKjCountTv.setText("已经成功撮合了" + PreferUserUtils.getInstance(getActivity()).getKjCount() + "个企业空间");
                // Work years are shown with a 年 suffix, e.g. 3 becomes "3年".
                workYearsTv.setText(PreferUserUtils.getInstance(getActivity()).getWorkYears() + "年");
                goodNumTv.setText(PreferUserUtils.getInstance(getActivity()).getGoodNum());
            } else if (requestCode == 102) {
                // Sent as APPLY; the outcome is shown in onTaskComplete.
                String inviteCode = data.getStringExtra("qrcode");
                ApplyParam applyParam = new ApplyParam();
                applyParam.uid = PreferUserUtils.getInstance(getActivity()).getUid();
                applyParam.invitecode = inviteCode;
                // The reply is handled in onTaskComplete's APPLY branch, which is matched by API
                // name.
                HttpRequester.getInstance(getActivity()).request(applyParam, ServiceMap.APPLY, 10, this);
            }
        }

        if (requestCode == 4) {
            // Only result code 113 reloads. The name is set from storage at once, and the MYINFO
            // reply later overwrites it along with the rest of the view.
            if (resultCode == 113) {
                refreshUserInfo();
                nameView.setText(PreferUserUtils.getInstance(getActivity()).getName());
            }
        }
    }

    /**
     * Resets both the view and the stored user: switches to the logged-out layout, hides the
     * role-specific entries and zeroes the counters, e.g. goodNumTv shows "0%" and workYearsTv
     * "0年". Used on logout, on force quit and when a MYINFO reply fails.
     */
    private void showLoggedOutState() {
        loggedInLayout.setVisibility(View.GONE);
        notLoggedInLayout.setVisibility(View.VISIBLE);
        // After reset, guarded entries in onClick show the toast, and refreshUserInfo takes its
        // logged-out path.
        PreferUserUtils.getInstance(getActivity()).reset();
        scanQrcodeLayout.setVisibility(View.GONE);
        myQrcodeLayout.setVisibility(View.GONE);
        crmLayout.setVisibility(View.GONE);
        myBookLayout.setVisibility(View.GONE);
        intentNumTv.setText("0");
        houseNumTv.setText("0");
        meMyBkCountTv.setText("0");
        workYearsTv.setText("0年");
        goodNumTv.setText("0%");
        tenderNumTv.setText("0");
        meMyCollectCountTv.setText("0");
    }

    /**
     * On a loaded event this reruns refreshUserInfo, which reads the uid again and sends MYINFO if
     * one is now stored.
     */
    public void onEvent(UserInfoLoadEvent event) {
        if (event.isLoaded()) {
            refreshUserInfo();
        }

    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        // Replies are told apart by API name only, so the request code (9 or 10) does not change
        // handling. A reply for any other API passes through with only the base class call.
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(ServiceMap.APPLY.getApiName())) {
            //申请成为认证经纪人
            Bundle bundle = new Bundle();
            // On success the user is stored as state 2, and removing the scan row's listener stops
            // a second submission. The dialog gets applySuccess true, plus hasCode false for a
            // null or empty invite code. On failure it gets applySuccess false and the server's
            // msg.
            if (task.isSuccess()) {
                ApplyParam applyParam = (ApplyParam) task.param;
                bundle.putBoolean("applySuccess", true);
                if (applyParam.invitecode == null || applyParam.invitecode.equals("")) {
                    bundle.putBoolean("hasCode", false);
                } else {
                    bundle.putBoolean("hasCode", true);
                }
                PreferUserUtils.getInstance(getActivity()).setState(2);
                stateView.setText("认证中");
                scanQrcodeLayout.setOnClickListener(null);
            } else {
                bundle.putBoolean("applySuccess", false);
                bundle.putString("msg", ((BaseResult) task.result).msg);
            }

            // Shown for both outcomes under the tag "resetDialog"; the bundle built above is its
            // only input here.
            ApplySuccessDialog applySuccessDialog = new ApplySuccessDialog();
            applySuccessDialog.setArguments(bundle);
            applySuccessDialog.show(getFragmentManager(), "resetDialog");
        } else if (task.serviceMap.getApiName().equals(ServiceMap.MYINFO.getApiName())) {
            if (task.isSuccess()) {
                loggedInLayout.setVisibility(View.VISIBLE);
                notLoggedInLayout.setVisibility(View.GONE);
                MeResult result = (MeResult) task.result;
                // With a null body the logged-in layout is shown, but nothing is stored and no
                // text is changed.
                if (result.body != null) {
                    MeResult.Myresult myresult = result.body;
                    // Copies the profile into PreferUserUtils before rendering. Later reads, such
                    // as the edit-screen extras in onClick and the badge logic after login, then
                    // use the latest server values.
                    PreferUserUtils.getInstance(getActivity()).setName(myresult.truename);
                    PreferUserUtils.getInstance(getActivity()).setRank(myresult.rank);
                    PreferUserUtils.getInstance(getActivity()).setCredit(myresult.credit);
                    PreferUserUtils.getInstance(getActivity()).setSex(myresult.sex);
                    PreferUserUtils.getInstance(getActivity()).setFaceUrl(myresult.face);
                    PreferUserUtils.getInstance(getActivity()).setOfficial(myresult.isofficial);
                    PreferUserUtils.getInstance(getActivity()).setState(myresult.state);
                    PreferUserUtils.getInstance(getActivity()).setMyKjCount(myresult.mykjcount);
                    PreferUserUtils.getInstance(getActivity()).setMyBkCount(myresult.mybkcount);
                    PreferUserUtils.getInstance(getActivity()).setKjCount(myresult.kjcount);
                    PreferUserUtils.getInstance(getActivity()).setInviteCode(myresult.invitecode);
                    PreferUserUtils.getInstance(getActivity()).setLabel(myresult.lable);
                    PreferUserUtils.getInstance(getActivity()).setWorkYears(myresult.workyears);
                    PreferUserUtils.getInstance(getActivity()).setGoodNum(myresult.goodnum);
                    PreferUserUtils.getInstance(getActivity()).setCompany(myresult.company);

                    MeResult.Myresult body = result.body;
                    // Each count is appended to "" to turn it into text, e.g. mycokjct 5 becomes
                    // "5"; a bare int passed to setText would be read as a resource id.
                    meMyCollectCountTv.setText(body.mycokjct + "");
                    intentNumTv.setText(body.myyxcount + "");
                    houseNumTv.setText(body.mykjcount + "");
                    tenderNumTv.setText(body.mytbcount + "");
                    meMyBkCountTv.setText(body.myyuyuecount + "");
                    meKjCountTv.setText("已经成功撮合了" + body.kjcount + "个企业空间");
                    Glide.with(this)
                            .load(ImageUrlUtils.getUrl(body.face))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(headerImg);
                    faceUrl = body.face;
                    String identity;
                    // When isofficial is 0, the state decides the layout: 2 is pending (scan row
                    // shown but not clickable), 1 is certified (scan row hidden, book entry
                    // shown), and anything else shows the apply row. Any non-zero isofficial shows
                    // the official label with the CRM and my-QR entries.
                    if (body.isofficial == 0) {
                        if (body.state == 2) {
                            identity = "普通会员";
                            stateView.setText("认证中");
                            crmLayout.setVisibility(View.GONE);
                            scanQrcodeLayout.setVisibility(View.VISIBLE);
                            scanQrcodeLayout.setClickable(false);
                            myBookLayout.setVisibility(View.GONE);
                        } else if (body.state == 1) {
                            identity = "认证经纪人";
                            crmLayout.setVisibility(View.GONE);
                            scanQrcodeLayout.setVisibility(View.GONE);
                            myBookLayout.setVisibility(View.VISIBLE);
                        } else {
                            identity = "普通会员";
                            crmLayout.setVisibility(View.GONE);
                            scanQrcodeLayout.setClickable(true);
                            stateView.setText("申请成为认证经纪人");
                            scanQrcodeLayout.setVisibility(View.VISIBLE);
                            myBookLayout.setVisibility(View.GONE);
                        }
                    } else {
                        identity = "官方经纪人";
                        crmLayout.setVisibility(View.VISIBLE);
                        myQrcodeLayout.setVisibility(View.VISIBLE);
                        myBookLayout.setVisibility(View.GONE);
                    }

                    nameView.setText(body.truename);
                    identityView.setText(identity);
                    //更新信息
                    workYearsTv.setText(body.workyears + "年");
                    goodNumTv.setText(body.goodnum);
                }
            } else {
                // A failed MYINFO reply is treated as logged out, so the stored user is cleared as
                // well.
                showLoggedOutState();
            }
        }
    }

    /**
     * Removes the four subscriptions by event class, matching the registrations in
     * onActivityCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消订阅登录事件
        EventBus.getDefault().unregister(LoginStateEvent.class);
        //取消订阅强制退出事件
        EventBus.getDefault().unregister(ForceQuitEvent.class);
        //取消订阅用户信息刷新事件
        EventBus.getDefault().unregister(UserDataRefreshEvent.class);
        //取消订阅用户信息加载事件
        EventBus.getDefault().unregister(UserInfoLoadEvent.class);

    }
}
