// Stand-in for Umeng share SDK 4.x (not served by any registry): the share board's platforms.
package com.umeng.socialize.bean;

public class SocializeConfig {
    private SHARE_MEDIA[] platforms;

    public void setPlatforms(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
    }
}
