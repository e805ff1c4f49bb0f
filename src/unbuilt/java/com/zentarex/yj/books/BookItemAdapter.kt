/*
 * Binds the nested book lists inside BookHomeActivity's category rows. The item layout comes from
 * the constructor, and tapping a book asks the owning activity to open BookDetailActivity with
 * that book's id.
 */
package com.zentarex.yj.books

import androidx.annotation.LayoutRes
import com.zentarex.yj.books.bean.BookInfo
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2

class BookItemAdapter(
    private val activity: BookHomeActivity,
    @LayoutRes r: Int
) :
    BaseRecyclerAdapter2<BookInfo>(r) {

    override fun onBindItem(adp: BindingListAdapter<BookInfo>, holder: BindingViewHolder, pos: Int) {
        holder.setOnClick{
            activity.startActivity(BookDetailActivity.BookDetailLauncher.newIntent(adp.getItem(pos).id))
        }
    }
}
