/*
 * Common interface over different pull-to-refresh widgets, so callers start, stop, enable and
 * listen to refreshes the same way and can reach the layout as a ViewGroup.
 */
package com.norvonor.refresh;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新的抽象View，由于实现的View不同所以作此抽象
 */

public interface VirtualRefreshView {

    /**
     * 开始刷新
     */
    void beginRefresh();

    /**
     * 刷新结束
     */
    void endRefresh();

    /**
     * 设置是否可以刷新
     */
    void setEnableRefresh(boolean enable);

    /**
     * 设置下拉刷新监听器
     */
    void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    ViewGroup getView();
}
