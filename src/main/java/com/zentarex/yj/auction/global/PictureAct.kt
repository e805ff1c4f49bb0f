/*
 * Displays a fixed list of PicBean photos passed in the launching intent and picks the screen
 * title from a type flag. createIntent writes both extras. onPageCreate reads them back, hands the
 * list to the view model's photo adapter and attaches that adapter.
 */
package com.zentarex.yj.auction.global

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.PictureActViewModel
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean

class PictureAct : BaseVMActivity<PictureActViewModel, SimpleRefreshActBindingBase>() {

    companion object {
        fun createIntent(type: Int, list: List<PicBean>): Intent {
            return Intent(BaseApplication.getInstance(), PictureAct::class.java).apply {
                // The list must be an ArrayList at runtime, or this cast throws.
                putExtra("data", list as ArrayList<*>)
                putExtra("type", type)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    override fun onPageCreate(bundle: Bundle?) {

        // The "data" extra must be present, because a missing extra makes this non-null cast
        // throw.
        val list = intent.getSerializableExtra("data") as ArrayList<PicBean>


        // Load-more is off, and the full list comes from the intent.
        mVM.setLoadMoreEnabled(false)
        mVM.photoAdapter().setPhotos(list)

        mView.a.adapter = mVM.photoAdapter()
        val d15 = getDimen(R.dimen.d15)
        mView.a.addItemDecoration(
            SpaceItemDecoration(0, d15, (d15 * 1.5).toInt(), d15)
        )


        // Type 0 or a missing extra gives the first title, and any other type gives the second.
        setTitle(if (intent.getIntExtra("type", 0) == 0) "重要勘误" else "品相报告")
    }
}
