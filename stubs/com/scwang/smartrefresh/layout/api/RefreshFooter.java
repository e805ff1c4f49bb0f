// Replacement for SmartRefreshLayout 1.x's RefreshFooter, written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown below the content while more loads, or when there is no more. */
public interface RefreshFooter {
    View getView();

    void onLoadStateChanged(boolean loading, boolean noMoreData);
}
