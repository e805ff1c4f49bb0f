package com.zentarex.yj.payclient.api;

import com.norvonor.data.entity.BaseEntity;
import com.chuanglan.shanyan_sdk.f65;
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
    f65<BaseEntity<PayOrderBean>> reqPay(@Body ReqEntity<PayRequest> payRequests);

    /**
     * Status is looked up by pay type, service type and service id, sent as query parameters on a
     * POST.
     */
    @POST("system/selectPayStatus")
    f65<BaseEntity<PayStatus>> reqPayStatus(@Query("payType") String payType, @Query("serviceType") String serviceType,
                                          @Query("serviceId") String serviceId);

    /**
     * The flow value is sent as the tradeNo query parameter.
     */
    @POST("system/cancel/pay")
    f65<BaseEntity<JSONObject>> cancelPay(@Query("tradeNo") String flow);
}
