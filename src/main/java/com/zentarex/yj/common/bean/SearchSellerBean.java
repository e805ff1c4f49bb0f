/*
 * Holds one seller search hit: seller id, image and name, real-name and deposit flags, an auction
 * count, and a list of that seller's auctions in the nested AuctionListBean. Both levels have
 * plain accessors and no derived values.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class SearchSellerBean extends BaseBean {

    private int auctionCnt;
    /**
     * auctionCnt and auctionList are set independently, so nothing keeps the count equal to the
     * list size.
     */
    private List<AuctionListBean> auctionList;
    private int isReal;
    private int isSecureDeposit;
    private int userId;
    private String userImg;
    private String username;

    public int getAuctionCnt() {
        return auctionCnt;
    }

    /**
     * Returns the stored list itself, which is null until set, so callers must handle null before
     * iterating.
     */
    public List<AuctionListBean> getAuctionList() {
        return auctionList;
    }

    public int getIsReal() {
        return isReal;
    }

    public int getIsSecureDeposit() {
        return isSecureDeposit;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUsername() {
        return username;
    }

    public void setAuctionCnt(int auctionCnt) {
        this.auctionCnt = auctionCnt;
    }

    /**
     * Stores the reference it is passed, so later changes to that list show through this bean.
     */
    public void setAuctionList(List<AuctionListBean> auctionList) {
        this.auctionList = auctionList;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public void setIsSecureDeposit(int isSecureDeposit) {
        this.isSecureDeposit = isSecureDeposit;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The class is static, so its instances need no outer SearchSellerBean; unlike the outer
     * class, it does not extend BaseBean.
     */
    public static class AuctionListBean {
        private int auctionId;
        private String goodsImg;
        private String goodsName;
        private int maxBidPrice;
        /**
         * userId repeats for each auction, and nothing here checks it against the outer userId.
         */
        private int userId;

        public int getAuctionId() {
            return auctionId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getMaxBidPrice() {
            return maxBidPrice;
        }

        public int getUserId() {
            return userId;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setMaxBidPrice(int maxBidPrice) {
            this.maxBidPrice = maxBidPrice;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
