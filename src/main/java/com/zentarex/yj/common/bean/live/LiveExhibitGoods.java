/*
 * Item shown in a live stream, held as an auction lot field and a mall product field.
 */
package com.zentarex.yj.common.bean.live;

import com.zentarex.yj.common.bean.LiveAuctionBean;
import com.zentarex.yj.mall.bean.LiveMallGoods;

public class LiveExhibitGoods {

    public LiveAuctionBean auction; // 拍品
    public LiveMallGoods product;   // 商品
}
