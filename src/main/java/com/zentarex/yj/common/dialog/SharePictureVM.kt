/*
 * View model for a share-picture dialog. Both click listeners only close the dialog. convertVoice
 * fetches text for a task from the repository service inside viewModelScope.
 */
package com.zentarex.yj.common.dialog

import android.view.View
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.zentarex.yj.auction.AuctionRepository
import kotlinx.coroutines.launch

class SharePictureVM : ServiceHolder<AuctionRepository>() {

    val wxCK = View.OnClickListener {
        dismiss()
    }

    val cancelCk = View.OnClickListener {
        dismiss()
    }

    //提取文字
    fun convertVoice(taskId:Int,block:(String) -> Unit){
        viewModelScope.launch {
            postShowProgress()
            val httpResult = service.reqVoiceConvert(taskId)
            // Progress is hidden whatever the result. On failure the dialog closes and block is
            // never called.
            hideProgress()
            if (httpResult.isSuccess()) {
                block(httpResult.data!!.content)
            }else{
                dismiss()
            }
        }
    }

}
