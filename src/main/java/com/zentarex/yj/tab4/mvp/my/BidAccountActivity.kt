/*
 * Shows a titled screen with two fixed tabs, each backed by a MeetingBidLimitFragment created from
 * its tab index. In onPageCreate, the pager adapter is set on mView.a first. The navigator is then
 * built from mView.a and set on mView.b. Binding the two together comes last.
 */
package com.zentarex.yj.tab4.mvp.my

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.norvonor.activity.EmptyVMActivity
import com.chuanglan.shanyan_sdk.SimpleTabPagerActBinding
import androidx.fragment.app.FragmentPagerAdapter
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class BidAccountActivity : EmptyVMActivity<SimpleTabPagerActBinding>() {

    class StatusPagerAdapter : FragmentPagerAdapter {
        /**
         * Behavior flag 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
         * the page currently on screen is moved to the resumed state.
         */
        constructor(fm: FragmentManager) : super(fm, 1)

        override fun getCount(): Int {
            return 2
        }

        override fun getItem(position: Int): MeetingBidLimitFragment {
            return MeetingBidLimitFragment.newInstance(position)
        }

        override fun getPageTitle(position: Int): String {
            // Position 0 is titled "in progress" and every other position "ended", which covers
            // both pages.
            return if (position == 0) "进行中" else "已结束"
        }
    }

    override fun getLayout(): Int = R.layout.simple_tab_pager_act

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("我的竞拍账户")
        mView.a.setAdapter(StatusPagerAdapter(supportFragmentManager))
        mView.b.setNavigator(
            PagerTabNavigatorBuilder.build(
                mView.a,
                15,
                16
            )
        )
        MagicIndicatorPagerBinder.bindPager(mView.b, mView.a)
    }

    companion object Launcher {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), BidAccountActivity::class.java)
        }
    }
}
