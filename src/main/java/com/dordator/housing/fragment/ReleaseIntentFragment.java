/*
 * Runs a form for publishing a property demand. The chosen format switches the form between an
 * office rent/buy mode and a land investment/transfer mode; the user then fills in company,
 * industry, area range, price, entry time, land details, contact data and, for official users,
 * photo attachments kept in four PhotoModel lists. Picker buttons keep their choice in their view
 * tag, where -1 means nothing is chosen, and submission reads those tags back. onActivityCreated
 * wires the listeners, the upload broadcast receiver and the EventBus subscription, and it asks
 * for the industry list, which must arrive before the industry menu can open. An
 * IntentReleaseEvent makes onEvent validate the fields in a fixed order and send a YXADD request;
 * onTaskComplete then stores the returned id in yxId, starts the tender service, and either starts
 * the photo upload service or opens the details screen and finishes.
 */
package com.dordator.housing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.activity.DialogActivity;
import com.dordator.housing.activity.IntentDetailsActivity;
import com.dordator.housing.activity.ReleaseIntentActivity;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.cropimg.PhotoModel;
import com.dordator.housing.cropimg.util.ImagePathUtils;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.IntentReleaseEvent;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.IndustryInfoResult;
import com.dordator.housing.http.response.YxaddResult;
import com.dordator.housing.http.send.ReleaseIntentParam;
import com.dordator.housing.http.send.ReleaseIntentZoneParam;
import com.dordator.housing.http.send.SendTenderUserParam;
import com.dordator.housing.service.AutoSendTenderService;
import com.dordator.housing.service.UploadIntentPicService;
import com.dordator.housing.tools.EditTextEmotionFilter;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.view.ShowToUpMenu;
import com.zcw.togglebutton.ToggleButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * A single onClick serves every view registered in onActivityCreated by switching on the view id.
 * A new clickable view therefore needs both a setOnClickListener call there and a case in onClick;
 * a click from an id with no case falls through the switch and does nothing.
 */
public class ReleaseIntentFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(id = R.id.common_back_btn_iv)
    private ImageView backButton;

    /**
     * 公司
     */
    @InjectView(id = R.id.et_rlintent_company)
    private EditTextEmotionFilter companyInput;
    /**
     * 业态
     */
    @InjectView(id = R.id.rlintent_formats_spinner)
    private Button formatsSpinner;
    /**
     * 公司行业
     */
    @InjectView(id = R.id.rlintent_industry_spinner)
    private Button industrySpinner;

    /**
     * Heading above the two mode radio groups. The rent and buy handlers set it to the rent/buy
     * wording, and the investment and transfer handlers set it to the trade-mode wording, so it
     * always matches the last radio clicked.
     */
    @InjectView(id = R.id.tv_rlintent_yixiang)
    private TextView typeLabel;
    /**
     * Shown by onFormatSelected for format indexes 0 and 1. Like the radio buttons below, it is
     * package-private so that the static onFormatSelected can reach it through the fragment
     * reference.
     */
    @InjectView(id = R.id.rg_rlintent_office)
    RadioGroup officeRadioGroup;
    @InjectView(id = R.id.rb_rlintent_rent)
    RadioButton rentRadio;
    @InjectView(id = R.id.rb_rlintent_buy)
    RadioButton buyRadio;

    /**
     * Shown instead of the office group for format index 2, whose tag value 13 is what onEvent and
     * the submission branch test for the land format.
     */
    @InjectView(id = R.id.rg_rlintent_land)
    RadioGroup landRadioGroup;
    @InjectView(id = R.id.rb_rlintent_investment)
    RadioButton investmentRadio;
    @InjectView(id = R.id.rb_rlintent_transfer)
    RadioButton transferRadio;

    /**
     * 所需面积(左)
     */
    @InjectView(id = R.id.et_rlintent_left_area)
    private EditText leftAreaInput;
    /**
     * 所需面积(右)
     */
    @InjectView(id = R.id.et_rlintent_right_area)
    private EditText rightAreaInput;
    /**
     * Unit shown after the two area inputs. The rent and buy handlers set it to square metres and
     * the land handlers set it to mu; the entered numbers are sent as they are, whatever the unit.
     */
    @InjectView(id = R.id.rlintent_space_area)
    private TextView areaUnitLabel;

    /**
     * 价格
     */
    @InjectView(id = R.id.rlintent_price)
    EditText priceInput;
    /**
     * 价格单位文字(万元、万元/亩)
     */
    @InjectView(id = R.id.rlintent_price_yuan)
    private TextView priceUnitLabel;
    /**
     * 价格单位
     */
    @InjectView(id = R.id.rlintent_price_spinner)
    private Button priceUnitSpinner;

    /**
     * 立即入驻
     */
    @InjectView(id = R.id.enter_tog)
    private ToggleButton immediateEntryToggle;
    /**
     * 最迟入驻时间
     */
    @InjectView(id = R.id.rlintent_last_time)
    private RelativeLayout lastTimeLayout;

    /**
     * Its tag holds the chosen entry-time value, or -1 when none is chosen. The immediate-entry
     * toggle resets both its text and its tag, and submission sends the tag as yjrz while
     * immediateEntry is 0.
     */
    @InjectView(id = R.id.rlintent_lasttime_spinner)
    private Button lastTimeSpinner;
    /**
     * 是否土地证
     */
    @InjectView(id = R.id.istdz_tog)
    private ToggleButton isTdzToggle;
    /**
     * 土地证
     */
    @InjectView(id = R.id.rlintent_land_tdz)
    private RelativeLayout landTdzLayout;

    /**
     * Row holding the land-nature picker. The land radio handlers show it together with the
     * certificate row, and the rent and buy handlers hide both rows.
     */
    @InjectView(id = R.id.rlintent_land_tdxz)
    private RelativeLayout landTdxzLayout;
    /**
     * 土地性质
     */
    @InjectView(id = R.id.land_nature_spinner)
    private Button landNatureSpinner;
    /**
     * 联系人
     */
    @InjectView(id = R.id.et_rlintent_linkman)
    private EditTextEmotionFilter linkmanInput;
    /**
     * 手机号
     */
    @InjectView(id = R.id.et_rlintent_phone)
    private EditText phoneInput;
    /**
     * 其他
     */
    @InjectView(id = R.id.et_rlintent_other)
    private EditTextEmotionFilter otherInput;

    /**
     * 委托书附件
     */
    @InjectView(id = R.id.rlintent_attorney_addImg)
    private ImageView attorneyAddImg;
    @InjectView(id = R.id.close_attorney_view)
    private ImageView closeAttorneyView;
    /**
     * Holds at most one attorney-letter photo, because each gallery or camera result for this slot
     * removes index 0 before it adds. The list is created in onActivityCreated. For official
     * users, onEvent refuses to submit while it is empty, and onTaskComplete puts its entry first
     * in the upload list.
     */
    private ArrayList<PhotoModel> attorneyPhotos;

    /**
     * 说明
     */
    @InjectView(id = R.id.iv_rlintent_explain)
    private ImageView explainIcon;

    /**
     * The three QQ slots share qqPhotos and are told apart only by each PhotoModel's type string:
     * qqpersonalInfo for slot one, qqIntendedPerson for slot two and qqIntendedPersonChat for slot
     * three.
     */
    @InjectView(id = R.id.rlintent_qq_addImg_one)
    private ImageView qqOneImg;
    @InjectView(id = R.id.close_qqone_view)
    private ImageView closeQqOneView;

    @InjectView(id = R.id.rlintent_qq_addImg_two)
    private ImageView qqTwoImg;
    @InjectView(id = R.id.close_qqtwo_view)
    private ImageView closeQqTwoView;

    @InjectView(id = R.id.rlintent_qq_addImg_three)
    private ImageView qqThreeImg;
    @InjectView(id = R.id.close_qqthree_view)
    private ImageView closeQqThreeView;
    /**
     * Screenshots for the QQ slots. There is at most one entry per type, because each new result
     * first drops the entries of the pending type. An official submission needs either this list
     * and wexinPhotos both empty, or at least three entries in one of the two.
     */
    ArrayList<PhotoModel> qqPhotos;

    /**
     * The three WeChat slots share wexinPhotos and are told apart by the types wxpersonalInfo,
     * wxIntendedPerson and wxIntendedPersonChat, in slot order.
     */
    @InjectView(id = R.id.rlintent_wexin_addImg_one)
    private ImageView wexinOneImg;
    @InjectView(id = R.id.close_wexinone_view)
    private ImageView closeWexinOneView;

    @InjectView(id = R.id.rlintent_wexin_addImg_two)
    private ImageView wexinTwoImg;
    @InjectView(id = R.id.close_wexintwo_view)
    private ImageView closeWexinTwoView;

    @InjectView(id = R.id.rlintent_wexin_addImg_three)
    private ImageView wexinThreeImg;
    @InjectView(id = R.id.close_wexinthree_view)
    private ImageView closeWexinThreeView;
    /**
     * Screenshots for the WeChat slots, kept to one entry per type in the same way as qqPhotos and
     * checked together with it by the attachment rule in onEvent.
     */
    ArrayList<PhotoModel> wexinPhotos;

    /**
     * 短信附件
     */
    @InjectView(id = R.id.rlintent_message_addImg)
    private ImageView messageImg;
    @InjectView(id = R.id.close_message_view)
    private ImageView closeMessageView;
    /**
     * Holds at most one SMS screenshot, following the same remove-index-0-then-add rule as
     * attorneyPhotos. onTaskComplete uploads it last.
     */
    private ArrayList<PhotoModel> messagePhotos;

    /**
     * 委托书添加框 (官方)
     */
    @InjectView(id = R.id.rlintent_attorney_book)
    private LinearLayout attorneyBookLayout;
    /**
     * 标题(官方)
     */
    @InjectView(id = R.id.iv_rlintent_title)
    private RelativeLayout titleLayout;
    /**
     * 图片截图填写(官方)
     */
    @InjectView(id = R.id.iv_rlintent_img)
    private LinearLayout imgLayout;


    private View rootView;

    /**
     * Layout params of priceInput. Each radio handler fetches them again before addRule changes
     * which view the price field is placed to the left of.
     */
    private RelativeLayout.LayoutParams priceLayoutParams;
    /**
     * Loaded from resources in onActivityCreated. It is shown both when a QQ or WeChat list is
     * over its size limit in pickQqPhoto or pickWexinPhoto and when the screenshot count rule in
     * onEvent fails.
     */
    private String photoLimitMessage = "";

    /**
     * Attaches args through setArguments before the fragment is added, so that the framework can
     * hand the same Bundle to a recreated instance.
     */
    public static ReleaseIntentFragment newInstance(Bundle args) {
        ReleaseIntentFragment instance = new ReleaseIntentFragment();
        instance.setArguments(args);
        return instance;
    }

    /**
     * Type string for the photo currently being chosen. onActivityResult copies it into each new
     * PhotoModel and uses it to pick the QQ or WeChat slot; codes 22, 23, 12 and 13 ignore the
     * result while it is null.
     */
    String pendingPhotoType;

    /**
     * Inflates with attachToRoot false, because the FragmentManager adds the returned view to the
     * container itself; attaching it here as well would add it twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_release_intent, container, false);
        return rootView;
    }

    /**
     * Server industry list behind the industry menu. onTaskComplete replaces its content on each
     * successful INDUSTRY response, and the menu is refused while it is empty.
     */
    private ArrayList<IndustryInfoResult.IndustryInfo> industryList = new ArrayList<IndustryInfoResult.IndustryInfo>();
    /**
     * Hint text that the immediate-entry toggle writes back onto lastTimeSpinner whenever it
     * clears the entry-time choice.
     */
    private String defaultHint = "";

    /**
     * 发布的意向名称(租售)
     */
    private String releaseTypeName = "";

    /**
     * Sets everything up after onCreateView. It loads the two resource strings, subscribes to
     * IntentReleaseEvent, requests the industry list, wires every click listener, registers
     * uploadReceiver and creates the four photo lists. onDestroy undoes the subscription and the
     * receiver registration.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        photoLimitMessage = getActivity().getResources().getString(R.string.release_intent_photo_limit);
        defaultHint = getActivity().getResources().getString(R.string.release_hint);
        // Subscribing here is what routes IntentReleaseEvent to onEvent. onDestroy unregisters the
        // same event class, so the two calls must stay paired.
        EventBus.getDefault().register(this, IntentReleaseEvent.class);
        // The industry data comes back later through onTaskComplete. Until then industryList is
        // empty and the industry button only shows a loading toast.
        RequestManager.getInstance(getActivity()).request(null, ServiceMap.INDUSTRY, 10, this);
        backButton.setOnClickListener(this);
        formatsSpinner.setOnClickListener(this);
        industrySpinner.setOnClickListener(this);

        rentRadio.setOnClickListener(this);
        buyRadio.setOnClickListener(this);

        investmentRadio.setOnClickListener(this);
        transferRadio.setOnClickListener(this);
        priceUnitSpinner.setOnClickListener(this);
        immediateEntryToggle.setOnClickListener(this);
        lastTimeSpinner.setOnClickListener(this);
        isTdzToggle.setOnClickListener(this);
        landNatureSpinner.setOnClickListener(this);
        priceInput.addTextChangedListener(new PriceTextWatcher(this));

        explainIcon.setOnClickListener(this);
        attorneyAddImg.setOnClickListener(this);
        closeAttorneyView.setOnClickListener(this);
        qqOneImg.setOnClickListener(this);
        closeQqOneView.setOnClickListener(this);
        qqTwoImg.setOnClickListener(this);
        closeQqTwoView.setOnClickListener(this);
        qqThreeImg.setOnClickListener(this);
        closeQqThreeView.setOnClickListener(this);
        wexinOneImg.setOnClickListener(this);
        closeWexinOneView.setOnClickListener(this);
        wexinTwoImg.setOnClickListener(this);
        closeWexinTwoView.setOnClickListener(this);
        wexinThreeImg.setOnClickListener(this);
        closeWexinThreeView.setOnClickListener(this);
        messageImg.setOnClickListener(this);
        closeMessageView.setOnClickListener(this);

        // The receiver listens for the UPLOAD_YX_RESULT broadcast action. It is registered on the
        // host activity, so onDestroy must unregister it through getActivity as well.
        IntentFilter intentFilter = new IntentFilter(
                "UPLOAD_YX_RESULT");
        getActivity().registerReceiver(uploadReceiver, intentFilter);


        // The lists are created after the listeners are attached, but all of this runs inside one
        // call on the main thread, so no click can reach a list while it is still null.
        attorneyPhotos = new ArrayList<PhotoModel>();
        qqPhotos = new ArrayList<PhotoModel>();
        wexinPhotos = new ArrayList<PhotoModel>();
        messagePhotos = new ArrayList<PhotoModel>();

        // Only official users see the attorney letter and screenshot sections, matching the
        // attachment checks in onEvent and the upload in onTaskComplete.
        if (PreferUserUtils.getInstance(getActivity()).isOfficial()) {
            // 官方
            attorneyBookLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.VISIBLE);
            imgLayout.setVisibility(View.VISIBLE);
        } else {
            // 非官方
            attorneyBookLayout.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
            imgLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering needs the same activity that registered the receiver, which getActivity
        // still returns during onDestroy.
        getActivity().unregisterReceiver(uploadReceiver);
        EventBus.getDefault().unregister(this, IntentReleaseEvent.class);
    }

    /**
     * Photo file read by the camera results, codes 11 to 14. A result is accepted only if the file
     * exists and is longer than 10 bytes; the media scanner is then asked to index it.
     */
    File cameraPhotoFile;

    /**
     * Dispatches on requestCode. Codes 21 to 24 carry a picked image in data.getData(), and codes
     * 11 to 14 a photo written to cameraPhotoFile. The last digit names the slot: 1 attorney
     * letter, 2 QQ, 3 WeChat, 4 SMS, the same numbers the click handlers pass to
     * showPhotoSourceMenu. Each accepted result builds a PhotoModel, updates that slot's list,
     * shows the image with Glide and reveals the slot's close button. A result other than
     * RESULT_OK changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Gallery result for the attorney slot. Unlike codes 22 and 23 it does not check
        // pendingPhotoType, and stores whatever value is pending as the model's type.
        if (requestCode == 21) {
            if (resultCode == Activity.RESULT_OK) {
                PhotoModel photoModel = new PhotoModel();
                photoModel.setType(pendingPhotoType);
                // On RESULT_OK, data and its uri must be non-null, since toString is called on
                // them directly. The uri string is what the Glide load below prefers.
                photoModel.setUri(data.getData().toString());
                String filePath = ImagePathUtils.getPath(getActivity(),
                        data.getData());

                // ImagePathUtils.getPath can return null. The uri string is then stored as the
                // path too, so a gallery model always ends up with a non-null path.
                if (filePath == null) {
                    photoModel.setPath(data.getData().toString());
                } else {
                    photoModel.setPath(filePath);
                }

                // Removing index 0 before the add keeps the attorney list at one entry: choosing a
                // second letter replaces the first, and the image view is simply reloaded.
                if (attorneyPhotos != null && attorneyPhotos.size() > 0) {
                    attorneyPhotos.remove(0);

                }
                if (photoModel.getUri() != null
                        && photoModel.getUri().toString().length() > 0) {
                    Glide.with(getActivity())
                            .load(Uri.parse(photoModel.getUri()))
                            .placeholder(R.mipmap.moren_little)
                            .into(attorneyAddImg);
                } else {
                    String path = "file://" + photoModel.getPath();

                    Glide.with(getActivity()).load(path)
                            .placeholder(R.mipmap.moren_little)
                            .into(attorneyAddImg);
                }

                attorneyPhotos.add(photoModel);
                closeAttorneyView.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 22) {
            // A null pendingPhotoType drops the QQ result, because both the duplicate test and the
            // slot choice below compare against it.
            if (resultCode == Activity.RESULT_OK && pendingPhotoType != null) {
                PhotoModel photoModel = new PhotoModel();
                photoModel.setType(pendingPhotoType);
                photoModel.setUri(data.getData().toString());
                String filePath = ImagePathUtils.getPath(getActivity(),
                        data.getData());

                if (filePath == null) {
                    photoModel.setPath(data.getData().toString());
                } else {
                    photoModel.setPath(filePath);
                }

                // Duplicate rule: the same path already stored under a different QQ type is
                // rejected. Example: image P sits in qqpersonalInfo; picking P for
                // qqIntendedPerson shows the toast and returns with nothing changed, while picking
                // P again for qqpersonalInfo passes and replaces the old entry.
                boolean isContain = false;
                for (int i = 0; i < qqPhotos.size(); i++) {
                    PhotoModel pm = qqPhotos.get(i);
                    if (pm.getPath() != null && pm.getPath().equals(photoModel.getPath())
                            && !pendingPhotoType.equals(pm.getType())) {
                        isContain = true;
                        break;
                    }
                }

                if (isContain) {
                    Toast.makeText(getActivity(), "已经选择过这张图片", Toast.LENGTH_SHORT)
                            .show();
                    return;
                } else {
                    // Entries of the pending type are deleted through the iterator, which avoids
                    // the ConcurrentModificationException a direct list remove would cause inside
                    // the loop. This is what keeps one entry per type.
                    if (qqPhotos != null && qqPhotos.size() > 0) {
                        Iterator<PhotoModel> iterator = qqPhotos.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getType().equals(pendingPhotoType)) {
                                iterator.remove();
                            }
                        }
                    }
                    qqPhotos.add(photoModel);

                    for (PhotoModel pm : qqPhotos) {
                        String tag = "qq_selected 现有路径:" + pm.getPath();
                    }
                }

                // The type string picks which image view and close button are updated. A type that
                // matches none of the three would still stay in qqPhotos, but with no visible
                // slot.
                if (pendingPhotoType.equals("qqpersonalInfo")) {
                    closeQqOneView.setVisibility(View.VISIBLE);
                    if (photoModel.getUri() != null
                            && photoModel.getUri().toString().length() > 0) {
                        Glide.with(getActivity())
                                .load(Uri.parse(photoModel.getUri()))
                                .placeholder(R.mipmap.moren_little)
                                .into(qqOneImg);

                    } else {
                        String path = "file://" + photoModel.getPath();

                        Glide.with(getActivity()).load(path)
                                .placeholder(R.mipmap.moren_little)
                                .into(qqOneImg);
                    }
                } else if (pendingPhotoType.equals("qqIntendedPerson")) {
                    closeQqTwoView.setVisibility(View.VISIBLE);
                    if (photoModel.getUri() != null
                            && photoModel.getUri().toString().length() > 0) {
                        Glide.with(getActivity())
                                .load(Uri.parse(photoModel.getUri()))
                                .placeholder(R.mipmap.moren_little)
                                .into(qqTwoImg);

                    } else {
                        String path = "file://" + photoModel.getPath();
                        Glide.with(getActivity()).load(path)
                                .placeholder(R.mipmap.moren_little)
                                .into(qqTwoImg);
                    }
                } else if (pendingPhotoType.equals("qqIntendedPersonChat")) {
                    closeQqThreeView.setVisibility(View.VISIBLE);
                    if (photoModel.getUri() != null
                            && photoModel.getUri().toString().length() > 0) {
                        Glide.with(getActivity())
                                .load(Uri.parse(photoModel.getUri()))
                                .placeholder(R.mipmap.moren_little)
                                .into(qqThreeImg);

                    } else {
                        String path = "file://" + photoModel.getPath();
                        Glide.with(getActivity()).load(path)
                                .placeholder(R.mipmap.moren_little)
                                .into(qqThreeImg);
                    }
                }
            }
        } else if (requestCode == 23) {
            if (resultCode == Activity.RESULT_OK && pendingPhotoType != null) {
                PhotoModel photoModel = new PhotoModel();
                photoModel.setType(pendingPhotoType);
                photoModel.setUri(data.getData().toString());
                String filePath = ImagePathUtils.getPath(getActivity(),
                        data.getData());

                if (filePath == null) {
                    photoModel.setPath(data.getData().toString());
                } else {
                    photoModel.setPath(filePath);
                }

                // The same duplicate and replace rules as the QQ slots, applied to the
                // WeChat list.
                boolean isContain = false;
                for (int i = 0; i < wexinPhotos.size(); i++) {
                    PhotoModel pm = wexinPhotos.get(i);
                    if (pm.getPath() != null && pm.getPath().equals(photoModel.getPath())
                            && !pendingPhotoType.equals(pm.getType())) {
                        isContain = true;
                        break;
                    }
                }

                if (isContain) {
                    Toast.makeText(getActivity(), "已经选择过这张图片", Toast.LENGTH_SHORT)
                            .show();
                    return;
                } else {
                    if (wexinPhotos != null && wexinPhotos.size() > 0) {
                        Iterator<PhotoModel> iterator = wexinPhotos.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getType().equals(pendingPhotoType)) {
                                iterator.remove();
                            }
                        }
                    }
                    wexinPhotos.add(photoModel);

                    for (PhotoModel pm : wexinPhotos) {
                        String tag = "wexin_selected 现有路径:" + pm.getPath();
                    }
                }

                // Same slot mapping as for QQ, using the WeChat types and the wexin views.
                if (pendingPhotoType.equals("wxpersonalInfo")) {
                    closeWexinOneView.setVisibility(View.VISIBLE);
                    if (photoModel.getUri() != null
                            && photoModel.getUri().toString().length() > 0) {
                        Glide.with(getActivity())
                                .load(Uri.parse(photoModel.getUri()))
                                .placeholder(R.mipmap.moren_little)
                                .into(wexinOneImg);

                    } else {
                        String path = "file://" + photoModel.getPath();

                        Glide.with(getActivity()).load(path)
                                .placeholder(R.mipmap.moren_little)
                                .into(wexinOneImg);
                    }
                } else if (pendingPhotoType.equals("wxIntendedPerson")) {
                    closeWexinTwoView.setVisibility(View.VISIBLE);
                    if (photoModel.getUri() != null
                            && photoModel.getUri().toString().length() > 0) {
                        Glide.with(getActivity())
                                .load(Uri.parse(photoModel.getUri()))
                                .placeholder(R.mipmap.moren_little)
                                .into(wexinTwoImg);

                    } else {
                        String path = "file://" + photoModel.getPath();
                        Glide.with(getActivity()).load(path)
                                .placeholder(R.mipmap.moren_little)
                                .into(wexinTwoImg);
                    }
                } else if (pendingPhotoType.equals("wxIntendedPersonChat")) {
                    closeWexinThreeView.setVisibility(View.VISIBLE);
                    if (photoModel.getUri() != null
                            && photoModel.getUri().toString().length() > 0) {
                        Glide.with(getActivity())
                                .load(Uri.parse(photoModel.getUri()))
                                .placeholder(R.mipmap.moren_little)
                                .into(wexinThreeImg);

                    } else {
                        String path = "file://" + photoModel.getPath();
                        Glide.with(getActivity()).load(path)
                                .placeholder(R.mipmap.moren_little)
                                .into(wexinThreeImg);
                    }
                }
            }
        } else if (requestCode == 24) {
            // SMS gallery result. Like code 21, it keeps a single entry by removing index 0 and
            // does not check pendingPhotoType.
            if (resultCode == Activity.RESULT_OK) {
                PhotoModel photoModel = new PhotoModel();
                photoModel.setType(pendingPhotoType);
                photoModel.setUri(data.getData().toString());
                String filePath = ImagePathUtils.getPath(getActivity(),
                        data.getData());

                if (filePath == null) {
                    photoModel.setPath(data.getData().toString());
                } else {
                    photoModel.setPath(filePath);
                }

                if (messagePhotos != null && messagePhotos.size() > 0) {
                    messagePhotos.remove(0);

                }
                if (photoModel.getUri() != null
                        && photoModel.getUri().toString().length() > 0) {
                    Glide.with(getActivity())
                            .load(Uri.parse(photoModel.getUri()))
                            .placeholder(R.mipmap.moren_little)
                            .into(messageImg);
                } else {
                    String path = "file://" + photoModel.getPath();
                    Glide.with(getActivity()).load(path)
                            .placeholder(R.mipmap.moren_little)
                            .into(messageImg);
                }
                messagePhotos.add(photoModel);
                closeMessageView.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 11) {
            // Camera result for the attorney slot. RESULT_OK alone is not enough: the file must
            // exist and be over 10 bytes, or the failure toast is shown and the list is left as it
            // was.
            if (resultCode == Activity.RESULT_OK) {
                if (cameraPhotoFile != null && cameraPhotoFile.exists()
                        && cameraPhotoFile.length() > 10) {
                    // ACTION_MEDIA_SCANNER_SCAN_FILE asks the system media scanner to add the new
                    // file to the media store, so gallery apps can list the captured photo.
                    Intent intent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(cameraPhotoFile);
                    intent.setData(uri);
                    getActivity().sendBroadcast(intent);
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setType(pendingPhotoType);
                    photoModel.setPath(cameraPhotoFile.getAbsolutePath());
                    if (attorneyPhotos != null && attorneyPhotos.size() > 0) {
                        attorneyPhotos.remove(0);

                    }
                    if (photoModel.getUri() != null
                            && photoModel.getUri().toString().length() > 0) {
                        Glide.with(getActivity())
                                .load(Uri.parse(photoModel.getUri()))
                                .placeholder(R.mipmap.moren_little)
                                .into(attorneyAddImg);
                    } else {
                        String path = "file://" + photoModel.getPath();
                        Glide.with(getActivity()).load(path)
                                .placeholder(R.mipmap.moren_little)
                                .into(attorneyAddImg);
                    }
                    attorneyPhotos.add(photoModel);
                    closeAttorneyView.setVisibility(View.VISIBLE);

                } else {
                    Toast.makeText(getActivity(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 12) {
            // Camera result for QQ. Here the entries of the pending type are removed before the
            // duplicate test, the reverse of the gallery order, so the test only compares the new
            // path with the other QQ types still in the list.
            if (resultCode == Activity.RESULT_OK) {
                if (cameraPhotoFile != null && cameraPhotoFile.exists()
                        && cameraPhotoFile.length() > 10) {
                    Intent intent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(cameraPhotoFile);
                    intent.setData(uri);
                    getActivity().sendBroadcast(intent);
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setType(pendingPhotoType);
                    photoModel.setPath(cameraPhotoFile.getAbsolutePath());

                    if (pendingPhotoType != null) {
                        if (qqPhotos != null && qqPhotos.size() > 0) {
                            Iterator<PhotoModel> iterator = qqPhotos.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getType().equals(pendingPhotoType)) {
                                    iterator.remove();
                                }
                            }
                        }
                        // Example: slot two holds /a.jpg and the captured file for slot one is
                        // also /a.jpg, so the toast fires and the method returns before adding the
                        // model or touching any view.
                        boolean isContain = false;
                        for (int i = 0; i < qqPhotos.size(); i++) {
                            PhotoModel pm = qqPhotos.get(i);
                            if (pm.getPath() != null
                                    && pm.getPath().equals(photoModel.getPath())) {
                                isContain = true;
                                break;
                            }
                        }

                        if (isContain) {
                            Toast.makeText(getActivity(), "已经选择过这张图片",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            qqPhotos.add(photoModel);

                            for (PhotoModel pm : qqPhotos) {
                                String tag = "qq_selected 现有路径:" + pm.getPath();
                            }
                        }

                        if (pendingPhotoType.equals("qqpersonalInfo")) {
                            closeQqOneView.setVisibility(View.VISIBLE);
                            if (photoModel.getUri() != null
                                    && photoModel.getUri().toString().length() > 0) {
                                Glide.with(getActivity())
                                        .load(Uri.parse(photoModel.getUri()))
                                        .placeholder(R.mipmap.moren_little)
                                        .into(qqOneImg);

                            } else {
                                String path = "file://" + photoModel.getPath();
                                Glide.with(getActivity()).load(path)
                                        .placeholder(R.mipmap.moren_little)
                                        .into(qqOneImg);
                            }
                        } else if (pendingPhotoType
                                .equals("qqIntendedPerson")) {
                            closeQqTwoView.setVisibility(View.VISIBLE);
                            if (photoModel.getUri() != null
                                    && photoModel.getUri().toString().length() > 0) {
                                Glide.with(getActivity())
                                        .load(Uri.parse(photoModel.getUri()))
                                        .placeholder(R.mipmap.moren_little)
                                        .into(qqTwoImg);

                            } else {
                                String path = "file://" + photoModel.getPath();
                                Glide.with(getActivity()).load(path)
                                        .placeholder(R.mipmap.moren_little)
                                        .into(qqTwoImg);
                            }
                        } else if (pendingPhotoType
                                .equals("qqIntendedPersonChat")) {
                            closeQqThreeView.setVisibility(View.VISIBLE);
                            if (photoModel.getUri() != null
                                    && photoModel.getUri().toString().length() > 0) {
                                Glide.with(getActivity())
                                        .load(Uri.parse(photoModel.getUri()))
                                        .placeholder(R.mipmap.moren_little)
                                        .into(qqThreeImg);

                            } else {
                                String path = "file://" + photoModel.getPath();
                                Glide.with(getActivity()).load(path)
                                        .placeholder(R.mipmap.moren_little)
                                        .into(qqThreeImg);
                            }
                        }
                    }

                } else {
                    Toast.makeText(getActivity(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 13) {
            // Camera result for WeChat. It follows the same remove-then-check order as code 12,
            // against wexinPhotos and the wexin views.
            if (resultCode == Activity.RESULT_OK) {
                if (cameraPhotoFile != null && cameraPhotoFile.exists()
                        && cameraPhotoFile.length() > 10) {
                    Intent intent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(cameraPhotoFile);
                    intent.setData(uri);
                    getActivity().sendBroadcast(intent);
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setType(pendingPhotoType);
                    photoModel.setPath(cameraPhotoFile.getAbsolutePath());

                    if (pendingPhotoType != null) {
                        if (wexinPhotos != null && wexinPhotos.size() > 0) {
                            Iterator<PhotoModel> iterator = wexinPhotos.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getType().equals(pendingPhotoType)) {
                                    iterator.remove();
                                }
                            }
                        }

                        boolean isContain = false;
                        for (int i = 0; i < wexinPhotos.size(); i++) {
                            PhotoModel pm = wexinPhotos.get(i);
                            if (pm.getPath() != null
                                    && pm.getPath().equals(photoModel.getPath())) {
                                isContain = true;
                                break;
                            }
                        }

                        if (isContain) {
                            Toast.makeText(getActivity(), "已经选择过这张图片",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            wexinPhotos.add(photoModel);

                            for (PhotoModel pm : wexinPhotos) {
                                String tag = "wexin_selected 现有路径:" + pm.getPath();
                            }
                        }

                        if (pendingPhotoType.equals("wxpersonalInfo")) {
                            closeWexinOneView.setVisibility(View.VISIBLE);
                            if (photoModel.getUri() != null
                                    && photoModel.getUri().toString().length() > 0) {
                                Glide.with(getActivity())
                                        .load(Uri.parse(photoModel.getUri()))
                                        .placeholder(R.mipmap.moren_little)
                                        .into(wexinOneImg);

                            } else {
                                String path = "file://" + photoModel.getPath();
                                Glide.with(getActivity()).load(path)
                                        .placeholder(R.mipmap.moren_little)
                                        .into(wexinOneImg);
                            }
                        } else if (pendingPhotoType
                                .equals("wxIntendedPerson")) {
                            closeWexinTwoView.setVisibility(View.VISIBLE);
                            if (photoModel.getUri() != null
                                    && photoModel.getUri().toString().length() > 0) {
                                Glide.with(getActivity())
                                        .load(Uri.parse(photoModel.getUri()))
                                        .placeholder(R.mipmap.moren_little)
                                        .into(wexinTwoImg);

                            } else {
                                String path = "file://" + photoModel.getPath();
                                Glide.with(getActivity()).load(path)
                                        .placeholder(R.mipmap.moren_little)
                                        .into(wexinTwoImg);
                            }
                        } else if (pendingPhotoType
                                .equals("wxIntendedPersonChat")) {
                            closeWexinThreeView.setVisibility(View.VISIBLE);
                            if (photoModel.getUri() != null
                                    && photoModel.getUri().toString().length() > 0) {
                                Glide.with(getActivity())
                                        .load(Uri.parse(photoModel.getUri()))
                                        .placeholder(R.mipmap.moren_little)
                                        .into(wexinThreeImg);

                            } else {
                                String path = "file://" + photoModel.getPath();
                                Glide.with(getActivity()).load(path)
                                        .placeholder(R.mipmap.moren_little)
                                        .into(wexinThreeImg);
                            }
                        }
                    }

                } else {
                    Toast.makeText(getActivity(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 14) {
            // Camera result for the SMS slot. It mirrors code 11 with messagePhotos, messageImg
            // and closeMessageView.
            if (resultCode == Activity.RESULT_OK) {
                if (cameraPhotoFile != null && cameraPhotoFile.exists()
                        && cameraPhotoFile.length() > 10) {
                    Intent intent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(cameraPhotoFile);
                    intent.setData(uri);
                    getActivity().sendBroadcast(intent);
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setType(pendingPhotoType);
                    photoModel.setPath(cameraPhotoFile.getAbsolutePath());
                    if (messagePhotos != null && messagePhotos.size() > 0) {
                        messagePhotos.remove(0);

                    }
                    if (photoModel.getUri() != null
                            && photoModel.getUri().toString().length() > 0) {
                        Glide.with(getActivity())
                                .load(Uri.parse(photoModel.getUri()))
                                .placeholder(R.mipmap.moren_little)
                                .into(messageImg);
                    } else {
                        String path = "file://" + photoModel.getPath();
                        Glide.with(getActivity()).load(path)
                                .placeholder(R.mipmap.moren_little)
                                .into(messageImg);
                    }
                    messagePhotos.add(photoModel);
                    closeMessageView.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getActivity(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 1 means rent and 2 means buy. Set by the office radio handlers and sent as zslx. It keeps
     * its last value in land mode, where type 13 bypasses the price-unit check that reads it.
     */
    private int dealType = 1;
    /**
     * 1 means investment and 2 means transfer. Set by the land radio handlers and sent as business
     * for the land format only.
     */
    private int investType = 1;
    /**
     * 0 means the entry-time row is shown and a choice is required; 1 means immediate entry, which
     * submission sends as yjrz 4.
     */
    private int immediateEntry = 0;
    /**
     * 1 while the land certificate toggle is on and 2 while it is off. Sent as istdz for the land
     * format.
     */
    private int tdzFlag = 2;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The state is read before it is flipped, so a toggle that is on turns off with flag
            // 2, and one that is off turns on with flag 1.
            case R.id.istdz_tog:
                if (isTdzToggle.getToggleOn()) {
                    tdzFlag = 2;

                    isTdzToggle.setToggleOff();
                } else {
                    tdzFlag = 1;
                    isTdzToggle.setToggleOn();
                }
                break;
            case R.id.land_nature_spinner:
                String[] landNatures = getResources().getStringArray(R.array.land);
                showOptionMenu("土地性质", landNatureSpinner, landNatures, false);
                break;
            case R.id.common_back_btn_iv:
                ImageUrlUtils.hideSoftInput(getActivity());
                getActivity().finish();
                break;
            case R.id.rlintent_formats_spinner:
                final String[] formats = getResources().getStringArray(R.array.formats);
                // The format menu does not go through showOptionMenu; its own listener receives
                // the fragment, the button and the formats array.
                ShowToUpMenu.createBuilder(getActivity(), getFragmentManager()).setTitle("所需业态")
                        .setItems(formats).setOnItemClickListener(new FormatOptionListener(ReleaseIntentFragment.this, formatsSpinner, formats))
                        .show();
                break;
            case R.id.rlintent_industry_spinner:
                // The industry menu is built from the server list, so it is refused while
                // industryList is empty. That happens before the INDUSTRY response arrives, and a
                // response with no body also leaves the list empty.
                if (industryList != null && industryList.size() != 0) {
                    // The double-brace block is an anonymous ArrayList subclass whose initializer
                    // copies each typename in server order; toArray then returns an array of
                    // industryList.size() names.
                    String[] industry = new ArrayList<String>() {{
                        for (IndustryInfoResult.IndustryInfo i : industryList) {
                            add(i.typename);
                        }
                    }}.toArray(new String[industryList.size()]);

                    // Only this menu passes true for isAddTypeId, which is handed on to
                    // ShowToUpMenu through setAddTypeId.
                    showOptionMenu("公司行业", industrySpinner, industry, true);
                } else {
                    Toast.makeText(getActivity(), "数据加载中,请稍后重试",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            // Rent mode. The price takes a unit chosen from priceUnitSpinner, so the price field
            // is anchored to the left of the spinner and the fixed unit label is hidden. Every
            // mode switch clears the price, and the land rows are hidden.
            case R.id.rb_rlintent_rent:
                dealType = 1;
                releaseTypeName = "求租";
                areaUnitLabel.setText("㎡");
                typeLabel.setText("租售类型");
                priceInput.setText("");
                // addRule sets the LEFT_OF anchor and overwrites the anchor another mode set
                // earlier. setLayoutParams is what makes the view lay itself out again with the
                // change.
                priceLayoutParams = (RelativeLayout.LayoutParams) priceInput.getLayoutParams();
                priceLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.rlintent_price_spinner);
                priceInput.setLayoutParams(priceLayoutParams);
                priceUnitSpinner.setVisibility(View.VISIBLE);
                priceUnitLabel.setVisibility(View.GONE);

                landTdzLayout.setVisibility(View.GONE);
                landTdxzLayout.setVisibility(View.GONE);
                break;
            // Buy mode. A fixed unit label replaces the spinner, and the price field is anchored
            // to that label instead. Submission sends no maxpriceUnit when dealType is not 1.
            case R.id.rb_rlintent_buy:
                dealType = 2;
                releaseTypeName = "求购";
                areaUnitLabel.setText("㎡");
                typeLabel.setText("租售类型");
                priceInput.setText("");
                priceUnitLabel.setText("万元");
                priceLayoutParams = (RelativeLayout.LayoutParams) priceInput.getLayoutParams();
                priceLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.rlintent_price_yuan);
                priceInput.setLayoutParams(priceLayoutParams);
                priceUnitSpinner.setVisibility(View.GONE);
                priceUnitLabel.setVisibility(View.VISIBLE);

                landTdzLayout.setVisibility(View.GONE);
                landTdxzLayout.setVisibility(View.GONE);
                break;
            // Investment mode for land. The area is in mu, the price is per mu, and the
            // certificate and land-nature rows are shown.
            case R.id.rb_rlintent_investment:
                investType = 1;
                releaseTypeName = "投资";
                typeLabel.setText("交易模式");
                areaUnitLabel.setText("亩");
                priceInput.setText("");
                priceUnitLabel.setText("万元/亩");
                priceLayoutParams = (RelativeLayout.LayoutParams) priceInput.getLayoutParams();
                priceLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.rlintent_price_yuan);
                priceInput.setLayoutParams(priceLayoutParams);
                priceUnitSpinner.setVisibility(View.GONE);
                priceUnitLabel.setVisibility(View.VISIBLE);
                landTdzLayout.setVisibility(View.VISIBLE);
                landTdxzLayout.setVisibility(View.VISIBLE);
                break;
            // Transfer mode. The UI matches investment mode; only investType and the release name
            // differ.
            case R.id.rb_rlintent_transfer:
                investType = 2;
                releaseTypeName = "转让";
                typeLabel.setText("交易模式");
                areaUnitLabel.setText("亩");
                priceInput.setText("");
                priceUnitLabel.setText("万元/亩");
                priceLayoutParams = (RelativeLayout.LayoutParams) priceInput.getLayoutParams();
                priceLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.rlintent_price_yuan);
                priceInput.setLayoutParams(priceLayoutParams);
                priceUnitSpinner.setVisibility(View.GONE);
                priceUnitLabel.setVisibility(View.VISIBLE);
                landTdzLayout.setVisibility(View.VISIBLE);
                landTdxzLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.rlintent_price_spinner:
                String[] priceUnits = getResources().getStringArray(R.array.price);
                showOptionMenu("选择单位", priceUnitSpinner, priceUnits, false);
                break;
            // Read-then-flip, as with the certificate toggle. Turning immediate entry off shows
            // the entry-time row and makes a choice required again. Either way the picker goes
            // back to the hint with tag -1, so an earlier choice never survives a toggle.
            case R.id.enter_tog:
                if (immediateEntryToggle.getToggleOn()) {
                    immediateEntry = 0;
                    lastTimeLayout.setVisibility(View.VISIBLE);

                    immediateEntryToggle.setToggleOff();
                } else {
                    immediateEntry = 1;
                    lastTimeLayout.setVisibility(View.GONE);
                    immediateEntryToggle.setToggleOn();
                }
                lastTimeSpinner.setText(defaultHint);
                lastTimeSpinner.setTag(-1);

                break;
            case R.id.rlintent_lasttime_spinner:
                String[] lasttime = getResources().getStringArray(R.array.lasttimes);
                showOptionMenu("选择入驻时间", lastTimeSpinner, lasttime, false);
                break;
            // Slot 1 with type entrustBook. There is no count check, since the attorney list never
            // grows past one entry.
            case R.id.rlintent_attorney_addImg:
                showPhotoSourceMenu(1, "entrustBook");
                break;
            // Clearing the attorney slot removes its single entry and loads an empty string, so
            // Glide shows the phone_button_selector placeholder instead of the old picture. With
            // an empty list the click does nothing, and the close view stays as it is.
            case R.id.close_attorney_view:
                if (attorneyPhotos != null && attorneyPhotos.size() > 0) {
                    attorneyPhotos.remove(0);
                    Glide.with(getActivity())
                            .load("")
                            .placeholder(R.drawable.phone_button_selector)
                            .into(attorneyAddImg);
                    closeAttorneyView.setVisibility(View.GONE);

                }
                break;
            case R.id.iv_rlintent_explain:

                Intent i = new Intent(getActivity(), DialogActivity.class);
                startActivity(i);

                break;
            case R.id.rlintent_qq_addImg_one:
                pickQqPhoto("qqpersonalInfo");
                break;
            case R.id.close_qqone_view:
                // The loop breaks straight after remove, because continuing a for-each over an
                // ArrayList after removing from it would throw ConcurrentModificationException.
                // Removing only the first match is enough, since each type is held at most once.
                if (qqPhotos != null && qqPhotos.size() > 0) {
                    for (PhotoModel pm : qqPhotos) {
                        if ("qqpersonalInfo".equals(pm.getType())) {
                            qqPhotos.remove(pm);
                            break;
                        }
                    }
                    Glide.with(getActivity())
                            .load("")
                            .placeholder(R.drawable.phone_button_selector)
                            .into(qqOneImg);
                    closeQqOneView.setVisibility(View.GONE);

                    if (qqPhotos != null && qqPhotos.size() > 0) {
                        for (PhotoModel pm : qqPhotos) {
                            String tag = "qq_selected 现有路径:" + pm.getPath();
                        }
                    }
                }
                break;
            case R.id.rlintent_qq_addImg_two:
                pickQqPhoto("qqIntendedPerson");
                break;
            case R.id.close_qqtwo_view:
                // Same removal for qqIntendedPerson. The image and close button are reset whenever
                // the list is non-empty, even if no entry of this type was found.
                if (qqPhotos != null && qqPhotos.size() > 0) {
                    for (PhotoModel pm : qqPhotos) {
                        if ("qqIntendedPerson".equals(pm.getType())) {
                            qqPhotos.remove(pm);
                            break;
                        }
                    }
                    Glide.with(getActivity())
                            .load("")
                            .placeholder(R.drawable.phone_button_selector)
                            .into(qqTwoImg);
                    closeQqTwoView.setVisibility(View.GONE);

                    if (qqPhotos != null && qqPhotos.size() > 0) {
                        for (PhotoModel pm : qqPhotos) {
                            String tag = "qq_selected 现有路径:" + pm.getPath();
                        }
                    }
                }
                break;
            case R.id.rlintent_qq_addImg_three:
                pickQqPhoto("qqIntendedPersonChat");
                break;
            case R.id.close_qqthree_view:
                // Same removal for qqIntendedPersonChat, with the same reset of qqThreeImg and its
                // close button.
                if (qqPhotos != null && qqPhotos.size() > 0) {
                    for (PhotoModel pm : qqPhotos) {
                        if ("qqIntendedPersonChat".equals(pm.getType())) {
                            qqPhotos.remove(pm);
                            break;
                        }
                    }
                    Glide.with(getActivity())
                            .load("")
                            .placeholder(R.drawable.phone_button_selector)
                            .into(qqThreeImg);
                    closeQqThreeView.setVisibility(View.GONE);

                    if (qqPhotos != null && qqPhotos.size() > 0) {
                        for (PhotoModel pm : qqPhotos) {
                            String tag = "qq_selected 现有路径:" + pm.getPath();
                        }
                    }
                }
                break;
            case R.id.rlintent_wexin_addImg_one:
                pickWexinPhoto("wxpersonalInfo");
                break;
            case R.id.close_wexinone_view:
                // WeChat slot one clears its entry in the same way as the QQ close handlers, using
                // wexinPhotos.
                if (wexinPhotos != null && wexinPhotos.size() > 0) {
                    for (PhotoModel pm : wexinPhotos) {
                        if ("wxpersonalInfo".equals(pm.getType())) {
                            wexinPhotos.remove(pm);
                            break;
                        }
                    }

                    Glide.with(getActivity())
                            .load("")
                            .placeholder(R.drawable.phone_button_selector)
                            .into(wexinOneImg);
                    closeWexinOneView.setVisibility(View.GONE);

                    if (wexinPhotos != null && wexinPhotos.size() > 0) {
                        for (PhotoModel pm : wexinPhotos) {
                            String tag = "wexin_selected 现有路径:" + pm.getPath();
                        }
                    }
                }
                break;
            case R.id.rlintent_wexin_addImg_two:
                pickWexinPhoto("wxIntendedPerson");
                break;
            case R.id.close_wexintwo_view:
                // Removal for wxIntendedPerson, under the same break-after-remove rule.
                if (wexinPhotos != null && wexinPhotos.size() > 0) {
                    for (PhotoModel pm : wexinPhotos) {
                        if ("wxIntendedPerson".equals(pm.getType())) {
                            wexinPhotos.remove(pm);
                            break;
                        }
                    }
                    Glide.with(getActivity())
                            .load("")
                            .placeholder(R.drawable.phone_button_selector)
                            .into(wexinTwoImg);
                    closeWexinTwoView.setVisibility(View.GONE);

                    if (wexinPhotos != null && wexinPhotos.size() > 0) {
                        for (PhotoModel pm : wexinPhotos) {
                            String tag = "wexin_selected 现有路径:" + pm.getPath();
                        }
                    }
                }
                break;
            case R.id.rlintent_wexin_addImg_three:
                pickWexinPhoto("wxIntendedPersonChat");
                break;
            case R.id.close_wexinthree_view:
                // Removal for wxIntendedPersonChat, under the same break-after-remove rule.
                if (wexinPhotos != null && wexinPhotos.size() > 0) {
                    for (PhotoModel pm : wexinPhotos) {
                        if ("wxIntendedPersonChat".equals(pm.getType())) {
                            wexinPhotos.remove(pm);
                            break;
                        }
                    }
                    Glide.with(getActivity())
                            .load("")
                            .placeholder(R.drawable.phone_button_selector)
                            .into(wexinThreeImg);
                    closeWexinThreeView.setVisibility(View.GONE);

                    if (wexinPhotos != null && wexinPhotos.size() > 0) {
                        for (PhotoModel pm : wexinPhotos) {
                            String tag = "wexin_selected 现有路径:" + pm.getPath();
                        }
                    }
                }
                break;
            // Slot 4 with type smsImg. Like the attorney slot it has no count check, because its
            // list is capped at one by onActivityResult.
            case R.id.rlintent_message_addImg:
                showPhotoSourceMenu(4, "smsImg");
                break;
            case R.id.close_message_view:
                // Clearing the SMS slot mirrors the attorney close handler: the single entry is
                // removed and the placeholder is shown.
                if (messagePhotos != null && messagePhotos.size() > 0) {
                    messagePhotos.remove(0);
                    Glide.with(getActivity())
                            .load("")
                            .placeholder(R.drawable.phone_button_selector)
                            .into(messageImg);
                    closeMessageView.setVisibility(View.GONE);

                }
                break;
        }
    }


    /**
     * Refuses only when qqPhotos already holds more than three entries. Sizes 0 to 3 open the
     * menu, and the new result then replaces any entry of its own type; a size of 4 shows
     * photoLimitMessage.
     */
    private void pickQqPhoto(String type) {
        if (qqPhotos != null && qqPhotos.size() > 3) {
            Toast.makeText(getActivity(), photoLimitMessage, Toast.LENGTH_SHORT)
                    .show();
            return;
        } else {
            showPhotoSourceMenu(2, type);
        }
    }

    /**
     * Same size rule as pickQqPhoto, applied to wexinPhotos and slot 3.
     */
    private void pickWexinPhoto(String type) {
        if (wexinPhotos != null && wexinPhotos.size() > 3) {
            Toast.makeText(getActivity(), photoLimitMessage, Toast.LENGTH_SHORT)
                    .show();
            return;
        } else {
            showPhotoSourceMenu(3, type);
        }
    }

    /**
     * Offers the camera, the gallery and cancel. The slot number and type string go to
     * PhotoSourceListener along with this fragment. The slot numbers 1 to 4 used by the callers
     * match the last digit of the request codes onActivityResult handles.
     */
    private void showPhotoSourceMenu(final int type, final String _type) {
        final String[] arrayStyles = {"拍照", "从相册选择", "取消"};
        ShowToUpMenu.createBuilder(getActivity(), getFragmentManager()).setTitle("选择功能")
                .setItems(arrayStyles).setOnItemClickListener(new PhotoSourceListener(this, _type, type)).show();
    }

    /**
     * 生成拍照文件
     */
    public static File createCameraFile() {
        // The file is named IMG_ plus a fourteen-digit timestamp down to the second, inside the
        // public DCIM directory. Two calls within the same second give the same name. Only the
        // path is built; nothing is written to disk.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        String filename = timeStampFormat.format(new Date(System
                .currentTimeMillis()));
        File file = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "IMG_" + filename + ".jpg");
        return file;
    }

    /**
     * 弹出选项框，选土地性质、行业、价格单位、入驻时间
     *
     * @param title 标题
     * @param view  按钮
     */
    private void showOptionMenu(String title, Button view,
                                final String[] options, final boolean isAddTypeId) {
        // Shared builder for the land-nature, industry, price-unit and entry-time pickers. The
        // target button is passed to OptionSelectListener with the options, and onEvent later
        // reads that button's tag, treating -1 as no choice.
        ShowToUpMenu.createBuilder(getActivity(), getFragmentManager()).setTitle(title)
                .setItems(options).setAddTypeId(isAddTypeId)
                .setOnItemClickListener(new OptionSelectListener(ReleaseIntentFragment.this, view, options)).show();
    }

    /**
     * 选中业态后更新按钮，并按业态显示租售类型或交易模式
     */
    static void onFormatSelected(ReleaseIntentFragment fragment, Button button, String[] formats, int index) {
        // The tag is index + 11, so indexes 0, 1 and 2 give 11, 12 and 13. onEvent and the
        // submission branch treat 13 as the land format and any other value as office.
        button.setText(formats[index]);
        button.setTag(index + 11);
        // Indexes 0 and 1 show the office group and index 2 shows the land group. Any other index
        // only updates the button text and tag, and neither group's visibility changes.
        switch (index) {
            case 0:
            case 1: {
                fragment.officeRadioGroup.setVisibility(View.VISIBLE);
                fragment.landRadioGroup.setVisibility(View.GONE);
                // performClick on the checked radio runs its onClick case again. That reapplies
                // the labels, units, price anchor and row visibility for the new format and clears
                // the price. If no radio in the group is checked, nothing is reapplied.
                int checkedId = fragment.officeRadioGroup.getCheckedRadioButtonId();
                if (checkedId == R.id.rb_rlintent_rent) {
                    fragment.rentRadio.performClick();
                } else if (checkedId == R.id.rb_rlintent_buy) {
                    fragment.buyRadio.performClick();
                }
                break;
            }
            case 2: {
                fragment.officeRadioGroup.setVisibility(View.GONE);
                fragment.landRadioGroup.setVisibility(View.VISIBLE);
                // Same reapply step for the land group, so switching from office to land restores
                // the land labels and rows of whichever land radio is checked.
                int checkedId = fragment.landRadioGroup.getCheckedRadioButtonId();
                if (checkedId == R.id.rb_rlintent_investment) {
                    fragment.investmentRadio.performClick();
                } else if (checkedId == R.id.rb_rlintent_transfer) {
                    fragment.transferRadio.performClick();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 以意向id发送 SENDTENDERTOUSER 请求
     */

    public final void requestTenderUser() {
        SendTenderUserParam params = new SendTenderUserParam();

        // yxId must hold a numeric id, which only a successful YXADD response sets. Otherwise
        // parseInt throws NumberFormatException.
        params.yxid = Integer.parseInt(yxId);

        RequestManager.getInstance(getActivity()).request(params, ServiceMap.SENDTENDERTOUSER,
                10, this);
    }

    // ---------------------网络数据返回区---------------------------//

    @Override
    public final void onTaskComplete(NetworkTask task) {
        // The base class sees every task first. The api name then decides which of the three
        // requests this response belongs to.
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(
                ServiceMap.INDUSTRY.getApiName())) {
            // On success the list is cleared and refilled, so a repeated response leaves no
            // duplicates. A null body keeps the previous content and shows a toast.
            if (task.isSuccess()) {
                IndustryInfoResult result = (IndustryInfoResult) task.result;
                if (result.body != null) {
                    industryList.clear();
                    industryList.addAll(result.body);
                } else {
                    Toast.makeText(getActivity(), "没有获取到行业数据", Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                // On failure the result is read as a BaseResult, and its msg is shown as is.
                BaseResult result = (BaseResult) task.result;
                Toast.makeText(getActivity(), result.msg, Toast.LENGTH_SHORT)
                        .show();
            }
        } else if (task.serviceMap.getApiName()
                .equals(ServiceMap.YXADD.getApiName())) {// 意向发布完成后，官方用户上传附件
            if (task.isSuccess()) {
                // yxId is kept on the fragment for requestTenderUser and the extras below. An
                // empty id ends the handling with no toast, navigation or upload.
                YxaddResult result = (YxaddResult) task.result;
                yxId = result.yxid;
                if (!TextUtils.isEmpty(yxId)) {
                    // AutoSendTenderService starts for both kinds of user, before the official
                    // check, with the new id and the current uid as extras.
                    getActivity().startService(new Intent(getActivity(), AutoSendTenderService.class).putExtra("yxid", yxId)
                            .putExtra("uid", PreferUserUtils.getInstance(getActivity()).getUid()));
                    // 上传附件
                    if (PreferUserUtils.getInstance(getActivity()).isOfficial()) {
                        showProgressDialog("", "", false, null);
                        Toast.makeText(getActivity(), "发布成功,开始上传图片...",
                                Toast.LENGTH_SHORT).show();
                        showProgressDialog("", "", false, null);
                        // Photos are merged into a new list in the order attorney, WeChat, QQ,
                        // SMS. The ArrayList goes through the Serializable overload of putExtra,
                        // so its elements are serialized along with it.
                        ArrayList<PhotoModel> photos = new ArrayList<PhotoModel>();

                        for (PhotoModel p : attorneyPhotos) {
                            photos.add(p);
                        }
                        for (PhotoModel p : wexinPhotos) {
                            photos.add(p);
                        }

                        for (PhotoModel p : qqPhotos) {
                            photos.add(p);
                        }

                        for (PhotoModel p : messagePhotos) {
                            photos.add(p);
                        }

                        Intent intent = new Intent(getActivity(),
                                UploadIntentPicService.class);
                        intent.putExtra("yxid", yxId);
                        intent.putExtra("photos", photos);
                        getActivity().startService(intent);

                    } else {
                        // Non-official users have no attachments, so publishing ends here: the
                        // refresh event is posted, the details screen opens with the id under the
                        // tid key, and the host activity finishes.
                        Toast.makeText(getActivity(), "发布成功", Toast.LENGTH_SHORT)
                                .show();
                        postIntentPublishedEvent();
                        Intent intent1 = new Intent(getActivity(),
                                IntentDetailsActivity.class);
                        intent1.putExtra("tid", yxId);
                        startActivity(intent1);
                        getActivity().finish();
                    }
                }
            } else {
                // A failed publish only shows the server message, and the form stays filled in for
                // another try.
                BaseResult result = (BaseResult) task.result;
                Toast.makeText(getActivity(), result.msg, Toast.LENGTH_SHORT)
                        .show();
            }
        } else if (task.serviceMap.getApiName().equals(
                ServiceMap.SENDTENDERTOUSER.getApiName())) {
            task.isSuccess();
        }
    }

    /**
     * Posts a new UserDataRefreshEvent on the shared EventBus. Being static, it needs no fragment
     * instance and reads no fragment state.
     */
    static void postIntentPublishedEvent() {
        UserDataRefreshEvent refreshEvent2 = new UserDataRefreshEvent();
        EventBus.getDefault().post(refreshEvent2);

    }

    /**
     * 接收图片上传结果的广播
     */
    UploadResultReceiver uploadReceiver = new UploadResultReceiver(this);
    /**
     * Set from the YXADD response. requestTenderUser parses it, and the services and the details
     * screen receive it as an extra.
     */
    String yxId;

    /**
     * Runs when an IntentReleaseEvent is posted; the event's yxarea, if non-null, is copied into
     * the request. The checks stop at the first failing field with a toast, in this order:
     * company, format, industry, area, price, price unit, entry time, land nature, contact, phone,
     * other text, official attachments. allInputVali becomes true only when every check passes.
     */
    public void onEvent(IntentReleaseEvent event) {
        String releaseTag = event.getYxarea();

        ImageUrlUtils.hideSoftInput(getActivity());

        // The format tag must hold an integer string. parseInt throws otherwise, before any toast
        // can be shown.
        final String typeId = formatsSpinner.getTag().toString();

        final int type = Integer.parseInt(typeId);

        // 公司
        boolean allInputVali = false;
        String companyInputValue = companyInput.getText().toString();
        // An empty name and a name under four characters get different toasts: "ABC" (3) fails and
        // "ABCD" passes.
        if (TextUtils.isEmpty(companyInputValue)) {
            Toast.makeText(getActivity(), "请填写公司名称", Toast.LENGTH_SHORT).show();
        } else if (companyInputValue.length() < 4) {
            Toast.makeText(getActivity(),
                    R.string.release_intent_company_hint, Toast.LENGTH_SHORT)
                    .show();
        } else if (Integer.valueOf(formatsSpinner.getTag().toString()) == -1) {
            Toast.makeText(getActivity(), "请选择业态", Toast.LENGTH_SHORT).show();
        } else {
            // A -1 industry tag stops validation here, which is also why submission finds a real
            // industry later.
            if (Integer.valueOf(industrySpinner.getTag().toString()) == -1) {
                Toast.makeText(getActivity(), "请选择公司行业", Toast.LENGTH_SHORT)
                        .show();
            } else {
                // 所需面积 左右
                String leftAreaInputValue = leftAreaInput.getText()
                        .toString();
                String rightAreaInputValue = rightAreaInput.getText()
                        .toString();
                // At least one area bound is required. The two branches below repeat the same
                // price-through-attachment checks, one for both bounds filled and one for a single
                // bound.
                if (TextUtils.isEmpty(leftAreaInputValue)
                        && TextUtils.isEmpty(rightAreaInputValue)) {
                    Toast.makeText(getActivity(), "请至少填一项所需面积",
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (!TextUtils.isEmpty(leftAreaInputValue)
                            && !TextUtils.isEmpty(rightAreaInputValue)) {
                        // Both bounds are parsed as int, so each must be a whole number or
                        // parseInt throws. A negative bound is rejected, and a left bound above
                        // the right fails: 50 and 30 show the range message, while 30 and 50, or
                        // 40 and 40, pass.
                        int leftInputValue = Integer.parseInt(leftAreaInput
                                .getText().toString());
                        int rightInputValue = Integer
                                .parseInt(rightAreaInput.getText().toString());
                        if (leftInputValue < 0 || rightInputValue < 0) {
                            Toast.makeText(getActivity(), "所填面积必须大于0",
                                    Toast.LENGTH_SHORT).show();
                        } else if (Integer
                                .parseInt(leftAreaInput.getText().toString()) > Integer
                                .parseInt(rightAreaInput.getText().toString())) {
                            Toast.makeText(
                                    getActivity(),
                                    getActivity()
                                            .getResources()
                                            .getString(
                                                    R.string.release_intent_chk_area),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // The price must be non-empty and parse as a float above zero: "0" and
                            // "-1" fail and "0.5" passes. Non-numeric text makes Float.valueOf
                            // throw.
                            if (TextUtils.isEmpty(priceInput.getText())) {
                                Toast.makeText(getActivity(), "价格不能为空",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                if (Float.valueOf(priceInput.getText()
                                        .toString()) <= 0) {
                                    Toast.makeText(getActivity(), "价格必须大于0",
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    // 土地业态(13) 不校验价格单位
                                    if (type == 13
                                            || dealType != 1
                                            || Integer.valueOf(priceUnitSpinner
                                            .getTag().toString()) != -1) {
                                        // 最迟入驻时间
                                        if (immediateEntry == 0
                                                && Integer.valueOf(lastTimeSpinner
                                                .getTag().toString()) == -1) {
                                            // Reached only when immediate entry is off and no
                                            // entry time was chosen.
                                            Toast.makeText(getActivity(),
                                                    "请选择最迟入驻时间", Toast.LENGTH_SHORT)
                                                    .show();
                                        } else {
                                            // 土地性质
                                            if (type == 13
                                                    && Integer
                                                    .valueOf(landNatureSpinner
                                                            .getTag()
                                                            .toString()) == -1) {
                                                // Land nature is required only for the land format,
                                                // tag 13.
                                                Toast.makeText(getActivity(),
                                                        "请选择土地性质",
                                                        Toast.LENGTH_SHORT)
                                                        .show();
                                            } else {
                                                // 客户信息
                                                if (TextUtils
                                                        .isEmpty(linkmanInput
                                                                .getText()
                                                                .toString())) {
                                                    // The contact name only has to be non-empty.
                                                    Toast.makeText(
                                                            getActivity(),
                                                            "客户信息不能为空",
                                                            Toast.LENGTH_SHORT)
                                                            .show();
                                                } else {
                                                    String mobile = phoneInput
                                                            .getText()
                                                            .toString();
                                                    if (TextUtils
                                                            .isEmpty(mobile)) {
                                                        // The phone must be non-empty and must pass
                                                        // ImageUrlUtils.isMobile; each case has its own
                                                        // toast.
                                                        Toast.makeText(
                                                                getActivity(),
                                                                "手机号不能为空",
                                                                Toast.LENGTH_SHORT)
                                                                .show();
                                                    } else if (mobile != null
                                                            && !mobile
                                                            .equals("")
                                                            && !ImageUrlUtils
                                                            .isMobile(mobile)) {
                                                        Toast.makeText(
                                                                getActivity(),
                                                                "手机号格式不对",
                                                                Toast.LENGTH_SHORT)
                                                                .show();
                                                    } else if (!TextUtils
                                                            .isEmpty(otherInput
                                                                    .getText()
                                                                    .toString())
                                                            && otherInput
                                                            .getText()
                                                            .toString()
                                                            .length() > 500) {
                                                        // The other-requirements text is optional but capped
                                                        // at 500 characters: 500 passes and 501 fails.
                                                        Toast.makeText(
                                                                getActivity(),
                                                                "其他需求最多输入500字",
                                                                Toast.LENGTH_SHORT)
                                                                .show();
                                                    } else {
                                                        // 所需附件(官方)
                                                        if (PreferUserUtils
                                                                .getInstance(
                                                                        getActivity())
                                                                .isOfficial()) {
                                                            // Official users need one attorney photo.
                                                            // Screenshots are all-or-enough: none at all passes;
                                                            // otherwise QQ or WeChat must hold at least three.
                                                            // Example: QQ 2 and WeChat 0 fail, QQ 3 and WeChat 1
                                                            // pass, and both 0 pass.
                                                            if (attorneyPhotos
                                                                    .size() <= 0) {
                                                                Toast.makeText(
                                                                        getActivity(),
                                                                        "必须且只能上传一张委托书图片",
                                                                        Toast.LENGTH_SHORT)
                                                                        .show();

                                                            } else if ((qqPhotos
                                                                    .size() > 0 || wexinPhotos
                                                                    .size() > 0)
                                                                    && qqPhotos
                                                                    .size() < 3
                                                                    && wexinPhotos
                                                                    .size() < 3) {
                                                                Toast.makeText(
                                                                        getActivity(),
                                                                        photoLimitMessage,
                                                                        Toast.LENGTH_SHORT)
                                                                        .show();
                                                            } else {
                                                                allInputVali = true;
                                                            }
                                                        } else {
                                                            // Non-official users skip the attachment checks
                                                            // entirely.
                                                            allInputVali = true;
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    } else {
                                        Toast.makeText(getActivity(),
                                                "请选择价格单位", Toast.LENGTH_SHORT)
                                                .show();
                                    }

                                }

                            }
                        }
                    } else {
                        // 价格
                        if (TextUtils.isEmpty(priceInput.getText())) {
                            // Single-bound branch. The one filled bound is not parsed or
                            // range-checked here, and the price checks start at once.
                            Toast.makeText(getActivity(), "价格不能为空",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // From here to the end of this branch the checks repeat those of the
                            // two-bound branch, so a rule changed in one branch has to be changed
                            // in the other as well.
                            if (Float.valueOf(priceInput.getText()
                                    .toString()) <= 0) {
                                Toast.makeText(getActivity(), "价格必须大于0",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                // 土地业态(13) 不校验价格单位
                                if (type == 13
                                        || dealType != 1
                                        || Integer.valueOf(priceUnitSpinner
                                        .getTag().toString()) != -1) {
                                    // 最迟入驻时间
                                    if (immediateEntry == 0
                                            && Integer.valueOf(lastTimeSpinner
                                            .getTag().toString()) == -1) {
                                        Toast.makeText(getActivity(),
                                                "请选择最迟入驻时间",
                                                Toast.LENGTH_SHORT).show();
                                    } else {

                                        // 土地性质
                                        if (type == 13
                                                && Integer
                                                .valueOf(landNatureSpinner
                                                        .getTag()
                                                        .toString()) == -1) {
                                            Toast.makeText(getActivity(),
                                                    "请选择土地性质",
                                                    Toast.LENGTH_SHORT)
                                                    .show();
                                        } else {// 客户信息
                                            if (TextUtils
                                                    .isEmpty(linkmanInput
                                                            .getText()
                                                            .toString())) {
                                                Toast.makeText(
                                                        getActivity(),
                                                        "客户信息不能为空",
                                                        Toast.LENGTH_SHORT)
                                                        .show();

                                            } else {
                                                String mobile = phoneInput
                                                        .getText()
                                                        .toString();
                                                if (TextUtils
                                                        .isEmpty(mobile)) {
                                                    Toast.makeText(
                                                            getActivity(),
                                                            "手机号不能为空",
                                                            Toast.LENGTH_SHORT)
                                                            .show();
                                                } else if (mobile != null
                                                        && !mobile.equals("")
                                                        && !ImageUrlUtils
                                                        .isMobile(mobile)) {
                                                    Toast.makeText(
                                                            getActivity(),
                                                            "手机号格式不对",
                                                            Toast.LENGTH_SHORT)
                                                            .show();
                                                } else if (!TextUtils
                                                        .isEmpty(otherInput
                                                                .getText()
                                                                .toString())
                                                        && otherInput
                                                        .getText()
                                                        .toString()
                                                        .length() > 500) {
                                                    Toast.makeText(
                                                            getActivity(),
                                                            "其他需求最多输入500字",
                                                            Toast.LENGTH_SHORT)
                                                            .show();
                                                } else {
                                                    // 所需附件(官方)
                                                    if (PreferUserUtils
                                                            .getInstance(
                                                                    getActivity())
                                                            .isOfficial()) {
                                                        if (attorneyPhotos
                                                                .size() <= 0) {
                                                            // Same attachment rule as the two-bound branch, with
                                                            // the same messages.
                                                            Toast.makeText(
                                                                    getActivity(),
                                                                    "必须且只能上传一张委托书图片",
                                                                    Toast.LENGTH_SHORT)
                                                                    .show();

                                                        } else if ((qqPhotos
                                                                .size() > 0 || wexinPhotos
                                                                .size() > 0)
                                                                && qqPhotos
                                                                .size() < 3
                                                                && wexinPhotos
                                                                .size() < 3) {
                                                            Toast.makeText(
                                                                    getActivity(),
                                                                    photoLimitMessage,
                                                                    Toast.LENGTH_SHORT)
                                                                    .show();
                                                        } else {
                                                            allInputVali = true;
                                                        }
                                                    } else {
                                                        allInputVali = true;
                                                    }
                                                }
                                            }
                                        }

                                    }
                                } else {
                                    Toast.makeText(getActivity(),
                                            "请选择价格单位", Toast.LENGTH_SHORT)
                                            .show();
                                }

                            }

                        }
                    }

                }
            }

        }

        // On failure the host collapses its panel through collapsePanel, which casts getActivity to
        // ReleaseIntentActivity, so this fragment must be hosted there. A missing uid only shows a
        // toast and does not call collapsePanel.
        if (allInputVali) {
            // Login is checked only after validation passes. An empty uid shows a toast and sends
            // nothing.
            String uid = PreferUserUtils.getInstance(getActivity()).getUid();
            if (TextUtils.isEmpty(uid)) {
                Toast.makeText(getActivity(), "还没有登录", Toast.LENGTH_SHORT).show();
            } else {
                // The format tag chooses the request shape: 13 sends a ReleaseIntentZoneParam with
                // the land fields, and any other value sends a ReleaseIntentParam with the
                // rent/buy fields.
                int ftId = Integer.valueOf(formatsSpinner.getTag().toString());
                if (ftId == 13) {
                    final ReleaseIntentZoneParam params = new ReleaseIntentZoneParam();
                    params.uid = uid;

                    params.companyname = companyInput.getText().toString();
                    params.typeid = ftId;

                    int qyindustry = Integer.valueOf(industrySpinner
                            .getTag().toString());
                    // qyindustry is assigned only for a chosen industry; validation has already
                    // required one.
                    if (qyindustry != -1) {
                        params.qyindustry = qyindustry;
                    }
                    // business carries investType, tdxz the land-nature tag, and istdz the
                    // certificate flag.
                    params.business = investType;

                    params.tdxz = Integer.valueOf(landNatureSpinner
                            .getTag().toString());

                    params.istdz = tdzFlag;

                    String leftAreaValue = leftAreaInput.getText()
                            .toString();
                    String rightAreaValue = rightAreaInput.getText()
                            .toString();
                    // A missing bound is sent as "0": left empty and right 200 give min 0 and max
                    // 200, and left 100 with right empty gives min 100 and max 0. Both bounds
                    // empty cannot reach this point.
                    if ("".equals(leftAreaValue) && !"".equals(rightAreaValue)) {
                        params.minarea = "0";
                        params.maxarea = rightAreaValue;
                    } else if ("".equals(rightAreaValue) && !"".equals(leftAreaValue)) {
                        params.minarea = leftAreaValue;
                        params.maxarea = "0";
                    } else if (!"".equals(leftAreaValue) && !"".equals(rightAreaValue)) {
                        params.minarea = leftAreaValue;
                        params.maxarea = rightAreaValue;

                    }

                    // The price has already passed the above-zero check, so parseFloat gets a
                    // valid number here.
                    params.maxprice = Float.parseFloat(priceInput
                            .getText().toString());
                    // yjrz is the chosen entry-time tag, or 4 when immediate entry is on.
                    if (immediateEntry == 0) {
                        params.yjrz = Integer.valueOf(lastTimeSpinner
                                .getTag().toString());
                    } else if (immediateEntry == 1) {
                        params.yjrz = 4;
                    }
                    params.linkman = linkmanInput.getText().toString();
                    params.mobile = phoneInput.getText().toString();
                    params.requirements = otherInput.getText().toString();

                    // yxarea comes from the event and is left unset when the event carries null.
                    if (releaseTag != null) {
                        params.yxarea = releaseTag;
                    }

                    params.toString();

                    // The response comes back to onTaskComplete under YXADD.
                    RequestManager.getInstance(getActivity()).request(params,
                            ServiceMap.YXADD, 10,
                            this);
                } else {
                    final ReleaseIntentParam params = new ReleaseIntentParam();
                    params.uid = uid;

                    params.companyname = companyInput.getText().toString();
                    params.typeid = ftId;
                    int qyindustry = Integer.valueOf(industrySpinner
                            .getTag().toString());
                    if (qyindustry != -1) {
                        params.qyindustry = qyindustry;
                    }
                    // zslx carries dealType: 1 for rent, 2 for buy.
                    params.zslx = dealType;

                    String leftAreaValue = leftAreaInput.getText()
                            .toString();
                    String rightAreaValue = rightAreaInput.getText()
                            .toString();
                    if ("".equals(leftAreaValue) && !"".equals(rightAreaValue)) {
                        params.minarea = "0";
                        params.maxarea = rightAreaValue;
                    } else if ("".equals(rightAreaValue) && !"".equals(leftAreaValue)) {
                        params.minarea = leftAreaValue;
                        params.maxarea = "0";
                    } else if (!"".equals(leftAreaValue) && !"".equals(rightAreaValue)) {
                        params.minarea = leftAreaValue;
                        params.maxarea = rightAreaValue;

                    }

                    params.maxprice = Float.parseFloat(priceInput
                            .getText().toString());
                    // Only rent sends a price unit, matching the validation, which demands a unit
                    // only when dealType is 1.
                    if (dealType == 1) {
                        params.maxpriceUnit = Integer
                                .valueOf(priceUnitSpinner.getTag()
                                        .toString());
                    }
                    // Same entry-time encoding as the land branch: the chosen tag, or 4 for
                    // immediate entry.
                    if (immediateEntry == 0) {
                        params.yjrz = Integer.valueOf(lastTimeSpinner
                                .getTag().toString());

                    } else if (immediateEntry == 1) {
                        params.yjrz = 4;
                    }
                    params.linkman = linkmanInput.getText().toString();
                    params.mobile = phoneInput.getText().toString();
                    params.requirements = otherInput.getText().toString();

                    if (releaseTag != null) {
                        params.yxarea = releaseTag;
                    }
                    params.toString();

                    // Both branches send to the same YXADD service, so onTaskComplete handles
                    // their responses the same way.
                    RequestManager.getInstance(getActivity()).request(params,
                            ServiceMap.YXADD, 10,
                            this);
                }
            }

        } else {
            ((ReleaseIntentActivity) getActivity()).collapsePanel();
        }
    }
}
