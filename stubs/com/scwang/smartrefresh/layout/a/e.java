// Stand-in for SmartRefreshLayout 1.x's combined refresh and load-more listener (not served by any
// registry), under the minified name the callers use.
package com.scwang.smartrefresh.layout.a;

public interface e extends b, d {
}
