/*
 * Completes a chat picture message after its upload ends. On success it preloads the image, writes
 * the url into the picture payload, then builds an IM message, stores it on msg and sends it to
 * cid. On failure it only sets the status to 3.
 */
package com.chuanglan.shanyan_sdk

import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.common.bean.chat.ChatMessage
import com.zentarex.yj.common.bean.chat.ChatMsgType
import com.zentarex.yj.common.bean.chat.ChatPicture
import com.zentarex.yj.common.listener.UpLoadCallBack
import com.zentarex.yj.im.IMan

class UploadPictureCallback(private val cid: String, private val msg: ChatMessage) : UpLoadCallBack {
    override fun onComplete(isSuccess: Boolean, url: String) {
        if (isSuccess) {
            GlideUtils.preload(BaseApplication.getInstance(), url)
            msg.msgStatus = 1
            val picture = msg.payload as ChatPicture
            picture.url = url
            val message = IMan.buildCustomMessage(ChatMsgType.Picture, picture)
            // Stored on msg before sending, so the chat message keeps a reference to the IM
            // message it produced.
            msg.timMessage = message
            IMan.sendMessage2(cid, message)
        } else {
            msg.msgStatus = 3
        }
    }
}
