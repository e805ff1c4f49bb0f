package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ix6
import com.chuanglan.shanyan_sdk.rw6
import com.chuanglan.shanyan_sdk.wh5
import com.chuanglan.shanyan_sdk.AdapterItems
import com.chuanglan.shanyan_sdk.xh5
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class UserMortgageListAct :
    BaseVMActivity<AdapterItems, ix6>() {
    override fun getLayout(): Int {
        return R.layout.simple_tab_pager_act
    }

    override fun onPageCreate(state: Bundle?) {
        title = "我的典当"
        // Five tab titles, in the order shown; the same array goes to rw6 together with the
        // factory that builds each UserMortgageListFragment.
        val charSequences = arrayOf<CharSequence>("全部", "申请中", "待出款", "质押中", "已结束")

        mView.run {
            a.adapter = rw6(supportFragmentManager, charSequences) {
                UserMortgageListFragment.newInstance(it)
            }

            b.navigator = wh5.b(
                a,
                0,
                15,
                false,
                0,
                0
            )

            // Runs only after a has its adapter and b its navigator.
            xh5.a(a, b)
        }
    }


    companion object MortgageListLauncher {
        /**
         * Built from the application instance, so callers need no Context of their own.
         */
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), UserMortgageListAct::class.java)
        }
    }

}
