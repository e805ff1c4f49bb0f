/*
 * Holds the state for a stall screen driven by userId: setting it flags whether the id is the
 * current user's, then loads the stall data from MallRepository in viewModelScope. The loaded data
 * feeds slogan, personalInfo and marketInfo, and marketStatus is mapped from marketInfo, so it
 * follows each load. The click listeners read that loaded state, so share and chat do nothing
 * until personalInfo is set.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClickListener
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.GMStatus
import com.zentarex.yj.mall.bean.UserGMarketInfo
import com.zentarex.yj.usercenter.UserCenterActivity
import com.zentarex.yj.widget.CommonSingleDialog
import kotlinx.coroutines.launch

class MarketStallViewModel : ServiceHolder<MallRepository>() {
    /** 用户ID */
    var userId: Int = 0
        set(value) {
            // The flags are set before the request so bindings react at once, and marketClosed is
            // always the inverse of marketOpen.
            field = value
            marketOpen.set(AppCommonUtils.isCurrentUser(value))
            marketClosed.set(!marketOpen.get()!!)
            // 获取集市信息
            viewModelScope.launch {
                service.reqUserGMarket(userId).data?.let { data ->
                    data.slogan?.let { slogan.set(it) }
                    personalInfo.value = PersonalInfo().apply {
                        avatar = data.sellerHeadImg
                        setIsRealname(data.isRealname)
                        shopLevel = data.shopLevel
                        nickname = data.sellerUsername
                    }
                    marketInfo.value = data
                }
                // Finishes the screen only when no market info has ever been loaded; a failed
                // reload after a successful one leaves the old data in place.
                if (marketInfo.value == null) finish()
            }
        }
    val personalInfo = MutableLiveData<PersonalInfo>()
    val marketInfo = MutableLiveData<UserGMarketInfo>()
    val marketOpen = ObservableField(false)
    val marketClosed = ObservableField(true)
    val slogan = ObservableField("")
    val shareEnabled = ObservableField(false)
    val marketStatus: LiveData<GMStatus> = marketInfo.map {
        GMStatus(
                it.marketStatus,
                it.marketStartTime,
                it.marketEndTime
        )
    }

    val shareClickListener = View.OnClickListener(::onShareClick)
    val userCenterClickListener = View.OnClickListener(::onUserCenterClick)
    val authClickListener: AuthClickListener = AuthClicker {
        // Chat opens only after the seller profile has loaded.
        if (personalInfo.value != null) {
            ChatLauncher(this@MarketStallViewModel, userId).startChat()
        }
    }
    val sloganClickListener = View.OnClickListener(::showSloganDialog)

    private fun showSloganDialog(v: View) {
        CommonSingleDialog.showMessageDialog(ShareHelper.getActivity(v.context), "摊位广播", slogan.get())
    }

    private fun onShareClick(v: View) {
        // Inside apply, avatar and nickname come from PersonalInfo, so the view model's userId
        // needs the qualified this.
        personalInfo.value?.apply {
            ShareInfo(
                    AppCommonUtils.buildActiveUrl("active2024/ghostMarketStalls?sellerUserId=${this@MarketStallViewModel.userId}").toString(),
                    avatar,
                    "乐藏鬼市开市了，免费上拍",
                    "${nickname}摊位，喜欢都可以下单",
                    marketInfo.value).let {
                showFragment(ShareDialog.newInstance(it, 4))
            }
        }
    }

    private fun onUserCenterClick(v: View) {
        startActivity(UserCenterActivity.createIntent(userId))
    }

}
