/*
 * List view model for mortgage records, paged through recordAdapter, with a click action for each
 * row. loadData asks the repository for the adapter's next page and passes the success flag and
 * list back to the adapter. The row actions open detail, renewal or repayment screens by pledge
 * number. The renewal action chooses its screen by renewalStatus, and for statuses other than -1
 * and 2 it fetches the renewal detail first. The amount tip action shows a fixed explanatory
 * message.
 */
package com.zentarex.yj.finance

import com.norvonor.recycler.ClickAction
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.LoanInfo
import com.zentarex.yj.common.bean.financial.MortgageInfo
import com.zentarex.yj.common.dialog.MessageDialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

open class MortgageListViewModel : BaseListViewModel<FinancialRepository>() {

    /**
     * The refresh flag is used only by setAutoLoad, and all paging state lives in recordAdapter.
     */
    override suspend fun loadData(refresh: Boolean) {
        // setAutoLoad(refresh) runs before the request so p() gives the page for this load.
        recordAdapter.setAutoLoad(refresh)
        val entity = service.reqMortgageList(4, recordAdapter.getNextPageIndex())
        // When data is null, a null list is passed along with the success flag.
        recordAdapter.onLoadResult(entity.isSuccess, entity.data?.list)
    }

    /**
     * loadData and the click actions below all work on this adapter and its MortgageInfo items.
     */
    val recordAdapter: BindingListAdapter<MortgageInfo> = BindingListAdapter(this, R.layout.list_loan_record)

    /**
     * 查看
     */
    val detailAction = ClickAction<MortgageInfo> { _, item ->
        startActivity(
            MortgageDetailAct.createIntent(item.pledgeNo)
        )
    }

    /**
     * 去续当
     */
    val renewAction = ClickAction<MortgageInfo> { _, item ->
        when (item.renewalStatus) {
            -1 -> {
                // Statuses -1 and 2 open their screens directly, without any request.
                startActivity(ContinuePawnAct.createIntent(item.pledgeNo))
            }
            2 -> {
                startActivity(
                    RepayPawnAct.createIntent(item.pledgeNo)
                )
            }
            else -> {
                // Any other status, for example 0 or 1, needs a request first, and the progress
                // shown here is hidden once that request returns.
                showProgress()
                viewModelScope.launch {
                    //需请求接口
                    val entity = service.reqRenewalDetail(item.pledgeNo)
                    val detail = entity.data

                    // With null data no screen opens, and the user sees only the progress
                    // indicator close.
                    detail?.let {
                        startActivity(
                            ContinuePawnCompleteAct.createIntent(detail, item.pledgeNo)
                        )
                    }

                    // This runs whether or not detail was present, so progress is always hidden
                    // after the request.
                    postHideProgress()
                }
            }
        }
    }

    /**
     * 去还款
     */
    val repayAction = ClickAction<MortgageInfo> { _, item ->
        val mLoanInfo = LoanInfo(0, 0, bankAccount = null)
        // Only amount is copied from tloanAmount, and the other LoanInfo fields keep their
        // constructor values of 0, 0 and a null bankAccount.
        mLoanInfo.amount = item.tloanAmount
        startActivity(
            RepaymentAct.Launcher.createIntent(item.pledgeNo, mLoanInfo)
        )
    }

    /**
     * 查看
     */
    val amountTipAction = ClickAction<MortgageInfo> { _, item ->
        MessageDialog.newInstance().setMsg("“典当金额”是指当户将物品抵押给典当行后，典当行根据物品的价值、市场行情以及相关评估标准所确定给予当户的借款金额。")
            .show(this)
    }
}
