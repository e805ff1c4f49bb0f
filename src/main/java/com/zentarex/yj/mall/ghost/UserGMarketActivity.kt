/*
 * Opens one seller's stall page. createIntent puts the seller id under "id", and onPageCreate
 * hands that id to mVM.loadStall. It then fills the container with a GMarketGoodsFragment built
 * from mVM.sellerId(), and the page view event reports the same id.
 */
package com.zentarex.yj.mall.ghost

import android.content.Intent
import android.os.Bundle

import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.UserGMarketViewModel
import com.chuanglan.shanyan_sdk.UserGmarketBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint

class UserGMarketActivity : BaseVMActivity<UserGMarketViewModel, UserGmarketBinding>(),
    UserEventPage {

    override fun getLayout(): Int {
        return R.layout.user_gmarket
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mVM.loadStall(intent.getIntExtra("id", 0))
        // The fragment gets category 0 and no search flag, so its view model takes the seller
        // branch whenever the id is nonzero.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, GMarketGoodsFragment.newInstance(mVM.sellerId())).commit()
    }

    companion object {
        fun createIntent(uid: Int): Intent {
            return Intent(BaseApplication.instance, UserGMarketActivity::class.java).apply {
                putExtra("id", uid)
            }
        }
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.ghostSellerPageEnd).apply {
            dataId = mVM.sellerId()
        }
    }
}
