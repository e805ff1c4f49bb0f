/*
 * Shows one goods item. The id from the intent starts the detail load in the view model, and the
 * attribute list uses the view model's attrAdapter with EmptyAdapter's row setup. Each detail the
 * view model publishes refills the banner with its images. The page's view event carries the view
 * model's goodsId as auctionId.
 */
package com.zentarex.yj.auction.porcelain

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BannerImageFiller
import com.chuanglan.shanyan_sdk.ActPcnGoodsDetailBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint

class PcnGoodsDetailAct : BaseVMActivity<PorcelainGoodsDetailViewModel, ActPcnGoodsDetailBinding>(),
    UserEventPage {

    companion object {
        fun createIntent(id: String): Intent {
            return Intent(BaseApplication.getInstance(), PcnGoodsDetailAct::class.java).apply {
                putExtra("id", id)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_pcn_goods_detail
    }

    override fun onPageCreate(bundle: Bundle?) {
        // The cast throws when the intent has no "id", so createIntent is the expected way in.
        mVM.loadGoodsDetail(intent.getStringExtra("id") as String)
        mView.b.adapter = mVM.attrAdapter
        mVM.attrAdapter.setSelectionConfig(EmptyAdapter())
        // observe(this) ties the callback to this activity's lifecycle. Each entry of images is
        // wrapped in a PicBean before it fills the banner.
        mVM.detail.observe(this) {
            BannerImageFiller.fillBanner(mView.a, it.images.map { i -> PicBean(i) })
        }
    }

    override fun provideViewEvent(): UserEvent {
        val ext = UserEventExtra().apply {
            auctionId = mVM.goodsId
        }
        return UserEvent.newViewEvent(UserEventPoint.pcnGoods).apply {
            params = ext
        }
    }
}
