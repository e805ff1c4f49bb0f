/*
 * Holds the push and playback URLs of one pusher and the chosen stream orientation, and turns
 * button clicks into actions. Those actions are copying a URL to the clipboard, previewing
 * playback, opening the orientation menu, and starting the broadcast after a confirmation dialog.
 * The hosting activity fills the fields through loadPusher, and the direction menu writes
 * orientation through setOrientation. A successful start opens the live room, posts an event bus
 * message and finishes the page.
 */
package com.zentarex.yj.live.apply

import androidx.lifecycle.map
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.ClipboardUtils
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.ResponseObserver
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.common.bean.LiveBean
import com.zentarex.yj.common.bean.live.PusherBean
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.config.LiveService
import com.zentarex.yj.live.YJLiveRoomAcitivity
import org.greenrobot.eventbus.EventBus

class ApplyLiveViewModel : ServiceHolder<LiveService>() {

    /** 推流地址 */
    val pushRtmpUrl = ObservableField("")
    /** 推流加密地址 */
    val pushSecretUrl = ObservableField("")

    /** 播放地址 */
    val playerUrl = ObservableField("")

    /**
     * Zero until loadPusher runs; startLive sends whatever value it holds.
     */
    var liveId = 0

    /**
     * 1 means portrait and 0 landscape, as written by setOrientation.
     */
    val orientation = MutableLiveData(0)

    /**
     * Only the value 1 gives the portrait label; 0 or null gives the landscape one.
     */
    val orientationText: LiveData<String> = orientation.map {
        if (it != null && it == 1) "竖屏" else "横屏"
    }

    val previewClick = View.OnClickListener {
        val url = playerUrl.get()!!
        val or = orientation.getValue()!!
        startActivity(ThirdPusherPreviewActivity.createIntent(url,or))
    }

    val copyPushUrlClick = View.OnClickListener {
        ClipboardUtils.copyText(BaseApplication.getInstance(), pushRtmpUrl.get())
    }

    val copySecretUrlClick = View.OnClickListener {
        ClipboardUtils.copyText(BaseApplication.getInstance(), pushSecretUrl.get())
    }

    val copyPlayerUrlClick = View.OnClickListener {
        ClipboardUtils.copyText(BaseApplication.getInstance(), playerUrl.get())
    }

    val showDirectionMenuClick = View.OnClickListener {
        showFragment(ApplyThirdPusherActivity.DirectionMenuDialog())
    }

    val startLiveClick = View.OnClickListener {
        showFragment(MessageDialog.newInstance()
            .setMsg("直播效果无误，确认开播？")
            .setOnClickListener(this::confirmStartLive))
    }

    private fun confirmStartLive(v:View){
        startLive()
    }

    fun setOrientation(portrait:Boolean){
        // postValue applies the change later on the main thread, so a getValue right after may
        // still return the previous orientation.
        orientation.postValue(if(portrait) 1 else 0)
    }

    fun loadPusher(pusherBean : PusherBean){
        pushRtmpUrl.set(pusherBean.pushRtmpUrl)
        pushSecretUrl.set(pusherBean.pushSecretUrl)
        playerUrl.set(pusherBean.playerUrl)
        liveId = pusherBean.liveId
    }

    fun startLive(){
        service.reqStartLive(liveId, 1, orientation.getValue()!!)
            .subscribe(object : ResponseObserver<LiveBean>(this){
                override fun onResult(value: LiveBean?, code: Int) {
                    // Any non-zero code does nothing here, leaving the user on this page.
                    if(code==0){
                        startActivity(YJLiveRoomAcitivity.buildIntent(liveId))
                        EventBus.getDefault().post(EventBusMessage.withCode(107))
                        finish()
                    }
                }
            })
    }
}
