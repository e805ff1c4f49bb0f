/*
 * Posts system notifications for incoming IM messages. createNotificationChannels should run
 * before any message arrives. It either registers one high-importance channel or, when
 * DeviceBrandChecker.isOppoFamily() is true, a set of numbered channels, and then switches
 * channelId to "110196". onNewMessage drops the message unless the user is logged in, both flags
 * are on, userID is non-empty, and the sender is not the current IM user. It then loads the avatar
 * in a coroutine and calls showNotification only if a bitmap arrives. showNotification builds a
 * MessagingStyle notification whose tap opens ChatActivity for that sender, and posts it only when
 * POST_NOTIFICATIONS is granted.
 */
package com.chuanglan.shanyan_sdk

import com.bumptech.glide.request.target.CustomTarget

import android.Manifest
import android.app.PendingIntent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.liteav.trtcvideocalldemo.model.bean.TIMUser
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.chat.ChatMessage
import com.zentarex.yj.im.feature.ChatActivity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

object ImNotificationHelper {
    /**
     * Incremented on every post, so each notification gets its own id and does not replace an
     * earlier one. It is kept only in memory and starts again at 0 in each process.
     */
    private var notificationId = 0
    /**
     * Notifications and getChannelId both read this at use time, so its value depends on whether
     * createNotificationChannels has already taken the OPPO-family branch.
     */
    private var channelId = "channel_im"
    private var notifyEnabled = true
    /**
     * Off by default, so nothing is shown until setPushEnabled(true) is called, whatever
     * notifyEnabled holds.
     */
    private var pushEnabled = false


    fun setNotifyEnabled(enabled: Boolean) {
        notifyEnabled = enabled
    }

    fun setPushEnabled(enabled: Boolean) {
        this.pushEnabled = enabled
    }

    fun createNotificationChannels() {
        val notificationManager = NotificationManagerCompat.from(BaseApplication.getInstance())
        val builder1 = NotificationChannelCompat.Builder(
            channelId,
            NotificationManagerCompat.IMPORTANCE_MAX
        ).setName("私聊消息通知").setDescription("点对点聊天消息").setShowBadge(true)
        val channel1 = builder1.build()
        if (!DeviceBrandChecker.isOppoFamily()) {
            notificationManager.createNotificationChannel(channel1)
        }

        // 创建分类通知渠道，并以私聊渠道替换默认渠道
        if (DeviceBrandChecker.isOppoFamily()) {
            val oppoChannels = mapOf(
                "110192" to "订单物流通知",
                "110193" to "互动消息通知",
                "110194" to "平台提醒通知",
                "110195" to "平台活动通知",
                "110196" to "私聊消息"
            )

            // The destructured channelId hides the field inside the loop, which is why the field
            // is written as this.channelId below.
            for ((channelId, channelName) in oppoChannels) {

                val channel2 = NotificationChannelCompat.Builder(
                    channelId,
                    NotificationManagerCompat.IMPORTANCE_DEFAULT
                ).setName(channelName).setShowBadge(true).build()

                notificationManager.createNotificationChannel(channel2)

            }

            // Removes the channel the field names at this point before the field is switched to
            // the private-chat id.
            notificationManager.deleteNotificationChannel(
                this.channelId
            )
            this.channelId = "110196"
        }
    }

    @DelicateCoroutinesApi
    fun onNewMessage(msg: V2TIMMessage) {
        if (!AppCommonUtils.isLoggedIn()) return
        if (!notifyEnabled) return
        if (!pushEnabled) return
        if (msg.userID.isNullOrEmpty()) return
        // Returns without notifying if no IM user exists for the cached user id. Messages the
        // current user sent themselves are skipped on the next line.
        val imUserName = TIMUser.getInstance(UserCache.mUserCache.getUserId())?.imUserName ?: return
        if (imUserName == msg.sender) return

        // The avatar download runs off the caller's path. A null bitmap, from a timeout or a
        // cleared load, means no notification is shown.
        AppCoroutineScope.launch(AppThemes.defaultStyle) {
            // 下载头像
            val url = if (msg.faceUrl.isNullOrEmpty())
                "https://oss.example/20200109/pic/1578562556179104.png?x-oss-process=style/headImgList"
            else
                msg.faceUrl
            val bitmap = ImNotificationHelper.loadBitmap(url)
            bitmap?.let {
                showNotification(msg, it)
            }
        }

    }

    private fun showNotification(msg: V2TIMMessage, bitmap: Bitmap) {
        // Checked again because the flags may have changed while the avatar was loading.
        if (!notifyEnabled) return
        if (!pushEnabled) return

        // Person needs both a name and a key, and the !! calls below rely on this check.
        if (msg.nickName.isNullOrEmpty() || msg.sender.isNullOrEmpty()) return

        val chatMessage = ChatMessage(msg)
        // 构建 MessagingStyle
        val person = Person.Builder()
            .setIcon(IconCompat.createWithBitmap(bitmap)) // 使用之前下载的头像
            .setName(msg.nickName!!)
            .setKey(msg.sender!!)
            .build()

        val messagingStyle = NotificationCompat.MessagingStyle(
            person
        ).addMessage(
            chatMessage.getMsgShortcut(),
            System.currentTimeMillis(),
            person
        ) // 可追加多个消息并聚合

        // Used only to derive the userId and title for the chat intent. subtitle takes the raw
        // faceUrl, which may be empty, unlike the fallback URL used for the bitmap.
        val model = ChatConversationItem(0, msg)
        model.subtitle = msg.faceUrl

        val application = BaseApplication.getInstance()
        val intent = ChatActivity.createIntent(MessageCenterRow().apply { imUserName = model.userId; avatarUrl = model.subtitle; title = model.title })
        // PushAutoTrackHelper receives the same arguments just before and just after the real
        // PendingIntent.getActivity call.
        PushAutoTrackHelper.hookIntentGetActivity(
            application,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // With request code 0 and FLAG_CANCEL_CURRENT, a matching PendingIntent from an earlier
        // notification is cancelled and replaced. FLAG_IMMUTABLE stops the receiver from altering
        // the intent.
        val pending = PendingIntent.getActivity(
            application,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            pending,
            application,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // 构建通知
        val notification = NotificationCompat.Builder(BaseApplication.getInstance(), channelId)
            .setStyle(messagingStyle)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory("msg")
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        // 显示通知
        if (ContextCompat.checkSelfPermission(
                BaseApplication.getInstance(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without the permission, the built notification is discarded and not retried.
            return
        }
        NotificationManagerCompat.from(BaseApplication.getInstance()).notify(
            notificationId++,
            notification
        )
    }


    /**
     * Returns null if Glide has not delivered within 3000 ms. Glide's CustomTarget does nothing on
     * load failure by default, so a failed load also ends as a timeout.
     */
    suspend fun loadBitmap(url: String): Bitmap? = withTimeoutOrNull(3000) {
        suspendCancellableCoroutine<Bitmap?> { continuation ->
            val target = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    continuation.resume(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // The isActive check avoids a second resume when the target is cleared after
                    // onResourceReady has already resumed.
                    if (continuation.isActive) continuation.resume(null)
                }
            }
            // The application context keeps the request independent of any activity's lifecycle.
            Glide.with(BaseApplication.getInstance()).asBitmap()
                .load(url)
                .into(target)
        }
    }

    fun getChannelId(): String = channelId
}
