/*
 * Shows one order's details. initData, onRetry and refresh all call loadOrder, which asks the
 * presenter for orderId. showOrderDetail fills the status header, the product block and the order
 * fields. Status "1" starts a countdown to the auto-accept deadline that reloads the order when it
 * ends; statuses "2" and "3" cancel any running countdown. The cancel button asks for confirmation
 * before calling cancelOrderDetail. onDestroy stops the timer and opens the order list if it is
 * not already on the activity stack.
 */
package com.dordator.housing.me.activity;

import android.content.DialogInterface;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.utils.ActivityStack;
import com.dordator.core.utils.MoneyUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.me.R;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.contract.OrderDetailContract;
import com.dordator.housing.me.databinding.MeActivityWeworkIndentDetailBinding;
import com.dordator.housing.me.presenter.OrderDetailPresenter;
import com.dordator.modelc.prefs.ImageUrls;
import com.dordator.modelc.api.mine.pojo.OrderDetailsInfo;

@Route(path = "/me/weworkindentdetail")
public class WeworkIndentDetailActivity extends BaseMvpActivity<OrderDetailPresenter, MeActivityWeworkIndentDetailBinding> implements LoadStateHelper.OnRetryListener, OrderDetailContract.OrderDetailView {

    private static final String TAG = "WeworkIndentDetailActiv";

    @Autowired(name = "orderId")
    String orderId;

    /**
     * Null until the first status-"1" response. It is cancelled before each replacement and in
     * onDestroy, so at most one countdown writes the header.
     */
    CountDownTimer countDownTimer;
    /**
     * Seconds until the server's acceptance deadline, recomputed on every status-"1" load.
     */
    private long remainingSeconds;


    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_wework_indent_detail;
    }

    @Override
    protected void onViewClick(View v) {
        if (v.getId() == R.id.order_cancel_tv) {
            // Only the positive button ("确定") cancels the order; any other button just closes the
            // dialog.
            ToastUtils.showAlertDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            presenter.cancelOrderDetail(orderId);
                            break;

                        default:
                            break;
                    }

                }
            }, "您确定取消订单吗？", "取消订单后，经财务人员核实，线下退款。", "确定", "取消");

        }
    }

    @Override
    protected void initView() {

        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }

        binding.setViewModel(clickHandler);
        setupToolbar(((MeActivityWeworkIndentDetailBinding) binding).defaultToolbar.toolbar);
        setToolbarTitle("订单详情", true);
        // Covers order_flContainer. showList hides it, showEmpty and showLoadFailed show failure
        // states, and its retry calls onRetry.
        loadStateHelper = LoadStateHelper.create(this, this, R.id.order_flContainer, true);

    }

    @Override
    protected void initData() {
        loadOrder();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onRetry() {
        loadOrder();
    }

    private void loadOrder() {

        presenter.loadOrderDetail(orderId);

    }

    @Override
    public void showOrderDetail(BaseData<OrderDetailsInfo> info) {

        // Handles only the status strings "1", "2" and "3"; any other value leaves the header as
        // it was.
        switch (info.getData().getStatus()) {


            case "1":


                ((MeActivityWeworkIndentDetailBinding) binding).orderTitle1Tv.setText("等待商家确认接单");
                ((MeActivityWeworkIndentDetailBinding) binding).orderTitleImg.setImageResource(R.drawable.me_order_detail_wait_confirm);
                ((MeActivityWeworkIndentDetailBinding) binding).orderTypeTv.setText("待确认");
                ((MeActivityWeworkIndentDetailBinding) binding).orderTitleTv.setVisibility(View.VISIBLE);

                // The deadline is createTime + timeoutSeconds, and the remainder is measured from
                // the server's currentTime, so the device clock is not used. For example, 1000 +
                // 7200 − 2000 = 6200 seconds. The cast to long drops any fraction.
                remainingSeconds = (long) ((NumberUtils.parseNumber(info.getData().getCreateTime()) + NumberUtils.parseNumber(info.getData().getTimeoutSeconds())) - NumberUtils.parseNumber(info.getData().getCurrentTime()));

                // Stops the previous countdown so a reload cannot leave two timers updating the
                // same text.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // At zero or below the deadline has passed: no timer starts, and title2 and title3
                // keep whatever text they had.
                if (remainingSeconds > 0) {
                    countDownTimer = new CountDownTimer(remainingSeconds * 1000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                            // Shows the whole seconds left, formatted by ImageUrls.formatTime.
                            binding.orderTitle2Tv.setText("剩余时间：" + ImageUrls.formatTime((int) (millisUntilFinished / 1000)));

                        }

                        @Override
                        public void onFinish() {
                            // Reloads at the deadline so the page shows whatever status the server
                            // reports afterwards.
                            loadOrder();
                        }
                    };

                    countDownTimer.start();
                    // Hours come from integer division: 7200 s gives 2, and 5400 s gives 1.
                    binding.orderTitle3Tv.setText("超过" + NumberUtils.parseInt(info.getData().getTimeoutSeconds()) / 60 / 60 + "小时未处理，系统判定为自动接单");
                }

                break;

            case "2":


                // Status "2" hides the title line, stops the countdown and shows when the order
                // was confirmed; title3 is left unchanged.
                binding.orderTitle1Tv.setText("预定成功");
                binding.orderTitleImg.setImageResource(R.drawable.me_order_detail_confirmed);
                binding.orderTypeTv.setText("已确认");
                binding.orderTitleTv.setVisibility(View.GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                binding.orderTitle2Tv.setText("商家于 " + info.getData().getOrderTime() + " 确认订单");

                break;

            case "3":


                // Status "3" stops the countdown and hides both the remaining-time and auto-accept
                // lines.
                binding.orderTitle1Tv.setText("订单已取消");
                binding.orderTitleImg.setImageResource(R.drawable.me_order_detail_cancel);
                binding.orderTypeTv.setText("已取消");
                binding.orderTitleTv.setVisibility(View.GONE);

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                binding.orderTitle3Tv.setVisibility(View.GONE);
                binding.orderTitle2Tv.setVisibility(View.GONE);

                break;
        }


        // Product type "1" is counted per person (个) and "2" per room (间); other values leave
        // these labels as the layout defines them.
        switch (info.getData().getProductType()) {

            case "1":

                binding.orderHouseStationTypeTv.setText("开放办公位");
                binding.orderHouseNumTypeTv.setText("人数：");
                binding.orderHouseNumTv.setText(info.getData().getQuantity() + "个");

                break;

            case "2":

                binding.orderHouseStationTypeTv.setText("独立办公室");
                binding.orderHouseNumTypeTv.setText("房间数：");
                binding.orderHouseNumTv.setText(info.getData().getQuantity() + "间");

                break;
        }


        binding.orderIdTv.setText(info.getData().getOrderId());
        binding.orderTimeTv.setText(info.getData().getOrderTime());

        binding.orderHouseTitleTv.setText(info.getData().getTitle());
        binding.orderHouseAddressTv.setText(info.getData().getAddress());
        // The money string is parsed to a double, formatted by MoneyUtils and suffixed with 元.
        binding.orderHouseMoneyTv.setText(MoneyUtils.formatMoney(NumberUtils.parseDouble(info.getData().getMoney())) + "元");
        binding.orderHouseNameTv.setText(info.getData().getName());
        binding.orderHousePhoneTv.setText(info.getData().getPhone());

    }

    @Override
    public void refresh() {
        // Reloads the whole detail, so the header and fields reflect the server's latest state.
        loadOrder();

    }

    @Override
    public void showList() {
        loadStateHelper.hide();
    }

    @Override
    public void showEmpty(String message, int imageRes) {
        loadStateHelper.showLoadFailMessage(message, imageRes);
    }

    @Override
    public void showLoadFailed() {
        loadStateHelper.showLoadFail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Opens the order list when leaving this page only if no OrderListActivity is on
        // ActivityStack, so there is always a list screen to land on.
        if (!ActivityStack.getInstance().hasActivity(OrderListActivity.class)) {
            ArouterNavigator.openOrderList();
        }

    }
}
