/*
 * Screen for adding photos to a fidelity card passed in the intent. onPageCreate creates a
 * MediaTaker, gives it to the view model's adapter, shows that adapter, and then hands the card to
 * the view model. Activity results are forwarded to the MediaTaker so picked or captured media
 * reach the adapter.
 */
package com.zentarex.yj.appreciate.blankcard

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.AppreciatePolicyPage
import com.chuanglan.shanyan_sdk.ClickBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.FidelityCardBean
import com.zentarex.yj.util.media.MediaTaker

class AddPhotoActivity : BaseVMActivity<AppreciatePolicyPage, ClickBinding>() {
    companion object IntentFactory {
        fun createIntent(data: FidelityCardBean): Intent {
            return Intent(BaseApplication.getInstance(), AddPhotoActivity::class.java).apply {
                putExtra("data", data)
            }
        }

    }

    /**
     * Set in onPageCreate; onActivityResult reads it, so it must be set before any result arrives.
     */
    lateinit var mediaTaker: MediaTaker

    override fun getLayout() = R.layout.edit_fidelity_add
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaTaker.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mediaTaker = MediaTaker(this, null)
        mVM.adapter.bindMediaTaker(mediaTaker)
        mView.recyclerView.adapter = mVM.adapter

        // Throws if the "data" extra is missing or not a FidelityCardBean, so start this screen
        // through createIntent.
        val data = intent.getSerializableExtra("data") as FidelityCardBean
        mVM.bindFidelityCard(data)
    }
}
