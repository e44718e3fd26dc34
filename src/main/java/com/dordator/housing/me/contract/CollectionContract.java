/*
 * Declares the view and presenter for a paged list of saved collections: the presenter loads a
 * page by user id, size and index, deletes entries given as an ids string and a type, or removes
 * invalid ones. The view shows the page, or its content, empty and network-error states.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BaseListView;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.modelc.api.mine.pojo.MyCollectionsInfo;

import java.util.List;

public interface CollectionContract {

    interface CollectionView extends BaseListView, MeView {
        void showCollections(BaseData<List<MyCollectionsInfo>> resp);

        void refresh();

        int getItemCount();

        void finishLoading();

        void showContent();

        void showEmptyView(String message, int imageRes, boolean retry);

        void showNetError();
    }

    abstract class BaseCollectionPresenter extends BasePresenter<CollectionView> {
        public abstract void removeInvalidCollections(int userId);
        public abstract void loadCollections(int userId, int pageSize, int pageIndex);

        public abstract void deleteCollections(int userId, String ids, int type);

        @Override
        public void onStart(){

        }
    }

}
