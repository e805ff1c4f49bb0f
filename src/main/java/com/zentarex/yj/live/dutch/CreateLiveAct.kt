/*
 * Screen for creating a live session, or for editing one when a LiveBean arrives under "data". It
 * wires three MediaTaker instances into the view model. Picks from the cover taker go to
 * coverImage, and picks from the video taker go to coverVideo and liveRequest.liveCoverVideo. The
 * photo taker gets no callback here. When a bean is present, the view model binds it and the title
 * switches to the edit text.
 */
package com.zentarex.yj.live.dutch

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.CreateLiveBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.LiveBean
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.util.media.MediaTaker

class CreateLiveAct : BaseVMActivity<DutchLiveCreateViewModel, CreateLiveBinding>() {
    override fun getLayout() = R.layout.create_live

    override fun onPageCreate(state: Bundle?) {
        mVM.coverMediaTaker = MediaTaker(this, null)
        mVM.videoMediaTaker = MediaTaker(this, null)
        mVM.photoMediaTaker = MediaTaker(this, null)
        // Only the cover taker is given crop options; the video and photo takers keep their
        // defaults.
        mVM.coverMediaTaker.setCropOptions(true, 171, 212)
        val act = this
        mVM.coverMediaTaker.addPicCallback { success, res ->
            act.setCoverImage(success, res)
        }
        mVM.videoMediaTaker.addPicCallback { success, res ->
            act.setCoverVideo(success, res)
        }
        // as? gives null both when the key is missing and when the extra is not a LiveBean.
        // createIntent omits the key for a null bean, and in either case the screen stays in
        // create mode.
        val bean = intent.getSerializableExtra("data") as? LiveBean
        if (null != bean) {
            mVM.bindLive(bean)
            title = "修改直播"
        }
    }

    private fun setCoverImage(success: Boolean, res: PicBean?) {
        // The success flag is not read; a result counts only when it carries a non-null url.
        res?.url?.let {
            mVM.coverImage.set(it)
        }
    }

    private fun setCoverVideo(success: Boolean, res: PicBean?) {
        res?.let {
            it.url?.let { url ->
                mVM.coverVideo.set(it.picPath)
                mVM.liveRequest.liveCoverVideo = url
            }
        }
    }

    companion object {
        fun createIntent(data: LiveBean? = null): Intent {
            return Intent(BaseApplication.getInstance(), CreateLiveAct::class.java).apply {
                data?.let {
                    putExtra("data", data)
                }
            }
        }
    }
}
