package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.finance.MortgageListViewModel

/**
 * The "loan details" tab of the pawn repayment screen: the user's pledges
 * (MortgageListViewModel's record list), with pull-to-refresh and paging.
 */
class vd4 : BaseRefreshFragment<MortgageListViewModel, bx6>() {
    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.a.adapter = viewModel.recordAdapter
    }
}
