/*
 * Ties PayDepositViewModel to the pay_deposit_wtp layout; onPageCreate and the companion object
 * are empty, so this class adds nothing beyond choosing that layout.
 */
package com.zentarex.yj.offlineLiveauction.delegate

import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.PayDepositWtpBinding
import com.chuanglan.shanyan_sdk.PayDepositViewModel
import com.zentarex.yj.R

class PayDepositAct : BaseVMActivity<PayDepositViewModel, PayDepositWtpBinding>() {
    companion object {}

    override fun getLayout(): Int {
        return R.layout.pay_deposit_wtp
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {}
}
