/*
 * Loads the auction house detail once, when the view model is created, and publishes it to
 * observers along with a yes/no label for whether it is a legal person; any nonzero error code
 * closes the page instead.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.MutableLiveData
import androidx.databinding.ObservableField
import com.zentarex.yj.common.bean.cooperation.AhAuthDetail
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.config.AuctionService

class AhAuthDetailViewModel : ServiceHolder<AuctionService>() {
    val authDetail = MutableLiveData<AhAuthDetail>()
    val legalPersonText = ObservableField("")

    init {
        service.reqAuctionHouseDetail(ReqEntity()).subscribe(object : ResponseObserver<AhAuthDetail>(this) {
            override fun onResult(data: AhAuthDetail?, errorCode: Int) {
                if (errorCode == 0) {
                    authDetail.value = data!!
                    // Shows 是 when isLegalPerson is true and 否 otherwise.
                    legalPersonText.set(if (data.isLegalPerson) "是" else "否")
                } else {
                    finish()
                }
            }
        })
    }

}
