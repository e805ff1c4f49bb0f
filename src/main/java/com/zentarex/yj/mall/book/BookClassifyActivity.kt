/*
 * Shows book categories in two linked lists: a tab list on the left and, on the right, one row per
 * top-level category with a nested list of its child categories. Tapping a tab selects it and
 * jumps the right list to that category. Scrolling the right list selects the tab at the same
 * position and scrolls the tab list to it. For 300 ms after a tab tap, ignoreScroll stops that
 * scroll feedback from overriding the tapped tab. onPageCreate attaches both view-model adapters,
 * their row configs, the footer and the scroll listener.
 */
package com.zentarex.yj.mall.book

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.ItemListBinding
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseAdapter2
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.BookClassifyTopRowBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.BookClassify
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description 书籍分类
 */
class BookClassifyActivity : RefreshActivity<BookClassifyViewModel,ItemListBinding>() {

    /**
     * True for 300 ms after each tab tap, set and cleared by scrollToClassify; while true the
     * scroll listener leaves the tab selection alone.
     */
    private var ignoreScroll: Boolean = false

    /**
     * Row config for the right list: header a opens the category's book list, and nested list b
     * shows its child categories.
     */
    private val topAdapter = object : BaseRecyclerAdapter2<BookClassify>(R.layout.list_book_classify_top) {
        override fun onBindItem(adp: BindingListAdapter<BookClassify>, holder: BindingViewHolder, i: Int) {
            val item = adp.getItem2(i)
            val binding = holder.binding as BookClassifyTopRowBinding
            binding.apply {
                a.setOnClickListener {
                    mVM.openBookList(item)
                }
                // A recycled row keeps its nested adapter, so a ChildClassifyAdapter is built only
                // on the row's first bind and later binds just replace the data.
                val adapter = (b.adapter as? BaseAdapter2<BookClassify>) ?: ChildClassifyAdapter(
                    this@BookClassifyActivity,
                    mVM, R.layout.list_book_text
                ).also {
                    b.adapter = it
                }
                adapter.setAutoLoad(true)
                adapter.setLoadedData(item.childList, false)
            }
        }

        // Sizes the footer so the last category can be scrolled to the top of the list, letting
        // the scroll listener select the last tab.
        override fun onBindFooter(adp: BindingListAdapter<BookClassify>, holder: BindingViewHolder) {
            super.onBindFooter(adp, holder)
            if (adp.getDataSize() > 0) {
                // Measures the row just before the footer, which is the last category; it is null
                // when that row is not laid out, and 300 px is used instead.
                var height = mView.secondRecyclerView.findViewHolderForAdapterPosition(adp.itemCount - 2)?.itemView?.height
                if (height == null) height = 300
                // For example, a 1200 px list, a 400 px last row and d14 of 28 px give a 772 px
                // footer.
                holder.itemView.layoutParams.height = mView.secondRecyclerView.height - height - getDimen(R.dimen.d14)
            }
        }
    }

    /**
     * Keeps the tabs following the right list: the first visible position is used as the tab
     * index, so both lists must hold the same categories in the same order.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (ignoreScroll) return
            val manager = recyclerView.layoutManager as LinearLayoutManager
            val firstPosition = manager.findFirstVisibleItemPosition()
            mVM.tabAdapter.selectAt(firstPosition)
            // Rebinds every tab row so the previously selected tab is drawn unselected.
            mVM.tabAdapter.notifyDataSetChanged()
            (mView.firstRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(firstPosition, 0)
        }
    }

    override fun getLayout() = R.layout.act_books_classify

    /**
     * Jumps the right list to the first item equal to classify, placing it at the top edge.
     */
    fun scrollToClassify(classify: BookClassify) {
        ignoreScroll = true
        // The reset runs in viewModelScope, so it is cancelled if the view model is cleared before
        // 300 ms pass.
        mVM.viewModelScope.launch {
            delay(300)
            ignoreScroll = false
        }
        val list = mVM.listAdapter.getItems()
        val index = list.indexOfFirst { it == classify }
        (mView.secondRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
    }

    override fun onPageCreate(bundle: Bundle?) {
        mView.apply {
            firstRecyclerView.adapter = mVM.tabAdapter
            // Left tab row: a tap selects the item, redraws all tabs, then scrolls the right list
            // to the same category.
            mVM.tabAdapter.setSelectionConfig(object : BaseRecyclerAdapter2<BookClassify>(R.layout.list_book_classify_left) {
                override fun onBindItem(adp: BindingListAdapter<BookClassify>, holder: BindingViewHolder, i: Int) {
                    val item = adp.getItem2(i)
                    holder.setOnItemClickListener {
                        adp.select(item)
                        adp.notifyDataSetChanged()
                        scrollToClassify(item)
                    }
                }
            })

            secondRecyclerView.adapter = mVM.listAdapter
            mVM.listAdapter.setSelectionConfig(topAdapter)
            // The footer is sized in topAdapter.onBindFooter.
            mVM.listAdapter.setFooterLayout(R.layout.list_botm_empty)
            secondRecyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Nested list of child categories; tapping a child opens its book list through the activity's
     * view model.
     */
    private class ChildClassifyAdapter(private val activity: BookClassifyActivity, viewModel: BookClassifyViewModel, layoutRes: Int)
        : BaseAdapter2<BookClassify>(viewModel,layoutRes) {

        override fun bindItem(holder: BindingViewHolder, position: Int) {
            holder.setOnItemClickListener {
                activity.mVM.openBookList(getItem2(position))
            }
        }
    }

    /**
     * Builds the start intent from the application context, with no extras.
     */
    companion object Launcher {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), BookClassifyActivity::class.java)
        }
    }
}
