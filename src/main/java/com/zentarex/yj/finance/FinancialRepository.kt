/*
 * Declares the Retrofit HTTP calls behind a pledge-and-loan finance feature, with coupon,
 * express-tracking, appraisal-list and identity-token lookups alongside. Retrofit generates the
 * implementation, and every call is a suspend POST whose reply arrives wrapped in BaseEntity.
 * Calls that need no input send an empty ReqEntity<Void> body, while the rest put their arguments
 * in the query string. Each "calculate" path takes the same pledgeNo, period and periodType
 * arguments as the call that commits that step, so a caller can preview before committing.
 * refuseEvaluate and reqBargain share one path and differ only by their operType defaults, 1 and
 * 0.
 */
package com.zentarex.yj.finance

import com.norvonor.data.entity.BaseEntity
import com.norvonor.data.entity.BaseListBean
import com.google.gson.JsonObject
import com.zentarex.yj.common.bean.AppraisalDetailBean
import com.zentarex.yj.common.bean.AppraisalMineListBean
import com.zentarex.yj.common.bean.AuctionInfoBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.ExpressBean
import com.zentarex.yj.common.bean.LogisticInfo
import com.zentarex.yj.common.bean.PtjdBean
import com.zentarex.yj.common.bean.TokenBean
import com.zentarex.yj.common.bean.financial.CreateMortgageReq
import com.zentarex.yj.common.bean.financial.FinancialAccess
import com.zentarex.yj.common.bean.financial.FinancialGoodsInfo
import com.zentarex.yj.common.bean.financial.FinancialListWrap
import com.zentarex.yj.common.bean.financial.FinancialOrderInfo
import com.zentarex.yj.common.bean.financial.LoanConfig
import com.zentarex.yj.common.bean.financial.LoanFeeDetail
import com.zentarex.yj.common.bean.financial.LoanRet
import com.zentarex.yj.common.bean.financial.MortIntroInfo
import com.zentarex.yj.common.bean.financial.MortgageInfo
import com.zentarex.yj.common.bean.financial.RepayPlan
import com.zentarex.yj.common.bean.financial.RepayRecordInfo
import com.zentarex.yj.common.bean.financial.RepaymentDetailInfo
import com.zentarex.yj.common.bean.financial.RepaymentDetailWrap
import com.zentarex.yj.common.bean.order.SimpleWrap
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.respose.CouponList2Res
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Some calls declare the BaseEntity itself nullable (BaseEntity<...>?) and others do not, so null
 * handling on the caller side must follow each signature rather than one rule for the whole
 * interface.
 */
interface FinancialRepository {
    /**
     * Both the wrapper and its payload are nullable here, so a caller has to check two levels
     * before reading FinancialAccess.
     */
    @POST("goods/pledge/unauth/isOpen")
    suspend fun reqFinancialAccess(
        @Body requestBody: ReqEntity<Void>,
    ): BaseEntity<FinancialAccess?>?

    @POST("goods/pledge/unauth/classfyList")
    suspend fun reqFinancialClassify(
        @Body requestBody: ReqEntity<Void>,
    ): BaseEntity<BaseListBean<ClassfyBean?>?>

    /**
     * pgNo selects the page and num sets its size, defaulting to 20 when the caller leaves it out.
     */
    @POST("goods/pledge/unauth/subject/matter/list")
    suspend fun reqFinancialList(
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20,
    ): BaseEntity<FinancialListWrap?>

    @POST("goods/pledge/unauth/subject/matter/detail")
    suspend fun reqFinancialGoodsDetail(
        @Query("subjectId") ratioId: Int
    ): BaseEntity<FinancialGoodsInfo?>

    /**
     * Unlike the unauth paths above, this buy call sends subjectId, quantity and accountId as
     * query values and gets back only a SimpleWrap.
     */
    @POST("goods/pledge/subject/matter/buy")
    suspend fun reqBuyFinancialGoods(
        @Query("subjectId") subjectId: Int,
        @Query("num") num: Int,
        @Query("accountId") accountId: Int,
    ): BaseEntity<SimpleWrap?>

    /**
     * All three values are non-null, so each is always present in the query string. orderPrice is
     * a Long.
     */
    @POST("coupon/user/usableList")
    suspend fun reqCoupon(
        @Query("orderPrice") orderPrice: Long,
        @Query("sceneType") sceneType: String,
        @Query("serviceId") serviceId: String,
    ): BaseEntity<CouponList2Res.Msg?>

    /**
     * Shares its return type and paging defaults with reqIncomeRecordList, and the two differ only
     * by path. Both take a status filter plus pgNo and num, with num defaulting to 20.
     */
    @POST("goods/pledge/subject/matter/order/list")
    suspend fun reqFinancialOrderList(
        @Query("status") status: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20,
    ): BaseEntity<BaseListBean<FinancialOrderInfo>?>

    /**
     * Fetches a single order keyed by its orderSn string rather than by a numeric id.
     */
    @POST("goods/pledge/subject/matter/order/detail")
    suspend fun reqFinancialOrderDetail(
        @Query("orderSn") orderSn: String
    ): BaseEntity<FinancialOrderInfo?>

    /**
     * Returns FinancialOrderInfo entries just like the order list, so both screens can read the
     * same model.
     */
    @POST("goods/pledge/subject/matter/order/profitList")
    suspend fun reqIncomeRecordList(
        @Query("status") status: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20,
    ): BaseEntity<BaseListBean<FinancialOrderInfo>?>

    /**
     * Takes an empty request body and returns MortIntroInfo.
     */
    @POST("goods/pledge/unauth/loan/sucessUserList")
    suspend fun reqMortgageIntro(
        @Body requestBody: ReqEntity<Void>,
    ): BaseEntity<MortIntroInfo?>

    /**
     * The payload arrives as a raw Gson JsonObject instead of a typed bean, so the caller must
     * read the fields out of it by name.
     */
    @POST("goods/pledge/unauth/subject/matter/home")
    suspend fun reqHomeFinance(
        @Body requestBody: ReqEntity<Void>,
    ): BaseEntity<JsonObject?>

    /**
     * An unauth path whose payload is reused as an AuctionInfoBean.
     */
    @POST("goods/pledge/unauth/share")
    suspend fun reqFinancialShare(
        @Body requestBody: ReqEntity<Void>,
    ): BaseEntity<AuctionInfoBean?>

    /**
     * pSize goes out under the query name num. isOld defaults to 1, and the reply is a plain List
     * rather than a BaseListBean.
     */
    @POST("appraisal/v1/mine/list")
    suspend fun reqCBGList(
        @Query("pgNo") pgNo: Int,
        @Query("num") pSize: Int,
        @Query("auctionStatus") auctionStatus: Int,
        @Query("classfyIds") classfyIds: String,
        @Query("isOld") isOld: Int = 1,
    ): BaseEntity<List<AppraisalMineListBean?>?>

    @POST("auction/user/getExpress")
    suspend fun auctionUserGetExpress(
        @Query("pgNo") pgNo: Int?,
        @Query("num") num: Int?,
        @Query("expressName") expressName: String
    ): BaseEntity<List<ExpressBean?>?>

    /**
     * All three inputs are nullable, so any that are null are left out of the request.
     */
    @POST("auction/order/express/info")
    suspend fun reqExpressInfo(
        @Query("expressNo") expressNo: String?,
        @Query("expressName") expressName: String?,
        @Query("phone") phone: String?,
    ): BaseEntity<LogisticInfo?>?

    @POST("goods/pledge/loan/config")
    suspend fun reqLoanConfig(
        @Body requestBody: ReqEntity<Void>,
    ): BaseEntity<LoanConfig?>?

    /**
     * 试算
     */
    @POST("goods/pledge/loan/calculate")
    suspend fun calLoanFee(
        @Query("pledgeNo") pledgeNo: String,
        @Query("ratioId") ratioId: Int?,
        @Query("period") period: Int?,
    ): BaseEntity<LoanFeeDetail?>?

    /**
     * 拒绝鉴定(取消抵押)
     */
    @POST("goods/pledge/refuse")
    suspend fun refuseEvaluate(
        @Query("pledgeNo") tid: String,
        @Query("operType") operType: Int = 1,
    ): BaseEntity<JsonObject?>?


    @POST("goods/pledge/refuse")
    suspend fun reqBargain(
        @Query("pledgeNo") tid: String,
        @Query("price") price: Long,
        @Query("operType") operType: Int = 0,
    ): BaseEntity<JsonObject?>?

    /**
     * 申请借款
     */
    @POST("goods/pledge/loan/add")
    suspend fun applyLoan(
        @Query("pledgeNo") pledgeNo: String,
        @Query("ratioId") ratioId: Int,
        @Query("period") period: Int,
        @Query("accountId") accountId: Int,
        @Query("couponId") couponId: Int?,
        @Query("authToken") authToken: String,
        @Query("periodType") periodType: String = "day",
    ): BaseEntity<LoanRet?>?

    @POST("goods/pledge/loan/calculate/v2")
    suspend fun calLoanAmount(
        @Query("pledgeNo") pledgeNo: String,
        @Query("ratioId") ratioId: Int?,
        @Query("period") period: Int?,
        @Query("couponId") couponId: Int?,
        @Query("periodType") periodType: String = "day",
    ): BaseEntity<LoanFeeDetail?>?

    /**
     * 申请留仓
     */
    @POST("goods/pledge/deliver")
    suspend fun submitSendExpress(
        @Query("pledgeNo") pledgeNo: String,
        @Query("expressType") companyNo: String,
        @Query("expressNo") expressNo: String,
        @Query("addressId") addressId: Int,
    ): BaseEntity<JsonObject?>?

    @POST("goods/pledge/update")
    suspend fun updateMortgage(
        @Body requestBody: ReqEntity<CreateMortgageReq>,
    ): BaseEntity<SimpleWrap?>


    /**
     * Sends the same CreateMortgageReq body as updateMortgage, but to the add path, so the path
     * alone decides whether the server creates or updates.
     */
    @POST("goods/pledge/add")
    suspend fun applyMortgage(
        @Body requestBody: ReqEntity<CreateMortgageReq>,
    ): BaseEntity<SimpleWrap?>

    /**
     * Takes the same pledgeNo, period and periodType as reqPledgeRenewal but needs no authToken,
     * so it can be called freely for a preview.
     */
    @POST("goods/pledge/renewal/calculate")
    suspend fun calRenewalLoan(
        @Query("pledgeNo") pledgeNo: String,
        @Query("period") period: Int,
        @Query("periodType") periodType: String = "day",
    ): BaseEntity<LoanFeeDetail?>?

    @POST("goods/pledge/renewal")
    suspend fun reqPledgeRenewal(
        @Query("pledgeNo") pledgeNo: String,
        @Query("period") period: Int,
        @Query("authToken") authToken: String,
        @Query("periodType") periodType: String = "day",
    ): BaseEntity<LoanRet?>?

    @POST("goods/pledge/renewal/detail")
    suspend fun reqRenewalDetail(
        @Query("pledgeNo") pledgeNo: String
    ): BaseEntity<LoanRet?>

    /**
     * Returns the full MortgageInfo for one pledgeNo.
     */
    @POST("goods/pledge/detail")
    suspend fun reqMortgageDetail(
        @Query("pledgeNo") pledgeNo: String,
    ): BaseEntity<MortgageInfo?>

    /**
     * status is nullable, and a null value is left out of the query. Page size defaults to 20
     * under the name num.
     */
    @POST("goods/pledge/list")
    suspend fun reqMortgageList(
        @Query("status") status: Int?,
        @Query("pgNo") pgNo: Int,
        @Query("num") pSize: Int = 20,
    ): BaseEntity<BaseListBean<MortgageInfo?>?>

    /**
     * Sends only the pledgeNo and returns an untyped JsonObject, so callers usually just check the
     * BaseEntity.
     */
    @POST("goods/pledge/cancel")
    suspend fun cancelMortgage(
        @Query("pledgeNo") pledgeNo: String,
    ): BaseEntity<JsonObject?>

    /**
     * The pledge's subject; callers only check success and then reload the detail.
     */
    @POST("goods/pledge/subject/detail")
    suspend fun getSubjectDetail(
        @Query("pledgeNo") pledgeNo: String,
    ): BaseEntity<JsonObject?>

    /**
     * The pledge's bid records from location on; callers only check success and then reload the
     * detail.
     */
    @POST("goods/pledge/bargain/list")
    suspend fun getBidRecords(
        @Query("pledgeNo") pledgeNo: String,
        @Query("location") location: Long,
    ): BaseEntity<JsonObject?>

    /**
     * The wrapper may be null, but its RepaymentDetailWrap payload type is declared non-null,
     * unlike most calls here.
     */
    @POST("goods/pledge/repayment/calculate")
    suspend fun calRepayDetail(
        @Query("pledgeNo") pledgeNo: String,
        ):BaseEntity<RepaymentDetailWrap>?


    @POST("goods/pledge/renewal/repayment/calculate")
    suspend fun calRenewal(@Query("pledgeNo") pledgeNo: String): BaseEntity<RepaymentDetailInfo?>?

    @POST("goods/pledge/repayment/plan")
    suspend fun reqRepayPlan(@Query("pledgeNo") pledgeNo: String): BaseEntity<BaseListBean<RepayPlan?>?>?


    @POST("goods/pledge/repayment/list")
    suspend fun reqRepayRecord(
        @Query("pledgeNo") pledgeNo: String?,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20
    ): BaseEntity<BaseListBean<RepayRecordInfo?>?>

    /**
     * receiptUrl and repaymentDate default to null, so they are omitted from the URL unless given.
     * repaymentMode is always required.
     */
    @POST("goods/pledge/repayment/add")
    suspend fun applyRepayment(
        @Query("pledgeNo") pledgeNo: String,
        @Query("repaymentMode") repaymentMode: String,
        @Query("receiptUrl") receiptUrl: String? = null,//凭证
        @Query("repaymentDate") repaymentDate: String? = null
    ): BaseEntity<SimpleWrap?>

    /**
     * Renewal counterpart of applyRepayment. It has the same optional receipt and date, but no
     * repaymentMode.
     */
    @POST("goods/pledge/renewal/repayment/add")
    suspend fun repayRenewal(
        @Query("pledgeNo") pledgeNo: String,
        @Query("receiptUrl") receiptUrl: String? = null,//凭证
        @Query("repaymentDate") repaymentDate: String? = null
    ): BaseEntity<SimpleWrap?>

    /**
     * Sends an empty body and returns a TokenBean. applyLoan and reqPledgeRenewal each require an
     * authToken string.
     */
    @POST("user/real/identity/getAuthToken")
    suspend fun reqToken(@Body body: ReqEntity<Void>): BaseEntity<TokenBean?>?


    @POST("appraisal/v1/detail")
    suspend fun auctionDetail(
        @Query("id") pgNo: Int,
    ): BaseEntity<AppraisalDetailBean?>?

    @POST("auction/order/unauth/judgeIsSelectIdOrFidelityNo")
    suspend fun reqFidelity(
        @Query("fidelityNo") pledgeNo: String,
    ): BaseEntity<PtjdBean?>?
}
