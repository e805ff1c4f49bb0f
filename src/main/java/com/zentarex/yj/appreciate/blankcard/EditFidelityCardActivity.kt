/*
 * Screen for editing a fidelity card by its number. The number comes in the "data" extra and is
 * passed to the view model. The view model's photo adapter gets a MediaTaker and an add button and
 * is then shown. Activity results are forwarded to the MediaTaker.
 */
package com.zentarex.yj.appreciate.blankcard

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BlankCardBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.util.media.MediaTaker

class EditFidelityCardActivity : BaseVMActivity<BlankCardSubmitActivity, BlankCardBinding>() {
    companion object IntentFactory {
        fun createIntent(fidelityNo: String?): Intent {
            return Intent(BaseApplication.getInstance(), EditFidelityCardActivity::class.java).apply {
                // A null number is stored as an empty string, so the non-null assertion in
                // onPageCreate holds for intents built here.
                putExtra("data", fidelityNo ?: "")
                // NEW_TASK is needed because the intent is built with the application context and
                // may be started from outside an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    lateinit var mediaTaker: MediaTaker

    override fun getLayout() = R.layout.edit_fidelity_card
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaTaker.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mediaTaker = MediaTaker(this, null)
        // Throws if the extra is absent, which only happens when the intent is not built by
        // createIntent.
        val data = intent.getStringExtra("data")!!
        mVM.setFidelityNo(data)
        mVM.photoAdapter.bindMediaTaker(mediaTaker)
        mVM.photoAdapter.addAddButton()
        mView.recyclerView.adapter = mVM.photoAdapter
    }

}
