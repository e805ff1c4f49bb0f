/*
 * Shows a two-pane category screen: a left list of categories kept in step with a right content
 * list that shows each category with its nested child entries. Tapping a left entry marks it
 * selected and scrolls the content list so that category sits at the top, while a flag stops the
 * scroll listener from re-syncing the left list for 300 ms. Scrolling the content list by hand
 * selects and scrolls to the left entry at the first visible content position, so both lists must
 * share the same positions. Tapping a content header or a child entry passes that category to the
 * view model's chooseClassify.
 */
package com.zentarex.yj.books

import adapter.BookListAdapter
import adapter.ItemViewHolder
import adapter.NestedAdapter
import adapter.SimpleAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.refresh.RefreshActivity
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.books.bean.BookClassify
import com.zentarex.yj.databinding.ActBooksClassifyBinding
import com.zentarex.yj.databinding.ListBookClassifyTopBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//分拣 分类
class BookClassifyActivity : RefreshActivity<BookClassifyViewModel, ActBooksClassifyBinding>() {

    companion object Launcher {
        fun createIntent(): Intent {
            return Intent(BaseApplication.b(), BookClassifyActivity::class.java)
        }
    }

    override fun getLayout(): Int = R.layout.act_books_classify
    /**
     * True while a scroll started by scrollToClassify is settling; the content scroll listener
     * returns early while it is set.
     */
    private var ignoreScroll = false

    /**
     * Looks up the row by equality in the content adapter's data and puts it at the top of the
     * content list with zero offset.
     */
    fun scrollToClassify(classify: BookClassify) {
        ignoreScroll = true
        // Ignore scroll callbacks caused by this programmatic scroll for a short while
        mVM.viewModelScope.launch {
            // If a second tap comes within 300 ms, the first coroutine can clear the flag before
            // the second one's delay ends.
            delay(300)
            ignoreScroll = false
        }
        val li = mVM.contentAdapter().data.indexOf(classify)
        val manager = mView.contentRecycler.layoutManager
        val linearLayoutManager: LinearLayoutManager? = manager as? LinearLayoutManager
        linearLayoutManager?.scrollToPositionWithOffset(li, 0)
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.leftRecycler.adapter = mVM.leftAdapter()
        mVM.leftAdapter().setSelectionConfig(object : SimpleAdapter<BookClassify>(R.layout.list_book_classify_left) {
            @SensorsDataInstrumented
            private fun onLeftItemClick(adp: BookListAdapter<BookClassify>,
                           classify: BookClassify, view: View) {
                adp.selectedItem = classify
                adp.notifyDataSetChanged()
                scrollToClassify(classify)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            override fun onBindItem(adp: BookListAdapter<BookClassify>, holder: ItemViewHolder, i: Int) {
                val classify: BookClassify = adp.getItem(i)
                holder.setClickListener { view ->
                    onLeftItemClick(adp, classify, view)
                }
            }
        })
        mView.contentRecycler.adapter = mVM.contentAdapter()
        mVM.contentAdapter().setSelectionConfig(topAdapter)
        mVM.contentAdapter().setEmptyLayout(R.layout.list_botm_empty)
        mView.contentRecycler.addOnScrollListener(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (ignoreScroll) {
                return
            }
            // Cast without a check, so the content recycler must use a LinearLayoutManager, unlike
            // the left recycler's manager, which is checked below.
            val manager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            // The content position is used directly as the left position: first visible content
            // row 3 selects and scrolls to left row 3.
            mVM.leftAdapter().selectedPosition = firstVisibleItemPosition
            mVM.leftAdapter().notifyDataSetChanged()

            val leftManager = mView.leftRecycler.layoutManager
            val linearLayoutManager = if (leftManager is LinearLayoutManager) leftManager else null
            linearLayoutManager?.scrollToPositionWithOffset(firstVisibleItemPosition, 0)
        }
    }

    /**
     * Content rows: each has a clickable header and a nested recycler filled from the category's
     * childList.
     */
    private val topAdapter = object : SimpleAdapter<BookClassify>(R.layout.list_book_classify_top) {
        @SensorsDataInstrumented
        private fun onTopItemClick(classify: BookClassify, view: View) {
            mVM.chooseClassify(classify)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        override fun onItemViewCreated(adp: BookListAdapter<BookClassify>, holder: ItemViewHolder) {
            super.onItemViewCreated(adp, holder)
            // Size the item so the last section can still be scrolled to the top
            if(adp.dataSize() > 0) {
                // Example: recycler 1200 px and the holder at itemCount - 2 is 200 px high, giving
                // 1200 - 200 - d14; if that holder is not laid out, 300 is used as its height.
                val x = mView.contentRecycler.findViewHolderForAdapterPosition(adp.itemCount - 2)
                val h = if (x == null || x.itemView == null) 300 else x.itemView.height
                holder.itemView.layoutParams.height = mView.contentRecycler.height - h - getDimen(R.dimen.d14)
            }
        }
        override fun onBindItem(adp: BookListAdapter<BookClassify>, holder: ItemViewHolder, i: Int) {
            val classify: BookClassify = adp.getItem(i)
            (holder.binding as ListBookClassifyTopBinding).itemLayout.setOnClickListener { view ->
                onTopItemClick(classify, view)
            }
            // A recycled holder keeps its nested adapter; a TopChildAdapter is created only when
            // the child recycler has none of that type.
            var childAdp = ((holder.binding as ListBookClassifyTopBinding).childRecycler.adapter as? NestedAdapter<BookClassify>)
            if (childAdp == null) {
                childAdp = TopChildAdapter(mVM, R.layout.list_book_text)
                (holder.binding as ListBookClassifyTopBinding).childRecycler.adapter = childAdp
            }
            childAdp.setAllowSelect(true)
            childAdp.setDataList(classify.childList, false)
        }
    }


}
