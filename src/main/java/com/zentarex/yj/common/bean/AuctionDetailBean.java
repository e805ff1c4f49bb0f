/*
 * Holds one auction's detail data (seller, auction, images and order number) plus locally kept
 * bargain state and a hasGot flag. Its three derived checks combine AppCommonUtils.isCurrentUser
 * on the seller id with the auction status and hasGot. sellerInfo and auction must be set before
 * isShowBuyerReturnDeposit is called, and before isPurchased when hasGot is not 1.
 */
package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

import java.util.List;

/**
 * 拍卖详情
 */

public class AuctionDetailBean extends BaseBean {

    /**
     * These public fields have no accessors and are read and written directly.
     */
    public long localBargainPrice; // 议价价格：本地值
    public boolean localToBargain; // 转议价，本地记录状态
    public List<PicBean> headImgList; // 详情头图

    private SellerInfoBean sellerInfo;// 卖家信息
    private AuctionBean auction;// 竞拍信息
    private List<PicBean> imgList;// 图片列表
    private String orderSn;// 订单号

    public AuctionBean getAuction() {
        return auction;
    }

    public void setAuction(AuctionBean auction) {
        this.auction = auction;
    }

    public List<PicBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<PicBean> imgList) {
        this.imgList = imgList;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public SellerInfoBean getSellerInfo() {
        return sellerInfo;
    }

    public void setSellerInfo(SellerInfoBean sellerInfo) {
        this.sellerInfo = sellerInfo;
    }

    /**
     * Throws NullPointerException if sellerInfo is unset. The result comes only from AppCommonUtils.isCurrentUser applied
     * to the seller id.
     */
    public boolean isSeller() {
        return AppCommonUtils.isCurrentUser(sellerInfo.getId());

    }

    /**
     * True only when the auction is not fixed, the current user is not the seller, hasGot is 0 and
     * the auction status is 5, 6 or 9. For example, a buyer with status 6 and hasGot 0 gets true,
     * but the same buyer with hasGot 1 gets false.
     */
    public boolean isShowBuyerReturnDeposit() {
        boolean isSeller = AppCommonUtils.isCurrentUser(sellerInfo.getId());
        return !auction.isFixedAuction()
                &&!isSeller
                &&hasGot==0
                &&(auction.getStatus() == 5
                ||auction.getStatus() == 6
                ||auction.getStatus() == 9);

    }

    public int getHasGot() {
        return hasGot;
    }
    private int hasGot;

    public void setHasGot(int hasGot) {
        this.hasGot = hasGot;
    }

    /**
     * hasGot 1 is enough by itself. Otherwise the current user must be the seller and the auction
     * status must be 5. Because || short-circuits, sellerInfo and auction are read only when
     * hasGot is not 1.
     */
    public boolean isPurchased() {
        return hasGot== 1 ||
                (AppCommonUtils.isCurrentUser(sellerInfo.getId()) && auction.getStatus() == 5);

    }
}
