/*
 * Shows the user's financial orders in three tabs, each a FinancialOrderListFragment built from
 * the tab's index. The titles and OrderTabFactory go into one pager adapter. The indicator's
 * navigator is then built from viewPager and bound to it, so tabs and pages follow each other.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.SimpleTabPagerActBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.AdapterItems
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class UserFinancialOrderListAct : BaseVMActivity<AdapterItems, SimpleTabPagerActBinding>() {
    override fun getLayout(): Int {
        return R.layout.simple_tab_pager_act
    }

    companion object OrderListLauncher {
        fun createIntent() =
            Intent(BaseApplication.getInstance(), UserFinancialOrderListAct::class.java)
    }

    /**
     * Passes the page index, 0 to 2, straight through, so the order of tabTexts must match the
     * index meaning in FinancialOrderListFragment.
     */
    object OrderTabFactory : (Int) -> Fragment {
        override fun invoke(p1: Int) = FinancialOrderListFragment.newInstance(p1)
    }

    override fun onPageCreate(bundle: Bundle?) {
        title = "我的标的"
        val viewPager = mView.a

        val tabTexts = arrayOf("认购中", "收益中", "已结束")

        // The title count sets the page count; for example, three titles give indices 0, 1 and 2
        // to the factory.
        val pagerAdapter = PagerAdapter2(
            supportFragmentManager,
            tabTexts,
            OrderTabFactory
        )

        viewPager.adapter = pagerAdapter

        val magicIndicator = mView.b

        magicIndicator.navigator =
            PagerTabNavigatorBuilder.build(viewPager, selectedTextSize = 15, adjustMode = false)

        // Binding is the last step, after the adapter and navigator are both in place.
        MagicIndicatorPagerBinder.bindPager(magicIndicator, viewPager)
    }
}
