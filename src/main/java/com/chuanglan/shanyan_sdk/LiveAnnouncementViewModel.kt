/*
 * Backs a live-room announcement editor that shows the typed length out of 30 and either publishes
 * trimmed text or clears the announcement through the repository service. Both clickers read
 * liveRoom, so it must be set before a click. On success they update the room's notice state, hide
 * progress and dismiss.
 */
package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.live.auctionmeeting.LiveRepository

class LiveAnnouncementViewModel : ServiceHolder<LiveRepository>() {
    lateinit var liveRoom: LiveRoomChatFragment
    val content = ObservableField("")
    val wordCount = ObservableField("")
    val sendEnabled = ObservableField(false)

    //文本变化监听，更新输入文字数量
    val textWatcher = TextViewBindingAdapter.AfterTextChanged {
        // For example, 12 typed characters show as "12/30".
        wordCount.set("${it.length}/30")
    }

    //清除直播间公告
    val announceClicker = SyncClicker(this, true) {
        // Mode 1 with empty text clears the announcement.
        val res = service.publishAnnouncement(
            liveRoom.currentLiveBean.liveId,
            1,
            ""
        )
        if (res.isSuccess) {
            liveRoom.noticeVisible = false
            liveRoom.noticeText = ""
            hideProgress()
            dismiss()
        }
    }

    //发送到直播间公告
    val messageClicker = SyncClicker(this, true) {
        // The !! holds because content starts as "" and is never set to null here.
        val trim = content.get()!!.trim()
        if (trim.isEmpty()) return@SyncClicker
        //如果存在敏感词，无法发送
        val sensorWords = liveRoom.liveRoom.playUrls ?: emptyArray()
        // Empty entries are skipped because any string contains "", which would block every
        // message.
        if (sensorWords.any { !it.isNullOrEmpty() && trim.contains(it) }) {
            ShortToastHelper.show("存在敏感词，无法发送该消息")
            return@SyncClicker
        }
        AppCommonUtils.hideSoftInputFromApp(it)
        // Mode 0 publishes the trimmed text; the room shows that same trimmed text on success.
        val res = service.publishAnnouncement(
            liveRoom.currentLiveBean.liveId,
            0,
            trim
        )

        if (res.isSuccess) {
            liveRoom.noticeVisible = true
            liveRoom.noticeText = trim
            hideProgress()
            dismiss()
        }
    }

}
