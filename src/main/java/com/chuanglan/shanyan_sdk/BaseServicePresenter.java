package com.chuanglan.shanyan_sdk;

import com.norvonor.recycler.OnLoadMoreListener;

/**
 * A paged page's presenter over the service S: the first load and pull-to-refresh call
 * loadData(true), the list's load-more calls loadData(false); the subclass calls
 * onRequestFinished when its request returns, which ends the refresh spinner.
 */
public abstract class BaseServicePresenter<S> extends ServiceHolder<S> implements OnLoadMoreListener {

    /** Loads the first page when refresh is true, else the next page. */
    public abstract void loadData(boolean refresh);

    @Override
    public void requestData(boolean refresh) {
        loadData(refresh);
    }

    @Override
    public void onLoadMoreRequested() {
        loadData(false);
    }

    public void onRequestFinished() {
        finishLoading();
    }
}
