/*
 * Shows the user's auction-house header: two badges and a banner carousel, all driven by LiveData
 * on MyAuctionHouseViewModel. onPageCreate subscribes to billsCount, looksCount and banners, and
 * each new value updates its badge or rebuilds the carousel through showBanners. Tapping a banner
 * finds the hosting Activity and passes the item to BannerRouter.
 */
package com.zentarex.yj.tab4.mvp.my

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norvonor.base.BaseVMActivity
import com.norvonor.widget.CusImageView
import com.chuanglan.shanyan_sdk.BannerRouter
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.MyHeaderBinding
import com.example.commonlibrary.BaseApplication
import com.stx.xhb.androidx.XBanner
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.BannerBean

/**
 * description 我的拍卖行
 */
class MyAuctionHouseActivity : BaseVMActivity<MyAuctionHouseViewModel, MyHeaderBinding>() {

    public override fun getLayout(): Int {
        return R.layout.my_auction_house
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The observers are bound to this activity's lifecycle, so updates arrive only while it is
        // started and stop once it is destroyed.
        mVM.billsCount.observe(this, { integer: Int? ->
            mView.messageBadge.badgeNum = integer!!
            mView.messageBadge.refresh()
        })
        // looksCount drives the order badge, while billsCount drives the message badge.
        mVM.looksCount.observe(this, { integer: Int? ->
            mView.orderBadge.badgeNum = integer!!
            mView.orderBadge.refresh()
        })
        mVM.banners.observe(this, { list -> showBanners(list) })
    }

    fun showBanners(list: List<BannerBean>) {
        // An empty list hides the carousel with GONE, which frees its layout space; the data and
        // binders below are set either way.
        mView.banner.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        mView.banner.setBannerData(R.layout.cusimageview, list)
        // Each page rounds the corners of its iv_photo by the d6 dimension, then loads picPath
        // with a placeholder.
        mView.banner.loadImage { banner: XBanner?, model: Any?, view: View, position: Int ->
            val bannerBean = model as BannerBean
            val ivBanner = view.findViewById<CusImageView>(R.id.iv_photo)
            ivBanner.setRadius(R.dimen.d6)
            GlideUtils.loadWithPlaceholder(ivBanner, bannerBean.picPath)
        }
        mView.banner.setOnItemClickListener { banner: XBanner, obj: Any?, view: View?, i: Int ->
            // Unwrap the banner's context until the hosting Activity is found
            var activity = banner.context
            // The loop stops at the first Activity in the wrapper chain or at a context that is
            // not a ContextWrapper; if no Activity is found, the tap does nothing.
            while (activity is ContextWrapper) {
                if (activity is Activity) {
                    break
                }
                activity = activity.baseContext
            }
            if (activity is Activity) {
                BannerRouter.route((obj as BannerBean?)!!, activity)
            }
        }
    }

    companion object Launcher {
        /**
         * The Intent is built from the application instance, so callers need no Context of their
         * own.
         */
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), MyAuctionHouseActivity::class.java)
        }
    }
}
