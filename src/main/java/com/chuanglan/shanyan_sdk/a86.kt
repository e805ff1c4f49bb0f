package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.finance.RepayRecordViewModel2

/**
 * The "repayment records" tab of the pawn repayment screen: the user's repayments
 * (RepayRecordViewModel2's list, its payNo left empty so that no single pledge is asked for),
 * with pull-to-refresh and paging.
 */
class a86 : BaseRefreshFragment<RepayRecordViewModel2, bx6>() {
    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.a.adapter = viewModel.adapter
    }
}
