/*
 * Shows two tabs of pawn loan records: a list of loans and a list of repayment records.
 * LoanTabFactory picks the fragment by page index, and the titles and factory go into one pager
 * adapter. The indicator's navigator is then built from viewPager and bound to it, so tabs and
 * pages follow each other.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.UserRepayRecordFragment
import com.chuanglan.shanyan_sdk.SimpleTabPagerActBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.UserLoanListFragment
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class UserLoanRecordAct : BaseVMActivity<MortgageListViewModel, SimpleTabPagerActBinding>() {
    override fun getLayout(): Int {
        return R.layout.simple_tab_pager_act
    }

    companion object LoanRecordLauncher {
        fun createIntent() =
            Intent(BaseApplication.getInstance(), UserLoanRecordAct::class.java)
    }

    /**
     * Index 0 gives UserLoanListFragment, and any other index gives UserRepayRecordFragment; with
     * two titles that other index is only ever 1.
     */
    object LoanTabFactory : (Int) -> Fragment {
        override fun invoke(p1: Int) =
            if (p1 == 0) UserLoanListFragment() else UserRepayRecordFragment()
    }

    override fun onPageCreate(bundle: Bundle?) {
        title = "典当还款"
        val viewPager = mView.a

        // The title order must follow the factory: the first title belongs to the loan list and
        // the second to the repayment records.
        val tabTexts = arrayOf("借款明细", "还款记录")

        val pagerAdapter = PagerAdapter2(
            supportFragmentManager,
            tabTexts,
            LoanTabFactory
        )

        viewPager.adapter = pagerAdapter

        val magicIndicator = mView.b

        magicIndicator.navigator =
            PagerTabNavigatorBuilder.build(viewPager, selectedTextSize = 15, adjustMode = false)

        // Binding is the last step, after the adapter and navigator are both in place.
        MagicIndicatorPagerBinder.bindPager(magicIndicator, viewPager)
    }
}
