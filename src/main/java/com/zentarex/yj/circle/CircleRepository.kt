/*
 * Declares the social-circle HTTP API as a Retrofit interface, covering feeds, topics, comments,
 * follows, likes, reports, notices, emoticons and campaigns. Callers invoke these suspend methods
 * from a coroutine. Each one sends a POST and suspends until the response is converted into a
 * BaseEntity wrapper. Most arguments travel as URL query parameters even though every call is a
 * POST; a few instead send a ReqEntity as the request body. Paged lists take pgNo plus a page size
 * sent under the key "num", often with a default of 20.
 */
package com.zentarex.yj.circle

import com.norvonor.data.entity.BaseEntity
import com.norvonor.data.entity.BaseListBean
import com.google.gson.JsonObject
import com.zentarex.yj.common.bean.AuthenticTasksBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.ReportBean
import com.zentarex.yj.common.bean.SimpleUser
import com.zentarex.yj.common.bean.TopicBean
import com.zentarex.yj.common.bean.UGCThumbUpResult
import com.zentarex.yj.common.bean.msg.MessageBean
import com.zentarex.yj.common.bean.order.SimpleWrap
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.ugc.CampaignBean
import com.zentarex.yj.common.bean.ugc.CommentBean
import com.zentarex.yj.common.bean.ugc.CommentReq
import com.zentarex.yj.common.bean.ugc.CommentRet
import com.zentarex.yj.common.bean.ugc.EmotionBean
import com.zentarex.yj.common.bean.ugc.MyCommentBean
import com.zentarex.yj.common.bean.ugc.MyUGCList
import com.zentarex.yj.common.bean.ugc.RcmdExpertBean
import com.zentarex.yj.common.bean.ugc.SensitiveBean
import com.zentarex.yj.common.bean.ugc.UGCBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, so the annotations are the whole contract.
 * Changing a path, a query key or a return type changes what is sent or how the response is
 * parsed.
 */
interface CircleRepository {
    /**
     * The Kotlin parameter pSize is sent under the key "num". A call such as reqUGCList(3, 1)
     * therefore requests page 1 with 20 items.
     */
    @POST("social/index/square/ugc/list/v1")
    suspend fun reqUGCList(@Query("classfyId") classfyId: Int, @Query("pgNo") pgNo: Int, @Query("num") pSize: Int = 20): BaseEntity<BaseListBean<UGCBean>>?

    @Headers("HeaderUserCache:true")
    @POST("social/classfy/list/bySquare")
    suspend fun reqCircleClassify(@Body requestBody: ReqEntity<Void>): BaseEntity<List<ClassfyBean>>?

    @POST("social/user/follow/ugc/list")
    suspend fun reqCircleFollow(@Query("pgNo") pgNo: Int, @Query("num") pSize: Int): BaseEntity<BaseListBean<UGCBean>>?

    @POST("user/follow/relation/anchor")
    suspend fun reqFollowUser(@Query("followUserId") id: Int, @Query("followStatus") follow: Int): BaseEntity<JsonObject>?

    @POST("social/user/follow/topic")
    suspend fun reqFollowTopic(@Query("topicId") topicId: Int, @Query("followStatus") followStatus: Int): BaseEntity<String>


    /**
     * Returns one page of users for the given topic, with 20 per page unless num is given.
     */
    @POST("social/topic/participants/list")
    suspend fun reqTopicMember(@Query("topicId") topicId: Int, @Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<BaseListBean<SimpleUser>>?

    @POST("social/topic/content/list")
    suspend fun reqTopicUGCList(@Query("topicId") topicId: Int, @Query("type") type: Int, @Query("pgNo") pgNo: Int, @Query("num") pSize: Int = 20): BaseEntity<BaseListBean<UGCBean>>?

    @POST("social/topic/list")
    suspend fun reqTopicList(@Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<List<TopicBean>>

    /**
     * Uses the same path as reqTopicList and searchTopic, and only adds isHot. With no arguments
     * it sends pgNo=1, num=12 and isHot=1.
     */
    @POST("social/topic/list")
    suspend fun reqHotTopic(@Query("pgNo") pgNo: Int = 1, @Query("num") num: Int = 12, @Query("isHot") isHot: Int = 1): BaseEntity<List<TopicBean>>?

    @POST("social/user/follow/topic/list")
    suspend fun reqRecentTopic(@Body req: ReqEntity<Void>): BaseEntity<BaseListBean<TopicBean>>?

    @POST("social/topic/list")
    suspend fun searchTopic(@Query("searchValue") type: String, @Query("pgNo") pgNo: Int, @Query("num") pSize: Int = 20): BaseEntity<List<TopicBean>>?

    // The topic picker's paged forms of reqHotTopic and searchTopic.
    @POST("social/topic/list")
    suspend fun reqHotTopic2(@Query("pgNo") page: Int, @Query("num") size: Int = 20, @Query("isHot") isHot: Int = 1): BaseEntity<List<TopicBean>>

    /**
     * Sends the same query keys as searchTopic, but its return type is not nullable.
     */
    @POST("social/topic/list")
    suspend fun searchTopic2(@Query("searchValue") topicTitle: String, @Query("pgNo") page: Int, @Query("num") size: Int = 20): BaseEntity<List<TopicBean>>

    /**
     * Unlike the other comment calls, this one sends a JSON body built from ReqEntity<CommentReq>
     * rather than query parameters, and its path is under social/article.
     */
    @POST("social/article/ugc/content/comment/add")
    suspend fun sendComment(@Body req: ReqEntity<CommentReq>): BaseEntity<CommentRet>?

    @POST("social/ugc/content/comment/secondList")
    suspend fun reqUGCChildComment(@Query("contentId") contentId: Int, @Query("commentId") commentId: Int, @Query("pgNo") pgNo: Int, @Query("type") type: Int = 0, @Query("num") num: Int = 20): BaseEntity<List<CommentBean>>

    /**
     * Shares its path with reqCommentList, but this method parses the response as a list of
     * CommentBean.
     */
    @POST("social/ugc/content/comment/list")
    suspend fun reqUGCComments(@Query("contentId") contentId: Int, @Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<List<CommentBean>>

    /**
     * Parses the same path as a whole UGCBean. Retrofit leaves out a query parameter whose value
     * is null, so a null commentId sends no commentId key. num has no default, so every caller
     * must supply it.
     */
    @POST("social/ugc/content/comment/list")
    suspend fun reqCommentList(@Query("contentId") contentId: Int, @Query("pgNo") pgNo: Int, @Query("type") type: Int, @Query("commentId") commentId: Int?, @Query("num") num: Int): BaseEntity<UGCBean>

    /**
     * Fetches a single comment by its id.
     */
    @POST("social/ugc/content/comment/detail")
    suspend fun reqUGCComment(@Query("commentId") commentId: Int): BaseEntity<CommentBean>

    /**
     * The argument topicId is sent under the query key "id".
     */
    @POST("social/ugc/content/detail")
    suspend fun reqUGCDetail(@Query("id") topicId: Int): BaseEntity<UGCBean>

    /**
     * The post text goes into the URL as a query parameter, so it is URL-encoded there rather than
     * sent in a body.
     */
    @POST("social/ugc/add")
    suspend fun postUGC(@Query("content") content: String): BaseEntity<JsonObject>


    /**
     * The server's result is parsed as a Boolean.
     */
    @POST("social/ugc/content/del")
    suspend fun reqDeleteUGC(@Query("contentId") contentId: Int): BaseEntity<Boolean>

    /**
     * The Headers annotation adds the fixed header "tsaot: false" to this request only. The text
     * to check is sent as the "content" query parameter.
     */
    @Headers("tsaot:false")
    @POST("social/ugc/review/text")
    suspend fun reqContentValidation(@Query("content") content: String): BaseEntity<SensitiveBean>

    /**
     * Defaults to 10 items per page, where most lists here default to 20.
     */
    @POST("social/ugc/content/myList")
    suspend fun reqMyUGCList(@Query("pgNo") pgNo: Int, @Query("num") pSize: Int = 10): BaseEntity<List<MyUGCList>>

    /**
     * Returns a page of comments, parsed as MyCommentBean, with 20 per page unless num is given.
     */
    @POST("social/ugc/commentListByUser")
    suspend fun reqMyCommentList(@Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<BaseListBean<MyCommentBean>>

    /**
     * Returns a page of collected UGC items, with 20 per page unless num is given.
     */
    @POST("social/ugc/collect/list")
    suspend fun reqUgcCollection(@Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<BaseListBean<UGCBean>>

    /**
     * Uses the same search path as reqExpertArticle. Here searchType defaults to "ugc" and ugcType
     * is added alongside the search text.
     */
    @POST("auction/search/v1")
    suspend fun searchUGC(@Query("ugcType") ugcType: Int, @Query("searchValue") key: String, @Query("pgNo") pgNo: Int, @Query("num") num: Int = 20, @Query("searchType") searchType: String = "ugc"): BaseEntity<List<UGCBean>>

    /**
     * Calls a path under social/unauth and filters the list by both ugcType and type.
     */
    @POST("social/unauth/ugc/listByUgcType")
    suspend fun reqUGCList2(@Query("ugcType") ugcType: Int, @Query("type") type: Int, @Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<BaseListBean<UGCBean>>

    /**
     * itemType is a string and is sent as-is together with the numeric itemId.
     */
    @POST("article/thumbsUp")
    suspend fun reqLike(@Query("itemId") itemId: Int, @Query("itemType") itemType: String): BaseEntity<UGCThumbUpResult>

    /**
     * Page size has no default, so callers pass it explicitly.
     */
    @POST("social/index/recommend/users")
    suspend fun reqRcmdExperts(@Query("pgNo") pgNo: Int, @Query("num") pSize: Int): BaseEntity<List<RcmdExpertBean>>

    /**
     * Sends a ReqEntity with no payload as the JSON body.
     */
    @POST("platform/msg/noticeCenterPage")
    suspend fun reqNoticeCnt(@Body req: ReqEntity<Void?>): BaseEntity<MessageBean>

    /**
     * Has a default ReqEntity() body, so reqRead100Msg() can be called with no arguments.
     */
    @POST("platform/msg/set/allRead")
    suspend fun reqRead100Msg(@Body req: ReqEntity<Void?> = ReqEntity()): BaseEntity<JsonObject>?

    @POST("system/complain/query")
    suspend fun reqReportStatus(@Query("complainId") id: Int, @Query("type") type: Int, @Query("informantUserId") userId: Int): BaseEntity<ReportBean.MsgBean>


    /**
     * The numeric reason is sent under the key "content", and mid is sent as informantUserId. A
     * null tarUserId or goodsName is left out of the query. complainId, type and informantUserId
     * use the same keys that reqReportStatus queries.
     */
    @POST("system/complain/add")
    suspend fun report(@Query("content") reason: Int, @Query("userId") tarUserId: Int?, @Query("name") goodsName: String?, @Query("complainId") complainId: Int, @Query("type") type: Int, @Query("informantUserId") mid: Int): BaseEntity<JsonObject>

    /**
     * Fetches one topic by its id.
     */
    @POST("social/topic/detail")
    suspend fun reqTopicDetail(@Query("topicId") topicId: Int): BaseEntity<TopicBean>

    /**
     * Sends an empty ReqEntity body to a path under social/unauth.
     */
    @POST("social/unauth/emoticon/list")
    suspend fun reqUGCEmotion(@Body req: ReqEntity<Void?>): BaseEntity<BaseListBean<EmotionBean>>

    /**
     * Sends userId as a query parameter, with 20 items per page by default.
     */
    @POST("social/unauth/guide/video/list")
    suspend fun reqMeetingVideos(@Query("userId") userId: Int, @Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<BaseListBean<UGCBean>>

    /**
     * Hits the same search path as searchUGC but sends only paging parameters.
     */
    @POST("auction/search/v1")
    suspend fun reqExpertArticle(@Query("pgNo") pgNo: Int, @Query("num") num: Int): BaseEntity<List<UGCBean>>

    /**
     * Returns authentic-task entries for the given classfyId, one page at a time.
     */
    @POST("appraisal/getAuthenticTasks")
    suspend fun reqAppreciateList(@Query("classfyId") classfyId: Int, @Query("pgNo") pgNo: Int, @Query("num") pSize: Int): BaseEntity<List<AuthenticTasksBean>>

    /**
     * Returns a page of campaigns, with 20 per page unless num is given.
     */
    @POST("act/unauth/list")
    suspend fun reqCampaigns(@Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<BaseListBean<CampaignBean>>

    /** 创建话题 */
    @POST("social/topic/add")
    suspend fun reqCreateTopic(
        @Query("topicTitle") topicTitle: String,
        @Query("coverUrl") coverUrl: String,
        @Query("topicRule") topicRule: String
    ): BaseEntity<SimpleWrap>
}
