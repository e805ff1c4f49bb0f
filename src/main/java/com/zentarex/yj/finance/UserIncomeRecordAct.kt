/*
 * Shows income records in two tabs, each an IncomeListFragment built from the tab's index. The
 * titles and IncomeTabFactory go into one pager adapter. The indicator's navigator is then built
 * from viewPager and bound to it, so tabs and pages follow each other.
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

class UserIncomeRecordAct : BaseVMActivity<AdapterItems, SimpleTabPagerActBinding>() {
    override fun getLayout(): Int {
        return R.layout.simple_tab_pager_act
    }

    companion object IncomeRecordLauncher {
        fun createIntent(): Intent =
            Intent(BaseApplication.getInstance(), UserIncomeRecordAct::class.java)
    }

    /**
     * Passes the page index, 0 or 1, straight through, so the order of tabTexts must match the
     * index meaning in IncomeListFragment.
     */
    object IncomeTabFactory : (Int) -> Fragment {
        override fun invoke(p1: Int) = IncomeListFragment.newInstance(p1)
    }

    override fun onPageCreate(bundle: Bundle?) {
        title = "收益记录"
        val viewPager = mView.a

        val tabTexts = arrayOf("预计总收益", "兑付明细")

        // Two titles mean two pages, so the factory is called only with 0 and 1.
        val pagerAdapter = PagerAdapter2(
            supportFragmentManager,
            tabTexts,
            IncomeTabFactory
        )

        viewPager.adapter = pagerAdapter

        val magicIndicator = mView.b

        magicIndicator.navigator =
            PagerTabNavigatorBuilder.build(viewPager, selectedTextSize = 15, adjustMode = false)

        // Binding is the last step, after the adapter and navigator are both in place.
        MagicIndicatorPagerBinder.bindPager(magicIndicator, viewPager)
    }
}
