// Stand-in for Umeng share SDK 4.x (not served by any registry): content shared to QQ.
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
