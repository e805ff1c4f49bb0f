/*
 * Builds a two-tab search pager whose adapter creates ResaleSearchFragment for index 0 and
 * SearchPageFragment for any other index. It gives the indicator a navigator built from the
 * ViewPager, binds the two together, and shares the adapter with the view model.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R

class TabPagerFragment : BaseFragment<com.zentarex.yj.search.SearchPagesViewModel, ViewPagerTabsBinding>() {
    companion object {}

    override fun getLayout(): Int {
        return R.layout.simple_tab_pager
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val adp = PagerAdapter2(childFragmentManager,
            arrayOf("商品", "店铺").map { it as CharSequence }.toTypedArray()) {
            // With two titles, index 1 is the only other case, so it gets SearchPageFragment.
            if (it == 0) {
                ResaleSearchFragment.newInstance()
            } else {
                SearchPageFragment()
            }
        }
        binding.viewPager.adapter = adp
        binding.magicIndicator.navigator = ScrollIndicatorFactory.createCommonNavigator(binding.viewPager)
        MagicIndicatorPagerBinder.bindPager(binding.magicIndicator, binding.viewPager)
        viewModel.pagerAdapter = adp
    }
}
