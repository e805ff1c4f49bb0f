/*
 * Shows one fidelity card's details and photos, and lets the user add photos or cancel the
 * appraisal. updateDetail must run first, because the add-photo, cancel and reload paths all read
 * detail.value!!.fidelityNo. Any result from AddPhotoActivity triggers loadFidelityDetail, which
 * replaces detail and the picture list from the server. Cancelling asks for confirmation in a
 * MessageDialog, then calls reqCancelFidelity and closes the screen on success.
 */
package com.zentarex.yj.appreciate.blankcard

import android.content.Intent
import android.view.View
import com.chuanglan.shanyan_sdk.MutableLiveData
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.ServiceHolder
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.auction.FidelityCardBean
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.common.listener.SyncClicker

class FidelityCardDetailActivity2 : ServiceHolder<AuctionRepository>() {
    val picAdapter = BindingListAdapter<PicBean>(this)
    val detail = MutableLiveData<FidelityCardBean>()

    val cancelClicker = SyncClicker(this, true) {
        // The message warns that cancelling voids the card and blocks resubmission for 24 hours;
        // the request is sent only from the dialog's click listener.
        val dialog = MessageDialog.newInstance()
            .setMsg("取消鉴定，该保真卡将作废，且24小时内无法提交。")
            .setOnClickListener {
                cancelFidelity()
            }
        showFragment(dialog)
    }

    val addPhotoClickListener = View.OnClickListener {
        startActivityForResult(AddPhotoActivity.createIntent(detail.value!!), 100)
    }

    private fun cancelFidelity() {
        showProgress()
        viewModelScope.launch {
            val entity = service.reqCancelFidelity(detail.value!!.fidelityNo)
            // Progress is hidden whatever the result; only success closes the screen.
            hideProgress()
            if (entity.isSuccess) {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads for every request and result code, including a cancelled AddPhotoActivity.
        loadFidelityDetail()
    }

    private fun loadFidelityDetail() {
        viewModelScope.launch {
            val entity = service.reqFidelityDetail(detail.value!!.fidelityNo)
            if (entity.isSuccess) {
                detail.value = entity.data
                picAdapter.clearSelection()
                picAdapter.setLoadedData(entity.data!!.imgList, false)
            }
        }
    }

    fun updateDetail(card: FidelityCardBean) {
        this.detail.value = card
        loadFidelityDetail()
    }
}
