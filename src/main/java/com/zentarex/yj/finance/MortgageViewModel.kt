/*
 * Loads pages of MortgageInfo items from the repository service, filtered by a status derived from
 * type, and feeds each result into one adapter whose item clicks open a detail screen or a tips
 * dialog.
 */
package com.zentarex.yj.finance

import com.norvonor.recycler.ClickAction
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.MortgageInfo
import com.zentarex.yj.common.dialog.MessageDialog

class MortgageViewModel : BaseListViewModel<FinancialRepository>(){

   var type = 0

   override suspend fun loadData(refresh: Boolean) {
      adapter.setAutoLoad(refresh)
      //1-待提交，2-审核中,3-待上拍，4-动拍中，5-永久保管，6-已逾期，7-已结清, 8-审核失败
      val status = when(type){
         0 -> null
         2 -> 6
         else -> type - 1

      }
      // The adapter supplies the next page index and receives the outcome, with a null list when
      // the result has no data.
      val result = service.reqMortgageList(status, adapter.getNextPageIndex())
      adapter.onLoadResult(result.isSuccess, result.data?.list)

   }
   val adapter: BindingListAdapter<MortgageInfo> =
      BindingListAdapter<MortgageInfo>(this, R.layout.list_my_mortgage)

   val detailClick = ClickAction<MortgageInfo> { view, t ->
      startActivity(MortgageDetailAct.createIntent(t.pledgeNo))
   }

   val tipsClick = ClickAction<MortgageInfo> { view, t ->
      MessageDialog.newInstance().setMsg(t.getEvaluateLabelTips())
         .show(this)
   }
}
