// Stand-in for Umeng share SDK 4.x (not served by any registry): what is shared on one platform.
package com.umeng.socialize.media;

public class BaseShareContent {
    private String shareContent;
    private String title;
    private String targetUrl;
    private UMImage image;

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setShareImage(UMImage image) {
        this.image = image;
    }

    public void setShareMedia(UMImage image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return title + " " + targetUrl;
    }
}
