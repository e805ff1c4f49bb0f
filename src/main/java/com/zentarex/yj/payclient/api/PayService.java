/*
 * Retrofit endpoints for starting, checking and cancelling a payment; each returns an RxJava
 * Observable of the server's BaseEntity wrapper.
 */
package com.zentarex.yj.payclient.api;

import com.norvonor.data.entity.BaseEntity;
import io.reactivex.rxjava3.core.Observable;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.payclient.bean.PayOrderBean;
import com.zentarex.yj.payclient.bean.PayRequest;
import com.zentarex.yj.payclient.bean.PayStatus;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayService {

    @POST("system/startpay/v1")
    Observable<BaseEntity<PayOrderBean>> reqPay(@Body ReqEntity<PayRequest> payRequests);

    @POST("system/selectPayStatus")
    Observable<BaseEntity<PayStatus>> reqPayStatus(@Query("payType") String payType, @Query("serviceType") String serviceType,
                                          @Query("serviceId") String serviceId);

    @POST("system/cancel/pay")
    Observable<BaseEntity<JSONObject>> cancelPay(@Query("tradeNo") String flow);
}
