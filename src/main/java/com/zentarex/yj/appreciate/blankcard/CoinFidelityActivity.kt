/*
 * Tabbed screen that lists coin fidelity cards in three tabs. The pager adapter creates one
 * FidelityCardListFragment per tab and passes the tab position, which the fragment turns into a
 * status filter. The magic indicator gets a navigator built from the pager and is then bound to
 * the pager.
 */
package com.zentarex.yj.appreciate.blankcard

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norvonor.base.BaseVMActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.chuanglan.shanyan_sdk.MagicTabsBinding
import com.chuanglan.shanyan_sdk.PlaceholderViewModel
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.chuanglan.shanyan_sdk.ScrollIndicatorFactory
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class CoinFidelityActivity : BaseVMActivity<PlaceholderViewModel, MagicTabsBinding>() {
    companion object IntentFactory {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), CoinFidelityActivity::class.java)
        }
    }

    /**
     * The order matters: each index is passed to FidelityCardListFragment.newInstance, so index 0,
     * 1 and 2 select that fragment's filters in this order.
     */
    val tabTitles = arrayOf(
        "已激活",
        "已使用",
        "已作废"
    )

    /**
     * Behavior value 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
     * the visible tab's fragment is resumed.
     */
    val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager, 1) {
        override fun getItem(position: Int): Fragment {
            return FidelityCardListFragment.newInstance(position)
        }

        // Tab count follows the titles array, so adding a title adds a tab.
        override fun getCount() = tabTitles.size

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }
    }

    override fun getLayout() = R.layout.simple_tab_pager_act

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("钱币保真")
        mView.viewPager.adapter = pagerAdapter
        mView.magicIndicator.navigator = ScrollIndicatorFactory.createCommonNavigator(mView.viewPager, 15, 16)
        MagicIndicatorPagerBinder.bindPager(mView.magicIndicator, mView.viewPager)
    }
}
