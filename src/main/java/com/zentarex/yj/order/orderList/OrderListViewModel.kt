/*
 * Holds the order-list adapter, loads its pages, and tracks which orders are selected for combined
 * payment. Both itemClickAction and selectAllListener select orders under two rules: at most
 * maxSelect orders, and a foreign order only alongside orders of the first selected item's
 * orderType. After each change, the observable fields are set again to mirror the selection.
 * checkSuppressed is a one-shot flag: the click path sets it, and the next selectAllListener call
 * consumes it and does nothing. initArgs must run first, because every listener and loadData use
 * the lateinit adp.
 */
package com.zentarex.yj.order.orderList

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton

import androidx.databinding.ObservableField

import com.norvonor.data.entity.BaseEntity
import com.norvonor.recycler.ClickAction
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.BuyerOrderListAdapter
import kotlinx.coroutines.delay
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.OrderListBean
import com.zentarex.yj.order.OrderRepository
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity

class OrderListViewModel : BaseListViewModel<OrderRepository>() {
    /**
     * Picks the request in loadData: 4 gives the refund list and 5 gives tab 1; only status 1
     * resets the selection fields on refresh.
     */
    var status = 0
    /**
     * It is 0 when the initArgs flag is true, and otherwise the cached user id; it is sent with
     * every list request.
     */
    var userId = 0
    lateinit var adp: BuyerOrderListAdapter

    private var checkSuppressed = false
    val hasSelection = ObservableField(false)
    val selectedCount = ObservableField("已选0件")
    val maxSelect = 10
    val limitReached = ObservableField(false)
    val itemClickAction = ClickAction<OrderListBean> { view, data ->
        if (data.isSelected) {
            adp.toggleSelect(data)
            hasSelection.set(adp.selectedItems.isNotEmpty())
            if (limitReached.get()!!) {
                //处于数量最大值时，撤销一条数据时全选不要调用它
                checkSuppressed = true
                limitReached.set(false)
            }
            selectedCount.set("已选${adp.selectedItems.size}件")
        } else {
            // When 10 orders are already selected, a tap on an eleventh only shows a toast.
            if (adp.selectedItems.size >= maxSelect) {
                ShortToastHelper.o("最多选取${maxSelect}个订单")
                return@ClickAction
            }
            val firstItem = adp.firstSelected
            // If either the tapped item or the first selected item is foreign, the orderTypes must
            // match; with nothing selected, any item is accepted.
            if ((data.isForeignOrder || firstItem?.isForeignOrder == true)) {
                if (firstItem != null &&
                    !TextUtils.equals(data.orderType, firstItem.orderType)
                ) {
                    ShortToastHelper.o("国际拍不可和其他订单合并支付")
                    return@ClickAction
                }
            }
            adp.toggleSelect(data)
            // The limit is the smaller of maxSelect and adp.dataSize. If k() returns 3, the third pick
            // sets limitReached.
            if (adp.selectedItems.size >= minOf(maxSelect, adp.dataSize)) {
                // For example, with dataSize 25 the tenth pick sets limitReached, and the flag
                // makes the next select-all callback return early.
                checkSuppressed = true
                limitReached.set(true)
            }
            hasSelection.set(adp.selectedItems.isNotEmpty())
            selectedCount.set("已选${adp.selectedItems.size}件")
        }
    }

    val selectAllListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (checkSuppressed) {
            checkSuppressed = false
            return@OnCheckedChangeListener
        }
        if (isChecked) {
            if (adp.selectedItems.size >= maxSelect) {
                return@OnCheckedChangeListener
            }
            // Unselected items are tried in list order, and each one is checked against
            // adp.firstSelected as it stands after the earlier selects.
            adp.items.filter { !it.isSelected }.forEach {
                // return@forEach only skips the current item, so once 10 are selected every
                // remaining item is skipped.
                if (adp.selectedItems.size >= maxSelect) return@forEach
                val firstItem = adp.firstSelected
                if ((it.isForeignOrder || firstItem?.isForeignOrder == true) && firstItem != null &&
                    !TextUtils.equals(it.orderType, firstItem.orderType)
                ) return@forEach
                adp.select(it)
            }
        } else {
            // Clears the flag on each item before emptying the set, so no row keeps showing as
            // selected.
            adp.selectedItems.forEach { it.isSelected = false }
            adp.selectedItems.clear()
            hasSelection.set(false)
        }
        selectedCount.set("已选${adp.selectedItems.size}件")
    }

    init {
        // Reload the list once the batch payment screen returns successfully
        registerActivityResult(100) {
            if (it.resultCode == Activity.RESULT_OK) {
                onRefresh()
            }
        }
    }

    val clearListener = View.OnClickListener {
        adp.selectedItems.forEach { it.isSelected = false }
        adp.selectedItems.clear()
        hasSelection.set(false)
    }

    val payClickListener = View.OnClickListener {
        // A single order opens its detail by orderSn; any other count launches batch pay with
        // request code 100, which init handles.
        if (adp.selectedItems.size == 1) {
            startActivity(
                UnPaidOrderDetailActivity.newIntent(adp.firstSelected!!.orderSn)
            )
        } else {
            obtainResultLauncher(100)?.launch(
                BatchPayActivity.createIntent(adp.selectedItems)
            )
        }
    }

    override suspend fun loadData(refresh: Boolean) {
        adp.setAutoLoad(refresh)
        var tabId = 0
        // Status 5 uses tabId 1 and request type 3; otherwise type is status - 1, so status 2
        // gives type 1 with tabId 0.
        if (status == 5) {
            tabId = 1
        }

        var res: BaseEntity<List<OrderListBean>>
        // A load-more with adp.hasMore() false sends no request. It waits 100 ms and returns.
        if (!refresh && !adp.hasMore()) {
            delay(100L)
            adp.onLoadResult(true, emptyList())
            return
        } else if (status == 4) {
            // Pages hold 20 rows, and the adapter supplies the next page index.
            res = service.reqRefundList(0, userId, adp.getNextPageIndex(), 20)
        } else {
            val type = if (tabId == 0) status - 1 else 3
            res = service.reqOrderList(type, tabId, userId, adp.getNextPageIndex(), 20)
        }
        // The result goes to the adapter even when the request fails, with its success flag.
        adp.onLoadResult(res.isSuccess, res.data)
        if (status == 1 && refresh) {
            hasSelection.set(false)
            limitReached.set(false)
        }
    }

    fun initArgs(status: Int, isSeller: Boolean) {
        this.status = status
        userId = if (isSeller) 0 else UserCache.mUserCache.userId
        // The adapter is built only once, so later calls change status and userId but keep the
        // adapter built with the first status.
        if (!this::adp.isInitialized) {
            adp = BuyerOrderListAdapter(this@OrderListViewModel, status)
        }
    }
}
