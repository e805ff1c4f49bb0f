/*
 * List item for a shared-discount auction good. It turns the status code and the discount amounts
 * into display text.
 */
package com.zentarex.yj.common.bean.auction;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

public class SharedGoods {
    public int id;
    public String goodsName;
    public String goodsImg;
    public long discountAmount;
    public long hasDiscountAmount;
    public int status;
    public String orderSn;
    public long auctionId;
    public String getStatusStr() {
        // Codes 0 and 1 have their own labels; every other value, unknown codes included, reads as
        // ended.
        if (status == 0) return "竞拍中";
        if (status == 1) return "待付款";
        return "已结束";
    }

    public String getTotalDiscount(){

        // The total discount gets a "CNY" prefix, while getHasDiscount puts the granted amount
        // into a Chinese sentence.
        return "CNY"+ AppCommonUtils.formatYuan(discountAmount);
    }
    public String getHasDiscount(){
        return String.format("已减%s元", AppCommonUtils.formatYuan(hasDiscountAmount));
    }
    public boolean isUnPaid(){return status==1;}

}
