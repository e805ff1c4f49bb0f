/*
 * Holds server-supplied app settings: share hosts, point and price amounts, explanatory texts,
 * withdrawal limits and several JSON strings. Some of those JSON strings are turned into objects
 * on demand. The credit rules, credit gifts and shop levels are parsed once and cached in matching
 * fields, while the looks list, the ad object and the bank account are parsed anew on every call.
 * Most other members are plain getters and setters over the stored values.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chuanglan.shanyan_sdk.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zentarex.yj.common.bean.auction.GoodsLooks;
import com.zentarex.yj.common.bean.cooperation.YJBankAccount;
import com.zentarex.yj.common.bean.live.GiftBean;
import com.zentarex.yj.common.bean.live.LiveCreditRule;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * description: 获取服务器存储参数
 */
public class ConfigBean extends BaseBean {

    /**
     * A static final compile-time constant, so code reading it is fixed at build time and cannot
     * be changed by server data.
     */
    public static final boolean OPEN350 = true;

    public int LiveProductCategoryId;// 生成足迹分配的专场id
    public int UserBookCategoryId;// 生成伊伴书分配的专场id
    public int BeautifulArticleTopicId;// 生成美图文章分配的话题id

    private String appHtmlUrl;//网址
    private int signupScoreNum;//注册赠送积分数量
    private int shareArticleScoreNum;//分享文章赠送积分
    private int shareCourseScoreNum;//分享课程赠送积分数量
    private int shareAuthenticScoreNum;//分享送鉴定赠送对应名额
    private int shareAuctionScoreNum;//分享藏品赠送积分数量
    private int shareAppraisalScoreNum;//分享快速估价赠送积分数量
    private int shareLiveScoreNum;//分享直播赠送积分数量
    /**
     * The commission percentages are kept as strings, so callers must parse them before doing any
     * arithmetic.
     */
    private String distPercentLelTwo;//分销提成比例
    private String distPercentLvlOne;//分销提成比例
    private String appStaticHtmlUrl;//静态地址
    private String orderRefundBreakExplain;//退款说明
    private String orderDeliverExplain;//发货说明
    private String refundReasonExplain;//退款原因说明
    private String transferExpressFeeExplain;//运费
    public String yjwhCorporateAccount;//对公账户
    /**
     * These prices are ints while deratePrice below is a String, so arithmetic combining them
     * needs a parse first.
     */
    private int publicPrice;// 品相补差
    private int urgentPrice;//	急件价格
    private int urgentFullPrice;//	鉴定满额
    private int appraisalScoreNum;//鉴定积分数量
    private String deratePrice;//鉴定满额
    private String appraisalRules;//鉴定规则
    /**
     * Kept as the raw String received, and this class does no parsing of it.
     */
    private String c2cCommissionRule;// C2C佣金比例

    /**
     * Minute counts arrive as strings, so callers must parse them, and text that is not a number
     * will fail that parse.
     */
    private String videoTaskTimeMinute;//发起视频鉴定后，可以接单的时长，单位分钟
    private String videoOrderTimeOutMinute;//专家接单到接诊的时长，单位分钟
    /**
     * An int ratio, so any division using it is integer division unless the caller widens it
     * first.
     */
    private int scoreRmbRatio;//积分兑换人民币比例
    private int scoreAmount;

    /**
     * These are the withdrawal limits. The accessors below do not follow these field names.
     */
    private int withdrawAlipayLimit;
    private int withdrawBankLimit;
    private int withdrawWexinLimit;

    private String appActiveHtmlUrl;
    /**
     * A cache filled from shopLevelList by getShopLevelInfo. It stays null until that call finds
     * non-empty text.
     */
    private List<ShopLevelInfo> shopLevelInfos;
    private String shopLevelList;

    private String liveServiceDays;

    public String customerServiceHours;// 客服时间

    private int isOpenGoodsRecycle;
    private String office_address_1;
    private String office_address_2;
    private String office_address_3;
    private String office_address_4;

    public String appShareHost;
    public String looksDesc;
    public String ugcShareHost;// 精品文章域名
    public String outMeetingShareHost;// 观看精选
    private String whereIsUgcShare;// 倒卖平台分享在哪里

    public String taskPaySucPageAd;

    public int shareDiscountSwitchStatus;
    /**
     * Stored as one String, and nothing in this class splits or checks it.
     */
    public String domainWhiteList;
    /**
     * Starts as an empty string rather than null, so callers reading it get text unless null is
     * assigned later.
     */
    public String shareDiscountRatio = "";
    /**
     * JSON text for the credit gifts, which getCreditGifts parses into creditGift.
     */
    private String live_score_gift;
    private List<GiftBean> creditGift;
    /**
     * JSON text for the credit rules, which getCreditRules parses and sorts into creditRules.
     */
    private String live_look_add_score;
    private List<LiveCreditRule> creditRules;

    /**
     * The amount is in fen, so 50000 stands for 500 yuan; divide by 100 before showing yuan.
     */
    public long ApplySecureDeposit;// 担保申请保证金（分）
    private String shareAuctionSubtitle;// 藏品分享页面文案
    private String shareArticleSubtitle;// 文章详情分享文案
    public String youpinPurchaseExplain;// 快递流程说明
    public String youpinRefundBreakExplain;// 退货流程说明
    private String youpin_apply_rule;
    public int EnableShenceTrack; // 是否开启神策数据上传

    public String yjbH5Url; //yjb H5 页面链接
    public String appraisalChallengeH5Url; //抢单挑战规则页面链接
    public String GoodsPledgeLoanContractVer;

    /**
     * True only for the exact text "mini". Null, empty text or any other value, including a
     * different letter case, gives false.
     */
    public boolean shareUGCToWxMini() {
        return "mini".equals(whereIsUgcShare);
    }

    /**
     * Parses live_look_add_score once and caches the sorted list in creditRules. Later calls
     * return the cached list even if live_look_add_score changes, and empty text leaves the result
     * null. Collections.sort uses the rules' own ordering, so LiveCreditRule must be Comparable.
     */
    public List<LiveCreditRule> getCreditRules() {
        if (null == creditRules && !TextUtils.isEmpty(live_look_add_score)) {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so the
            // JSON array is read as LiveCreditRule objects rather than generic maps.
            creditRules = JsonUtils.fromJsonType(live_look_add_score, new TypeToken<List<LiveCreditRule>>() {
            }.getType());
            // The sort works in place, so every caller receives the same ordered list instance.
            Collections.sort(creditRules);
        }
        return creditRules;
    }

    public String getShareAuctionSubtitle() {
        return shareAuctionSubtitle;
    }

    public void setShareAuctionSubtitle(String shareAuctionSubtitle) {
        this.shareAuctionSubtitle = shareAuctionSubtitle;
    }

    public String getShareArticleSubtitle() {
        return shareArticleSubtitle;
    }

    public void setShareArticleSubtitle(String shareArticleSubtitle) {
        this.shareArticleSubtitle = shareArticleSubtitle;
    }

    /**
     * Builds a new JSONObject from the stored text on every call, so edits to the returned object
     * are not kept. Null or malformed text throws an exception that is caught here and gives an
     * empty object instead.
     */
    public JSONObject getTaskPaySucPageAd() {
        try {
            return new JSONObject(taskPaySucPageAd);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public String getAndroidAuditBuildVer() {
        return androidAuditBuildVer;
    }

    public void setAndroidAuditBuildVer(String androidAuditBuildVer) {
        this.androidAuditBuildVer = androidAuditBuildVer;
    }

    private String androidAuditBuildVer;// app审核版本

    public String getYoupin_apply_rule() {
        return youpin_apply_rule;
    }

    public void setYoupin_apply_rule(String youpin_apply_rule) {
        this.youpin_apply_rule = youpin_apply_rule;
    }

    public String getPortraitIdentifyUrl() {
        return portraitIdentifyUrl;
    }

    public void setPortraitIdentifyUrl(String portraitIdentifyUrl) {
        this.portraitIdentifyUrl = portraitIdentifyUrl;
    }

    private String portraitIdentifyUrl;//活体认证链接

    /**
     * Follows the same lazy caching as getCreditRules, but for live_score_gift and with no
     * sorting. Empty text leaves the result null, and after the first parse the cached list is
     * returned without re-reading live_score_gift.
     */
    public List<GiftBean> getCreditGifts() {
        if (null == creditGift && !TextUtils.isEmpty(live_score_gift)) {
            creditGift = JsonUtils.fromJsonType(live_score_gift, new TypeToken<List<GiftBean>>() {
            }.getType());
        }
        return creditGift;
    }

    public String getAppShareHost() {
        return appShareHost;
    }

    /**
     * Parses looksDesc on every call, with no caching. Empty text, or any exception while parsing,
     * falls through to a new empty list.
     */
    @NonNull
    public List<GoodsLooks> getLooksDescList() {
        if (!TextUtils.isEmpty(looksDesc)) {
            try {
                List<GoodsLooks> list = JsonUtils.fromJsonType(looksDesc,
                        new TypeToken<List<GoodsLooks>>() {
                        }.getType());
                return list;
            } catch (Exception e) {

            }
        }
        // Reached when looksDesc is empty or after a swallowed parse error. Each call gets a fresh
        // list, so callers may modify it.
        return new ArrayList<>();
    }

    public void setAppShareHost(String appShareHost) {
        this.appShareHost = appShareHost;

    }

    public String getAppActiveHtmlUrl() {
        return appActiveHtmlUrl;
    }

    public void setAppActiveHtmlUrl(String appActiveHtmlUrl) {
        this.appActiveHtmlUrl = appActiveHtmlUrl;
    }

    /**
     * Parses shopLevelList once into shopLevelInfos and returns that cached list on later calls.
     * Empty text gives null, and later changes to shopLevelList are not seen once the cache is
     * set.
     */
    public List<ShopLevelInfo> getShopLevelInfo() {
        if (null == shopLevelInfos && !TextUtils.isEmpty(shopLevelList)) {
            shopLevelInfos = JsonUtils.fromJsonType(shopLevelList, new TypeToken<List<ShopLevelInfo>>() {
            }.getType());
        }
        return shopLevelInfos;
    }

    public String getOffice_address_1() {
        return office_address_1;
    }

    public void setOffice_address_1(String office_address_1) {
        this.office_address_1 = office_address_1;
    }

    public String getOffice_address_2() {
        return office_address_2;
    }

    public void setOffice_address_2(String office_address_2) {
        this.office_address_2 = office_address_2;
    }

    /**
     * Unlike addresses 1 and 2, a null value here comes back as an empty string, so addresses 3
     * and 4 can be shown without a null check.
     */
    public String getOffice_address_3() {
        return office_address_3 == null ? "" : office_address_3;
    }

    public void setOffice_address_3(String office_address_3) {
        this.office_address_3 = office_address_3;
    }

    public String getOffice_address_4() {
        return office_address_4 == null ? "" : office_address_4;
    }

    public void setOffice_address_4(String office_address_4) {
        this.office_address_4 = office_address_4;
    }

    public String getAppStaticHtmlUrl() {
        return appStaticHtmlUrl;
    }

    public void setAppStaticHtmlUrl(String appStaticHtmlUrl) {
        this.appStaticHtmlUrl = appStaticHtmlUrl;
    }

    public int getIsOpenGoodsRecycle() {
        return isOpenGoodsRecycle;
    }

    public void setIsOpenGoodsRecycle(int isOpenGoodsRecycle) {
        this.isOpenGoodsRecycle = isOpenGoodsRecycle;
    }

    public String getAppHtmlUrl() {
        return appHtmlUrl;
    }

    public void setAppHtmlUrl(String appHtmlUrl) {
        this.appHtmlUrl = appHtmlUrl;
    }

    public int getSignupScoreNum() {
        return signupScoreNum;
    }

    public void setSignupScoreNum(int signupScoreNum) {
        this.signupScoreNum = signupScoreNum;
    }

    public int getShareArticleScoreNum() {
        return shareArticleScoreNum;
    }

    public void setShareArticleScoreNum(int shareArticleScoreNum) {
        this.shareArticleScoreNum = shareArticleScoreNum;
    }

    public int getShareCourseScoreNum() {
        return shareCourseScoreNum;
    }

    public void setShareCourseScoreNum(int shareCourseScoreNum) {
        this.shareCourseScoreNum = shareCourseScoreNum;
    }

    public int getShareAuthenticScoreNum() {
        return shareAuthenticScoreNum;
    }

    public void setShareAuthenticScoreNum(int shareAuthenticScoreNum) {
        this.shareAuthenticScoreNum = shareAuthenticScoreNum;
    }

    public int getShareAuctionScoreNum() {
        return shareAuctionScoreNum;
    }

    public void setShareAuctionScoreNum(int shareAuctionScoreNum) {
        this.shareAuctionScoreNum = shareAuctionScoreNum;
    }

    public int getShareAppraisalScoreNum() {
        return shareAppraisalScoreNum;
    }

    public void setShareAppraisalScoreNum(int shareAppraisalScoreNum) {
        this.shareAppraisalScoreNum = shareAppraisalScoreNum;
    }

    public int getShareLiveScoreNum() {
        return shareLiveScoreNum;
    }

    public void setShareLiveScoreNum(int shareLiveScoreNum) {
        this.shareLiveScoreNum = shareLiveScoreNum;
    }

    public String getDistPercentLelTwo() {
        return distPercentLelTwo;
    }

    public void setDistPercentLelTwo(String distPercentLelTwo) {
        this.distPercentLelTwo = distPercentLelTwo;
    }

    public String getDistPercentLvlOne() {
        return distPercentLvlOne;
    }

    public void setDistPercentLvlOne(String distPercentLvlOne) {
        this.distPercentLvlOne = distPercentLvlOne;
    }

    public String getOrderRefundBreakExplain() {
        return orderRefundBreakExplain;
    }

    public void setOrderRefundBreakExplain(String orderRefundBreakExplain) {
        this.orderRefundBreakExplain = orderRefundBreakExplain;
    }

    public String getOrderDeliverExplain() {
        return orderDeliverExplain;
    }

    public void setOrderDeliverExplain(String orderDeliverExplain) {
        this.orderDeliverExplain = orderDeliverExplain;
    }

    public String getRefundReasonExplain() {
        return refundReasonExplain;
    }

    public void setRefundReasonExplain(String refundReasonExplain) {
        this.refundReasonExplain = refundReasonExplain;
    }

    public String getTransferExpressFeeExplain() {
        return transferExpressFeeExplain;
    }

    public void setTransferExpressFeeExplain(String transferExpressFeeExplain) {
        this.transferExpressFeeExplain = transferExpressFeeExplain;
    }

    /**
     * Reads the corporate account JSON into a YJBankAccount. Whatever JsonUtils.fromJsonOrNull
     * returns is passed through unchanged, and only an exception during parsing turns into a new
     * YJBankAccount with default fields.
     */
    public YJBankAccount parseYjBankAccount() {
        try {
            return JsonUtils.fromJsonOrNull(yjwhCorporateAccount, YJBankAccount.class);
        } catch (Exception e) {
            return new YJBankAccount();
        }
    }

    public int getPublicPrice() {
        return publicPrice;
    }

    public void setPublicPrice(int publicPrice) {
        this.publicPrice = publicPrice;
    }

    public int getUrgentPrice() {
        return urgentPrice;
    }

    public void setUrgentPrice(int urgentPrice) {
        this.urgentPrice = urgentPrice;
    }

    public int getUrgentFullPrice() {
        return urgentFullPrice;
    }

    public void setUrgentFullPrice(int urgentFullPrice) {
        this.urgentFullPrice = urgentFullPrice;
    }

    public int getAppraisalScoreNum() {
        return appraisalScoreNum;
    }

    public void setAppraisalScoreNum(int appraisalScoreNum) {
        this.appraisalScoreNum = appraisalScoreNum;
    }

    public String getDeratePrice() {
        return deratePrice;
    }

    public void setDeratePrice(String deratePrice) {
        this.deratePrice = deratePrice;
    }

    public String getAppraisalRules() {
        return appraisalRules;
    }

    public void setAppraisalRules(String appraisalRules) {
        this.appraisalRules = appraisalRules;
    }

    public String getLiveServiceDays() {
        return liveServiceDays;
    }

    public void setLiveServiceDays(String liveServiceDays) {
        this.liveServiceDays = liveServiceDays;
    }

    public String getCustomerServiceHours() {
        return customerServiceHours;
    }

    public void setCustomerServiceHours(String customerServiceHours) {
        this.customerServiceHours = customerServiceHours;
    }

    public String getVideoTaskTimeMinute() {
        return videoTaskTimeMinute;
    }

    public void setVideoTaskTimeMinute(String videoTaskTimeMinute) {
        this.videoTaskTimeMinute = videoTaskTimeMinute;
    }

    public String getVideoOrderTimeOutMinute() {
        return videoOrderTimeOutMinute;
    }

    public void setVideoOrderTimeOutMinute(String videoOrderTimeOutMinute) {
        this.videoOrderTimeOutMinute = videoOrderTimeOutMinute;
    }

    public int getScoreRmbRatio() {
        return scoreRmbRatio;
    }

    public void setScoreRmbRatio(int scoreRmbRatio) {
        this.scoreRmbRatio = scoreRmbRatio;
    }

    public int getScoreAmount() {
        return scoreAmount;
    }

    public void setScoreAmount(int scoreAmount) {
        this.scoreAmount = scoreAmount;
    }

    /**
     * Despite Wexin in its name, this getter and the setter below read and write
     * withdrawAlipayLimit.
     */
    public int getWithdrawWexinAlipay() {
        return withdrawAlipayLimit;
    }

    public void setWithdrawWexinAlipay(int withdrawAlipayLimit) {
        this.withdrawAlipayLimit = withdrawAlipayLimit;
    }

    /**
     * This pair reads and writes withdrawBankLimit. Only getWithdrawWexinLimit and its setter use
     * withdrawWexinLimit.
     */
    public int getWithdrawWexinBank() {
        return withdrawBankLimit;
    }

    public void setWithdrawWexinBank(int withdrawBankLimit) {
        this.withdrawBankLimit = withdrawBankLimit;
    }

    public int getWithdrawWexinLimit() {
        return withdrawWexinLimit;
    }

    public void setWithdrawWexinLimit(int withdrawWexinLimit) {
        this.withdrawWexinLimit = withdrawWexinLimit;
    }

    public String getUgcShareHost() {
        return ugcShareHost;
    }

    public void setUgcShareHost(String ugcShareHost) {
        this.ugcShareHost = ugcShareHost;
    }

    public String getOutMeetingShareHost() {
        return outMeetingShareHost;
    }

    public void setOutMeetingShareHost(String outMeetingShareHost) {
        this.outMeetingShareHost = outMeetingShareHost;
    }

    public int getAuctionCommisionPercent() {
        return auctionCommisionPercent;
    }

    public void setAuctionCommisionPercent(int auctionCommisionPercent) {
        this.auctionCommisionPercent = auctionCommisionPercent;
    }

    /**
     * An int, so a fractional percentage such as 2.5 cannot be held here.
     */
    private int auctionCommisionPercent;// 藏品佣金

    /**
     * Returned as the raw String received, and any rule it encodes is interpreted by the caller.
     */
    public String getC2cCommissionRule() {
        return c2cCommissionRule;
    }

    public void setC2cCommissionRule(String c2cCommissionRule) {
        this.c2cCommissionRule = c2cCommissionRule;
    }
}
