/*
 * Contract for a single space. The presenter loads its detail by space id and its recommendations
 * by space id and city id, and favorites or unfavorites it. The view receives detail and
 * recommendations wrapped in BaseData.
 */
package com.dordator.housing.home.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.MvpView;
import com.dordator.modelc.api.home.pojo.RecommendSpaceInfo;
import com.dordator.modelc.api.home.pojo.SpaceDetailInfo;

import java.util.List;

/**
 * 推荐楼盘接口
 */
public interface SpaceContract {
    /**
     * showCollected and showNotCollected let the presenter update the collect icon alongside the
     * detail and recommendation results.
     */
    interface SpaceView extends MvpView {
        void showRecommendSpaces(BaseData<List<RecommendSpaceInfo>> data);

        void showSpaceDetail(BaseData<SpaceDetailInfo> data);

        void showCollected();

        void showNotCollected();
    }

    /**
     * start is empty, and every load and favorite call takes only int ids.
     */
    abstract class SpacePresenter extends BasePresenter<SpaceView> {
        @Override
        public void start() {

        }

        public abstract void loadSpaceDetail(int spaceId);

        /**
         * Needs both the current space id and a city id.
         */
        public abstract void loadRecommendSpaces(int spaceId, int cityId);

        public abstract void favoriteSpace(int spaceId);

        public abstract void unfavoriteSpace(int spaceId);
    }
}
