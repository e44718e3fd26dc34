/*
 * Overlays a load-state layer inside a container of an activity, switching it between a loading
 * indicator, a failure panel with an image and message, and a server-error panel. The static
 * create method finds or inflates the layer, the private constructor binds its views once, and the
 * show and hide methods then change visibility on those cached views. Tapping the failure panel
 * switches back to loading and calls the retry listener, while a separate call view starts a phone
 * call through callPhone. An optional content view sits inside the failure panel and is shown or
 * hidden along with it.
 */
package com.dordator.housing.common.widgets;

import android.Manifest;
import android.app.Activity;
import android.support.percent.PercentRelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.utils.ImageLoader;
import com.dordator.housing.R;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.base.BaseActivity;
import com.dordator.housing.common.utils.ToastUtils;

public class LoadStateHelper implements View.OnClickListener {
    /**
     * Optional view supplied by the caller and added into loadContainer; showLoadFailed and
     * showServerError change its visibility and skip it when it is null.
     */
    private View contentView;
    private PercentRelativeLayout rootLayout;
    private LinearLayout loadContainer;
    private RelativeLayout loadingLayout;
    private ImageView loadImage;
    private TextView loadText;
    private View errorView;
    private View callView;
    private int stateImageRes = 0;
    /**
     * When false, taps on the failure panel do nothing and the current state stays on screen.
     */
    private boolean retryEnabled = true;

    Activity activity;
    /**
     * Initial visibility of the loading indicator, applied once in bindViews.
     */
    private boolean loadingVisible = true;

    private OnRetryListener retryListener;

    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    /**
     * Convenience overload with no content view and a layer that fills the container.
     */
    public static LoadStateHelper create(Activity activity, OnRetryListener listener, int containerId, boolean loadingVisible) {
        return create(activity, listener, containerId, loadingVisible, 0, null);
    }

    public static LoadStateHelper create(Activity activity, OnRetryListener listener, int containerId, boolean loadingVisible, View content) {
        return create(activity, listener, containerId, loadingVisible, 0, content);
    }

    /**
     * height is in pixels; a value of 0 or less makes the layer fill the container.
     */
    public static LoadStateHelper create(Activity activity, OnRetryListener listener, int containerId, boolean loadingVisible, int height, View content) {
        // A layer already inside the container is reused, so repeated create calls do not stack
        // copies; the container id must resolve in the activity or this chained lookup throws a
        // NullPointerException.
        View view = activity.findViewById(containerId).findViewById(R.id.root);
        if (view == null) {
            // The view is inflated without a parent, so the layout params below set its size:
            // height 300 gives a full-width layer 300 pixels high, and height 0 gives a full-size
            // one.
            view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.c_load_state, null);
            if (height > 0) {
                ((ViewGroup) activity.findViewById(containerId)).addView(view,
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, height));
            } else {
                ((ViewGroup) activity.findViewById(containerId)).addView(view,
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        return new LoadStateHelper(activity, view, content, listener, loadingVisible);
    }

    private LoadStateHelper(Activity activity, View root, View content, OnRetryListener listener, boolean loadingVisible) {
        this.activity = activity;
        this.retryListener = listener;
        this.loadingVisible = loadingVisible;
        bindViews(root, content);
    }

    /**
     * Each child is looked up once and cached, and the other methods use these fields directly, so
     * the inflated layout must contain every id used here.
     */
    protected void bindViews(View root, View contentView) {

        this.contentView = contentView;
        rootLayout = (PercentRelativeLayout) root.findViewById(R.id.root);
        loadContainer = (LinearLayout) root.findViewById(R.id.loadContainer);
        loadingLayout = (RelativeLayout) root.findViewById(R.id.rl_loading);
        loadImage = (ImageView) root.findViewById(R.id.ivLoad);
        loadText = (TextView) root.findViewById(R.id.tvLoad);
        errorView = root.findViewById(R.id.view_state500);
        callView = root.findViewById(R.id.tv_call_400);

        // The content view becomes a child of the failure panel, so it disappears whenever that
        // panel is hidden.
        if (contentView != null) {
            loadContainer.addView(contentView);
        }

        if (loadingVisible) {
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.setVisibility(View.GONE);
        }

        if (stateImageRes != 0) {
            loadingLayout.setVisibility(View.GONE);
            loadContainer.setVisibility(View.VISIBLE);
            loadImage.setImageResource(stateImageRes);
        }

        // The whole failure panel acts as the retry target; the call view shares the same listener
        // and onClick tells the two apart by id.
        loadContainer.setOnClickListener(this);
        callView.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_call_400) {  //呼叫400
            // A call is only attempted when the host is a BaseActivity; other hosts ignore the
            // tap.
            if (activity instanceof BaseActivity) {
                callPhone();
            }
        } else {
            // The helper switches to the loading indicator before calling onRetry, so the listener
            // only has to report the outcome through showLoadFailed, showServerError or hide.
            if (retryListener != null && retryEnabled) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadContainer.setVisibility(View.GONE);
                this.retryListener.onRetry();
            }
        }
    }


    /**
     * The annotation names the CALL_PHONE permission plus the rationale and denied texts; the dial
     * itself passes two string resources to ToastUtils.
     */
    @PermissionRequest(permission = Manifest.permission.CALL_PHONE,
            rationale = "请求拨打电话",
            deniedTip = "请自行开启拨打电话权限")
    public void callPhone() {

        ToastUtils.callPhone(activity, R.string.c_service_show_tel, R.string.c_service_tel);

    }

    public void setBackgroundColor(int color) {
        // color is a color resource id, not an ARGB value, and is resolved through the layout's
        // resources.
        this.rootLayout.setBackgroundColor(this.rootLayout.getResources().getColor(color));
    }

    public void setBackgroundRes(int res) {
        this.rootLayout.setBackgroundResource(res);
    }


    public boolean isLoading() {
        // Returns true only while the indicator is visible; a visible failure panel does not count
        // as loading.
        return this.loadingLayout != null && this.loadingLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 重置为初始化加载
     */
    public void showLoading(String tip, int loadingRes) {
        // A null tip selects the default loading string.
        if (tip != null) {
            this.loadText.setText(tip);
        } else {
            this.loadText.setText(R.string.c_isLoading);
        }
        // A value of 0 switches to the loading indicator, while a non-zero resource only replaces
        // the panel image and leaves visibility unchanged; unlike resetToLoading, this method
        // never makes a hidden layer visible again.
        if (loadingRes == 0) {
            this.loadContainer.setVisibility(View.GONE);
            this.loadingLayout.setVisibility(View.VISIBLE);
        } else {
            loadImage.setImageResource(loadingRes);
        }

    }


    /**
     * 重置为初始化加载
     */
    public void resetToLoading() {
        // The root is shown again because hide may have removed it.
        this.rootLayout.setVisibility(View.VISIBLE);
        this.loadContainer.setVisibility(View.GONE);
        this.loadingLayout.setVisibility(View.VISIBLE);
    }


    /**
     * 显示加载失败
     */
    public void showLoadFail() {
        showLoadFailed(null, 0, false);
    }

    /**
     * 显示加载失败
     */
    public void showLoadFailMessage(String tip, int errorRes) {
        showLoadFailed(tip, errorRes, false);
    }

    /**
     * 显示加载失败
     *
     * @param show true表示保留显示content
     */
    public void showLoadFailed(String errorInfo, int errorRes, boolean show) {
        // The server-error view is cleared first, so a failure shown after showServerError does
        // not display both.
        errorView.setVisibility(View.GONE);
        rootLayout.setVisibility(View.VISIBLE);
        loadText.setVisibility(View.VISIBLE);
        if (errorInfo != null) {
            loadText.setText(errorInfo);
        } else {
            loadText.setText(R.string.c_msg_load_fail_reclick);
        }
        if (loadImage != null) {
            loadContainer.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            // An errorRes of 0 falls back to the bundled no-network image; any other id is loaded
            // through ImageLoader with the layer's context.
            if (errorRes == 0) {
                loadImage.setImageResource(R.mipmap.c_not_network);
            } else {
                ImageLoader.getInstance().display(rootLayout.getContext(), errorRes, loadImage);
            }
        }

        // show set to true keeps the content visible under the message; false hides it.
        if (contentView != null) {
            if (show) {
                contentView.setVisibility(View.VISIBLE);
            } else {
                contentView.setVisibility(View.GONE);
            }
        }


    }

    //接口返回 error 500 时显示
    public void showServerError() {
        // Unlike showLoadFailed, this hides the message text and always hides the content, leaving
        // only the error view and the API error image.
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        errorView.setVisibility(View.VISIBLE);
        rootLayout.setVisibility(View.VISIBLE);
        loadText.setVisibility(View.GONE);
        if (loadImage != null) {
            loadContainer.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            loadImage.setImageResource(R.mipmap.c_bg_api_error);
        }

    }




    public void hide() {
        // Only the root is hidden; every show method except showLoading makes it visible again.
        rootLayout.setVisibility(View.GONE);
    }

    public OnRetryListener getRetryListener() {
        return retryListener;
    }

    public void setRetryListener(OnRetryListener listener) {
        this.retryListener = listener;
    }

    /**
     * Called from onClick after the layer has already switched to loading.
     */
    public interface OnRetryListener {
        void onRetry();
    }


}
