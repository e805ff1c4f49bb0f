/*
 * Backs a user shop profile screen. initUser records the first nonzero user id and fetches the
 * profile with service.reqOtherUser, then derives the follow, live, coupon-tip and notice fields
 * from it before loading coupons. The auction list is paged through loadData, which reads userId,
 * sortSelected and auctionFilter. The sort clicks, applyFilter and resetFilter change those values
 * and then call onRefresh. The click fields open other screens, dialogs and sharing, and returning
 * from a screen launched with request code 101 fetches the profile again.
 */
package com.zentarex.yj.usercenter

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.ChatLauncher
import com.chuanglan.shanyan_sdk.EventMessage2
import com.chuanglan.shanyan_sdk.FilterDialogFragment
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.NoOpActivityCallback
import com.chuanglan.shanyan_sdk.PageSource
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.zentarex.yj.R
import com.zentarex.yj.auction.shop.ShopAnnouncementsActivity
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.CouponBean
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.bean.auction.AuctionReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.home.AuctionListAdapter
import com.zentarex.yj.live.YJLiveRoomAcitivity
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity
import com.zentarex.yj.search.SearchXActivity
import com.zentarex.yj.tab4.mvp.fansandconcerns.MyFocusActivity
import com.zentarex.yj.usercenter.statistics.UserStatisticActivity
import com.zentarex.yj.widget.CommonSingleDialog
import com.zentarex.yj.wxapi.utils.WxUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UserCenterViewModel3 : BaseListViewModel<UserRepository>() {
    /**
     * Starts at 0 and is assigned only by initUser; loading, following, chat and sharing all use
     * this id.
     */
    var userId = 0
    val personalInfo = MutableLiveData<PersonalInfo?>()
    val isSelf = ObservableField(false)
    val showFollowButton = ObservableField(true)
    /**
     * Null until the first profile response in initUser builds a FollowModel from it.
     */
    val followModel: ObservableField<FollowModel?> = ObservableField()
    val refreshEvent = MutableLiveData<NoOpActivityCallback>()

    /** 是否显示关注优惠券提示 */
    val showCouponTip = ObservableField(false)

    val shopNotice = ObservableField("")  // 出售活动公告
    val hasShopNotice = ObservableField(false)  // 是否有出售活动公告

    val showLiveEntry = ObservableField(false)
    var coupons = MutableLiveData<List<CouponBean>?>()

    val isLive = ObservableField(false)
    val liveIconRes: Int = R.drawable.ic_living

    // 分享位置
    var shareDest = MutableLiveData(2)
    /**
     * homeListHelper keeps the paging state: loadData asks it for the next page index and hands it
     * each response.
     */
    val homeListHelper = AuctionListAdapter(this).apply {
        hideUser = true
        updateEventInfo(PageSource.ShopDetail, "-102")
    }
    /**
     * Passed to FilterDialogFragment.newInstanceByClassify when no filter has been applied yet.
     */
    val instanceId: Int = hashCode()
    var auctionFilter: AucListReq? = null

    val sortCheckIds = arrayOf(
        R.id.check1,
        R.id.check2,
        R.id.check3
    )
    /**
     * Holds one of the sortCheckIds, or -1 while time sorting is active, and -1 finds no entry in
     * sortOptionMap.
     */
    val checkedIndex: ObservableField<Int> = ObservableField(sortCheckIds[0])
    val sortChecked = ObservableField(false)  // 是否按时间排序
    /**
     * Maps each check id to the order value sent to the server (check1 to 0, check2 to 4, check3
     * to 3); time sorting uses 1 or 2 instead, so the values don't overlap.
     */
    val sortOptionMap: Map<Int, Int> = mapOf(
        sortCheckIds[0] to 0,
        sortCheckIds[1] to 4,
        sortCheckIds[2] to 3,
    )
    /**
     * Starts at 0, the value for check1; loadData sends 0 if this is null.
     */
    var sortSelected: Int? = sortOptionMap.get(sortCheckIds[0])
    val sortAscValue = 1
    val sortDescValue = 2
    val listRefreshEvent = MutableLiveData<NoOpActivityCallback>()
    val triIconRes = ObservableField(R.drawable.tri_up_and_down_gray)
    /**
     * Kept across switches to the other sort options, so re-entering time sort resumes the last
     * direction.
     */
    var sortAscending = true
    /** 筛选中 */
    val hasFilter = ObservableField<Boolean>(false)
    val activityRequestCode = 101

    init {
        // Both the statistics and announcement launchers use request code 101, so returning from
        // either reloads the profile.
        registerActivityResult(activityRequestCode) {
            onActivityResult(it)
        }
    }

    fun resetFilter() {
        hasFilter.set(false)
        auctionFilter = null
        // After this refresh, loadData no longer copies any filter into its requests.
        onRefresh()
    }

    val sortClick = View.OnClickListener {
        onSortClick(it)
    }
    val sortToggleClick = View.OnClickListener {
        onToggleSortClick(it)
    }
    val auctionClick = View.OnClickListener {
        onAuctionClick(it)
    }
    val searchClick = View.OnClickListener {
        onSearchClick(it)
    }
    val liveOrCenterClick = View.OnClickListener {
        onLiveOrCenterClick(it)
    }
    val liveClick = View.OnClickListener {
        onLiveClick(it)
    }
    val shareClick = View.OnClickListener {
        onShareClick(it)
    }
    val shopClick = View.OnClickListener {
        onShopClick(it)
    }
    /** 出售活动公告 */
    val announcementClick = View.OnClickListener {
        onAnnouncementClick(it)
    }
    val chatClick = AuthClicker {
        // Chat is ignored until the profile has loaded.
        personalInfo.value ?: return@AuthClicker
        ChatLauncher(this@UserCenterViewModel3, userId).startChat()
    }
    val followToggleClick = AuthClicker {
        viewModelScope.launch {
            // Before the profile loads there is no follow state, so the tap does nothing.
            val follow = !(followModel.get()?.isFollowed ?: return@launch)
            // followResult > 0 means success and > 1 means now followed: 2 sets follow true, 1
            // sets it false, and 0 or less leaves the model unchanged. Any success also hides the
            // coupon tip and posts event 153 with the model.
            val followResult = AuctionDataRepository.followUser(userId, follow)
            if (followResult > 0) {
                followModel.get()!!.setFollow(followResult > 1)
                showCouponTip.set(false)
                EventBus.getDefault()
                    .post(EventMessage2.create(153, followModel.get()))
            }
        }
    }

    private fun onShopClick(view: View) {
        val personalInfo = this.personalInfo.value
        if (personalInfo != null) {
            // Copies the current follow state onto the profile so the shop detail screen receives
            // the latest value, not the one from load time.
            personalInfo.followResult = followModel.get()!!.followResultValue
            startActivity(ShopDetailActivity.createIntent(personalInfo))
        }
    }

    val statisticClick = AuthClicker {
        // Launched through the result launcher so the profile is reloaded on return; if no
        // launcher is returned, nothing opens.
        val launcher = obtainResultLauncher(activityRequestCode)
        launcher?.launch(UserStatisticActivity.newIntent())
    }

    val followClick = View.OnClickListener {
        onFollowingClick(it)
    }
    val fansClick = View.OnClickListener {
        onFansClick(it)

    }

    private fun onFollowingClick(view: View) {
        // The following list (type 1) opens only for public profiles or the user's own.
        if (personalInfo.value?.isPublic == true || isSelf.get() == true) {
            startActivity(MyFocusActivity.buildIntent(1, userId))
        }
    }

    private fun onAuctionClick(view: View) {
        // Reopens the dialog prefilled with the current filter, or a fresh classify dialog when
        // none is set.
        auctionFilter?.run {
            showFragment(FilterDialogFragment.newInstanceByFilter(this, userPage = true))
        } ?: run {
            showFragment(FilterDialogFragment.newInstanceByClassify(instanceId, userPage = true))
        }
    }

    private fun onFansClick(view: View) {
        if (personalInfo.value?.isPublic == true || isSelf.get() == true) {
            startActivity(MyFocusActivity.buildIntent(2, userId))
        }

    }

    private fun onSearchClick(view: View) {
        // The search screen hosts UserTabFragment for this user, with page 1 and expert false.
        val result = SearchXActivity.createIntent(
            UserTabFragment::class.java,
            Bundle().apply {
                putInt("userid", userId)
                putInt("page", 1)
                putBoolean("expert", false)
            }
        )
        startActivity(result)
    }

    /** 出售活动公告 */
    private fun onAnnouncementClick(view: View) {
        // The owner edits announcements in a screen that reloads the profile on return; visitors
        // only see the text in a dialog.
        if (isSelf.get() == true) {
            val launcher = obtainResultLauncher(activityRequestCode)
            launcher?.launch(ShopAnnouncementsActivity.newIntent())
        } else {
            CommonSingleDialog.showMessageDialog(
                ShareHelper.getActivity(view.context),
                "出售活动公告",
                shopNotice.get()
            )
        }
    }

    /**
     * 点击切换排序选项
     */
    private fun onSortClick(view: View) {
        // Example: with check2 checked, order is 4. If sortSelected was 0, it becomes 4, the list
        // reloads and the time-sort icon goes back to gray. Tapping the same option again, or
        // having checkedIndex at -1, does nothing.
        val order = sortOptionMap[checkedIndex.get()]
        if (order != sortSelected && order != null) {
            sortSelected = order
            listRefreshEvent.value = NoOpActivityCallback()
            onRefresh()
            sortChecked.set(false)
            triIconRes.set(R.drawable.tri_up_and_down_gray)
        }
    }

    /**
     * 点击切换时间排序
     */
    private fun onToggleSortClick(view: View) {
        // The first tap keeps the current direction and later taps flip it. Example: starting
        // ascending and unchecked, sortSelected becomes 1; the next tap switches to descending and
        // sets 2.
        if (sortChecked.get()!!) {  // 已开启时间排序
            sortAscending = !sortAscending
        }
        sortChecked.set(true)
        triIconRes.set(if (sortAscending) R.drawable.tri_up_bri else R.drawable.tri_up_down)
        checkedIndex.set(-1)
        sortSelected = if (sortAscending) sortAscValue else sortDescValue
        onRefresh()
    }

    private fun onLiveOrCenterClick(view: View) {
        // liveStatus 1 is treated as live. Any meeting with status 1 opens the auction room,
        // otherwise the regular live room opens, with liveId defaulting to 0. A user who is not
        // live opens the user center for this id.
        if (personalInfo.value != null && personalInfo.value!!.liveStatus == 1) {
            val existsLive: Boolean = personalInfo.value?.meetingList?.any { it.status==1 }?:false
            if ( existsLive ) {
                startActivity(AuctionLiveRoomAcitivity.createIntentById(personalInfo.value?.liveId?:0, null))
            } else {
                startActivity(YJLiveRoomAcitivity.buildIntent(personalInfo.value?.liveId?:0))
            }
        } else {
            startActivity(UserCenterActivity.createIntent(userId))
        }
    }

    private fun onLiveClick(view: View) {
        // Unlike onLiveOrCenterClick, this chooses the room by the live object's meetingId rather
        // than the meeting list.
        personalInfo.value?.run {
           if ( liveStatus == 1) {
               live?.run {
                   if ( meetingId > 0 ) {
                       startActivity(AuctionLiveRoomAcitivity.createIntentById(live?.liveId?:0, null))
                   } else {
                       startActivity(YJLiveRoomAcitivity.buildIntent(live?.liveId?:0))
                   }
               }
           }
        }
    }

    /*
    * 分享
    * */
    private fun onShareClick(view: View) {
        // Sharing needs a loaded profile. The URL carries the seller id and the current user's id
        // as shareId, and an empty URL shows a toast and stops.
        val uv = personalInfo.value ?: return
        val webUrl: String =
            AppCommonUtils.buildHtmlUrl("shopHomepage")
                .addValueParam("sellerUserId", userId)
                .addValueParam("shareId", UserCache.mUserCache.userId)
                .toString()
        val shareTitle: String = uv.shareTitle
        if (webUrl.isEmpty()) {
            ShortToastHelper.show("暂无分享链接")
            return
        }
        val shareDlg: ShareInfo =
            ShareInfo(webUrl, "https://static.example/20250903/pic/1756901149738845.png", shareTitle,"进去看看有没有你喜欢的古玩宝贝>>>")
        shareDlg.extra = uv
        val userEvent = UserEvent.newClickEvent(UserEventPoint.btnSellerPageShare)
        userEvent.dataId = userId
        shareDlg.userEvent = userEvent
        shareDlg.fxH5WxCircleShare = true
        val shareDialog = ShareDialog.newInstance(shareDlg, 3)
        // Taking the dialog's LiveData lets shareAndReward report the destination the user picked.
        shareDest = shareDialog.shareDest
        WxUtils.setStoreMiniProgramParams(shareDlg, userId)
        showFragment(shareDialog)
    }

    /**
     * 页面返回后重新获取用户信息
     */
    private fun onActivityResult(result: ActivityResult) {
        // Only personalInfo is replaced here; follow state, live flag, notice and coupon tip keep
        // their initUser values.
        viewModelScope.launch {
            val response = service.reqOtherUser(userId)
            response.data?.let { personalInfo.value = it }
        }
    }

    suspend fun loadCouponsSuspend() {
        // Fetches when coupons were never loaded or the last list was not empty, so a loaded empty
        // list stops further requests. Every coupon's status is set to 0 before the list is
        // published.
        if (coupons.value == null || coupons.value!!.isNotEmpty()){
            val entity = service.reqCouponsByStatus("userInfoDetail", "all", userId, 3, 1)
            if (entity.isSuccess) {
                entity.data?.list?.forEach {
                    it.status = 0
                }
                coupons.value = entity.data!!.list
            }
        }
    }

    /**
     * Marks the filter active and reloads; loadData copies this filter into every page request.
     */
    fun applyFilter(filter: AucListReq) {
        hasFilter.set(true)
        this.auctionFilter = filter
        onRefresh()
    }

    /**
     * @param user 被访问的用户ID
     */
    fun initUser(user: Int) {
        // Only the first nonzero id is accepted, and later calls are ignored once userId is
        // positive.
        if (user != 0 && userId <= 0) {
            userId = user
            isSelf.set(AppCommonUtils.isCurrentUser(userId))
            viewModelScope.launch {
                val response = service.reqOtherUser(userId)
                response.data?.let {
                    personalInfo.value = it
                    // The model stores followResult minus one, for example 2 becomes 1;
                    // onShopClick later reads followResultValue back from it.
                    followModel.set(FollowModel(it.followResult - 1, userId))
                    isLive.set(it.liveStatus == 1)
                    showFollowButton.set(!isSelf.get()!!)
                    // The coupon tip shows only to visitors, and only when followCouponResult is
                    // 1.
                    showCouponTip.set(it.followCouponResult == 1 && isSelf.get() != true)
                    shopNotice.set(it.shopNotice)
                    hasShopNotice.set(!it.shopNotice.isNullOrEmpty())
                    // Coupons load in the same coroutine, after the profile fields are set.
                    loadCouponsSuspend()
                }
            }
        }
    }

    override suspend fun loadData(isRefresh: Boolean) {
        // Each page request takes the next page index and the current sort, then has the filter
        // copied onto it if one is set.
        homeListHelper.setAutoLoad(isRefresh)
        val req = AuctionReq(userId, homeListHelper.getNextPageIndex())
        req.order = sortSelected ?: 0
        auctionFilter?.run {
            req.copyAucReq(this)
        }
        val response = service.reqUserAuctionList(ReqEntity(req))
        homeListHelper.onLoadResult(response.isSuccess, response.data)
    }

    fun shareAndReward() {
        viewModelScope.launch {
            // Reports share type 12 for this user with the chosen destination; the toast appears
            // once the call returns, and its result isn't checked.
            AuctionDataRepository.shareContent(
                12,
                userId,
                shareDest.value!!
            )
            ShortToastHelper.show("分享成功")
        }
    }
}
