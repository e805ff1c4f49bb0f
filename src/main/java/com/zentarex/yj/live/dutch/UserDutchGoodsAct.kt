/*
 * Two-tab screen of Dutch auction lists. The binding's a gets a PagerAdapter2 whose pages come
 * from UserDutchGoodsPageFactory. The binding's b gets a navigator built from a and is then bound
 * to a, so the tabs and pages stay in step.
 */
package com.zentarex.yj.live.dutch

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.SimpleTabPagerActBinding
import com.chuanglan.shanyan_sdk.PagerAdapter2
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.AdapterItems
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class UserDutchGoodsAct : BaseVMActivity<AdapterItems, SimpleTabPagerActBinding>() {
    override fun getLayout() = R.layout.simple_tab_pager_act

    override fun onPageCreate(savedInstanceState: Bundle?) {
        title = "荷兰式直播拍卖"
        val titles = arrayOf<CharSequence>("上拍中", "已结束")
        mView.a.adapter = PagerAdapter2(supportFragmentManager, titles, UserDutchGoodsPageFactory)
        // only the flag is passed, the other navigator options keep their defaults
        val navi = PagerTabNavigatorBuilder.build(mView.a, adjustMode = true)
        mView.b.navigator = navi
        MagicIndicatorPagerBinder.bindPager(mView.b, mView.a)
    }

    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), UserDutchGoodsAct::class.java)
        }
    }
}

/**
 * Stateless singleton, so one instance can serve every adapter. Each position goes straight to
 * DutchAuctionListFragment.newInstance, giving 0 for the first title and 1 for the second.
 */
object UserDutchGoodsPageFactory: (Int) -> Fragment {
    override fun invoke(position: Int): Fragment {
        return DutchAuctionListFragment.newInstance(position)
    }
}
