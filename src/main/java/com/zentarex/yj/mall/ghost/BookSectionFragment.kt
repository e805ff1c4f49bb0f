/*
 * Shows one book section as a two-column staggered grid whose data and adapter live in the shared
 * GMarketViewModel. create stores the section and a flag in the arguments. onPageCreate reads them
 * into the view model, may load cached pages, attaches the adapter, layout and spacing, and then
 * calls onRefresh.
 */
package com.zentarex.yj.mall.ghost

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.StaggeredGridSpacingDecoration
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.SimpleRecyclerBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.BookInfo

class BookSectionFragment : BaseFragment<GMarketViewModel, SimpleRecyclerBinding>() {
    override fun getLayout() = R.layout.simple_recycler

    override fun onPageCreate(savedInstanceState: Bundle?) {
        viewModel.apply {
            section = requireArguments().getString("inx", "")
            if (requireArguments().getBoolean("type", false)) {
                // Cached pages load only when the flag stored by create is true, and they load
                // ahead of the refresh at the end.
                loadCachedPaging()
            }
            adapter.setLoadMoreConfig(true, 2)
            binding.a.adapter = adapter
            binding.a.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                // With GAP_HANDLING_NONE, the layout manager does not move items between the two
                // columns to close gaps.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            val paddings = SizeUtils.getDefaultPaddings().also {
                // Entry 1 takes entry 2's value in place before the array reaches the decoration.
                it[1] = it[2]
            }
            binding.a.addItemDecoration(StaggeredGridSpacingDecoration(paddings))
            adapter.setSelectionConfig(BookTintBinder())
            onRefresh()
        }
    }

    class BookTintBinder : BaseRecyclerAdapter2<BookInfo>() {
        override fun onBindItem(
            adp: BindingListAdapter<BookInfo>,
            holder: BindingViewHolder,
            i: Int
        ) {
            // The same fixed colour tint is applied at every position, whatever the item.
            holder.itemView.backgroundTintList = ColorStateList.valueOf(0xfffff7ef.toInt())
        }


    }

    companion object Creator {
        fun create(section: String, first: Boolean): BookSectionFragment {
            val fg = BookSectionFragment()
            fg.arguments = Bundle().apply {
                putString("inx", section)
                putBoolean("type", first)
            }
            return fg
        }
    }
}
