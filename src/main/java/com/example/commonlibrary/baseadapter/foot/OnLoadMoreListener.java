package com.example.commonlibrary.baseadapter.foot;

/**
 * Called by SuperRecyclerView when the list is scrolled to its last row and more can be loaded.
 */
public interface OnLoadMoreListener {
    void loadMore();
}
