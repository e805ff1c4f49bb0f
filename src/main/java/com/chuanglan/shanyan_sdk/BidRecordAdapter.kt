/*
 * Binds bid history rows where the row at position 0 is the leading bid: it alone gets the leading
 * label, activated state and bold type, and every other row is shown as out.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Typeface
import android.widget.TextView
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.BidListBean

class BidRecordAdapter(vm: ActivityHost) : BaseAdapter2<BidListBean>(vm, R.layout.item_bid_record2) {
    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val isFirst = position == 0
        val item = getItem2(position)
        holder.setText(R.id.tv_status, if (isFirst) "领先" else "出局")
        // The amount is formatted with the item's own currency code.
        holder.setText(R.id.tv_price, AppCommonUtils.formatMoney(item.currencyCode, item.bidAmount))
        holder.setActivated(R.id.tv_status, isFirst)
        holder.setActivated(R.id.tv_price, isFirst)
        val tf = if (isFirst) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        (holder.getView(R.id.tv_status) as TextView).typeface = tf
        (holder.getView(R.id.tv_price) as TextView).typeface = tf
    }
}
