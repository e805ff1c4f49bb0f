/*
 * Shows the batch shipping list, attaching the view model's adapter to the list once the mode has
 * been set from the launching intent.
 */
package com.zentarex.yj.order.logistics

import android.content.Intent
import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.BatchShipViewModel
import com.chuanglan.shanyan_sdk.ActBatchSendoutBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class BatchSendOutActivity : RefreshActivity<BatchShipViewModel, ActBatchSendoutBinding>() {
    override fun getLayout(): Int =
        R.layout.act_batch_sendout
    override fun onPageCreate(bundle: Bundle?) {
        // createIntent stores the uid under the key id, and a launch without that extra passes 0
        // to setMode.
        mVM.setMode(intent.getIntExtra("id", 0))
        mView.b.adapter = mVM.adapter
    }

    companion object {
        fun createIntent(uid: Int): Intent =
            Intent(BaseApplication.getInstance(), BatchSendOutActivity::class.java).also {
                it.putExtra("id", uid)
            }
    }
}
