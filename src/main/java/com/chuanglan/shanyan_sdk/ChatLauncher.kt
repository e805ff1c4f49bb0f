/*
 * Opens a chat with another user. Each constructor fills the target user and, depending on the
 * source, a goods card with optional trace data or a UGC payload. startChat then fetches the
 * user's IM name and avatar and launches ChatActivity with these as extras. extra, goods and
 * payload have private setters, so only the constructors fill them. finishAfterOpen can be set
 * before startChat so the host is dismissed after the launch.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import com.example.commonlibrary.BaseApplication
import com.tencent.liteav.trtcvideocalldemo.model.bean.TIMUser
import com.zentarex.yj.common.bean.AuctionDetailBean
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.chat.ChatExtra
import com.zentarex.yj.common.bean.chat.ChatGoods
import com.zentarex.yj.common.bean.chat.ChatOrder
import com.zentarex.yj.common.bean.chat.ChatUGC
import com.zentarex.yj.common.bean.ugc.UGCBean
import com.zentarex.yj.config.UserService
import com.zentarex.yj.im.feature.ChatActivity
import com.zentarex.yj.mall.bean.BookDetailInfo
import java.io.Serializable

class ChatLauncher(val viewModel: ActivityHost, val targetUser: PersonalInfo) {
    var finishAfterOpen = false
    var extra: ChatExtra? = null
        private set
    var goods: ChatGoods? = null
        private set
    var order: ChatOrder? = null
        private set
    var payload: Serializable? = null
        private set
    constructor(viewModel: ActivityHost, userId:Int) : this(viewModel, PersonalInfo().apply {
        id = userId
    })
    constructor(viewModel: ActivityHost, bean: AuctionDetailBean,extra: ChatExtra?) : this(viewModel, PersonalInfo().apply {
        id = bean.sellerInfo.id
        nickname = bean.sellerInfo.nickname
    }){
        this.extra = extra
        bean.auction.apply {
            goods = ChatGoods(id, toChatGoodsType(), goodsName, goodsImg,currentPrice, bean.sellerInfo.id, isChaffer, extra?.actionType ?: 0,skuId)
            // Trace data is attached only when traceId and traceInfo are both present and
            // traceInfo is not "1"; goods is never null here because it was just assigned.
            if (traceId != null && goods != null && traceInfo != null && traceInfo != "1") {
                goods?.setTraceInfo(traceId, traceInfo, sceneId)
            }
        }


    }
    constructor(viewModel: ActivityHost, bean: BookDetailInfo,extra: ChatExtra?) : this(viewModel, PersonalInfo().apply {
        id = bean.sellerUserId
        nickname = bean.sellerUsername
    }){
        this.extra = extra
        // Book goods use type 3, a chaffer flag of 1 only for GMarket books, and action type 2
        // when extra gives none.
        goods = ChatGoods(bean.id, 3, bean.productName,bean.productImg, bean.promotionPrice,bean.sellerUserId, if (bean.isGMarket()) 1 else 0, extra?.actionType ?: 2,bean.getSkuId(),0,bean.prodType)
       
        
    }
    constructor(viewModel: ActivityHost, bean: UGCBean) : this(viewModel, PersonalInfo().apply {
        id = bean.userId
        nickname = bean.nickName
    }){

        payload = ChatUGC(bean.id,bean.ugcType, bean.holdUrl, bean.title, bean.contentDesc)

    }
    
    fun startChat() {
        // Non-positive ids end the call silently, before any progress indicator is shown.
        if (targetUser.id <= 0) {
            return
        }
        viewModel.showProgress()
        ServiceLocator.getService(UserService::class.java).reqOtherIMId(targetUser.id).subscribe(object : ResponseObserver<TIMUser>() {
            override fun onResult(data: TIMUser?, errorCode: Int) {
                // Progress is hidden on every result; on an error code or null data nothing else
                // happens, so no chat opens.
                viewModel.hideProgress()
                if (errorCode == 0 && data != null) {
                    targetUser.imUserName = data.imUserName
                    targetUser.avatar = data.userImg
                    val chat = Intent(BaseApplication.getInstance(), ChatActivity::class.java)
                    // The intent is built from the application context rather than an activity, so
                    // it needs FLAG_ACTIVITY_NEW_TASK.
                    chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    chat.putExtra("user", targetUser)
                    chat.putExtra("distribute", extra?.distribMode ?: false)
                    // goods, order and payload share the key "data", so a later put replaces an
                    // earlier one: payload wins over order, and order over goods.
                    goods?.let {
                        chat.putExtra("data", it)
                    }
                    order?.let {
                        chat.putExtra("data", it)
                    }
                    this@ChatLauncher.payload?.let {
                        chat.putExtra("data", it)
                    }
                    if (extra != null) {
                        chat.putExtra("exa", extra)
                    }
                                        
                    viewModel.startActivity(chat)
                    // The dismissal is posted only after the chat activity has been started.
                    if (finishAfterOpen) {
                        viewModel.postDismiss()
                    }
                }
            }
        })

    }
}
