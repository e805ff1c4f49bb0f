/*
 * Drives a realize-order detail screen. It loads one order by orderId, gives it a title and hint
 * based on its numeric status, and publishes it to one of ten LiveData streams. The user actions
 * (ship, agree, reject with a counter price, cancel, return, modify) each call the repository
 * service inside viewModelScope and, if the call succeeds, run loadOrderDetail again so the
 * streams show the new status. realizeOrderDetail is set only after a successful load, so every
 * action that reads it needs one load to have finished first. Express lookups write their results
 * to UserCache instead of to this view model.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.realize.OrderDescriptionBean
import com.zentarex.yj.common.bean.realize.RealizeOrderDetailBean
import com.zentarex.yj.realize.RealizeRepository
import com.zentarex.yj.realize.applyrealize.ApplyRealizeActivity
import com.zentarex.yj.realize.realizeInfo.dialog.BackPriceDialog
import kotlinx.coroutines.launch

class RealizeOrderViewModel : BaseListViewModel<RealizeRepository>() {
    /**
     * The order key for loading, submitting logistics, fetching modification details and
     * cancelling; agree, return and reject calls use recycleId from the loaded detail instead.
     */
    var orderId = 0

    val pendingReview = MutableLiveData<RealizeOrderDetailBean>() //待审核 status 0
    val pendingShipment = MutableLiveData<RealizeOrderDetailBean>() //待寄出 status 2
    val pendingReceipt = MutableLiveData<RealizeOrderDetailBean>() // 待签收 status 3
    val appraising = MutableLiveData<RealizeOrderDetailBean>() // 验收估价中 status 4, 5, 6, 13
    val pendingConfirm = MutableLiveData<RealizeOrderDetailBean>() // 待确认 status 7
    val rejected = MutableLiveData<RealizeOrderDetailBean>() // 已拒绝 status 8, 14；回款中 status 9
    val cancelled = MutableLiveData<RealizeOrderDetailBean>() // 已取消 status 11
    val closed = MutableLiveData<RealizeOrderDetailBean>() // 已关闭 status 12；已退回 status 15
    val success = MutableLiveData<RealizeOrderDetailBean>() // 变现成功 status 10
    val returned = MutableLiveData<RealizeOrderDetailBean>() // 已驳回 status 1

    /**
     * The view fills these form fields before calling submitLogistics; only expressName,
     * trackingNumber and address are checked for emptiness, and expressName is never sent to the
     * service.
     */
    var expressId: String = ""
    var expressName: String = ""
    var trackingNumber: String = ""
    var address: String = ""
    /**
     * Reading this before the first successful loadOrderDetail throws, because it is assigned
     * nowhere else.
     */
    lateinit var realizeOrderDetail: RealizeOrderDetailBean
    /**
     * The refresh flag is ignored, so every list load does a full reload of the single order.
     */
    override suspend fun loadData(refresh: Boolean) {
        loadOrderDetail()
    }

    fun loadOrderDetail() {
        viewModelScope.launch {
            // The !! requires loadingEnabled to already hold a value; when it holds false the load
            // is silent, but showLoading(false) still runs at the end.
            if (loadingEnabled.value!!) {
                showLoading(true)
            }
            // A failed result becomes null, so the when block is skipped, no stream is updated and
            // the previous realizeOrderDetail stays in place.
            service.realizeOrderInfo(orderId).let {
                if (it.isSuccess) it else null

            }?.let {
                realizeOrderDetail = it.data
                // There is no else branch, so a status not listed here (for example 16) stores the
                // detail but updates no LiveData, and the screen keeps its old state.
                when (realizeOrderDetail.status) {
                    0 -> {
                        realizeOrderDetail.orderDescription =
                            OrderDescriptionBean("待审核", "审核时间预计3天，变现组审核通过后将在线估价")
                        pendingReview.value = realizeOrderDetail
                    }
                    1 -> {
                        // A non-blank server reason is used as the hint text; a null, empty or
                        // whitespace reason falls back to the fixed text.
                        if (!realizeOrderDetail.backReason.isNullOrBlank()) {
                            realizeOrderDetail.orderDescription = OrderDescriptionBean("已驳回", realizeOrderDetail.backReason)
                        } else {
                            realizeOrderDetail.orderDescription = OrderDescriptionBean("已驳回", "平台已驳回")
                        }
                        returned.value = realizeOrderDetail
                    }
                    2 -> {
                        realizeOrderDetail.orderDescription =
                            OrderDescriptionBean("待寄出", "已估价，如认可5天内寄付发货到下方地址，超时将取消")
                        pendingShipment.value = realizeOrderDetail
                    }
                    3 -> {
                        realizeOrderDetail.orderDescription = OrderDescriptionBean("待签收", "平台签收后将核对数量完成鉴定查验")
                        pendingReceipt.value = realizeOrderDetail
                    }
                    4, 5, 6, 13 -> {
                        realizeOrderDetail.orderDescription = OrderDescriptionBean("验收估价中", "已签收，变现组将协商确认最终变现价")
                        appraising.value = realizeOrderDetail
                    }
                    7 -> {
                        realizeOrderDetail.orderDescription = OrderDescriptionBean("待确认", "请确认最终变现价，同意即变现成功")
                        pendingConfirm.value = realizeOrderDetail
                    }
                    8, 14 -> {
                        realizeOrderDetail.orderDescription = OrderDescriptionBean("已拒绝", "已拒绝平台变现价")
                        rejected.value = realizeOrderDetail
                    }
                    9 -> {
                        realizeOrderDetail.orderDescription = OrderDescriptionBean(
                            "回款中",
                            "变现成功，${TimeUtils.getUpcomingTime(realizeOrderDetail.accountingDate)}回款到您账户钱包"
                        )
                        // Status 9 is sent to the same stream as statuses 8 and 14, so observers
                        // of rejected must tell them apart by status or orderDescription.
                        rejected.value = realizeOrderDetail
                    }
                    10 -> {
                        realizeOrderDetail.orderDescription = OrderDescriptionBean("变现成功", "变现已回款完成")
                        success.value = realizeOrderDetail
                    }
                    11 -> {
                        realizeOrderDetail.orderDescription = OrderDescriptionBean("已取消", "已取消极速变现")
                        cancelled.value = realizeOrderDetail
                    }
                    12 -> {
                        // Statuses 12 and 15 share the closed stream and differ only in the title
                        // and the fallback text.
                        if (!realizeOrderDetail.backReason.isNullOrBlank()) {
                            realizeOrderDetail.orderDescription = OrderDescriptionBean("已关闭", realizeOrderDetail.backReason)
                        } else {
                            realizeOrderDetail.orderDescription = OrderDescriptionBean("已关闭", "超时未发货，变现关闭")
                        }
                        closed.value = realizeOrderDetail
                    }
                    15 -> {
                        if (!realizeOrderDetail.backReason.isNullOrBlank()) {
                            realizeOrderDetail.orderDescription = OrderDescriptionBean("已退回", realizeOrderDetail.backReason)
                        } else {
                            realizeOrderDetail.orderDescription = OrderDescriptionBean("已退回", "平台已退回")
                        }
                        closed.value = realizeOrderDetail
                    }
                }
            }
            showLoading(false)
        }
    }

    fun showBargainList() {
        // Shows the loaded bargainList in a dialog; this needs a prior successful load.
        val dlg = BidRecordDialog()
        dlg.setRecords(realizeOrderDetail.bargainList)
        showFragment(dlg)
    }

    fun submitLogistics() {
        // The checks run in order and only the first failure shows a toast, so if every field is
        // empty the user sees only the tracking number prompt.
        when {
            trackingNumber.isEmpty() -> {
                ShortToastHelper.show("请填写 物流单号")
            }
            expressName.isEmpty() -> {
                ShortToastHelper.show("请选择 快递公司")
            }
            address.isEmpty() -> {
                ShortToastHelper.show("请填写 地址")
            }
            else -> {
                showProgress()
                viewModelScope.launch {
                    // the detail is reloaded whether or not the submission succeeded
                    service.submitLogisticsInformation(orderId, expressId, trackingNumber, address)
                    // loadOrderDetail launches its own coroutine, so hideProgress runs right after
                    // the reload starts, not after it finishes.
                    loadOrderDetail()
                    hideProgress()
                }
            }
        }
    }

    fun returnDirectly2() {
        viewModelScope.launch {
            showProgress()
            // On failure nothing reloads and the progress indicator is simply hidden.
            service.apiReturnDirectly(realizeOrderDetail.recycleId).let {
                if (it.isSuccess) {
                    loadOrderDetail()
                }
            }
            hideProgress()
        }
    }

    fun agreePrice() {
        viewModelScope.launch {
            showProgress()
            service.agreePricing(realizeOrderDetail.recycleId).let {
                if (it.isSuccess) {
                    loadOrderDetail()
                }
            }
            hideProgress()
        }
    }

    fun openApplyRealizeDialog(type: Int) {
        viewModelScope.launch {
            showProgress()
            // hideProgress sits inside this let block, but the block always runs, so progress is
            // hidden whether or not the call succeeded.
            service.realizeModificationDetails(orderId).let {
                if (it.isSuccess) {
                    // Type 1 opens the apply screen with the server data unchanged; any other type
                    // first sets isModify to 0 on that data.
                    if (type == 1) {
                        ApplyRealizeActivity.createIntent(
                            "Enter_to_apply_for_cash",
                            it.data
                        ).apply {
                            startActivity(this)
                        }
                    } else {
                        it.data.isModify = 0
                        ApplyRealizeActivity.createIntent(
                            "Enter_to_apply_for_cash",
                            it.data
                        ).apply {
                            startActivity(this)
                        }
                    }
                }
                hideProgress()
            }
        }
    }

    fun loadAllExpress() {
        viewModelScope.launch {
            showProgress()
            // Fixed arguments 1 and 100 with an empty name; the result replaces the whole cached
            // express list in UserCache.
            service.auctionUserGetExpress(1, 100, "")
                .let {
                    if (it.isSuccess) {
                        UserCache.getInstance().setAllExpress(it.data)
                    }
                }
            hideProgress()
        }
    }

    fun searchExpress(expressName: String) {
        viewModelScope.launch {
            showProgress()
            // Passes nulls for the first two arguments and the typed name; on success the filtered
            // result overwrites the same UserCache list that loadAllExpress fills.
            service.auctionUserGetExpress(null, null, expressName)
                .let {
                    if (it.isSuccess) {
                        UserCache.getInstance().setAllExpress(it.data)
                    }
                }
            hideProgress()
        }
    }

    fun cancelRealize() {
        viewModelScope.launch {
            showProgress()
            // A successful cancel reloads the order, which should then show one of the status
            // streams, such as cancelled for status 11.
            service.cancelRealization(orderId).let {
                if (it.isSuccess) {
                    loadOrderDetail()
                }
            }
            hideProgress()
        }
    }

    fun showBackPriceDialog() {
        // The dialog starts from the current purchasingPrice, so this needs a prior successful
        // load.
        val dlg = BackPriceDialog.newInstance(realizeOrderDetail.purchasingPrice)
        dlg.setClickListener(object :BackPriceDialog.OnClickLis{
            override fun backPrice(price: Int) {
                viewModelScope.launch {
                    // Sends the user's counter price for this recycleId without any progress
                    // indicator, and reloads the order only if the call succeeds.
                    service.refusePlacePrice(realizeOrderDetail.recycleId, price).let {
                        if (it.isSuccess) {
                            loadOrderDetail()
                        }
                    }
                }
            }

            override fun returnDirectly() {
                // Delegates to returnDirectly2, which shows progress and reloads on success.
                returnDirectly2()
            }

        })
          showFragment(dlg)
    }


}
