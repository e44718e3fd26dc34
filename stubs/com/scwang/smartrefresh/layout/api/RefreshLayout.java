// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (not served by any registry): the
// members the callers use, under the minified names they use.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.a.b;
import com.scwang.smartrefresh.layout.a.d;
import com.scwang.smartrefresh.layout.a.e;

public interface RefreshLayout {

    /** Sets the refresh listener. */
    RefreshLayout a(d listener);

    /** Sets the load-more listener. */
    RefreshLayout a(b listener);

    /** Sets one listener for both refresh and load-more. */
    RefreshLayout a(e listener);

    /** Enables or disables pull-to-refresh. */
    RefreshLayout e(boolean enabled);

    /** Enables or disables load-more. */
    RefreshLayout f(boolean enabled);

    /** Enables or disables load-more (the same as {@link #f(boolean)}). */
    RefreshLayout p(boolean enabled);

    /** Marks whether all data is loaded; while it is, load-more is not offered. */
    RefreshLayout l(boolean noMoreData);

    /** Finishes load-more: the content goes back into place. */
    RefreshLayout n();

    /** Finishes the refresh: the content goes back into place. */
    RefreshLayout o();
}
