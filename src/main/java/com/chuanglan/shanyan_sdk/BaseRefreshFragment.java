/*
 * Base fragment for list screens that finds the refresh container with id swipe, wraps it in a
 * VirtualRefreshView and binds it to the list view model. The Android lifecycle runs onViewCreated
 * before onActivityCreated, so refreshView exists and is bound before loadInitial starts the first
 * load. refresh, the retry listener and refreshRunnable all drive that same refreshView. Teardown
 * removes queued refreshes and detaches RecyclerView adapters.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.refresh.VirtualRefreshView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BaseRefreshFragment<T extends BaseListViewModel<?>, V extends ViewDataBinding> extends BaseFragment<T, V> {
    /**
     * Bound to the looper of the thread that constructs the fragment; onDestroy removes
     * refreshRunnable from it so a queued refresh cannot run after the fragment is destroyed.
     */
    public final Handler handler = new Handler();
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public View loadingView, emptyView;
    public VirtualRefreshView refreshView;

    /**
     * Subclasses return false to skip the loadInitial call in onActivityCreated and start loading
     * themselves.
     */
    public boolean isAutoLoad() {
        return true;
    }

    /**
     * 是否允许下拉刷新
     */
    public void setRefreshEnabled(boolean enable) {
        refreshView.setEnableRefresh(enable);
    }

    public void refresh() {
        refreshView.beginRefresh();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isAutoLoad()) {
            viewModel.loadInitial();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(refreshRunnable);
        emptyView = null;
        loadingView = null;
        super.onDestroy();
    }

    /**
     * 释放adapter
     */
    @Override
    public void onDestroyView() {
        // Only direct children of the refresh view are checked, so a RecyclerView nested deeper
        // keeps its adapter.
        int count = refreshView.getView().getChildCount();
        for (int i = 0; i < count; i++) {
            View child = refreshView.getView().getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).setAdapter(null);
            }
        }
        super.onDestroyView();
    }

    /**
     * 重试监听
     */
    public final View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Starts the refresh indicator, asks the view model to reload, then hides the empty
            // view, so emptyView must be non-null by the time retry is clicked.
            refresh();
            viewModel.onRefresh();
            emptyView.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View swipeView = view.findViewById(com.norvonor.R.id.swipe);
        if (swipeView == null) {
            throw new RuntimeException("content must have a RefreshLayout with id of R.id.swipe");
        }

        // Only these two layout types are accepted; any other view with this id aborts with the
        // same exception as a missing one.
        if (swipeView instanceof SwipeRefreshLayout) {
            refreshView = new SwipeRefreshVirtualView((SwipeRefreshLayout) swipeView);
        } else if (swipeView instanceof SmartRefreshLayout) {
            refreshView = new SmartRefreshWrapper((SmartRefreshLayout) swipeView);
        } else {
            throw new RuntimeException("content must have a RefreshLayout with id of R.id.swipe");
        }
        viewModel.bindRefreshView(this, refreshView);
        // The view model must implement SwipeRefreshLayout.OnRefreshListener even when the layout
        // is a SmartRefreshLayout, or this cast fails.
        refreshView.setRefreshListener((SwipeRefreshLayout.OnRefreshListener) viewModel);
    }
}
