package com.chuanglan.shanyan_sdk;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.refresh.VirtualRefreshView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Adapts a SmartRefreshLayout to VirtualRefreshView, and the layout itself serves as the view.
 */
public class SmartRefreshWrapper implements VirtualRefreshView {
    public final SmartRefreshLayout refreshLayout;

    public SmartRefreshWrapper(SmartRefreshLayout smartRefreshLayout) {
        this.refreshLayout = smartRefreshLayout;
    }

    @Override
    public void beginRefresh() {
        // Shows the header and calls the refresh listener, as a pull past the top does.
        this.refreshLayout.autoRefresh();
    }

    @Override
    public void endRefresh() {
        this.refreshLayout.finishRefresh();
    }

    @Override
    public ViewGroup getView() {
        return this.refreshLayout;
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        this.refreshLayout.setEnableRefresh(enabled);
    }

    @Override
    public void setRefreshListener(final SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.refreshLayout.setOnRefreshListener(layout -> onRefreshListener.onRefresh());
    }
}
