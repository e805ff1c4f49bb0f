/*
 * Declares the book mall's HTTP calls as a Retrofit interface, from which Retrofit builds the
 * client at runtime. Category calls filter by pid, book lists page with pgNo and num, and the
 * detail and purchase calls take one id each. Every call is a POST whose response comes back
 * inside BaseEntity.
 */
package com.zentarex.yj.books

import com.norvonor.data.entity.BaseEntity
import com.norvonor.data.entity.BaseListBean
import com.zentarex.yj.books.bean.BookClassify
import com.zentarex.yj.books.bean.BookDetailInfo
import com.zentarex.yj.books.bean.BookInfo
import com.zentarex.yj.mall.bean.BookListWrap
import com.zentarex.yj.mall.bean.MainBookClassify
import com.zentarex.yj.mall.bean.PayResultInfo
import com.zentarex.yj.mall.bean.SearchBookClassify
import com.zentarex.yj.common.bean.auction.OrderBean
import com.zentarex.yj.common.bean.request.ReqEntity

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface BooksRepository {

    /**
     * These are suspend functions, so callers must invoke them from a coroutine.
     */
    @POST("mall/category/unauth/list")
    suspend fun reqBookClassify(@Query("pid") pid: Int): BaseEntity<BaseListBean<BookClassify>>

    /**
     * The results are filtered by both the parent pid and the typed searchValue.
     */
    @POST("mall/category/unauth/search")
    suspend fun reqSearchClassify(
        @Query("pid") pid: Int,
        @Query("searchValue") keyWord: String
    ): BaseEntity<BaseListBean<SearchBookClassify>>

    /**
     * The home and hot lists send a ReqEntity as the request body instead of query keys. Its Void
     * type argument gives that body no typed payload.
     */
    @POST("mall/product/unauth/book/main")
    suspend fun reqBookHome(@Body req: ReqEntity<Void>): BaseEntity<BaseListBean<MainBookClassify>>

    @POST("mall/product/unauth/book/hot")
    suspend fun reqHotBooks(@Body req: ReqEntity<Void>): BaseEntity<BaseListBean<BookInfo>>

    /**
     * reqBookList, reqSearchBook and reqSimilarBook share one endpoint. Only the query keys
     * differ: categoryId with orderBy, searchValue, or spuId.
     */
    @POST("mall/product/unauth/book/list")
    suspend fun reqBookList(
        @Query("categoryId") categoryId: Int,
        @Query("orderBy") orderBy: String?,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int,
    ): BaseEntity<BookListWrap>

    /**
     * The endpoint is the same as reqBookList, but the response is decoded as BaseListBean rather
     * than BookListWrap. A change to the server's reply affects both shapes.
     */
    @POST("mall/product/unauth/book/list")
    suspend fun reqSearchBook(
        @Query("searchValue") keyWord: String,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int,
    ): BaseEntity<BaseListBean<BookInfo>>

    /**
     * The paging keys are the same as in reqSearchBook, with spuId in place of searchValue.
     */
    @POST("mall/product/unauth/book/list")
    suspend fun reqSimilarBook(
        @Query("spuId") spuId: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int,
    ): BaseEntity<BaseListBean<BookInfo>>

    @POST("mall/product/unauth/detail")
    suspend fun reqBookDetail(@Query("id") id: Int): BaseEntity<BookDetailInfo>

    /**
     * The order is placed by auctionId, and the server returns an OrderBean rather than a
     * PayResultInfo.
     */
    @POST("mall/goods/sideOrder/buy")
    suspend fun reqInstGoods(@Query("auctionId") auctionId: Int): BaseEntity<OrderBean>

    /**
     * num here is the quantity bought, not a page size as in the list calls.
     */
    @POST("mall/product/buy/v1")
    suspend fun reqBuyBook(
        @Query("skuId") skuId: Int,
        @Query("num") num: Int,
    ): BaseEntity<PayResultInfo>

}
