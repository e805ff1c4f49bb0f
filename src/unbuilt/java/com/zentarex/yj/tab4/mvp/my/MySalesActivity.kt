/*
 * Shows a seller's sales page with order-status counts on badge dots, a banner carousel, and two
 * buttons that request anchor info before opening the shop-live or create-live screen. The counts
 * and the blank-card flag come from an AuctionUnReadCntBean in the launching intent's "data"
 * extra. They are written into the view model's live data before the observers are attached, so
 * each observer gets the latest value as soon as it is registered. Banners arrive only through
 * bannerLive.
 */
package com.zentarex.yj.tab4.mvp.my

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import databinding.MySalesBinding
import com.norvonor.base.BaseVMActivity
import com.norvonor.widget.CusImageView
import com.example.commonlibrary.BaseApplication
import com.stx.xhb.androidx.XBanner
import com.zentarex.yj.R
import com.zentarex.yj.common.setCount
import com.zentarex.yj.common.bean.AuctionUnReadCntBean
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.UserOrderDetailNumBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.config.LiveService
import com.zentarex.yj.live.dutch.CreateLiveAct
import com.zentarex.yj.live.shop.ShopLiveActivity
import com.chuanglan.shanyan_sdk.ServiceLocator
import com.chuanglan.shanyan_sdk.AppCommonUtils
import live.CreateLiveObserver
import live.ShopLiveObserver
import banner.BannerJumper

class MySalesActivity : BaseVMActivity<MySalesViewModel, MySalesBinding>() {
    override fun getLayout(): Int {
        return R.layout.my_sales
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.shopView.setOnClickListener(shopClickListener)
        mView.createLiveView.setOnClickListener(createLiveClickListener)
        // The safe cast gives null when the extra is missing or has another type, and then no live
        // data is seeded here.
        val data = intent.getSerializableExtra("data") as? AuctionUnReadCntBean
        if (data != null) {
            mVM.orderNumLive.value = data.sellerOrderDetail
            // Only the value 1 counts as having a blank card, so 0, 2 or any other value is stored
            // as false.
            mVM.blankCardLive.value = data.isExistsBlankCard==1
        }
        mVM.orderNumLive.observe(this) { data: UserOrderDetailNumBean ->
            mView.dotSdfk.setCount(data.beforePaid)
            mView.dotSdfh.setCount(data.beforeDeliver)
            // The receipt dot shows two counts added together, so beforeConfirm 2 plus waitOver 3
            // shows 5.
            mView.dotSdsh.setCount(data.beforeConfirm + data.waitOver)
            mView.dotSjsz.setCount(data.settlement)
            mView.dotSshz.setCount(data.refund)
        }
        mVM.bannerLive.observe(this) { result: List<BannerBean> ->
            bindBanners(result)
        }
    }

    private fun bindBanners(result: List<BannerBean>) {
        // An empty list hides the carousel, but the data is still set on it.
        mView.bannerView.visibility = if (result.isEmpty()) View.GONE else View.VISIBLE
        mView.bannerView.setBannerData(R.layout.cusimageview, result)
        mView.bannerView.loadImage { _: XBanner?, model: Any?, view: View, _: Int ->
            val item: BannerBean = model as BannerBean
            // Every banner item layout must contain iv_photo, or this lookup fails for that item.
            val iv_photo: CusImageView = view.findViewById(R.id.iv_photo)
            iv_photo.setRadius(com.zentarex.yj.R.dimen.d6)
            AppCommonUtils.loadImage(iv_photo, item.picPath)
        }
        mView.bannerView.setOnItemClickListener { banner: XBanner, model: Any?, _: View, _: Int ->
            // unwrap context wrappers until the hosting Activity is reached
            var context: Context? = banner.context
            // Unwraps context layers until it reaches an Activity or a context that is not a
            // wrapper. If no Activity is found, the click does nothing.
            while (context is ContextWrapper && context !is Activity) {
                context = context.baseContext
            }
            if (context is Activity) {
                BannerJumper.jump(
                    model as BannerBean,
                    context
                )
            }
        }
    }


    /**
     * Sends the anchor-info request with an empty ReqEntity and passes the target screen's intent
     * to the observer that handles the reply.
     */
    private val shopClickListener = View.OnClickListener { v: View? ->
        run {
            ServiceLocator.getService(LiveService::class.java).reqAnchorInfo(ReqEntity())
                .subscribe(
                    ShopLiveObserver(this, mVM, ShopLiveActivity.createIntent())
                )

        }
    }

    private val createLiveClickListener = View.OnClickListener { v: View? ->
        run {
            ServiceLocator.getService(LiveService::class.java).reqAnchorInfo(ReqEntity())
                .subscribe(
                    CreateLiveObserver(this, mVM, CreateLiveAct.createIntent())
                )
        }
    }

    companion object {
        /**
         * A null numBean gives an intent whose extra reads back as null, so onPageCreate leaves
         * the counts unseeded.
         */
        fun createIntent(numBean: AuctionUnReadCntBean?): Intent {
            val intent = Intent(BaseApplication.getContext(), MySalesActivity::class.java)
            intent.putExtra("data", numBean)
            return intent
        }
    }

}
