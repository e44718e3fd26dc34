/*
 * Reads and saves the user's profile and changes the avatar, each request keyed by the
 * AccountCache user id converted with NumberUtils.toInt. Saving writes the name, sex and extra
 * info into the cache only after the server accepts them. Changing the avatar is a two-step chain:
 * the file is uploaded through PictureApi, and only a successful upload leads to
 * MineApi.uploadAvatar with the returned URL.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.me.contract.PersonEditContract;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.SEditPersonMessageInfo;
import com.dordator.modelc.api.picture.PictureApi;
import com.dordator.modelc.api.picture.PictureInfo;
import com.dordator.modelc.api.picture.PictureRequestBuilder;
import com.dordator.modelc.cache.AccountCache;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonInfoPresenter extends PersonEditContract.PersonEditPresenter {


    @Override
    public void clearPersonInfo() {
        // Fetches the profile and hands it to showPersonInfo.
        MineApi.getPersonInfo(getRequestTag(), NumberUtils.toInt(AccountCache.getInstance().getUserId()),
                new ApiCallback<BaseData<SEditPersonMessageInfo>>() {
                    @Override
                    public void onSuccess(BaseData<SEditPersonMessageInfo> data) {
                        super.onSuccess(data);
                        if (data.isSuccess()) {
                            // A success reply with null data updates nothing; CODE_ERROR shows the
                            // server message.
                            if (data.getData() != null) {
                                view.showPersonInfo(data);
                            }
                        } else if (data.getCode() == BaseData.CODE_ERROR) {
                            view.showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    @Override
    public void savePersonInfo(final String name, final int sex, String and, int year) {
        // The cache is not touched until the reply arrives, so a failed save leaves the cached
        // values as they were.
        MineApi.savePersonInfo(getRequestTag(), NumberUtils.toInt(AccountCache.getInstance().getUserId()),
                name,
                sex,
                and,
                year,
                new ApiCallback<BaseData<String>>() {
                    @Override
                    public void onSuccess(BaseData<String> data) {
                        super.onSuccess(data);
                        if (data.isSuccess()) {
                            view.showToast("保存成功");
                            // Only on success; sex is cached as its decimal string, e.g. 1 becomes
                            // "1", and is stored as extra info, while year is sent but not cached.
                            AccountCache.getInstance().setName(name).
                                    setSex(sex + "").setExtraInfo(and);
                        } else if (data.getCode() == BaseData.CODE_ERROR) {
                            view.showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    @Override
    public void loadPersonInfo(final String filePath) {
        // The file path is uploaded as given, without the compression step used in
        // OpinionPresenter.
        PictureApi.upload(PictureRequestBuilder.build(filePath)).
                enqueue(new Callback<PictureInfo>() {
                    @Override
                    public void onResponse(Call<PictureInfo> call, Response<PictureInfo> response) {
                        // Stores the uploaded picture as the new avatar
                        if (response.body() != null && response.body().getCode() == PictureInfo.CODE_SUCCESS) {
                            // Reached only when the picture upload returned a body with
                            // CODE_SUCCESS; otherwise the chain stops silently.
                            MineApi.uploadAvatar(getRequestTag(), NumberUtils.toInt(AccountCache.getInstance().getUserId()),
                                    response.body().getData().getUrl(),
                                    new ApiCallback<BaseData<String>>() {
                                        @Override
                                        public void onSuccess(BaseData<String> data) {
                                            super.onSuccess(data);
                                            if (data.isSuccess()) {
                                                view.showToast("头像上传成功");
                                                // On success the local filePath, captured as final,
                                                // is passed to showEditError.
                                                view.showEditError(filePath);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Throwable e) {
                                            super.onFailure(e);
                                        }
                                    });
                        }

                    }

                    // A failed picture upload sends nothing to the view.
                    @Override
                    public void onFailure(Call<PictureInfo> call, Throwable t) {

                    }
                });
    }


}
