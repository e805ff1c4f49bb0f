/*
 * Backs a seller page: it loads the seller's profile and up to two meeting videos into observable
 * fields and exposes click listeners for sharing, live rooms, certification, previews, videos and
 * following. initSellerId has to run before loadData, because both requests and every listener use
 * sellerId. The listeners read personalInfo, followModel and the video fields that loadData fills,
 * so clicks made before loading either do nothing or, for the live button, fall back to the user
 * center.
 */
package com.zentarex.yj.auction.global

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.EventMessage2
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.MutableLiveData
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.circle.detail.UGCDetailActivity
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.auction.AHUserBean
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.common.bean.ugc.UGCBean
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.live.YJLiveRoomAcitivity
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity
import com.zentarex.yj.usercenter.UserCenterActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SellerPageViewModel : BaseListViewModel<AuctionRepository>() {

    /**
     * Holds 0 until initSellerId stores a non-zero id; only that method can change it.
     */
    var sellerId: Int = 0
        private set
    val personalInfo = MutableLiveData<PersonalInfo>()
    /**
     * Set once in initSellerId from AppCommonUtils.isCurrentUser for the stored id.
     */
    private val isUserIdSet = ObservableField<Boolean>(false)
    val followModel = ObservableField<FollowModel>()
    val isLiveVisible = ObservableField<Boolean>(false)
    val liveIconRes = R.drawable.ic_living
    val hasMeetings = ObservableField<Boolean>(false)

    val hasSecondVideo = ObservableField<Boolean>(false)
    val firstVideo = ObservableField<UGCBean>()
    val secondVideo = ObservableField<UGCBean>()

    val zoneText = ObservableField<String>("")

    val uiEvent = MutableLiveData<OneTimeSignal>()

    fun initSellerId(sellerId: Int) {
        // Ignores 0 and any call after a positive id is stored, so initSellerId(5) then
        // initSellerId(9) keeps 5; a negative id does not block a later call.
        if (sellerId == 0 || this.sellerId > 0) {
            return
        }
        this.sellerId = sellerId
        isUserIdSet.set(AppCommonUtils.isCurrentUser(sellerId))
    }

    override suspend fun loadData(refresh: Boolean) {

        // A fresh OneTimeSignal is posted at the start of each load, before either request runs.
        uiEvent.value = OneTimeSignal()
        //用户信息
        service.reqOtherUser(sellerId).data?.also {
            personalInfo.value = it
            // FollowModel gets followResult minus one, so a followResult of 2 becomes 1.
            followModel.set(FollowModel(it.followResult - 1, it.id))
            // zoneText is only written when the zone is non-empty, so an empty zone leaves the
            // previous text in place.
            if (!it.meetingZone.isNullOrEmpty()) {
                zoneText.set("地区：" + it.meetingZone)
            }

        }


        // Only indexes 0 and 1 of the returned list are read below, matching the arguments 1 and
        // 2.
        val data = service.reqMeetingVideos(sellerId, 1, 2).data
        data?.also { pagedList ->
            val lists = pagedList.list
            hasMeetings.set(lists?.isNotEmpty())
            firstVideo.set(lists.getOrNull(0))
            secondVideo.set(lists.getOrNull(1))
            // Derived from the value just stored, so a one-item list sets it to false.
            hasSecondVideo.set(secondVideo.get() != null)
        }

    }


    val onShareClick = View.OnClickListener {
        // Sharing needs the loaded profile for the avatar and nickname, so the click is dropped
        // until it arrives.
        val personalInfo = personalInfo.value ?: return@OnClickListener
        val shareUrl = AppCommonUtils.buildHtHtmlUrl("meetingHome?sellerUserId=${sellerId}")
        val info = ShareInfo(
            shareUrl.toString(), personalInfo.avatar,
            personalInfo.nickname, "全球拍卖，珍品汇聚等你来"
        )
        val extra = AHUserBean().apply {
            avatar = personalInfo.avatar
            nickname = personalInfo.nickname
        }
        info.extra = extra

        info.userEvent = UserEvent.newClickEvent(UserEventPoint.btnSellerPageShare).also {
            it.dataId = sellerId

        }
        showFragment(ShareDialog.newInstance(info, 6))

    }
    val onLiveClick = View.OnClickListener {
        val personalInfo = personalInfo.value
        // When liveStatus is 1, the first meeting with status 1 opens the auction room and the
        // plain live room is the fallback; a missing profile or any other status opens the user
        // center instead.
        if (personalInfo != null && personalInfo.liveStatus == 1) {
            val meetingList = personalInfo.meetingList
            var isHasClosed = false
            if (meetingList != null) {
                for (item in meetingList) {
                    if (item.status == 1) {
                        startActivity(
                            AuctionLiveRoomAcitivity.createIntentById(
                                personalInfo.liveId, null,
                            )
                        )
                        // Marks that the auction room was started, so the check below does not
                        // also start the plain live room.
                        isHasClosed = true
                        break
                    }
                }
            }
            if (!isHasClosed) {
                startActivity(YJLiveRoomAcitivity.buildIntent(personalInfo.liveId))
            }

        } else {
            startActivity(UserCenterActivity.createIntent(sellerId))

        }
    }

    val onCertClick = View.OnClickListener {
        val personalInfo = personalInfo.value
        if (personalInfo != null) {
            startActivity(UserAuctionHouseCertAct.createIntent(personalInfo))
        }
    }
    val onLiveRoomClick = View.OnClickListener {
        val personalInfo = personalInfo.value
        // Picks the room from the live object: a meetingId above 0 opens the auction room, and
        // anything else opens the plain room. Nothing happens if live is null or liveStatus is not
        // 1.
        if (personalInfo != null && personalInfo.liveStatus == 1) {
            personalInfo.live?.also { live ->
                if (live.meetingId > 0) {
                    startActivity(
                        AuctionLiveRoomAcitivity.createIntentById(
                            live.liveId,
                            null,
                        )
                    )
                } else {
                    startActivity(YJLiveRoomAcitivity.buildIntent(live.liveId))
                }
            }

        }
    }
    val followClickListener = AuthClicker {

        viewModelScope.launch {
            val isFollowed = followModel.get()?.isFollowed ?: return@launch
            // The follow flag is inverted: the current state from followModel decides whether this
            // call follows or unfollows. followModel is only filled by loadData, so a click before
            // the profile loads does nothing.
            val result = AuctionDataRepository.followUser(sellerId, !isFollowed)
            // Only a positive result updates the model. setFollow gets true only when result
            // exceeds 1, so 2 means followed and 1 means not followed. The updated model is then
            // posted on the EventBus with code 153.
            if (result > 0) {
                followModel.get()!!.setFollow(result > 1)
                EventBus.getDefault().post(EventMessage2.create(153, followModel.get()))
            }
        }

    }
    val onPreviewClick = View.OnClickListener {
        startActivity(PreviewListAct.createIntent(sellerId))

    }
    /**
     * Opens the detail screen by the bean's id, and does nothing when no first video was loaded.
     */
    val onFirstVideoClick = View.OnClickListener {
        firstVideo.get()?.also { bean ->
            val id = bean.id
            startActivity(UGCDetailActivity.newIntentById(id))
        }

    }
    /**
     * Same as the first-video click, using the second entry of the list.
     */
    val onSecondVideoClick = View.OnClickListener {
        secondVideo.get()?.also { bean ->
            val id = bean.id
            startActivity(UGCDetailActivity.newIntentById(id))
        }

    }
}
