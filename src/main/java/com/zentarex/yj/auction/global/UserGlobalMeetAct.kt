/*
 * Builds a tabbed seller page with two fixed meeting-list tabs, plus up to two web tabs added when
 * personal info arrives with non-empty introduction or terms text. onPageCreate wires the pager
 * adapter, the tab navigator and the pager binding, then passes the seller id to the view model.
 * Two observers drive later changes. UI events refresh the visible meeting list, and personal info
 * updates grow the title set.
 */
package com.zentarex.yj.auction.global

import android.content.Intent
import android.os.Bundle
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.SharedViewHelpers
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.chuanglan.shanyan_sdk.ActUserGlobalBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class UserGlobalMeetAct : RefreshActivity<SellerPageViewModel, ActUserGlobalBinding>() {

    companion object {
        fun createIntent(uid:Int): Intent {
            return Intent(BaseApplication.getInstance(), UserGlobalMeetAct::class.java).apply {
                putExtra("id",uid)
            }
        }
    }

    /**
     * The event payload is ignored. Only a MeetingListFragment on the current page is refreshed,
     * so web tabs do nothing.
     */
    private fun refreshCurrentFragment(o: Any?) {
        val rw = mView.l.adapter as PagerAdapter2
        val frag =rw.getFragment(mView.l.currentItem)
        val list = frag as? MeetingListFragment
        list?.let {
            it.refreshData()

        }
    }

    override fun getLayout(): Int {
        return R.layout.act_user_global
    }

    override fun onPageCreate(bundle: Bundle?) {


        val a = mView.a
        // The cast to ServiceHolder throws if the view model does not implement it.
        SharedViewHelpers.refreshOnlyWhenExpanded(a, mVM as ServiceHolder<*>)


        val seq = arrayOf<CharSequence>("直播同步拍","委托拍")

        // Positions 0–1 map to MeetingListFragment with that index. Position 2 and up map to
        // NestedWebFragment with the position minus 2, so position 3 gets newInstance(1).
        val js: (Int) -> Fragment = {
            if (it >= 2)
                NestedWebFragment.newInstance(it - 2)
            else
                MeetingListFragment.newInstance(it)

        }

        val rw = PagerAdapter2(supportFragmentManager, seq, js)
        mView.l.adapter = rw
        mView.e.navigator = PagerTabNavigatorBuilder.build(mView.l, adjustMode = true)
        MagicIndicatorPagerBinder.bindPager(mView.e, mView.l)

        // A missing extra yields seller id 0.
        mVM.initSellerId(intent.getIntExtra("id",0))

        val consumer = Consumer<Any?>{ o ->
            refreshCurrentFragment(o)
        }
        mVM.uiEvent.observe(this,OneTimeSignalObserver(consumer))
        // Adds the intro and terms tabs once the info provides them
        mVM.personalInfo.observe(this) { info ->
            if (rw.count < 4) {

                // Suppose the first info has only an introduction: that gives three titles. A
                // later info with terms then finds the introduction present and moves to four
                // titles.
                val b1 = info.meetingIntroduce.length > 0
                                && !rw.getTitles().contains("拍卖行简介")

                val b2 = info.auctionTerms.length > 0
                        && !rw.getTitles().contains("拍卖条款")


                // The factory keys on position, not title. With terms only, the terms tab at
                // position 2 gets NestedWebFragment newInstance(0).
                if (b1 && b2){
                    rw.setTitles(arrayOf("直播同步拍","委托拍", "拍卖行简介", "拍卖条款"))
                }else if (b1){
                    rw.setTitles(arrayOf("直播同步拍","委托拍", "拍卖行简介"))
                }else if (b2){
                    rw.setTitles(if (rw.getTitles().contains("拍卖行简介")) arrayOf("直播同步拍","委托拍", "拍卖行简介", "拍卖条款")
                         else arrayOf("直播同步拍","委托拍", "拍卖条款"))
                }

                // The navigator is told to redraw only when a title set was replaced.
                if (b1 || b2) mView.e.navigator.notifyDataSetChanged()
            }
        }
    }
}
