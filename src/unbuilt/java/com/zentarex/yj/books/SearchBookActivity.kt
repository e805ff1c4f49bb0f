/*
 * Hosts a book search with two result tabs, books and categories, over a ViewPager whose tabs come
 * from a MagicIndicator navigator. SearchBookViewModel is the hub: the activity gives it the
 * category id and passes it label clicks. When each tab fragment is created, it hands its own view
 * model to the hub through bindBookResult or bindClassifyResult, so search results reach that tab.
 * Label data flows back from the view model's labels LiveData into the label layout.
 */
package com.zentarex.yj.books

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import databinding.ActSearchBookBinding
import databinding.SimpleRefreshBinding
import com.norvonor.base.BaseVMActivity
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.books.bean.BookInfo
import com.zentarex.yj.mall.bean.SearchBookClassify
import com.zentarex.yj.common.bean.LabelBean
import fragment.RefreshFragment
import indicator.CommonNavigatorHelper
import indicator.MagicIndicatorHelper
import recycler.GridSpaceDecoration
import recycler.GridSpanLookup
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import recycler.ItemViewHolder
import recycler.RecyclerAdapter
import viewmodel.BookResultViewModel
import viewmodel.ClassifyResultViewModel
import viewmodel.SearchBookViewModel

class SearchBookActivity : BaseVMActivity<SearchBookViewModel, ActSearchBookBinding>() {

    /**
     * Category id used when the launching intent carries none.
     */
    private val defaultId = 1

    override fun getLayout(): Int {
        return R.layout.act_search_book
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_empty)?.text = "暂无历史搜索"
        // A missing or null "id" extra yields defaultId, so createIntent() with no argument
        // searches under category 1.
        mVM.setCid(intent.getIntExtra("id", defaultId))
        mView.viewPager.adapter = SearchPagerAdapter(supportFragmentManager)
        mView.tab.setNavigator(
            CommonNavigatorHelper.createNavigator(
                mView.viewPager,
                14, 15
            )
        )
        MagicIndicatorHelper.bind(mView.viewPager, mView.tab)
        mView.labelLayout.setOnLabelClickListener { label ->
            mVM.searchVM.search(label.name)
        }
        mVM.labels().observe(this) {
            mView.labelLayout.setLabels(it as List<LabelBean>, true)
        }
    }

    class BookResultFragment : RefreshFragment<BookResultViewModel, SimpleRefreshBinding>() {

        override fun getLayout(): Int {
            return R.layout.simple_refresh
        }

        override fun onPageCreate(savedInstanceState: Bundle?) {
            // This cast requires the fragment to be hosted by SearchBookActivity; any other host
            // throws ClassCastException.
            val activity = activity as SearchBookActivity
            // Registers this tab's view model with the activity's view model so book search
            // results reach this list.
            activity.mVM.bindBookResult(viewModel)
            binding.recyclerView.adapter = viewModel.adapter()
            binding.recyclerView.addItemDecoration(
                GridSpaceDecoration(
                    getDimen(R.dimen.d15),
                    getDimen(R.dimen.d8),
                    getDimen(R.dimen.d8),
                    getDimen(R.dimen.d30)
                )
            )
            binding.recyclerView.layoutManager =
                GridLayoutManager(context, 2).apply {
                    // Span count 2 is also passed to the lookup so both agree on the row width.
                    spanSizeLookup = GridSpanLookup(viewModel.adapter(), 2)
                }
            viewModel.adapter().setSelectionConfig(object : BaseRecyclerAdapter2<BookInfo>(R.layout.list_book) {
                override fun bind(adp: RecyclerAdapter<BookInfo>, holder: ItemViewHolder, i: Int) {
                    holder.setOnItemClick {
                        startActivity(
                            BookDetailActivity.launcher.createIntent(adp.getItem(i).id)
                        )
                    }
                }
            })
        }

        /**
         * Pull-to-refresh is turned off for search results.
         */
        override fun enableRefresh(): Boolean {
            return false
        }
    }

    class ClassifyResultFragment : RefreshFragment<ClassifyResultViewModel, SimpleRefreshBinding>() {
        override fun getLayout(): Int {
            return R.layout.simple_refresh
        }

        override fun onPageCreate(savedInstanceState: Bundle?) {
            val activity = activity as SearchBookActivity
            // Same registration as the book tab, but for category results, which open
            // BookListActivity when tapped.
            activity.mVM.bindClassifyResult(viewModel)
            binding.recyclerView.adapter = viewModel.adapter()
            viewModel.adapter().setSelectionConfig(object : BaseRecyclerAdapter2<SearchBookClassify>(R.layout.list_book_classify) {
                override fun bind(adp: RecyclerAdapter<SearchBookClassify>, holder: ItemViewHolder, position: Int) {
                    val item = adp.getItem(position)
                    holder.setOnItemClick {
                        // Converts the search category into a BookClassify and opens its book
                        // list.
                        startActivity(BookListActivity.createIntentFromSearch(item))
                    }
                }
            })
        }

        override fun enableRefresh(): Boolean {
            return false
        }
    }

    companion object {

        fun createIntent(cid: Int? = null): Intent {
            val intent = Intent(BaseApplication.b(), SearchBookActivity::class.java)
            intent.putExtra("id", cid)
            return intent
        }
    }
}
