/*
 * Edits how income is split between partner and shop manager. Both share fields are observed, and
 * a change to either one parses both fields to integers and passes them together to
 * updateAllocation.
 */
package com.zentarex.yj.auction.fenxiao.statis

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ViewModelBinding
import com.chuanglan.shanyan_sdk.IncomeSettingViewModel
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class IncomeAllocSettingAct : BaseVMActivity<IncomeSettingViewModel, ViewModelBinding>() {
    override fun getLayout(): Int = R.layout.income_alloc_setting_act

    override fun onPageCreate(p0: Bundle?) {
        mVM.shopShare.observe(this) {
            // The !! requires partnerShare to already hold a value whenever shopShare emits. The
            // partnerShare observer below has the mirror requirement on shopShare.
            val p = mVM.partnerShare.value!!
            // Both observers pass the converted values to mVM.updateAllocation in the same order:
            // partner share first, shop manager share second.
            val partnerShare = FormatUtils2.parseIntOrZero(p)
            val shopShare = FormatUtils2.parseIntOrZero(it)
            // Editing either field recomputes with both values, so the allocation follows the
            // latest pair rather than a single field.
            mVM.updateAllocation(partnerShare, shopShare)
        }

        mVM.partnerShare.observe(this) {
            val partnerShare = FormatUtils2.parseIntOrZero(it)
            val s = mVM.shopShare.value!!
            val shopShare = FormatUtils2.parseIntOrZero(s)
            mVM.updateAllocation(partnerShare, shopShare)
        }
    }

    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), IncomeAllocSettingAct::class.java)
        }
    }
}
