/*
 * Shows a bottom-up dialog that lists bid records: when the page is created, it takes the bargain
 * list from the hosting mortgage detail screen's view model and binds it to a recycler adapter.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.realize.BidRecordBean
import com.zentarex.yj.finance.FinancialMortgageViewModel
import com.zentarex.yj.finance.MortgageDetailAct

class EvaRecordDialog : BaseDialogFragment<PlaceholderViewModel, RecyclerBinding>() {

    override fun getLayout(): Int = R.layout.eva_record

    override fun getStyle(): Int = R.style.CompatDialog_BottomUp

    /**
     * The chain stops at the first missing link, so another host activity, absent mortgage info or
     * a null list leaves the recycler without an adapter.
     */
    override fun onPageCreate(savedInstanceState: Bundle?) {
        (activity as? MortgageDetailAct)?.let {
            (it.viewModel as FinancialMortgageViewModel?)?.let {
                it.mortgageInfo?.get()?.let {
                    it.bargainList?.let {
                        mView.recyclerView.adapter = BindingListAdapter<BidRecordBean>(mVM, R.layout.list_eva_record).apply {
                            addAllItems(it)
                        }
                    }
                }
            }
        }
    }
}
