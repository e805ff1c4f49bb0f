/*
 * Backs a form for creating or editing a live. The form is made of ObservableFields bound to the
 * UI, plus one ApplyliveReq that gathers the request values. Pickers and dialogs write into those
 * fields. bindLive pre-fills the form and sets liveId, which switches submission from apply to
 * modify. On submit, syncClicker validates the form, copies the fields into liveRequest, calls the
 * repository, opens the next screen, posts event 107 and finishes. The three MediaTaker fields
 * must be assigned before any click or activity result reaches them.
 */
package com.zentarex.yj.live.dutch

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.SharedViewHelpers.valueOrToast
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.TimeUtils
import com.zentarex.yj.common.bean.LiveApplyBean
import com.zentarex.yj.common.bean.LiveBean
import com.zentarex.yj.common.bean.live.ApplyliveReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateVideoPlayActivity
import com.zentarex.yj.util.media.MediaTaker
import com.zentarex.yj.widget.LiveTimeDialog
import org.greenrobot.eventbus.EventBus

class DutchLiveCreateViewModel : ServiceHolder<LiveRepository>() {

    val liveTheme = ObservableField("")

    val liveDesc = ObservableField("")

    val startTimeText = ObservableField("")
    val descCount = ObservableField("0/200")
    val coverImage = ObservableField("")
    val coverVideo = ObservableField("")

    val previewText = ObservableField("")

    val liveRequest = ApplyliveReq()

    /**
     * Sets the counter to the current text length over 200. For example, "hello" gives "5/200".
     */
    val titleWatcher = TextViewBindingAdapter.OnTextChanged { s, start, before, count ->
        descCount.set("${s.length}/200")
    }

    val startTimeClick = View.OnClickListener {
        val activity = ShareHelper.getActivity(it.context)
        // The dialog returns two values. The raw startTime goes into the request, and the display
        // text goes into startTimeText.
        LiveTimeDialog.getInstance().show(activity) { startTime, text ->
            liveRequest.startTime = startTime
            startTimeText.set(text)
        }
    }

    val coverImageClick = View.OnClickListener {
        coverMediaTaker.showPickDialog(1)
    }

    val coverVideoPickClick = View.OnClickListener {
        videoMediaTaker.openAlbum(45)
    }


    val photoClick = View.OnClickListener {
        photoMediaTaker.showPickDialog(1)
    }

    /**
     * Clears both the displayed video and the request value, so a later submit sends an empty
     * liveCoverVideo.
     */
    val clearVideoClick = View.OnClickListener {
        coverVideo.set("")
        liveRequest.liveCoverVideo = ""
    }

    val playVideoClick = View.OnClickListener {
        startActivity(
            AppreciateVideoPlayActivity.createIntentWithUrl(
                liveRequest.liveCoverVideo,
                6
            )
        )
    }

    val syncClicker = SyncClicker(this, true) {
        // Checks run in this order: theme, cover image, then start time. A null result from
        // valueOrToast ends the handler before anything is sent.
        valueOrToast(liveTheme.get(), "请填写直播主题") ?: return@SyncClicker
        valueOrToast(coverImage.get(), "请添加直播封面") ?: return@SyncClicker
        // The start time is optional. When it is set and parses to a moment earlier than now (for
        // example, one hour ago), the submit is refused.
        if (!TextUtils.isEmpty(liveRequest.startTime)) {
            val time = TimeUtils.parseToMillis(liveRequest.startTime)
            if (time < System.currentTimeMillis()) {
                ShortToastHelper.show("不能早于当前时间")
                return@SyncClicker
            }
        }
        // Form fields reach liveRequest only after every check has passed. depositType and
        // freeType are overwritten with fixed values on each submit.
        liveRequest.liveTheme = liveTheme.get()
        liveRequest.liveCoverImg = coverImage.get()
        liveRequest.liveDesc = liveDesc.get()
        liveRequest.depositType = 3
        liveRequest.freeType = 1
        // an existing live is modified, otherwise a new one is applied for
        val liveId = liveRequest.liveId
        // A liveId of null or 0 counts as new and takes the apply path.
        if (liveId != null && liveId != 0) {
            val result = service.reqModifyLive(ReqEntity(liveRequest))
            // On failure nothing happens in this method, and the screen stays open.
            if (result.isSuccess) {
                startActivity(DutchLivePreviewAct.createIntent(liveRequest.liveId))
                EventBus.getDefault().post(EventBusMessage.withPayload(107, liveRequest))
                finish()
            }
        } else {
            val result = service.reqApplyLive(ReqEntity(liveRequest))
            if (result.isSuccess) {
                val data = result.data as LiveApplyBean
                // An empty pushUrl leads to the preview screen. Otherwise the live screen opens
                // directly. Both branches then post event 107 with liveRequest and finish.
                if (TextUtils.isEmpty(data.pushUrl)) {
                    startActivity(DutchLivePreviewAct.createIntent(data.liveId))
                } else {
                    startActivity(DutchLiveAct.createIntentById(data.liveId))
                }
                EventBus.getDefault().post(EventBusMessage.withPayload(107, liveRequest))
                finish()
            }
        }
    }

    lateinit var coverMediaTaker: MediaTaker
    lateinit var videoMediaTaker: MediaTaker
    lateinit var photoMediaTaker: MediaTaker

    /**
     * Every result is forwarded to all three takers, so all of them must be initialised or the
     * lateinit access throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        coverMediaTaker.onActivityResult(requestCode, resultCode, data)
        videoMediaTaker.onActivityResult(requestCode, resultCode, data)
        photoMediaTaker.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Fills the form from an existing live. Setting liveId here makes the next submit go to
     * reqModifyLive. startTimeText receives the raw startTime rather than text from the time
     * dialog.
     */
    fun bindLive(liveBean: LiveBean) {
        liveRequest.liveId = liveBean.liveId
        liveRequest.startTime = liveBean.startTime
        liveRequest.liveCoverVideo = liveBean.liveCoverVideo
        liveTheme.set(liveBean.liveTheme)
        liveDesc.set(liveBean.liveDesc)
        startTimeText.set(liveBean.startTime)
        coverImage.set(liveBean.liveCoverImg)

        coverVideo.set(liveBean.liveCoverVideo)
    }
}
