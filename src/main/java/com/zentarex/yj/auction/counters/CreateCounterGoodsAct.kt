/*
 * Screen for publishing an item with photos. The view model's photo picker is bound to a
 * MediaTaker, attached to c and set as c's adapter. Activity results are passed on to that
 * MediaTaker, so mk must be assigned in onPageCreate before any result arrives, or the lateinit
 * access throws.
 */
package com.zentarex.yj.auction.counters

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ActCreateCounterGoodsBinding
import com.chuanglan.shanyan_sdk.CreateCounterGoodsViewModel
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.util.media.MediaTaker

class CreateCounterGoodsAct : BaseVMActivity<CreateCounterGoodsViewModel, ActCreateCounterGoodsBinding>() {

    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), CreateCounterGoodsAct::class.java)
        }
    }

    lateinit var mk: MediaTaker

    override fun getLayout(): Int {
        return R.layout.act_create_counter_goods
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mk.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPageCreate(bundle: Bundle?) {
        setTitle("发布文物商品")

        mk = MediaTaker(this, null)
        mVM.photoPicker().bindMediaTaker(mk)

        mVM.photoPicker().attachToRecyclerView(mView.c)
        mView.c.adapter = mVM.photoPicker()
    }
}
