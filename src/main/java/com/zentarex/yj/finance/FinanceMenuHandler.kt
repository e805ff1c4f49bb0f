/*
 * Four click listeners, each starting one user finance list screen through that screen's
 * createIntent; YJBAct uses this class as its view-model type.
 */
package com.zentarex.yj.finance

import android.view.View
import com.chuanglan.shanyan_sdk.ActivityHost

class FinanceMenuHandler : ActivityHost() {
    val mortgageClickListener = View.OnClickListener {
        startActivity(UserMortgageListAct.createIntent())
    }
    val orderClickListener = View.OnClickListener {
        startActivity(UserFinancialOrderListAct.createIntent())
    }
    val incomeClickListener = View.OnClickListener {
        startActivity(UserIncomeRecordAct.createIntent())
    }
    val loanClickListener = View.OnClickListener {
        startActivity(UserLoanRecordAct.createIntent())
    }
}
