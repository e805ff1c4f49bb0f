/*
 * Declares the Retrofit endpoints for the appraisal area: every call is a suspend POST whose
 * decoded body comes back inside BaseEntity. Calls with no parameters send a ReqEntity<Void> body.
 * Paged and lookup calls pass their arguments as query parameters, with pgNo for the page and num
 * for its size. As with any Retrofit suspend method that returns a body type, a non-2xx response
 * or a network failure is thrown as an exception at the call site.
 */
package com.zentarex.yj.appreciate.home

import com.norvonor.data.entity.BaseEntity
import com.norvonor.data.entity.BaseListBean
import com.google.gson.JsonObject
import com.zentarex.yj.common.bean.AppraisalNumBean
import com.zentarex.yj.common.bean.AuthenticTasksBean
import com.zentarex.yj.common.bean.ExpertActsBean
import com.zentarex.yj.common.bean.ExpertBean
import com.zentarex.yj.common.bean.XueguanBean
import com.zentarex.yj.common.bean.auction.AddAppealReq
import com.zentarex.yj.common.bean.auction.AddGoodsReq
import com.zentarex.yj.common.bean.auction.AddSatisReq
import com.zentarex.yj.common.bean.auction.ExpertActsDetail
import com.zentarex.yj.common.bean.order.SimpleWrap
import com.zentarex.yj.common.bean.request.ReqEntity
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AppreRepository {

    /**
     * Only this call carries the HeaderUserCache header.
     */
    @Headers("HeaderUserCache:true")
    @POST("appraisal/unauth/getAppraisalTotalNum4MainPage")
    suspend fun reqAppraisalCount(
        @Body reqEntity: ReqEntity<Void>
    ): BaseEntity<AppraisalNumBean>

    @POST("course/unauth/recommendCourse")
    suspend fun reqAppraisalCourse(
        @Body reqEntity: ReqEntity<Void>
    ): BaseEntity<List<XueguanBean>>

    /**
     * The Kotlin names differ from the query keys: type is sent as isSeries and pSize as num.
     */
    @POST("course/unauth/list")
    suspend fun reqCourseList(
        @Query("isSeries") type: Int, @Query("courseType") courseType: Int,
        @Query("pgNo") pgNo: Int, @Query("num") pSize: Int
    ): BaseEntity<List<XueguanBean>>

    /**
     * 行家列表
     */
    @POST("export/unauth/getExpertsByClassfyId/v2")
    suspend fun reqRcmdExperts(
        @Query("classfyId") classfyId: Int, @Query("pgNo") pgNo: Int,
        @Query("num") pSize: Int = 20
    ):
            BaseEntity<BaseListBean<ExpertBean>>

    /**
     * Unless overridden, num is 20 and searchType is "expert", so a caller passing only the text
     * and page sends those values.
     */
    @POST("auction/search/v1")
    suspend fun searchExpert(
        @Query("searchValue") searchValue: String, @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20, @Query("searchType") searchType: String = "expert"
    ): BaseEntity<List<ExpertBean>>

    @POST("expert/unauth/active/list")
    suspend fun reqAppraisalBanner(@Body reqEntity: ReqEntity<Void>):
            BaseEntity<BaseListBean<ExpertActsBean>>


    @POST("expert/unauth/active/detail")
    suspend fun reqExpertActiveDetail(@Query("id") id: Int): BaseEntity<ExpertActsDetail>

    @POST("appraisal/addByExpert")
    suspend fun expertAddAppraisal(
        @Body reqEntity: ReqEntity<AddGoodsReq>,
    ): BaseEntity<SimpleWrap>

    /**
     * Both report calls return the raw JsonObject, so the caller reads any fields from it itself.
     */
    @POST("appraisal/appeal/save")
    suspend fun reportAppraisal(@Body reqEntity: ReqEntity<AddAppealReq>):
            BaseEntity<JsonObject>

    @POST("appraisal/evaluate/save")
    suspend fun reportEvaluate(@Body reqEntity: ReqEntity<AddSatisReq>):
            BaseEntity<JsonObject>

    @POST("appraisal/unauth/hotAppraisal")
    suspend fun reqHotAppraisal(
        @Body reqEntity: ReqEntity<Void>,
    ):BaseEntity<List<AuthenticTasksBean>>
}
