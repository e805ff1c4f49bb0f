/*
 * Renders an image message in a chat list. The image view is sized from the picture's aspect
 * ratio. It loads from a remote address or, for outgoing messages, from a usable local copy. A tap
 * opens a full-screen gallery built from the adapter's messages.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.norvonor.data.loader.MediaStoreHelper
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.chat.ChatMessage
import com.zentarex.yj.common.bean.chat.ChatPicture
import com.zentarex.yj.main.PermissionHelper
import com.zentarex.yj.photo.PhotoSetActivity
import java.io.File

class ChatPhotoViewHolder(parent: ViewGroup, receive: Boolean) : ChatRowBase(parent, receive) {

    companion object {
        @SensorsDataInstrumented
        fun openPhotoSet(adapter: ChatAdapter, message: ChatMessage, view: View) {
            val allList = adapter.getMessages()
            val index = allList.indexOf(message)

            val urls = allList.map { (it.payload as ChatPicture).getAvailableUri() }

            adapter.getHost()?.startActivity(PhotoSetActivity.createIntent(index, urls))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_row_photo
    }

    override fun bind(adapter: ChatAdapter, message: ChatMessage, position: Int) {
        val picture = message.payload as ChatPicture
        val roundedImage = getView<ImageView>(R.id.iv_photo)
        var visiableUrl = FilePathUtils.addOssStyleParam(picture.url)
        if (roundedImage != null) {
            // Width is 0.28 of the screen and height follows height/width: a 400x300 picture on a
            // 1080-pixel screen gives 302 by 226. A zero width or height keeps the ratio at 1,
            // making the view square.
            var ratio = 1.0f
            if (picture.width != 0 && picture.height != 0) {
                ratio = picture.height.toFloat() / picture.width
            }
            val screenWidth = BaseApplication.getInstance().resources.displayMetrics.widthPixels
            roundedImage.layoutParams.width = (screenWidth * 0.28).toInt()
            roundedImage.layoutParams.height = (screenWidth * 0.28 * ratio).toInt()
        }
        // Received pictures always load from the remote URL with the style parameter added.
        if (isReceive()) {
            loadImage(R.id.iv_photo, visiableUrl)
        } else {
            // Sent pictures prefer a local source: a content URI, or a non-empty path to an
            // existing file while storage permission is held; otherwise the styled remote URL
            // stays.
            if (MediaStoreHelper.isContentUri(picture.path) || (picture.path.isNotEmpty() && PermissionHelper.hasStoragePermission() && File(picture.path).isFile)) {
                visiableUrl = picture.path
            }
            loadImage(R.id.iv_photo, visiableUrl)
        }
        setClickListener(R.id.iv_photo) { v -> openPhotoSet(adapter, message, v) }
    }
}
