package com.chuanglan.shanyan_sdk

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.usercenter.UserRepository
import com.zentarex.yj.util.media.MediaTaker
import kotlinx.coroutines.launch

/**
 * One's own statistics page: the buying and selling figures of one's account, a new avatar picked
 * through the media taker, and the account's share picture, shared on request.
 */
class UserStatisticViewModel : ServiceHolder<UserRepository>() {
    val info = MutableLiveData<PersonalInfo>()
    private val shareEvent = MutableLiveData<Boolean>()
    private var mediaTaker: MediaTaker? = null

    init {
        viewModelScope.launch {
            service.reqOtherUser(UserCache.getInstance().userId).takeIf { it.isSuccess }?.data?.let {
                info.value = it
            }
        }
    }

    /** Takes the screen's media taker; a picked picture becomes the avatar. */
    fun attachMediaTaker(taker: MediaTaker) {
        mediaTaker = taker
        taker.addPicCallback { success, pic ->
            if (success && pic != null) changeAvatar(pic.url)
        }
    }

    /** Asks the screen to show the share dialog. */
    fun getShareEvent(): LiveData<Boolean> = shareEvent

    /** The share picture the dialog shows. */
    fun shareDialogImage(): String = info.value?.shareImage ?: ""

    /** The share picture sent to WeChat. */
    fun wechatShareImage(): String = info.value?.shareImage ?: ""

    val avatarClick = View.OnClickListener {
        mediaTaker?.showPickDialog(1)
    }

    val shareClick = View.OnClickListener {
        // Nothing to share until the account has loaded.
        if (info.value != null) shareEvent.value = true
    }

    private fun changeAvatar(url: String) {
        viewModelScope.launch {
            if (service.altAvatar(UserCache.getInstance().userId, url).isSuccess) {
                info.value = info.value?.apply { avatar = url }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaTaker?.onActivityResult(requestCode, resultCode, data)
    }
}
