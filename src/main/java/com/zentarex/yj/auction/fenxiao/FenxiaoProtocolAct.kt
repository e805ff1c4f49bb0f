/*
 * Shows the distributor agreement page by placing a WebFragment in the container view. The address
 * is built by H5Activity.appendParams from an empty base and false.
 */
package com.zentarex.yj.auction.fenxiao

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.FrameBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.main.WebFragment

class FenxiaoProtocolAct : BaseVMActivity<DistributorViewModel, FrameBinding>() {
    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getContext(), FenxiaoProtocolAct::class.java)
        }
    }

    override fun getLayout() = R.layout.fenxiao_pro_act

    override fun onPageCreate(bundle: Bundle?) {
        // replace removes any fragment already in the container, so running this again leaves one
        // web page instead of stacked copies.
        supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    WebFragment.newInstance(Bundle().apply {
                        // The fragment's argument bundle carries the address under the "URL" key.
                        putString("URL", H5Activity.appendParams("", false))
                    })!!
                )
                .commit()
    }
}
