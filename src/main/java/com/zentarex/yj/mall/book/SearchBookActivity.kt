/*
 * Search screen that reads an optional classify id from its intent and hands it to the screen view
 * model before building a two-page pager of book results and classify results. Each page fragment
 * turns off auto loading and registers its own view model with the activity's view model through
 * bindBookList or bindClassifyList, so searches are driven from the activity. Tapping a label
 * sends its name to searchVM.applyWord, and each labelEvent from searchVM refills the label view.
 */
package com.zentarex.yj.mall.book

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.GridSpacingItemDecoration
import com.chuanglan.shanyan_sdk.BookSearchViewModel
import com.chuanglan.shanyan_sdk.ClassifySearchViewModel
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import androidx.fragment.app.FragmentPagerAdapter
import com.chuanglan.shanyan_sdk.BookSearchScreenBinding
import com.chuanglan.shanyan_sdk.BookSearchScreenViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.LabelBean
import com.zentarex.yj.mall.MallGoodsDetailActivity
import com.zentarex.yj.mall.bean.BookInfo
import com.zentarex.yj.mall.bean.SearchBookClassify

/**
 * 搜索页
 */
class SearchBookActivity : BaseVMActivity<BookSearchScreenViewModel, BookSearchScreenBinding>() {
    companion object {
        /**
         * cid is optional; onPageCreate reads the extra back with getIntExtra and defaultId as the
         * fallback, which covers a launch without an id.
         */
        fun createIntent(cid: Int? = null): Intent {
            return Intent(BaseApplication.getInstance(), SearchBookActivity::class.java).also {
                it.putExtra("id", cid)
            }
        }
    }

    /**
     * Classify id used when the launching intent carries no "id" extra.
     */
    private val defaultId: Int = 1

    override fun getLayout(): Int {
        return R.layout.act_search_book
    }

    override fun onPageCreate(bundle: Bundle?) {
        // The ?. skips this when the layout has no tv_empty view.
        findViewById<TextView>(R.id.tv_empty)?.text = "暂无历史搜索"

        // The id is set on the view model before the pager adapter is attached, so it is already
        // in place when the page fragments register with the view model.
        mVM.setClassifyId(intent.getIntExtra("id", defaultId))

        mView.viewPager.adapter = BookPagerAdapter(supportFragmentManager)
        mView.tab.navigator = PagerTabNavigatorBuilder.build(mView.viewPager, 14, 15, false)
        MagicIndicatorPagerBinder.bindPager(mView.tab, mView.viewPager)

        mView.a.setOnLabelClickListener { label ->
            mVM.searchVM.applyWord(label.name)
        }
        // The event payload is cast to List<LabelBean> and passed to setLabels with true as its
        // second argument.
        mVM.searchVM.labelEvent.observe(this, OneTimeSignalObserver {
            mView.a.setLabels(it as List<LabelBean>, true)
        })
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the other
     * page stays at most started.
     */
    class BookPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The array fixes both the page count and the tab titles, so its order must match getItem:
         * index 0 is books and index 1 is classify names.
         */
        private val titles = arrayOf("书籍", "类名")

        override fun getItem(position: Int): Fragment {
            // Only position 0 yields the book list; since the count is two, position 1 is the only
            // other value and gets the classify list.
            return if (position == 0) {
                BookListFragment()
            } else {
                ClassifyListFragment()
            }
        }

        override fun getPageTitle(position: Int): String {
            return titles[position]
        }

        override fun getCount(): Int {
            return titles.size
        }
    }

    /**
     * Book results page; auto loading is off, and its view model is driven through the activity's
     * view model.
     */
    class BookListFragment :
        BaseRefreshFragment<BookSearchViewModel, SimpleRefreshBindingBase>() {
        override fun isAutoLoad(): Boolean {
            return false
        }

        override fun getLayout(): Int {
            return R.layout.simple_refresh
        }

        /**
         * The cast assumes the host activity is SearchBookActivity and throws if it is embedded
         * anywhere else.
         */
        override fun onPageCreate(bundle: Bundle?) {
            (activity as SearchBookActivity).mVM.bindBookList(viewModel)

            binding.a.apply {
                adapter = viewModel.bookList
                addItemDecoration(GridSpacingItemDecoration(
                    getDimen(R.dimen.d15),
                    getDimen(R.dimen.d8),
                    getDimen(R.dimen.d8),
                    getDimen(R.dimen.d30)
                ))
                // A two-column grid whose span lookup is given the same adapter and the same
                // column count of 2.
                layoutManager = GridLayoutManager(this@BookListFragment.context, 2).also {
                    it.spanSizeLookup = ContentSpanSizeLookup(viewModel.bookList, 2)
                }
            }

            viewModel.bookList.setSelectionConfig(object : BaseRecyclerAdapter2<BookInfo>(R.layout.list_book) {
                override fun onBindItem(adp: BindingListAdapter<BookInfo>, holder: BindingViewHolder, i: Int) {
                    // The book is looked up only when the row is tapped, using the bind-time
                    // position, and its id opens the goods detail page.
                    holder.setOnItemClickListener {
                        startActivity(MallGoodsDetailActivity.createIntent(adp.getItem2(i).id))
                    }
                }
            })
        }
    }

    /**
     * Classify results page; like the book page it does not auto load and registers its view model
     * with the activity's view model.
     */
    class ClassifyListFragment : BaseRefreshFragment<ClassifySearchViewModel, SimpleRefreshBindingBase>() {
        override fun isAutoLoad(): Boolean {
            return false
        }

        override fun getLayout(): Int {
            return R.layout.simple_refresh
        }

        override fun onPageCreate(bundle: Bundle?) {
            (activity as SearchBookActivity).mVM.bindClassifyList(viewModel)

            binding.a.apply {
                adapter = viewModel.adapter
            }

            viewModel.adapter.setSelectionConfig(object : BaseRecyclerAdapter2<SearchBookClassify>(R.layout.list_book_classify) {
                override fun onBindItem(adp: BindingListAdapter<SearchBookClassify>, holder: BindingViewHolder, i: Int) {
                    // The classify is read at bind time, so a tap opens the entry that was bound
                    // to this holder.
                    val classify = adp.getItem2(i)
                    holder.setOnItemClickListener {
                        // Search results use createIntentFromSearch, unlike the classify screen,
                        // which opens the book list through createIntent.
                        startActivity(BookListActivity.createIntentFromSearch(classify))
                    }
                }
            })
        }
    }
}
