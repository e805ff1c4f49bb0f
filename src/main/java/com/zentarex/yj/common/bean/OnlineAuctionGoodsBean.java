/*
 * Describes one auction lot as seen by a bidder: ids, names, image, several prices and two status
 * fields. Two derived methods turn those fields into display text, one from the string
 * auctionStatus and one that also consults the numeric status. Prices are ints except maxPrice,
 * which is a long.
 */
package com.zentarex.yj.common.bean;

public class OnlineAuctionGoodsBean extends BaseBean {
    int auctionId;
    String auctionStatus;
    int bidPrice;
    int dealPrice;
    String goodsAge;
    String goodsImg;
    String goodsName;
    String goodsNo;
    long maxPrice;
    int startPrice;
    int status;
    /**
     * New instances start with "CNY"; any later assignment replaces it, including with null.
     */
    public String currencyCode = "CNY";

    public int getAuctionId() {
        return auctionId;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public int getDealPrice() {
        return dealPrice;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public long getMaxPrice() {
        return maxPrice;
    }

    public int getStartPrice() {
        return startPrice;
    }
    public int getStatus() {
        return status;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setBidPrice(int bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setDealPrice(int dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setMaxPrice(long maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setStartPrice(int startPrice) {
        this.startPrice = startPrice;
    }


    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Compares from the literal side, so a null auctionStatus simply gives false.
     */
    public boolean isBehindBid() {
        return "behind".equals(auctionStatus);
    }


    /**
     * Maps the three known auctionStatus values ("ahead", "behind", "auctionSuccess") to their
     * display labels; null or any other value yields an empty string, so the UI shows nothing.
     */
    public String getAuctionStatusStr() {
        if ("ahead".equals(auctionStatus)) {
            return "领先";
        } else if ("behind".equals(auctionStatus)) {
            return "被超价";
        } else if ("auctionSuccess".equals(auctionStatus)) {
            return "中拍";
        }
        return "";
    }

    /**
     * The numeric status wins over auctionStatus: status 3 or 4 always returns the current-price
     * label, even when auctionStatus is "auctionSuccess". Otherwise "auctionSuccess" gives the
     * winning-price label and anything else, including null, the closing-price label; for example
     * status 5 with "behind" gives the closing-price label.
     */
    public String getPriceTag(){
        int status = getStatus();

        if (status == 3 || status == 4) {
            return "当前价:";
        } else {
            if ("auctionSuccess".equals(getAuctionStatus())) {
                return "中拍价:";
            } else {
                return "截拍价:";
            }
        }
    }

}
