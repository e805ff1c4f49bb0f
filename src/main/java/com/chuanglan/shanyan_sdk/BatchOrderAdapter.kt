/*
 * Lists orders that arrive grouped by buyer as one flat list, and shows a buyer header only on the
 * first order of each group. setGroupedData flattens the groups and records each group's first
 * order in orderGroupMap, which bindItem reads to show or hide the header and divider. Tapping a
 * row's content toggles its selection and reports whether any are selected to a BatchShipViewModel
 * presenter. removeSelectedItems deletes the selected orders and first moves each affected header
 * to the buyer's next order so grouping survives.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.common.bean.GroupBuyerOrderListBean
import com.zentarex.yj.common.bean.OrderListBean
import com.zentarex.yj.databinding.ListBatchOrderBinding
import com.zentarex.yj.usercenter.UserCenterActivity

class BatchOrderAdapter(vm: ActivityHost) : BaseAdapter2<OrderListBean>(vm, R.layout.list_batch_order) {
    /**
     * Only the first order of each buyer group has an entry, so a missing key means the row
     * continues the group above it; lookups use OrderListBean's equals and hashCode.
     */
    val orderGroupMap = hashMapOf<OrderListBean, GroupBuyerOrderListBean>()

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val bean = getItem2(position)
        val hz = holder.binding as ListBatchOrderBinding
        val gbo = orderGroupMap[bean]
        holder.setVisibleOrGone(R.id.user_frame, gbo != null)
        if (gbo != null) {
            hz.titleText.text = gbo.nickname
        }
        hz.tagText.text = AppCommonUtils.formatCny(bean.orderPrice)
        if (bean.fidelityStatus == 1) {
            DrawableSpanUtils.setDrawableText(hz.priceText, R.mipmap.ptbz_icon, bean.goodsName, R.dimen.d3)
        } else {
            hz.priceText.text = bean.goodsName
        }
        // The divider separates groups: a group-first row at position 0 has none, and one at
        // position 4 has one.
        holder.setVisibleOrGone(R.id.divider, position > 0 && gbo != null)
        hz.actionLayout.setOnClickListener { presenter.startActivity(UserCenterActivity.createIntent(bean.userId)) }
        hz.contentLayout.setOnClickListener {
            toggleSelect(bean)
            (presenter as? BatchShipViewModel)
                    ?.emptyFlag
                    ?.set(selectedItems.size > 0)
        }
    }

    fun setGroupedData(data: List<GroupBuyerOrderListBean>) {
        val list = mutableListOf<OrderListBean>()
        // Counts groups, not orders: 20 groups of 3 orders add 60 rows, but the value compared
        // with pageSize is 20.
        val pageAdd = data.size
        for (it in data) {
            // A group with an empty orderList adds no rows and no map entry.
            val first = it.orderList.getOrNull(0)
            if (first != null) {
                orderGroupMap[first] = it
            }
            list.addAll(it.orderList)
        }
        super.setLoadedData(list, pageAdd >= pageSize)
    }
    fun removeSelectedItems() {
        for (it in selectedItems) {
            val gbo = orderGroupMap[it]
            if (gbo != null) {
                // Move the group header to the next order of the same buyer
                val index = indexOfItem(it)
                // Selected items are still in items during this loop, so index + 1 is the
                // neighbour from before removal; if it is also selected, its own turn moves the
                // header again.
                val next = getItem2(index + 1)
                orderGroupMap.remove(it)
                if (next != null && next.userId == it.userId) {
                    orderGroupMap[next] = gbo
                }
            }
        }
        // Done after the loop so indexOfItem above sees the unchanged list.
        items.removeAll(selectedItems)
        selectedItems.clear()
        notifyDataSetChanged()
    }
}
