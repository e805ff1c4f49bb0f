package com.zentarex.yj.usercenter.seller

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.norvonor.base.BaseVMActivity
import com.norvonor.widget.CusImageView
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.SharedViewHelpers
import com.chuanglan.shanyan_sdk.LiveEntryHandler
import com.chuanglan.shanyan_sdk.ServiceLocator
import com.chuanglan.shanyan_sdk.SellerCenterBaseBinding
import com.chuanglan.shanyan_sdk.BannerRouter
import com.example.commonlibrary.BaseApplication
import com.stx.xhb.androidx.XBanner
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionUnReadCntBean
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.config.LiveService
import com.zentarex.yj.live.dutch.CreateLiveAct
import com.zentarex.yj.live.shop.ShopLiveActivity

class MySalesActivity : BaseVMActivity<SellerViewModel, SellerCenterBaseBinding>() {
    companion object {

        /**
         * 创建直播点击回调
         * @param activity MySalesActivity 点击回调所在的 Activity
         * @param v [View] 点击回调所在的 View
         */
        @JvmStatic
        fun onCreateLiveClick(activity: MySalesActivity, v: View) {
            // The create-live page is not started directly. Its intent goes with the view model to
            // the LiveEntryHandler subscriber of the anchor-info request.
            ServiceLocator.getService(LiveService::class.java).reqAnchorInfo(ReqEntity<Void>()).subscribe(
                LiveEntryHandler(
                    activity,
                    activity.mVM,
                    CreateLiveAct.createIntent()
                )
            )
        }

        /**
         * 店铺直播点击回调
         * @param activity MySalesActivity 点击回调所在的 Activity
         * @param v [View] 点击回调所在的 View
         */
        @JvmStatic
        fun onShopLiveClick(activity: MySalesActivity, v: View) {
            // This is the same anchor-info request as onCreateLiveClick, with LiveEntryHandler as subscriber and
            // ShopLiveActivity as target.
            ServiceLocator.getService(LiveService::class.java).reqAnchorInfo(ReqEntity<Void>()).subscribe(
                LiveEntryHandler(
                    activity,
                    activity.mVM,
                    ShopLiveActivity.createIntent()
                )
            )
        }


        /**
         * 绑定 XBanner Item 回调
         * @param banner XBanner 绑定触发所在的 XBanner
         * @param model Any? XBanner 绑定数据
         * @param parent View XBanner Item View
         * @param position [Int] XBanner Item 位置
         */
        @JvmStatic
        fun bindBannerItem(banner: XBanner, model: Any?, parent: View, position: Int) {
            // Banner data must be BannerBean, as showBanners supplies it. A null or any other type
            // throws here.
            val bean = model as BannerBean

            val cusImageView = parent.findViewById<CusImageView>(R.id.iv_photo)
            // This passes the dimen resource id, not a pixel value.
            cusImageView.setRadius(R.dimen.d6)

            GlideUtils.loadWithPlaceholder(cusImageView, bean.picPath)
        }


        /**
         * banner item 点击回调
         * @param banner XBanner Item 点击回调所在的 XBanner
         * @param model Any? XBanner Item 点击回调所在的数据
         * @param parent View 回调所在的 View
         * @param position [Int] 回调所在的位置
         */
        @JvmStatic
        fun onBannerItemClick(banner: XBanner, model: Any?, parent: View, position: Int) {
            // 沿 ContextWrapper 链查找所在的 Activity
            var context: Context? = banner.context
            // The banner's context may be a wrapper around the Activity, so this unwraps until an
            // Activity or a non-wrapper is reached. If no Activity is found, the click is ignored.
            while (context is ContextWrapper && context !is Activity) {
                context = context.baseContext
            }
            if (context is Activity) {
                BannerRouter.route(model as BannerBean, context)
            }
        }

        /**
         * 构建到 MySalesActivity 的 Intent
         */
        fun buildIntent(numBean: AuctionUnReadCntBean?): Intent {
            val intent = Intent(BaseApplication.getInstance(), MySalesActivity::class.java)
            intent.putExtra("data", numBean)
            return intent
        }
    }


    override fun getLayout() = R.layout.my_sales

    fun showBanners(banners: List<BannerBean>) {
        // An empty list only hides the banner. The data and callbacks are still set on every
        // update.
        mView.banner.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
        mView.banner.setBannerData(R.layout.cusimageview, banners)
        mView.banner.loadImage(::bindBannerItem)
        mView.banner.setOnItemClickListener(::onBannerItemClick)
    }


    val shopLiveClickListener = View.OnClickListener {
        onShopLiveClick(this, it)
    }

    val createLiveClickListener = View.OnClickListener {
        onCreateLiveClick(this, it)
    }

    /**
     * 页面创建后初始化
     */
    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.bnLive.setOnClickListener(shopLiveClickListener)
        mView.dutchAuctionBadge.setOnClickListener(createLiveClickListener)
        // The extra may be absent. Then the view model values stay unset until later updates fill
        // them.
        val numBean = intent.getSerializableExtra("data")
        (numBean as? AuctionUnReadCntBean)?.let {
            mVM.orderDetailNum.value = it.sellerOrderDetail
            // Only the value 1 maps to true; 0 and any other value give false.
            mVM.commercialAuthFlag.value = it.isExistsBlankCard == 1

        }
        // This observer is registered after the seeding above. LiveData hands its current value to
        // a new observer once the owner is active, so the seeded counts still reach the badges.
        mVM.orderDetailNum.observe(this, {
            SharedViewHelpers.showCountBadge(mView.dotSdfk, it.beforePaid)
            SharedViewHelpers.showCountBadge(mView.dotSdfh, it.beforeDeliver)
            // This badge shows beforeConfirm plus waitOver, e.g. 2 and 3 show 5.
            SharedViewHelpers.showCountBadge(mView.dotSdsh, it.beforeConfirm + it.waitOver)
            SharedViewHelpers.showCountBadge(mView.dotSjsz, it.settlement)
            SharedViewHelpers.showCountBadge(mView.dotSshz, it.refund)
        })
        mVM.banners.observe(this, Observer {
            showBanners(it)
        })
    }

}
