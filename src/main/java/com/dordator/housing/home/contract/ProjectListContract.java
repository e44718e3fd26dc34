/*
 * Project list contract. ProjectListView extends CommonConditionView, so the same screen also
 * receives showCommonCondition. loadProjectList takes a single SearchApiParameter instead of
 * separate arguments, and showEmptyView is a callback separate from showProjectList.
 */
package com.dordator.housing.home.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.home.presenter.BaseHomePresenter;
import com.dordator.modelc.api.home.pojo.ProjectInfo;
import com.dordator.modelc.api.home.pojo.SearchApiParameter;

import java.util.ArrayList;

/**
 * 二级列表接口
 */
public interface ProjectListContract {
    interface ProjectListView extends CommonConditionContract.CommonConditionView {
        void showProjectList(BaseData<ArrayList<ProjectInfo>> result);

        void showEmptyView();
    }

    abstract class ProjectListPresenter extends BaseHomePresenter<ProjectListView> {
        @Override
        public void start() {

        }

        public abstract void loadProjectList(SearchApiParameter param);
    }
}
