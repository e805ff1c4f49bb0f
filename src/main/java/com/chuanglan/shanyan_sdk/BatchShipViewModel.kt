/*
 * Drives a batch-shipping order list. loadData pulls pages of orders grouped by buyer into
 * BatchOrderAdapter. The sync clicker shows the selected order numbers in a fragment. Submit opens
 * the logistics form for the selected orders through the launcher registered under code 100. When
 * that form returns RESULT_OK, selected items are removed and the list reloads. mode feeds both
 * the request and its sort value, so setMode should run before loading.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.view.View.OnClickListener
import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableField
import com.zentarex.yj.common.dialog.TipsDialog
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.order.OrderRepository
import com.zentarex.yj.order.logistics.FillInLogisticsAcitivity

class BatchShipViewModel: BaseListViewModel<OrderRepository>() {
    init {
        // Code 100 links this callback to the launcher obtained in submitClickListener.
        registerActivityResult(100) {
            onActivityResult(it)
        }
    }

    val title = ObservableField("批量发货")
    val isNormalMode = ObservableField(false)
    val emptyFlag = ObservableField(false)
    val adapter = BatchOrderAdapter(this).apply {
        setSingleMode(true)
        setPageSize(10)
    }

    private var mode = 0
    val tipsClickListener = OnClickListener {
        showFragment(
            TipsDialog.newInstance(
                "批量发货",
                "1.鉴真订单和普通订单不能混选。\n" +
                        "2.鉴真订单可以选择不同买家。\n" +
                        "3.普通订单必须选择同一买家。"
            , "\u3000\u3000\u3000\u3000")
        )
    }
    val syncClicker = SyncClicker(this, true) {
        val items = adapter.selectedItems
        // With nothing selected, no fragment is shown.
        if (items.isEmpty()) return@SyncClicker
        showFragment(SelectedOrdersFragment.newInstance(items.map { it.orderSn }))
    }
    val submitClickListener = OnClickListener {
        if (adapter.selectedItems.isEmpty()) return@OnClickListener
        obtainResultLauncher(100)?.run {
            launch(FillInLogisticsAcitivity.newBatchIntent(adapter.selectedItems.map { it.orderSn }))
        }
    }

    private fun onActivityResult(it: ActivityResult) {
        if (it.resultCode != Activity.RESULT_OK) return
        refreshList()
    }

    fun refreshList() {
        adapter.removeSelectedItems()
        onRefresh()
    }

    fun setMode(mode: Int) {
        this.mode = mode
        // Only mode 0 counts as normal mode and gets the alternate title; other modes keep 批量发货.
        isNormalMode.set(mode == 0)
        if (isNormalMode.get()!!) {
            title.set("保真批量发货")
        }
    }

    override suspend fun loadData(needClean: Boolean) {
        adapter.setAutoLoad(needClean)
        // For example, mode 1 requests sort 0, while mode 0 requests sort 2.
        val sort = if (mode > 0) 0 else 2
        service.reqBatchOrderList(
            mode,
            sort,
            adapter.nextPageIndex,
            adapter.pageSize
        ).apply {
            // data is force-unwrapped, so a successful response is expected to always carry a
            // body.
            if (isSuccess) adapter.setGroupedData(data!!.buyerList)
            else adapter.onLoadFailed()
        }
    }
}
