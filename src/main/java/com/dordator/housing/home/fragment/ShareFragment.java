/*
 * Opens a bottom-sheet share dialog, reached through the router path, that shares one web link to
 * a social platform. initData reads the title, text, image URL and link from the fragment
 * arguments and builds a single UMWeb that all four platform buttons reuse. The shared listener
 * reports the result with a toast and closes the dialog on success, error or cancel.
 */
package com.dordator.housing.home.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.log.AppLog;
import com.dordator.housing.common.base.BaseDialogFragment;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.home.R;
import com.dordator.housing.home.databinding.HomeShareFragmentBinding;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.modelc.prefs.ImageUrls;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

@Route(path = "/home/shareFragment")
public class ShareFragment extends BaseDialogFragment<HomeShareFragmentBinding> {

    private String title;
    private String content;
    private String imageUrl;
    private String shareLink;
    private UMImage image;
    private UMWeb shareWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_share;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog title and applies the bottom-dialog style; this has to run in
        // onCreate, before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.c_BottomFragmentDialog);
    }

    @Override
    protected void onClick(View v) {
        int viewId = v.getId();
        // All four platform buttons send the same shareWeb built in initData and differ only in
        // the target platform; this relies on initData having run before any click.
        if (viewId == R.id.share_weixin) {
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(shareWeb).setCallback(shareListener).share();
        } else if (viewId == R.id.share_friden) {
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(shareWeb).setCallback(shareListener).share();
        } else if (viewId == R.id.share_qq) {
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ).withMedia(shareWeb).setCallback(shareListener).share();
        } else if (viewId == R.id.share_weibo) {
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA).withMedia(shareWeb).setCallback(shareListener).share();
        } else if (viewId == R.id.share_close) {
            dismiss();//close
        }
    }

    @Override
    protected void initData() {
        binding.setPresenter(presenter);
        // Requires arguments to be set by the caller; the keys are "title", "content", "imgUrl"
        // and "sharelink".
        Bundle arguments = getArguments();
        title = arguments.getString("title");
        content = arguments.getString("content");
        imageUrl = arguments.getString("imgUrl");
        shareLink = arguments.getString("sharelink");

        // Turns a relative image path into a full URL before it is used for the thumbnail.
        imageUrl = ImageUrls.getFullUrl(imageUrl);

        AppLog.logMessage("6.4.5");
        // Ensures the link has an http scheme before UMWeb wraps it.
        shareWeb = new UMWeb(AddressUtils.withHttpScheme(shareLink));

        // A thumbnail is attached only when there is an image URL; otherwise the share goes out
        // with no picture.
        if(!TextUtils.isEmpty(imageUrl)){
            image = new UMImage(getActivity(), imageUrl);
            shareWeb.setThumb(image);
        }

        shareWeb.setTitle(title);
        shareWeb.setDescription(content);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null, for example when the fragment is not shown as a dialog, so the
        // window settings are applied only when one exists. The window is pinned to the bottom and
        // uses the bottom slide animation.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.c_bottomWindowAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Success, failure and cancel each show a toast and then dismiss the dialog, so a share
     * attempt always ends the dialog unless no callback arrives. On failure the error is also
     * logged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        // 分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        // 分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast(getActivity(), "分享成功");
            dismiss();//close
        }

        // 分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast(getActivity(), "分享失败");
            dismiss();//close
            AppLog.logError(t);
        }

        // 分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast(getActivity(), "取消分享");
            dismiss();//close
        }
    };
}
