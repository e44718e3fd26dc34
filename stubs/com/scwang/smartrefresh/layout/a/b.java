// Stand-in for SmartRefreshLayout 1.x's load-more listener (not served by any registry), under the
// minified name the callers use.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface b {

    /** Called when the user has pulled up far enough at the end of the content to load more. */
    void a(RefreshLayout refreshLayout);
}
