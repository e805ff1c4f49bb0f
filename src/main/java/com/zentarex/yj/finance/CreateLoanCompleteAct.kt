/*
 * Result screen shown after a new loan is created. It reads the LoanRet and mortgage id that
 * createIntent stores under "data" and "id" and puts them into the result view model.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BaseFinanceBinding2
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.LoanRet

class CreateLoanCompleteAct : BaseVMActivity<MortgageResultViewModel, BaseFinanceBinding2>() {
    companion object {
        fun createIntent(data: LoanRet, pno: String) = Intent(BaseApplication.getInstance(), CreateLoanCompleteAct::class.java).apply {
            putExtra("data", data)
            putExtra("id", pno)
        }
    }

    override fun getLayout(): Int {
        return R.layout.create_loan_complete
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Both this cast and the !! below fail with an exception if either extra is missing.
        val ret = intent.getSerializableExtra("data") as LoanRet
        mVM.loanRet.set(ret)

        val pno = intent.getStringExtra("id")
        mVM.mortgageId = pno!!
    }
}
