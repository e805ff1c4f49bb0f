package com.zentarex.yj.mall.ghost

import android.os.Bundle
import com.chuanglan.shanyan_sdk.da0
import com.chuanglan.shanyan_sdk.kx6
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.wh5
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.zentarex.yj.R
import com.zentarex.yj.search.SearchPagesViewModel

class TabPagerFragment : da0<SearchPagesViewModel, kx6>() {

    override fun getLayout() = R.layout.simple_tab_pager

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val tabs = arrayOf<CharSequence>("地摊货", "逛摊位")
        // Position 0 builds the goods list and any other position builds stall search, so the
        // order must match the tabs array.
        val rw = PagerAdapter2(childFragmentManager, tabs) {
            if (it == 0) GMarketGoodsFragment.create(0, 0, true) else StallSearchFragment.create()
        }
        c_3.a.adapter = rw
        c_3.b.navigator = wh5.b(
            c_3.a
        )
        MagicIndicatorPagerBinder.bindPager(c_3.b, c_3.a)
        b_4.setPagerAdapter(rw)
    }
}
