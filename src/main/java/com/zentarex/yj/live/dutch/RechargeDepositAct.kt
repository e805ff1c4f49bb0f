/*
 * Recharge screen that gives the view model the intent's live id and shows the view model's
 * explainList in the binding's listView.
 */
package com.zentarex.yj.live.dutch

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.LiveDutchBinding2
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class RechargeDepositAct : BaseVMActivity<DutchDepositViewModel3, LiveDutchBinding2>() {
    override fun getLayout() = R.layout.act_recharge_deposit

    override fun onPageCreate(state: Bundle?) {
        // A missing extra yields 0, and updateLiveId receives it as is.
        val liveId = intent.getIntExtra("liveId", 0)
        mVM.updateLiveId(liveId)
        mView.listView.adapter = mVM.explainList
    }

    companion object {
        fun createIntent(lid: Int): Intent {
            return Intent(BaseApplication.getInstance(), RechargeDepositAct::class.java).apply {
                putExtra("liveId", lid)
            }
        }
    }
}
