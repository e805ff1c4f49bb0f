/*
 * Binds a list of detail-image URLs, and makes each tapped image open PhotoSetActivity at its
 * position with the whole list, started through the owning BookDetailActivity.
 */
package com.zentarex.yj.books

import com.zentarex.yj.photo.PhotoSetActivity
import com.chuanglan.shanyan_sdk.BindingViewHolder
import recycler.SimpleBindingAdapter

class BookDetailPhotoAdapter(private val list: List<String>, private val activity: BookDetailActivity, d: BookDetailViewModel, i: Int) :
    SimpleBindingAdapter<String>(d, i, list) {
    override fun bindItem(h: BindingViewHolder, pos: Int) {
        h.setOnClick { activity.startActivity(PhotoSetActivity.createIntent(pos, list)) }
    }
}
