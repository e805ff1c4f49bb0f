/*
 * Shows the realization orders in four tabs, each backed by its own RealizeListFragment created
 * for one status type from RealizeListPresenter. onPageCreate gives the titles and fragments to a
 * TitledFragmentPagerAdapter, attaches it to the ViewPager, and links the tab layout so tabs and
 * pages stay in step. Titles and fragments are matched by position, so their orders must agree
 * when either list changes.
 */
package com.zentarex.yj.realize.realizationlist

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.TitledFragmentPagerAdapter
import com.chuanglan.shanyan_sdk.TabViewPagerBinding
import com.chuanglan.shanyan_sdk.RealizeRepositoryHolder
import com.example.commonlibrary.BaseApplication
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zentarex.yj.R

// 变现列表
class RListActivity() : BaseVMActivity<RealizeRepositoryHolder, TabViewPagerBinding>() {

    var adapter: TitledFragmentPagerAdapter? = null
    private val titles = listOf("全部", "进行中", "已成交", "已结束")
    /**
     * Built when the activity instance is constructed, one fragment per title, in the order of the
     * getAllType, getInProgressType, getSoldType and getEndedType values.
     */
    private val fragments: List<Fragment> = listOf(
        RealizeListFragment.newInstance(RealizeListPresenter.getAllType()),
        RealizeListFragment.newInstance(RealizeListPresenter.getInProgressType()),
        RealizeListFragment.newInstance(RealizeListPresenter.getSoldType()),
        RealizeListFragment.newInstance(RealizeListPresenter.getEndedType())
    )

    companion object RListLauncher {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), RListActivity::class.java)
        }
    }

    override fun getLayout(): Int {
        return R.layout.my_realize
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        adapter = TitledFragmentPagerAdapter(supportFragmentManager)
        adapter!!.setPages(titles, fragments)
        mView.viewPager.adapter = adapter
        mView.tabLayout.setViewPager(mView.viewPager)
        // The first entry of titles is selected when the page opens.
        mView.tabLayout.currentTab = 0
        mView.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {}
            // Selecting a tab needs nothing extra here, while reselecting sets the same position
            // again.
            override fun onTabReselect(position: Int) {
                mView.tabLayout.setCurrentTab(position)
            }
        })
    }
}
