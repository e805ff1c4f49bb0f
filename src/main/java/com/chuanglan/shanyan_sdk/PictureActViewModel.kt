package com.chuanglan.shanyan_sdk

/**
 * PictureAct's model: the page's fixed list of pictures (photoAdapter, filled once by the page) and whether
 * that list asks for more pages (setLoadMoreEnabled).
 */
class PictureActViewModel : ActivityHost() {
    private val adapter = DetailPhotoListAdapter(this)

    fun photoAdapter(): DetailPhotoListAdapter = adapter

    fun setLoadMoreEnabled(loadMore: Boolean) {
        adapter.setLoadMoreEnabled(loadMore)
    }
}
