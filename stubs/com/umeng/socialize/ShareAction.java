// Stand-in for Umeng share SDK's ShareAction (not served by any registry): sharing is not rebuilt
// and no platform app is reachable, so share() starts and then reports to the callback that the
// share failed.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new UnsupportedOperationException("no share SDK: " + platform + " is not reachable"));
        }
    }
}
