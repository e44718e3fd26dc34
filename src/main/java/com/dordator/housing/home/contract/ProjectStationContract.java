/*
 * Lets one view receive both a broker station list and the project detail, each wrapped in
 * BaseData. The presenter's loadStationList filters by two city strings and pages by pageNum and
 * pageCount. loadProjectDetail needs only the project id, and start is empty.
 */
package com.dordator.housing.home.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.MvpView;
import com.dordator.modelc.api.home.pojo.ProjectDetailInfo;
import com.dordator.modelc.api.home.pojo.ProjectGetStationListInfo;

import java.util.List;

/**
 * 楼盘下经纪人接口
 */
public interface ProjectStationContract {
    interface ProjectStationView extends MvpView {
        void showStationList(BaseData<List<ProjectGetStationListInfo>> data);

        void showProjectDetail(BaseData<ProjectDetailInfo> data);
    }

    abstract class ProjectStationPresenter extends BasePresenter<ProjectStationView> {
        @Override
        public void start() {

        }

        public abstract void loadStationList(int projectId, String city, String oppoCity,
                                             int pageNum, int pageCount);

        public abstract void loadProjectDetail(int projectId);
    }
}
