/*
 * Submits a description plus the picked photos as an add-card request through the auction
 * repository service. When the submit clicker runs, it builds the request from description and
 * descriptionLive, then adds each photo that has a URL. On success it shows a toast, posts event
 * 147 carrying description, hides progress and dismisses.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.ImageInfo
import com.zentarex.yj.common.bean.auction.AddCardCbgReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.SyncClicker
import org.greenrobot.eventbus.EventBus

class AddCardCbgViewModel : ServiceHolder<AuctionRepository>() {
    val descriptionLive = MutableLiveData<String>("")
    /**
     * Counter text for the description field: 12 characters give "12/150".
     */
    val descriptionCount: LiveData<String> = descriptionLive.map { "${it.length}/150" }
    val enabled = ObservableField(true)

    var description = ""


    val photoAdapter = MediaPicker(this, 4).apply { addAddButton() }

    val addPhotoClickListener: View.OnClickListener = View.OnClickListener {
        onAddPhotoClick(it)
    }

    private fun onAddPhotoClick(view: View) {
        photoAdapter.startPick()
    }

    val submitClicker = SyncClicker(this, showProgress = true, run = {
        val addCardCbgReq = AddCardCbgReq(description, descriptionLive.getValue())
        for (p in photoAdapter.items) {
            // Items whose url is null or empty are skipped and never reach imgList.
            if (!p.url.isNullOrEmpty()){
                addCardCbgReq.imgList.add(ImageInfo(p.url))
            }
        }

        val resp = service.reqAddCardCbg(ReqEntity(addCardCbgReq))
        if(resp.isSuccess){
            ShortToastHelper.p("提交成功")
            EventBus.getDefault().post(EventMessage2.create(147, description))
            // Progress is hidden and the screen dismissed only on success; a failed response
            // leaves both untouched.
            hideProgress()
            dismiss()
        }

    })
}
