package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.finance.RepayRecordViewModel2

/**
 * UserLoanRecordAct's second tab: the user's repayment records, with no single repayment picked.
 */
class UserRepayRecordFragment : BaseRefreshFragment<RepayRecordViewModel2, SimpleRefreshBindingBase>() {
    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.a.setAdapter(viewModel.adapter)
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }
}
