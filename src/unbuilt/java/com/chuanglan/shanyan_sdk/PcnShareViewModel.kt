/*
 * View model for a page that offers sharing, text search, photo detection and media picking. On
 * creation it requests the share settings from AuctionRepository, stores the description, image
 * and moments image, and preloads the moments image. onShareClick uses those stored values to open
 * a ShareDialog aimed at a mini program page and also posts a click event. Search can start from
 * the search listener or from the keyboard search action, and camera picks are delivered through
 * onActivityResult to mediaTaker.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.search.SearchXActivity
import com.zentarex.yj.search.detect.TakePhotoActivity
import com.zentarex.yj.util.media.MediaTaker
import kotlinx.coroutines.launch

class PcnShareViewModel : ServiceHolder<AuctionRepository>() {
    private var shareDesc = ""
    private var shareImg = ""
    private var shareWechatMoments = ""
    var mediaTaker: MediaTaker? = null
    val toastMessage = ObservableField<String>("")

    init {
        // The share fields stay empty until this request succeeds. If it fails, or has not
        // finished yet, onShareClick skips the dialog.
        viewModelScope.launch {
            val res = service.reqPcnShare(ReqEntity<Void>())
            if (res.isSuccess) {
                shareDesc = res.data!!.shareDesc ?: ""
                shareImg = res.data!!.shareImg ?: ""
                shareWechatMoments = res.data!!.shareWechatMoments ?: ""
                // Only a non-empty moments image is preloaded, so the share dialog can show it
                // sooner.
                if (shareWechatMoments.isNotEmpty()) {
                    GlideUtils.preload(BaseApplication.getInstance(), shareWechatMoments)
                }
            }
        }
        viewModelScope.launch {
            RetrofitProvider.initRetrofit()
        }
    }

    fun onShareClick(v: View) {
        // The dialog depends on shareImg, but the user event below is posted on every click, even
        // when no dialog opens.
        if (shareImg.isNotEmpty()) {
            val info = ShareInfo("", shareImg, shareDesc, shareDesc)
            info.setMiniProgramParas(true, "pages/tabBar/yjDeepseek/index")
            info.setOpenMiniProgram(true)
            info.setWxPyqImg(shareWechatMoments)
            showFragment(ShareDialog.newInstance(info, 7))
        }
        val extra = UserEventExtra()
        extra.setSharePath("wechat")
        extra.setSharePage("main")
        val event = UserEvent.newClickEvent(UserEventPoint.pcnShare)
        event.setParams(extra)
        postUserEvent(event)
    }

    /**
     * The keyboard is hidden for any editor action, and only IME_ACTION_SEARCH goes on to search.
     * Returning true consumes every action, including Done and Enter.
     */
    fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        hideSoftInput(v.context, v)
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchClickListener.onClick(v)
        }
        return true
    }

    val shareClickListener = View.OnClickListener {
        onShareClick(it)
    }

    val searchClickListener = AuthClicker {
        startActivity(SearchXActivity.createIntent())
        hideSoftInputFromApp(this)
    }

    val takePhotoClickListener = AuthClicker {
        startActivity(TakePhotoActivity.createIntent())
    }

    val cameraClickListener = AuthClicker {
        mediaTaker?.showPickDialog(1)
    }

    val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        onSearchEditorAction(v, actionId, event)
    }

    /**
     * This forwards results to mediaTaker so that picks started by showPickDialog reach it.
     * Nothing is forwarded while mediaTaker is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaTaker?.onActivityResult(requestCode, resultCode, data)
    }
}
