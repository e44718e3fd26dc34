// Stand-in for Umeng share SDK's SHARE_MEDIA (not served by any registry): the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
