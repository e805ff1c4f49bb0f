/*
 * Carries a payment request's parameters: channel strings for alipay, balance, coupon and score, a
 * partner id, a trade number, and a nested WeChat result. It also holds public fields for
 * mini-program payment (isBaofu, miniId, miniPath) and for an entrusted bid (auction id and
 * amount), which have no accessors. isWxMiniPay is the only derived check.
 */
package com.zentarex.yj.common.bean;

public class PayBean extends BaseBean {
    private String alipay;
    private String balance;

    private String coupon;
    private int partnerid;
    private String score;
    private String tradeNo;
    /**
     * A nested PayResultBean that can be null when the response has no WeChat section.
     */
    private PayResultBean weixin;

    //是否小程序支付
    public int isBaofu;

    public String miniId;
    public String miniPath;

    public int entrustAuctionId;
    /**
     * Stored as a long, unlike the int auction id beside it.
     */
    public long entrustBidAmount;

    public String getAlipay() {
        return alipay;
    }

    public String getBalance() {
        return balance;
    }

    public String getCoupon() {
        return coupon;
    }

    public int getPartnerid() {
        return partnerid;
    }

    public String getScore() {
        return score;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public PayResultBean getWeixin() {
        return weixin;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setPartnerid(int partnerid) {
        this.partnerid = partnerid;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setWeixin(PayResultBean weixin) {
        this.weixin = weixin;
    }

    /**
     * True only when isBaofu is exactly 1; the default 0 and any other value give false.
     */
    public boolean isWxMiniPay(){
        return isBaofu==1;
    }
}
