/*
 * Fetches one meeting bill through the repository from ServiceHolder and publishes it in an
 * observable field for the layout to read.
 */
package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.auction.MeetingBillDetail
import kotlinx.coroutines.launch

/**
 * One auction-meeting bill (BillDetailActivity): loadBill(billNo) loads it into detail.
 */
class BillDetailViewModel : ServiceHolder<AuctionRepository>() {
    val detail = ObservableField<MeetingBillDetail>()

    fun loadBill(billNo: String) {
        showProgress()
        viewModelScope.launch {
            try {
                val res = service.reqBillDetail(billNo)
                // A response without isSuccess leaves detail at its previous value and shows no
                // error. Only a thrown exception reaches showError.
                if (res.isSuccess) detail.set(res.data)
            } catch (e: Exception) {
                showError(true)
            } finally {
                hideProgress()
            }
        }
    }
}
