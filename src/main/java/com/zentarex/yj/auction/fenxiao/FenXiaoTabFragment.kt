/*
 * Builds a two-tab pager in which tab 0 creates a GoodsSquareListFragment and every other tab
 * creates an InnerSearchFragment. The adapter is attached to binding.a, binding.b gets a navigator
 * built from binding.a, and the adapter is stored on the SearchPagesViewModel along with the
 * search title.
 */
package com.zentarex.yj.auction.fenxiao

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.InnerSearchFragment
import com.chuanglan.shanyan_sdk.SimpleTabPagerBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.zentarex.yj.search.SearchPagesViewModel
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ClassfyBean

class FenXiaoTabFragment : BaseFragment<SearchPagesViewModel, SimpleTabPagerBinding>() {
    override fun getLayout(): Int {
        return R.layout.simple_tab_pager
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val title = arrayOf<CharSequence>("商品", "店铺")
        // Tab 0 is goods, every other tab shows InnerSearchFragment.
        val adapter = PagerAdapter2(childFragmentManager, title) { item ->
            if (item == 0) {
                // The id is this fragment's hashCode, and "sch" is the name
                // FenXiaoListViewModel.loadData checks to take the search path with classfyId 0.
                GoodsSquareListFragment.createByClassify(ClassfyBean(this.hashCode(), "sch"))
            } else {
                InnerSearchFragment()
            }
        }

        binding.a.adapter = adapter
        binding.b.navigator = PagerTabNavigatorBuilder.build(binding.a)
        MagicIndicatorPagerBinder.bindPager(binding.b, binding.a)
        viewModel.pagerAdapter = adapter
        viewModel.searchVM.title.set("请输入要搜索的内容")
    }
}
