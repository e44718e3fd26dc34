/*
 * Project detail contract. The view receives the project detail and a paged space list, plus
 * showLoading2, hideLoading and showEmpty so the presenter can drive loading and empty states
 * directly. The presenter loads both by project id, with loadSpaceList also taking a page number,
 * and favorites or unfavorites the project.
 */
package com.dordator.housing.home.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.MvpView;
import com.dordator.modelc.api.home.pojo.ProjectDetailInfo;
import com.dordator.modelc.api.home.pojo.UnderProjectSpaceListInfo;

import java.util.List;

public interface ProjectDetailContract {

    interface ProjectDetailView extends MvpView {

        void showSpaceList(BaseData<List<UnderProjectSpaceListInfo>> data);

        void showProjectDetail(BaseData<ProjectDetailInfo> data);

        void showLoading2();

        void hideLoading();

        void showEmpty();
    }

    abstract class ProjectDetailPresenter extends BasePresenter<ProjectDetailView> {

        @Override
        public void start() {

        }

        public abstract void loadProjectDetail(int projectId);

        public abstract void loadSpaceList(int id, int pageNum);

        /**
         * favoriteProject and unfavoriteProject take the same project id as loadProjectDetail.
         */
        public abstract void favoriteProject(int projectId);

        public abstract void unfavoriteProject(int projectId);
    }

}
