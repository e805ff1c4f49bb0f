package com.chuanglan.shanyan_sdk

/**
 * PictureAct's model: the page's fixed list of pictures (j, filled once by the page) and whether
 * that list asks for more pages (g).
 */
class PictureActViewModel : ActivityHost() {
    private val adapter = DetailPhotoListAdapter(this)

    fun j(): DetailPhotoListAdapter = adapter

    fun g(loadMore: Boolean) {
        adapter.setLoadMoreEnabled(loadMore)
    }
}
