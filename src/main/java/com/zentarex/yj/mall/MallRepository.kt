/*
 * Declares the mall's Retrofit HTTP API as suspend functions, every one a POST, each answering
 * with a BaseEntity wrapper around its payload. The calls cover book catalogue browsing and
 * buying, seller product upkeep (add, update, shelve, stock and price, delete), live-room showcase
 * slots, and the 拍集 market with its stalls, goods, slogans, lucky bags, messages, blacklist,
 * collecting and share reports. Inputs travel either as query parameters or as a ReqEntity JSON
 * body; several methods default that body to an empty ReqEntity() so callers may leave it out. The
 * interface keeps no state and imposes no order between calls.
 */
package com.zentarex.yj.mall

import com.norvonor.data.entity.BaseEntity
import com.norvonor.data.entity.BaseListBean
import com.google.gson.JsonObject
import com.zentarex.yj.common.bean.auction.OrderBean
import com.zentarex.yj.common.bean.live.LiveExhibitGoods
import com.zentarex.yj.common.bean.order.SimpleWrap
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.mall.bean.AwardUser
import com.zentarex.yj.mall.bean.BookClassify
import com.zentarex.yj.mall.bean.BookDetailInfo
import com.zentarex.yj.mall.bean.BookInfo
import com.zentarex.yj.mall.bean.BookListWrap
import com.zentarex.yj.mall.bean.CreateMallGoodsReq
import com.zentarex.yj.mall.bean.EditBookResp
import com.zentarex.yj.mall.bean.GMarketFuDai
import com.zentarex.yj.mall.bean.GMarketInfo
import com.zentarex.yj.mall.bean.GMarketStall
import com.zentarex.yj.mall.bean.GmallGoodsReq
import com.zentarex.yj.mall.bean.GmallGoodsPage
import com.zentarex.yj.mall.bean.LiveMallGoods
import com.zentarex.yj.mall.bean.MainBookClassify
import com.zentarex.yj.mall.bean.MallListBean
import com.zentarex.yj.mall.bean.MallSpuAttr
import com.zentarex.yj.mall.bean.MsgBean
import com.zentarex.yj.mall.bean.MsgReq
import com.zentarex.yj.mall.bean.PayResultInfo
import com.zentarex.yj.mall.bean.SearchBookClassify
import com.zentarex.yj.mall.bean.UserGMarketInfo
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface at runtime. Because the methods are
 * suspend, each must be called from a coroutine, and a non-2xx status or a network failure
 * surfaces as an exception thrown from the call rather than as a BaseEntity. Kotlin default
 * arguments are filled in on the caller's side before Retrofit sees the call, so defaults such as
 * num = 20 or stock = 0 are sent exactly like explicit values. A nullable query argument passed as
 * null is dropped from the URL by Retrofit instead of being sent empty.
 */
interface MallRepository  {

    /**
     * Sends only auctionId as a query string, so this POST carries no body. For example,
     * reqInstGoods(7) posts mall/goods/sideOrder/buy?auctionId=7, resolved against Retrofit's base
     * URL, and reads an OrderBean inside BaseEntity. It is the only method here under mall/goods
     * rather than mall/product, so changes to the product paths leave it alone.
     */
    @POST("mall/goods/sideOrder/buy")
    suspend fun reqInstGoods(@Query("auctionId") auctionId: Int): BaseEntity<OrderBean>

    /**
     * 获取热门图书
     */
    @POST("mall/product/unauth/book/hot")
    suspend fun reqHotBooks(@Body req:ReqEntity<Void>): BaseEntity<BaseListBean<BookInfo>>

    /**
     * 查询/搜索图书列表
     */
    @POST("mall/product/unauth/book/list")
    suspend fun reqSearchBook(@Query("searchValue") keyWord:String,
                              @Query("pgNo") pgNo: Int,
                              @Query("num") num: Int): BaseEntity<BaseListBean<BookInfo>>

    /**
     * Shares the mall/product/unauth/book/list endpoint with reqSearchBook and reqSimilarBook. The
     * three differ only in the filter they send (categoryId here, searchValue or spuId there) and
     * in how the reply is parsed: this one reads a BookListWrap, while the other two read
     * BaseListBean<BookInfo>. A change to the reply shape of this path therefore has to be matched
     * in all three signatures. orderBy is nullable, and passing null leaves it out of the query;
     * for example, (5, null, 1, 20) posts categoryId=5&pgNo=1&num=20.
     */
    @POST("mall/product/unauth/book/list")
    suspend fun reqBookList(@Query("categoryId") categoryId:Int,
                              @Query("orderBy") orderBy: String?,
                              @Query("pgNo") pgNo: Int,
                              @Query("num") num: Int): BaseEntity<BookListWrap>
    /**
     * 获取综合首页图书分类以及图书
     */
    @POST("mall/product/unauth/book/main")
    suspend fun reqBookHome(@Body req:ReqEntity<Void>): BaseEntity<BaseListBean<MainBookClassify>>

    /**
     * 获取图书二级分类以及三级分类名
     */
    @POST("mall/category/unauth/list")
    suspend fun reqBookClassify(@Query("pid") pid: Int): BaseEntity<BaseListBean<BookClassify>>
    /**
     * 搜索分类
     */
    @POST("mall/category/unauth/search")
    suspend fun reqSearchClassify(@Query("pid") pid: Int,
                                  @Query("searchValue") keyWord: String)
    : BaseEntity<BaseListBean<SearchBookClassify>>

    /**
     * 获取图书详情
     */
    @POST("mall/product/unauth/detail")
    suspend fun reqBookDetail(@Query("id") id: Int)
    : BaseEntity<BookDetailInfo>

    /**
     * 获取相似图书列表
     */
    @POST("mall/product/unauth/book/list")
    suspend fun reqSimilarBook(@Query("spuId") spuId: Int,
                               @Query("pgNo") pgNo: Int,
                               @Query("num") num: Int)
    : BaseEntity<BaseListBean<BookInfo>>
    /**
     * 直播间商品
     */
    @POST("mall/product/unauth/selectLiveProductList")
    suspend fun reqMallLiveGoods(@Query("sellerUserId") sellerUserId: Int,
                                 @Query("liveId") liveId: Int,
                                 @Query("pgNo") pgNo: Int,
                                 @Query("num") num: Int = 20)
    : BaseEntity<BaseListBean<LiveMallGoods>>

    /**
     * Only skuId is required, because num defaults to 1 and liveId to null, and a null liveId is
     * left out of the query. So reqBuyBook(12) posts skuId=12&num=1, while reqBuyBook(12, 2, 30)
     * posts skuId=12&num=2&liveId=30. The default num here is 1, not the page size of 20 used by
     * the list calls around it. The path carries its version in the annotation, so targeting
     * another version means editing it here.
     */
    @POST("mall/product/buy/v1")
    suspend fun reqBuyBook(@Query("skuId") skuId: Int,
                                 @Query("num") num: Int = 1,
                           @Query("liveId") liveId: Int? = null)
            : BaseEntity<PayResultInfo>

    //*************************************************************
    //************************卖家功能*****************************
    //*************************************************************
    /**
     * 卖家商品列表
     */
    @POST("mall/product/sellerProductList")
    suspend fun reqSellerMallGoodsList(@Query("status") status: Int,
                                       @Query("prodType") prodType: Int?,
                                       @Query("pgNo") pgNo: Int,
                                       @Query("num") num: Int = 20)
            : BaseEntity<MallListBean>

    /**
     * Fetches the MallSpuAttr list for one categoryId, wrapped in BaseListBean. The category id is
     * the only input and travels in the query, so for example categoryId=3 posts
     * mall/product/unauth/attrList?categoryId=3 with an empty body.
     */
    @POST("mall/product/unauth/attrList")
    suspend fun reqCreateAttrList(@Query("categoryId") categoryId: Int): BaseEntity<BaseListBean<MallSpuAttr>>

    /**
     * 新增商品
     */
    @POST("mall/product/add")
    suspend fun reqAddBook(@Body req: ReqEntity<CreateMallGoodsReq>): BaseEntity<SimpleWrap>

    /**
     * 删除卖家商品
     */
    @POST("mall/product/del")
    suspend fun reqDeleteMallGoods(@Query("spuId") spuId:Int): BaseEntity<JsonObject>
    /**
     * 卖家获取商品详情
     */
    @POST("mall/product/sellerProductDetail")
    suspend fun reqMallGoodsDetailForSeller(@Query("spuId") spuId:Int): BaseEntity<EditBookResp>

    /**
     * 上架卖家商品
     */
    @POST("mall/product/onShelves")
    suspend fun reqOnShelveGoods(@Query("spuId") spuId:Int,
                                 @Query("stock") stock:Int = 0,
                                 @Query("price") price: Long? = null): BaseEntity<JsonObject>

    /**
     * 编辑商品
     */
    @POST("mall/product/update")
    suspend fun reqUpdateMallGoods(@Body req: ReqEntity<CreateMallGoodsReq>): BaseEntity<SimpleWrap>

    /**
     * 卖家商品下架
     */
    @POST("mall/product/offShelves")
    suspend fun reqOffGoods(@Query("spuId") spuId:Int): BaseEntity<JsonObject>

    /**
     * 修改库存/修改价格
     */
    @POST("mall/product/updateStock")
    suspend fun reqAlterNum(@Query("spuId") spuId:Int,
                            @Query("stock") stock:Int,
                            @Query("price") price: Long? = null): BaseEntity<JsonObject>

    /**
     * 上展示位
     * @param liveId 直播间
     * @param spuId 商品id
     */
    @POST("live/showcase/add")
    suspend fun reqOnExhibition(@Query("liveId") liveId: Int,
                                 @Query("spuId") spuId:Int): BaseEntity<SimpleWrap>

    /**
     * 下展示位
     * @param showcaseId 展示位id
     */
    @POST("live/showcase/del")
    suspend fun reqOffExhibition(@Query("showcaseId") showcaseId: Int): BaseEntity<JsonObject>
    /**
     * 获取直播间展示商品
     */
    @POST("live/unauth/showcase/product")
    suspend fun reqExhibitGoods(@Query("liveId") liveId: Int): BaseEntity<LiveExhibitGoods>

    //*************************拍集**************************
    //*************************拍集**************************
    //*************************拍集**************************

    /**
     * 登录拍集
     */
    @Headers("tsaot:false")
    @POST("mall/ghost/market/enter")
    suspend fun reqEnterGMarket(@Body req:ReqEntity<Void> = ReqEntity()): BaseEntity<JsonObject>

    /**
     * 退出拍集
     */
    @Headers("tsaot:false")
    @POST("mall/ghost/market/exit")
    suspend fun reqExitGMarket(@Body req:ReqEntity<Void> = ReqEntity()): BaseEntity<JsonObject>

    /**
     * 获取集市
     */
    @POST("mall/ghost/market/unauth/detail")
    suspend fun reqGMarketInfo(@Body req:ReqEntity<Void> = ReqEntity()): BaseEntity<GMarketInfo>

    /**
     * 获取用户拍集
     */
    @POST("mall/ghost/market/unauth/stallDetail")
    suspend fun reqUserGMarket(@Query("sellerUserId") id: Int): BaseEntity<UserGMarketInfo>


    /**
     * 获取所有摊位列表
     */
    @POST("mall/ghost/market/unauth/stallList")
    suspend fun reqGMarketStall(@Query("pgNo") pgNo: Int,
        @Query("num") num: Int): BaseEntity<BaseListBean<GMarketStall>>

    /*
    * 搜索摊位和 摊位商品
    * 根据摊位名称和摊位中在售的商品进行联想搜索，返回摊位和商品列表
    * section stall-摊位，prod-商品
    * */
    @POST("mall/ghost/market/unauth/search")
    suspend fun searchGMarketStall(@Query("pgNo") pgNo: Int,
                                   @Query("searchValue") searchValue: String,
                                   @Query("orderType") orderType: String,
                                   @Query("searchType") section: String = "stall",
                                   @Query("num") num: Int  = 20): BaseEntity<BaseListBean<GMarketStall>>

    /**
     * 获取商品分类商品
     */
    @POST("mall/ghost/market/unauth/prodListByCategory")
    suspend fun reqGMarketCategoryGoods(@Query("categoryId") categoryId:Int,
                                      @Query("pgNo") pgNo: Int,
                                      @Query("num") num: Int): BaseEntity<BaseListBean<BookInfo>>

    /**
     * 获取砸价商品
     */
    @POST("mall/ghost/market/unauth/gotGreatDealProd")
    suspend fun reqGMarketDisGoods(@Body req:ReqEntity<Void> = ReqEntity()): BaseEntity<BookInfo>

    /**
     * 查看集市所有商品 商品列表
     */
    @POST("mall/ghost/market/unauth/prodList/v2")
    suspend fun reqGMarketGoods(@Body req: ReqEntity<GmallGoodsReq>)
            : BaseEntity<GmallGoodsPage>

    /**
     * 查看用户拍集商品列表
     */
    @POST("mall/ghost/market/unauth/stallProdList")
    suspend fun reqUserGMarketGoods(@Body req: ReqEntity<GmallGoodsReq>)
            : BaseEntity<BaseListBean<BookInfo>>
    /**
     * 我要开摊
     */
    @POST("mall/ghost/market/stall/addSlogan")
    suspend fun reqEditGmallSlogan(@Query("slogan") slogan:String): BaseEntity<JsonObject>

    /**
     * 获取口号
     */
    @POST("mall/ghost/market/stall/getSlogan")
    suspend fun reqGmallSlogan(@Body req:ReqEntity<Void>): BaseEntity<SimpleWrap>

    /**
     * 搜索
     */
    @POST("mall/ghost/market/unauth/search")
    suspend fun searchGMarketGoods(@Body req: ReqEntity<GmallGoodsReq>)
            : BaseEntity<BaseListBean<BookInfo>>

    /**
     * 基金领取列表
     */
    @POST("mall/ghost/market/luckyDraw/winningList")
    suspend fun reqFudaiUser(@Query("timeSolt") timeSlot:String): BaseEntity<List<AwardUser>>

    /**
     * 获取福袋信息
     */
    @POST("mall/ghost/market/luckyDraw/info")
    suspend fun reqGmallFuDaiInfo(@Body req:ReqEntity<Void> = ReqEntity()): BaseEntity<GMarketFuDai>

    /**
     * 发送消息
     */
    @POST("mall/ghost/market/sendMsg")
    suspend fun sendMsg(@Body req:ReqEntity<MsgReq>): BaseEntity<JsonObject>
    /**
     * 获取消息列表
     */
    @POST("mall/ghost/market/unauth/msgList")
    suspend fun reqMsgList(@Query("lastId") lastId: Int?,
                               @Query("num") num: Int = 20)
            : BaseEntity<BaseListBean<MsgBean>>

    /**
     * 设置/取消设置用户对拍集黑名单
     * @param operType 操作类型（0-查询黑名单状态，1-加入黑名单，2-取消黑名单）
     */
    @POST("userBlack/selectBySellerUserId")
    suspend fun reqSellerBlackStatus(@Query("sellerUserId") sellerUserId:Int,
                                     @Query("operType") operType:Int): BaseEntity<SimpleWrap>

    /**
     * 收藏/取消拍集商品
     * @param type ghostMarketProd-拍集商品
     */
    @POST("user/collect")
    suspend fun collectGmallGoods(@Query("contentId") id:Int,
                                  @Query("operFlag") flag:Int,
                                  @Query("contentType") type:String = "ghostMarketProd"): BaseEntity<JsonObject>

    /**
     * 拍集分享上报
     */
    @POST("mall/ghost/market/unauth/share")
    suspend fun reportGmallShare(@Query("dest") dest:Int): BaseEntity<JsonObject>
}
