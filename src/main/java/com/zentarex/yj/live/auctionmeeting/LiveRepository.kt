/*
 * Declares the Retrofit service for the live-streaming screens: red-packet records, live listings,
 * Dutch-auction goods and deposits, auction-meeting goods, mic linking, reports, gifts and
 * announcements. Each method is a suspend function that sends one POST and returns the server
 * reply wrapped in BaseEntity. Most arguments travel as URL query parameters even though the verb
 * is POST; only the create and update calls and the deposit explanation send a ReqEntity request
 * body. Paged calls take a page number in pgNo and a page size in num. The interface holds no
 * state and enforces no call order.
 */
package com.zentarex.yj.live.auctionmeeting

import com.norvonor.data.entity.BaseEntity
import com.norvonor.data.entity.BaseListBean
import com.google.gson.JsonObject
import com.zentarex.yj.common.bean.AppraisalMineListBean
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.AuctionDetailBean
import com.zentarex.yj.common.bean.BlackStatusBean
import com.zentarex.yj.common.bean.CurrentLiveCatalogBean
import com.zentarex.yj.common.bean.HongBaoCreateBean
import com.zentarex.yj.common.bean.HongBaoPersonRecord
import com.zentarex.yj.common.bean.LiveApplyBean
import com.zentarex.yj.common.bean.LiveAuctionGoodsListBean
import com.zentarex.yj.common.bean.LiveBean
import com.zentarex.yj.common.bean.LiveHongUserReceiveBean
import com.zentarex.yj.common.bean.LiveIMBean
import com.zentarex.yj.common.bean.LiveOrdersBean
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.RechargeRecordBean
import com.zentarex.yj.common.bean.ReportBean
import com.zentarex.yj.common.bean.SimpleUser
import com.zentarex.yj.common.bean.auction.AddDutchGoodsReq
import com.zentarex.yj.common.bean.auction.DepositExplainInfo
import com.zentarex.yj.common.bean.auction.DepositInfo
import com.zentarex.yj.common.bean.live.ApplyliveReq
import com.zentarex.yj.common.bean.live.DutchDepositInfo
import com.zentarex.yj.common.bean.order.SimpleWrap
import com.zentarex.yj.common.bean.request.ReqEntity
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 直播相关
 */
interface LiveRepository {
    /**
     * Sent and received records take the same scorePacket, pgNo and num parameters and differ only
     * in the item type decoded inside HongBaoPersonRecord.
     */
    @POST("live/redPacket/user/sendRecord")
    suspend fun reqSendRedPackRecord(
        @Query("scorePacket") scorePacket: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int
    ): BaseEntity<HongBaoPersonRecord<HongBaoCreateBean>>

    @POST("live/redPacket/user/receiveRecord")
    suspend fun reqReceivedRedPackRecord(
        @Query("scorePacket") scorePacket: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int
    ): BaseEntity<HongBaoPersonRecord<LiveHongUserReceiveBean>>

    /**
     * The Kotlin parameter pgsize is sent under the query key num, and defaults to 20 per page
     * when a caller omits it.
     */
    @POST("live/unauth/square")
    suspend fun reqLiveList(
        @Query("classfyId") classfyId: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") pgsize: Int = 20
    ): BaseEntity<List<LiveBean>>

    @POST("live/unauth/topLive/list")
    suspend fun reqLiveTopList(
        @Query("pgNo") pgNo: Int,
        @Query("num") pgsize: Int = 20
    ): BaseEntity<List<LiveBean>>

    /**
     * Shares the live/update path with cancelLive, but sends the edited live as a request body
     * rather than query parameters.
     */
    @POST("live/update")
    suspend fun reqModifyLive(@Body req: ReqEntity<ApplyliveReq>): BaseEntity<String>

    @POST("live/dutchAuction/update")
    suspend fun updateDutchGoods(@Body r: ReqEntity<AddDutchGoodsReq>): BaseEntity<DutchDepositInfo>

    @POST("live/add")
    suspend fun reqApplyLive(@Body req: ReqEntity<ApplyliveReq>): BaseEntity<LiveApplyBean>

    /**
     * Adding and updating Dutch-auction goods both return DutchDepositInfo, so a caller gets the
     * deposit state after either change.
     */
    @POST("live/dutchAuction/add")
    suspend fun reqAddDutchGoods(@Body liveId: ReqEntity<AddDutchGoodsReq>): BaseEntity<DutchDepositInfo>

    @POST("live/dutchAuction/mineList")
    suspend fun reqUserDutchGoods(@Query("status") status: Int,
                                  @Query("pgNo") pgNo: Int,
                                  @Query("num") num: Int = 20): BaseEntity<BaseListBean<AuctionBean>>

    /**
     * Cancel, start and pass take only the auctionId and return the raw JsonObject, leaving any
     * parsing of the reply to the caller.
     */
    @POST("live/dutchAuction/canceled")
    suspend fun reqDeleteDutchGoods(@Query("auctionId") auctionId: Int): BaseEntity<JsonObject>

    @POST("live/dutchAuction/starts")
    suspend fun reqShelvesDutchGoods(@Query("auctionId") auctionId: Int): BaseEntity<JsonObject>

    @POST("live/dutchAuction/passed")
    suspend fun reqUnShelveDutchGoods(@Query("auctionId") auctionId: Int): BaseEntity<JsonObject>

    @POST("live/dutchAuction/depositInfo")
    suspend fun reqDutchDepositInfo(@Query("liveId") liveId: Int): BaseEntity<DutchDepositInfo>

    /**
     * Both deposit-record lists take the same liveId and paging parameters and decode into
     * RechargeRecordBean pages; only the path differs.
     */
    @POST("live/dutchAuction/depositRecordList")
    suspend fun reqDutchDepositRecord(@Query("liveId") liveId: Int,
                                      @Query("pgNo") pgNo: Int,
                                      @Query("num") num: Int = 20): BaseEntity<BaseListBean<RechargeRecordBean>>

    @POST("live/dutchAuction/depositUseRecordList")
    suspend fun reqDutchDepositGoodsRecord(@Query("liveId") liveId: Int,
                                           @Query("pgNo") pgNo: Int,
                                           @Query("num") num: Int = 20): BaseEntity<BaseListBean<RechargeRecordBean>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null pgNo, searchValue,
     * minGoodsNo or maxGoodsNo is simply not sent.
     */
    @POST("live/unauth/dutchAuction/list")
    suspend fun reqDutchGoodsList(@Query("liveId") liveId: Int,
                                  @Query("pgNo") pgNo: Int?,
                                  @Query("searchValue") searchValue: String? = null,
                                  @Query("minGoodsNo") minGoodsNo: String? = null,
                                  @Query("maxGoodsNo") maxGoodsNo: String? = null,
                                  @Query("num") num: Int = 20): BaseEntity<BaseListBean<AuctionBean>>

    /**
     * Calls the same path as reqDutchGoodsList but sends no pgNo, requires minGoodsNo, and decodes
     * each item as a catalog entry instead of an AuctionBean.
     */
    @POST("live/unauth/dutchAuction/list")
    suspend fun reqDutchLiveCatalog(@Query("liveId") liveId: Int,
                                    @Query("minGoodsNo") minGoodsNo: String,
                                    @Query("num") num: Int = 20): BaseEntity<BaseListBean<CurrentLiveCatalogBean.CatalogBean>>

    @POST("live/unauth/selectByLiveId")
    suspend fun reqDutchLiveDetail(@Query("liveId") id: Int): BaseEntity<LiveBean>

    /**
     * Sends a ReqEntity with a Void payload, so the body carries only the wrapper's own fields.
     */
    @POST("live/unauth/dutchAuction/depositExplain")
    suspend fun reqDepositExplain(@Body req: ReqEntity<Void>): BaseEntity<BaseListBean<DepositExplainInfo>>

    /**
     * Unlike the Dutch-auction lists, num has no default here, so every caller must pass the page
     * size.
     */
    @POST("auction/meeting/unauth/group/goods/list4Live/v1")
    suspend fun reqAuctionLiveGoodsList(@Query("liveId") liveId: Int,
                                        @Query("meetingId") meetingId: Int,
                                        @Query("pgNo") pgNo: Int,
                                        @Query("num") num: Int): BaseEntity<LiveAuctionGoodsListBean>

    @POST("auction/meeting/unauth/rule/info")
    suspend fun reqDepositInfo(@Query("liveId") liveId: Int): BaseEntity<DepositInfo>

    @POST("auction/detail")
    suspend fun reqAuctionDetail(@Query("auctionId") auctionId: Int): BaseEntity<AuctionDetailBean>

    @POST("auction/user/balance")
    suspend fun reqBalance(@Query("id") userId: Int): BaseEntity<PersonalInfo>

    @POST("live/blackStatus")
    suspend fun reqBlackListStatus(@Query("chatroomId") chatroomId: String,
                                   @Query("userId") userId: Int): BaseEntity<BlackStatusBean>

    /**
     * Paging here uses lastId instead of pgNo.
     */
    @POST("live/videoConnection/userList")
    suspend fun reqLinkableUsers(@Query("liveId") liveId: Int,
                                 @Query("lastId") lastId: Int): BaseEntity<BaseListBean<SimpleUser>>

    /**
     * The static header on this request is added alongside whatever headers the client itself
     * applies.
     */
    @Headers("tsaot:false")
    @POST("live/imuser/active")
    suspend fun reportImUserActive(@Query("userId") userId: Int,
                                   @Query("liveId") liveId: Int): BaseEntity<String>

    /**
     * userId is nullable; when it is null the userId query key is omitted from the request.
     */
    @POST("live/unauth/enter")
    suspend fun reqLiveIMInfo(@Query("liveId") liveId: Int,
                              @Query("userId") userId: Int?): BaseEntity<LiveIMBean>

    /**
     * The Kotlin parameter vid is sent under the query key liveId.
     */
    @POST("live/start")
    suspend fun reqStartLive(@Query("liveId") vid: Int): BaseEntity<LiveBean>

    @POST("live/drop")
    suspend fun reqCloseLive(@Query("liveId") liveId: Int): BaseEntity<String>

    /**
     * Sends a cancellation through live/update; isCancel defaults to 1, so a caller that passes
     * only liveId still sends the flag.
     */
    @POST("live/update")
    suspend fun cancelLive(@Query("liveId") liveId: Int, @Query("isCancel") isCancel: Int = 1): BaseEntity<String>

    @POST("user/unauth/qryotherinfo")
    suspend fun reqUserInfo(@Query("id") userId: Int): BaseEntity<PersonalInfo>

    /**
     * A null inviteeUserId drops that key, so the request then carries only liveId.
     */
    @POST("live/videoConnection")
    suspend fun reqVideoLinkMic(@Query("liveId") liveId: Int,
                                @Query("inviteeUserId") inviteeUserId: Int?): BaseEntity<JsonObject>

    @POST("live/videoConnection/accept")
    suspend fun acceptVideoLinkMic(@Query("liveId") liveId: Int,
                                   @Query("userId") userId: Int,
                                   @Query("todo") todo: Int): BaseEntity<JsonObject>

    @POST("live/voice/cancel")
    suspend fun reqCancelLinkMic(@Query("liveId") liveId: Int,
                                 @Query("userId") userId: Int): BaseEntity<JsonObject>

    @POST("live/videoConnection/applyUserList")
    suspend fun reqApplyLinkUsers(@Query("liveId") liveId: Int): BaseEntity<BaseListBean<SimpleUser>>

    @POST("live/videoConnection/over")
    suspend fun reqStopLinkMic(@Query("liveId") liveId: Int): BaseEntity<JsonObject>

    @POST("live/dutchAuction/won")
    suspend fun reqBuyDutchGoods(@Query("auctionId") auctionId: Int): BaseEntity<SimpleWrap>

    @POST("live/unauth/dutchAuction/living")
    suspend fun reqBidingDutchGoods(@Query("liveId") liveId: Int): BaseEntity<AuctionBean>

    @POST("live/auctionOrder/unpaid")
    suspend fun reqUnpaidDutchOrder(@Query("liveId") liveId: Int): BaseEntity<LiveOrdersBean>

    /**
     * Looks up an existing complaint with the same complainId, type and informantUserId keys that
     * report sends.
     */
    @POST("system/complain/query")
    suspend fun queryReport(@Query("complainId") complainId: Int, @Query("type") type: Int, @Query("informantUserId") informantUserId: Int): BaseEntity<ReportBean.MsgBean>

    /**
     * Several Kotlin names differ from their query keys: contentId is sent as content, tarUserId
     * as userId, goodsName as name, and mid as informantUserId.
     */
    @POST("system/complain/add")
    suspend fun report(@Query("content") contentId: Int,
                       @Query("userId") tarUserId: Int,
                       @Query("name") goodsName: String,
                       @Query("complainId") complainId: Int,
                       @Query("type") type: Int,
                       @Query("informantUserId") mid: Int): BaseEntity<JsonObject>

    /**
     * num is the number of gifts bought, not a page size as in the list calls.
     */
    @POST("score/buyLiveGift")
    suspend fun sendLiveGift(@Query("liveId") liveId: Int,
                             @Query("giftId") giftId: Int,
                             @Query("num") num: Int): BaseEntity<JsonObject>

    /**
     * opt is sent as noticeStatus and msg as liveNotice, and the reply is decoded as a bare Int.
     */
    @POST("live/modification/notice")
    suspend fun publishAnnouncement(
        @Query("liveId") liveId: Int,
        @Query("noticeStatus") opt: Int,
        @Query("liveNotice") msg: String
    ): BaseEntity<Int>

    /**
     * 查询图鉴
     */
    @POST("appraisal/v1/mine/list")
    suspend fun reqAppreList(
        @Query("pgNo") pgNo: Int,
        @Query("isOld") isOld: Int = 1,
        @Query("auctionStatus") auctionStatus: Int = 3,
        @Query("classfyIds") classfyIds: String = "",
        @Query("num") pSize: Int = 20
    ): BaseEntity<List<AppraisalMineListBean>>

    /**
     * 查询当前直播（直播列表）
     */
    @POST("auction/search/v1")
    suspend fun searchLive(
        @Query("searchValue") searchValue: String?,
        @Query("pgNo") pgNo: Int,
        @Query("searchType") searchType: String,
        @Query("num") num: Int
    ): BaseEntity<List<LiveBean>>
}
