package com.zentarex.yj.offlineLiveauction.delegate

import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.fj5
import com.chuanglan.shanyan_sdk.q48
import com.zentarex.yj.R

class PayDepositAct : BaseVMActivity<q48, fj5>() {
    companion object {}

    override fun getLayout(): Int {
        return R.layout.pay_deposit_wtp
    }

    /**
     * No page setup happens here beyond what the base class does.
     */
    override fun onPageCreate(savedInstanceState: Bundle?) {}
}
