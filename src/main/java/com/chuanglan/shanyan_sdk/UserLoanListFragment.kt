package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.finance.MortgageListViewModel

/**
 * UserLoanRecordAct's first tab: the user's loans, from MortgageListViewModel's record list.
 */
class UserLoanListFragment : BaseRefreshFragment<MortgageListViewModel, SimpleRefreshBindingBase>() {
    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.a.setAdapter(viewModel.recordAdapter)
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }
}
