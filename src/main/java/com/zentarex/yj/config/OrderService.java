/*
 * Declares order-related endpoints as a Retrofit service interface: search, refunds and returns,
 * clarification (arbitration) records, address changes, delivery delays, coupons, credit payment,
 * and batch shipping or appraisal. Many calls identify the order by a String sent as the orderSn
 * query parameter. The larger requests travel as a ReqEntity body. Retrofit generates the
 * implementation, and each method returns an RxJava Observable of a BaseEntity whose payload is a
 * typed bean, a raw JsonObject, a String or an Object.
 */
package com.zentarex.yj.config;

import com.norvonor.data.entity.BaseEntity;
import io.reactivex.rxjava3.core.Observable;
import com.google.gson.JsonObject;
import com.zentarex.yj.common.bean.ApplyForReturnInfo;
import com.zentarex.yj.common.bean.order.ArbitDetail;
import com.zentarex.yj.common.bean.order.BatchApprReq;
import com.zentarex.yj.common.bean.order.BatchApprRespWrap;
import com.zentarex.yj.common.bean.order.BatchSendReq;
import com.zentarex.yj.common.bean.order.CouponListWrap;
import com.zentarex.yj.common.bean.order.CreditPayReq;
import com.zentarex.yj.common.bean.order.IncomeDetail;
import com.zentarex.yj.common.bean.order.OrderFlowInfo;
import com.zentarex.yj.common.bean.order.OrderListWrap;
import com.zentarex.yj.common.bean.order.OrderReq;
import com.zentarex.yj.common.bean.order.OrderSearchReq;
import com.zentarex.yj.common.bean.order.ProofReq;
import com.zentarex.yj.common.bean.order.RefundPenalty;
import com.zentarex.yj.common.bean.order.SecretPhone;
import com.zentarex.yj.common.bean.order.UsableCoupon;
import com.zentarex.yj.common.bean.request.OrderDetailReq;
import com.zentarex.yj.common.bean.request.ReqEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Parameters named orderId are sent under the query name orderSn, so orderId and orderSn carry the
 * same kind of string across these methods.
 */
public interface OrderService {

    /**
     * 鉴拍搜索
     * @param request
     * @return
     */
    @POST("auction/order/search")
    Observable<BaseEntity<OrderListWrap>> searchOrder(@Body ReqEntity<OrderSearchReq> request);


    /**
     * 取消退款
     * @param orderId
     * @return
     */
    @POST("auction/refund/cancel")
    Observable<BaseEntity<JsonObject>> reqCancelRefund(@Query("orderSn") String orderId);


    /**
     * 提交澄清信息
     * @param request
     * @return
     */
    @POST("auction/order/arbitration")
    Observable<BaseEntity<OrderDetailReq>> reqArbitrate(@Body ReqEntity<ProofReq> request);

    /**
     * 获取澄清信息
     * @param request
     * @return
     */
    @POST("auction/order/arbitration/detail")
    Observable<BaseEntity<ArbitDetail>> reqArbitDetail(@Body ReqEntity<OrderReq> request);


    /**
     * 调整地址（卖家审核调整）
     * @param orderId
     * @param addrId
     * @return
     */
    @POST("auction/order/buyer/modifyAddress")
    Observable<BaseEntity<JsonObject>> applyAlterAddress(@Query("orderSn") String orderId, @Query("addressId") int addrId);

    /**
     * Pairs with applyAlterAddress on the check path. status is sent as a raw int alongside the
     * order's orderSn.
     */
    @POST("auction/order/buyer/modifyAddress/check")
    Observable<BaseEntity<JsonObject>> dealAlterAddress(@Query("orderSn") String orderId, @Query("status") int status);



    /**
     * Unlike the other order calls, roleName comes first and the order string second. Both are
     * Strings, so swapping them still compiles. A null roleName is dropped from the query by
     * Retrofit.
     */
    @POST("auction/order/bindMiniPhone")
    Observable<BaseEntity<SecretPhone>> bindSecretPhone(@Query("roleName") String roleName, @Query("orderSn") String orderId);


    /**
     * 获取几个时间
     * -申请确认收货时间：
     * -申请发货时间：
     * -申请退款时间：
     *
     * @param orderId
     * @return
     */
    @POST("auction/order/process/log")
    Observable<BaseEntity<List<OrderFlowInfo>>> reqOrderFlow(@Query("orderSn") String orderId);

    /**
     * 订单收入
     *
     * @param orderSn
     * @return
     */
    @POST("auction/order/price/detail")
    Observable<BaseEntity<IncomeDetail>> reqOrderIncome(@Query("orderSn") String orderSn);

    /**
     * 修改退款金额
     */
    @POST("auction/refund/modRefundDeduct")
    Observable<BaseEntity<JsonObject>> reqModRefundDeduct(@Query("orderSn") String orderSn, @Query("refundDeduct") long refundDeduct);

    /**
     * 用于退货申请页面的信息点击申请退货退款
     * @param orderId
     * @return
     */
    @POST("auction/refund/applyInfo")
    Observable<BaseEntity<ApplyForReturnInfo>> reqRefundInfo(@Query("orderSn") String orderId);


    /**
     * 卖家申请退货
     * @param orderSn
     * @param reasonSel
     * @return
     */
    @POST("auction/refund/add")
    Observable<BaseEntity<JsonObject>> reqRefundOffline(@Query("orderSn") String orderSn, @Query("reasonSelected") String reasonSel);

    /**
     * 当前会议的订单退款任务,是否需要赔偿
     *
     * @param orderSn
     * @return
     */
    @POST("auction/meeting/refund/penalty")
    Observable<BaseEntity<RefundPenalty>> reqRefundPenalty(@Query("orderSn") String orderSn);


    /**
     * couponCate is sent as type. A null sceneType or type is left out of the query, while the int
     * sellerId, pgNo and pageSize are always sent.
     */
    @POST("coupon/unauth/list")
    Observable<BaseEntity<CouponListWrap>> reqCoupons(@Query("sceneType") String sceneType, @Query("type") String couponCate, @Query("sellerId") int sellerId, @Query("pgNo") int pgNo, @Query("num") int pageSize);

    /**
     * Unlike reqCoupons, this sends no type parameter and filters by the int status. It returns
     * the same CouponListWrap payload.
     */
    @POST("coupon/unauth/listByStatus")
    Observable<BaseEntity<CouponListWrap>> reqCouponsByStatus(@Query("sceneType") String sceneType, @Query("sellerId") int sellerId, @Query("status") int status, @Query("pgNo") int pgNo, @Query("num") int pageSize);

    /**
     * price is a long, so amounts beyond int range can be sent. The String argument named type is
     * sent as sceneType.
     */
    @POST("coupon/usable/listByPaid")
    Observable<BaseEntity<UsableCoupon>> reqUsableCoupon(@Query("orderSn") String orderSn, @Query("sceneType") String type, @Query("sellerId") int sellerId, @Query("price") long price);

    /**
     * 领取商家优惠券
     * @param couponId
     * @return
     */
    @POST("coupon/receiveByUser")
    Observable<BaseEntity<Object>> getCoupon(@Query("couponId") int couponId, @Query("liveId") int liveId);

    /**
     * The whole credit payment request is sent as a CreditPayReq body, and the reply is a raw
     * JsonObject.
     */
    @POST("exchange/goods/start")
    Observable<BaseEntity<JsonObject>> payByCredit(@Body ReqEntity<CreditPayReq> request);


    /**
     * 同意延迟发货
     * @param orderSn
     * @return
     */
    @POST("auction/order/consent/delayTime")
    Observable<BaseEntity<String>> agreeDelayDelivery(@Query("orderSn") String orderSn);

    /**
     * 驳回延迟发货
     * @param orderSn
     * @return
     */
    @POST("auction/order/reject/delayTime")
    Observable<BaseEntity<JsonObject>> rejectDelayDelivery(@Query("orderSn") String orderSn);


    /**
     * 批量发货
     * @param request
     * @return
     */
    @POST("auction/order/batchAddExpress")
    Observable<BaseEntity<JsonObject>> reqBatchSendOut(@Body ReqEntity<BatchSendReq> request);


    /**
     * 批量发起鉴定
     * @param request
     * @return
     */
    @POST("appraisal/combineTransactions/start")
    Observable<BaseEntity<BatchApprRespWrap>> reqBatchAppraisal(@Body ReqEntity<BatchApprReq> request);
}
