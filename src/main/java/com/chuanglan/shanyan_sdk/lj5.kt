package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import com.zentarex.yj.common.bean.financial.RepaymentDetailInfo
import com.zentarex.yj.util.media.MediaTaker

/**
 * PayQrCodeAct's model: the picture taker for the transfer receipt (y sets it, p reads it), the
 * uploaded receipt's url (r) and the repayment being paid (z: pledge number, detail, pawn or not).
 */
class lj5 : ActivityHost() {
    private var taker: MediaTaker? = null
    private val receiptUrl = ObservableField<String>()
    val repayment = ObservableField<RepaymentDetailInfo>()
    var pledgeNo: String = ""
        private set
    var isPawn = false
        private set

    fun y(mediaTaker: MediaTaker) {
        taker = mediaTaker
    }

    fun p(): MediaTaker = taker!!

    fun r(): ObservableField<String> = receiptUrl

    fun z(pno: String, info: RepaymentDetailInfo, pawn: Boolean) {
        pledgeNo = pno
        repayment.set(info)
        isPawn = pawn
    }
}
