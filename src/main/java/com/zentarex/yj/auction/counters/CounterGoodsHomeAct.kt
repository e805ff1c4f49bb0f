/*
 * Builds a five-tab home screen from one fixed list of sections. The list gives both the tab
 * titles and the pages, so tab titles and pages line up by index. The page factory returns
 * CounterShopsFragment for index 1 and a CounterGoodsListFragment for its section at every other
 * index. A tab navigator is built from b and bound with c, and tapping a asks the view model to
 * share.
 */
package com.zentarex.yj.auction.counters

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.CounterGoodsHomeViewModel
import com.chuanglan.shanyan_sdk.ActCounterHomeBinding
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.CounterGoodsSection
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.CounterShopsFragment
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint

class CounterGoodsHomeAct : BaseVMActivity<CounterGoodsHomeViewModel, ActCounterHomeBinding>(), UserEventPage {

    companion object {
        /**
         * Builds an explicit intent from the application instance, so callers need no context of
         * their own.
         */
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), CounterGoodsHomeAct::class.java)
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_counter_home
    }

    override fun onPageCreate(bundle: Bundle?) {
        // Order matters: list position is the tab index, so the second entry, with both later
        // arguments empty, is the one replaced by the shop page; reordering would move that page.
        val sections = arrayOf(
            CounterGoodsSection(AppCommonUtils.getDefaultSortName(), "", "zg103"),
            CounterGoodsSection("文物专柜", "", ""),
            CounterGoodsSection("入门把玩", "threshold", "zg1031"),
            CounterGoodsSection("精选好货", "curated", "zg1032"),
            CounterGoodsSection("品质尖货", "premium", "zg1033")
        ).toList()
        // Titles are taken from each section's name in list order, and the lambda is called with a
        // tab index to create that page.
        val adapter = PagerAdapter2(
            supportFragmentManager,
            sections.map { it.name }.toTypedArray<CharSequence>(),
            { index: Int ->
                // the second tab is the showcase page, the others are goods lists
                if (index == 1) {
                    CounterShopsFragment()
                } else {
                    CounterGoodsListFragment.newInstance(sections[index])
                }
            }
        )
        mView.b.adapter = adapter
        val navigator = PagerTabNavigatorBuilder.build(
            mView.b, adjustMode = false,
            indicatorHeight = getDimen(R.dimen.d9)
        )
        mView.c.navigator = navigator
        MagicIndicatorPagerBinder.bindPager(mView.c, mView.b)
        mView.a.setOnClickListener { onBottomButtonClick(it) }
    }

    /**
     * The clicked view is ignored, so every tap sends the same share request.
     */
    private fun onBottomButtonClick(v: View) {
        mVM.shareCounter()
    }

    /**
     * Supplies the page-view analytics event for UserEventPage, tagged with counterPageEnd.
     */
    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.counterPageEnd)
    }
}
