/*
 * Hosts a two-tab pager of the user's distribution goods. The tabs are titled "分销中" and "已下架".
 * Each tab is a FenXiaoListFragment2 built from its position index. The tab indicator gets a
 * navigator built from the pager and is then bound to it, so tab clicks and page swipes stay in
 * sync.
 */
package com.zentarex.yj.auction.fenxiao

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ViewPagerIndicatorBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class MyFxGoodsAct : BaseVMActivity<FenXiaoShareViewModel, ViewPagerIndicatorBinding>() {

    companion object {

        fun createIntent(): Intent {
            // The intent uses the application instance as its context and carries no extras.
            return Intent(BaseApplication.getInstance(), MyFxGoodsAct::class.java)
        }

    }

    override fun getLayout(): Int {
        return R.layout.fenxiao_manager_act
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.viewPager.adapter =
            PagerAdapter2(supportFragmentManager, arrayOf<CharSequence>("分销中", "已下架")) { position ->
                FenXiaoListFragment2.newInstance(position)
            }
        mView.magicIndicator.navigator =
            PagerTabNavigatorBuilder.build(mView.viewPager)
        // Binding happens after the navigator is set, so the binder links the pager to the
        // finished navigator.
        MagicIndicatorPagerBinder.bindPager(mView.magicIndicator, mView.viewPager)
    }

}
