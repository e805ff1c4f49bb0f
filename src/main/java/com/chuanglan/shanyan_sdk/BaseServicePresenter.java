package com.chuanglan.shanyan_sdk;

import com.norvonor.recycler.OnLoadMoreListener;

/**
 * A list page's presenter over service T: the first load and pull-to-refresh load the first page,
 * the adapter's load-more the next one; onRequestFinished ends the refresh spinner.
 */
public abstract class BaseServicePresenter<T> extends ServiceHolder<T> implements OnLoadMoreListener {

    /**
     * Loads the first page when refresh is true, else the next page.
     */
    public abstract void loadData(boolean refresh);

    @Override
    public void requestData(boolean refresh) {
        loadData(refresh);
    }

    @Override
    public void onLoadMoreRequested() {
        requestData(false);
    }

    public void onRequestFinished() {
        finishLoading();
    }
}
