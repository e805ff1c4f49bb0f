// Replacement for SmartRefreshLayout 1.x's RefreshKernel, written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/** What a header, footer or helper may reach of the layout it sits in. */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
