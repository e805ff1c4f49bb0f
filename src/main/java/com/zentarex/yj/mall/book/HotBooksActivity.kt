/*
 * Shows hot books in a refresh layout whose adapter comes from the HotBooksListViewModel's
 * getBooks(). That adapter is given a per-row binder that numbers each row by its position and
 * colours its rank badge. The binder also opens the goods detail page for the tapped book. A
 * top-right action icon is made visible and opens the book search screen.
 */
package com.zentarex.yj.mall.book

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import com.norvonor.refresh.RefreshActivity
import com.norvonor.widget.ShapeText
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.HotBooksListViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.mall.MallGoodsDetailActivity
import com.zentarex.yj.mall.bean.BookInfo

class HotBooksActivity : RefreshActivity<HotBooksListViewModel, SimpleRefreshActBindingBase>() {
    companion object {
        fun createIntent() = Intent(BaseApplication.getInstance(), HotBooksActivity::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    override fun onPageCreate(bundle: Bundle?) {
        // The title is one of two fixed strings, picked by AppCommonUtils.chooseByCancellation.
        title = AppCommonUtils.chooseByCancellation("热门书籍", "热门推荐")

        // The !! makes a layout without bn_action_rt1 throw here instead of silently having no
        // search entry.
        findViewById<ImageView>(R.id.bn_action_rt1)!!.also {
            showView(it)
            it.setImageResource(R.drawable.ic_search3)
            it.setOnClickListener {
                startActivity(SearchBookActivity.createIntent())
            }
        }

        mView.a.apply {
            background = ColorDrawable(this@HotBooksActivity.resources.getColor(R.color.backgroundGray))
            addItemDecoration(SpaceItemDecoration(
                getDimen(R.dimen.d8),
                getDimen(R.dimen.d8),
                getDimen(R.dimen.d30)
            ))
            adapter = mVM.getBooks()
        }

        // The binder reads only the position to set rank text and colour; the book itself is
        // fetched from the adapter only when a row is tapped.
        mVM.getBooks().setSelectionConfig(object : BaseRecyclerAdapter2<BookInfo>(R.layout.list_book_hot) {
            override fun onBindItem(adp: BindingListAdapter<BookInfo>, holder: BindingViewHolder, i: Int) {
                holder.getView<ShapeText>(R.id.tv_rank).apply {
                    // The rank is the zero-based position plus one, so position 0 shows "1" and
                    // position 9 shows "10".
                    text = (i + 1).toString()
                    // rank badge colour for the first three places
                    solidColor = when (i) {
                        0 -> 0xFFC51C22.toInt()
                        1 -> 0xFFC56C1C.toInt()
                        2 -> 0xFFD4B46C.toInt()
                        else -> 0xFFD5C194.toInt()
                    }
                }
                // The tap looks up the book with adp.getItem2 using the position captured at bind
                // time and passes its id to the goods detail page.
                holder.setOnItemClickListener {
                    startActivity(MallGoodsDetailActivity.createIntent(adp.getItem2(i).id))
                }
            }
        })
    }
}
