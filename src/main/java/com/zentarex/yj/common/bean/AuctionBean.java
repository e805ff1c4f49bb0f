/*
 * Holds one auction item as read from JSON and turns its integer codes into display choices; the
 * SerializedName annotations are Gson's. Three code fields drive most of the logic: status picks
 * lifecycle checks and labels, isYoupin picks the item kind (fixed price, meeting, counter), and
 * appraisalType with replyType picks the appraisal and reply form. Price getters fall back from
 * the deal price to the start price. The styled-name builders put an icon span in front of the
 * name, with the drawable and size taken from the application singleton's resources. No getter
 * writes to the bean's own fields, so each result depends only on the field values at call time.
 */
package com.zentarex.yj.common.bean;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.VerticalCenteredImageSpan2;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.annotations.SerializedName;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.RcmdGoodsInfo;

import java.util.List;

public class AuctionBean extends BaseBean {

    /**
     * Gson fills this from either the "id" or the "auctionId" key; getId falls back to itemId
     * while it is 0.
     */
    @SerializedName(alternate = "auctionId", value = "id")
    private int id;
    private int itemId;
    private String headImg;
    private String slogan;
    private int bidId;
    private String goodsImg;
    private String goodsImgVertical;
    private String goodsNo;
    private String goodsName;
    private String attrInfo;
    /**
     * Defaults to "" rather than null, so getShowDescInfo yields "-" and getAlternativeDesc yields
     * "" until a value is set.
     */
    private String descInfo = "";
    private String goodsAge;
    private long startPrice;
    public long curEntrustPrice; //当前委托价格
    private long stepPrice;
    private long depositPrice;
    private String beginTime;
    private String endTime;
    private String createdTime;
    private String modifiedTime;
    private int isFreePostage;
    private int classfyId;
    private int groupId;
    private int status;
    private int ratio;
    private int appraisalType;
    private long dealPrice;
    private int bidCnt;
    private int userId;
    private int applyId;
    private String reason;
    private String videoUrl;
    private String viewImg;
    private int videoLength;
    private int skuId;
    private int showStatus;
    private int expertId;
    private int isYoupin;
    private String looks;
    private String replyText;
    private String voiceUrl;
    private int voiceDuration;
    private int replyType;
    private String replyTime;
    private int taskId;
    private String taskVideoUrl;
    private String startTime;
    private String fromProgram;
    private String traceInfo;
    private String traceId;
    private String realName;

    public String sceneId;
    private String expertSlogan;
    public int groupStatus; // 分拍组状态 0 预览状态  1直播中

    private int isGuanWare;//是否是官方商品
    public int liveStatus; //直播状态 1 直播中
    /**
     * Starts at -1 so an unset value does not read as 0, which is the only value isPlatformHosting
     * accepts.
     */
    public int accountType = -1;//商家-平台托管标识
    public int isSelection;
    public int liveId; //直播id
    public String zoneCode;//国别编码
    public String currencyCode;//货币编码
    public int isDelay; //是否在延时中
    public List<PicBean> imgList;

    public int lastPayTime;
    public String shareTitle="";//分享标题
    public String shareSubtitle="";//分享副标题
    public RcmdGoodsInfo productRecommendation;

    public String descInfoCn;
    public long auctionStartTime;
    public String commissionFee;
    public String commissionFeeText;
    public String fidelityNo;

    /**
     * Prefers the Chinese description when it is non-empty; unlike getChineseDesc, this does not
     * look at zoneCode.
     */
    public String getAlternativeDesc(){
        return TextUtils.isEmpty(descInfoCn) ? descInfo : descInfoCn;
    }

    public boolean isAuctionInPreview(){
        return status == 2; //是否属于拍品预览中（即待开始处理状态）
    }

    public boolean isAuctionInBid(){
        return status == 3;//属于投标中
    }

    public boolean isVideoAppraisal(){
        return appraisalType == 4;
    }

    public boolean isVoiceReply(){
        return replyType == 1;
    }

    public boolean hasVideo(){
        return !TextUtils.isEmpty(videoUrl);
    }

    /**
     * Same test as isAuctionInPreview: status 2 means both "in preview" and "deposit needed".
     */
    public boolean isNeedPayDeposit(){
        return status == 2;
    }

    public boolean isOnShelve() {
        return status == 1;
    }

    public boolean isBidSuspend(){
        return status == 9;
    }

    public boolean isShowStartPriceTag(){
        // True only after at least one bid on a non-fixed-price item; getSuffixStartPriceTag
        // covers the zero-bid case.
        return bidCnt > 0 && !isFixedAuction();
    }

    public boolean isInFxStore() {
        return isSelection == 1;
    }

    //是否处于直播状态
    public boolean isInLive(){
        return liveStatus == 1;
    }

    public boolean isGroupInLive() {
        return groupStatus == 1;
    }

    public boolean isGroupInPreview() {
        return groupStatus == 0;
    }

    //是否为平台托管
    public boolean isPlatformHosting() {
        return accountType == 0;
    }

    public String getSuffixStartPriceTag(){
        // "起" is added only with zero bids on an item that is neither fixed price nor meeting
        // goods; an item with isYoupin 3 and no bids gets "".
        return bidCnt == 0 && !isFixedAuction() && !isMeetingGoods() ? "起" : "";
    }

    /**
     * Adds a leading space carrying the real-entity icon only when isRealEntityAppraisal holds;
     * otherwise the result is just goodsName with no span.
     */
    public CharSequence getIdentityStyledGoodsName(){
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int iconRes = isRealEntityAppraisal() ? R.drawable.tag_real_entity : -1;
        if (iconRes != -1){
            sb.append(" ", new VerticalCenteredImageSpan2(BaseApplication.getInstance().getDrawable(iconRes),
                    BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.d3)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sb.append(goodsName);

        return sb;
    }

    public CharSequence getStyledGoodsName(){

        SpannableStringBuilder sb = new SpannableStringBuilder();

        int tagDrawable;
        // The order of checks matters: isYoupin 12 is also fixed price, so it must be tested
        // before isFixedAuction to get its own icon, and an item with isChaffer 1 shows the
        // bargain icon even if it is fixed price.
        if (isCounterGoods()){
            tagDrawable = R.drawable.ic_zgww;
        }else if (isBargainable()){
            tagDrawable = R.drawable.ic_kyj;
        }else if (isFixedAuction()){
            tagDrawable = R.drawable.ic_ykj;
        }else{
            tagDrawable = R.drawable.ic_bid;
        }

        VerticalCenteredImageSpan2 mspan = new VerticalCenteredImageSpan2(BaseApplication.getInstance().getDrawable(tagDrawable),
                BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.d3));

        // The span covers a single placeholder space, so the icon takes that one character's place
        // in front of the name.
        sb.append(" ",mspan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(goodsName);

        return sb;
    }

    public String getFullAge() {
        // Adds "（官）" only for official items, turning a null age into "" first; for others it
        // returns goodsAge as is, which may be null.
        return isGuanWare == 1 ? (goodsAge == null ? "" : goodsAge) + "（官）" : goodsAge;
    }

    public String getCurPriceStr() {
        return AppCommonUtils.formatYuan(getCurrentPrice());
    }

    public long getCurrentPrice() {
        // A positive deal price wins; for example dealPrice 0 with startPrice 500 gives 500. Every
        // price string in this class that reads the current price goes through here.
        return dealPrice > 0 ? dealPrice : startPrice;
    }

    public long getDepositPrice() {
        return depositPrice;
    }

    public int getId() {
        // Lets beans that carry only itemId still give a usable id.
        return id == 0 ? itemId : id;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    private int isCollected;

    public int getIsFreePostage() {
        return isFreePostage;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isRealEntityAppraisal(){
        // Type 3 counts as real-entity only when there is no recommendation or the recommendation
        // has a non-empty fidelity number; type 3 with an empty one is neither this nor a photo
        // appraisal.
        return appraisalType == 3 && (productRecommendation == null || !TextUtils.isEmpty(productRecommendation.getFidelityNo()));
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsYoupin() {
        return isYoupin;
    }

    public void setIsYoupin(int isYoupin) {
        this.isYoupin = isYoupin;
    }

    public String getDescInfo() {
        return descInfo;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public String getShowDescInfo() {
        return TextUtils.isEmpty(descInfo) ? "-" : descInfo;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getFmtCtTime() {
        // Statuses below 4 show the created time with the "上拍时间 " label; status 4 and above show
        // the end time with "结束时间 ".
        String timeStr = status < 4 ? createdTime : endTime;
        String timeLabel = (status < 4) ? "上拍时间 " : "结束时间 ";
        long time = FormatUtils2.parseLongOrZero(timeStr);
        // When parsing gives 0, the raw string comes back without a label, and it may be null.
        if (time == 0) return timeStr;
        // The pattern is set on the formatter class right before each formatDate call, so this
        // output always uses minute precision.
        FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm");
        return timeLabel + FormatUtils2.formatDate(time);
    }

    public String getAttrInfo() {
        return attrInfo;
    }

    public void setAttrInfo(String attrInfo) {
        this.attrInfo = attrInfo;
    }

    public String getShowAttrInfo() {
        return TextUtils.isEmpty(attrInfo) ? "-" : attrInfo;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getCreatedTime() {
        return createdTime == null ? "" : createdTime;
    }

    //是否为外部会拍
    public boolean isOuterAuction() {
        return (isOuterMeeting == 1);
    }

    public String getLooks() {
        return looks;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public String getVoiceSecStr() {
        // Appends the "”" mark to the seconds count, so 12 becomes "12”".
        return voiceDuration + "”";
    }


    public String getStartTime() {
        return startTime;
    }

    public String getTaskVideoUrl() {
        return taskVideoUrl;
    }

    public String getBeginTime(){
        return beginTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getModifiedTime() {
        return modifiedTime == null ? "" : modifiedTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getLongEndTime() {
        return FormatUtils2.parseLongOrZero(endTime);
    }

    public int getRatio() {
        return ratio;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsImgVertical() {
        return goodsImgVertical == null ? "" : goodsImgVertical;
    }

    public void setGoodsImgVertical(String goodsImgVertical) {
        this.goodsImgVertical = goodsImgVertical;
    }

    public long getStepPrice() {
        return stepPrice;
    }

    public long getStartPrice() {
        return startPrice;
    }

    public String getStartPriceStr() {
        return AppCommonUtils.formatYuan(startPrice);
    }

    public String getCNYStartPrice() {
        return AppCommonUtils.formatCny(startPrice);
    }

    public String getPostageStr(){
        // Any non-zero isFreePostage gives "包邮"; with 0, isYoupin 1, 3, 4 or 9 also adds the
        // "（保价到付）" suffix.
        return isFreePostage == 0 ? ("不包邮" + (isYoupin == 1 || isYoupin == 3 || isYoupin == 4 || isYoupin == 9 ? "（保价到付）" : "")) : "包邮";
    }

    public long getDealPrice() {
        return dealPrice;
    }

    public int getClassfyId() {
        return classfyId;
    }

    public int getAppraisalType() {
        return appraisalType;
    }

    public void setAppraisalType(int appraisalType) {
        this.appraisalType = appraisalType;
    }

    public void setLooks(String looks) {
        this.looks = looks;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    private int meetingId;

    public int getBidId() {
        return bidId;
    }

    public void setBidId(int bidId) {
        this.bidId = bidId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTaskVideoUrl(String taskVideoUrl) {
        this.taskVideoUrl = taskVideoUrl;
    }

    public String getFromProgram() {
        return fromProgram == null ? "" : fromProgram;
    }

    public void setFromProgram(String fromProgram) {
        this.fromProgram = fromProgram;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int subscribe) {
        isSubscribe = subscribe;
    }

    private int isSubscribe;

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int live) {
        isLive = live;
    }

    private int isRead;
    private int isLive;

    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public String getExpertSlogan() {
        return expertSlogan;
    }

    public void setExpertSlogan(String expertSlogan) {
        this.expertSlogan = expertSlogan;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public String getReplyText() {
        return replyText == null ? "" : replyText;
    }

    public int getReplyType() {
        return replyType;
    }

    public String getReplyTime() {
        return replyTime == null ? "" : replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getViewImg() {
        return viewImg;
    }

    public void setViewImg(String viewImg) {
        this.viewImg = viewImg;
    }

    //视频封面，无封面时取商品图
    public String getVideoCover() {
        return TextUtils.isEmpty(viewImg) ? goodsImg : viewImg;
    }

    public String getReason() {
        return reason;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public int getBidCnt() {
        return bidCnt;
    }

    public void setIsFreePostage(int isFreePostage) {
        this.isFreePostage = isFreePostage;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public void setStartPrice(long startPrice) {
        this.startPrice = startPrice;
    }

    public void setStepPrice(long stepPrice) {
        this.stepPrice = stepPrice;
    }

    public void setDepositPrice(long depositPrice) {
        this.depositPrice = depositPrice;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setClassfyId(int classfyId) {
        this.classfyId = classfyId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setDealPrice(long dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setBidCnt(int bidCnt) {
        this.bidCnt = bidCnt;
    }

    //分享优惠 0 否 1 是
    public boolean isShareDiscount() {
        return this.isShareDiscount == 1;
    }
    //是否参与官方会拍
    public boolean isOfficialAuction() {return isMeetingGoods() && isOuterMeeting == 0;}

    public int isShareDiscount;  //分享优惠 0 否 1 是
    private int isOuterMeeting;//是否是外部会拍

    //是否是线上会拍商品
    public boolean isOnlineMeetingGoods() {
        // Code 8 is both online meeting and fixed price, so such an item passes both checks.
        return isYoupin == 4 || isYoupin == 8;
    }
    //是否为可议价拍品
    public boolean isBargainable() {
        return isChaffer == 1;
    }
    //是否为柜台商品
    public boolean isCounterGoods(){
        return isYoupin == 12;
    }
    //是否为固定一口价拍品
    public boolean isFixedAuction(){
        // Code 12 is also counter goods; code 7 is fixed price but not meeting goods.
        return isYoupin == 7 || isYoupin == 8 || isYoupin == 12;
    }

    public int isChaffer; //是否可议价拍品
    /**
     * Any type other than 3 or 4 counts as photo, so 0, 1, 2 and 5 all pass; 4 is video and 3 is
     * real-entity.
     */
    public boolean isPhotoAppraisal() {return appraisalType < 3 || appraisalType > 4;} //属于图片鉴定
    public boolean isTextReply() {return replyType == 0 && !isRealEntityAppraisal();} //属于文字回复
    /**
     * Covers every status above 3, including 9, which isBidSuspend also matches.
     */
    public boolean isOver() {return status > 3;} //属于拍卖结束
    public boolean isRealYouPin() {return isYoupin == 1;}
    public boolean isPriceChanged() {
        // A zero start price never counts as changed; startPrice 100 with dealPrice 150 counts,
        // and showUnderLinePrice then also needs status 3.
        return startPrice != 0 && startPrice != dealPrice;
    }
    public boolean showUnderLinePrice() {
        return isPriceChanged() && isAuctionInBid();
    }

    //是否需要转拍
    public boolean isNeedTransfer() {
        return isTransfer > 0;
    }
    public int isTransfer;

    public int meetingStatus;

    public int meetingMode;//接力拍模式

    //是否为会拍拍品
    public boolean isMeetingGoods(){
        // Meeting goods are isYoupin 3, 4, 8 or 9.
        return isOnlineMeetingGoods() || isYoupin == 3 || isYoupin == 9;
    }

    public String getGoodsStatusStr(){

        // Only statuses 2, 3, 4, 5 and 8 have their own text; any other value, including 1 and 9,
        // falls through to "交易失败".
        switch (status){
            case 2:
                return "待上拍";
            case 3:
                return "上拍中";
            case 4:
                return "已流拍";
            case 5:
                return "已成交";
            case 8:
                return "已下架";
        }

        return "交易失败";
    }

    public boolean isWTPMeeting() {
        return meetingMode == 2;
    }

    public boolean isWTPOver() {
        return meetingStatus == 4;
    }
    public boolean isWTPBiding() {return meetingStatus == 3;}

    public String getRecType() {
        return "item";
    }

    public String getPriceLabel(){
        // Checks run in order: bargainable, then fixed price, then finished meeting goods (status
        // 5), then the bid-based label.
        if (isBargainable()) {
            return "可议价";
        }else if (isFixedAuction()){
            return "一口价";
        }else if (isMeetingGoods() && status == 5){
            return "落槌价";
        }else{
            // The start-price label needs both no bids and dealPrice equal to startPrice; bidCnt 0
            // with both at 100 gives "起拍价", and bidCnt 1 gives "当前价".
            return bidCnt <= 0 && dealPrice == startPrice ? "起拍价" : "当前价";
        }
    }

    public long nextDealPrice;
    public long nextEndTime;

    /**
     * Raw value, which may be null or empty; getTraceId gives the non-empty form.
     */
    public String getPureTraceId(){
        return traceId;
    }
    public String getTraceId(){
        return TextUtils.isEmpty(traceId) ? "Selfhold".toLowerCase() : traceId; } //保证trace字段一定非空
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
    public String getPureTraceInfo(){ return traceInfo; }
    /**
     * An empty trace info becomes "1".
     */
    public String getTraceInfo(){ return TextUtils.isEmpty(traceInfo) ? "1" : traceInfo; }
    public void setTraceInfo(String traceInfo) {
        this.traceInfo = traceInfo;
    }

    public String getCnyPriceStr(){
        return AppCommonUtils.formatCny(getCurrentPrice());
    }

    //扣除推荐优惠券后的价格，最低为0
    public String getRcmdDiscountStr(){
        long couponAmount = productRecommendation == null ? 0 : productRecommendation.getCouponAmount();
        // Subtracts the recommendation coupon (0 with no recommendation) and clamps at 0; a
        // current price of 300 with a coupon of 500 gives 0.
        return AppCommonUtils.formatCny(Math.max(0, getCurrentPrice() - couponAmount));
    }

    public String getChineseDesc(){
        // Foreign items return descInfoCn, which may be null, and domestic ones return descInfo.
        return isForeign() ? descInfoCn : descInfo;
    }

    public boolean isForeign(){
        // Anything but exactly "cn" counts as foreign, including a null or upper-case zone code.
        return !"cn".equals(zoneCode);
    }

    public String getTagPriceStr(){
        // Falls back to "CNY" when the currency code is empty.
        return AppCommonUtils.formatMoney(TextUtils.isEmpty(currencyCode) ? "CNY" : currencyCode, getCurrentPrice());
    }

    public String getTagDutchPrice(){
        // Uses the same status sets as getDutchPriceType, so the value matches the label: statuses
        // 2, 4 and 8 show the start price and the rest show the current price.
        return status == 2 || status == 4 || status == 8 ? AppCommonUtils.formatCny(startPrice) : getCnyPriceStr();
    }

    public String getDutchPriceType(){
        return status == 2 || status == 4 || status == 8 ? "起拍价" : status == 3 ? "当前价" : "最终价";
    }

    public String mustRead;//必读文字
    public int looksId ;
    public String meetingName ;
    public String entrustStartTime ;
    public String entrustEndTime ;
    /**
     * Gson reads this from either "sellerInfo" or "sellerUserInfo".
     */
    @SerializedName(alternate = "sellerUserInfo", value = "sellerInfo")
    public SellerInfoBean sellerInfo;
    public int looksStatus ;
    public List<CouponBean> couponList;
    public String staffPhone;
    public String looksApplyPhone;

    public String groupName;

    public long getWTPCurrentPrice() {
        // Uses the start price until a positive entrusted price exists; 0 or a negative value
        // counts as none.
        return curEntrustPrice <= 0 ? startPrice : curEntrustPrice;
    }

    //聊天中的商品类型
    public int toChatGoodsType(){
        // Codes 7 and 8 give 2 and code 12 gives 5; every other code, including non-fixed items,
        // gives 1.
        if (isYoupin == 7 || isYoupin == 8){
            return 2;
        }
        if (isYoupin == 12){
            return 5;
        }
        return 1;
    }
}
