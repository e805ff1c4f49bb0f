/*
 * Activity that shows the fx_income_act layout with a FenXiaoDataViewModel and a FilterBarBinding.
 * On page creation it only reads the member level from AuctionEventHub.DistribRole, and
 * createIntent launches it with no extras.
 */
package com.zentarex.yj.auction.fenxiao.statis

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.FenXiaoDataViewModel
import com.chuanglan.shanyan_sdk.AuctionEventHub
import com.chuanglan.shanyan_sdk.FilterBarBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class FxIncomeAct : BaseVMActivity<FenXiaoDataViewModel, FilterBarBinding>() {
    override fun getLayout(): Int {
        return R.layout.fx_income_act
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val lv = AuctionEventHub.DistribRole.memberLevel
    }

    companion object {
        /**
         * No extras are attached, so the page opens without arguments.
         */
        fun createIntent(): Intent {
            return Intent(BaseApplication.instance, FxIncomeAct::class.java)
        }
    }
}
