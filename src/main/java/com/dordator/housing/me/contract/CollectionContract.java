package com.dordator.housing.me.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BaseListView;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.modelc.api.mine.pojo.MyCollectionsInfo;

import java.util.List;

public interface CollectionContract {

    interface CollectionView extends BaseListView {
        void showCollections(BaseData<List<MyCollectionsInfo>> resp);

        void refresh();
    }

    /**
     * onStart is empty, so nothing loads until loadCollections is called.
     */
    abstract class CollectionPresenter extends BasePresenter<CollectionView> {
        public abstract void loadCollections(int pageNum);
        /**
         * removeCollection takes collectType as an int, but collect takes it as a String; pass the
         * matching form.
         */
        public abstract void removeCollection(int collectId, int collectType, int verifyType);

        public abstract void collect(int collectId, String collectType, int verifyType);

        @Override
        public void onStart(){

        }
    }

}
