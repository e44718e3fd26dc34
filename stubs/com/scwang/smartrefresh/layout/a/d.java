// Stand-in for SmartRefreshLayout 1.x's refresh listener (not served by any registry), under the
// minified name the callers use.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface d {

    /** Called when the user has pulled down far enough to refresh. */
    void b(RefreshLayout refreshLayout);
}
