/*
 * Backs a space detail screen. loadSpaceDetail fetches recommended spaces for a space id,
 * loadRecommendSpaces fetches the space detail with paging values, and two more methods send and
 * cancel a collect. Requests go through HomeApi and MineApi with the presenter's request tag.
 * favoriteSpace packs the presenter, boxed space id and a join point built from
 * requestCollectJoinPoint into a SpaceDetailClosure and passes it to CheckLoginAspect.
 * doRequestCollect, which sends the request and marks the space collected, runs only when that
 * closure is run.
 */
package com.dordator.housing.home.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.log.AppLog;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.aspect.CheckLoginAspect;
import com.dordator.housing.common.aspect.annotation.CheckLogin;
import com.dordator.housing.home.R;
import com.dordator.housing.home.contract.SpaceContract;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.RecommendSpaceInfo;
import com.dordator.modelc.api.home.pojo.SpaceDetailInfo;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.cache.AccountCache;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class SpaceDetailPresenter extends SpaceContract.SpacePresenter {

    /**
     * This is set once by the static initializer, before any instance can pass it to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart requestCollectJoinPoint;

    static {
        preClinit();
    }

    // Builds the join point metadata used when routing the collect request through CheckLoginAspect.
    private static void preClinit() {
        Factory factory = new Factory("SpaceDetailPresenter.java", SpaceDetailPresenter.class);
        requestCollectJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestCollect", "com.dordator.housing.home.d.h", "int", "spaceId", "", "void"), 43);
    }

    @Override
    public void loadSpaceDetail(int spaceId) {

        HomeApi.requestRecommendSpaces(getRequestTag(), spaceId, new ApiCallback<BaseData<List<RecommendSpaceInfo>>>() {
            @Override
            public void onSuccess(BaseData<List<RecommendSpaceInfo>> response) {
                super.onSuccess(response);
                // The response goes to the view whatever its code, so the view also receives
                // failed responses.
                view.showRecommendSpaces(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    static final void doRequestCollect(final SpaceDetailPresenter presenter, int spaceId, JoinPoint joinPoint) {
        // The user id is read from AccountCache when the request is sent, not when favoriteSpace
        // ran.
        final int userId = NumberUtils.toInt(AccountCache.getInstance().getUserId());
        HomeApi.collect(presenter.getRequestTag(), spaceId, userId, new ApiCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData response) {
                super.onSuccess(response);
                // Any other code shows the server message. onError only defers to the base
                // callback, so a network failure leaves the collected state unchanged.
                if (response.getCode() == BaseData.CODE_SUCCESS) {
                    presenter.view.showToast("收藏成功");
                    presenter.view.showCollected();
                } else {
                    presenter.view.showToast(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    @CheckLogin
    public void favoriteSpace(int spaceId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(requestCollectJoinPoint, this, this, Conversions.intObject(spaceId));
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            // The order must match SpaceDetailClosure.run: presenter, boxed id, join point. Any
            // other order fails its casts.
            Object[] state = {this, Conversions.intObject(spaceId), joinPoint};
            aspect.aroundCheckLogin(new SpaceDetailClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the join point or the aspect is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void unfavoriteSpace(int spaceId) {
        final int userId = NumberUtils.toInt(AccountCache.getInstance().getUserId());
        // The id is sent as a string, so 7 becomes "7", with 2 as a fixed argument. Success toasts
        // and calls showNotCollected, the counterpart of showCollected in doRequestCollect.
        MineApi.cancelCollect(getRequestTag(), spaceId + "", userId, 2, new ApiCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    view.showToast(R.string.home_already_cancel);
                    view.showNotCollected();
                } else {
                    view.showToast(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadRecommendSpaces(int page, int pageSize) {
        int userId = NumberUtils.toInt(AccountCache.getInstance().getUserId());
        // A user id of 0 is sent as null. Any other id is boxed and sent.
        HomeApi.requestSpaceDetail(getRequestTag(), userId == 0 ? null : userId, page, pageSize, new ApiCallback<BaseData<SpaceDetailInfo>>() {
            @Override
            public void onSuccess(BaseData<SpaceDetailInfo> response) {
                super.onSuccess(response);
                if (response.getCode() == BaseData.CODE_SUCCESS) {
                    view.showContent();
                    view.showSpaceDetail(response);
                } else if (response.getCode() == BaseData.CODE_ERROR) {
                    view.showNoData("数据错误", R.mipmap.lib_not_default);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                AppLog.error(e);
                view.showError();
            }
        });
    }

    /**
     * The cast to T is erased, so checked exceptions escape without a throws clause. The
     * RuntimeException return type lets callers write "throw sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
