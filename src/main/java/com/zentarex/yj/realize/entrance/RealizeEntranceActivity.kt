/*
 * Opens the sell-collection screen and turns events from RealizeEntranceViewModel into navigation.
 * Each LiveData is observed once in onPageCreate. An appraisal offer opens the shared
 * AuthenticateDialog. A live request asks LiveService for anchor info and hands the result to
 * LiveEntryHandler. A list of types either reopens the appraisal dialog or launches
 * ChooseAntiqueToSaleActivity. Callers get the launch intent from createIntent in the companion.
 */
package com.zentarex.yj.realize.entrance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.AuthenticateDialog
import com.chuanglan.shanyan_sdk.ServiceLocator
import com.chuanglan.shanyan_sdk.SellCollectionBinding
import com.chuanglan.shanyan_sdk.LiveEntryHandler
import com.chuanglan.shanyan_sdk.RealizeEntranceViewModel
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.config.LiveService
import com.zentarex.yj.usercenter.ChooseAntiqueToSaleActivity

class RealizeEntranceActivity : BaseVMActivity<RealizeEntranceViewModel, SellCollectionBinding>() {

    override fun getLayout(): Int {
        return R.layout.sell_collection
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // observe(this) ties each observer to this activity's lifecycle, so no callback runs once
        // the activity is destroyed.
        mVM.appraisalOffered().observe(this) {
            AuthenticateDialog.getInstance().showAuthenticateDialog(
                2,
                this,
                null,
                "appreciate_video_iddentify",
                null,
                "藏品出售"
            )
        }
        mVM.liveRequested().observe(this) {
            // reqAnchorInfo is called and subscribed on every emission of liveRequested, so
            // repeated emissions send repeated requests, each with an empty ReqEntity<Void>.
            ServiceLocator.getService(LiveService::class.java).reqAnchorInfo(ReqEntity<Void>()).subscribe(
                LiveEntryHandler(this, null)
            )
        }
        mVM.collectionLookupFailed().observe(this) {
        }
        mVM.listTypeToChoose().observe(this) {
            // An empty list makes the same appraisal call as the observer above, with 1 instead of 2 as
            // the first argument. A non-empty list is passed straight to
            // ChooseAntiqueToSaleActivity.
            if (it.isEmpty()) {
                AuthenticateDialog.getInstance().showAuthenticateDialog(
                    1,
                    this,
                    null,
                    "appreciate_video_iddentify",
                    null,
                    "藏品出售"
                )
            } else {
                ChooseAntiqueToSaleActivity.startWithType(this, it)
            }
        }
    }

    companion object RealizeEntranceLauncher {
        fun createIntent(): Intent {
            // The intent is built from the application context rather than an activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-activity context.
            return Intent(BaseApplication.getInstance(), RealizeEntranceActivity::class.java)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        }
    }
}
