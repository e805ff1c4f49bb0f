/*
 * Declares the Retrofit endpoints the order screens call to list orders and refunds, look up and
 * price coupons, delay shipment, switch the fidelity flag and run combined payment or appraisal.
 * Every method is a suspend POST whose result comes back wrapped in BaseEntity, so callers run
 * them from a coroutine and unpack the payload themselves. Most arguments travel as URL query
 * parameters even though the verb is POST. Only four calls (reqBatchPay, submitBatchPay,
 * reqSubmitBatchAppraisal, reqBatchDelayDelivery) send a JSON body, and each wraps it in
 * ReqEntity. reqUnDeliveryOrderList and reqBatchOrderList share the waitsend path but send
 * different query sets, and amounts such as price, fee and orderPrice are passed as Long.
 */
package com.zentarex.yj.order

import com.norvonor.data.entity.BaseEntity
import com.google.gson.JsonObject
import com.zentarex.yj.common.bean.OrderListBean
import com.zentarex.yj.common.bean.order.BatchApprWrapReq
import com.zentarex.yj.common.bean.order.BatchCouponDiscount
import com.zentarex.yj.common.bean.order.BatchDelayReq
import com.zentarex.yj.common.bean.order.BatchPayReq
import com.zentarex.yj.common.bean.order.BatchPayWrap
import com.zentarex.yj.common.bean.order.BatchSendReq
import com.zentarex.yj.common.bean.order.SimpleWrap
import com.zentarex.yj.common.bean.order.UsableCoupon
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.respose.CouponNewPriceRes
import com.zentarex.yj.common.bean.respose.FidelityRes
import com.zentarex.yj.common.bean.respose.GroupOrderListRes
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderRepository {
    /**
     * 订单列表
     */
    @POST("auction/order/list")
    suspend fun reqOrderList(
        @Query("status") status: Int,
        @Query("isOver") isOver: Int,
        @Query("sellerUserId") suid: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int
    ): BaseEntity<List<OrderListBean>>

    /**
     * 待发货订单列表
     */
    @POST("auction/order/list/waitsend")
    suspend fun reqUnDeliveryOrderList(
        @Query("sellerUserId") suid: Int, @Query("pgNo") pgNo: Int, @Query("num") num: Int = 10,
        @Query("isOver") isOver: Int = 0, @Query("status") status: Int = 1
    ): BaseEntity<GroupOrderListRes.Msg>

    /**
     * 申请延时发货
     */
    @POST("auction/order/setLastDeliverTime")
    suspend fun applyDelayDelivery(
        @Query("orderSn") orderSn: String,
        @Query("delayDeliverDays") days: Int
    ): BaseEntity<JsonObject>

    /**
     * 批量待发货订单列表
     */
    @POST("auction/order/list/waitsend")
    suspend fun reqBatchOrderList(
        @Query("userId") suid: Int?, @Query("isTransfer") isTransfer: Int,
        @Query("pgNo") pgNo: Int, @Query("num") num: Int
    ): BaseEntity<GroupOrderListRes.Msg>

    /**
     * 请求退货列表
     */
    @POST("auction/refund/orderList")
    suspend fun reqRefundList(
        @Query("isOver") isOver: Int,
        @Query("sellerUserId") suid: Int,
        @Query("pgNo") pgNo: Int, @Query("num") num: Int
    ): BaseEntity<List<OrderListBean>>

    /**
     * 绑定退货地址
     */
    @POST("auction/refund/bindAddress")
    suspend fun reqRefundBindAddress(
        @Query("orderSn") orderSn: String,
        @Query("addressId") addressId: Int, @Query("backDeliverInsureFee") fee: Long
    ): BaseEntity<JsonObject>

    /**
     * 可用红包
     */
    @POST("coupon/usable/listByPaid")
    suspend fun reqUsableCoupon(
        @Query("orderSn") orderSn: String,
        @Query("sceneType") sceneType: String, @Query("sellerId") sellerId: Int,
        @Query("price") price: Long
    ): BaseEntity<UsableCoupon>

    /**
     * 计算使用红包之后的价格
     */
    @POST("coupon/calculate/orderPrice/v1")
    suspend fun calculateCoupon(
        @Query("orderSn") orderSn: String,
        @Query("couponId") couponId: Int,
        @Query("sellerCouponId") sellerCouponId: Int,
        @Query("isFidelity") isFidelity: Int,
        @Query("fidelityCouponId") fidelityCouponId: Int
    ): BaseEntity<BatchCouponDiscount>

    /**
     * 订单合并支付
     */
    @POST("auction/order/combineTransactions/start")
    suspend fun reqBatchPay(@Body req: ReqEntity<BatchSendReq>): BaseEntity<BatchPayWrap>

    /**
     * 提交合并支付
     */
    @POST("auction/order/combineTransactions/submit")
    suspend fun submitBatchPay(@Body req: ReqEntity<BatchPayReq>): BaseEntity<SimpleWrap>

    /**
     * 切换保真状态
     */
    @POST("auction/order/fidelity/switch")
    suspend fun reqFidelity(
        @Query("orderSn") orderSn: String,
        @Query("flag") flag: Int
    ): BaseEntity<FidelityRes.Msg>

    /**
     * 计算鉴定红包
     */
    @POST("coupon/calculate/orderPrice")
    suspend fun calculateAppraisalCoupon(
        @Query("orderPrice") orderPrice: Long,
        @Query("expertId") expertId: Int,
        @Query("couponId") couponId: Int
    ): BaseEntity<CouponNewPriceRes.Msg>

    /**
     * 提交批量鉴定
     */
    @POST("appraisal/combineTransactions/submit")
    suspend fun reqSubmitBatchAppraisal(
        @Body req: ReqEntity<BatchApprWrapReq>
    ): BaseEntity<SimpleWrap>

    /**
     * 批量申请延时发货
     */
    @POST("auction/order/batchSetLastDeliverTime")
    suspend fun reqBatchDelayDelivery(
        @Body req: ReqEntity<BatchDelayReq>
    ): BaseEntity<JsonObject>
}
