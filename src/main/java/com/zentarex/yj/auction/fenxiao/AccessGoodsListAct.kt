/*
 * Shows a page with three tabs for choosing goods. Each tab is a fragment made by
 * AccessGoodsListFragment.newInstance, and tab navigator b is tied to pager a. The page closes
 * itself when an OrderEvent with type 1 and action 1 arrives through EventBus.
 */
package com.zentarex.yj.auction.fenxiao

import android.content.Intent
import android.os.Bundle
import com.norvonor.activity.EmptyVMActivity
import com.chuanglan.shanyan_sdk.SimpleTabPagerActBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.event.OrderEvent
import org.greenrobot.eventbus.Subscribe

/**
 * The page is bound to SimpleTabPagerActBinding and has no view model of its own.
 */
class AccessGoodsListAct : EmptyVMActivity<SimpleTabPagerActBinding>() {
    companion object {
        /**
         * Callers pass the result to startActivity. The id is stored under the "userid" extra key.
         */
        fun createIntent(pUid: Int): Intent {
            val intent = Intent(BaseApplication.getContext(), AccessGoodsListAct::class.java)
            intent.putExtra("userid", pUid)
            return intent
        }
    }

    override fun getLayout() = R.layout.simple_tab_pager_act

    override fun isRegisterEventBus() = true

    @Subscribe
    fun onEvent(e: OrderEvent) {
        // Only this exact pair closes the page; every other OrderEvent is ignored.
        if (e.type == 1 && e.action == 1) {
            finish()
        }
    }

    override fun onPageCreate(bundle: Bundle?) {
        title = "选购商品"
        val tabs = arrayOf<CharSequence>("合伙人", "店长", "店员")
        mView.run {
            // The adapter is set before the navigator is built, because the navigator is built
            // from pager a.
            a.adapter = PagerAdapter2(supportFragmentManager, tabs, AccessGoodsListFragment.Companion::newInstance)
            b.navigator = PagerTabNavigatorBuilder.build(a, adjustMode = true)
            MagicIndicatorPagerBinder.bindPager(b, a)
        }
    }
}
