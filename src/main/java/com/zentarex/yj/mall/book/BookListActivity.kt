/*
 * Shows the books of one category in a two-column grid. Every Launcher method stores a
 * BookClassify under the key data, building it from categoryId and categoryName when starting from
 * a main or search category. onPageCreate reads it back, passes the name and id to the view model,
 * then attaches the view model's pager with a grid layout manager.
 */
package com.zentarex.yj.mall.book

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.ActBookListBaseBinding
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.BookClassify
import com.zentarex.yj.mall.bean.MainBookClassify
import com.zentarex.yj.mall.bean.SearchBookClassify

/**
 * @Description 书籍列表
 */
class BookListActivity : RefreshActivity<BookListViewModel, ActBookListBaseBinding>() {

    companion object Launcher {
        fun createIntent(item: BookClassify): Intent {
            val intent = Intent(BaseApplication.getInstance(), BookListActivity::class.java)
            // The key data must match the one read in onPageCreate.
            intent.putExtra("data", item)
            return intent
        }
        fun createIntentFromMain(item: MainBookClassify): Intent {
            val intent = Intent(BaseApplication.getInstance(), BookListActivity::class.java)
            // Only the id and name are carried over; no other fields of the main category reach
            // the list page.
            intent.putExtra("data", BookClassify(item.categoryId, item.categoryName))
            return intent
        }
        fun createIntentFromSearch(item: SearchBookClassify): Intent {
            val intent = Intent(BaseApplication.getInstance(), BookListActivity::class.java)
            intent.putExtra("data", BookClassify(item.categoryId, item.categoryName))
            return intent
        }
    }

    override fun getLayout() = R.layout.act_book_list

    override fun onPageCreate(bundle: Bundle?) {
        // The cast throws if the extra is missing or not a BookClassify, so this page should be
        // started through one of the Launcher intents.
        val item = intent.getSerializableExtra("data") as BookClassify
        // The name goes into the observable field for display; the id is stored on the view model
        // alongside it.
        mVM.categoryName.set(item.categoryName)
        mVM.categoryId = item.categoryId

        mView.recyclerView.apply {
            adapter = mVM.pager
            // The grid has 2 columns, and ContentSpanSizeLookup is also given 2. Change both together.
            val manager = GridLayoutManager(this@BookListActivity, 2)
            manager.setSpanSizeLookup(ContentSpanSizeLookup(mVM.pager, 2))
            layoutManager = manager
        }
    }
}
