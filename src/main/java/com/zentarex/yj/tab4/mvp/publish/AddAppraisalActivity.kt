/*
 * Sets up a screen for adding photos. The view model's photo adapter is attached to the
 * RecyclerView and bound to a MediaTaker created for this activity. Every activity result is then
 * forwarded to that same MediaTaker.
 */
package com.zentarex.yj.tab4.mvp.publish

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.AddAppraisalViewModel
import com.chuanglan.shanyan_sdk.ActAddGoodsBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.util.media.MediaTaker

class AddAppraisalActivity : BaseVMActivity<AddAppraisalViewModel, ActAddGoodsBinding>() {

    companion object {
        fun createIntent(): Intent =
            Intent(BaseApplication.getInstance(), AddAppraisalActivity::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.act_add_goods
    }

    /**
     * This is assigned only in onPageCreate. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException, so onActivityResult depends on onPageCreate having run
     * first.
     */
    lateinit var mediaTaker: MediaTaker

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.g.adapter = mVM.getPhotos()
        mediaTaker = MediaTaker(this, null)
        mVM.getPhotos().bindMediaTaker(mediaTaker)
        mVM.getPhotos().attachToRecyclerView(mView.g)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request code, result code and Intent is passed on unfiltered, and this activity
        // does no matching of its own.
        mediaTaker.onActivityResult(requestCode, resultCode, data)
    }

}
