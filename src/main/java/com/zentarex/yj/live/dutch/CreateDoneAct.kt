/*
 * Shows a DutchDepositFragment in R.id.container and passes it the launching intent's extras as
 * arguments. createIntent stores the deposit info under "data" and the fromCBG flag under "exa",
 * so the fragment must read them by those keys.
 */
package com.zentarex.yj.live.dutch

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ContainerFragmentBindingBase
import com.chuanglan.shanyan_sdk.AdapterItems
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.live.DutchDepositInfo

class CreateDoneAct : BaseVMActivity<AdapterItems, ContainerFragmentBindingBase>() {
    override fun getLayout() = R.layout.simple_frag_act

    override fun onPageCreate(savedInstanceState: Bundle?) {
        title = "上拍成功"
        val frag = DutchDepositFragment.newInstance().apply {
            // The arguments carry exactly the keys written by createIntent below, so renaming a
            // key there means changing the fragment's reads too.
            arguments = intent.extras
        }
        supportFragmentManager.beginTransaction().replace(R.id.container, frag).commit()
    }

    companion object {
        fun createIntent(lid: DutchDepositInfo, fromCBG: Boolean): Intent {
            return Intent(BaseApplication.getInstance(), CreateDoneAct::class.java).apply {
                putExtra("data", lid)
                putExtra("exa", fromCBG)
            }
        }
    }
}
