// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout (not served by the
// registry under the 1.x package): what a refresh/load-more listener may do with the layout that called it.
// SmartRefreshLayout is the one implementation. Only the members the app calls, plus autoRefresh and
// autoLoadMore for driving it in code.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends a running refresh (as a success). */
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    /** Ends a running load-more (as a success); more may follow. */
    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    /** Ends a running load-more and stops loading more until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Starts a refresh as a pull would: the header shows and the refresh listener is called. */
    boolean autoRefresh();

    /** Starts a load-more as a pull up would: the footer shows and the load-more listener is called. */
    boolean autoLoadMore();

    boolean isRefreshing();

    boolean isLoading();
}
