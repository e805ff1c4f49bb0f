/*
 * Opens the chat screen with another user after looking up that user's IM account. A constructor
 * picks the target user and can also take an order and extra. Goods, order and extra can be set
 * afterward too, because startChat reads them only when the lookup answers. While the request
 * runs, a loading dialog shows if the activity is a BaseActivity, and it is hidden on any result.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.content.Intent

import com.example.commonlibrary.BaseActivity
import com.example.commonlibrary.BaseApplication
import com.tencent.liteav.trtcvideocalldemo.model.bean.TIMUser
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.chat.ChatExtra
import com.zentarex.yj.common.bean.chat.ChatGoods
import com.zentarex.yj.common.bean.chat.ChatOrder
import com.zentarex.yj.config.UserService
import com.zentarex.yj.im.feature.ChatActivity

/**
 * 启动聊天界面
 */
class ChatStarter(val activity: Activity, val tarUser: PersonalInfo) {

    /**
     * Only the id is filled here; startChat later copies the IM name and avatar from the lookup
     * into this same object.
     */
    constructor(activity: Activity, userId: Int) : this(activity, PersonalInfo().apply {
        this.id = userId
    })

    constructor(
        activity: Activity,
        userInfo: PersonalInfo,
        order: ChatOrder,
        extra: ChatExtra?
    ) : this(activity, userInfo) {
        this.order = order
        this.extra = extra
    }
    constructor(
        activity: Activity,
        user: PersonalInfo,
        bean: ChatOrder
    ) : this(activity, user) {
        this.order = bean
    }

    var goods: ChatGoods? = null
    var order: ChatOrder? = null
    var extra: ChatExtra? = null


    fun startChat() {
        if (activity is BaseActivity<*, *>) {
            activity.showLoadDialog("")
        }
        ServiceLocator.getService(UserService::class.java)
            .reqOtherIMId(tarUser.id)
            .subscribe(object : ResponseObserver<TIMUser>() {
                override fun onResult(t: TIMUser?, code: Int) {
                    if (activity is BaseActivity<*, *>) {
                        (activity as BaseActivity<*, *>).hideLoading()
                    }
                    // A nonzero code or a missing user stops here without opening chat, after the
                    // dialog has already been hidden.
                    if (code != 0 || t == null) {
                        return
                    }
                    tarUser.imUserName = t.imUserName
                    tarUser.avatar = t.userImg
                    // The intent is created against the application context but started from the
                    // activity passed in.
                    val intent = Intent(BaseApplication.getInstance(), ChatActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("user", tarUser)
                    // Goods and order share the "data" key, so when both are set the order,
                    // written second, replaces the goods.
                    goods?.let {
                        intent.putExtra("data", it)
                    }
                    order?.let {
                        intent.putExtra("data", it)
                    }
                    if (extra != null) {
                        intent.putExtra("exa", extra)
                    }
                    activity.startActivity(intent)
                }
            })
    }
}
