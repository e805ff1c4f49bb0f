/*
 * Lists the user's bills through the view model's bill adapter and opens a detail screen when a
 * row is tapped. The tapped bill's number is stored in pendingBillNo before the detail screen is
 * started with request code 100. When that screen returns, onActivityResult finds the same bill
 * and, if it is still unread, marks it read. It then redraws only that row, so the list shows the
 * visit without a reload.
 */
package com.zentarex.yj.tab4.mvp.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.MeetingBillListViewModel
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.MeetingBill

class BillActivity : RefreshActivity<MeetingBillListViewModel, SimpleRefreshActBindingBase>() {
    override fun getLayout(): Int = R.layout.simple_refresh_act

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("我的账单")

        mView.a.adapter = mVM.billAdapter()

        mVM.billAdapter().setSelectionConfig(object : BaseRecyclerAdapter2<MeetingBill>(R.layout.list_global_bill) {
            override fun onBindItem(adp: BindingListAdapter<MeetingBill>, holder: BindingViewHolder, position: Int) {
                val item = adp.getItem2(position)
                // The divider shows on every row except the last: with 3 items, positions 0 and 1
                // show it and position 2 does not.
                holder.setVisibleOrInvisible(R.id.divider, position != adp.itemCount - 1)
                holder.setOnItemClickListener { onBillItemClick(this@BillActivity, item, it) }
            }

            @SensorsDataInstrumented
            fun onBillItemClick(activity: BillActivity, bill: MeetingBill, view: View) {
                // This is written before starting the detail screen, so onActivityResult can match
                // the returning bill by number.
                pendingBillNo = bill.billNo
                activity.startActivityForResult(BillDetailActivity.createIntent(bill.billNo), 100)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

    }

    private var pendingBillNo = ""

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned result runs this lookup, whatever the request or result code. A bill whose
        // isRead is already 1, or one no longer in the list, is left untouched.
        mVM.billAdapter().items.firstOrNull { it.billNo == pendingBillNo && it.isRead == 0}?.apply {
            isRead = 1
            mVM.billAdapter().notifyItemChanged(mVM.billAdapter().indexOfItem(this))
        }
    }

    companion object Launcher {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), BillActivity::class.java)
        }
    }
}
