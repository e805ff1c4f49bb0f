/*
 * Finds the pull-to-refresh layout with id swipe once the activity is created and wraps it in the
 * common VirtualRefreshView interface: a SwipeRefreshLayout or a SmartRefreshLayout each get their
 * own wrapper. The view model is then bound to that wrapper, registered as its refresh listener
 * and asked for its first load. Subclasses steer this through two hooks, enableRefresh and
 * isAutoLoad.
 */
package com.norvonor.refresh;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.R;
import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.SwipeRefreshVirtualView;
import com.chuanglan.shanyan_sdk.SmartRefreshWrapper;
import com.chuanglan.shanyan_sdk.ServiceHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 集成下拉刷新布局(SwipeRefreshLayout或SmartRefreshLayout)的Activity
 */

public abstract class RefreshActivity<T extends ServiceHolder<?>, V extends ViewDataBinding>
        extends BaseVMActivity<T, V> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View refreshView;
        // The lookup depends on the content view being in place once super.onCreate returns; a
        // missing view, or one of any other type below, stops creation with a RuntimeException.
        if ((refreshView = findViewById(R.id.swipe)) == null) {
            throw new RuntimeException("content must have a RefreshLayout with id of R.id.swipe");
        }
        VirtualRefreshView refreshLayout;
        if (refreshView instanceof SwipeRefreshLayout) {
            refreshLayout = new SwipeRefreshVirtualView((SwipeRefreshLayout) refreshView);
        } else if (refreshView instanceof SmartRefreshLayout) {
            refreshLayout = new SmartRefreshWrapper((SmartRefreshLayout) refreshView);
        } else {
            throw new RuntimeException("content must have a RefreshLayout with id of R.id.swipe");
        }
        mVM.bindRefreshView(this, refreshLayout);
        // The view model must implement SwipeRefreshLayout.OnRefreshListener for both wrapper
        // kinds, or this cast throws ClassCastException.
        refreshLayout.setRefreshListener((SwipeRefreshLayout.OnRefreshListener) mVM);
        refreshLayout.setEnableRefresh(enableRefresh());
        // Subclasses return false from isAutoLoad() to skip this initial call.
        if (isAutoLoad()) {
            // Runs only after binding and listener setup, so the wrapper is ready when loading
            // starts.
            mVM.loadInitial();
        }
    }

    /**
     * @return true to let the view model start right after the refresh layout is bound
     */
    public boolean isAutoLoad() {
        return true;
    }

    /**
     * Pages return false to turn pull-to-refresh off.
     */
    public boolean enableRefresh() {
        return true;
    }
}
