/*
 * Backs a project detail screen with four operations: loading the project's spaces, sending a
 * collect request behind a login check, cancelling a collect, and loading the project detail.
 * Calls go through HomeApi or MineApi with the presenter's request tag and report back only
 * through view callbacks. loadProjectDetail does not call the API itself. It builds an AspectJ
 * join point from the static requestCollectJoinPoint, wraps presenter and id in a
 * ProjectDetailClosure and passes that to CheckLoginAspect. doRequestCollect sends the request
 * only when that closure is run.
 */
package com.dordator.housing.home.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.log.AppLog;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.aspect.CheckLoginAspect;
import com.dordator.housing.common.aspect.annotation.CheckLogin;
import com.dordator.housing.home.R;
import com.dordator.housing.home.contract.ProjectDetailContract;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.ProjectDetailInfo;
import com.dordator.modelc.api.home.pojo.UnderProjectSpaceListInfo;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.cache.AccountCache;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class ProjectDetailPresenterImpl extends ProjectDetailContract.ProjectDetailPresenter {

    /**
     * This is set once by the static initializer, so it is ready before any instance method passes
     * it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart requestCollectJoinPoint;

    static {
        preClinit();
    }

    // Builds the join point metadata used when routing requestCollect through CheckLoginAspect.
    private static void preClinit() {
        Factory factory = new Factory("ProjectDetailPresenter.java", ProjectDetailPresenterImpl.class);
        requestCollectJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestCollect", "com.dordator.housing.home.d.e", "int", "projectId", "", "void"), 52);
    }

    @Override
    public void loadSpaceList(int projectId, int page) {
        // The four nulls leave sort, order, broker and search fields unset. 1 and 5 fill the slots
        // that UnderProjectSpacePresenterImpl uses for broker user id and space availability.
        // Errors are only logged, so the view keeps its state on failure.
        HomeApi.requestUnderProjectSpaceList(getRequestTag(), projectId, page, null, null,
                null, null, 1, 5,
                new ApiCallback<BaseData<List<UnderProjectSpaceListInfo>>>() {
                    @Override
                    public void onSuccess(BaseData<List<UnderProjectSpaceListInfo>> response) {
                        super.onSuccess(response);
                        if (response.getCode() == BaseData.CODE_SUCCESS) {
                            view.showSpaceList(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        AppLog.debug((Object) e.getMessage());
                    }
                });
    }

    /**
     * This method is static so the closure can call it with the presenter as an argument. It
     * reaches the view through presenter.view.
     */
    static final void doRequestCollect(final ProjectDetailPresenterImpl presenter, int projectId, JoinPoint joinPoint) {
        // The user id is read from AccountCache when the request is sent, not when the closure was
        // built.
        final int userId = NumberUtils.toInt(AccountCache.getInstance().getUserId());
        AppLog.debug((Object) "requestCollect");
        HomeApi.collect(presenter.getRequestTag(), projectId, userId, new ApiCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData response) {
                super.onSuccess(response);
                // Any other code shows the server message. onError only defers to the base
                // callback, so a network failure changes nothing on screen.
                if (response.getCode() == BaseData.CODE_SUCCESS) {
                    presenter.view.showToast("收藏成功");
                    presenter.view.showLoading2();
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
    public void loadProjectDetail(int projectId) {
        // Anything thrown while building the join point or inside the aspect is rethrown unchanged
        // through sneakyThrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(requestCollectJoinPoint, this, this, Conversions.intObject(projectId));
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            // The order must match ProjectDetailClosure.run, which reads index 0 as the presenter,
            // 1 as the boxed id and 2 as the join point. Any other order fails its casts.
            Object[] state = {this, Conversions.intObject(projectId), joinPoint};
            aspect.aroundCheckLogin(new ProjectDetailClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public void favoriteProject(int projectId) {
        final int userId = NumberUtils.toInt(AccountCache.getInstance().getUserId());
        // The id is sent as a string, so 42 becomes "42", with 2 as a fixed argument. Success
        // shows the cancelled toast and hides loading.
        MineApi.cancelCollect(getRequestTag(), projectId + "", userId, 2, new ApiCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    view.showToast(R.string.home_already_cancel);
                    view.hideLoading();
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
    public void unfavoriteProject(int projectId) {
        final int userId = NumberUtils.toInt(AccountCache.getInstance().getUserId());

        // A user id of 0 is sent as null, so no user goes with the request. Any other id is boxed
        // and sent.
        HomeApi.requestProjectDetail(getRequestTag(), userId == 0 ? null : userId, projectId, 1, new ApiCallback<BaseData<ProjectDetailInfo>>() {
            @Override
            public void onSuccess(BaseData<ProjectDetailInfo> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    view.showContent();
                    view.showProjectDetail(response);
                } else {
                    if (response.getCode() == BaseData.CODE_ERROR) {
                        view.showNoData("数据错误", R.mipmap.lib_not_default);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network error shows the no-data page, then calls showEmpty, then logs the
                // error.
                view.showNoData("数据错误", R.mipmap.lib_not_default);
                view.showEmpty();
                AppLog.debug(e);
            }
        });
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so a checked
     * exception passes out without a throws clause. The return type lets callers write "throw
     * sneakyThrow(t)", so the compiler treats that branch as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
