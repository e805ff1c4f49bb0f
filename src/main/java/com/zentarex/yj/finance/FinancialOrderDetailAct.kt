/*
 * Shows one financial order's detail. The order number is read from the "order" extra and handed
 * to the view model, which loads the order.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.FinanceDataBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class FinancialOrderDetailAct : BaseVMActivity<FinancialOrderViewModel, FinanceDataBinding>() {

  companion object FinancialOrderDetailNavigator {
    fun createIntent(orderNo:String):Intent {
      val intent = Intent(BaseApplication.getInstance(), FinancialOrderDetailAct::class.java)
      intent.putExtra("order", orderNo)
      return intent
    }
  }

  override fun getLayout(): Int {
    return R.layout.financial_order_detail
  }

  override fun onPageCreate(savedInstanceState: Bundle?) {
    // The !! throws if the activity is started without the "order" extra, so it has to be launched
    // through createIntent.
    mVM.setOrderSnAndLoad(intent.getStringExtra("order")!!)
  }
}
