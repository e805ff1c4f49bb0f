/*
 * Holds a loan result for binding and routes three buttons. Back and detail behave identically.
 * Each opens the mortgage detail screen for mortgageId with CLEAR_TOP and SINGLE_TOP, so an
 * existing detail instance is reused rather than stacked, and then finishes. Home opens the main
 * screen and finishes.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import com.chuanglan.shanyan_sdk.ActivityHost
import com.zentarex.yj.common.bean.financial.LoanRet
import com.zentarex.yj.main.MainActivity

class MortgageResultViewModel : ActivityHost() {
    /**
     * Empty by default; it must be set before back or detail is clicked.
     */
    var mortgageId: String = ""
    val loanRet = ObservableField<LoanRet>()

    val backClickListener = View.OnClickListener {
        val intent = MortgageDetailAct.createIntent(mortgageId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    val detailClickListener = View.OnClickListener {
        val intent = MortgageDetailAct.createIntent(mortgageId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    val homeClickListener = View.OnClickListener {
        startActivity(MainActivity.createActionIntent("b_"))
        finish()
    }
}
