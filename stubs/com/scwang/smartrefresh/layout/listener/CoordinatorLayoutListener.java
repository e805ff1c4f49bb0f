// Replacement for SmartRefreshLayout 1.x's CoordinatorLayoutListener, written from the app's calls.
package com.scwang.smartrefresh.layout.listener;

/** Told whether an app bar in the content lets the content be pulled down or up. */
public interface CoordinatorLayoutListener {
    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}
