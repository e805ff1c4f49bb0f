/*
 * Drives a screen that confirms and pays several orders at once. updateSelection loads the orders
 * once through loadBatchPay, then calculateTotals sums what is due into the bound text fields.
 * Coupon and fidelity changes edit one order, ask the service for its new prices, and recompute
 * the totals. selectedCouponIds is shared by all orders, so a coupon picked for one order shows as
 * used in the others. The submit clicker sends every order's coupon choice in one request and
 * opens the pay screen; a successful payment result closes this screen with RESULT_OK.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvonor.recycler.ClickAction
import com.zentarex.yj.common.bean.CouponBean
import com.zentarex.yj.common.bean.NewOrderDetailBean
import com.zentarex.yj.common.bean.OrderListBean
import com.zentarex.yj.common.bean.ShippingAddressBean
import com.zentarex.yj.common.bean.order.BatchCouponDiscount
import com.zentarex.yj.common.bean.order.BatchPayReq
import com.zentarex.yj.common.bean.order.BatchSendReq
import com.zentarex.yj.common.bean.order.SingleCouponDiscount
import com.zentarex.yj.common.bean.order.UsableCoupon
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.main.pay.PayActivity
import com.zentarex.yj.order.OrderRepository
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Calls through `service` reach an OrderRepository, and screen actions such as showFragment,
 * finish and the result launchers come from ServiceHolder.
 */
class OrderConfirmViewModel : ServiceHolder<OrderRepository>() {
    /**
     * Both totals are rebuilt from every order by calculateTotals; totalNeedPay is also the amount
     * handed to the pay screen.
     */
    var totalNeedPay = 0L
    var totalDiscount = 0L
    /**
     * Lets only one fidelity request run at a time; it is cleared on failure and after the
     * response is handled.
     */
    var isFidelityLoading = false
    val addressInfo = ObservableField<NewOrderDetailBean.AddressInfo>()
    val hasAddress = ObservableField(false)
    val selectedCountText = ObservableField("")
    val orderAdapter = BindingListAdapter<OrderListBean>(this)
    val discountAdapter = BindingListAdapter<SingleCouponDiscount>(this)
    val needPayText = ObservableField("")
    val discountText = ObservableField("")
    val orderTotals = ObservableField<OrderTotals>()
    val isCouponDiscountShown = MutableLiveData(false)
    val showFourthImage = ObservableField(false)
    val showThirdImage = ObservableField(false)
    val firstGoodsImg = ObservableField<String>()
    val secondGoodsImg = ObservableField<String>()
    val thirdGoodsImg = ObservableField<String>()
    /**
     * Coupon ids chosen across all orders, which markCouponUsage reads to block a coupon in one
     * order when another order holds it.
     */
    val selectedCouponIds = HashSet<Int>()
    val addressRequestCode = 100
    val payRequestCode = 200

    /**
     * Each request code is tied to its handler here, so results from launchers obtained later with
     * that code reach the right method.
     */
    init {
        registerActivityResult(addressRequestCode, ::handleAddressResult)
        registerActivityResult(payRequestCode, ::handlePayResult)
    }

    val fidelityClickAction = ClickAction<OrderListBean> { _, order ->
        requestFidelity(order)
    }

    val couponClickAction = ClickAction<OrderListBean> { _, order ->
        showCouponList(order)
    }

    val discountDetailClickAction = ClickAction<OrderListBean> { _, order ->
        showDiscountDetail(order)
    }

    val calculateDiscountClickListener = View.OnClickListener {
        calculateDiscount()
    }

    val addressClickListener = View.OnClickListener {
        selectAddress()
    }

    val copyAddressClickListener = View.OnClickListener { view ->
        copyAddress(view)
    }

    val closeDiscountClickListener = View.OnClickListener {
        isCouponDiscountShown.value = false
    }

    /**
     * An address is required first. Each order then adds its platform, seller and fidelity coupon
     * ids, null where none is chosen, and a successful response opens the pay screen with
     * totalNeedPay and the returned transaction number.
     */
    val submitClicker = SyncClicker(this, true) {
        if (addressInfo.get() == null) {
            ShortToastHelper.show("请设置收货地址")
            return@SyncClicker
        }
        val req = BatchPayReq()
        req.userAddressId = addressInfo.get()!!.id
        orderAdapter.items.forEach { order ->
            req.orderList.add(BatchPayReq.Bean().apply {
                orderSn = order.orderSn
                platformCouponId = order.usableCoupon?.plat?.couponId
                sellerCouponId = order.usableCoupon?.shop?.couponId
                fidelityCouponId = order.usableCoupon?.appraisal?.couponId
            })
        }
        service.submitBatchPay(ReqEntity(req)).let { response ->
            if (response.isSuccess) {
                obtainResultLauncher(payRequestCode)?.launch(
                    PayActivity.createGoodsIntent(
                        totalNeedPay,
                        "combineTransactions",
                        response.data!!.transactionsNo,
                    ),
                )
            } else {
                // Only return code 7022 closes the screen; any other failure leaves it open.
                if (response.retn == 7022) {
                    finish()
                }
            }
        }
    }

    private fun showCouponList(order: OrderListBean) {
        val usableCoupon = order.usableCoupon
        // An order with no coupon data, or with none usable, opens nothing.
        if (usableCoupon == null || usableCoupon.totalCount == 0) {
            return
        }
        showFragment(CouponListFragment.ofOrder(order))
    }

    private fun calculateDiscount() {
        // Does nothing before the orders load, or while the summary panel is already open.
        if (orderAdapter.items.isEmpty() || isCouponDiscountShown.value == true) {
            return
        }
        val totals = OrderTotals(totalNeedPay, totalDiscount)
        val rawDiscounts = ArrayList<SingleCouponDiscount>()
        val summarized = ArrayList<SingleCouponDiscount>()
        // Every order's orderPaid is added to totalPaid, and all of its discounts are gathered for
        // grouping.
        orderAdapter.items.forEach { order ->
            totals.totalPaid = totals.totalPaid + order.orderPaid
            order.discounts?.let(rawDiscounts::addAll)
        }
        // One entry per discount type, with the amounts of all orders added up
        val groupedDiscounts = rawDiscounts.groupBy { it.itemType }
        groupedDiscounts.values.forEach { group ->
            summarized.add(group.first().clone())
            summarized.last().amount = group.sumOf { it.amount }
        }
        discountAdapter.autoLoad = true
        discountAdapter.setLoadedData(summarized, false)
        orderTotals.set(totals)
        isCouponDiscountShown.value = true
    }

    private fun showDiscountDetail(order: OrderListBean) {
        // Coupon discounts are left out, and an empty remainder opens nothing.
        order.discounts?.filter { !it.isCouponDiscount }?.let { discountList ->
            if (discountList.isNotEmpty()) {
                showFragment(DiscountDetailFragment.newInstance(discountList))
            }
        }
    }

    private fun requestFidelity(order: OrderListBean) {
        if (isFidelityLoading) {
            return
        }
        isFidelityLoading = true
        viewModelScope.launch {
            // The flag asks for the opposite of the current state: 0 when fidelity is in use, 1
            // when it is not.
            service.reqFidelity(order.orderSn, if (order.isFidelityUsed) 0 else 1).let { response ->
                if (!response.isSuccess) {
                    isFidelityLoading = false
                    return@launch
                }
                response.data!!.apply {
                    orderSn = order.orderSn
                }.let { data ->
                    order.fidelityStatus = if (data.isTransfer > 0) 0 else -1
                    // The fidelity coupon is dropped before prices are fetched, so the new
                    // discount is computed without it; coupons and totals are refreshed only after
                    // the new prices are stored.
                    clearAppraisalCoupon(order)
                    fetchCouponDiscount(order)?.let {
                        order.discounts = it.discounts
                        order.orderPaid = it.orderPaid
                        order.needPayPrice = it.newOrderPaid
                    }
                    reloadUsableCoupons(order)
                    calculateTotals()
                    EventBus.getDefault().post(EventMessage2.create(144, data))
                }
                isFidelityLoading = false
            }
        }
    }

    private fun handleAddressResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) {
            return
        }
        result.data?.getSerializableExtra("data")?.let { data ->
            if (data is ShippingAddressBean) {
                addressInfo.set(NewOrderDetailBean.AddressInfo(data))
                hasAddress.set(true)
            }
        }
    }

    private fun handlePayResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) {
            return
        }
        finishWithResult(Intent())
    }

    private fun selectAddress() {
        obtainResultLauncher(addressRequestCode)?.launch(ShippingAddressListActivity.createIntent())
    }

    private fun copyAddress(view: View) {
        val address = addressInfo.get()!!
        ClipboardUtils.copyText(view.context, "${address.userName} ${address.phone} ${address.getFullAddress()}")
    }

    private fun clearAppraisalCoupon(order: OrderListBean) {
        val usableCoupon = order.usableCoupon
        // Fidelity coupon discounts are filtered into a new list; a null list stays null.
        order.discounts = order.discounts?.filterTo(java.util.ArrayList()) { !it.isFidelityCoupon }
        if (usableCoupon != null) {
            // Freeing this id in the shared set and refreshing every order makes the coupon
            // selectable again elsewhere.
            selectedCouponIds.remove(usableCoupon.appraisal?.couponId)
            usableCoupon.appraisal = null
            refreshAllCouponUsage()
            // Refresh every row except the one that changed
            val orderIndex = orderAdapter.indexOfItem(order)
            // With five rows, index 0 refreshes rows 1 to 4, the last index refreshes rows 0 to 3,
            // and index 2 refreshes rows 0 to 1 and 3 to 4.
            when (orderIndex) {
                0 -> orderAdapter.notifyItemRangeChanged(1, orderAdapter.dataSize - 1)
                orderAdapter.itemCount - 1 -> orderAdapter.notifyItemRangeChanged(0, orderAdapter.dataSize - 1)
                else -> {
                    orderAdapter.notifyItemRangeChanged(0, orderIndex)
                    orderAdapter.notifyItemRangeChanged(orderIndex + 1, orderAdapter.dataSize - orderIndex - 1)
                }
            }
        }
    }

    private fun loadBatchPay(orderSnList: List<String>) {
        viewModelScope.launch {
            service.reqBatchPay(ReqEntity(BatchSendReq(orderSnList, null, null))).let { response ->
                if (response.isSuccess) {
                    orderAdapter.autoLoad = true
                    // Each order works out its own discounts before the adapter receives the list.
                    response.data!!.orderList.forEach(OrderListBean::calculateDiscount)
                    orderAdapter.setLoadedData(response.data!!.orderList, false)
                    addressInfo.set(response.data!!.userAddress)
                    hasAddress.set(response.data!!.userAddress != null)
                    calculateTotals()
                    // The fourth and third thumbnails show only when there are more than three or
                    // more than two orders, and the third image is set only in the second case.
                    showFourthImage.set(orderAdapter.dataSize > 3)
                    showThirdImage.set(orderAdapter.dataSize > 2)
                    firstGoodsImg.set(orderAdapter.items[0].goodsImg)
                    secondGoodsImg.set(orderAdapter.items[1].goodsImg)
                    if (orderAdapter.dataSize > 2) {
                        thirdGoodsImg.set(orderAdapter.items[2].goodsImg)
                    }
                } else {
                    // A failed load closes the screen.
                    finish()
                }
            }
        }
    }

    /**
     * A missing coupon is sent as 0, and fidelity use as 1 or 0; the result is null when the
     * response carries no data.
     */
    private suspend fun fetchCouponDiscount(order: OrderListBean): BatchCouponDiscount? {
        val usableCoupon = order.usableCoupon
        return service.calculateCoupon(
            order.orderSn,
            usableCoupon?.plat?.couponId ?: 0,
            usableCoupon?.shop?.couponId ?: 0,
            if (order.isFidelityUsed) 1 else 0,
            usableCoupon?.appraisal?.couponId ?: 0,
        ).data
    }

    private suspend fun reloadUsableCoupons(order: OrderListBean) {
        // Without fidelity the fidelity coupon is removed locally; with it, the usable coupons are
        // fetched again for this order.
        if (!order.isFidelityUsed) {
            order.usableCoupon?.apply(UsableCoupon::removeFidelityCoupon)
            refreshCouponUsage(order)
            orderAdapter.notifyItemChanged(orderAdapter.indexOfItem(order))
        } else {
            val type = UnPaidOrderDetailActivity.normalizeOrderType(order.orderType)
            service.reqUsableCoupon(
                order.orderSn,
                type,
                order.sellerUserId,
                order.orderPrice,
            ).let { response ->
                if (!response.isSuccess) {
                    // On failure the old coupons stay and the row is not refreshed.
                    return@let
                }
                val usableCouponBody = response.data
                // syncData receives the old coupon object before it is replaced.
                usableCouponBody?.syncData(order.usableCoupon)
                order.usableCoupon = usableCouponBody
                refreshCouponUsage(order)
                orderAdapter.notifyItemChanged(orderAdapter.indexOfItem(order))
            }
        }
    }

    fun updateSelection(orderSnList: List<String>) {
        // The count text updates on every call, but orders load only while the list is empty, so
        // later calls never reload.
        selectedCountText.set("已选${orderSnList.size}件")
        if (orderAdapter.items.isEmpty()) {
            loadBatchPay(orderSnList)
        }
    }

    private fun refreshAllCouponUsage() {
        orderAdapter.items.forEach(::refreshCouponUsage)
    }

    private fun refreshCouponUsage(order: OrderListBean) {
        val usableCoupon = order.usableCoupon ?: return
        // In the platform list, both this order's platform pick and its fidelity pick count as its
        // own; in the seller list only its shop pick does.
        markCouponUsage(usableCoupon.platformCouponList, arrayOf(usableCoupon.plat?.couponId ?: 0, usableCoupon.appraisal?.couponId ?: 0))
        markCouponUsage(usableCoupon.sellerCouponList, arrayOf(usableCoupon.shop?.couponId ?: 0))
        usableCoupon.calUsableCount()
    }

    // Coupons selected by another order are marked used; the ones this order holds stay free for it
    private fun markCouponUsage(couponList: List<CouponBean>?, itemUsing: Array<Int>) {
        couponList?.forEach { coupon ->
            if (selectedCouponIds.contains(coupon.couponId) && !itemUsing.contains(coupon.couponId)) {
                coupon.use()
            } else {
                coupon.release()
            }
        }
    }

    fun removeUnusedCoupons(unusedCoupons: List<Int>, order: OrderListBean) {
        // Ids the order gave up are removed before applyCouponSelection adds back the ids it now
        // uses.
        selectedCouponIds.removeAll(unusedCoupons.toSet())
        applyCouponSelection(order)
    }

    private fun applyCouponSelection(order: OrderListBean) {
        // The progress indicator stays up until the price response is handled; totals are
        // recomputed even when the response has no data.
        showProgress()
        val usableCoupon = order.usableCoupon!!
        selectedCouponIds.addAll(usableCoupon.usedCouponId)
        refreshAllCouponUsage()
        // A change in one order can block or free coupons in any other, so every row is redrawn.
        orderAdapter.notifyDataSetChanged()
        viewModelScope.launch {
            service.calculateCoupon(
                order.orderSn,
                usableCoupon.plat?.couponId ?: 0,
                usableCoupon.shop?.couponId ?: 0,
                if (order.isFidelityUsed) 1 else 0,
                usableCoupon.appraisal?.couponId ?: 0,
            ).let { response ->
                response.data?.let { discount ->
                    order.discounts = discount.discounts
                    order.orderPaid = discount.orderPaid
                    order.needPayPrice = discount.newOrderPaid
                    orderAdapter.notifyItemChanged(orderAdapter.indexOfItem(order))
                }
                calculateTotals()
                hideProgress()
            }
        }
    }

    fun calculateTotals() {
        // Both totals are reset and summed again; needPayPrice values of 1000 and 2500 give 3500,
        // which formatCny then turns into text.
        totalNeedPay = 0
        totalDiscount = 0
        orderAdapter.items.forEach { order ->
            totalNeedPay += order.needPayPrice
            totalDiscount += order.totalDiscount
        }
        needPayText.set(AppCommonUtils.formatCny(totalNeedPay))
        discountText.set(AppCommonUtils.formatCny(totalDiscount))
    }
}
