/*
 * Backs a user profile page: loadUser fetches one user's PersonalInfo through the inherited
 * service and spreads it into observable fields for labels, counts, live status, follow state and
 * the tab list. Click listeners then read the same personalInfo to open chat, sharing, follow
 * toggling and the detail screens, so most of them do nothing until that request has filled it.
 * followModel holds the follow state after loading and is changed in place by the follow toggle,
 * which then rebuilds the live hint. Results for activityRequestCode, which the statistics button
 * launches with, fetch the user again and refresh the interests text.
 */
package com.zentarex.yj.usercenter

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.ChatLauncher
import com.chuanglan.shanyan_sdk.TimeUtils
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ExpertBean
import com.zentarex.yj.common.bean.ExpertVideoStatusBean
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.live.YJLiveRoomAcitivity
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity
import com.zentarex.yj.live.preview.LiveYuZhanActivity
import com.zentarex.yj.live.preview.LiveZBYuZhanActivity
import com.zentarex.yj.mall.MyMallActivity
import com.zentarex.yj.mall.ghost.UserGMarketActivity
import com.zentarex.yj.photo.PhotoSetActivity
import com.zentarex.yj.search.SearchXActivity
import com.zentarex.yj.tab4.mvp.fansandconcerns.MyFocusActivity
import com.zentarex.yj.usercenter.statistics.UserStatisticActivity
import java.util.Date
import kotlinx.coroutines.launch

class UserCenterViewModel2: ServiceHolder<UserRepository>() {

    /**
     * Shared by the result callback registered in init and by onStatisticClick, so both must keep
     * using this same code.
     */
    val activityRequestCode = 101

    /**
     * Null until the first reqOtherUser response arrives; every listener reads it with a null
     * check or a guard before going further.
     */
    val personalInfo = MutableLiveData<PersonalInfo>()
    var expertBean : ExpertBean? = null
    var expertVideoStatus: ExpertVideoStatusBean? = null

    /**
     * 是否是自己
     */
    val isSelf = ObservableField<Boolean>(false)
    /**
     * 公开可见
     */
    val showFocusEntry = ObservableField<Boolean>(true)
    val refreshEvent = MutableLiveData<OneTimeSignal>()
    /**
     * 关注开播提示
     */
    val liveTip = ObservableField<String>("")

    /**
     * 显示开播提示
     */
    val isOffline = ObservableField<Boolean>(false)

    /**
     * 正在直播
     */
    val isLive = ObservableField<Boolean>(false)

    /**
     * Built in loadUser from followResult minus one and the user id; stays null before that, which
     * onFollowToggleClick checks for.
     */
    val followModel = ObservableField<FollowModel>();

    val hasFollowCoupon = ObservableField<Boolean>(false);

    val interests = ObservableField<String>("")
    val emptyText = ObservableField<String>("")
    val liveIconRes = R.drawable.ic_living

    /**
     * Tab 列表
     */
    val tabs : MutableList<UserTab> = mutableListOf(
        UserTab(UserTabType.Cangbg, "藏宝阁"),
        UserTab(UserTabType.Circle, "藏友圈")
    )
    /**
     * Carries the index of the tab to open, posted once per load after the optional GroupAuc tab
     * has been appended.
     */
    val tabSelected = MutableLiveData<OneTimeSignal>()

    /**
     * c2c标题 非空
     */
    val hasC2cTitle = ObservableField<Boolean>(false)

    /**
     * 直播标题 非空
     */
    val hasLiveTitle = ObservableField<Boolean>(false)

    var pageTitle = ""

    val toastEvent = MutableLiveData<OneTimeSignal>()
    /**
     * Starts at 2 and is replaced by each opened share dialog's own LiveData, so onShareSuccess
     * reads the destination chosen in the most recent dialog.
     */
    var shareDest = MutableLiveData(2)

    val shopLabel = ObservableField("藏品店铺");
    val marketLabel = ObservableField("鬼市摊位");
    val appraisalLabel = ObservableField("藏品鉴定");
    val auctionCountText = ObservableField<String>("")
    /**
     * Placeholder text shown until the loaded counts replace it.
     */
    val appraisalCountText = ObservableField<String>("-件")
    val marketCountText = ObservableField<String>("-件")
    val hasMarketProducts = MutableLiveData(false)
    val hasLiveRecords = ObservableField<Boolean>(false)
    val showLiveEntry = ObservableField<Boolean>(false)
    val showShareFooter = MutableLiveData(false)

    init {
        // Fetches the same userId again on a result, but only refreshes personalInfo and
        // interests, not the other fields set in loadUser.
        registerActivityResult (activityRequestCode) {result ->
            viewModelScope.launch {
                val req = service.reqOtherUser(userId)
                req.data?.let {
                    personalInfo.setValue(it)
                    updateInterests()
                }
            }
        }
    }

    fun updateInterests() {
        // Leaves interests unchanged when likeClassfyNames is null or empty, so an earlier text
        // stays visible.
        personalInfo.getValue()!!.let {
            if (it.likeClassfyNames != null && it.likeClassfyNames.isNotEmpty())
                interests.set("感兴趣：${it.likeClassfyNames}")
        }
    }

    /**
     * Does nothing when the profile or its liveStartTime is missing; it is called after loading
     * and after each successful follow toggle, so the suffix tracks the current follow state.
     */
    fun updateLiveHint() {
        personalInfo.getValue()?.let {
            it.liveStartTime?.let { stat ->
                val openTime = TimeUtils.parseToMillis(stat)
                // The pattern is set on the shared formatter right before formatting, so the time
                // comes out as hours and minutes.
                FormatUtils2.setDatePattern("HH:mm")
                var time = FormatUtils2.formatDate(openTime)

                // A start at 20:30 today gives "今天 20:30开播", tomorrow gives "明天 20:30开播", and any
                // other day falls back to the raw liveStartTime string followed by "开播".
                if (TimeUtils.isWithinToday(Date(openTime)))
                time = "今天 ${time}开播"
                else if (TimeUtils.isTomorrowMillis(openTime))
                    time = "明天 ${time}开播"
                else
                    time = "$stat" + "开播"
                // A missing followModel counts as not followed.
                var followed = if (followModel.get()?.isFollowed ?: false) "（已关注，开播时提醒）" else "（关注用户，开播将提醒）"
                liveTip.set(time + followed)
            }
        }
    }

    fun onShareSuccess() {
        viewModelScope.launch {
            // The dest value comes from the LiveData last assigned in onShareClick.
            var info = AuctionDataRepository.shareContent(17, userId, shareDest.getValue()!!);
            ShortToastHelper.o(if (info?.gotCoupon() ?: false) "分享成功, 获得无门槛券一张" else "分享成功")
        }
    }

    fun formatCount(num : Int): String {
        // Integer division drops the remainder first: 12345 / 1000 gives 12, then 12 / 10.0 gives
        // 1.2, so the text is 1.2 passed through formatDouble plus "W+". Values below 10000,
        // negatives included, are shown as plain digits.
        return if (num < 10000) num.toString() else FormatUtils2.formatDouble(num/1000/10.0) + "W" + "+"
    }

    /**
     * Also serves as the load-once flag: once set above zero, later loadUser calls return at once.
     */
    var userId : Int = 0
    fun loadUser (user : Int, tab1 : Boolean, meeting : Boolean) {
        // Returning early also keeps the GroupAuc tab from being appended to tabs more than once.
        if (user == 0 || userId > 0)
            return
        userId = user
        isSelf.set(AppCommonUtils.isCurrentUser(userId))

        // Own profile swaps the three entry labels to the "my" wording before any data arrives.
        if (isSelf.get()!!) {
            shopLabel.set("我的店铺")
            appraisalLabel.set("我的鉴定")
            marketLabel.set("我的摊位")
        }

        viewModelScope.launch {
            var req = service.reqOtherUser(userId)
            req.data?.let {
            personalInfo.setValue(it)
            followModel.set(FollowModel(it.followResult - 1, it.id))

            // For someone else with no auctions the text stays empty, and that empty text counts
            // as "nothing to show" in showShareFooter below.
            if (it.auctionCnt > 0 || isSelf.get()!!)
            auctionCountText.set(formatCount(it.auctionCnt) + "件")
            appraisalCountText.set(formatCount(it.appraisalCnt) + "件")

            // Example: meetingCnt 3 with meeting true and tab1 false adds GroupAuc at index 2 and
            // selects it; if tab1 is true, index 1 wins because it is checked last.
            var selectIndex = 0;
            if (it.meetingCnt > 0) {
                tabs.add(UserTab(UserTabType.GroupAuc, "专场", it.meetingCnt))
                if (meeting)
                    selectIndex = tabs.size - 1
            }
            if (tab1)
                selectIndex = 1

            it.isExpert

            tabSelected.postValue(OneTimeSignal(selectIndex))
            showFocusEntry.set(!isSelf.get()!!)
            // Coupon hint shows only for another user with followCouponResult equal to 1.
            hasFollowCoupon.set(if (it.followCouponResult == 1 && !isSelf.get()!!) true else false)
            hasLiveTitle.set(it.userLiveTitle != null && it.userLiveTitle?.isNotEmpty()!!)
            hasC2cTitle.set(it.userC2cTitle != null && it.userC2cTitle?.isNotEmpty()!!)

            isOffline.set(it.liveStatus == 0);
            isLive.set(it.liveStatus == 1)
            // Past live records are shown only to visitors, and showLiveEntry only to the owner,
            // both when liveStatus is above 1, so at most one of them is true.
            hasLiveRecords.set(it.liveRecordList != null && it.liveRecordList!!.isNotEmpty() && it.liveStatus > 1 && !isSelf.get()!!)
            showLiveEntry.set(isSelf.get()!! && it.liveStatus > 1)
            updateInterests()
                updateLiveHint()
                hasMarketProducts.setValue(it.marketProdCnt > 0)
                marketCountText.set(formatCount(it.marketProdCnt) + "件")
                // The footer appears when at least one profile section has content: expert flag,
                // auction text, offline or live state, records, live entry or market goods.
                showShareFooter.postValue(personalInfo.getValue()!!.isTheExpert || auctionCountText.get()!!.isNotEmpty() || isOffline.get()!! || isLive.get()!! || hasLiveRecords.get()!! || showLiveEntry.get()!! || hasMarketProducts.getValue()!!)
            }
        }
    }
    /**
     * count defaults to 0 and is only given for the GroupAuc tab.
     */
    data class UserTab(val tab: UserTabType, val name: String, var count: Int = 0)

    val onShopDetailClick = View.OnClickListener {
        personalInfo.getValue()?.let {
            startActivity(ShopDetailActivity.createIntent(it))
        }
    }

    val onShareClick = View.OnClickListener {
        // Sharing needs the loaded profile for avatar and titles, so clicks before loading are
        // ignored.
        if (personalInfo.getValue() == null)
            return@OnClickListener
        val url = AppCommonUtils.buildHtmlUrl("sellerInformation?sellerUserId=$userId").toString()
        val shareInfo = ShareInfo(
            url,
            personalInfo.getValue()!!.avatar,
            personalInfo.getValue()!!.shareTitle,
            personalInfo.getValue()!!.shareSubTitle
        )
        shareInfo.extra = personalInfo.getValue()!!
            val un = UserEvent.newClickEvent(UserEventPoint.btnUserPageShare)
            un.dataId = userId
        shareInfo.userEvent = un

        var dialog = ShareDialog.newInstance(
            shareInfo,
            0
        )
        // Rebinding shareDest here is what lets onShareSuccess see the destination picked in this
        // dialog.
        shareDest = dialog.shareDest
        showFragment(dialog)
    }

    val onPrimaryAuthClick = AuthClicker {
        if (personalInfo.getValue() == null)
            return@AuthClicker
        // Chat is opened only after the profile has loaded, using userId rather than the profile
        // object.
        ChatLauncher(this@UserCenterViewModel2, userId).startChat()
    }

    val onFollowToggleClick = AuthClicker {
        if (followModel.get() == null)
            return@AuthClicker
        viewModelScope.launch {
            // Requests the opposite of the current state; a result above 0 counts as success and
            // above 1 as followed, so 2 marks followed and 1 marks unfollowed.
            var req = AuctionDataRepository.followUser(userId, !followModel.get()!!.isFollowed)
            if (req > 0) {
                followModel.get()!!.setFollow (req > 1)
                // Any successful toggle hides the follow coupon hint.
                hasFollowCoupon.set(false)
                updateLiveHint()
            }
        }
    }

    val onStatisticClick = AuthClicker {
        obtainResultLauncher(activityRequestCode)?.launch(UserStatisticActivity.newIntent())
    }

    val onLiveRoomClick = View.OnClickListener {
        // A missing profile or liveId gives 0, and then nothing is opened.
        val roomId = personalInfo.getValue()?.liveId ?: 0
        if (roomId > 0) {
            if (isSelf.get() == true)
            startActivity(LiveZBYuZhanActivity.createIntent(roomId))
            else startActivity(LiveYuZhanActivity.newIntent(roomId))
        }
    }

    val onAuctionLiveClick = View.OnClickListener {
        // Any meeting with status 1 routes to the auction live room; otherwise the general live
        // room opens, both with liveId or 0.
        if (personalInfo.getValue()?.meetingList?.find { it.status == 1 } != null) {
            startActivity(AuctionLiveRoomAcitivity.createIntentById(personalInfo.getValue()?.liveId ?: 0, null))
        }
        else {
            startActivity(
                YJLiveRoomAcitivity.buildIntent(
                    personalInfo.getValue()?.liveId ?: 0
                )
            )
        }
    }

    val onFollowingClick = View.OnClickListener {
        // Following and fans lists open only for public profiles or for the owner; the two
        // listeners differ only in the first argument.
        if (personalInfo.getValue()?.isPublic == true || isSelf.get() == true) {
            startActivity(MyFocusActivity.buildIntent(1, userId))
        }
    }

    val onFansClick = View.OnClickListener {
        if (personalInfo.getValue()?.isPublic == true || isSelf.get() == true) {
            startActivity(MyFocusActivity.buildIntent(2, userId))
        }
    }

    val onPhotoSetClick = View.OnClickListener {
        // 直播中：进入直播间
        if (personalInfo.getValue()?.liveStatus == 1) {
            if (personalInfo.getValue()?.meetingList?.find { it.status == 1 } != null) {
                startActivity(AuctionLiveRoomAcitivity.createIntentById(personalInfo.getValue()?.liveId ?: 0, null))
            } else {
                startActivity(
                    YJLiveRoomAcitivity.buildIntent(
                        personalInfo.getValue()?.liveId ?: 0
                    )
                )
            }
        }
        // 查看头像
        else {
            startActivity(PhotoSetActivity.createSingleIntent(personalInfo.getValue()?.avatar))
        }
    }

    val onUserShopClick = View.OnClickListener {
        personalInfo.getValue()?.let {
            // Writes the current follow state back into the shared PersonalInfo before leaving,
            // since followModel may have changed since loading.
            it.followResult = followModel.get()!!.followResultValue
            startActivity(UserShopActivity.createIntent(userId))
        }
    }

    val onExpertDetailClick = View.OnClickListener {
        startActivity(ExpertDetailActivity.createIntent(userId))
    }


    val onMallClick = View.OnClickListener {
        // The owner goes to their own mall screen, a visitor to this user's market.
        if (isSelf.get()!!)
            startActivity(MyMallActivity.createIntent(1))
        else startActivity(UserGMarketActivity.createIntent(userId))
    }

    val onLiveRecordClick = View.OnClickListener {
        personalInfo.getValue()?.apply {
            // Same write-back as onUserShopClick, here on the object that is passed to the next
            // screen.
            followResult = followModel.get()!!.followResultValue
            startActivity(UserLiveRecordActivity.createIntent(this))
        }
    }

    val onSearchClick = View.OnClickListener {
        SearchXActivity.createIntent(
            UserTabFragment::class.java,
            Bundle().apply {
                // The search screen hosts UserTabFragment with this user's id and expert set to
                // false.
                this.putInt("userid", userId)
                this.putBoolean("expert", false)
            }).let {
            startActivity(it)
        }
    }

    val onDetailClick = View.OnClickListener {
        personalInfo.getValue()?.apply {
            startActivity(UserCenterDetailActivity.createIntent(this))
        }
    }

    /**
     * Only Cangbg, Circle and GroupAuc tabs are created in this class.
     */
    enum class UserTabType {
        Goods,
        Circle,
        Cangbg,
        Appraisal,
        Course,
        GroupAuc;
    }

}
