/*
 * Gives a share screen its title and click handlers. The title mirrors the shared count text, and
 * one handler opens the store screen. The other builds a share info and sends it to the WeChat
 * mini program through WxUtils using the application context.
 */
package com.zentarex.yj.auction.fenxiao

import android.view.View
import androidx.lifecycle.LiveData
import com.chuanglan.shanyan_sdk.ActivityHost
import com.chuanglan.shanyan_sdk.AuctionEventHub
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.wxapi.utils.WxUtils

class FenXiaoShareViewModel : ActivityHost() {
    val title: LiveData<String> = AuctionEventHub.countText
    val storeClickListener: View.OnClickListener = View.OnClickListener {
        startActivity(FxStoreAct.createIntent(false))
    }
    val shareClickListener: View.OnClickListener = View.OnClickListener {
        val shareInfo = ShareInfo("", "", "", "")
        shareInfo.setMiniProgramParas(true, "")
        WxUtils.shareToMiniProgramMain(BaseApplication.getInstance(), shareInfo)
    }
}
