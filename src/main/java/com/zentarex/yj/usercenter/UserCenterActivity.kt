/*
 * Shows one user's profile page. onPageCreate reads a user id and two flags from the launching
 * intent, passes them to the view model, and then subscribes to three one-shot signals: a share
 * URL, a tab selection and an identify request. These open the share dialog, refresh the pager or
 * open the authentication dialog. The tab strip and the ViewPager both read mVM.tabs, so a changed
 * tab list needs the tab-selection signal to make both re-read it. Follow changes and WeChat share
 * results arrive through EventBus, and callers build the launching intent with the companion
 * factories.
 */
package com.zentarex.yj.usercenter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norvonor.base.BaseVMActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.chuanglan.shanyan_sdk.MediaAddressHelper
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.d91
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.chuanglan.shanyan_sdk.AuthenticateDialog
import com.chuanglan.shanyan_sdk.ShareDialog2
import com.chuanglan.shanyan_sdk.ServiceLocator
import com.zentarex.yj.auction.global.MeetingListFragment
import com.chuanglan.shanyan_sdk.AppCommonUtils
import androidx.fragment.app.FragmentPagerAdapter
import com.chuanglan.shanyan_sdk.LiveEntryHandler
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.GeneratedBindingBase
import com.example.commonlibrary.BaseApplication
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.config.LiveService
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.V3ResearchExpertDetailActivity
import com.zentarex.yj.usercenter.UserCenterViewModel2.UserTabType
import com.zentarex.yj.widget.tab.TextTabView
import com.zentarex.yj.wxapi.bean.WeiXin
import com.zentarex.yj.wxapi.utils.WxUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe

class UserCenterActivity : BaseVMActivity<UserCenterViewModel2, GeneratedBindingBase>(),
    UserEventPage {
    /**
     * Tapping the stats grid asks LiveService for the anchor info with an empty ReqEntity, and the
     * reply goes to a LiveEntryHandler built from this activity and mVM.
     */
    private val anchorClickListener = View.OnClickListener {
        ServiceLocator.getService(LiveService::class.java)
            .reqAnchorInfo(ReqEntity()).subscribe(LiveEntryHandler(
                this@UserCenterActivity,
                mVM
            ))
    }

    override fun getLayout() = R.layout.act_user_center

    override fun isRegisterEventBus() = true

    override fun onPageCreate(bundle: Bundle?) {
        // Missing extras fall back to id 0 with both flags false, which matches what createIntent
        // stores for a plain profile.
        mVM.loadUser(
            intent.getIntExtra("id", 0),
            intent.getBooleanExtra("showCircle", false),
            intent.getBooleanExtra("showGroup", false)
        )
        // Each observer is wrapped in OneTimeSignalObserver, and each handler casts the untyped
        // payload itself, ignoring values of the wrong type.
        mVM.refreshEvent.observe(this, OneTimeSignalObserver { this.onShareEvent(it) })
        mVM.tabSelected.observe(this, OneTimeSignalObserver { this.onTabsUpdated(it) })
        mVM.toastEvent.observe(this, OneTimeSignalObserver { this.onIdentifyRequested(it) })

        // Remembers whether the nickname is already in the title, so collapsing past the threshold
        // sets it once instead of on every offset callback.
        var showed = false
        // The offset i is 0 when the app bar is fully expanded and grows negative as it collapses.
        // For example, if d60 resolves to 180 px, i = -200 gives 200 > 180 and shows the nickname,
        // while i = -100 clears the title and resets the flag.
        mView.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            if (-i > getDimen(R.dimen.d60)) {
                // 如果当前是显示状态，就不再刷新
                if (!showed) {
                    // The nickname is read at the moment the threshold is crossed, and a null
                    // personalInfo gives a null title.
                    setTitle(mVM.personalInfo.value?.nickname)
                    showed = true
                }
            } else {
                showed = false
                setTitle("")
            }
        })

        // The navigator and the adapter read mVM.tabs each time they need a count, so they can be
        // installed before the tab list is filled.
        initTabs()
        mView.statsGrid.setOnClickListener(anchorClickListener)
    }

    /**
     * Glide loads the image at the full address built from url as a Bitmap, and only
     * onResourceReady starts the WeChat share in the given scene. A failed load therefore shares
     * nothing.
     */
    private fun shareAvatar(url: String, scene: Int) {
        Glide.with(this).asBitmap().load(MediaAddressHelper.toFullImageUrl(url))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    WxUtils.shareImage(this@UserCenterActivity, resource, scene)
                }

                // Left empty because the bitmap is handed straight to WxUtils and not kept by this
                // target.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    @Subscribe
    fun onEventBus(e: EventBusMessage) {
        // Only event code 153 is handled, and only when its payload is a FollowModel whose userId
        // equals that of mVM.followModel. The stored model then takes the payload's isFollowed
        // value, so follow changes for other users are ignored.
        when (e.eventCode) {
            153 -> {
                val model = e.payload as? FollowModel
                if (model != null && mVM.followModel.get()
                        ?.let { it.userId == model.userId } == true
                ) {
                    mVM.followModel.get()!!.setFollow(model.isFollowed)
                }
            }
        }
    }

    private fun onShareEvent(it: Any?) {
        val shareUrl = it as? String
        if (shareUrl != null) {
            showShareDialog(shareUrl)
        }
    }

    private fun onTabsUpdated(it: Any?) {
        val binding = mView
        val pager = binding.viewPager
        // Both the pager adapter and the navigator are told to reload, because each takes its
        // count from mVM.tabs.
        pager.adapter?.notifyDataSetChanged()
        binding.magicIndicator.navigator.notifyDataSetChanged()
        val it = it as? Int
        // An index above 0 jumps there without animation, so 2 selects the third tab. A value of 0
        // or null leaves the current page as it is.
        if (it != null && it > 0) {
            pager.setCurrentItem(it, false)
        }
    }

    private fun onIdentifyRequested(it: Any?) {
        showExpertIdentify()
    }

    @Subscribe
    fun onWeiXinEvent(wx: WeiXin) {
        // Only a successful share that WxUtils.isSameTransaction matches to this activity reports
        // success to the view model. Failed shares and shares from other screens are dropped.
        if (wx.isShareSuccess && WxUtils.isSameTransaction(this, wx)) {
            mVM.onShareSuccess()
        }
    }

    override fun provideViewEvent(): UserEvent {
        val event = UserEvent.newViewEvent(UserEventPoint.userPageEnd)
        // The page-view event for this screen is tagged with the user id held by the view model.
        event.dataId = mVM.userId
        return event
    }

    /**
     * Caches one fragment per position in a SparseArray, so repeated getItem calls for a position
     * return the same instance. Behavior 1 in FragmentPagerAdapter resumes only the current page.
     */
    inner class TabAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, 1) {
        private val fragments = SparseArray<Fragment>()

        override fun getCount(): Int {
            return mVM.tabs.size
        }

        override fun getItem(position: Int): Fragment {
            if (fragments.get(position) == null) {
                // The fragment is chosen by the tab type at that position. Circle and Cangbg get
                // lists scoped to mVM.userId, while GroupAuc gets MeetingListFragment with
                // argument 0 whatever the user.
                when (mVM.tabs[position].tab) {
                    UserTabType.Circle -> fragments.put(
                        position,
                        UserSearchFragment.newInstance(mVM.userId)
                    )
                    UserTabType.Cangbg -> fragments.put(
                        position,
                        UserListFragment.newInstance(mVM.userId)
                    )
                    UserTabType.GroupAuc -> fragments.put(
                        position,
                        MeetingListFragment.newInstance(0)
                    )
                    else -> {
                        Fragment()
                    }
                }
            }
            return fragments.get(position)
        }
    }

    private fun initTabs() {
        // c is the horizontal title padding. If d16 is 48 px, each title gets 48 px on the left
        // and 24 px on the right.
        val c = getDimen(R.dimen.d16)
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, titles keep their own width instead of being stretched to share
        // the strip evenly.
        commonNavigator.isAdjustMode = false
        // The three overrides supply, in order, the title count from mVM.tabs, an accent-coloured
        // line indicator, and a TextTabView for each index.
        commonNavigator.adapter = object : d91() {
            override fun a(): Int {
                return mVM.tabs.size
            }

            override fun b(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(context.resources.getColor(R.color.colorAccent))
                // MODE_EXACTLY sizes the line by lineWidth (d20) instead of the title width, with
                // d4 height and d2 corner radius.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = getDimen(R.dimen.d20).toFloat()
                indicator.lineHeight = getDimen(R.dimen.d4).toFloat()
                indicator.roundRadius = getDimen(R.dimen.d2).toFloat()
                return indicator
            }

            override fun c(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = TextTabView(context)
                simplePagerTitleView.setBoldOnSelected(true)
                simplePagerTitleView.text = mVM.tabs[index].name
                simplePagerTitleView.setNormalColor(-0xcccccd)
                simplePagerTitleView.setSelectedColor(-0x4864a5)
                simplePagerTitleView.setPadding(c, 0, c / 2, 0)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.s15).toFloat())
                // Tapping a title selects the matching page with the pager's default smooth
                // scroll, unlike the unanimated jump in onTabsUpdated.
                simplePagerTitleView.setOnClickListener {
                    mView.viewPager.setCurrentItem(index)
                }
                return simplePagerTitleView
            }
        }
        val binding = mView
        binding.magicIndicator.navigator = commonNavigator
        val pager = binding.viewPager
        pager.adapter = TabAdapter(supportFragmentManager)
        // Binding happens after both the navigator and the adapter are installed, and it keeps the
        // indicator in step with page swipes.
        MagicIndicatorPagerBinder.bindPager(binding.magicIndicator, binding.viewPager)
    }

    private fun showShareDialog(url: String) {
        // The url goes only to the ShareDialog2 constructor, while the chosen button shares an
        // image through shareAvatar.
        val dialog = ShareDialog2(this, url)
        dialog.build()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setWechatClickListener(View.OnClickListener { onWeChatClick(it) })
            .setPyqClickListener(View.OnClickListener { onMomentsClick(it) })
            .show()
    }

    @SensorsDataInstrumented
    fun onWeChatClick(view: View) {
        // WXSceneSession sends to a single chat. onMomentsClick uses WXSceneTimeline instead, with
        // the same image address taken from mVM.pageTitle.
        shareAvatar(mVM.pageTitle, SendMessageToWX.Req.WXSceneSession)
    }

    @SensorsDataInstrumented
    fun onMomentsClick(view: View) {
        shareAvatar(mVM.pageTitle, SendMessageToWX.Req.WXSceneTimeline)
    }

    fun showExpertIdentify() {
        // Opens the shared AuthenticateDialog instance with the expert data and video status from
        // the view model, and setCancelable(false) keeps the back key from dismissing it.
        val authenticateDialog = AuthenticateDialog.getInstance()
        authenticateDialog
            .showAuthenticateDialog(
                2,
                this,
                mVM.expertBean,
                "home_video_identify",
                mVM.expertVideoStatus,
                "专家详情"
            ).setCancelable(false)
    }

    /**
     * The three profile factories all go through newIntent2 and differ only in which flag is set,
     * while createShopIntent leads to UserShopActivity instead.
     */
    companion object {
        fun createIntent(uid: Int): Intent {
            return newIntent2(uid, showCircle = false, showGroup = false)
        }

        fun createCircleIntent(uid: Int): Intent {
            return newIntent2(uid, showCircle = true, showGroup = false)
        }

        fun createGroupIntent(uid: Int): Intent {
            return newIntent2(uid, showCircle = false, showGroup = true)
        }

        fun newIntent2(uid: Int, showCircle: Boolean, showGroup: Boolean): Intent {
            // When AppCommonUtils.isDutchType(uid) is true, the uid opens V3ResearchExpertDetailActivity instead, and
            // showCircle and showGroup are dropped.
            return if (AppCommonUtils.isDutchType(uid)) {
                V3ResearchExpertDetailActivity.createIdIntent(uid, true)
            } else {
                Intent(BaseApplication.getInstance(), UserCenterActivity::class.java).apply {
                    // These extra keys must match the ones onPageCreate reads.
                    putExtra("id", uid)
                    putExtra("showCircle", showCircle)
                    putExtra("showGroup", showGroup)
                }
            }
        }

        fun createShopIntent(id: Int): Intent {
            return UserShopActivity.createIntent(id)
        }
    }
}
