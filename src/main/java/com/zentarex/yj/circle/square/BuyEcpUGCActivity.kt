/*
 * Hosts a two-tab pager of UgcSquareFragment pages. The integer "type" extra picks the header: 1
 * selects the purchase title and image, and any other value selects the encyclopedia ones.
 * onPageCreate copies the extra into mVM.page before it builds the pager, so the fragment factory
 * and the analytics event read the same value. The "inx" extra picks the starting tab. While
 * registered on EventBus, each FollowStateEvent replaces mVM.pageInfo with a PostProgress built
 * from the event's state.
 */
package com.zentarex.yj.circle.square

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.ActBuyEcpBinding
import com.chuanglan.shanyan_sdk.UgcEntryViewModel
import com.chuanglan.shanyan_sdk.PostProgress
import com.chuanglan.shanyan_sdk.FollowStateEvent
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import org.greenrobot.eventbus.Subscribe

/**
 * @Description 求购/百科 ugc 广场
 * 显示热门 最新
 */
class BuyEcpUGCActivity: BaseVMActivity<UgcEntryViewModel, ActBuyEcpBinding>(), UserEventPage {

    /**
     * Delivered only because isRegisterEventBus returns true; each event overwrites the previous
     * pageInfo value.
     */
    @Subscribe
    fun onEventBus(push: FollowStateEvent) {
        mVM.pageInfo.set(PostProgress(push.state()))
    }

    override fun getLayout(): Int {
        return R.layout.act_buy_ecp
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // A missing "type" falls back to 0 and takes the else branch below. A missing "inx" falls
        // back to 1, the second tab.
        mVM.page = intent.getIntExtra("type", 0)
        val pos = intent.getIntExtra("inx", 1)
        if(mVM.page == 1) {
            setTitle("求购")
            mView.a.setImageResource(R.drawable.ic_post_pur)
        } else {
            setTitle("鉴赏百科")
            mView.a.setImageResource(R.drawable.ic_post_ecp)
        }
        // The factory receives the tab index (0 or 1, matching the two titles) and reads mVM.page
        // when each fragment is created, so page must already be set.
        mView.pager.adapter = PagerAdapter2(
            supportFragmentManager, arrayOf("热门", "最新")
        ) { UgcSquareFragment.newInstance(mVM.page, it) }
        mView.tab.navigator = PagerTabNavigatorBuilder.build(
            mView.pager,
            paddingHorizontal = false,
            leftRightPadding = getDimen(R.dimen.d16)
        )
        MagicIndicatorPagerBinder.bindPager(mView.tab, mView.pager)
        // Applied after the adapter and navigator exist. With the default of 1, the page opens on
        // the second title.
        mView.pager.currentItem = pos
    }

    override fun provideViewEvent(): UserEvent {
        // Page 1 reports the purchase point and every other type reports the encyclopedia point,
        // mirroring the title choice in onPageCreate.
        return UserEvent.newViewEvent(if(mVM.page == 1) {
            UserEventPoint.ugcPurchaseEnd
        } else {
            UserEventPoint.ugcEncyclopediaEnd
        })
    }

    companion object {
        /**
         * inx defaults to 1, matching the fallback in onPageCreate. The extra keys must match the
         * ones read there.
         */
        fun newIntent(type: Int, inx: Int = 1): Intent {
            return Intent(BaseApplication.getInstance(), BuyEcpUGCActivity::class.java).apply {
                putExtra("type", type)
                putExtra("inx", inx)
            }
        }
    }
}
