/*
 * Binds a real name. The clicker trims the typed content and sends it to the repository. On
 * success it posts event 158, hides the keyboard and progress, then dismisses.
 */
package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.listener.SyncClicker
import org.greenrobot.eventbus.EventBus

class RealNameViewModel2 : ServiceHolder<AuctionRepository>() {
    val content = ObservableField("")
    val clicker = SyncClicker(this, true) {
        val trim = content.get()!!.trim()
        // Input under two characters after trimming is rejected with a toast; for example " A "
        // trims to length 1.
        if (trim.length < 2) {
            ShortToastHelper.show("请输入您的支付宝实名姓名")
            return@SyncClicker
        }
        service.addAlipayRealName(trim).run {
            if (isSuccess) {
                EventBus.getDefault().post(EventMessage2.of(158))
                ShortToastHelper.show("绑定成功")
                AppCommonUtils.hideSoftInputFromApp(it)
                hideProgress()
                dismiss()
            }
        }
    }
}
