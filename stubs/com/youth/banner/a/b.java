// Stand-in for Banner 1.4's page-tap listener under the minified name some callers use
// (com.youth.banner.a.b, the same job as listener.OnBannerListener).
package com.youth.banner.a;

public interface b {

    /** The page at position was tapped. */
    void a(int position);
}
