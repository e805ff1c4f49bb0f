/*
 * Single-method callback that signals a request to load more data.
 */
package com.norvonor.recycler;

public interface OnLoadMoreListener {

    void onLoadMoreRequested();
}
