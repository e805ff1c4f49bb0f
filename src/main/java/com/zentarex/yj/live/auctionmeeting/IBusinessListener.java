package com.zentarex.yj.live.auctionmeeting;

/**
 * 业务监听
 * <p>
 */

public interface IBusinessListener {
    /*检查拍卖商品*/
    void checkPaimaiGoods(int goodsId);

    /*进入拍品详情界面*/
    void goPaimaiGoodsDetail(int from, boolean paimai);

    /*拍卖出价*/
    void goPaimaiChujia(int paimaiId, long bidPrice);

    /*拍卖立即以最低价出价*/
    void goPaimaiNextPrice(int paimaiId);

    /*拍卖直播间权限验证*/
    void goPaimaiPermission();
}
