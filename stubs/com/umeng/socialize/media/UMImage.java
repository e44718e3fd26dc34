// Stand-in for Umeng share SDK's UMImage (not served by any registry): an image to share, by url.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /** An image of the app's own resources. */
    public UMImage(Context context, int imageId) {
        this.imageUrl = "android.resource://" + context.getPackageName() + "/" + imageId;
    }
}
