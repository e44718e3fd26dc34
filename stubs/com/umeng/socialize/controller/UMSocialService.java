// Stand-in for Umeng share SDK 4.x (not served by any registry): the share service. Sharing is an outside
// service that is not rebuilt: it keeps the contents set for each platform, and opening the share
// board records them as shared (ShareAction.SHARED, "<content kind> <title> <url>").
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.BaseShareContent;

import java.util.ArrayList;
import java.util.List;

public class UMSocialService {
    private final SocializeConfig config = new SocializeConfig();
    private final List<BaseShareContent> contents = new ArrayList<>();

    public void setShareMedia(BaseShareContent content) {
        contents.add(content);
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void openShare(Activity activity, boolean forceLogin) {
        for (BaseShareContent content : contents) {
            ShareAction.SHARED.add(content.getClass().getSimpleName() + " " + content);
        }
    }
}
