package com.zentarex.yj.auction.fenxiao.statis

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.bg3
import com.chuanglan.shanyan_sdk.eg3
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class IncomeAllocSettingAct : BaseVMActivity<eg3, bg3>() {
    override fun getLayout(): Int = R.layout.income_alloc_setting_act

    override fun onPageCreate(p0: Bundle?) {
        // A change in either value recomputes with both, so the other LiveData must already hold a
        // value or !! throws.
        mVM.f().observe(this) {
            val d = mVM.e().value!!
            // Both observers pass the converted values to mVM.b in the same order: distributor
            // first, partner share second.
            val distributor = FormatUtils2.parseIntOrZero(d)
            val partnerShare = FormatUtils2.parseIntOrZero(it)
            mVM.b(distributor, partnerShare)
        }

        mVM.e().observe(this) {
            val distributor = FormatUtils2.parseIntOrZero(it)
            val p = mVM.f().value!!
            val partnerShare = FormatUtils2.parseIntOrZero(p)
            mVM.b(distributor, partnerShare)
        }
    }

    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), IncomeAllocSettingAct::class.java)
        }
    }
}
