package com.chuanglan.shanyan_sdk

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.config.UserService

/**
 * The signed-in user's privacy setting: true while the profile is public.
 */
class PrivacySettingViewModel : ServiceHolder<UserService>() {
    val publicState = MutableLiveData<Boolean>(UserCache.getInstance().userLoginInfo?.isPublic ?: true)

    /**
     * Sends the setting; the cached user and publicState change only once the server accepts it.
     */
    fun setPublic(isPublic: Boolean) {
        service.setPrivacy(if (isPublic) 0 else 1).subscribe(object : ResponseObserver<JsonObject>(this) {
            override fun onResult(data: JsonObject?, code: Int) {
                if (code == 0) {
                    UserCache.getInstance().userLoginInfo?.setPrivacy(isPublic)
                    publicState.postValue(isPublic)
                }
            }
        })
    }
}
