/*
 * Lists and cancels the user's bespeak reservations through ReservationApi for a BespeakView.
 * loadBespeaks takes paging values from the caller, ends the refresh state and passes successful
 * pages to the view. It then picks the list or the empty state from the view's own item count.
 * cancelBespeak sends one id-and-type pair and, on success, hands the same bespeak object back to
 * the view.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.me.R;
import com.dordator.housing.me.contract.BespeakContract;
import com.dordator.housing.me.contract.BespeakContract.BespeakPresenter;
import com.dordator.modelc.api.reservation.ReservationApi;
import com.dordator.modelc.api.reservation.pojo.CustomercenterMyBespeakListInfo;

import java.util.List;

public class ReservationPresenter extends BespeakPresenter {
    @Override
    public void loadBespeaks(int userId, String token, int pageNum, int pageSize) {

        ReservationApi.getBespeakList(getRequestTag(), userId, token, pageNum, pageSize, new ApiCallback<BaseData<List<CustomercenterMyBespeakListInfo>>>() {
            @Override
            public void onSuccess(BaseData<List<CustomercenterMyBespeakListInfo>> data) {
                super.onSuccess(data);
                ((BespeakContract.BespeakView) ReservationPresenter.this.view).finishRefresh();

                if (data.isSuccess()) {
                    if (data.getData() != null) {
                        ((BespeakContract.BespeakView) ReservationPresenter.this.view).showBespeaks(data);
                    }
                } else if (data.getCode() == BaseData.CODE_ERROR) {
                    ((BespeakContract.BespeakView) ReservationPresenter.this.view).showMessage(data.getMessage());
                }
                // The choice uses the view's item count after showBespeaks, so items the view
                // already holds keep the list visible even when this response failed or carried no
                // data. With zero items, the empty state uses a blank text and the reservation
                // image.
                if (((BespeakContract.BespeakView) ReservationPresenter.this.view).getItemCount() > 0) {
                    ((BespeakContract.BespeakView) ReservationPresenter.this.view).showList();
                } else {
                    ((BespeakContract.BespeakView) ReservationPresenter.this.view).showEmpty("", R.drawable.lib_not_reservation_list, true);
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BespeakContract.BespeakView) ReservationPresenter.this.view).showLoadFailed();
                ((BespeakContract.BespeakView) ReservationPresenter.this.view).finishRefresh();
            }
        });
    }

    @Override
    public void cancelBespeak(final CustomercenterMyBespeakListInfo bespeak, int userId) {
        // idTypes is a JSON array with one object. For example, id 5 and type 2 give
        // [{"id":5,"type":2}], with the values inserted unquoted as the getters return them.
        String idTypes = "[{\"id\":" + bespeak.getId() + ",\"type\":" + bespeak.getType() + "}]";

        ReservationApi.cancelBespeak(getRequestTag(), idTypes, userId, new ApiCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                if (data.isSuccess()) {
                    ((BespeakContract.BespeakView) ReservationPresenter.this.view).showBespeak(bespeak);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
