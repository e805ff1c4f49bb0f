/*
 * Pages the user's repayment records into a list adapter and opens the mortgage detail page for a
 * tapped record.
 */
package com.zentarex.yj.finance

import android.view.View
import com.norvonor.recycler.ClickAction
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.RepayRecordInfo

class RepayRecordViewModel : BaseListViewModel<FinancialRepository>() {
    val recordAdapter = BindingListAdapter<RepayRecordInfo>(this, R.layout.list_user_repay_record)

    val recordClicker = ClickAction<RepayRecordInfo?> { view, item ->
        this@RepayRecordViewModel.openPledgeDetail(view, item)
    }

    private fun openPledgeDetail(view: View?, item: RepayRecordInfo?) {
        // The record's `pledgeNo` is the only value passed to the detail page.
        startActivity(MortgageDetailAct.createIntent(item!!.pledgeNo))
    }

    override suspend fun loadData(refresh: Boolean) {
        recordAdapter.setAutoLoad(refresh)
        // The page requested is whatever the adapter reports next, so refresh and load-more share
        // this path. The first argument is always null.
        var entity = service.reqRepayRecord(null, recordAdapter.getNextPageIndex())
        recordAdapter.onLoadResult(entity.isSuccess, entity.data?.list)
    }
}
