/*
 * List page on RefreshActivity that reuses the generic simple_refresh_act layout. On creation it
 * sets the page title, attaches the view model's adapter to the list in binding field a, and adds
 * spacing around items; createIntent launches it with no extras.
 */
package com.zentarex.yj.auction.fenxiao.statis

import android.content.Intent
import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.chuanglan.shanyan_sdk.FxIncomeOrderViewModel
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class FxIncomeOrderListAct :  RefreshActivity<FxIncomeOrderViewModel, SimpleRefreshActBindingBase>() {
    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("推广订单")
        // The list shows whatever the view model's adapter holds, and this activity keeps no row
        // data of its own.
        mView.a.adapter = mVM.adapter
        // The decoration spacing is set entirely by the four SizeUtils.toPixelArray values.
        mView.a.addItemDecoration(SpaceItemDecoration(SizeUtils.toPixelArray(12, 12, 25, 16)))
    }

    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.instance, FxIncomeOrderListAct::class.java)
        }
    }
}
