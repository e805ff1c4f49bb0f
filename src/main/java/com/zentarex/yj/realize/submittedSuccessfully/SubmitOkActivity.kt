/*
 * Shows a fixed layout after a submission and passes the order id and route from its launch intent
 * to the view model. It then closes three earlier activities by name. Pressing back triggers the
 * view model's return to quick realize.
 */
package com.zentarex.yj.realize.submittedSuccessfully

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.RealizeSuccessfulApplicationBinding
import com.chuanglan.shanyan_sdk.RealizeSubmitOkViewModel
import com.chuanglan.shanyan_sdk.ActivityStackManager
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class SubmitOkActivity : BaseVMActivity<RealizeSubmitOkViewModel, RealizeSuccessfulApplicationBinding>() {
    companion object IntentFactory {
        /**
         * The extra keys "orderId" and "RealizationRoute" must match the ones read in
         * onPageCreate.
         */
        fun createIntent(route: String, id: Int) =
                Intent(BaseApplication.getInstance(), SubmitOkActivity::class.java).apply {
                    putExtra("orderId", id)
                    putExtra("RealizationRoute", route)
                }
    }

    override fun getLayout(): Int {
        return R.layout.realize_successful_application
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {

        // If the orderId extra is missing, the view model receives 0.
        mVM.bindOrder(intent.getIntExtra("orderId", 0))
        // The route extra is required, and the !! throws if it is absent.
        mVM.bindRoute(intent.getStringExtra("RealizationRoute")!!)
        // Close the screens that led to this submission
        ActivityStackManager.getInstance(this)
            .finishActivityByName("realize.realizeInfo.RealizeInfoActivity")
        ActivityStackManager.getInstance(this)
            .finishActivityByName("realize.treasureRealizationList.RTListActivity")
        ActivityStackManager.getInstance(this)
            .finishActivityByName("order.appraisalreport.PTBZJDActivity")

    }
    /**
     * mVM.returnToQuickRealize() runs only after the default back handling has begun.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        mVM.returnToQuickRealize()
    }
}
