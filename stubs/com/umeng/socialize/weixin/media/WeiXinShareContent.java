// Stand-in for Umeng share SDK 4.x (not served by any registry): content shared to a WeChat friend.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class WeiXinShareContent extends BaseShareContent {
}
