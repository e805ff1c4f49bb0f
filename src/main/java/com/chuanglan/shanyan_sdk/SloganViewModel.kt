/*
 * Edits a market's slogan. updateMarketInfo seeds marketInfo and the editable slogan. The clicker
 * sends a non-empty slogan through reqEditGmallSlogan, copies it into the held market info on
 * success, and posts a dismiss.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.MutableLiveData
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.UserGMarketInfo

class SloganViewModel : ServiceHolder<MallRepository>() {

    val slogan = MutableLiveData("")
    val clicker = SyncClicker(this) {
        slogan.value.let {
            if (!it.isNullOrEmpty()) {
                service.reqEditGmallSlogan(slogan.value!!).apply {
                    if (isSuccess) {
                        marketInfo.value?.slogan = it
                        ShortToastHelper.show("标语设置成功")
                        postDismiss()
                    }
                }
            }
        }
    }
    val marketInfo = MutableLiveData<UserGMarketInfo>()

    fun updateMarketInfo(ugf: UserGMarketInfo) {
        marketInfo.value = ugf
        // A null slogan becomes empty, so the clicker skips the request.
        slogan.value = ugf.slogan ?: ""
    }
}
