// Replacement for SmartRefreshLayout 1.x's RefreshHeader, written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown above the content while it refreshes. */
public interface RefreshHeader {
    View getView();

    void onRefreshStateChanged(boolean refreshing);
}
