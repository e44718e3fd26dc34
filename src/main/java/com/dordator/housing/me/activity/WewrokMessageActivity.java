/*
 * Order-entry form for a workspace booking. initData loads the project header with loadUnionWork
 * and pre-fills the contact name and phone from AccountCache. It also sets the unit labels from
 * type. A TextWatcher on the quantity field keeps num, the total and the one-tenth amount in step
 * with every edit, and the plus and minus buttons only rewrite that field. The pay button runs
 * submitOrder, which validates through checkForm before calling loadUnionSubOrders.
 * showUnionSubOrders then opens payment and closes this page. Both the back key and the toolbar
 * arrow ask before leaving.
 */
package com.dordator.housing.me.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.utils.MoneyUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.aspect.annotation.ActionPointcut;
import com.dordator.housing.common.aspect.annotation.ClickPointcut;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.housing.me.R;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.contract.UnionWorkContract;
import com.dordator.housing.me.databinding.MeActivityWewrokMessageBinding;
import com.dordator.housing.me.presenter.UnionWorkPresenter;
import com.dordator.modelc.prefs.ImageUrls;
import com.dordator.modelc.api.home.pojo.ProjectInfo;
import com.dordator.modelc.api.home.pojo.UnionWorkSubOrderInfo;
import com.dordator.modelc.api.home.pojo.UnionWorkTopInfo;
import com.dordator.modelc.cache.AccountCache;
import com.umeng.analytics.MobclickAgent;

/**
 * 填写订单信息页面
 */
@Route(path = "/me/wewrokmessage")
public class WewrokMessageActivity extends BaseMvpActivity<UnionWorkPresenter, MeActivityWewrokMessageBinding>
        implements UnionWorkContract.UnionWorkView {
    private static final String TAG = "WewrokMessageActivity";
    @Autowired(name = "num")
    int num;
    @Autowired(name = "price")
    double price;
    @Autowired(name = "type")
    int type;
    @Autowired(name = "id")
    int id;
    @Autowired(name = "projectId;")
    int projectId;
    /**
     * price × num, recomputed on each quantity edit.
     */
    private double totalPrice;
    /**
     * One tenth of totalPrice from MoneyUtils.divide with 2 as its third argument. For example,
     * price 1500 with num 3 gives a total of 4500 and shows 450.
     */
    private double discountedPrice;

    private String orderNo;
    private ProjectInfo project;
    private String contactName;
    private String contactPhone;
    private String unit;

    /**
     * Integer parsed from AccountCache's unit price string in initData. submitOrder sends this
     * value, not price.
     */
    private int unitPriceCents;
    private String unitName;


    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_wewrok_message;
    }

    @Override
    protected void onViewClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_minus) {
            // Minus acts only while the value is above 0, so the buttons never take it negative;
            // plus has no upper limit. Either change fires the TextWatcher, which updates num.
            if (NumberUtils.parseInt(binding.editNumber.getText().toString()) > 0) {
                binding.editNumber.setText(NumberUtils.parseInt(binding.editNumber.getText().toString()) - 1 + "");
            }
        } else if (vId == R.id.iv_plus_sign) {
            binding.editNumber.setText(NumberUtils.parseInt(binding.editNumber.getText().toString()) + 1 + "");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initView() {

        binding.setViewModel(clickHandler);
        binding.editPhone.setText(ImageUrls.getDefaultPhone());
    }

    @Override
    protected void initData() {
        contactName = AccountCache.getInstance().getName();
        // Uses the injected projectId; the reply fills image, title and address in showUnionTop.
        presenter.loadUnionWork(projectId);
        if (TextUtils.isEmpty(contactName)) {
            binding.editName.setHint("预定人姓名");
        } else {
            binding.editName.setText(contactName);
        }
        // Type 1 prices per person and type 2 per room; any other value leaves unit and unitName
        // null.
        switch (type) {
            case 1:
                unitName = "人数";
                unit = "元/人/月";
                break;

            case 2:
                unitName = "房间数";
                unit = "元/间/月";
                break;
        }
        contactPhone = AccountCache.getInstance().getPhone();
        unitPriceCents = NumberUtils.parseInt(AccountCache.getInstance().getUnitPrice());
        binding.editPhone.setText(contactPhone);
        // Shows the intent's price followed by the unit; for example, 1500 with type 1 gives the
        // formatted 1500 followed by "元/人/月".
        binding.unitPrice.setText(MoneyUtils.formatMoney(price) + unit);
        binding.officeUnitTv.setText(unitName);
    }

    @Override
    protected void initListener() {
        binding.editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                num = NumberUtils.parseInt(s.toString());
                totalPrice = MoneyUtils.multiply(price, num);
                discountedPrice = MoneyUtils.divide(totalPrice, 10.0, 2);
                binding.reservationPriceTv.setText(MoneyUtils.formatMoney(discountedPrice));
                binding.totalPrice.setText(MoneyUtils.formatMoney(totalPrice));
                binding.messageMoney.setText("¥" + MoneyUtils.formatMoney(discountedPrice));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        binding.messagePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickPointcut
            public void onClick(View v) {
                submitOrder();
            }
        });
        // Setting the text fires the watcher registered above, so the totals for the intent's num
        // are shown on open; the watcher must be added before this line.
        binding.editNumber.setText(num + "");
    }


    /**
     * 提交订单
     */
    @ActionPointcut
    public void submitOrder() {
        MobclickAgent.onEvent(context, "539");
        if (checkForm()) {
            // Sends id rather than projectId, with the validated num, unitPriceCents and the
            // contact details just read by checkForm.
            presenter.loadUnionSubOrders(id, num, unitPriceCents, contactName, contactPhone);
        }
    }


    /**
     * 表单验证
     */
    private boolean checkForm() {
        boolean result;

        // Re-reads the fields so the typed values replace the pre-filled ones. Checks stop at the
        // first failure: an empty name, an empty phone, an invalid phone, then a quantity of 0 or
        // below ("数量不能为0").
        contactName = binding.editName.getText().toString();
        contactPhone = binding.editPhone.getText().toString();


        if (TextUtils.isEmpty(contactName)) {
            ToastUtils.showToast(context, "请填写联系人姓名");
            result = false;
        } else if (TextUtils.isEmpty(contactPhone)) {
            ToastUtils.showToast(context, "请填写联系人电话");
            result = false;
        } else if (!AddressUtils.isValidPhoneOrTel(contactPhone)) {
            ToastUtils.showToast(context, "电话不正确");
            result = false;
        } else if (num <= 0) {
            ToastUtils.showToast(context, "数量不能为0");
            result = false;
        } else {
            result = true;
        }
        return result;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the leave dialog and returns true, so the key alone never closes the
        // page.
        boolean rt;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                rt = true;
                break;
            default:
                rt = super.onKeyDown(keyCode, event);
                break;
        }

        return rt;
    }

    private void showExitDialog() {
        // Only the positive button ("离开") finishes the page; any other button just dismisses the
        // dialog.
        ToastUtils.showAlertDialogWithStyle(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        finish();

                        break;
                    default:
                        break;
                }
            }
        }, "订单还未支付，确定离开吗", "离开", Gravity.CENTER, 0, "再看看");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showUnionSubOrders(BaseData<UnionWorkSubOrderInfo> work) {
        // The page closes after opening payment, so going back from payment does not return to
        // this form.
        orderNo = work.getData().getOrderId();
        ArouterNavigator.openPayment(work.getData());
        finish();
    }


    @Override
    public void showUnionTop(BaseData<UnionWorkTopInfo> workTopInfo) {

        // The server's image path is expanded with ImageUrls.getFullUrl, with
        // ImageLoader.defaultHead as the fallback.
        ImageLoader.getInstance().display(BaseApplication.getInstance(), ImageUrls.getFullUrl(workTopInfo.getData().getImage()),
                binding.houseImage, ImageLoader.defaultHead);
        binding.houseName.setText(workTopInfo.getData().getTitle());
        binding.houseAddress.setText(workTopInfo.getData().getAddress());
    }
}
