/*
 * Loads a filtered, sorted, paged list of spaces under a project and sets the view's loading,
 * content and empty states. All nine filter values go straight to HomeApi in the order given.
 * After any response the refresh stops and the screen state is chosen from the view's item count.
 * An error shows the empty page with a retry message rather than a separate error state.
 */
package com.dordator.housing.home.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.home.R;
import com.dordator.housing.home.contract.UnderProjectSpaceContract;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.UnderProjectSpaceListInfo;

import java.util.List;

public class UnderProjectSpacePresenterImpl extends UnderProjectSpaceContract.UnderProjectSpacePresenter {

    @Override
    public void loadUnderProjectSpaces(boolean showProgress, int condition, int pageNumber,
                                       String sortField, String sortOrder, String brokerIds, String searchKey,
                                       int brokerUserId, int spaceAvailable) {
        // When showProgress is false, showLoading is skipped, and the view only sees stopRefresh
        // when the response arrives.
        if (showProgress) view.showLoading();
        HomeApi.requestUnderProjectSpaceList(getRequestTag(), condition, pageNumber, sortField, sortOrder,
                brokerIds, searchKey, brokerUserId, spaceAvailable,
                new ApiCallback<BaseData<List<UnderProjectSpaceListInfo>>>() {
                    @Override
                    public void onSuccess(BaseData<List<UnderProjectSpaceListInfo>> response) {
                        super.onSuccess(response);
                        view.stopRefresh();

                        if (response.getCode() == BaseData.CODE_SUCCESS) {
                            view.showUnderProjectSpaces(response);
                        }
                        // This check also runs when the code is not CODE_SUCCESS. A failed page
                        // with 0 items held shows the no-match empty page, while one with earlier
                        // items keeps showing content.
                        if (view.getItemCount() > 0) {
                            view.showContent();
                        } else {
                            view.showNoData("很抱歉，没有符合条件的楼盘", R.mipmap.lib_not_house_list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.stopRefresh();
                        view.showNoData("很抱歉，未知错误，请联系客服或点击重试", R.mipmap.lib_not_house_list);
                    }
                });
    }
}
