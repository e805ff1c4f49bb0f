/*
 * Form screen for creating a mortgage, either filled from an existing request or empty. It owns a
 * MediaTaker that the photo adapter uses to add pictures. Activity results are forwarded to the
 * MediaTaker. The view model fills the form from the optional request and the preview flag.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BaseItemBinding2
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.CreateMortgageReq
import com.zentarex.yj.util.media.MediaTaker

class CreateMortgageAct : BaseVMActivity<CreateMortgageViewModel, BaseItemBinding2>() {
    companion object {
        fun createIntent(data: CreateMortgageReq? = null, preview: Boolean = false) = Intent(BaseApplication.getInstance(), CreateMortgageAct::class.java).apply {
            // The request is stored only when present, but the preview flag is always written.
            data?.let {
                putExtra("data", it)
            }
            putExtra("pv", preview)
        }
    }

    /**
     * Set in onPageCreate; it must be assigned before any activity result is forwarded to it.
     */
    lateinit var mediaTaker: MediaTaker

    override fun getLayout(): Int {
        return R.layout.create_mortgage
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaTaker.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mediaTaker = MediaTaker(this, null)
        mVM.photoAdapter.bindMediaTaker(mediaTaker)

        // The adapter is attached to the RecyclerView and then installed as its adapter.
        mVM.photoAdapter.attachToRecyclerView(mView.recyclerView)
        mView.recyclerView.adapter = mVM.photoAdapter

        // The safe cast yields null when no request was passed, and fillForm then receives null.
        val data = intent.getSerializableExtra("data") as? CreateMortgageReq
        mVM.fillForm(data, intent.getBooleanExtra("pv", false))
    }
}
