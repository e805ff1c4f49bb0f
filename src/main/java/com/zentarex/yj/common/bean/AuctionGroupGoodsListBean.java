/*
 * Describes one goods entry in an auction group list and turns its raw status, groupMode, isYoupin
 * and prices into display text. Price choice follows one rule throughout: a dealPrice above zero
 * wins, otherwise startPrice is used. A status above 3 separates finished entries from open ones.
 * A separate public meetingStatus field drives getStatusStr.
 */
package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.google.gson.annotations.SerializedName;

public class AuctionGroupGoodsListBean extends BaseBean {

    public String currencyCode = "CNY";
    private long dealPrice;
    private String goodsAge = "";
    private String goodsImg;
    private String goodsImgVertical;
    private String goodsName;
    /**
     * Gson fills goodsNo from either a "goodsNo" or a "catalogId" key in the JSON.
     */
    @SerializedName(alternate = "catalogId", value = "goodsNo")
    private String goodsNo;
    private int id;
    private int isYoupin;
    /**
     * The initial -1 means an entry whose groupMode is never set is neither a fixed group (1) nor
     * shown with the start tag (0).
     */
    private int groupMode  = -1;  // 0-同步拍   1-一口价
    private long startPrice;
    private int status;

    // 今晚直播用参数 0:预展中 1:竞拍中 2:已结束
    public int         meetingStatus;
    public String      meetingName;
    public String      avatar;

    public long getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(long dealPrice) {
        this.dealPrice = dealPrice;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsImgVertical() {
        return goodsImgVertical;
    }

    public void setGoodsImgVertical(String goodsImgVertical) {
        this.goodsImgVertical = goodsImgVertical;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Fixed-price cases are checked first. After that, status 4 with dealPrice 1200 gives 落槌价,
     * status 2 with dealPrice 1200 gives 当前价, and any status with dealPrice 0 gives 起拍价.
     */
    public String getPriceStatusLabel() {
        if (isFixedGroup() || isFixedPrice() ) {
            return "一口价";
        }

        return status > 3 ? (dealPrice > 0 ? "落槌价" : "起拍价") : (dealPrice > 0 ? "当前价" : "起拍价");
    }

    public long getStartPrice() {
        return startPrice;
    }

    public String getStartPriceStr() {
        return AppCommonUtils.formatYuan(startPrice);
    }

    public void setStartPrice(long startPrice) {
        this.startPrice = startPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Needs both a non-positive dealPrice and groupMode exactly 0, so the default -1 never shows
     * the tag.
     */
    public boolean isShowStartTag() {
        return dealPrice <=0 && groupMode == 0;
    }

    public boolean isFixedGroup() {
        return groupMode == 1;
    }

    public boolean isGoodsDeal() {
        return status > 3 && dealPrice > 0;
    }
    /**
     * For any status above 3, exactly one of isGoodsDeal and isAuctionAbort is true, depending on
     * whether dealPrice is positive.
     */
    public boolean isAuctionAbort() { // 流拍
        return status > 3 && dealPrice <= 0;
    }

    public long getStatusRelatedPrice() {
        return dealPrice <= 0 ? startPrice : dealPrice;
    }

    /**
     * Uses the same price selection as getStatusRelatedPrice and formats it with currencyCode,
     * which starts as "CNY".
     */
    public String getTaggedPriceStr() {
        return AppCommonUtils.formatMoney(currencyCode, dealPrice <= 0 ? getStartPrice() : dealPrice);
    }

    /**
     * Any value not listed, such as 5 or -1, keeps the initial 已结束.
     */
    public String getStatusStr() {
        String statusTxt = "已结束";
        switch (meetingStatus) {
            case 0:
                statusTxt = "预展中";
                break;
            case 1:
                statusTxt = "竞拍中";
                break;
            case 2:
                statusTxt = "已结束";
                break;
            case 3:
                statusTxt = "委托中";
                break;
            case 4:
                statusTxt = "委托结束";
                break;
        }
        return statusTxt;
    }

    /**
     * Reads isYoupin, not groupMode, so isFixedGroup and isFixedPrice can differ;
     * getPriceStatusLabel checks both.
     */
    public boolean isFixedPrice() {
        return isYoupin == 8;
    }
}
