/*
 * Models one entry of an auction, shop, UGC, ad or topic list and turns raw codes into display
 * values. Getters read the isYoupin code, appraisalType, showStatus, bid count and prices to pick
 * labels, price strings and visibility flags. Two lazy caches, endTimeMillis and imgSpec, are
 * filled on first use and then reused. changeStatusInTime advances showStatus against the device
 * clock, while getLeftTimeDesc measures countdowns against ServerClock. The class is observable
 * for data binding, and selected is the only @Bindable property; it also supports Serializable and
 * shallow clone.
 */
package com.zentarex.yj.common.bean;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.VerticalCenteredImageSpan2;
import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.chuanglan.shanyan_sdk.ServerClock;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ugc.TopicTagBean;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuctionListBean extends BaseObservable implements Serializable, Cloneable {
    /**
     * isBanner compares the raw id field to this value, not getId, so auctionId and itemId play no
     * part in that check.
     */
    public static int ADTokenID = -101;
    private String userImg = "";
    private String avatar = "";
    public int userId;
    private String username = "";
    public String time = "";
    public List<TopicTagBean> topicList;
    private int appraisalType;
    private int aucType;
    private int auctionId;
    private int auctionType;
    private int bidCnt;
    private String bidStatus;
    /**
     * Gson fills this field from either the classifyId key or the alternate classfyId key.
     */
    @Expose
    @SerializedName(alternate = "classfyId", value = "classifyId")
    private int classifyId;
    private String createdTime;
    private long dealAmount;
    private int dealType;
    private String descInfo;
    private String endTime;
    private String goodsImg;
    private String goodsName;
    public String goodsAge;
    private int groupId;
    private int id;
    private int itemId;
    private int latestBidPrice;
    private long maxBidPrice;
    private int meetingId;
    private long mineBidAmount;
    private long startPrice;
    private String startTime;
    private String slogan;
    private long stepPrice;
    private int status;
    public String retrieveId;
    public int weight;
    public String type;
    public String linkUrl;
    public String title;
    public String videoUrl;
    private String image = "";
    public String userUgcTitle;
    public String uesrC2cTitle = "";
    public int isExpert;
    public String adImg;
    private String sellerNickname;
    public int showStatus;
    public String holdUrl;
    public String contentDesc;
    public int contentType;
    public int isYoupin;
    public String currencyCode = "CNY";
    // 用于topic话题
    public int topicId;
    public String topicName;
    public int width = 0;
    public int height = 0;
    private boolean selected;
    /**
     * Cache for getEndTimeMillis; 0 means not yet parsed, or that endTime was null or had no
     * space.
     */
    private long endTimeMillis;
    @Nullable
    public String traceId;
    @Nullable
    public String traceInfo;
    /**
     * Cache for getImgSpec: null means not computed, an empty string marks that goodsImg had no
     * match, otherwise it holds the two captured numbers joined by a colon.
     */
    private String imgSpec = null;
    /**
     * Shared by all instances; matches an underscore, digits, an underscore, digits, and captures
     * both digit runs.
     */
    private static Pattern compile = Pattern.compile("_(\\d+)_(\\d+)");
    public int liveId;
    public int isSub;
    public int isSelection;
    public int isShareDiscount;

    public int isFreePostage;  //是否包邮

    public int isChaffer; //是否可砍价

    public String couponName;//优惠券名

    public int skuId;

    public String specs;

    /**
     * True for isYoupin values below 2, including 0 and negatives, and for 7.
     */
    public boolean isYoupinOrResale() {
        return isYoupin < 2 || isYoupin == 7;
    }

    public String looks;

    public boolean showTopic() {
        return !CollectionEmptyChecks.isEmpty(topicList);
    }

    public boolean isShareDiscount() {
        return isShareDiscount == 1;
    }

    /**
     * Needs isChaffer equal to 1 and a fixed-price item, meaning isYoupin 7 or 12 as tested by
     * isFixedAuction.
     */
    public boolean isBargainable() {
        return isChaffer == 1 && isFixedAuction();
    }

    public boolean isFreeExpress() {
        return isFreePostage == 1;
    }

    public int getShowStatus() {
        return showStatus;
    }


    /**
     * 0 预展
     * 1 拍卖中
     * 2 已结束
     */
    public boolean isInPreview() {
        return showStatus == 0;
    }

    /**
     * Advances at most one step per call: 0 becomes 1 once TimeUtils.parseToMillis of startTime is at or before
     * System.currentTimeMillis, and 1 becomes 2 for endTime. Values of 2 and above never change.
     */
    public void changeStatusInTime() {
        // A showStatus of 0 is compared with the start time and every other value with the end
        // time; a time equal to the device clock counts as reached.
        if (TimeUtils.parseToMillis(isInPreview() ? getStartTime() : getEndTime()) - System.currentTimeMillis() <= 0) {
            if (showStatus == 0) {
                showStatus = 1;
            } else if (showStatus == 1) {
                showStatus = 2;
            }
        }
    }

    public boolean hasBidCount() {
        return bidCnt > 0;
    }

    /**
     * For example, a bidCnt of 3 gives 出价3次.
     */
    public String getBidCountStr() {
        return String.format("出价%d次", bidCnt);
    }

    public boolean isInBid() {
        return showStatus == 1;
    }

    public boolean isOver() {
        // Any showStatus above 1 counts as over, not only 2.
        return showStatus > 1;
    }

    public int getAuctionType() {
        return auctionType;
    }

    public int getAppraisalType() {
        return appraisalType;
    }

    public int getAucType() {
        return aucType;
    }

    private int getAuctionId() {
        // Falls back to itemId when auctionId is 0.
        return auctionId == 0 ? itemId : auctionId;
    }

    public int getBidCnt() {
        return bidCnt;
    }

    public String getBidStatus() {
        return bidStatus == null ? "" : bidStatus;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public long getDealAmount() {
        return dealAmount;
    }

    public int getDealType() {
        return dealType;
    }

    public String getDescInfo() {
        return descInfo == null ? "" : descInfo;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * 解析并缓存endTime的毫秒值
     *
     * @return 毫秒时间
     */
    public long getEndTimeMillis() {
        // A cached positive value is returned at once; a cached 0 is parsed again on every call.
        if (endTimeMillis > 0) return endTimeMillis;
        // Only a non-null endTime containing a space is passed to TimeUtils.parseToMillis;
        // otherwise the cache stays at 0 and 0 is returned.
        if (getEndTime() != null && getEndTime().contains(" ")) {
            endTimeMillis = TimeUtils.parseToMillis(getEndTime());
        }
        return endTimeMillis;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        // With id and auctionId both 0 the result is itemId; for example id 0, auctionId 0 and
        // itemId 55 give 55, and all three 0 give 0.
        return id == 0 ? getAuctionId() : id;
    }  //如果id==0,id==auctionId

    public int getIsYoupin() {
        return isYoupin;
    }

    public int getLatestBidPrice() {
        return latestBidPrice;
    }

    public boolean isBanner() {
        return id == ADTokenID;
    }

    public boolean isC2CGoods() {
        // True for every isYoupin value except 1, 3 and 9.
        return isYoupin != 1 && !isMeetingGoods();
    }

    public boolean isAuctionInform() {
        return isSub > 0;
    }

    /**
     * 距开始或距结束的剩余时间描述，优品用"距开拍："/"距截拍："
     */
    public String getLeftTimeDesc() {
        String titlePre;
        String titleStartTime;
        if (isYoupin == 1) {
            titlePre = "距开拍：";
            titleStartTime = "距截拍：";
        } else {
            titlePre = "距开始：";
            titleStartTime = "距结束：";
        }
        // Times are first read as plain numbers. If either parse throws, the catch repeats both
        // checks through TimeUtils.parseToMillis and getEndTimeMillis.
        try {
            // Start is checked before end, so a future start hides the end countdown, and when
            // both are past the method falls through to the empty string; for example a start
            // 90000 ms ahead of ServerClock yields titlePre followed by
            // TimeUtils.formatMinutesSeconds(90000).
            long startTime = Long.parseLong(getStartTime()) - ServerClock.currentTimeMillis();
            if (startTime > 0)
                return titlePre + TimeUtils.formatMinutesSeconds(startTime);
            long endTime = Long.parseLong(getEndTime()) - ServerClock.currentTimeMillis();
            if (endTime > 0)
                return titleStartTime + TimeUtils.formatMinutesSeconds(endTime);
        } catch (Exception e) {
            long startTime = TimeUtils.parseToMillis(getStartTime()) - ServerClock.currentTimeMillis();
            if (startTime > 0)
                return titlePre + TimeUtils.formatMinutesSeconds(startTime);
            // The end time here comes from getEndTimeMillis, so an endTime without a space gives 0
            // and no end countdown.
            long endTime = getEndTimeMillis() - ServerClock.currentTimeMillis();
            if (endTime > 0)
                return titleStartTime + TimeUtils.formatMinutesSeconds(endTime);
        }
        return "";
    }

    public boolean isExperts() {
        return isExpert > 0;
    }

    public String getCornerTag() {
        // isYoupin 12 is checked first and overrides appraisalType; any appraisalType other than
        // 3, 4 or 5, including 0, gets the final label.
        if (isYoupin == 12) {
            return "专柜文物";
        }
        if (appraisalType == 3) {
            return "实物鉴定";
        }
        if (appraisalType == 4) {
            return "视频鉴定";
        }
        if (appraisalType == 5) {
            return "专家自鉴";
        }
        return "图片鉴定";
    }

    // 固定价格类拍品
    public boolean isFixedAuction() {
        return isYoupin == 7 || isYoupin == 12;
    }

    public long getMaxBidPrice() {
        return maxBidPrice;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public long getMineBidAmount() {
        return mineBidAmount;
    }

    public String getPriceLabel() {
        if (isFixedAuction()) {
            return "一口价";
        }
        // A bidCnt of 0 or less gives the starting-price label.
        return getBidCnt() > 0 ? "当前" : "起拍";
    }

    public String getPriceStr() {
        // maxBidPrice is used only when it is above 0; otherwise startPrice is shown.
        return AppCommonUtils.formatYuan(getMaxBidPrice() > 0 ? getMaxBidPrice() : getStartPrice());
    }

    public String getBidPriceStr() {
        // The trailing 起 is added only for non-fixed items with bidCnt 0 or less; for example
        // isYoupin 1, bidCnt 0, maxBidPrice 0 and startPrice 500 give formatYuan(500) followed by
        // 起.
        if (isFixedAuction() || bidCnt > 0) {
            return AppCommonUtils.formatYuan(getMaxBidPrice() > 0 ? getMaxBidPrice() : getStartPrice());
        }
        return AppCommonUtils.formatYuan(getMaxBidPrice() > 0 ? getMaxBidPrice() : getStartPrice()) + "起";
    }

    public String getSharpTopic() {
        if (topicList != null && topicList.size() > 0) {
            // Only the first topic in the list is used.
            return topicList.get(0).getSharpTopicName();
        } else {
            return "";
        }
    }

    public boolean isShowStartTag() {
        return !isFixedAuction() && bidCnt == 0;

    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * setSelected is the only setter in this class that notifies data-binding observers.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(19);
    }


    public String getSlogan() {
        return slogan;
    }

    public long getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public long getStepPrice() {
        return stepPrice;
    }

    public String getTagPrice() {
        // Chooses the price the same way as getPriceStr but formats it with formatCny instead of
        // formatYuan.
        return AppCommonUtils.formatCny(getMaxBidPrice() > 0 ? getMaxBidPrice() : getStartPrice());
    }

    public String getImage() {
        return image;
    }

    public String getImgSpec() {
        // A cached value without a colon is the no-match marker and is returned as null.
        if (imgSpec != null) return imgSpec.contains(":") ? imgSpec : null;
        if (TextUtils.isEmpty(goodsImg)) {
            imgSpec = "";
            return null;
        }
        // Only the first match counts; for example a goodsImg ending in _800_600.jpg caches and
        // returns 800:600.
        Matcher matcher = compile.matcher(goodsImg);
        if (matcher.find()) {
            imgSpec = matcher.group(1) + ":" + matcher.group(2);
            return imgSpec;
        } else {
            imgSpec = "";
            return null;
        }

    }

    public boolean isUGC() {
        // equals is called on the string constant, so a null type gives false instead of throwing.
        return ("ugc".equals(type)) || ("article".equals(type));
    }

    public boolean isMeetingGoods() {
        return isYoupin == 3 || isYoupin == 9;
    }

    public boolean isRealYoupin() {
        return isYoupin == 1;
    }

    public boolean isAdvertise() {
        return ("ad".equals(type));
    }

    public boolean showUserTag() {
        return isC2CGoods() && (!TextUtils.isEmpty(uesrC2cTitle));
    }

    public CharSequence getStyledGoodsName() {
        if (isRealYoupin() || isMeetingGoods()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // isYoupin 1 gets one icon and meeting goods, isYoupin 3 or 9, get the other.
            int drawable = isRealYoupin() ? R.drawable.ic_youpin : R.drawable.ic_zhuanc;
            // The single space carries the icon span so the image sits before the name; the span
            // is exclusive at both ends, so the name appended after it does not take the span.
            builder.append(" ", new VerticalCenteredImageSpan2(BaseApplication.getInstance().getDrawable(drawable),
                    BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.d3)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(goodsName);
            return builder;
        } else {
            return goodsName;
        }
    }

    public boolean isVideoItem() {
        return !TextUtils.isEmpty(videoUrl);
    }

    public String getTitleOrContent() {
        // A null or empty title falls back to contentDesc, which may itself be null.
        return TextUtils.isEmpty(title) ? contentDesc : title;
    }

    public String getUserImg() {  //优先取avatar，否则userImg
        return TextUtils.isEmpty(avatar) ? userImg : avatar;
    }

    public String getUsername() {   //优先取username，否则sellerNickname
        return TextUtils.isEmpty(username) ? sellerNickname : username;
    }

    public boolean hasCoupon() {
        return !TextUtils.isEmpty(couponName);
    }

    public void setAppraisalType(int appraisalType) {
        this.appraisalType = appraisalType;
    }

    public void setAucType(int aucType) {
        this.aucType = aucType;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public void setAuctionType(int auctionType) {
        this.auctionType = auctionType;
    }

    public void setBidCnt(int bidCnt) {
        this.bidCnt = bidCnt;
    }

    public void setBidStatus(String bidStatus) {
        this.bidStatus = bidStatus;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDealAmount(long dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsYoupin(int isYoupin) {
        this.isYoupin = isYoupin;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setLatestBidPrice(int latestBidPrice) {
        this.latestBidPrice = latestBidPrice;
    }

    public void setMaxBidPrice(long maxBidPrice) {
        this.maxBidPrice = maxBidPrice;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public void setMineBidAmount(int mineBidAmount) {
        this.mineBidAmount = mineBidAmount;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setStartPrice(long startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStepPrice(long stepPrice) {
        this.stepPrice = stepPrice;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    @NonNull
    public AuctionListBean clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so topicList and other object fields are shared
        // between the original and the copy.
        return (AuctionListBean) super.clone();
    }

    public String getSubStr() {
        return (isSub > 0) ? "取消开拍提醒" : "开拍提醒";
    }

    public boolean showEndTime() {
        // False for isYoupin 3, 7, 9 and 12.
        return !isFixedAuction() && !isMeetingGoods();
    }

    public boolean isInFxStore() {
        return isSelection == 1;
    }
}
