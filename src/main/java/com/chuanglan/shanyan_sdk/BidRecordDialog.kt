/*
 * Shows a list of bid records in a dialog that slides up from the bottom. Callers pass records to
 * setRecords, which hands them to a shared list adapter. onPageCreate then attaches that adapter,
 * with a row binder, to the recycler view. Each row is filled from one BidRecordBean.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.realize.BidRecordBean

class BidRecordDialog : BaseDialogFragment<PlaceholderViewModel, BaseRecyclerBinding>() {
    /**
     * Binds one bid record row; the row layout's binding must be BillBaseBinding for the cast
     * below to succeed.
     */
    class BidRecordItemAdapter(layoutId: Int) : BaseRecyclerAdapter2<BidRecordBean>(layoutId) {
        override fun onBindItem(
            adp: BindingListAdapter<BidRecordBean>,
            holder: BindingViewHolder,
            position: Int
        ) {

            val wj = holder.binding as BillBaseBinding

            val item = adp.getItem2(position)
            // Only the first row gets an enabled dot, so the newest-positioned entry stands out.
            wj.dot.isEnabled = position == 0
            // The last row hides its divider so no line trails the list; every other row shows it.
            if(position == adp.dataSize - 1){
                wj.divider.visibility = View.GONE
            }else {
                wj.divider.visibility = View.VISIBLE
            }

            // An empty remark hides the whole remark block rather than showing a blank line.
            if (item!!.remark.isEmpty()) {
                wj.remarkView.visibility = View.GONE
            } else {
                wj.remarkView.visibility = View.VISIBLE
                wj.remarkText.text = item.remark
            }

            wj.timeText.text = DateUtils.formatMillis(item.operTime, "yyyy-MM-dd HH:mm:ss")

            // A price of zero hides both the label and the value; any other amount is shown
            // formatted as yuan.
            if (0L == item.price) {
                wj.priceLabel.visibility = View.GONE
                wj.priceText.visibility = View.GONE
            } else {
                wj.priceLabel.visibility = View.VISIBLE
                wj.priceText.visibility = View.VISIBLE

                wj.priceText.text = AppCommonUtils.formatYuan(item.price)
            }

            wj.descText.text = item.operDesc

            // Role 1 gets one fixed label, and every other role value falls back to the second
            // label.
            if (1 == item.operRole) {
                wj.roleText.text = "变现组"
            } else {
                wj.roleText.text = "我"
            }
        }
    }

    /**
     * The adapter is created when the dialog is created, so setRecords can fill it before or after
     * onPageCreate attaches it to the view.
     */
    var adapter = BindingListAdapter<BidRecordBean>(mVM)

    fun setRecords(records: List<BidRecordBean>) {
        adapter.onLoadSuccess(records)
    }

    override fun getLayout(): Int {
        return R.layout.bid_record_dailog
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onPageCreate(bundle: Bundle?) {
        adapter.selectionConfig = BidRecordItemAdapter(R.layout.item_bid_record_1)
        mView.recyclerView.layoutManager = LinearLayoutManager(context)
        mView.recyclerView.adapter = adapter
    }


}
