/*
 * Shows one book category as a two-column grid. The category arrives as a BookClassify under the
 * "data" extra; its name becomes the view model's title and its id drives loadCategory. The three
 * companion factories are the intended entry points, and each wraps its source item in a
 * BookClassify so that onPageCreate reads only one type.
 */
package com.zentarex.yj.books

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import databinding.ActBookListBinding
import com.norvonor.refresh.RefreshActivity
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.books.bean.BookClassify
import com.zentarex.yj.mall.bean.MainBookClassify
import com.zentarex.yj.mall.bean.SearchBookClassify
import recycler.GridSpanLookup

class BookListActivity : RefreshActivity<BookListViewModel, ActBookListBinding>() {

    override fun getLayout(): Int {
        return R.layout.act_book_list
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The cast throws if "data" is absent or is not a BookClassify, so start this screen only
        // through the factories below.
        val classify = intent.getSerializableExtra("data") as BookClassify
        mVM.title().set(classify.categoryName)
        mVM.loadCategory(classify.categoryId)
        mView.recyclerView.adapter = mVM.adapter()
        mView.recyclerView.layoutManager = GridLayoutManager(this, 2).apply {
            // The 2 passed here must match the grid's span count so the lookup sizes items against
            // the same grid.
            spanSizeLookup = GridSpanLookup(mVM.adapter(), 2)
        }
    }

    companion object {

        fun createIntent(item: BookClassify): Intent {
            val intent = Intent(BaseApplication.b(), BookListActivity::class.java)
            intent.putExtra("data", item)
            return intent
        }

        fun createIntentFromSearch(item: SearchBookClassify): Intent {
            val intent = Intent(BaseApplication.b(), BookListActivity::class.java)
            intent.putExtra("data", BookClassify(item.categoryId, item.categoryName))
            return intent
        }

        fun createIntentFromMain(item: MainBookClassify): Intent {
            val intent = Intent(BaseApplication.b(), BookListActivity::class.java)
            intent.putExtra("data", BookClassify(item.categoryId, item.categoryName))
            return intent
        }
    }
}
