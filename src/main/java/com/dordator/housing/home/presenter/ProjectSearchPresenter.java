/*
 * Searches projects with the given parameters and feeds both cached and network results into the
 * ProjectListView. Cached data is shown only when successful and cache errors are ignored. Network
 * failures and unsuccessful responses end in the error view.
 */
package com.dordator.housing.home.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.log.AppLog;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.home.contract.ProjectListContract;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.ProjectInfo;
import com.dordator.modelc.api.home.pojo.SearchApiParameter;

import java.util.ArrayList;

public class ProjectSearchPresenter extends ProjectListContract.ProjectListPresenter {
    @Override
    public void loadProjectList(SearchApiParameter searchApiParameter) {
        // The view can receive showProjectList from both the cache callback and the network
        // callback for one search.
        HomeApi.searchProjects(getRequestTag(), searchApiParameter, new ApiCallback<BaseData<ArrayList<ProjectInfo>>>() {
            @Override
            public void onSuccess(BaseData<ArrayList<ProjectInfo>> data) {
                // Only a successful response hides loading and shows the list. A non-success
                // response hides the loading indicator and shows the error view.
                if (data.isSuccess()) {
                    ((ProjectListContract.ProjectListView) view).showContent();
                    ((ProjectListContract.ProjectListView) view).showProjectList(data);
                } else {
                    ((ProjectListContract.ProjectListView) view).showContent();
                    ((ProjectListContract.ProjectListView) view).showError();
                }
            }

            @Override
            public void onCacheSuccess(BaseData<ArrayList<ProjectInfo>> data) {
                if (data.isSuccess()) {
                    ((ProjectListContract.ProjectListView) view).showContent();
                    ((ProjectListContract.ProjectListView) view).showProjectList(data);
                }
            }


            @Override
            public void onFailure(Throwable e) {
                ((ProjectListContract.ProjectListView) view).showContent();
                ((ProjectListContract.ProjectListView) view).showError();
                AppLog.logError(e);
            }


            @Override
            public void onCacheFailure(Throwable e) {
            }
        });

    }
}
