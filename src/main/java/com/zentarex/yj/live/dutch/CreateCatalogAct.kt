/*
 * Hosts a DutchGoodsFragment in R.id.container and gives it every extra of the launching intent as
 * its arguments. createIntent is the matching entry point: it writes the auction bean under "data"
 * and the live id under "liveId", and the fragment receives these keys unchanged.
 */
package com.zentarex.yj.live.dutch

import android.content.Intent
import android.os.Bundle
import com.norvonor.activity.EmptyVMActivity
import com.chuanglan.shanyan_sdk.ContainerFragmentBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean

class CreateCatalogAct : EmptyVMActivity<ContainerFragmentBindingBase>() {
    override fun getLayout() = R.layout.simple_frag_act

    override fun onPageCreate(savedInstanceState: Bundle?) {
        title = "上拍藏品"
        val frag = DutchGoodsFragment.newInstance()
            .apply {
                // intent.extras is the Bundle that createIntent filled; if the activity starts
                // with no extras, the fragment gets null arguments.
                arguments = intent.extras
            }
        supportFragmentManager.beginTransaction().replace(R.id.container, frag).commit()
    }

    companion object {
        fun createIntent(liveId: Int, bean: AuctionBean? = null): Intent {
            return Intent(BaseApplication.getInstance(), CreateCatalogAct::class.java).apply {
                // A null bean still writes the "data" key, holding null.
                putExtra("data", bean)
                putExtra("liveId", liveId)
            }
        }
    }
}
