/*
 * Shows hot books as a ranked list. The view model supplies the adapter and its data, while this
 * activity adds a search button in the top bar, item spacing, and a per-row binder that draws the
 * rank badge and opens the book's detail page. The binder is installed through setSelectionConfig
 * after the adapter is attached to the RecyclerView.
 */
package com.zentarex.yj.books

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import databinding.SimpleRefreshActBinding
import com.norvonor.refresh.RefreshActivity
import com.norvonor.widget.ShapeText
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.books.bean.BookInfo
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import recycler.ItemViewHolder
import recycler.RecyclerAdapter
import recycler.SpaceDecoration
import viewmodel.HotBooksViewModel

class HotBooksActivity : RefreshActivity<HotBooksViewModel, SimpleRefreshActBinding>() {

    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        title = "热门推荐"
        // showView makes the top-bar action visible. Tapping it opens the book search with no
        // category id, so the search falls back to its default category.
        findViewById<ImageView>(R.id.bn_action_rt1).apply {
            showView(this)
            setImageResource(R.drawable.ic_search3)
            setOnClickListener {
                startActivity(SearchBookActivity.createIntent())
            }
        }
        mView.recyclerView.apply {
            background = ColorDrawable(resources.getColor(R.color.backgroundGray))
            addItemDecoration(SpaceDecoration(getDimen(R.dimen.d8), getDimen(R.dimen.d8), getDimen(R.dimen.d30)))
            adapter = mVM.adapter()
        }
        mVM.adapter().setSelectionConfig(object : BaseRecyclerAdapter2<BookInfo>(R.layout.list_book_hot) {
            override fun bind(adp: RecyclerAdapter<BookInfo>, holder: ItemViewHolder, i: Int) {
                holder.getView<ShapeText>(R.id.tv_rank).apply {
                    // Ranks are 1-based: position 0 shows "1" and position 9 shows "10".
                    text = "${i + 1}"
                    // the first three ranks get their own badge colour
                    setSolidColor(
                        when (i) {
                            0 -> 0xffc51c22.toInt()
                            1 -> 0xffc56c1c.toInt()
                            2 -> 0xffd4b46c.toInt()
                            else -> 0xffd5c194.toInt()
                        }
                    )
                }

                holder.setOnItemClick {
                    // The item is looked up when the click happens, using the position captured at
                    // bind time.
                    startActivity(BookDetailActivity.launcher.createIntent(adp.getItem(i).id))
                }
            }
        })
    }

    companion object {

        fun createIntent(): Intent {
            return Intent(BaseApplication.b(), HotBooksActivity::class.java)
        }
    }
}
