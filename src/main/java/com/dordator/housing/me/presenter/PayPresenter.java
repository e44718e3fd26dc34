/*
 * Requests payment info for an order and checks a payment's status by order code and serial
 * number, passing the results or the server message to the view.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.me.contract.PaymentContract;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.PayInfo;

public class PayPresenter extends PaymentContract.PaymentPresenter {

    @Override
    public void payOrder(String code, int type, double amount) {
        // Order code, type and amount are sent unchanged; the amount goes as a double.
        MineApi.pay(getRequestTag(), code, type, amount, new ApiCallback<BaseData<PayInfo>>() {
            @Override
            public void onSuccess(BaseData<PayInfo> data) {
                super.onSuccess(data);
                // Every non-success code shows the server message; failures show nothing here.
                if (data.isSuccess()) {
                    view.showPayInfo(data);
                } else {
                    view.showToast(data.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });

    }

    @Override
    public void checkPayment(String code, String sn) {
        MineApi.checkPayment(getRequestTag(), code, sn, new ApiCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                if (data.isSuccess()) {
                    // On success, the order code captured from the parameter is passed to
                    // showPayError.
                    view.showPayError(code);
                } else {
                    view.showToast(data.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });

    }
}
