/*
 * Wraps the Tencent IM SDK in one singleton. It starts the SDK, passes its connection,
 * conversation and new-message events to registered listener sets, logs accounts in and out, and
 * builds, sends and loads messages. Login goes from loginByUserInfo or autoLoginAsync to
 * switchAccount and then login2. When credentials are missing, or a login fails with a retryable
 * code, fetchImUserAndLogin gets new ones from the backend and forces a fresh login. The shared
 * loginRetryCount links login2 and fetchImUserAndLogin. The listener sets hear SDK events only
 * after init has attached the SDK listeners, and the suspend helpers turn SDK callbacks into
 * return values, with errors becoming empty lists or null.
 */
package com.zentarex.yj.im

import android.content.Context
import com.chuanglan.shanyan_sdk.AppLogger
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.PushTokenStore
import com.chuanglan.shanyan_sdk.ServiceLocator
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.ResponseObserver
import com.chuanglan.shanyan_sdk.ImNotificationHelper
import com.chuanglan.shanyan_sdk.AppPreferences
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.example.commonlibrary.BaseApplication
import com.google.gson.Gson
import com.tencent.imsdk.message.Message
import com.tencent.imsdk.message.MessageOfflinePushInfo
import com.tencent.imsdk.v2.TIMAccess
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageExtension
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.trtcvideocalldemo.model.bean.TIMUser
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.chat.ChatMsgType
import com.zentarex.yj.common.bean.chat.TimCusType
import com.zentarex.yj.common.bean.chat.name
import com.zentarex.yj.common.bean.chat.shortcut
import com.zentarex.yj.common.bean.live.IMUser
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.config.LiveService
import com.zentarex.yj.live.LiveRoom
import com.zentarex.yj.main.MainActivity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.internal.toHexString
import org.greenrobot.eventbus.EventBus

/**
 * IM 接口管理类
 */
object IMan {
    /**
     * Uses the IM credentials on the profile when it has an IM user name, caching them under the
     * app user id before switching accounts. Otherwise it asks the backend for credentials first.
     */
    fun loginByUserInfo(user: PersonalInfo) {
        if (!user.imUserName.isNullOrEmpty()) {
            val timUser = TIMUser(user.imUserName, user.userSig)
            TIMUser.setInstance(user.id, timUser)
            switchAccount(timUser)
        } else {
            fetchImUserAndLogin(user.id)
        }
    }


    /**
     * onNewMessages receives every incoming message, whatever its conversation. onMsgCallback goes
     * only to listeners whose getConversationId() equals the conversation a message was sent to.
     */
    interface IMListener {
        fun onNewMessages(message: V2TIMMessage)

        fun onMsgCallback(message: V2TIMMessage, code: Int, msg: String?)

        fun onUserSigExpired()

        fun onForceOffline()

        fun onMessageReceipt()

        fun getConversationId(): String
    }

    /**
     * Changed and new conversations both arrive through onRefreshConversation, carrying only the
     * list the SDK passed for that event.
     */
    interface ConverListener {
        fun onRefreshConversation(conversations: List<V2TIMConversation>)
    }

    /**
     * The registries are sets, so registering the same object twice stores it once and it is
     * notified once per event.
     */
    private val imListeners = HashSet<IMListener>()
    private val converListeners = HashSet<ConverListener>()
    private val loginCallbacks = HashSet<V2TIMCallback>()
    private val logoutCallbacks = HashSet<V2TIMCallback>()

    /**
     * Counts the credential-refresh retries for the current login. It goes back to 0 on login
     * success, on a final login error, or when a retry's credential fetch fails.
     */
    private var loginRetryCount = 0

    /**
     * When the SDK is already logged in, this logs out first and then logs in, but only if the
     * account differs or force is set. If the same account is logged in and force is false,
     * nothing happens and loginCallbacks are not called. When not logged in, it goes straight to
     * login2.
     */
    private fun switchAccount(user: TIMUser, force: Boolean = false) {
        val status = V2TIMManager.getInstance().loginStatus
        if (status == V2TIMManager.V2TIM_STATUS_LOGINED) {
            val loginUserId = V2TIMManager.getInstance().loginUser
            if (user.imUserName != loginUserId || force) {
                V2TIMManager.getInstance().logout(object : V2TIMCallback {
                    // A failed logout still goes on to login2, after logoutCallbacks have been
                    // told of the error.
                    override fun onError(code: Int, msg: String) {
                        logoutCallbacks.forEach { it.onError(code, msg) }
                        AppLogger.debug("旧im账号登出失败 code: $code msg: $msg")
                        login2(user)
                    }

                    override fun onSuccess() {
                        logoutCallbacks.forEach { it.onSuccess() }
                        login2(user)
                    }
                })
            }
        } else {
            login2(user)
        }
    }

    /**
     * Binds the push token to the IM account under the business id from PushTokenStore. It returns
     * without calling the SDK when that id is 0 or the token is empty, and the outcome is only
     * logged.
     */
    fun setOfflinePushToken(regId: String) {
        val appId = PushTokenStore.Companion.getBusinessId()
        if (appId == 0L || regId.isEmpty()) {
            return
        }
        val token = V2TIMOfflinePushConfig(appId, regId)
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(token, object : V2TIMCallback {
            override fun onSuccess() {
                AppLogger.debug("设置im推送token成功")
            }

            override fun onError(code: Int, msg: String?) {
                AppLogger.debug("设置im推送token失败 $code $msg")
            }
        })
    }

    /**
     * Called after each successful login, so the stored token is bound to the newly logged-in
     * account.
     */
    fun refreshOfflinePushToken() {
        setOfflinePushToken(PushTokenStore.Companion.getToken())
    }

    /**
     * Runs the SDK login, then either reports the result to loginCallbacks or starts a credential
     * refresh and retry.
     */
    private fun login2(user: TIMUser) {
        V2TIMManager.getInstance().login(user.imUserName, user.userSign, object : V2TIMCallback {
            override fun onSuccess() {
                AppLogger.debug("TIM 登录成功 user: ${user.imUserName}")
                refreshOfflinePushToken()
                loginCallbacks.forEach { it.onSuccess() }
                // The one-second delay runs in a coroutine on GlobalScope, so the success callback
                // returns without waiting before push is enabled.
                GlobalScope.launch {
                    delay(1000L)
                    ImNotificationHelper.setPushEnabled(true)
                }
                // Reset so the next login starts with the full number of retries.
                loginRetryCount = 0
            }

            override fun onError(code: Int, desc: String) {
                AppLogger.debug("TIM 登录失败 code: ${code} msg: $desc")
                // state is true for the codes listed in this branch and for -10001 and -10009. Any
                // other code ends the login as an error at once.
                val state = when (code) {
                    6206,70003,70009,70013,70016,6257,70005,70101,70002,70052,70014,6215,6226,70001->{
                        true
                    }
                    else -> code in listOf(
                        -10001,-10009
                    )
                }
                // A retry happens only for the codes listed above, while fewer than 3 retries have
                // been made and AppCommonUtils.isLoggedIn() holds. So one login can make at most 4 attempts. A retry
                // fetches fresh credentials and forces a new login, and loginCallbacks hear
                // nothing until a final error or a success.
                val retry = state && loginRetryCount < 3 && AppCommonUtils.isLoggedIn()
                if (retry){
                    // Example: with loginRetryCount at 2, a listed error retries and sets it to 3.
                    // The next listed error fails the count check, resets it to 0 and reaches
                    // loginCallbacks.
                    fetchImUserAndLogin(UserCache.getInstance().userId)
                    loginRetryCount++
                }else{
                    loginRetryCount = 0
                    loginCallbacks.forEach { it.onError(code, desc) }
                }
            }
        })
    }

    /**
     * Does nothing unless AppCommonUtils.isLoggedIn() holds. It reuses the cached TIMUser when there is one, otherwise
     * it fetches credentials.
     */
    @DelicateCoroutinesApi
    fun autoLoginAsync() {
        // Runs on GlobalScope, so the caller returns before the login check or any network
        // request.
        GlobalScope.launch {
            if (AppCommonUtils.isLoggedIn()) {
                val user = TIMUser.getInstance(UserCache.getInstance().userId)
                if (user != null) {
                    switchAccount(user)
                } else {
                    fetchImUserAndLogin(UserCache.mUserCache.userId)
                }
            }
        }
    }

    /**
     * True only when AppCommonUtils.isLoggedIn() holds and the SDK reports a logged-in status.
     */
    fun isLoggedIn(): Boolean {
        return AppCommonUtils.isLoggedIn() && V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED
    }

    /**
     * Clears the unread count for conversation cid. The null callback means the result is neither
     * logged nor reported.
     */
    fun clearUnreadCount(cid: String) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(cid, 0, 0, null)
    }

    /**
     * Drops the cached credentials before calling the SDK, so they are gone whether or not logout
     * succeeds. Only a successful logout also clears LiveRoom's pending view times.
     */
    fun logout2() {
        TIMUser.setInstance(-1, null)  // 清空缓存的用户
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                logoutCallbacks.forEach { it.onSuccess() }
                LiveRoom.clearPendingViewTimes()
                AppLogger.debug("TIM 登出成功")
            }

            override fun onError(code: Int, msg: String) {
                logoutCallbacks.forEach {
                    it.onError(code, msg)
                }
                AppLogger.debug("TIM 登出失败 code: $code msg: $msg")
            }
        })
    }

    /**
     * Attaches the conversation, message and connection listeners, then calls initSDK with SDK
     * logging turned off.
     */
    fun init(ctx: Context) {
        val config = V2TIMSDKConfig()
        config.logLevel = V2TIMSDKConfig.V2TIM_LOG_NONE

        V2TIMManager.getConversationManager()
            .addConversationListener(object : V2TIMConversationListener() {
                override fun onConversationChanged(conversationList: List<V2TIMConversation>) {
                    // Each listener receives the SDK's list unchanged, and new conversations are
                    // forwarded the same way below.
                    converListeners.forEach { it.onRefreshConversation(conversationList) }
                }

                override fun onNewConversation(conversationList: List<V2TIMConversation>) {
                    converListeners.forEach { it.onRefreshConversation(conversationList) }
                }
            })

        V2TIMManager.getMessageManager()
            .addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
                override fun onRecvNewMessage(msg: V2TIMMessage) {
                    //高级消息监听器，支持监听新消息、已读回执、消息撤回、消息扩展和消息变更等
                    imListeners.forEach { it.onNewMessages(msg) }
                    // Listeners are notified before ImNotificationHelper sees the message.
                    ImNotificationHelper.onNewMessage(msg)
                }

                override fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt>) {

                }

                override fun onRecvMessageRevoked(msgID: String?) {

                }

                override fun onRecvMessageModified(msg: V2TIMMessage) {

                }

                override fun onRecvMessageReadReceipts(receiptList: List<V2TIMMessageReceipt>) {

                }

                override fun onRecvMessageExtensionsChanged(
                    msgID: String,
                    extensions: List<V2TIMMessageExtension>,
                ) {
                }

                override fun onRecvMessageExtensionsDeleted(
                    msgID: String,
                    extensionKeys: List<String>,
                ) {
                }
            })

        V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
            //初始化SDK时设置的 SDKListener
            override fun onConnecting() {
                //SDK 正在连接到腾讯云服务器
                AppLogger.debug("TIM 连接成功...")
            }

            override fun onConnectSuccess() {
                //SDK 已经成功连接到腾讯云服务器
                AppLogger.debug("TIM onConnectSuccess... ")
            }

            override fun onConnectFailed(code: Int, error: String?) {
                //SDK 连接服务器失败
                AppLogger.debug("TIM onConnectFailed code = $code, error = $error")
            }

            // Resets the app session only while the app still counts the user as logged in, so no
            // toast appears after an app-side logout. IM listeners get onForceOffline in both
            // cases.
            override fun onKickedOffline() {
                //当前用户被踢下线，此时可以 UI 提示用户，并再次调用 V2TIMManager 的 login() 函数重新登录。
                if (AppCommonUtils.isLoggedIn()) {
                    ShortToastHelper.o("被踢下线，请重新登录")
                    resetSession()

                }
                imListeners.forEach { it.onForceOffline() }
            }

            // Recovers by fetching fresh credentials for the cached user id, which ends in a
            // forced switchAccount.
            override fun onUserSigExpired() {
                //登录票据（userSig）过期，需要重新生成 userSig 并登录
                fetchImUserAndLogin(UserCache.mUserCache.userId)
            }

            override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
            }

            override fun onUserStatusChanged(userStatusList: List<V2TIMUserStatus>?) {
            }
        })
        // initSDK is called only after all three listeners are attached.
        V2TIMManager.getInstance().initSDK(ctx, 1400217015, config)
    }

    fun addIMListener(listener: IMListener) {
        imListeners.add(listener)
    }

    fun removeIMListener(listener: IMListener) {
        imListeners.remove(listener)
    }

    fun addLoginCallback(listener: V2TIMCallback) {
        loginCallbacks.add(listener)
    }

    fun removeLoginCallback(listener: V2TIMCallback) {
        loginCallbacks.remove(listener)
    }

    fun addLogoutCallback(listener: V2TIMCallback) {
        logoutCallbacks.add(listener)
    }

    /**
     * Loads up to 100 conversations, starting from sequence 0. An SDK error gives an empty list,
     * so callers cannot tell a failure from having no conversations.
     */
    suspend fun fetchConversationList(): List<V2TIMConversation> {
        return suspendCoroutine { continuation ->
            V2TIMManager.getConversationManager()
                .getConversationList(
                    0, 100,
                    object : V2TIMValueCallback<V2TIMConversationResult> {
                        override fun onSuccess(ret: V2TIMConversationResult) {
                            continuation.resume(ret.conversationList)

                        }

                        override fun onError(code: Int, desc: String?) {
                            continuation.resume(listOf())
                        }
                    })
        }
    }

    fun addConverListener(listener: ConverListener) {
        converListeners.add(listener)
    }

    fun removeConverListener(listener: ConverListener) {
        converListeners.remove(listener)
    }

    /**
     * Requests IM credentials from LiveService with an empty ReqEntity; userId serves only as the
     * cache key. On code 0 with a body, it caches the new TIMUser and calls switchAccount with
     * force, so even the same IM account is logged out and back in with the new signature.
     */
    fun fetchImUserAndLogin(userId: Int) {
        TIMUser.setInstance(userId, null)  // 清空登录时所缓存的用户
        ServiceLocator.getService(LiveService::class.java)
            .reqIMUser(ReqEntity())
            .subscribe(object : ResponseObserver<IMUser>() {
                override fun onResult(result: IMUser?, code: Int) {
                    if (code == 0 && result != null) {
                        val timUser = TIMUser(result.imUserName, result.userSign)
                        TIMUser.setInstance(userId, timUser)
                        switchAccount(timUser, true)
                    } else if (loginRetryCount > 0) {
                        loginRetryCount = 0
                        loginCallbacks.forEach { it.onError(code, "") }
                    }
                }
            })

    }

    /**
     * Clears the cached login info and both auto-login preferences, posts EventBusMessage code 111
     * and reopens MainActivity at tab 0.
     */
    private fun resetSession() {
        UserCache.getInstance().userLoginInfo = null
        AppPreferences.getInstance().putString("user_auto_login", "")
        AppPreferences.getInstance().putString("onekeylogin", "")
        EventBus.getDefault().post(EventBusMessage.withCode(111))
        MainActivity.startWithTab(BaseApplication.getInstance(), 0)
    }

    /**
     * Returns the first profile the SDK gives back, or null on error or when the returned list is
     * empty.
     */
    suspend fun fetchUserInfo(id: String): V2TIMUserFullInfo? {
        return suspendCoroutine { continuation ->
            V2TIMManager.getInstance()
                .getUsersInfo(listOf(id),
                    object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                        override fun onSuccess(timUserProfiles: List<V2TIMUserFullInfo>) {
                            continuation.resume(timUserProfiles.getOrNull(0))
                        }

                        override fun onError(code: Int, msg: String?) {
                            continuation.resume(null)
                        }
                    })
        }

    }

    /**
     * An error becomes an empty list; otherwise the SDK's list is returned as is.
     */
    suspend fun fetchUsersInfo(ids: List<String>): List<V2TIMUserFullInfo> {
        return suspendCoroutine { continuation ->
            V2TIMManager.getInstance()
                .getUsersInfo(ids,
                    object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                        override fun onSuccess(timUserProfiles: List<V2TIMUserFullInfo>) {
                            continuation.resume(timUserProfiles)
                        }

                        override fun onError(code: Int, msg: String?) {
                            continuation.resume(listOf())
                        }
                    })
        }

    }

    // 通知消息已读
    fun markC2cMessageRead(tarUserId: String) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(tarUserId, null)
    }

    /**
     * Serialises msg with Gson and adds the TimCusType.key property, set to TimCusType.chatGoods
     * when isChatGoods is true and to type.name() otherwise. msg must serialise to a JSON object,
     * because asJsonObject throws for primitives, arrays and JSON null. Example: an object with
     * one field url gains a second field under TimCusType.key holding the type name.
     */
    fun buildCustomMessage(
        type: ChatMsgType,
        msg: Any,
        isChatGoods: Boolean = false,
    ): V2TIMMessage {
        val jsonObj = Gson().toJsonTree(msg).asJsonObject
        jsonObj.addProperty(
            TimCusType.key,
            if(isChatGoods) TimCusType.chatGoods else type.name()
        )

        // toByteArray with no argument encodes the JSON as UTF-8.
        val jsonStr = jsonObj.toString()
        val timMsg =
            V2TIMManager.getMessageManager().createCustomMessage(jsonStr.toByteArray())


        // The push text always comes from type.shortcut(), even when isChatGoods changes the tag
        // to chatGoods.
        val pushText = type.shortcut()
        if (ChatMsgType.Picture == type) {
            // Picture messages get a local id: the current time in hex followed by the message's
            // hashCode in decimal. For example, time 255 and hash 42 give "ff42". If sending
            // fails, sendMessage2 overwrites this value with the error text.
            timMsg.localCustomData = System.currentTimeMillis().toHexString()+timMsg.hashCode()
        }

        // Edits the underlying SDK Message directly to set its status field and attach the offline
        // push info, which sendMessage2 later reads back from tmsg.
        val msg = TIMAccess.getMessage(timMsg) as Message
        msg.messageStatus = 1
        msg.offlinePushInfo = buildOfflinePushInfo(pushText)

        return timMsg
    }

    /**
     * Builds the notification shown to an offline receiver. The title is the sender's cached
     * nickname, or empty when no login info is cached. The body is msg, and the vendor channel
     * settings are fixed.
     */
    private fun buildOfflinePushInfo(msg: String): MessageOfflinePushInfo {
        val offlinePushInfo = MessageOfflinePushInfo()
        val loginInfo = UserCache.getInstance().userLoginInfo
        //标题一般用来描述发送消息的用户名。
        offlinePushInfo.title = loginInfo?.nickname ?: ""
        //描述是离线推送通知栏中显示的内容，一般用来描述具体的消息内容。
        offlinePushInfo.description = msg
        //扩展字段一般会在用户点击推送消息时作为 Intent 的一个 Extra 字段，App 可以通过 Intent 拿到该字段后根据需要做相应的跳转。
        offlinePushInfo.extension = "IMC2CChat".toByteArray()
        offlinePushInfo.androidConfig.huaWeiCategory = "IM"
        offlinePushInfo.androidConfig.oppoChannelID = "110196"
        offlinePushInfo.androidConfig.xiaoMiChannelID = "111739"
        offlinePushInfo.androidConfig.vivoClassification = 1
        offlinePushInfo.androidConfig.vivoCategory = "IM"

        return offlinePushInfo
    }

    /**
     * Attaches the same offline push info as buildCustomMessage, with the raw text as the
     * notification body, but leaves the message status unchanged.
     */
    fun createTextMessage2(content: String): V2TIMMessage {
        val timMsg =
            V2TIMManager.getMessageManager().createTextMessage(content)
        val msg = TIMAccess.getMessage(timMsg)
        msg.offlinePushInfo = buildOfflinePushInfo(content)

        return timMsg
    }


    /**
     * Returns at once with the created message; the send result arrives later through
     * IMListener.onMsgCallback.
     */
    fun sendTextMessage(cid: String, content: String): V2TIMMessage {
        return sendMessage2(cid, createTextMessage2(content))
    }

    /**
     * Sends tmsg to user cid as a one-to-one message: no group id, priority 0, not limited to
     * online users, with the push info stored on the message. It returns tmsg before the send
     * completes. Only IMListeners whose conversation id equals cid hear the result, and they
     * receive the original tmsg, not the object the SDK passes back.
     */
    fun sendMessage2(cid: String, tmsg: V2TIMMessage): V2TIMMessage {
        V2TIMManager.getMessageManager().sendMessage(tmsg, cid, null,0, false, tmsg.offlinePushInfo,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(timMessage: V2TIMMessage) {
                    imListeners.filter { it.getConversationId() == cid }
                        .forEach { it.onMsgCallback(tmsg, 0, "") }
                    AppLogger.debug("IM发送成功 $timMessage")
                }

                override fun onError(code: Int, desc: String?) {
                    // Keeps the failure code and text on the message's local fields, so code
                    // holding tmsg can see why it failed.
                    tmsg.localCustomInt = code
                    tmsg.localCustomData = desc
                    imListeners.filter { it.getConversationId() == cid }
                        .forEach { it.onMsgCallback(tmsg, code, desc) }
                    AppLogger.debug("IM发送失败 $code msg: $desc")
                }
            }
        )

        return tmsg
    }

    /**
     * Deletes conversation cid; success and failure are only logged.
     */
    fun deleteConversation3(cid: String) {
        V2TIMManager.getConversationManager()
            .deleteConversation(cid, object : V2TIMCallback {
                override fun onSuccess() {
                    AppLogger.debug("删除会话suc $cid")
                }

                override fun onError(code: Int, msg: String?) {
                    AppLogger.debug("删除会话onError $msg")
                }
            })
    }

    /**
     * Loads up to 20 older messages of one-to-one chat cid before lastMsg. Local storage is read
     * first, and the cloud is queried only when that returns nothing. Any error returns null, and
     * the cloud result is passed through as is, even when empty.
     */
    suspend fun fetchHistoryMessages(
        cid: String,
        lastMsg: V2TIMMessage?,
    ): List<V2TIMMessage>? {
        return suspendCoroutine { cont ->
            val option = V2TIMMessageListGetOption()
            option.lastMsg = lastMsg
            option.userID = cid
            option.count = 20
            option.getType = V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG

            V2TIMManager.getMessageManager().getHistoryMessageList(
                option,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(list: List<V2TIMMessage>) {
                        if (list.isEmpty()) {
                            // 用 V2TIM_GET_CLOUD_OLDER_MSG 再试一次
                            val option1 = V2TIMMessageListGetOption()
                            // The cloud request repeats the local query's cursor, user and page
                            // size, so both sources are paged from the same point.
                            option1.lastMsg = lastMsg
                            option1.userID = cid
                            option1.count = 20
                            option1.getType = V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
                            V2TIMManager.getMessageManager()
                                .getHistoryMessageList(
                                    option1,
                                    object : V2TIMValueCallback<List<V2TIMMessage>> {
                                        override fun onSuccess(list: List<V2TIMMessage>?) {
                                            cont.resume(list)
                                        }

                                        override fun onError(code: Int, desc: String?) {
                                            cont.resume(null)
                                        }
                                    })
                        } else {
                            cont.resume(list)
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        cont.resume(null)
                    }
                })
        }
    }
}
