/*
 * Shows a two-tab pager of meeting lists with a tab indicator bound to it; the intent carries no
 * extras, and each page's MeetingListFragment receives only its tab index.
 */
package com.zentarex.yj.offlineLiveauction.delegate

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.norvonor.activity.EmptyVMActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.chuanglan.shanyan_sdk.IndicatorPagerBinding5
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class WTPListAct : EmptyVMActivity<IndicatorPagerBinding5>() {

    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), WTPListAct::class.java)
        }
    }

    override fun getLayout(): Int {
        return R.layout.my_bidlist_act
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val viewPager = mView.viewPager
        viewPager.adapter = WTPListPagerAdapter(supportFragmentManager)
        val circleNavigator = mView.magicIndicator
        circleNavigator.navigator = PagerTabNavigatorBuilder.build(viewPager, 15, 16)
        MagicIndicatorPagerBinder.bindPager(circleNavigator, viewPager)
    }

    /**
     * Nested rather than inner: it needs nothing from the activity, since fragments get only
     * position, and only the visible page is resumed.
     */
    class WTPListPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val titles = arrayOf("进行中", "已结束")

        override fun getItem(position: Int): Fragment {
            // Position 0 is the 进行中 tab and position 1 is the 已结束 tab, in titles order.
            return MeetingListFragment.newInstance(position)
        }

        override fun getCount(): Int {
            // Two titles give two pages, and getPageTitle indexes the same array.
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
