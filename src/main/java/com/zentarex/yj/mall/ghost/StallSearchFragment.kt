/*
 * Search results page that lists stalls, with each row holding a nested list of that stall's
 * books. The view model holds the keyword and the outer adapter. onPageCreate seeds the keyword,
 * attaches that adapter with spacing and installs StallBinder, and onSearch swaps the keyword and
 * refreshes. StallBinder fills each row's inner list and wires clicks to the seller page and to
 * each book's detail page.
 */
package com.zentarex.yj.mall.ghost

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.StallSearchViewModel
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.GmallStallBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseAdapter2
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.BookInfo
import com.zentarex.yj.mall.bean.GMarketStall
import com.zentarex.yj.search.SearchVM

class StallSearchFragment : BaseRefreshFragment<StallSearchViewModel, GmallStallBinding>(), SearchVM.InnerSearchPage {

    override fun getKeyWord(): String = super.getKeyWord()

    override fun getLayout() = R.layout.gmall_stall

    override fun onPageCreate(savedInstanceState: Bundle?) {
        viewModel.setKeyword(getKeyWord())
        binding.b.adapter = viewModel.listAdapter()
        binding.b.addItemDecoration(
            SpaceItemDecoration(
                getDimen(R.dimen.d8),
                getDimen(R.dimen.d8),
                getDimen(R.dimen.d25),
                getDimen(R.dimen.d16)
            )
        )
        viewModel.listAdapter().setSelectionConfig(stallAdapter)
    }

    override fun onSearch(word: String) {
        // The keyword is replaced before the refresh so that the refresh uses the new query.
        viewModel?.setKeyword(word)
        viewModel?.onRefresh()
    }

    /**
     * This is set up while the fragment is constructed, so it exists before onPageCreate reads it,
     * even though it is declared below.
     */
    private val stallAdapter = StallBinder()

    inner class StallBinder : BaseRecyclerAdapter2<GMarketStall>() {
        override fun onBindItem(adp: BindingListAdapter<GMarketStall>, holder: BindingViewHolder, i: Int) {
            val rv = holder.getView(R.id.rv) as RecyclerView
            val stall = adp.getItem2(i)
            // The inner adapter is created once per row view and reused when the row is rebound to
            // another stall.
            if (rv.adapter == null) {
                val bookAdapter = StallBookAdapter(this@StallSearchFragment, viewModel, R.layout.list_gms_goods)
                rv.adapter = bookAdapter
            }
            val bookAdapter = rv.adapter as BaseAdapter2<BookInfo>
            // Each bind hands the current stall's prodList to the inner adapter.
            bookAdapter.onLoadSuccess(stall.prodList)
            // The listener is reset on every bind, so it opens the seller of the stall now shown.
            holder.setOnClickListener(R.id.bn_detail) {
                startActivity(UserGMarketActivity.createIntent(stall.sellerUserId))
            }
        }

        inner class StallBookAdapter(private val fragment: StallSearchFragment, vm: StallSearchViewModel, id: Int) : BaseAdapter2<BookInfo>(vm, id) {
            override fun bindItem(holder: BindingViewHolder, i: Int) {
                holder.setOnItemClickListener {
                    // The item is looked up at the bind-time position i when the click happens.
                    fragment.startActivity(GMallGoodsDetailActivity.createIntent(getItem2(i).id))
                }
            }
        }

    }

    companion object Creator {
        fun create(): StallSearchFragment {
            val fg = StallSearchFragment()
            fg.arguments = Bundle()
            return fg
        }
    }
}
