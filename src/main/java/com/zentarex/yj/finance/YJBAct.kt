/*
 * Activity showing layout act_yjb with FinanceMenuHandler as its view-model type; onPageCreate
 * does nothing and YJBLauncher is empty.
 */
package com.zentarex.yj.finance

import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ActYjbBinding
import com.zentarex.yj.R

class YJBAct : BaseVMActivity<FinanceMenuHandler, ActYjbBinding>() {
    override fun getLayout(): Int {
        return R.layout.act_yjb
    }

    override fun onPageCreate(state: Bundle?) {
    }


    companion object YJBLauncher
}
