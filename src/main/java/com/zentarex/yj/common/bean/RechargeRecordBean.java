/*
 * Carries one record's order, auction, amount, price and goods data and turns them into display
 * text: a time formatted as yyyy-MM-dd HH:mm:ss, CNY strings through AppCommonUtils.formatCny, and
 * a price label. depositType drives two methods together: "apply" selects startPrice and the label
 * "起拍价", and anything else selects dealPrice and "最终价". Several fields are public, so they can be
 * read or written without the accessors.
 */
package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;

public class RechargeRecordBean extends BaseBean {

    int auctionId;
    String createdTime;
    public String currencyCode;
    int dealAmount;
    public long dealPrice;
    String dealType;
    public String depositType;
    public String goodsImg;
    public String goodsName;
    int id;
    String orderSn;
    public long startPrice;


    public int getAuctionId() {
        return auctionId;
    }

    public String getCreatedTime() {
        // Null comes back as "", unlike getFmtTime, which reads the raw field.
        return createdTime == null ? "" : createdTime;
    }


    public int getDealAmount() {
        return dealAmount;
    }

    public String getDealType() {
        return dealType == null ? "" : dealType;
    }

    /**
     * When FormatUtils2.n yields 0, createdTime is returned untouched, possibly null; otherwise that value
     * goes to FormatUtils2.b.
     */
    public String getFmtTime() {

        long n = FormatUtils2.parseLongOrZero(createdTime);
        if (n == 0) {
            return createdTime;
        }
        // Runs only on the nonzero path and always before FormatUtils2.formatDate(n); keep that order.
        FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss");

        return FormatUtils2.formatDate(n);
    }

    public int getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn == null ? "" : orderSn;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDealAmount(int dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Deposit type "apply" shows startPrice; any other value, including null, shows dealPrice.
     */
    public String getTagGoodsPriceStr() {
        return AppCommonUtils.formatCny(
                "apply".equals(depositType) ? startPrice : dealPrice
        );
    }
    public String getTagAmtStr() {
        // The value is widened to long before multiplying by 100, so a large int dealAmount can't
        // overflow; e.g. dealAmount 25 passes 2500, while getTagGoodsPriceStr passes its long
        // prices unscaled.
        return AppCommonUtils.formatCny(dealAmount * 100L);
    }

    public String getPriceType(){
        // This uses the same "apply" test as getTagGoodsPriceStr, which keeps the label paired
        // with the price that is shown.
        return "apply".equals(depositType) ? "起拍价" : "最终价";
    }
}
