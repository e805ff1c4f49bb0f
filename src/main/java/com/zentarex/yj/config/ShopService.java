/*
 * Declares shop-staff and join-us endpoints as a Retrofit service interface. Staff are added or
 * removed by user id, listed through a body-only request, and looked up by phone. Each method is a
 * POST returning an RxJava Observable of a BaseEntity.
 */
package com.zentarex.yj.config;

import com.norvonor.data.entity.BaseEntity;
import io.reactivex.rxjava3.core.Observable;
import com.google.gson.JsonObject;
import com.zentarex.yj.common.bean.found.JoinUsReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.bean.shop.ShopStaff;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShopService {


    /**
     * The application form travels as a JoinUsReq body, and the reply is a raw JsonObject.
     */
    @POST("user/joinus/apply")
    Observable<BaseEntity<JsonObject>> applyJoinUs(@Body ReqEntity<JoinUsReq> request);

    /**
     * 向自己的主题新增一名主理人
     * @param id
     * @param userImg
     * @param userName
     * @return
     */
    @POST("mall/user/staff/add")
    Observable<BaseEntity<JsonObject>> reqAddStaff(@Query("staffUserId") int id, @Query("staffUserImg") String userImg, @Query("staffUserName") String userName);
    /**
     * 删除一名主理人
     * @param id
     * @return
     */
    @POST("mall/user/staff/del")
    Observable<BaseEntity<JsonObject>> reqDelStaff(@Query("staffUserId") int id);

    /**
     * 拉取店铺用户信息
     * @param request
     * @return
     */
    @POST("mall/user/staff/list")
    Observable<BaseEntity<List<ShopStaff>>> reqShopStaff(@Body ReqEntity<Void> request);


    /**
     * The search string is sent as phone. Results are parsed as the same ShopStaff list type that
     * reqShopStaff returns.
     */
    @POST("user/selectByPhone")
    Observable<BaseEntity<List<ShopStaff>>> reqUserByPhone(@Query("phone") String search);
}
