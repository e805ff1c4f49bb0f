/*
 * Backs a Dutch-auction live room screen, keeping the room, current lot, deposit, anchor flag and
 * unpaid-order count in LiveData, and mapping derived values from them for the layout. Click
 * listeners and methods call the LiveRepository service in viewModelScope coroutines and write the
 * responses back into those LiveData fields, often showing progress before the request and hiding
 * it after. Most calls dereference liveBean.value!!, so the live bean must be set first.
 * Role-dependent paths dereference room!!, so setLiveRoom must be called with a non-null room
 * before they run. fetchLiveIM logs into IM and posts refreshSignal on success, and
 * updateAnchorSide sets the anchor flag before reloading the lot and deposit.
 */
package com.zentarex.yj.live.dutch

import android.Manifest
import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norvonor.data.entity.BaseEntity
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.StateLiveData
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.FansDialog
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.DialogManager
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.ChatLauncher
import com.chuanglan.shanyan_sdk.OverlayPermissionUtils
import com.chuanglan.shanyan_sdk.LoginCollectHelper
import com.chuanglan.shanyan_sdk.SellerDialog
import com.example.commonlibrary.BaseApplication
import com.tencent.liteav.demo.roomutil.commondef.IMLoginInfo
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.BlackStatusBean
import com.zentarex.yj.common.bean.LiveBean
import com.zentarex.yj.common.bean.LiveIMBean
import com.zentarex.yj.common.bean.LiveOrdersBean
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.ReportBean
import com.zentarex.yj.common.bean.live.DutchDepositInfo
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClickListener
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.live.LiveRoom
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import com.zentarex.yj.live.catalogue.LiveAuctionDetailActivity
import com.zentarex.yj.live.silence.LiftBlackActivity
import com.zentarex.yj.live.statistics.LiveStatisActivity
import com.zentarex.yj.main.PermissionHelper
import com.zentarex.yj.main.PermissionLegacy
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity
import com.zentarex.yj.usercenter.UserShopActivity
import com.zentarex.yj.widget.ReportDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 荷兰式直播间ViewModel
 */
class DutchRoomViewModel : ServiceHolder<LiveRepository>() {

    /**
     * 直播房间bean
     */
    val liveBean = StateLiveData<LiveBean>()
    /**
     * The FollowModel gets followResult minus one, so a followResult of 2 becomes 1; the mapping
     * runs on each liveBean change and throws if null is ever set.
     */
    val followState: LiveData<FollowModel> = liveBean.map { FollowModel(it!!.followResult - 1, it.userId) }
    /**
     * Rebuilt on every liveBean change, so a lookCnt of 120 yields the prefix followed by 120.
     */
    val viewerText: LiveData<String> = liveBean.map { "人气：" + it!!.lookCnt }//观众人数

    /**
     * 上拍藏品
     */
    val auctionBean = StateLiveData<AuctionBean?>()
    /**
     * Becomes false after clearAuctionBean sets null, and true again once loadDutchGoods stores a
     * lot.
     */
    val hasAuction: LiveData<Boolean> = auctionBean.map { it != null }

    /**
     * 上拍藏品详情
     */
    val auctionDetail = MutableLiveData<AuctionBean?>()

    /**
     * 是否是主播身份
     */
    val anchorSide = StateLiveData(false)

    /**
     * 保证金信息
     */
    val depositInfo = StateLiveData<DutchDepositInfo>()

    /**
     * 是否显示保证金信息, 仅已登录的买家显示
     */
    val depositSufficient: LiveData<Boolean> = depositInfo.map { value ->
        value != null && AppCommonUtils.isLoggedIn() && anchorSide.value == false
    }

    /**
     * 未付款订单数量
     */
    val linkMicCount = StateLiveData(0)

    /**
     * 是否有未付款订单
     */
    val hasLinkMic: LiveData<Boolean> = linkMicCount.map { it!! > 0 }

    /**
     * IM登录成功通知
     */
    val refreshSignal = MutableLiveData<OneTimeSignal>()

    /**
     * 待支付，未付款地拍购订单列表
     */
    var orderSnList: List<String>? = null

    /**
     * 分享目标
     */
    var shareDest = MutableLiveData<Int>(2)

    /**
     * Written only through setLiveRoom; the many room!! calls below throw until a non-null room
     * has been set.
     */
    var room: LiveRoom? = null
        private set

    /**
     * Passing null here makes the later role checks that use room!! throw.
     */
    fun setLiveRoom(liveRoom: LiveRoom?) {
        room = liveRoom
    }

    /**
     * 请求关注或者取消关注
     */
    val syncClicker: SyncClicker = SyncClicker(this, needLogin = true, run = {
        val followed = followState.value!!
        val result: Int = AuctionDataRepository.followUser(followed.userId, !followed.isFollowed, liveBean.value?.liveId)
        if (result > 0) {
            // The request flips the current isFollowed, and only a positive result is applied. The
            // result is written into the existing FollowModel object, so no new value is set on
            // followState by this line.
            followState.value!!.setFollow(result)
        }
    })

    /**
     * Clears only the local lot, so hasAuction turns false; no request is sent.
     */
    fun clearAuctionBean() {
        auctionBean.value = null
    }

    /**
     * The response is discarded and auctionBean is not updated here; progress is hidden once the
     * request returns, whatever its outcome.
     */
    fun shelveAuction(item: AuctionBean) {
        showProgress()
        viewModelScope.launch {
            service.reqShelvesDutchGoods(item.id)
            postHideProgress()
        }
    }

    val debugClick: View.OnClickListener = View.OnClickListener { ShortToastHelper.o("OPWEFWE") }

    /**
     * Reads the overlay permission from the application context and hands it to setKeepAwake;
     * nothing happens while room is null.
     */
    fun updateFloatWindowPermission() {
        val granted = OverlayPermissionUtils.canDrawOverlays(BaseApplication.getContext())
        room?.setKeepAwake(granted)
    }

    /**
     * 上拍藏品, 需先通过实名认证
     */
    val authPreviewClick: AuthClickListener = AuthClicker {
        // Does nothing without a live bean; otherwise the dialog, built from the bean id and a
        // null second argument, is passed as the block that runAfterRealNameTips runs.
        liveBean.value?.let { item ->
            LoginCollectHelper.runAfterRealNameTips(this@DutchRoomViewModel, "上拍藏品需要通过实名认证，请前往认证！") {
                showFragment(DutchCommonDialog2.newInstance(item.id, null))
            }
        }
    }

    /**
     * 关闭按钮
     */
    val closeClick: View.OnClickListener = View.OnClickListener { room?.markClosed() }

    /**
     * 成交
     */
    val dealClick: AuthClickListener = AuthClicker {
        // Throws if no lot is loaded. The checks run in a fixed order: own lot first, then
        // deposit, then role.
        val item = auctionBean.value!!
        if (AppCommonUtils.isCurrentUser(item.userId)) {
            ShortToastHelper.o("对自己的拍品不支持此功能操作")
            return@AuthClicker
        }

        //case: Insufficient margin
        val priceRequired = auctionBean.value!!.currentPrice
        // Requires depositInfo, which loadDepositInfo fills only for logged-in users. For example,
        // a currentPrice of 5000 against a maxPrice of 4000 opens the recharge screen, while equal
        // values pass.
        if (priceRequired > depositInfo.value!!.maxPrice) {
            startActivity(RechargeDepositAct.createIntent(liveBean.value!!.liveId))
            ShortToastHelper.o("保证金不足")
            return@AuthClicker
        }
        // Only the audience role reaches the buy dialog; other roles fall through with no action.
        // The room's liveId is copied onto the lot before it is passed on.
        if (room!!.role.isAudience) {
            auctionBean.value!!.liveId = liveBean.value!!.liveId
            showFragment(DutchBuyDialog.newInstance(auctionBean.value!!))
        }
    }

    /**
     * 保证金账户
     */
    val depositAccountClick: AuthClickListener = AuthClicker {
        // A no-op until the live bean is loaded.
        liveBean.value?.let { startActivity(DepositAccountAct.createIntent(it.liveId)) }
    }

    /**
     * 流拍
     */
    fun confirmUnshelve(item: AuctionBean) {
        // Unshelving runs only from the confirm click; cancelling leaves the lot untouched.
        MessageDialog.newInstance()
                .setMsg("确认流拍该藏品吗？")
                .setOnClickListener { _: View? ->
                    unshelveGoods(item)
                }.show(this)
    }

    /**
     * Same pattern as shelveAuction: the response is ignored, and progress is hidden after the
     * request returns.
     */
    fun unshelveGoods(item: AuctionBean) {
        showProgress()
        viewModelScope.launch {
            service.reqUnShelveDutchGoods(item.id)
            postHideProgress()
        }
    }

    /**
     * 主播端流拍当前藏品，观众端关闭藏品信息
     */
    val anchorClick: View.OnClickListener = View.OnClickListener {
        // The anchor side confirms an unshelve, which needs a loaded lot. Every other role only
        // clears the local lot.
        if (room!!.role.isAnchorSide) {
            confirmUnshelve(auctionBean.value!!)
        } else {
            clearAuctionBean()
        }
    }

    /**
     * 主播身份变更更新界面显示
     */
    fun updateAnchorSide() {
        // The flag is set before loading because depositSufficient reads anchorSide.value only
        // when depositInfo changes. Setting it first lets the next deposit response reflect the
        // new role.
        anchorSide.value = room!!.role.isAnchorSide
        loadDutchGoods()
    }

    /**
     * 点击连麦图标
     */
    val linkMicClick: View.OnClickListener = View.OnClickListener {
        // Only an explicit isInCall of true asks to stop the call; false or a null bean goes to
        // the tab dialog, which throws if the bean is null.
        if (liveBean.value?.isInCall == true) {
            MessageDialog.newInstance()
                    .setMsg("确认关闭与观众连线吗？")
                    .setOnClickListener { stopLinkMic() }.show(this@DutchRoomViewModel)
        } else {
            showFragment(DutchTabDialog.newInstance(liveBean.value!!.id))
        }
    }

    fun showLinkMicDialog() {
        val auctionItem: AuctionBean? = auctionBean.value
        // Three texts are possible: one when the current lot belongs to the cached user, one when
        // the live bean marks this user as an approved link-mic user, and a plain invitation
        // otherwise.
        val content = if (auctionItem != null && auctionItem.userId == UserCache.mUserCache.userId) {
            "荷兰式直播间正在上拍藏品，主播邀请您进入直播间参与交流，您是否同意连线！"
        } else {
            val liveBean = this.liveBean.value
            if (liveBean != null && liveBean.isLinkMicUser) "您申请与主播连线已通过，是否接受连线！" else "主播邀请您进入直播间参与交流，您是否同意连线！"
        }
        // Accepting first goes through requestMediaPermission, which reports the answer. Refusing
        // sends acceptLinkMic with false right away, using the cached user id.
        MessageDialog.newInstance()
                .setMsg(content)
                .setOnClickListener { v: View -> requestMediaPermission(ShareHelper.getActivity(v.context)) }//接受直播视频连线
                .setOnCancelListener { _: View? -> acceptLinkMic(UserCache.mUserCache.userId, false) }//拒绝
                .setButton("拒绝", "接受")
                .setNegativeLeftTime(10)
                .show(this)
    }

    /**
     * 确认后申请连麦
     */
    fun confirmRequestLinkMic() {
        // requestLinkMic runs only after the confirm click.
        MessageDialog.newInstance()
                .setMsg("确认申请连麦？")
                .setOnClickListener { _: View? -> requestLinkMic() }
                .show(this)
    }

    fun requestLinkMic() {
        showProgress()
        viewModelScope.launch {
            // Uses the live bean's own userId as the anchor id. Progress is hidden before the
            // success check, so it closes on both outcomes.
            val linkMicBean = service.reqVideoLinkMic(liveBean.value!!.id, liveBean.value!!.userId)
            postHideProgress()
            if (linkMicBean.isSuccess) {
                ShortToastHelper.o("已申请连线，等待主播通过")
            }
        }
    }

    /**
     * Same request as requestLinkMic but with a caller-supplied anchor id and no success message.
     */
    fun requestVideoLinkMic(anchorId: Int) {
        showProgress()
        viewModelScope.launch {
            service.reqVideoLinkMic(liveBean.value!!.id, anchorId)
            postHideProgress()
        }
    }

    fun acceptLinkMic(anchorId: Int, accept: Boolean) {
        showProgress()
        viewModelScope.launch {
            // The boolean is encoded for the service, so true is sent as 0 and false as 1.
            service.acceptVideoLinkMic(liveBean.value!!.id, anchorId, if (accept) 0 else 1)
            postHideProgress()
        }
    }

    fun cancelLinkMic(anchorId: Int) {
        showProgress()
        viewModelScope.launch {
            // Unlike the other link-mic calls, the success check comes before progress is hidden.
            val entity = service.reqCancelLinkMic(liveBean.value!!.id, anchorId)
            if (entity.isSuccess) {
                ShortToastHelper.o("已撤回连线申请")
            }
            postHideProgress()
        }
    }

    fun stopLinkMic() {
        showProgress()
        viewModelScope.launch {
            // Ends the current call for the whole live bean id; the response is not inspected.
            service.reqStopLinkMic(liveBean.value!!.id)
            postHideProgress()
        }
    }

    /**
     * 关闭直播
     */
    fun closeLive() {
        showProgress()
        viewModelScope.launch {
            // Runs in its own coroutine concurrently with the close request below; its result is
            // not awaited or checked.
            service.publishAnnouncement(liveBean.value!!.id, 1, "")
        }
        viewModelScope.launch {
            // Only this coroutine hides the progress. On success the room is released, the event
            // is posted, the statistics screen opens with the live id, and the screen finishes, in
            // that order.
            val entity = service.reqCloseLive(liveBean.value!!.id)
            postHideProgress()
            if (entity.isSuccess) {
                room?.release()
                EventBus.getDefault().post(EventBusMessage.withCode(108))
                startActivity(LiveStatisActivity.newIntent(liveBean.value!!.id))
                finish()
            }
        }
    }

    /**
     * 拍卖标的按钮
     */
    val auctionDetailClick: View.OnClickListener = View.OnClickListener {
        // A no-op while no lot is loaded.
        auctionBean.value?.let { startActivity(LiveAuctionDetailActivity.createDutchIntent(it.id)) }
    }

    /**
     * 显示订单详情
     */
    val orderDetailClick: View.OnClickListener = View.OnClickListener {
        // Opens only the first order number, and does nothing when the list is null or empty.
        orderSnList?.let { it.getOrNull(0)?.apply { startActivity(UnPaidOrderDetailActivity.newIntent(this)) } }
    }

    /**
     * 分享直播间
     */
    val shareClick: View.OnClickListener = View.OnClickListener {
        liveBean.value?.let { liveBean ->
            val livePreview = AppCommonUtils.buildHtmlUrl("livePreview").addParam("liveId", liveBean.liveId.toString()).toString()
            val shareInfo = ShareInfo(livePreview,
                    liveBean.liveCoverImg, "一个荷兰式直播间，正在降价抢购中，大家快来围观！", liveBean.liveTheme, liveBean)
            val fto = ShareDialog.newInstance(shareInfo, 4)
            // shareDest is replaced by the dialog's own LiveData, so reportShareRecord later reads
            // the destination picked in that dialog rather than the initial value.
            shareDest = fto.shareDest
            showFragment(fto)
        }
    }

    /**
     * 退出直播间
     */
    val exitClick: View.OnClickListener = View.OnClickListener {
        // When DialogManager.hasOverlayPermission() is false, the screen stays open. Confirming only rechecks the float-window
        // permission and passes it to the room.
        if (!DialogManager.hasOverlayPermission()) {
            MessageDialog.newInstance()
                    .setTitle("开启悬浮小窗播放功能")
                    .setMsg("需要您在系统设置中手动开启系统权限后才能使用小窗播放功能")
                    .setButton("暂不开启", "开启")
                    .setOnClickListener { _: View? ->
                        updateFloatWindowPermission()
                    }
                    .show(this@DutchRoomViewModel)
        } else {
            // Reached only when overlay permission is present. A closed room adds a notice, but
            // the screen finishes either way.
            if (room?.isClosed() == true) {
                ShortToastHelper.o("直播已结束")
            }
            finish()
        }
    }

    /**
     * Each of the three outcomes answers acceptLinkMic exactly once with the cached user id. Only
     * success accepts; failure also shows a settings prompt that cannot be dismissed by touching
     * outside.
     */
    fun requestMediaPermission(activity: Activity) {
        PermissionHelper.requestPermissions(object : PermissionLegacy.RequestPermissionCallBack2 {
            override fun onRequestPermissionSuccess() {
                acceptLinkMic(UserCache.mUserCache.userId, true)
            }

            override fun onRequestPermissionFailure() {
                acceptLinkMic(UserCache.mUserCache.userId, false)
                val dialog = MessageDialog.newInstance()
                        .setTitle("操作提示")
                        .setMsg("需要录音和摄像头权限，请到【设置】【应用】打开")
                        .setOnClickListener { _ ->
                            AppDetailsSettingsLauncher.openAppDetails(activity)
                        }
                dialog.setCancelableOnTouchOutside(false)
                dialog.show(this@DutchRoomViewModel)
            }

            override fun onRequestPermissionDisagree() {
                acceptLinkMic(UserCache.mUserCache.userId, false)
            }
        }, activity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * IM登录
     */
    fun fetchLiveIM() {
        viewModelScope.launch {
            // The user id is sent only when AppCommonUtils.isLoggedIn() is true; otherwise null is sent.
            val imBean: BaseEntity<LiveIMBean> = service.reqLiveIMInfo(liveBean.value!!.id, if (AppCommonUtils.isLoggedIn()) UserCache.mUserCache.userId else null)
            // When the response has no data, nothing further happens: no IM login and no
            // refreshSignal.
            if (imBean.data != null) {
                val data: LiveIMBean = imBean.data!!
                val infor = IMLoginInfo()
                infor.YJuserID = data.userId.toString()
                infor.userID = data.userName
                infor.userSig = data.userSig
                infor.userName = data.nickname
                infor.userAvatar = data.avatar
                // Requires room to be set, since the seller flag comes from its role.
                infor.seller = room!!.role.isAnchorSide
                if (AppCommonUtils.isLoggedIn()) {
                    val userInfo = UserCache.getInstance().userLoginInfo!!
                    // Server values win, and the cached login nickname and avatar fill in only
                    // when the server's are empty.
                    if (TextUtils.isEmpty(infor.userName)) {
                        infor.userName = userInfo.nickname
                    }
                    if (TextUtils.isEmpty(infor.userAvatar)) {
                        infor.userAvatar = userInfo.avatar
                    }
                    // The anchor side reports sellerRank and the audience reports buyerRank. When
                    // AppCommonUtils.isLoggedIn() is false, the level is "0".
                    if (room!!.role.isAnchorSide) {
                        infor.userLevel = "" + userInfo.sellerRank
                    } else {
                        infor.userLevel = "" + userInfo.buyerRank
                    }
                } else {
                    infor.userLevel = "0"
                }
                // Only a non-null, non-empty list is passed to setPlayUrls; otherwise the room is
                // left unchanged.
                val forbiddenWords = data.forbiddenWords
                if (forbiddenWords != null && forbiddenWords.isNotEmpty()) {
                    room!!.setPlayUrls(forbiddenWords)
                }
                // 房间IM登录回调
                room!!.loginIm(infor, object : LiveRoom.LoginCallback {
                    // An IM login failure closes the screen after showing the error message.
                    override fun onError(code: Int, msg: String?) {
                        ShortToastHelper.show("直播间进入出错！$msg")
                        finish()
                    }

                    override fun onSuccess(userId: String) {
                        // A new OneTimeSignal is posted on each success, so observers fire again even though
                        // it carries no data.
                        refreshSignal.value = OneTimeSignal()
                    }
                })
            }
        }
    }

    /**
     * 上报IM用户活跃
     */
    fun reportImActive() {
        viewModelScope.launch {
            // Sends the cached user id with the live bean id; the response is ignored.
            service.reportImUserActive(UserCache.mUserCache.userId, liveBean.value!!.id)
        }
    }

    /**
     * 加载正在上拍的藏品
     */
    fun loadDutchGoods() {
        viewModelScope.launch {
            // A failed or empty response leaves the previous lot in place rather than clearing it.
            // Both the lot and its detail copy are set to the same object.
            val result: BaseEntity<AuctionBean> = service.reqBidingDutchGoods(liveBean.value!!.id)
            if (result.isSuccess && result.data != null) {
                auctionBean.value = result.data
                auctionDetail.value = result.data
            }
        }

        // Called right after the launch, not after the lot request completes, so the two requests
        // are not ordered relative to each other.
        loadDepositInfo()
    }

    fun loadDepositInfo() {
        // For guests depositInfo keeps its old value, so depositSufficient is not recomputed.
        if (!AppCommonUtils.isLoggedIn()) {
            return
        }

        viewModelScope.launch {
            val response: BaseEntity<DutchDepositInfo> = service.reqDutchDepositInfo(liveBean.value!!.id)
            val info = response.data
            if (info != null) {
                depositInfo.value = info
            }
        }
    }

    /**
     * 更新成交价
     * @param auctionId 拍品Id
     * @param dealPrice 最新成交价
     * @param nextDealPrice 下一成交价
     */
    fun updateDealPrice(auctionId: Int, dealPrice: Long, nextDealPrice: Long) {
        val value = auctionBean.value
        // Updates for another lot are ignored; for example, with lot 7 loaded, an update for lot 8
        // changes nothing.
        if (value != null && value.id == auctionId) {
            auctionBean.value!!.dealPrice = dealPrice
            auctionBean.value!!.nextDealPrice = nextDealPrice
            // The fields are changed in place, so the same object is set again to make observers
            // of auctionBean fire.
            auctionBean.setValue(auctionBean.value)
        }
    }

    /**
     * 分享上报
     */
    fun reportShareRecord() {
        viewModelScope.launch {
            // The live id falls back to 0 when no bean is loaded, while a null shareDest value
            // throws.
            AuctionDataRepository.shareContent(4, liveBean.value?.liveId ?: 0, shareDest.value!!)
        }
    }

    /**
     * 点击详情按钮弹出详情
     */
    val detailClick: View.OnClickListener = View.OnClickListener {
        liveBean.value?.let {
            // The dialog is created without arguments and only once the live bean is loaded.
            showFragment(DutchCatalogDialog.newInstance())
        }
    }

    /**
     * 检查未付款拍购订单
     */
    fun checkUnpaidOrders() {
        if (!AppCommonUtils.isLoggedIn()) {
            return
        }
        viewModelScope.launch {
            val leaveBean: BaseEntity<LiveOrdersBean> = service.reqUnpaidDutchOrder(liveBean.value!!.id)
            if (leaveBean.isSuccess) {
                val orderId = leaveBean.data
                // Successful null data becomes an empty list and a count of 0, while a failed call
                // keeps the previous list. For example, two order numbers set linkMicCount to 2,
                // which turns hasLinkMic true.
                orderSnList = orderId?.orderSnList ?: emptyList()
                linkMicCount.value = orderSnList!!.size
            }
        }
    }


    /**
     * 加载用户信息然后更具是否需要拉黑来分发界面
     */
    fun loadUserForMenu(userId: Int, act: Activity) {
        viewModelScope.launch {
            // Users with forbid authority get the blacklist dialog and others get the personal
            // menu; nothing opens if the response has no data.
            val userBean = service.reqUserInfo(userId) as BaseEntity<PersonalInfo>?
            userBean!!.data?.let { if (room!!.role.hasForbidAuthority()) showBlackListDialog(it, act) else showPersonalMenu(it, act) }
        }
    }

    /**
     * 展示拉黑列表
     */
    fun showBlackListDialog(info: PersonalInfo, act: Activity) {
        viewModelScope.launch {
            // The lookup uses the live bean's chatRoomId and the target user id.
            val blackListBean = service.reqBlackListStatus(liveBean.value!!.chatRoomId, info.id) as BaseEntity<BlackStatusBean>?
            if (blackListBean!!.isSuccess) {
                val dialog = FansDialog(act)
                dialog.build()
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                // The dialog appears only after a successful lookup and shows the returned
                // blackStatus. Both action buttons cancel the dialog after starting their screen.
                dialog.setData(blackListBean.data!!.blackStatus, info)
                dialog.setCloseClickListener(null)
                dialog.setPullBlackClickListener { _ ->
                    startActivity(LiftBlackActivity.newIntent(info.id))
                    dialog.dialog.cancel()
                }
                dialog.setChatListener { _ ->
                    ChatLauncher(this@DutchRoomViewModel, info).startChat()
                    dialog.dialog.cancel()
                }
                dialog.show()
            }
        }
    }

    /**
     * 用户个人信息菜单
     * @param info 用户信息
     * @param activity Activity上下文
     */
    fun showPersonalMenu(info: PersonalInfo, activity: Activity) {
        // A non-cancelable menu bound to the current live bean, which must be loaded. Its confirm
        // action opens the user's shop, and its report action goes through showReportDialog.
        SellerDialog(activity)
                .createDialog()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setSellerInfo(info)
                .setLiveBean(liveBean.value!!)
                .setCloseClickListener(null)
                .setConfirmClickListener { _ -> startActivity(UserShopActivity.createIntent(info.id)) }
                .setReportClickListener { _ -> showReportDialog(activity, info) }
                .setChatClickAction()
                .show()
    }

    /**
     * 荷兰式举报按钮
     */
    fun showReportDialog(act: Activity, tar: PersonalInfo) {
        viewModelScope.launch {
            val reportBean = service.queryReport(liveBean.value!!.id, 2, UserCache.getInstance().userId) as BaseEntity<ReportBean.MsgBean>
            // Only an explicit false opens the report dialog. A successful check with null data or
            // true shows the already-reported message; a failed check shows neither.
            if (reportBean.data?.isReported == false) {
                ReportDialog()
                        .setCommitCallback { _, type -> reportUser(type, tar) }
                        .show(act, ReportDialog.ReportType.User)
            } else if (reportBean.isSuccess) {
                ShortToastHelper.show("您的举报已提交，请勿重复举报")
            }
        }
    }

    /**
     * 举报用户
     */
    fun reportUser(reportType: Int, target: PersonalInfo) {
        viewModelScope.launch {
            // Sends the live bean's theme and id with the chosen report type and the cached user
            // id; a failed submission shows nothing.
            val reportBean = service.report(reportType, target.id, liveBean.value!!.liveTheme, liveBean.value!!.id, 4,
                    UserCache.mUserCache.userId)
            if (reportBean.isSuccess) {
                ShortToastHelper.show("举报已提交，感谢反馈")
            }
        }
    }
}
