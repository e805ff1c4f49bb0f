/*
 * Declares Retrofit endpoints for the search screens, each a suspend POST whose arguments go out
 * as query parameters. The ranking calls take a page number and a page size, and the image calls
 * take an image url.
 */
package com.zentarex.yj.search.hot

import com.norvonor.data.entity.BaseEntity
import com.norvonor.data.entity.BaseListBean
import com.zentarex.yj.common.bean.DetectRet
import com.zentarex.yj.common.bean.LiveBean
import com.zentarex.yj.common.bean.SellerListInfoBean
import com.zentarex.yj.common.bean.porcelain.GoodsInfo
import java.io.InputStream
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

interface SearchRepository {
    //热门拍品
    @POST("live/unauth/liveHotRank")
    suspend fun reqHotGoods(@Query("pgNo") pgNo: Int, @Query("num") num: Int): BaseEntity<List<LiveBean>>

    //热门直播
    @POST("live/unauth/liveHotRank")
    suspend fun reqHotLive(@Query("pgNo") pgNo: Int, @Query("num") num: Int): BaseEntity<List<LiveBean>>

    //热门店家
    @POST("auction/unauth/seller/list")
    suspend fun reqHotShop(@Query("pgNo") pgNo: Int, @Query("num") num: Int): BaseEntity<BaseListBean<SellerListInfoBean>>

    @POST("auctionArchives/imagesearch")
    suspend fun searchImg(@Query("url") url: String): BaseEntity<BaseListBean<GoodsInfo>>

    //AI生图
    @Headers(
        "CONNECT_TIMEOUT:50000",
        "READ_TIMEOUT:100000",
        "skpIcpt:true",
    )
    @POST("ai/image/completion")
    @Streaming
    suspend fun reqAI(@Query("url") url: String): InputStream

    //检测图片
    @POST("system/unauth/object/dectect")
    suspend fun detectPhoto(@Query("url") url: String): BaseEntity<DetectRet>

}
