/*
 * Fetches a project's detail and its station list and forwards each successful response to the
 * ProjectStationView. Detail loading also drives the view's content, no-data and error states,
 * while a failed station list request is only logged.
 */
package com.dordator.housing.home.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.log.AppLog;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.home.R;
import com.dordator.housing.home.contract.ProjectStationContract;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.ProjectDetailInfo;
import com.dordator.modelc.api.home.pojo.ProjectGetStationListInfo;

import java.util.List;

public class ProjectDetailPresenter extends ProjectStationContract.ProjectStationPresenter {

    @Override
    public void loadProjectDetail(int projectId) {
        int cityId = NumberUtils.toInt(AccountCache.getInstance().getCityId());
        // A city id of 0 is sent as null instead, so the request's city argument is absent rather
        // than zero.
        HomeApi.getProjectDetail(getRequestTag(), cityId != 0 ? cityId : null, projectId, 4, new ApiCallback<BaseData<ProjectDetailInfo>>() {

            @Override
            public void onSuccess(BaseData<ProjectDetailInfo> resp) {
                super.onSuccess(resp);
                if (resp.isSuccess()) {
                    ((ProjectStationContract.ProjectStationView) view).showContent();
                    ((ProjectStationContract.ProjectStationView) view).showProjectDetail(resp);

                } else {
                    // Only CODE_ERROR shows the no-data view. Any other failing code leaves the
                    // view unchanged.
                    if (resp.getCode() == BaseData.CODE_ERROR) {
                        ((ProjectStationContract.ProjectStationView) view).showNoData("数据错误", R.mipmap.lib_not_default);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                ((ProjectStationContract.ProjectStationView) view).showError();
                AppLog.printError(e);
            }
        });
    }

    @Override
    public void loadStationList(int id, String searchLnglat, String sortName, int typeId, int pageIndex) {
        HomeApi.getStationList(getRequestTag(), id, searchLnglat, sortName, typeId, pageIndex, new ApiCallback<BaseData<List<ProjectGetStationListInfo>>>() {
            @Override
            public void onSuccess(BaseData<List<ProjectGetStationListInfo>> resp) {
                super.onSuccess(resp);
                // A non-success response is dropped without any view update.
                if (resp.isSuccess()) {
                    ((ProjectStationContract.ProjectStationView) view).showStationList(resp);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                AppLog.printError(e);
            }


        });
    }
}
