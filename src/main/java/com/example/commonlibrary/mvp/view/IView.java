package com.example.commonlibrary.mvp.view;

import com.example.commonlibrary.baseadapter.empty.EmptyLayout;

/**
 * What a presenter may ask of its screen: show or hide the loading state, show an error with a
 * retry, show the empty state, and hand over the loaded data.
 */
public interface IView<T> {
    void showLoading(String msg);

    void hideLoading();

    void showError(String errorMsg, EmptyLayout.OnRetryListener listener);

    void showEmptyView();

    void updateData(T data);
}
