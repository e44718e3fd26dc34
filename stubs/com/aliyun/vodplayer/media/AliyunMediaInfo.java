// Stand-in for the Aliyun player SDK's AliyunMediaInfo (not served by any registry): what is known
// of the video being played: its duration (in seconds) and its cover image url.
package com.aliyun.vodplayer.media;

public class AliyunMediaInfo {

    private final int duration;
    private final String postUrl;

    public AliyunMediaInfo(int duration, String postUrl) {
        this.duration = duration;
        this.postUrl = postUrl;
    }

    public int getDuration() {
        return duration;
    }

    public String getPostUrl() {
        return postUrl;
    }
}
