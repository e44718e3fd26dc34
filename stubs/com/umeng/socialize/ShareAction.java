// Stand-in for Umeng share SDK's ShareAction (not served by any registry): sharing is not rebuilt
// and no platform app is reachable, so share() records what was shared to which platform (SHARED,
// and the log) and reports to the callback that the share succeeded.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    /** What was shared, oldest first: "<platform> <title> <url>". */
    public static final List<String> SHARED = new ArrayList<>();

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
        }
        SHARED.add(platform + " " + media);
        Log.i("ShareAction", "shared to " + platform + ": " + media);
        if (callback != null) {
            callback.onResult(platform);
        }
    }
}
