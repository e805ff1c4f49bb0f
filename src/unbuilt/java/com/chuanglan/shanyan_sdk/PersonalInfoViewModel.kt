/*
 * Drives a personal-info screen for a logged-in user. At construction it copies cached login data
 * into observable fields, registers three result handlers under request codes 300–302, and fetches
 * the user's liked categories; when not logged in it calls finish instead. The click listeners
 * either start activities directly or launch editors through obtainResultLauncher. The matching
 * result handler then re-reads UserCache and refreshes one field. Avatar changes go through
 * mediaTaker: a successful upload sets the avatar field at once, and the URL is written into
 * UserCache only after the service accepts it.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.auction.buyermessage.BuyerBreakContactActivity
import com.zentarex.yj.auction.buyermessage.BuyerExpChangeListAc
import com.zentarex.yj.auction.resale.ExpChangeListAct
import com.zentarex.yj.auction.shop.ShopAnnouncementsActivity
import com.zentarex.yj.auction.shop.ShopBreakContactActivity
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.tab4.mvp.setting.PersonalJJModiActivity
import com.zentarex.yj.tab4.mvp.setting.PersonalModiActivity
import com.zentarex.yj.usercenter.ChooseInterestAct
import com.zentarex.yj.usercenter.UserCardActivity
import com.zentarex.yj.usercenter.UserRepository
import com.zentarex.yj.util.media.MediaTaker
import kotlinx.coroutines.launch

class PersonalInfoViewModel : ServiceHolder<UserRepository>() {
    /**
     * When this stays null, an avatar click only records the tracking event, and onActivityResult
     * forwards nothing.
     */
    var mediaTaker: MediaTaker? = null
    val stateEvent = MutableLiveData<NoOpActivityCallback>()
    val personalInfo = MutableLiveData<PersonalInfo>()
    /**
     * init fills avatar, nickname and shortDesc; likeCategories is filled only by the network call
     * in init or by onInterestResult.
     */
    val avatar = ObservableField<String>()
    val nickname = ObservableField<String>()
    val shortDesc = ObservableField<String>()
    val likeCategories = ObservableField<String>()
    /**
     * Each code pairs a registerActivityResult call in init with the obtainResultLauncher calls
     * that use it. REQUEST_MODIFY_INTRO is shared by onIntroClick and the card dialog's add
     * button, so both routes end in onIntroResult.
     */
    private val REQUEST_MODIFY_INFO = 300
    private val REQUEST_MODIFY_INTRO = 301
    private val REQUEST_CHOOSE_INTEREST = 302
    /**
     * Each listener field is a lambda that forwards to the private method of the same name, so the
     * handlers themselves stay private.
     */
    val onAvatarClick: View.OnClickListener = View.OnClickListener { v: View? -> onAvatarClick(v) }
    val onInfoClick: View.OnClickListener = View.OnClickListener { v: View? -> onInfoClick(v) }
    val onIntroClick: View.OnClickListener = View.OnClickListener { v: View? -> onIntroClick(v) }
    val onInterestClick: View.OnClickListener =
        View.OnClickListener { v: View? -> onInterestClick(v) }

    var loadingState = MutableLiveData<Boolean>()
    var pendingText: String = ""
    var tempText: String = ""
    val onCardClick: View.OnClickListener =
        View.OnClickListener { v: View? -> onCardClick(v) }
    val onFragmentClick: View.OnClickListener =
        View.OnClickListener { v: View? -> onFragmentClick(v) }
    val onBuyerExpClick: View.OnClickListener =
        View.OnClickListener { v: View? -> onBuyerExpClick(v) }
    val onBuyerBreakClick: View.OnClickListener =
        View.OnClickListener { v: View? -> onBuyerBreakClick(v) }

    val onExpClick: View.OnClickListener =
        View.OnClickListener { v: View? -> onExpClick(v) }
    val onShopBreakClick: View.OnClickListener =
        View.OnClickListener { v: View? -> onShopBreakClick(v) }
    val onAnnouncementClick: View.OnClickListener =
        View.OnClickListener { v: View? -> onAnnouncementClick(v) }

    init {
        // Only this branch registers result handlers. The obtainResultLauncher calls below use ?.,
        // so a missing launcher means the launch is skipped rather than failing.
        if (isLoggedIn) {
            personalInfo.o(UserCache.mUserCache.userLoginInfo)
            avatar.set(personalInfo.e()!!.avatar)
            nickname.set(personalInfo.e()!!.nickname)
            shortDesc.set(personalInfo.e()!!.shortDesc)
            registerActivityResult(
                REQUEST_MODIFY_INFO
            ) { result: ActivityResult ->
                this.onInfoResult(
                    result
                )
            }
            registerActivityResult(
                REQUEST_MODIFY_INTRO
            ) { result: ActivityResult ->
                this.onIntroResult(
                    result
                )
            }
            registerActivityResult(
                REQUEST_CHOOSE_INTEREST
            ) { result: ActivityResult ->
                this.onInterestResult(
                    result
                )
            }
            // Runs in viewModelScope, so the request is cancelled along with the ViewModel. On
            // failure, likeCategories keeps whatever value it already has.
            viewModelScope.launch {
                val repo = service
                val resp =
                    repo.reqOtherUser(personalInfo.e()!!.id)
                if (resp.isSuccess) {
                    // A null data or null names sets the field to null. The same value is copied
                    // into the cached login info, so onInterestResult and other readers of
                    // UserCache see the same names.
                    likeCategories.set(resp.data?.likeClassfyNames)
                    val userInfo = UserCache.mUserCache.userLoginInfo
                    userInfo!!.likeClassfyNames = resp.data?.likeClassfyNames
                }
            }
        } else {
            finish()
        }
    }

    @SensorsDataInstrumented
    private fun onBuyerExpClick(v: View?) {
        startActivity(BuyerExpChangeListAc.createIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onFragmentClick(v: View?) {
        showFragment(createDialogFragment())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 通过判断店铺介绍是否为空，提示用户是否需要添加
     * */
    @SensorsDataInstrumented
    private fun onCardClick(v: View?) {
        // The card intent is built up front so the direct path and both dialog buttons share it. A
        // null or empty introElseDesc, including a null result from the chain, shows the prompt
        // instead of opening the card.
        val intent = UserCardActivity.starter.createIntent()
        if (personalInfo.e()?.introElseDesc.isNullOrEmpty()) {
            showFragment(
                MessageDialog.newInstance().setTitle("添加简介")
                    .setMsg("您的店铺目前没有简介，带有简介的店铺能够更好的吸引买家进店浏览，可以在【个人资料】中填写简介，也可以点击下方【添加简介】按钮千万添加。")
                    .setButton("继续分享", "添加简介")
                    .setOnCancelListener { v1 -> onCardCancel(intent, v1) }
                    .setOnClickListener { v1 -> onInfoEditResult(intent, v1) })
        } else {
            startActivity(intent)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onInfoEditResult(intent: Intent, v1: View?) {
        // The card intent is handed to the intro editor, and the edit result returns through code
        // 301 to onIntroResult.
        obtainResultLauncher(REQUEST_MODIFY_INTRO)
            ?.launch(PersonalJJModiActivity.newPickIntent(intent))
    }

    private fun onCardCancel(intent: Intent, v1: View?) {
        // Used as the dialog's cancel listener, so declining to add an intro still continues to
        // the card screen.
        startActivity(intent)
    }

    /**跳转到选择分类页面*/
    @SensorsDataInstrumented
    private fun onInterestClick(v: View?) {
        // The result returns through code 302 to onInterestResult.
        obtainResultLauncher(REQUEST_CHOOSE_INTEREST)
            ?.launch(ChooseInterestAct.starter.createIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    @SensorsDataInstrumented
    private fun onInfoClick(v: View?) {
        // The result returns through code 300 to onInfoResult, which refreshes only nickname.
        obtainResultLauncher(REQUEST_MODIFY_INFO)
            ?.launch(PersonalModiActivity.newPickIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onAnnouncementClick(v: View?) {
        startActivity(ShopAnnouncementsActivity.createIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onShopBreakClick(v: View?) {
        startActivity(ShopBreakContactActivity.createIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onExpClick(v: View?) {
        startActivity(ExpChangeListAct.newIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 更新昵称信息
     * @param result
     */
    private fun onInfoResult(result: ActivityResult) {
        // A cancelled edit leaves the field unchanged. The new value is read from UserCache, not
        // from the result Intent.
        if (result.resultCode == Activity.RESULT_OK) {
            val userInfo = UserCache.mUserCache.userLoginInfo
            nickname.set(userInfo!!.nickname)
        }
    }

    /**
     * 更新简介
     * @param result
     */
    private fun onIntroResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val userInfo = UserCache.mUserCache.userLoginInfo
            shortDesc.set(userInfo!!.shortDesc)
        }
    }

    /**
     * 更新兴趣列表
     * @param result
     */
    private fun onInterestResult(result: ActivityResult) {
        // Unlike the other result handlers, this one does not check resultCode, so any result
        // re-reads the cached names.
        val userInfo = UserCache.mUserCache.userLoginInfo
        likeCategories.set(userInfo!!.likeClassfyNames)
    }

    @SensorsDataInstrumented
    private fun onAvatarClick(v: View?) {
        if (mediaTaker != null) {
            // Callbacks are cleared before one is added, so repeated clicks leave a single upload
            // callback attached.
            mediaTaker!!.clearCallbacks()
            mediaTaker!!.addUploadCallback { success: Boolean, url: String? ->
                this.onAvatarPicked(
                    success,
                    url
                )
            }
            mediaTaker!!.showPickDialog(1)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onAvatarPicked(success: Boolean, url: String?) {
        // A failed upload changes nothing; a successful one asserts the URL is non-null.
        if (success) {
            updateAvatar(url!!)
        }
    }

    @SensorsDataInstrumented
    private fun onIntroClick(v: View?) {
        // Passing null instead of a card intent separates this direct edit from the card dialog
        // route.
        obtainResultLauncher(REQUEST_MODIFY_INTRO)
            ?.launch(PersonalJJModiActivity.newPickIntent(null))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onBuyerBreakClick(v: View?) {
        startActivity(BuyerBreakContactActivity.createIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * super runs first, and the result is then passed to mediaTaker so its picker can handle its
     * own result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mediaTaker != null) {
            mediaTaker!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun updateAvatar(avatarUrl: String) {
        // The field is updated before the service call. If altAvatar fails, the screen keeps the
        // new URL while UserCache keeps the old one.
        avatar.set(avatarUrl)
        viewModelScope.launch {
            val result =
                service.altAvatar(personalInfo.e()?.id ?: 0, avatarUrl)
            if (result.isSuccess) {
                UserCache.mUserCache.userLoginInfo!!.avatar = avatarUrl
            }
        }
    }
}
