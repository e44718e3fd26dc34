/*
 * Loads, deletes and clears the user's collected items through MineApi and turns each reply into
 * view updates. Every request carries getRequestTag(), and the callbacks act on the inherited view
 * field. After a load, the choice between content and the empty view comes from the view's item
 * count rather than from the reply, so items already shown from earlier pages keep the list
 * visible.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.log.AppLog;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.me.R;
import com.dordator.housing.me.contract.CollectionContract;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.MyCollectionsInfo;

import java.util.List;

public class CollectionPresenter extends CollectionContract.BaseCollectionPresenter {


    @Override
    public void loadCollections(int type, int pageSize, int pageIndex) {
        // MineApi takes pageIndex before pageSize, the reverse of this method's parameter order.
        MineApi.getCollections(getRequestTag(), pageIndex, pageSize,
                type, new ApiCallback<BaseData<List<MyCollectionsInfo>>>() {
                    @Override
                    public void onSuccess(BaseData<List<MyCollectionsInfo>> data) {
                        super.onSuccess(data);
                        // Content is shown and loading finished before the reply is inspected, so
                        // every reply clears the loading state.
                        view.showContent();
                        view.finishLoading();
                        if (data.isSuccess()) {
                            view.showCollections(data);
                        } else if (data.getCode() == BaseData.CODE_ERROR) {
                            view.showToast(data.getMessage());
                        }

                        // Example: if page two returns no items but page one added ten,
                        // getItemCount() is still 10 and content stays visible instead of the
                        // empty view.
                        if (view.getItemCount() > 0) {
                            view.showContent();
                        } else {
                            view.showEmptyView("", R.drawable.lib_not_collect, true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        AppLog.error(e.getMessage());
                        // A failure ends loading and switches to the network error state without
                        // the item-count check.
                        view.finishLoading();
                        view.showNetError();
                    }
                });
    }

    @Override
    public void deleteCollections(int id, String code, int type) {
        // Argument order differs from this method's: code and type come before id.
        MineApi.deleteCollection(getRequestTag(), code, type,
                id, new ApiCallback<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data) {
                        super.onSuccess(data);
                        // Only CODE_SUCCESS triggers the toast and refresh; any other reply does
                        // nothing here.
                        if (data.getCode() == BaseData.CODE_SUCCESS) {
                            view.showToast("删除成功");
                            view.refresh();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    @Override
    public void removeInvalidCollections(int type) {
        // On success only the server message is shown; the list is not refreshed here.
        MineApi.handleCollection(getRequestTag(), type, new ApiCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                if (data.getCode() == BaseData.CODE_SUCCESS) {
                    view.showToast(data.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }
}
