package com.dordator.housing.home.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.modelc.api.home.pojo.RecommendSpaceInfo;
import com.dordator.modelc.api.home.pojo.SpaceDetailInfo;

import java.util.List;

/**
 * 推荐楼盘接口
 */
public interface SpaceContract {
    /**
     * showLoading3 and hideLoading let the presenter drive the loading indicator alongside the
     * detail and recommendation results.
     */
    interface SpaceView extends BaseView {
        void showRecommendSpaces(BaseData<List<RecommendSpaceInfo>> data);

        void showSpaceDetail(BaseData<SpaceDetailInfo> data);

        void showLoading3();

        void hideLoading();
    }

    /**
     * start() is empty. Every request, favorite and unfavorite included, runs only when called
     * with a space id.
     */
    abstract class SpacePresenter extends BasePresenter<SpaceView> {
        @Override
        public void start() {

        }

        public abstract void loadSpaceDetail(int spaceId);

        public abstract void loadRecommendSpaces(int spaceId, int cityId);

        public abstract void favoriteSpace(int spaceId);

        public abstract void unfavoriteSpace(int spaceId);
    }
}
