package com.chuanglan.shanyan_sdk;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.refresh.VirtualRefreshView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ServiceHolder<T> extends ActivityHost implements SwipeRefreshLayout.OnRefreshListener {

    protected T service;
    protected VirtualRefreshView refreshView;

    public ServiceHolder() {
        // Resolves only when a subclass binds T directly, as in extends ServiceHolder<Api>.
        // Otherwise service stays null.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            service = (T) ServiceLocator.getService((Class)((ParameterizedType) superclass).getActualTypeArguments()[0]);
        }
    }

    /**
     * Keeps the screen's pull-to-refresh view, whose spinner finishLoading ends.
     */
    public void bindRefreshView(Object host, VirtualRefreshView view) {
        refreshView = view;
    }

    /**
     * The screen's first load: requests the first page.
     */
    public void loadInitial() {
        if (initialLoadEnabled) {
            requestData(true);
        }
    }

    /** Off for a page that loads only on the user's request (a search waits for its keyword). */
    public boolean initialLoadEnabled = true;

    public void setAutoRefresh(boolean enabled) {
        initialLoadEnabled = enabled;
    }

    @Override
    public void onRefresh() {
        requestData(true);
    }

    /**
     * Requests the first page when refresh is true, else the next one. Pages that load nothing
     * leave it as it is.
     */
    public void requestData(boolean refresh) {
    }

    public void finishLoading() {
        if (refreshView != null) {
            refreshView.endRefresh();
        }
    }

    /**
     * Reports whether the page's main data failed to load (see onMainLoadFinish).
     */
    public void showError(boolean show) {
        onMainLoadFinish(!show);
    }
}
