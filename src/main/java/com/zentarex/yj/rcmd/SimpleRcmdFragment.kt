/*
 * Shows similar items for one book id in a two-column GridLayoutManager. The span lookup, spacing
 * and adapter are set on binding.a first; then the id from the arguments is bound and the first
 * page is loaded.
 */
package com.zentarex.yj.rcmd

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chuanglan.shanyan_sdk.GridSpacingItemDecoration
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.SimpleRcmdBinding
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup
import com.chuanglan.shanyan_sdk.SimpleRcmdViewModel
import com.zentarex.yj.R

/**
 * 类似商品推荐
 */
class SimpleRcmdFragment : BaseFragment<SimpleRcmdViewModel, SimpleRcmdBinding>() {

    override fun getLayout(): Int {
        return R.layout.simple_rcmd
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.b.text = "类似商品"
        binding.a.layoutManager =
            GridLayoutManager(context, 2).also {
                // ContentSpanSizeLookup gets the same span count of 2 as the GridLayoutManager, so
                // both values must change together.
                it.spanSizeLookup = ContentSpanSizeLookup(viewModel.bookAdapter(), 2)
            }

        binding.a.addItemDecoration(
            GridSpacingItemDecoration(
                getDimen(R.dimen.d15),
                getDimen(R.dimen.d8),
                getDimen(R.dimen.d10),
                getDimen(R.dimen.d25),
            )
        )
        binding.a.adapter = viewModel.bookAdapter()
        // requireArguments() throws if there are no arguments; newInstance always sets them.
        // getInt gives 0 when "id" is missing. The id is passed before viewModel.loadFirstPage() is called.
        viewModel.bindBook(requireArguments().getInt("id"))
        viewModel.loadFirstPage()
    }

    companion object {
        fun newInstance(bookId: Int): SimpleRcmdFragment {
            val recommendFragment = SimpleRcmdFragment()
            val args = Bundle()
            args.putInt("id", bookId)
            recommendFragment.arguments = args
            return recommendFragment
        }
    }
}
