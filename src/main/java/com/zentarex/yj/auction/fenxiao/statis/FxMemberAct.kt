/*
 * Hosts a pager of member lists. A partner sees two tabs, the manager tab first and the staff tab
 * last, while anyone else sees only the staff tab. Each page is a FxMemberFragment, and the
 * adapter is also handed to the view model. The view model's two live counts are written into the
 * tab titles, looked up by position in the indicator's title container.
 */
package com.zentarex.yj.auction.fenxiao.statis

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.SearchActivityBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.AuctionEventHub
import com.chuanglan.shanyan_sdk.SearchPageFragment2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import net.lucode.hackware.magicindicator.R as IndicatorR

class FxMemberAct : BaseVMActivity<SearchPageFragment2, SearchActivityBinding>() {
    override fun getLayout(): Int = R.layout.fx_member_act

    override fun onPageCreate(p0: Bundle?) {
        mView.setSearchViewModel(mVM.searchVM)
        val isPartner = AuctionEventHub.DistribRole.memberLevel.isPartner

        val titles = mutableListOf<CharSequence>("店员")
        if (isPartner) {
            titles.add("我的店长")
            // For a partner the list becomes ["我的店长", "店员"], so page 0 is the manager tab and page
            // 1 is the staff tab.
            titles.reverse()
        }

        val adapter = PagerAdapter2(supportFragmentManager, titles.toTypedArray()) { pos ->
            FxMemberFragment.newInstance(if (isPartner) pos else 1)
        }
        mView.viewPager.adapter = adapter
        mView.magicIndicator.setNavigator(PagerTabNavigatorBuilder.build(mView.viewPager))
        MagicIndicatorPagerBinder.bindPager(mView.magicIndicator, mView.viewPager)
        mVM.pagerAdapter = adapter
        mVM.pageIndexLive.observe(this) {
            // The cast assumes the navigator puts a TextView in each slot of title_container. A
            // count of 3 gives "我的店长(3)", and a count of 0 gives the bare label.
            val tv = (mView.magicIndicator.findViewById<ViewGroup>(IndicatorR.id.title_container).getChildAt(0)) as TextView
            tv.text = if (it > 0) "我的店长($it)" else "我的店长"
        }

        mVM.pageCountLive.observe(this) {
            // the staff tab is always the last one
            val inx = titles.size - 1
            // inx is 1 for a partner and 0 otherwise.
            val tv = (mView.magicIndicator.findViewById<ViewGroup>(IndicatorR.id.title_container).getChildAt(inx)) as TextView
            tv.text = if (it > 0) "店员($it)" else "店员"
        }
    }

    companion object {
        fun createIntent(): Intent {
            // The application context only supplies the package for the component, so the intent
            // can be built without an Activity.
            return Intent(BaseApplication.getInstance(), FxMemberAct::class.java)
        }
    }
}
