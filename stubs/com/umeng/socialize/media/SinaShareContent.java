// Stand-in for Umeng share SDK 4.x (not served by any registry): content shared to Weibo.
package com.umeng.socialize.media;

public class SinaShareContent extends BaseShareContent {

    public SinaShareContent(UMImage image) {
        setShareImage(image);
    }
}
