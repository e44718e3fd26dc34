// Stand-in for Banner 1.4's OnBannerListener (the served Banner 2.x has another signature): told
// which page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
