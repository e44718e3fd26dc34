// Stand-in for Umeng share SDK 4.x (not served by any registry): content shared to WeChat Moments.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class CircleShareContent extends BaseShareContent {
}
