/*
 * Declares the Retrofit client for account, login, verification, social, browsing-history, auction
 * and billing calls. Each method maps to one POST path resolved against the Retrofit base URL and
 * returns an RxJava Observable of a BaseEntity wrapper. Scalar arguments travel as URL query
 * parameters named by @Query, and ReqEntity arguments are serialized as the request body. No
 * request goes out until the returned Observable is subscribed, and the interface keeps no state
 * between calls.
 */
package com.zentarex.yj.config;

import com.norvonor.data.entity.BaseEntity;
import io.reactivex.rxjava3.core.Observable;
import com.google.gson.JsonObject;
import com.tencent.liteav.trtcvideocalldemo.model.bean.TIMUser;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.FreezeListBean;
import com.zentarex.yj.common.bean.LiveHistoryBean;
import com.zentarex.yj.common.bean.MyBrowserHistoryBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.RealNameStatusBean;
import com.zentarex.yj.common.bean.ShareImgBean;
import com.zentarex.yj.common.bean.TokenBean;
import com.zentarex.yj.common.bean.auction.RcmdExpert;
import com.zentarex.yj.common.bean.msg.BillInfo;
import com.zentarex.yj.common.bean.order.SimpleWrap;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.bean.respose.UserScondaryBean;
import com.zentarex.yj.common.bean.user.LoginReq;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {

    /**
     * The four blacklist calls share an int user id plus an int operType; removeBlackList and
     * addBlackList differ only in path, recover versus add.
     */
    @POST("userBlack/recover")
    Observable<BaseEntity<JsonObject>> removeBlackList(@Query("blackUserId") int blackUserId, @Query("operType") int operType);

    @POST("userBlack/add")
    Observable<BaseEntity<JsonObject>> addBlackList(@Query("blackUserId") int blackUserId, @Query("operType") int operType);

    /**
     * The status lookups return a SimpleWrap instead of a raw JsonObject; the seller variant keys
     * on sellerUserId rather than blackUserId.
     */
    @POST("userBlack/selectByUserIdForOwner")
    Observable<BaseEntity<SimpleWrap>> reqBlackStatus(@Query("blackUserId") int blackUserId, @Query("operType") int operType);

    @POST("userBlack/selectBySellerUserId")
    Observable<BaseEntity<SimpleWrap>> reqSellerBlackStatus(@Query("sellerUserId") int sellerUserId, @Query("operType") int operType);

    /**
     * Sits under the unauth prefix, as shareSellerImg does, and returns its payload as a plain
     * String.
     */
    @POST("unauth/system/appFirstBoot")
    Observable<BaseEntity<String>> appFirstBoot(@Query("channelSource") String channelSource);

    /**
     * Both login calls post the same ReqEntity<LoginReq> body and return PersonalInfo; only the
     * path chooses password login or SMS login.
     */
    @POST("user/phonelogin")
    Observable<BaseEntity<PersonalInfo>> reqLoginPwd(@Body ReqEntity<LoginReq> req);

    @POST("user/phoneloginwithsms")
    Observable<BaseEntity<PersonalInfo>> reqLoginSms(@Body ReqEntity<LoginReq> req);

    @POST("user/smscode")
    Observable<BaseEntity<JsonObject>> sendSmsCode(
            @Query("phone") String phone,
            @Query("smsType")
            String type
    );

    /**
     * The old and new passwords go out as the query parameters pwd and pwdNew, next to userId.
     */
    @POST("user/modipwd")
    Observable<BaseEntity<JsonObject>> reqAlterPwd(@Query("userId") int userId,
        @Query("pwd") String oldPwd,
        @Query("pwdNew") String newPwd
    );

    @POST("user/logout")
    Observable<BaseEntity<JsonObject>> reqLogout(@Body ReqEntity<Void> reqEntity);

    @POST("user/resetpwd")
    Observable<BaseEntity<JsonObject>> resetPWD(
            @Query("phone") String phone,
            @Query("pwd") String pwd,
            @Query("code") String code);

    @POST("user/modiuserinfo")
    Observable<BaseEntity<JsonObject>> alterNick(@Query("id") int id,
        @Query("nickname") String nick
    );

    @POST("user/qryuserinfo")
    Observable<BaseEntity<PersonalInfo>> qryUserInfo(@Query("id") int id);

    /**
     * The string passed in as likeClassfy is sent under the query name followUserIds.
     */
    @POST("user/follow/batchAdd")
    Observable<BaseEntity<JsonObject>> focusAll(@Query("followUserIds") String likeClassfy);

    @POST("user/setLikeClassfy")
    Observable<BaseEntity<JsonObject>> setInterestClassfy(@Query("likeClassfy") String likeClassfy);

    @POST("user/setIsPrivate")
    Observable<BaseEntity<JsonObject>> setPrivacy(@Query("isPrivate") int status);

    @POST("user/registrationId/add")
    Observable<BaseEntity<JsonObject>> reportPushRid(@Query("registrationId") String rid);

    @POST("user/real/identity/getAuthToken")
    Observable<BaseEntity<TokenBean>> reqToken(@Body ReqEntity<Void> entity);

    /**
     * Returns a TokenBean, as reqToken does; the token goes out as authToken together with the ID
     * card number and name.
     */
    @POST("user/real/identity/faceAlive/match")
    Observable<BaseEntity<TokenBean>> reqMatchFaceAlive(@Query("authToken") String token,
        @Query("idCardNo") String idCardNo,
        @Query("idCardName") String idCardName
    );

    @POST("user/follow/relation/anchor")
    Observable<BaseEntity<JsonObject>> reqFollowAnchor(@Query("followUserId") int id, @Query("followStatus") int status);

    /**
     * Paged lists in this interface use pgNo for the page and num for the page size.
     */
    @POST("auction/user/auctionListBySimilar")
    Observable<BaseEntity<List<MyBrowserHistoryBean>>> reqAuctionSmiler(
            @Query("isYoupin") int isYoupin,
            @Query("classfyId") int classfyId,
            @Query("pgNo") int pgNo,
            @Query("num") int num
    );

    @POST("auction/user/auctionListByViewHistory")
    Observable<BaseEntity<List<MyBrowserHistoryBean>>> reqBrowserHistory(
            @Query("pgNo") int pgNo,
            @Query("num") int num
    );

    @POST("live/dataList")
    Observable<BaseEntity<List<LiveHistoryBean>>> reqLiveHistory(
            @Query("pgNo") int pgNo,
            @Query("num") int num
    );

    @POST("user/collect")
    Observable<BaseEntity<JsonObject>> reqCollect(
            @Query("contentType") String contentType,
            @Query("contentId") int contentId,
            @Query("operFlag") int operFlag);

    @POST("system/getAllClassfy")
    Observable<BaseEntity<List<ClassfyBean>>> reqAllClassify(@Body ReqEntity<Void> entity);

    /**
     * All six values are sent as query parameters; content is an int here, not free text.
     */
    @POST("system/complain/add")
    Observable<BaseEntity<JsonObject>> report(
            @Query("content") int content,
            @Query("userId") int userId,
            @Query("name") String name,
            @Query("complainId") int complainId,
            @Query("type") int type,
            @Query("informantUserId") int informantUserId
    );

    @POST("user/unauth/seller/shareImg")
    Observable<BaseEntity<ShareImgBean>> shareSellerImg(@Query("sellerUserId") int sellerUserId, @Query("imgScene") String detail);

    @POST("auction/add/authority")
    Observable<BaseEntity<AuctionAuthorityBean>> reqAuthorityAuction(@Body ReqEntity<Void> entity);

    @POST("user/realStatus")
    Observable<BaseEntity<RealNameStatusBean>> reqRealName(@Body ReqEntity<Void> entity);

    @POST("user/findSecondPage")
    Observable<BaseEntity<UserScondaryBean>> reqUserPage(@Query("personId") int id);

    @POST("im/getImUser")
    Observable<BaseEntity<TIMUser>> reqOtherIMId(@Query("userId") int id);

    @POST("auction/order/selectByUnOver")
    Observable<BaseEntity<SimpleWrap>> checkHasDealingOrder(@Query("buyerUserId") int id);

    @POST("social/recommend/experts")
    Observable<BaseEntity<List<RcmdExpert>>> reqRmdExperts(@Query("classfyIds") String classfyIds);

    /**
     * The Java names differ from the wire names: isCash goes as isBalance, desc as fromPage,
     * currentPage as pgNo and pageSize as num.
     */
    @POST("auction/user/billFlow/list")
    Observable<BaseEntity<List<BillInfo>>> reqBill(
            @Query("billType") int billType,
            @Query("isBalance") int isCash,
            @Query("fromPage") String desc,
            @Query("pgNo") int currentPage,
            @Query("num") int pageSize
    );

    @POST("auction/user/distribution/shareImage")
    Observable<BaseEntity<ShareImgBean>> reqShareMoneyImage(@Body ReqEntity<Void> entity);

    /**
     * Pages like the other lists and adds sortRule as a third query value.
     */
    @POST("auction/user/freeze/list")
    Observable<BaseEntity<List<FreezeListBean>>> reqFreezeList(@Query("pgNo") int pgNo, @Query("num") int pageSize, @Query("sortRule") int sortRule);
}
