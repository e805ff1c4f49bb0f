/*
 * Shows one tab per classify, each a CourseListFragment for that classify id, with a search action
 * bound to the page root. The pages only appear once the view model's classifyList emits. Every
 * emission replaces the pager adapter and builds a new indicator navigator, so the tabs follow the
 * latest list, and an empty list leaves no pages.
 */
package com.zentarex.yj.appreciate.home

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ActionBarBinder
import com.chuanglan.shanyan_sdk.CourseListFragment
import com.chuanglan.shanyan_sdk.MagicTabsBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.ScrollIndicatorFactory
import com.chuanglan.shanyan_sdk.SearchEntryViewModel
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint

class AllAppreciateActivity :
    BaseVMActivity<SearchEntryViewModel, MagicTabsBinding>(), UserEventPage {
    override fun getLayout(): Int = R.layout.simple_tab_pager_act

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("全部鉴定")
        val root = mView.getRoot()
        ActionBarBinder.bindSearchAction(root, mVM.clickListener)

        mVM.classifyList.observe(this) { classifies ->
            val viewPager = mView.viewPager
            viewPager.adapter =
                PagerAdapter2(supportFragmentManager, Array(classifies.size) { classifies[it].name }) {
                    CourseListFragment.newInstance(classifies[it].id)
                }
            val indicator = mView.magicIndicator
            // The adapter is set before the navigator is created from the pager, so the navigator
            // and binder work with the pages just assigned.
            indicator.navigator = ScrollIndicatorFactory.createCommonNavigator(viewPager)
            MagicIndicatorPagerBinder.bindPager(indicator, viewPager)
        }
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.taskAllPageEnd)
    }

    companion object {
        fun buildIntent(): Intent {
            return Intent(BaseApplication.getInstance(), AllAppreciateActivity::class.java)
        }
    }
}
