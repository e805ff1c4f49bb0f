/*
 * Activity that inflates the apply_fx_act layout through BaseVMActivity with an ApplyFxViewModel
 * and its binding, and does no further setup when the page is created.
 */
package com.zentarex.yj.auction.fenxiao.archive

import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ApplyFxViewModel
import com.chuanglan.shanyan_sdk.ApplyFxActBinding
import com.zentarex.yj.R

class ApplyFxAct : BaseVMActivity<ApplyFxViewModel, ApplyFxActBinding>() {
    override fun getLayout(): Int {
        return R.layout.apply_fx_act
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {

    }

    companion object {

    }
}
