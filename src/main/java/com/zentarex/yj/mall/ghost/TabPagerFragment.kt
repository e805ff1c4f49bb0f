/*
 * Hosts a goods page and a stall page in a pager with a tab navigator, and hands the pager adapter
 * to the shared search view model.
 */
package com.zentarex.yj.mall.ghost

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.SimpleTabPagerBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.zentarex.yj.R
import com.zentarex.yj.search.SearchPagesViewModel

class TabPagerFragment : BaseFragment<SearchPagesViewModel, SimpleTabPagerBinding>() {

    override fun getLayout() = R.layout.simple_tab_pager

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val tabs = arrayOf<CharSequence>("地摊货", "逛摊位")
        // Pages are built through childFragmentManager because they are nested in this fragment.
        // Index 0 gives the goods list and any other index gives the stall search.
        val rw = PagerAdapter2(childFragmentManager, tabs) {
            if (it == 0) GMarketGoodsFragment.newInstance(0, 0, true) else StallSearchFragment.create()
        }
        binding.a.adapter = rw
        binding.b.navigator = PagerTabNavigatorBuilder.build(
            binding.a
        )
        // The navigator is built from binding.a and then bound to it.
        MagicIndicatorPagerBinder.bindPager(binding.b, binding.a)
        viewModel.pagerAdapter = rw
    }
}
