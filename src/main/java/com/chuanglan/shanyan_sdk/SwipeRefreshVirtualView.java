/*
 * Adapts a SwipeRefreshLayout to the VirtualRefreshView interface by forwarding each call.
 * Beginning and ending a refresh toggle the layout's spinner, the view getter returns the layout
 * itself, and the refresh listener is handed straight to the layout.
 */
package com.chuanglan.shanyan_sdk;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.refresh.VirtualRefreshView;

public class SwipeRefreshVirtualView implements VirtualRefreshView {
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshVirtualView(SwipeRefreshLayout swipeRefreshLayout) {
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override // com.norvonor.refresh.VirtualRefreshView
    public void beginRefresh() {
        this.refreshLayout.setRefreshing(true);
    }

    @Override // com.norvonor.refresh.VirtualRefreshView
    public void endRefresh() {
        this.refreshLayout.setRefreshing(false);
    }

    @Override // com.norvonor.refresh.VirtualRefreshView
    public ViewGroup getView() {
        return this.refreshLayout;
    }

    @Override // com.norvonor.refresh.VirtualRefreshView
    public void setEnableRefresh(boolean enabled) {
        // A disabled SwipeRefreshLayout ignores the pull-down gesture, so this switches refreshes
        // started by the user on or off.
        this.refreshLayout.setEnabled(enabled);
    }

    @Override // com.norvonor.refresh.VirtualRefreshView
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.refreshLayout.setOnRefreshListener(onRefreshListener);
    }
}
