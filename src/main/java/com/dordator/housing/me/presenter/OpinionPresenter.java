/*
 * Submits feedback after uploading the chosen pictures one at a time. clearOpinion resets
 * imageUrls and uploadIndex, shows progress and calls uploadNextImage, which looks at the option
 * at uploadIndex. submitContact compresses and uploads one file and, on success or failure,
 * advances uploadIndex and calls uploadNextImage again. Successful uploads are joined into
 * imageUrls, which submitOpinion sends with the user ids, title and phone; because both fields are
 * shared, only one upload sequence can run at a time.
 */
package com.dordator.housing.me.presenter;

import android.text.TextUtils;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.ImageUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.me.R;
import com.dordator.housing.me.activity.OpinionActivity;
import com.dordator.housing.me.contract.OpinionContract;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.picture.PictureApi;
import com.dordator.modelc.api.picture.PictureInfo;
import com.dordator.modelc.api.picture.PictureRequestBuilder;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.prefs.UserSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpinionPresenter extends OpinionContract.BaseOpinionPresenter {

    /**
     * Comma-joined URLs of the pictures uploaded so far; reset to empty by clearOpinion and read
     * by submitOpinion.
     */
    public String imageUrls;

    @Override
    public void clearOpinion() {
        imageUrls = "";
        uploadIndex = 0;
        view.showProgress();
        uploadNextImage();
    }

    // Handles the picture at the current index, or finishes when none is left
    private void uploadNextImage() {
        // Example: with getSelectedOption() returning 3, indices 0 to 2 are handled in turn, and
        // once uploadIndex reaches 3 the else branch calls showLoading4. An empty option text at
        // the current index also goes to showLoading4 instead of selectOption.
        if (view.getSelectedOption() > uploadIndex) {
            if (TextUtils.isEmpty(view.getOptionText(uploadIndex))) {
                view.showLoading4();
            } else {
                view.selectOption(uploadIndex);
            }
        } else {
            view.showLoading4();
        }
    }

    @Override
    public void submitOpinion(OpinionActivity.OpinionState opinionState) {
        // The account user id string is converted with NumberUtils.toInt, while the session id is
        // sent as a string.
        MineApi.submitOpinion(getRequestTag(), NumberUtils.toInt(AccountCache.getInstance().getUserId()),
                opinionState.title, String.valueOf(UserSession.getId()),
                imageUrls, opinionState.phone,
                new ApiCallback<BaseData<String>>() {
                    @Override
                    public void onSuccess(BaseData<String> data) {
                        super.onSuccess(data);
                        // Progress is hidden on every reply, whether or not it succeeded.
                        view.hideProgress();
                        if (data.isSuccess()) {
                            view.showToast("提交成功");
                            view.onSubmitSuccess();
                        } else if (data.getCode() == BaseData.CODE_ERROR) {
                            view.showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // On failure the generic network error string is shown and progress is
                        // hidden.
                        view.showToastRes(R.string.lib_net_error);
                        view.hideProgress();
                    }
                });


    }


    /**
     * Index of the picture being processed; incremented after each upload attempt, successful or
     * not.
     */
    public int uploadIndex;

    @Override
    public void submitContact(String filePath, String token) {
        // Before the request is built, the file is compressed using the token and the 1024 by 1024
        // limits.
        PictureApi.upload(PictureRequestBuilder.build(ImageUtils.compress(filePath, token, 1024, 1024)))
                .enqueue(new Callback<PictureInfo>() {
                    @Override
                    public void onResponse(Call<PictureInfo> call, Response<PictureInfo> response) {
                        // Collects the uploaded URLs as a comma separated list
                        if (response.body() != null && response.body().getCode() == PictureInfo.CODE_SUCCESS) {
                            // Example: uploads returning a then b leave imageUrls as "a,b"; the
                            // first URL is stored without a leading comma.
                            if (TextUtils.isEmpty(imageUrls)) {
                                imageUrls = response.body().getData().getUrl();
                            } else {
                                imageUrls += "," + response.body().getData().getUrl();
                            }
                        }
                        // Advancing on success and on failure keeps the sequence moving; a failed
                        // or rejected upload just leaves its URL out.
                        uploadIndex++;
                        uploadNextImage();
                    }

                    @Override
                    public void onFailure(Call<PictureInfo> call, Throwable t) {
                        uploadIndex++;
                        uploadNextImage();
                    }
                });
    }


}
