/*
 * Declares the payment view and presenter: the presenter pays an order given its code, a numeric
 * pay type and a double amount, or checks a payment by trade number and order code. The view
 * receives either the PayInfo result wrapped in BaseData or an error message.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.modelc.api.mine.pojo.PayInfo;

/**
 * 支付契约
 * <p/>
 */
public interface PaymentContract {

    interface PaymentView extends MeView {

        void showPayInfo(BaseData<PayInfo> payInfo);

        void showPayError(String message);

    }

    abstract class PaymentPresenter extends BasePresenter<PaymentView> {

        public abstract void payOrder(String orderCode, int payType, double money);

        public abstract void checkPayment(String tradeNo, String orderCode);
        @Override
        public void onStart(){

        }
    }

}
