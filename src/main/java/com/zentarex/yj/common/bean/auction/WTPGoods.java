/*
 * Entrusted-bid item that turns its prices and status code into display text.
 */
package com.zentarex.yj.common.bean.auction;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

public class WTPGoods {
    public int auctionId;
    public String goodsName;
    public String goodsImg="";
    public String goodsNo;
    public String goodsAge;
    public long startPrice;

    public boolean isCanceled() {
        return status == 1;
    }

    public boolean isShowSuccess() {
        // Codes 0 (in progress) and 2 (succeeded) count as success display; 1 is canceled, and 3
        // matches neither predicate.
        return status == 0 || status == 2;
    }

    public String getStartPriceStr() {
        return AppCommonUtils.formatYuan(startPrice);
    }
    public String getBidAmountStr() {
        // Formats the entrusted price, not startPrice.
        return AppCommonUtils.formatYuan(entrustPrice);
    }

    /**
     * Any code other than 1, 2 or 3, including 0, reads "委托中".
     */
    public String getStatusStr() {
        if (status == 1) return "已撤销";
        if (status == 2) return "委托成功";
        if (status == 3) return "委托结束";
        return "委托中";
    }

    public String currencyCode;

    public long entrustPrice;

    public int status ;

    public long stepPrice;
}
