// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.listener.OnRefreshListener (not
// served by the registry under the 1.x package): called when a pull down (or autoRefresh) starts a refresh.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
