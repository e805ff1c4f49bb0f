/*
 * An activity for one user's shop page. It holds a collapsing header, a content list with exposure
 * tracking and a coupon banner. The uid comes in through the "id" extra and goes to the view model
 * in onPageCreate. The observed coupons pass through forwardCoupons into showCoupons, which fills
 * one banner. Clicking a banner item opens either the coupon list or a coupon bag dialog. EventBus
 * messages reset or apply list filters and sync the follow state. A WeiXin share success triggers
 * the share reward.
 */
package com.zentarex.yj.usercenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.HomeFragmentBinding
import com.chuanglan.shanyan_sdk.CouponBagDialog
import com.chuanglan.shanyan_sdk.StaggeredGridSpacingDecoration
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.AuctionTrackHelper
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.CouponItemBindingBase
import com.example.commonlibrary.BaseApplication
import com.google.android.material.appbar.AppBarLayout
import com.stx.xhb.androidx.XBanner
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.CouponBean
import com.chuanglan.shanyan_sdk.ActivityHost
import com.zentarex.yj.tab4.mvp.coupon.CouponPanels
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.common.sensors.RecyclerTracker
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.V3ResearchExpertDetailActivity
import com.zentarex.yj.tab4.mvp.coupon.InsetCoupon
import com.zentarex.yj.usercenter.coupon.CouponActivity
import com.zentarex.yj.wxapi.bean.WeiXin
import com.zentarex.yj.wxapi.utils.WxUtils
import org.greenrobot.eventbus.Subscribe

class UserShopActivity : RefreshActivity<UserCenterViewModel3, HomeFragmentBinding>(), InsetCoupon, UserEventPage {


    companion object {
        /**
         * When AppCommonUtils.isDutchType holds for the uid, the expert detail screen opens instead. Otherwise the uid
         * travels as extra "id", which onPageCreate reads.
         */
        fun createIntent(uid: Int): Intent {
            val intent: Intent

            if (AppCommonUtils.isDutchType(uid)) {
                intent = V3ResearchExpertDetailActivity.createIdIntent(uid, true)
            } else {
                intent = Intent(BaseApplication.getInstance(), UserShopActivity::class.java)
                intent.putExtra("id", uid)
            }
            return intent

        }

        /**
         * Static bridge that the coupons observer in onPageCreate uses to reach showCoupons on
         * this activity.
         */
        @JvmStatic
        fun forwardCoupons(activity: UserShopActivity, list: List<CouponBean>?) {
            activity.showCoupons(list)
        }

        @JvmStatic
        fun bindCouponItem(activity: UserShopActivity, banner: XBanner?, o: Any?, view: View, i: Int) {
            // showCoupons gives the banner a list of CouponBean, so each item object is cast back
            // to CouponBean before it is bound to the item view.
            DataBindingUtil.bind<CouponItemBindingBase>(view)?.setCoupon(o as CouponBean)
            view.setOnClickListener {
                openCouponItem(activity, it)
            }
        }

        @JvmStatic
        fun openCouponItem(activity: UserShopActivity, view: View) {
            // For the signed-in user's own shop this opens the coupon list screen. For any other
            // user it shows a CouponBagDialog for mVM.userId through the view model.
            if (AppCommonUtils.isCurrentUser(activity.mVM.userId)) activity.startActivity(CouponActivity.CouponLauncher.buildIntent(false)) else activity.mVM.showFragment(CouponBagDialog.newInstance("userInfoDetail", activity.mVM.userId, 0))
        }


    }

    /**
     * This page always reports that coupons cannot be obtained by sharing.
     */
    override fun canObtainCouponByShare(): Boolean {
        return false
    }

    override fun setupCouponPanel(vm: ActivityHost, panelView: View, tag: String, coupons: List<CouponBean>, couponType: Int) {
        CouponPanels.setupCouponPanel(this, vm, panelView, tag, coupons, couponType)
    }

    override fun setupCouponPanel(activityOrFragment: Any?, coupons: List<CouponBean>, tag: String, source: Int) {
        CouponPanels.setupCouponPanelForFragment(this, activityOrFragment, coupons, tag, source)
    }

    override fun getLayout(): Int =
        R.layout.act_user_shop


    fun showCoupons(list: List<CouponBean>?) {
        // A null or empty list returns early, so both banners keep their current visibility and
        // data.
        if (list.isNullOrEmpty()) return
        (if (mVM.hasShopNotice.get()!!) mView.topBanner else mView.bottomBanner).also {
            it.visibility = View.VISIBLE
            it.setBannerData(R.layout.item_coupon_usecenter, list)
        }.loadImage {
            banner, obj, view, position ->
            bindCouponItem(this, banner, obj, view, position)
        }
    }


    override fun isRegisterEventBus(): Boolean {
        return true
    }


    /**
     * Only action codes 3 and 4 are handled. They replay the share or follow click with the root
     * view, and any other code is ignored.
     */
    override fun obtainCouponByAction(action: Int) {
        when (action) {
            3 -> {
                mVM.shareClick.onClick(mView.root)
            }
            4 -> {
                mVM.followClick.onClick(mView.root)
            }
        }
    }

    @Subscribe
    fun onEventBus(e: EventBusMessage) {
        when (e.eventCode) {
            // An Int payload equal to instanceId resets the filter. An AucListReq payload whose
            // classfyId matches instanceId is applied as the new filter. Any other payload changes
            // nothing.
            127 -> {
                if (e.payload is Int) if (e.payload == mVM.instanceId) mVM.resetFilter()
                val v: AucListReq? = if (e.payload is AucListReq) e.payload as AucListReq else null
                if (v?.classfyId == mVM.instanceId) v?.let { mVM.applyFilter(it) }

            }
            153 -> {
                val v = if (e.payload is FollowModel) e.payload as FollowModel else null
                v?.run {
                    // The follow state is updated only when the event's userId matches the shown
                    // followModel's userId. Events about other users are dropped.
                    val model = if (v.userId == mVM.followModel.get()?.userId) v else null
                    model?.run {
                        mVM.followModel.get()!!.setFollow(model.isFollowed)
                    }
                }
            }
        }
    }


    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Captured by the listener so the nickname title is set once per crossing rather than on
        // every offset callback. Once the header has scrolled up more than d60, the title becomes
        // the nickname. Scrolling back clears the title and re-arms the flag.
        var showed = false
        mView.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            //toolbar展示头像粒度
            if (-i > getDimen(R.dimen.d60)) {
                if (!showed) {
                    val data = mVM.personalInfo.value
                    setTitle(data?.nickname)
                    showed = true
                }
            } else {
                showed = false
                setTitle("")
            }
        })
        // A missing extra gives uid 0.
        mVM.initUser(intent.getIntExtra("id", 0))
        mVM.coupons.observe(this, Observer { forwardCoupons(this, it) })
        mView.contentList.adapter = mVM.homeListHelper
        mView.contentList.addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        // The tracker is tied to this activity's lifecycle. It builds an exposure event for each
        // list item from its data, sensor info and position.
        RecyclerTracker(lifecycle, mView.contentList, mVM.homeListHelper, mVM.homeListHelper.eventInfo, { data, sensorInfo, position ->
            AuctionTrackHelper.buildExposeEvent(data, sensorInfo, position)
        })


    }


    override fun onResume() {
        super.onResume()
        // Only on the user's own shop does a non-empty cached shopNotice get copied into
        // mVM.shopNotice on each resume. A null or empty notice leaves the current value.
        if (AppCommonUtils.isCurrentUser(mVM.userId)) {
            UserCache.mUserCache.userLoginInfo?.apply {
                shopNotice?.let {
                    if (it.length > 0) mVM.shopNotice.set(it)
                }
            }
        }
    }


    @Subscribe
    fun onWeiXinEvent(wx: WeiXin) {
        if (wx.isShareSuccess) {
            // The reward runs only for a successful share that WxUtils matches to this activity's
            // transaction.
            if (WxUtils.isSameTransaction(this, wx)) {
                mVM.shareAndReward()
            }
        }
    }

    override fun provideViewEvent(): UserEvent {
        // The page-end view event carries the shown user's id as dataId.
        return UserEvent.newViewEvent(UserEventPoint.sellerPageEnd).apply { this.dataId = mVM.userId }
    }

}
