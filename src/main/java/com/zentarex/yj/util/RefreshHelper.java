/*
 * Wraps a SmartRefreshLayout and turns its pull-to-refresh and load-more events into page-numbered
 * callbacks. The Builder collects the layout and two optional listeners, and the constructor
 * registers itself only for events whose listener is set. A refresh resets pageNumber to 1 and a
 * load-more increments it. The refreshing and loadingMore flags block further load-mores until the
 * caller reports completion through finishRefresh or finishLoadMore.
 */
package com.zentarex.yj.util;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RefreshHelper implements OnRefreshListener, OnLoadMoreListener {

    public final SmartRefreshLayout refreshLayout;
    public final OnHelperRefreshListener refreshListener;
    public final OnHelperLoadMoreListener loadMoreListener;
    /**
     * Current page: reset to 1 by onRefresh and raised by one before each accepted load-more, so
     * the first load-more after a refresh requests page 2.
     */
    public int pageNumber = 1;
    public boolean loadingMore = false;
    public boolean refreshing = false;

    public RefreshHelper(Builder builder) {
        refreshLayout = builder.refreshLayout;
        refreshListener = builder.refreshListener;
        loadMoreListener = builder.loadMoreListener;
        // Checked after the fields are assigned, so a Builder without a layout fails here with
        // IllegalArgumentException.
        if (refreshLayout == null) {
            throw new IllegalArgumentException("SmartRefreshLayout 不能为空");
        }
        // A listener left null means the layout never calls back for that event.
        if (refreshListener != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        if (loadMoreListener != null) {
            refreshLayout.setOnLoadMoreListener(this);
        }
    }

    /**
     * 完成加载
     */
    public void finishLoadMore() {
        loadingMore = false;
        refreshLayout.finishLoadMore();
    }

    /**
     * 完成刷新
     */
    public void finishRefresh() {
        refreshing = false;
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // 加载更多
        if (loadMoreListener == null) {
            return;
        }
        // The flags clear only in finishRefresh and finishLoadMore, so a caller that never calls
        // them gets no further pages.
        if (refreshing || loadingMore) {
            return;
        }
        pageNumber++;
        loadingMore = true;
        loadMoreListener.onLoadMore(true, pageNumber);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // 刷新
        if (refreshListener == null) {
            return;
        }
        // 重置页数
        pageNumber = 1;
        refreshing = true;
        refreshListener.onRefresh(true);
    }

    public static class Builder {
        public SmartRefreshLayout refreshLayout;
        public OnHelperRefreshListener refreshListener;
        public OnHelperLoadMoreListener loadMoreListener;

        public RefreshHelper build() {
            return new RefreshHelper(this);
        }

        public Builder setLoadMoreListener(OnHelperLoadMoreListener loadMoreListener) {
            this.loadMoreListener = loadMoreListener;
            return this;
        }

        public Builder setRefreshListener(OnHelperRefreshListener refreshListener) {
            this.refreshListener = refreshListener;
            return this;
        }

        public Builder setRefreshLayout(SmartRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }
    }

    /**
     * 刷新
     */
    public interface OnHelperRefreshListener {
        void onRefresh(boolean refresh);
    }

    /**
     * 加载更多
     */
    public interface OnHelperLoadMoreListener {
        /**
         * The refresh argument is passed as true by every call in RefreshHelper.
         */
        void onLoadMore(boolean refresh, int pageNumber);
    }
}
