/*
 * Holds one user's profile from the server: account and login data, buyer and seller statistics,
 * and live-room, shop and deposit fields. Beyond plain accessors, its methods turn stored integer
 * codes into booleans, display strings or drawable ids, so callers need not compare raw numbers.
 * Most flags read as set when equal to 1, while sellerType uses -1 for not certified and isPrivate
 * is inverted by isPublic and setPrivacy. The nickname, phone, short description and getBindWxName
 * getters return an empty string rather than null.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.google.gson.annotations.SerializedName;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.AuctionMeetingList;
import com.zentarex.yj.common.bean.user.LiveRecord;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;

import java.util.List;

public class PersonalInfo extends BaseBean {

    private static final long serialVersionUID = 1L;
    /**
     * Gson fills this from either the avatar key or the userImage key, so both response shapes
     * load into the same field.
     */
    @SerializedName(value = "avatar", alternate = {"userImage"})
    private String avatar;
    private int balance; //余额
    public int courseCnt;
    private int fansNum; //粉丝
    public int followNum; //关注
    private int followResult;
    private int id; //用户ID
    private int isBindPhone;
    public int isExpertC2c;
    private int isPrivate; //是否隐私（0公开，1私密）
    private int isRealname; //1-已实名；0-未实名
    private int score; //积分
    public String likeClassfyNames;
    /**
     * Filled from either the nickname key or the username key, as with avatar.
     */
    @SerializedName(value = "nickname", alternate = {"username"})
    private String nickname;
    private String phone;
    private int sellerSucOrders;
    /**
     * Starts at -1 so a response without sellerType reads as not certified; Gson keeps this
     * initial value because the class has a usable no-argument constructor. isCommercialUser and
     * both certified checks depend on it.
     */
    private int sellerType = -1; //卖家认证类型：-1-未认证；0-个人；1-商家
    private int isTop; //是否置顶（1-是；0-否）
    public String introduction; //简介
    public String userC2cTitle;
    private LiveBean live;
    public int liveId;
    public String liveStartTime;
    public String liveTitle; //直播标题
    public String liveCoverImg; //直播封面
    public List<LiveRecord> liveRecordList; //直播记录
    public List<AuctionMeetingList.Bean> meetingList; //专场类表
    private String shortDesc; //简介
    public String shopNotice; //公告信息
    public String userLiveTitle; //直播间标题描述
    public int isDistribution;//是否是分销商 1是 0不是
    public int followCouponResult;
    public List<CouponBean> couponList;
    private int isTopLive; //是否外部置顶直播间
    public int auctionCnt; //拍卖品量（在售）
    public int isMeetingAuth;
    private int liveStatus; //直播状态
    public String shareTitle; //分享标题
    public String shareSubTitle; //分享子标题
    public String shareImage; //分享图
    public long appraisalCost; //鉴定费用
    public long videoCost; //直播费用
    private int buyerOrderCnt; //历史买入的件数
    public int buyerSucOrderCnt; //历史成功买入的件数
    private int sellerSucOrderCnt; //历史成功卖出的件数
    public int videoLongUpload; //是否可以上传超长视频
    private int buyerRank; //买家等级
    private int buyerExp; //买家经验值
    private int buyerBreakRate; //买家违约率
    private int buyerRefundRate; //买家退款率
    private int buyerBreakOrderCnt; //买家违约件数
    private int sellerRank; //卖家等级
    private int sellerExp; //卖家经验值
    private int sellerBreakRate; //卖家违约率
    private int sellerBreakOrderCnt; //卖家违约件数
    private int isShowRecommendPage;//是否显示关注推荐页面
    private int authenticTaskCnt;//评估师任务数
    private int isExpert;//是否是专家 1是 0不是
    public String sellerBusinessCardH5Url;
    public String expertBusinessCardH5Url;
    /**
     * A missing key leaves these public strings empty instead of null; a key sent as JSON null
     * still overwrites them with null.
     */
    public String sellerBusinessCard="";
    public String expertBusinessCard="";
    public String businessLicense="";//营业执照号
    public String auctionApprovalCertificate="";//拍卖行资质号
    public String userUgcTitle = "";
    public int meetingCnt;
    public int ugcCnt;
    public int taskCnt;
    public int appraisalCnt;
    public int avgTime;
    public String slogan ="";//面板口号
    public String meetingZone="";//直播专区名称
    public String meetingIntroduce ="";//直播专区说明
    public String auctionTerms="";//重要条件
    /**
     * Three separate deposit values: this amount, the isSecureDeposit flag, and secureDeposit,
     * which getSecureDeposit and getSecureDepositStr read; none is derived from another here.
     */
    private int secureDepositAmount;//保证金金额
    private int isSecureDeposit;//是否已经交了保证金
    private int secureDeposit;
    private int coin;
    public int marketProdCnt;
    private String openId;
    private String token;
    /**
     * Public, and hasLoginPwd treats it as set only when it is 1; setLoginPwd only turns it on,
     * and no method here clears it.
     */
    public int isSetPwd;

    public String heritageAuctionPermit;//非遗拍卖资质号
    public String goodFiled;//擅长领域
    private String unionId;
    private String imPwd;
    private String imUserName;
    private String userSig;

    public ShopLevelInfo shopLevel;
    private String wxOpenidApp;
    private String wxNickname;
    private String loginType;

    /**
     * Static accessor for the serialization version constant, which is 1.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getAuthenticTaskCnt() {
        return authenticTaskCnt;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBalance() {
        return balance;
    }

    /**
     * Returns wxNickname only when it has text; null and empty both become "", so the result can
     * go straight into a text view.
     */
    public String getBindWxName() {
        if (!TextUtils.isEmpty(wxNickname)) {
            return wxNickname;
        }
        return "";
    }

    /**
     * Concatenating with "" yields the decimal text of the count, for example 3 becomes "3".
     */
    public String getBuyerBreakOrderCntStr() {
        return "" + buyerBreakOrderCnt;
    }

    public int getBuyerBreakRate() {
        return buyerBreakRate;
    }

    /**
     * The value is shown as a whole percentage with no scaling: a stored 12 becomes "12%".
     * getSellerBreakRateStr works the same way.
     */
    public String getBuyerBreakRateStr() {
        return buyerBreakRate + "%";
    }

    public int getBuyerExp() {
        return buyerExp;
    }

    public int getBuyerOrderCnt() {
        return buyerOrderCnt;
    }

    public int getBuyerRank() {
        return buyerRank;
    }

    public int getBuyerRefundRate() {
        return buyerRefundRate;
    }

    public int getCoin() { return coin; }

    public int getFansNum() {
        return fansNum;
    }

    public int getFollowResult() {
        return followResult;
    }

    public int getId() {
        return id;
    }

    public String getImPwd() {
        return imPwd;
    }
    public String getImUserName() {
        return imUserName;
    }

    /**
     * Prefers introduction and falls back to getShortDesc when it is null or empty; since
     * getShortDesc maps null to "", the result is never null, though it may be empty.
     */
    public String getIntroElseDesc() {
        if (TextUtils.isEmpty(introduction)) return getShortDesc();
        return introduction;
    }

    public int getIsBindPhone() {
        return isBindPhone;
    }

    public int getIsExpert() {
        return isExpert;
    }

    public int getIsRealname() {
        return isRealname;
    }

    public int getIsSecureDeposit() { return isSecureDeposit;}

    public int getIsTopLive() {return isTopLive;}

    public LiveBean getLive() { return live; }

    public int getLiveStatus() { return liveStatus; }

    public String getLoginType() {
        return loginType;
    }

    /**
     * Null and empty both come back as "", as in getPhone.
     */
    public String getNickname() {
        if (TextUtils.isEmpty(nickname)) return "";
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPhone() {
        if (TextUtils.isEmpty(phone)) return "";
        return phone;
    }

    /**
     * Builds a label from at most the first two entries of goodFiled, joined by a full-width
     * comma; a null or empty goodFiled gives "".
     */
    public String getRcmdField() {
        if (!TextUtils.isEmpty(goodFiled)) {
            // Normalises full-width commas to ASCII so one split handles both kinds, and writes
            // the result back into the field, so the change persists after the call.
            goodFiled = goodFiled.replace("，", ",");
            String[] fields = goodFiled.split(",");
            String fieldStr = "擅长：" + fields[0];
            // Tracing "A，B,C": it becomes "A,B,C", splits into three parts, and the label is
            // "擅长：A，B"; C is dropped.
            if (fields.length > 1) {
                fieldStr += "，" + fields[1];
            }
            return fieldStr;
        }
        return "";
    }

    public int getScore() {
        return score;
    }

    /**
     * Widens the int field to long; this same field, not secureDepositAmount, is what
     * getSecureDepositStr formats through AppCommonUtils.formatYuan.
     */
    public long getSecureDeposit() {
        return secureDeposit;
    }

    public int getSecureDepositAmount() {
        return secureDepositAmount;
    }

    public String getSecureDepositStr() { return AppCommonUtils.formatYuan(secureDeposit); }

    public int getSellerBreakOrderCnt() {
        return sellerBreakOrderCnt;
    }

    public String getSellerBreakOrderCntStr() {
        return "" + sellerBreakOrderCnt;
    }

    public int getSellerBreakRate() {
        return sellerBreakRate;
    }

    public String getSellerBreakRateStr() {
        return sellerBreakRate + "%";
    }

    public int getSellerExp() {
        return sellerExp;
    }

    public int getSellerRank() {
        return sellerRank;
    }

    public int getSellerSucOrderCnt() {
        return sellerSucOrderCnt;
    }

    public int getSellerSucOrders() {
        return sellerSucOrders;
    }

    public int getSellerType() {
        return sellerType;
    }

    /**
     * Maps shopLevel's level string to a badge: "gold" to ic_shopl_1, "diamond" to ic_shopl_2,
     * "crown" to ic_shopl_3. Matching is exact and case-sensitive.
     */
    public int getShopTagIcon() {
        if (shopLevel != null) {
            String levelStr = shopLevel.getLevel();
            if ("gold".equals(levelStr)) {
                return R.drawable.ic_shopl_1;
            } else if ("diamond".equals(levelStr)) {
                return R.drawable.ic_shopl_2;
            } else if ("crown".equals(levelStr)) {
                return R.drawable.ic_shopl_3;
            } else {
                return R.drawable.ic_shopl_0;
            }
        }
        // -1 is returned only when shopLevel itself is null, which keeps "no shop data" distinct
        // from an unknown level.
        return -1;
    }

    public String getShortDesc() {
        return shortDesc == null ? "" : shortDesc;
    }

    public String getToken() {
        return token;
    }

    public String getUnionId() {
        return unionId;
    }

    /**
     * Derives another page address by replacing every "shopHomepage" in sellerBusinessCardH5Url
     * with "sellerInformation"; a null URL gives "", and a URL without that word comes back
     * unchanged.
     */
    public String getUserPageH5Url() {
        if (sellerBusinessCardH5Url != null) {
            return sellerBusinessCardH5Url.replace("shopHomepage","sellerInformation");
        }
        return "";
    }

    public String getUserSig() {
        return userSig;
    }

    public String getWxNickname() {
        return wxNickname;
    }

    public String getWxOpenidApp() {
        return wxOpenidApp;
    }

    public boolean hasLoginPwd() {
        return this.isSetPwd == 1;
    }

    public boolean hasRealName() {
        return isRealname == 1;
    }

    /**
     * True for any non-negative sellerType, so both individual (0) and company (1) sellers count;
     * the default -1 gives false.
     */
    public boolean isCommercialUser() {
        return sellerType >= 0;
    }

    public boolean isCompanyCertified() {
        return sellerType == 1;
    }

    public boolean isDistributor() { return isDistribution == 1;}

    /**
     * Any positive isShowRecommendPage counts, not only 1.
     */
    public boolean isFirstLogin() {
        return isShowRecommendPage > 0;
    }

    public boolean isIndividualCertified() {
        return sellerType == 0;
    }

    /**
     * Reads the public isMeetingAuth field; only 1 counts.
     */
    public boolean isMeetingAhUser() {
        return this.isMeetingAuth == 1;
    }

    public boolean isPublic() {
        return isPrivate == 0;
    }

    /**
     * Reads isTop, while topLive and getIsTopLive read the separate isTopLive field.
     */
    public boolean isRealTopLive() {return isTop ==1;}

    public boolean isTheExpert() {return isExpert == 1;}

    public boolean topLive() { return isTopLive == 1; }

    public void setAuthenticTaskCnt(int authenticTaskCnt) {
        this.authenticTaskCnt = authenticTaskCnt;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(int balance) { this.balance = balance; }

    public void setBuyerBreakOrderCnt(int buyerBreakOrderCnt) {
        this.buyerBreakOrderCnt = buyerBreakOrderCnt;
    }

    public void setBuyerBreakRate(int buyerBreakRate) {
        this.buyerBreakRate = buyerBreakRate;
    }

    public void setBuyerExp(int buyerExp) {
        this.buyerExp = buyerExp;
    }

    public void setBuyerOrderCnt(int buyerOrderCnt) {
        this.buyerOrderCnt = buyerOrderCnt;
    }

    public void setBuyerRank(int buyerRank) {
        this.buyerRank = buyerRank;
    }

    public void setBuyerRefundRate(int buyerRefundRate) {
        this.buyerRefundRate = buyerRefundRate;
    }


    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowResult(int followResult) {
        this.followResult = followResult;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImPwd(String im_pwd) {
        this.imPwd = im_pwd;
    }

    public void setImUserName(String im_userName) {
        this.imUserName = im_userName;
    }

    public void setIsBindPhone(int isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public void setIsRealname(int isRealname) {
        this.isRealname = isRealname;
    }

    public void setIsSecureDeposit(int isSecureDeposit) { this.isSecureDeposit = isSecureDeposit;}

    public void setIsTopLive(int isTopLive) {this.isTopLive =isTopLive;}

    public void setLive(LiveBean live) { this.live = live; }

    public void setLiveStatus(int liveStatus) {this.liveStatus = liveStatus; }

    public void setLoginPwd() {this.isSetPwd = 1;}

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Stores the inverse of the argument: true writes 0 and false writes 1, so isPublic afterwards
     * returns the value passed here.
     */
    public void setPrivacy(boolean isPublic) {
        this.isPrivate = isPublic ? 0 : 1;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSecureDepositAmount(int secureDepositAmount) { this.secureDepositAmount = secureDepositAmount; }

    public void setSellerBreakOrderCnt(int sellerBreakOrderCnt) {
        this.sellerBreakOrderCnt = sellerBreakOrderCnt;
    }

    public void setSellerBreakRate(int sellerBreakRate) {
        this.sellerBreakRate = sellerBreakRate;
    }

    public void setSellerExp(int sellerExp) {
        this.sellerExp = sellerExp;
    }

    public void setSellerRank(int sellerRank) {
        this.sellerRank = sellerRank;
    }

    public void setSellerSucOrderCnt(int sellerSucOrderCnt) {
        this.sellerSucOrderCnt = sellerSucOrderCnt;
    }

    public void setSellerSucOrders(int sellerSucOrders) {
        this.sellerSucOrders = sellerSucOrders;
    }

    public void setSellerType(int sellerType) {
        this.sellerType = sellerType;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setWxNickname(String wxNickname) {
        this.wxNickname = wxNickname;
    }

    public void setWxOpenidApp(String wxOpenidApp) {
        this.wxOpenidApp = wxOpenidApp;
    }
}
