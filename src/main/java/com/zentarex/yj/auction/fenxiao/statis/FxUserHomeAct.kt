/*
 * Shows distribution statistics, adjusting the visible sections to the member level reported by
 * the view model's userInfo. Back presses are sent to the main screen.
 */
package com.zentarex.yj.auction.fenxiao.statis

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.FenxiaoStatisBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.main.MainActivity

class FxUserHomeAct : BaseVMActivity<FxHomeViewModel, FenxiaoStatisBinding>() {
    override fun getLayout(): Int = R.layout.fx_user_home_act

    override fun onBackPressed() {
        // Back opens MainActivity and finishes this screen instead of only popping it.
        MainActivity.start(this)
        finish()
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mVM.userInfo.observe(this) {
            // Level 1 shows the all-filter and week-type rows and hides the all-type row, while
            // level 2 only hides the all-type row. Other levels leave the layout as inflated, and
            // nothing re-shows a hidden view on a later emission.
            when(it.memberLevel.level) {
                1 -> {
                    showView(mView.layoutFilterAll, mView.layoutTypeWeek)
                    hideView(mView.layoutTypeAll)
                }
                2 -> {
                    hideView(mView.layoutTypeAll)
                }
            }
        }
    }

    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), FxUserHomeAct::class.java)
        }
    }
}
