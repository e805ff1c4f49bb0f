/*
 * Declares home-screen and account HTTP endpoints as a Retrofit service interface, so callers get
 * a generated instance from a Retrofit object and subscribe to the returned RxJava Observables.
 * Every method is a POST whose path is resolved against the Retrofit base URL. Int and String
 * arguments become URL query parameters, and ReqEntity arguments are serialized as the request
 * body by the configured converter. Each reply is parsed into a BaseEntity that wraps the typed
 * payload, and the interface itself holds no state.
 */
package com.zentarex.yj.config;

import com.norvonor.data.entity.BaseEntity;
import com.norvonor.data.entity.BaseListBean;
import io.reactivex.rxjava3.core.Observable;
import com.google.gson.JsonObject;
import com.zentarex.yj.common.bean.AuthenticTasksBean;
import com.zentarex.yj.common.bean.BannerBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.PopShowBean;
import com.zentarex.yj.common.bean.SearchContentUserBean;
import com.zentarex.yj.common.bean.SpecialistUGCBean;
import com.zentarex.yj.common.bean.SplashBean;
import com.zentarex.yj.common.bean.UGCThumbUpResult;
import com.zentarex.yj.common.bean.auction.AuctionMeetingList;
import com.zentarex.yj.common.bean.msg.MessageBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.bean.user.FollowInfo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Members are abstract endpoint declarations only, and Retrofit needs an HTTP method annotation on
 * each one to build a call. A new method without one is rejected by Retrofit when it parses that
 * method.
 */
public interface HomeService {
    /**
     * The fixed header HeaderUserCache: true is added to this request only. LiveService.reqBanner
     * posts to the same path without it, so the two differ only in that header.
     */
    @Headers("HeaderUserCache:true")
    @POST("system/getBanners/v1")
    Observable<BaseEntity<List<BannerBean>>> getBannersV1(@Query("bannerType") int bannerType);


    /**
     * CacheHeaderKey is set per call from the boolean argument, so its value is the text true or
     * false. pageSize is sent under the query name num.
     */
    @POST("appraisal/getAuthenticTasks")
    Observable<BaseEntity<List<AuthenticTasksBean>>> getAuthenticTasks(@Query("pgNo") int pgNo, @Query("num") int pageSize, @Header("CacheHeaderKey") boolean cache);

    /**
     * 查询UGC文章列表(圈子)
     * @param pushRole 发布角色，2鉴定师，3卖家/机构。
     * @param classfyId 分类id
     * @param pgNo
     * @param num
     * @return
     */
    @POST("social/index/square/ugc/list")
    Observable<BaseEntity<BaseListBean<SpecialistUGCBean>>> getSpecialistUgc(@Query("pushRole") int pushRole, @Query("classfyId") int classfyId,
                                                                             @Query("pgNo") int pgNo, @Query("num") int pageSize,
                                                                             @Header("CacheHeaderKey") boolean cache);

    @POST("article/thumbsUp")
    Observable<BaseEntity<UGCThumbUpResult>> thumbUp(@Query("itemId") int itemId, @Query("itemType") String itemType);

    /**
     * 所有人获取关注列表
     * @param anchorId
     * @return
     */
    @POST("user/follow/relation/anchor")
    Observable<BaseEntity<FollowInfo>> reqFocusUser(@Query("followUserId") int anchorId, @Query("followStatus") int followStatus);

    /**
     * 查询弹窗的接口
     * @param anchorId
     * @param page
     * @return
     */
    @POST("unauth/popwin/show")
    Observable<BaseEntity<PopShowBean>> reqWindow(@Query("sellerId") int anchorId, @Query("page") String page, @Query("freeType") int freeType);


    /**
     * The first argument is sent as searchType, despite its name, and searchValue carries the
     * search text. The same path is declared by search and by LiveService.searchJustForLive with
     * identical parameters, so the method chosen only decides how the returned list is parsed.
     */
    @POST("auction/search/v1")
    Observable<BaseEntity<List<SearchContentUserBean>>> searchUser(@Query("searchType") String keyWord, @Query("searchValue") String searchValue, @Query("pgNo") int pgNo, @Query("num") int num);

    /**
     * Same request shape as searchUser; the response list is parsed as AuctionMeetingList.Bean
     * items instead.
     */
    @POST("auction/search/v1")
    Observable<BaseEntity<List<AuctionMeetingList.Bean>>> search(@Query("searchType") String keyWord, @Query("searchValue") String searchValue, @Query("pgNo") int pgNo, @Query("num") int num);

    /**
     * 启动页信息
     * @return
     */
    @POST("system/unauth/startpage/list")
    Observable<BaseEntity<SplashBean.SplashWrap>> reqStartPage(@Body ReqEntity<Void> request);


    /**
     * 查询当前用户消息
     * @param request
     * @return
     */
    @POST("platform/msg/noticeCenterPage")
    Observable<BaseEntity<MessageBean>> reqNoticeCnt(@Body ReqEntity<Void> request);

    /**
     * No query parameters are sent, only the body. The payload is a raw Gson JsonObject, so
     * callers read its fields by name.
     */
    @POST("platform/msg/set/allRead")
    Observable<BaseEntity<JsonObject>> reqRead100Msg(@Body ReqEntity<Void>request);

    /**
     * The int argument is sent as the query parameter id, and the payload is parsed into
     * PersonalInfo.
     */
    @POST("user/qryuserinfo")
    Observable<BaseEntity<PersonalInfo>> qryuserinfo(@Query("id") int id);
}
