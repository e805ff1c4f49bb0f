/*
 * Result screen shown after a pawn continuation. It takes the LoanRet and mortgage id that
 * createIntent packs under "data" and "id" and passes both to the result view model.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BaseFinanceBinding2
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.LoanRet

class ContinuePawnCompleteAct : BaseVMActivity<MortgageResultViewModel, BaseFinanceBinding2>() {
    companion object {
        fun createIntent(data: LoanRet, pno: String) = Intent(BaseApplication.getInstance(), ContinuePawnCompleteAct::class.java).apply {
            putExtra("data", data)
            putExtra("id", pno)
        }
    }

    override fun getLayout(): Int {
        return R.layout.create_loan_continue_complete
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The hard cast and the !! below throw if the activity is started without createIntent's
        // extras.
        val ret = intent.getSerializableExtra("data") as LoanRet
        mVM.loanRet.set(ret)

        val pno = intent.getStringExtra("id")
        mVM.mortgageId = pno!!
    }
}
