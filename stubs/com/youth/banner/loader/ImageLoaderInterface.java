// Stand-in for Banner 1.4's ImageLoaderInterface (the served Banner 2.x has none): makes the view of
// one page and shows one image in it, as the app's loaders implement it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public interface ImageLoaderInterface {

    /** Makes the view of one page; Banner hands it back to displayImage. */
    View createImageView(Context context);

    /** Shows the image given by data (a url or an app object) in the page view. */
    void displayImage(Context context, Object data, RelativeLayout view);
}
