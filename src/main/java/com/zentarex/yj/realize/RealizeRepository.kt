/*
 * Declares the Retrofit service for the goods-recycle (realize) flow plus a few appraisal, finance
 * and courier lookups, each a suspend POST whose reply is wrapped in BaseEntity. Most calls send
 * their arguments as URL query parameters; only the apply and finance-open calls carry a ReqEntity
 * request body. Recycle orders are addressed by the numeric recycleId for detail, modify, deliver,
 * cancel, back and price decisions, while the assist list is keyed by the string recycleNo. Every
 * call is a suspend function, so it must run inside a coroutine, and Retrofit generates the
 * implementation from these annotations.
 */
package com.zentarex.yj.realize

import com.norvonor.data.entity.BaseEntity
import com.zentarex.yj.common.bean.AppraisalDetailBean
import com.zentarex.yj.common.bean.AppraisalMineListBean
import com.zentarex.yj.common.bean.ExpressBean
import com.zentarex.yj.common.bean.financial.FinancialAccess
import com.zentarex.yj.common.bean.realize.AcceleratedBean
import com.zentarex.yj.common.bean.realize.RealizeModificationDetailsBean
import com.zentarex.yj.common.bean.realize.RealizeOrderDetailBean
import com.zentarex.yj.common.bean.request.ReqEntity
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Parameter names and wire names differ in places: cancelRealization sends orderId as recycleId,
 * auctionDetail sends pgNo as id, and the page size travels as num. reqAppreList and reqAppreList2
 * post to the same path and differ only in sending classfyIds as an Int or a String. Retrofit
 * leaves out a query parameter whose value is null, so a null fidelityNo, or null paging arguments
 * to auctionUserGetExpress, are simply missing from the URL.
 */
interface RealizeRepository {

    /*
  * 申请变现 流水号
  * */
    @POST("goods/recycle/apply")
    suspend fun generCashFlowNumber(
        @Body requestBody: ReqEntity<RealizeModificationDetailsBean>
    ): BaseEntity<RealizeModificationDetailsBean>

    /*物品变现订单*/
    @POST("goods/recycle/list")
    suspend fun reqAppreciateList(
        @Query("tabStatus") tabStatus: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") pSize: Int
    ): BaseEntity<List<RealizeOrderDetailBean>>

    /*订单详情*/
    @POST("goods/recycle/detail")
    suspend fun realizeOrderInfo(

        @Query("recycleId") recycleId: Int
    ): BaseEntity<RealizeOrderDetailBean>

    /*变现修改详情 */
    @POST("goods/recycle/modifyDetail")
    suspend fun realizeModificationDetails(

        @Query("recycleId") recycleId: Int
    ): BaseEntity<RealizeModificationDetailsBean>

    /* 录入快递信息
    goods/recycle/deliver*/
    @POST("goods/recycle/deliver")
    suspend fun submitLogisticsInformation(
        @Query("recycleId") recycleId: Int,
        @Query("expressType") expressType: String,
        @Query("expressNo") expressNo: String,
        @Query("addressId") addressId: String

    ): BaseEntity<String>

    /*物潘变现取消*/
    @POST("goods/recycle/cancel")
    suspend fun cancelRealization(@Query("recycleId") orderId: Int): BaseEntity<String>

    /*拍品详情*/
    @POST("appraisal/v1/detail")
    suspend fun auctionDetail(@Query("id") pgNo: Int): BaseEntity<AppraisalDetailBean>

    /* 拍品列表类型
appraisal/v1/mine/list*/
    @POST("appraisal/v1/mine/list")
    suspend fun reqAppreList(
        @Query("pgNo") pgNo: Int,
        @Query("num") pSize: Int,
        @Query("isOld") isOld: Int,
        @Query("auctionStatus") auctionStatus: Int,
        @Query("classfyIds") classfyIds: Int
    ): BaseEntity<List<AppraisalMineListBean>>

    /* 拍品列表类型
appraisal/v1/mine/list*/
    @POST("appraisal/v1/mine/list")
    suspend fun reqAppreList2(
        @Query("pgNo") pgNo: Int,
        @Query("num") pSize: Int,
        @Query("isOld") isOld: Int,
        @Query("auctionStatus") auctionStatus: Int,
        @Query("classfyIds") classfyIds: String
    ): BaseEntity<List<AppraisalMineListBean>>

    /*物品变现单申请次数*/
    @POST("goods/recycle/applyCnt")
    suspend fun getNumberRecycling(@Query("taskId") taskId: Int,@Query("fidelityNo") fidelityNo: String?): BaseEntity<String>

    /*查询是否开通金融 */
    @POST("goods/pledge/unauth/isOpen")
    suspend fun reqFinancialAccess(@Body requestBody: ReqEntity<Void>): BaseEntity<FinancialAccess>

    /*物品变现申请列表获取物流方式*/
    @POST("auction/user/getExpress")
    suspend fun auctionUserGetExpress(@Query("pgNo") pgNo: Int?, @Query("num") num: Int?, @Query("expressName") expressName: String): BaseEntity<List<ExpressBean>>

    /*退回*/
    @POST("goods/recycle/back")
    suspend fun apiReturnDirectly(@Query("recycleId") recycleId: Int): BaseEntity<String>


    /*提速列表*/
    @POST("goods/recycle/share/assist/list")
    suspend fun AcceleratedList(@Query("recycleNo") recycleNo: String): BaseEntity<List<AcceleratedBean>>

    /*同意砍价*/
    @POST("goods/recycle/agree/purchasePrice")
    suspend fun agreePricing(@Query("recycleId") recycleId: Int): BaseEntity<String>

    /*拒绝砍价*/
    @POST("goods/recycle/reject/purchasePrice")
    suspend fun refusePlacePrice(@Query("recycleId") recycleId: Int,@Query("price") price: Int): BaseEntity<String>
}
