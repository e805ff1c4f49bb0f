/*
 * Holds one order's details and turns raw codes into yes/no answers for order screens. Most fields
 * are plain data with accessors. The derived methods branch on orderType, userRole and a few
 * integer status codes, and some read the nested AddressInfo, Fidelity and MeetingInfo objects.
 * Foreign-meeting orders take price and commission from the bill* fields, while other orders use
 * orderPrice and the meeting's commission. The phone helpers pick among a masked relay number, the
 * address phone and the plain phone of buyer or seller.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.AfterSalesOrderConstants;
import com.zentarex.yj.common.bean.auction.BillFee;

import java.io.Serializable;
import java.util.List;

/**
 * Some checks put the literal first and so accept a null orderType. isFidelityRecommend,
 * isFxOrder, isMallOrder and isMeetingOrder call equals on orderType itself, so they throw
 * NullPointerException when it is null. orderType must be set before any of those four is called.
 */
public class NewOrderDetailBean extends BaseBean implements Cloneable {
    private AddressInfo addressInfo;
    private int allowRefund;//是否可申请退款退货
    public String appraisalEndTime;//鉴定中 预计出结果时间
    /**
     * canAlterProof, getArbitrationStatusX and isInArbitration each read this field and group its
     * codes differently.
     */
    private int arbitrationStatus;//交易对赌是否申请 0 1是 进入交易保障
    private int auctionId;
    /**
     * getBillCommission reads this field only for foreignMeeting orders; other orders take the
     * commission from meetingInfo.
     */
    private long billCommission;
    /**
     * getBillCommissionDiscount returns this for foreignMeeting orders; for other orders it
     * returns refundCommissionFee.
     */
    public long billCommissionDiscount;
    /**
     * For foreignMeeting orders, getGoodsPrice returns this value narrowed to int in place of
     * orderPrice.
     */
    private long billOrderPrice; /* 海外订单一口价 */
    public long billOrderPaid; /* 海外订单实付款 */
    public List<BillFee> billsRuleList;
    public int catalogId; /*商品品类id*/
    public int contactType; /* 1.商家联系买家，0.买家联系商家 */
    /**
     * Starts as CNY and stays CNY until another code is assigned.
     */
    public String currencyCode = "CNY"; /* 币种 USD,HKD,GBP,CNY */
    public String buyerMiniPhone;
    String buyerNickname;
    private String buyerPhone;
    private int classifyId;
    private int couponDiscount;
    private String createdTime;
    public int delayDeliverDays;//交易-提货到期前可申请延期天数
    public int delayDeliverStatus;//交易-提货到期状态 1申请中，2同意，4拒绝
    public long deductionBidLimit;//抵扣的保证金额
    public long discountAmount;//优惠总额
    public long hasDiscountAmount;
    /**
     * Starts at -1 rather than the int default 0.
     */
    public int depositType = -1; /*保证金抵扣 -1:不抵扣 1:抵扣原拍品保证金*/
    private String endTime;
    private ExpressInfo expressInfo;
    public String expressSignTime;//交易-提货到期签收时间
    private Fidelity fidelity;
    private int fidelityAmount;
    private String goodsAge;
    private String goodsImg;
    private String goodsName;
    //实际到账金额
    public long income;
    /**
     * isSecretOrder is true only for the value 1.
     */
    private int isBindMiniPhone;//是否要开启电话号码保护功能
    private int isFreePostage;
    private int isOfficial;
    private int isSecondDeliver;//是否是二次交付
    public int isShareDiscount;//是否享受99折
    /**
     * The value 1 makes isCheckOrder true, and the value 2 makes isArbitratableOrder false.
     */
    private int isTransfer;//是否是转让拍品
    public int isV371Up;//是否是新的佣金规则
    public int liveId;
    private String lastConfirmTime;
    private String lastDeliverTime;
    private String lastPaidTime;
    private String lastRecvTime;
    private String lastRefundAgreeTime;
    private String lastRefundDeliverTime;
    public String lastRefundDeliverTimeAgain;//再次退货快递时间
    private String lastRefundRecvTime;
    private String lastSignTime;
    private int listStatus;
    public int shareDiscountId;//99码Id
    private String looks;
    /**
     * getBillCommissionDiscount returns this on every order that is not foreignMeeting.
     */
    public long refundCommissionFee;

    /**
     * Supplies the commission for non-foreign orders and the outer-auction flag. When it is null,
     * getBillCommission yields 0 and isOuterMeetingOrder yields false.
     */
    private MeetingInfo meetingInfo;

    private int orderPaid;
    /**
     * getGoodsPrice returns this for every orderType except foreignMeeting.
     */
    private int orderPrice;
    private String orderSn;
    public int sellerUserId;
    public String offlineTransferTips;
    private String orderType; /*  一口价订单:fixedPrice
     * 专场竞价订单:onlineMeeting          专场一口价订单:groupFixedPrice
     * 线下专场:offlineMeeting
     * 委托专场:entrustMeeting
     * 二手优品:youpin
     * 海外专场：foreignMeeting
     * 商城:mall
     * 分销:distribution
     * */

    private String reasonForOver;
    private int refundStatus;

    private int refundWay;// 0仅退款  1退货退款  2换货
    private String saleInfo;
    private int saleMoney;
    public String sellerMiniPhone;
    String sellerNickname;
    private String sellerPhone;
    public int showModifyAddressBtn;//交易-提货到期是否可以修改收货地址
    private int showTransferBtn;
    private int showDelaySendBtn;
    private int showFidelityBtn;
    private int showDelayRecvBtn;
    private int status;
    private String transactionTime;
    private int transferFee;//是否由买家支付运费        1-平台支付  2-买家支付
    private int transferResult;
    public int userId;
    /**
     * isBuyer and isSeller compare exactly against these strings. A null or any other value makes
     * both false.
     */
    private String userRole;// 买家:buyer 卖家:seller
    public int platformSubsidyAmount = 0;/*平台额外补贴*/
    /**
     * getModifyAddrStatus and isModifyAddressApplied read its status; null means there is no
     * modification record.
     */
    public AddressInfo modifyAddressRecord;//修改的地址信息

    /**
     * True for arbitrationStatus 0, 1 or 4. False for every other code, negative ones included.
     */
    public boolean canAlterProof() {
        return arbitrationStatus == 0 || arbitrationStatus == 1 || arbitrationStatus == 4;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public int getAllowRefund() {
        return allowRefund;
    }

    public int getArbitrationStatus() {
        return arbitrationStatus;
    }

    /**
     * Folds code 4 into 1 and passes every other code through, so callers see 1 and 4 as one
     * state. For example, 4 gives 1, 2 gives 2 and -1 gives -1.
     */
    public int getArbitrationStatusX() { return arbitrationStatus == 4 ? 1 : arbitrationStatus; }

    public int getAuctionId() {
        return auctionId;
    }

    /**
     * A foreignMeeting order returns billCommission as stored. Any other type, a null orderType
     * included, returns meetingInfo's int commissionPrice widened to long, or 0 when meetingInfo
     * is null. Example: an onlineMeeting order whose meetingInfo has commissionPrice 500 returns
     * 500, whatever billCommission holds.
     */
    public long getBillCommission() {
        if ("foreignMeeting".equals(orderType)) {
            return billCommission;
        } else {
            return meetingInfo != null ? MeetingInfo.commissionPriceOf(meetingInfo): 0;
        }
    }

    /**
     * Uses the same foreignMeeting test as getBillCommission. A non-foreign order therefore
     * reports refundCommissionFee and ignores billCommissionDiscount.
     */
    public long getBillCommissionDiscount() {
        return "foreignMeeting".equals(orderType) ? billCommissionDiscount : refundCommissionFee;
    }

    public String getBuyerNickname() {
        return buyerNickname;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public int getCouponDiscount() {
        return couponDiscount;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public ExpressInfo getExpressInfo() {
        return expressInfo;
    }

    public Fidelity getFidelity() {
        return fidelity;
    }

    public int getFidelityAmount() {
        return fidelityAmount;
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

    public int getGoodsPrice() {
        // The long billOrderPrice is cast to int so both branches share orderPrice's int return
        // type.
        if (isForeignOrder()) {
            return (int) billOrderPrice;
        }
        return orderPrice;
    }

    public int getIsFreePostage() {
        return isFreePostage;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsSecondDeliver() {
        return isSecondDeliver;
    }

    public int getIsTransfer() {
        return isTransfer;
    }

    /** 判断收货时间的截点 */
    public String getLastConfirmTime() {
        return lastConfirmTime;
    }

    public String getLastDeliverTime() {
        return lastDeliverTime;
    }

    public String getLastPaidTime() {
        return lastPaidTime;
    }

    /** 用于表示 确认收货时间 */
    public String getLastRecvTime() {
        return lastRecvTime;
    }

    public String getLastRefundAgreeTime() {
        return lastRefundAgreeTime;
    }

    public String getLastRefundDeliverTime() {
        return lastRefundDeliverTime;
    }

    public String getLastRefundRecvTime() {
        return lastRefundRecvTime;
    }

    public String getLastSignTime() {
        return lastSignTime;
    }

    public int getListStatus() {
        return listStatus;
    }

    public String getLooks() {
        return looks;
    }

    public MeetingInfo getMeetingInfo() {
        return meetingInfo;
    }

    /**
     * Returns -1 when there is no modification record, otherwise the record's status. A record
     * whose status was never set reports 0, the field's initial value.
     */
    public int getModifyAddrStatus() {
        return modifyAddressRecord != null ? modifyAddressRecord.status : -1;
    }

    /**
     * 卖家联系买家:取buyerMiniPhone
     * 买家联系卖家:取sellerMiniPhone
     * */
    public String getOppositeSecretPhone() {
        // Any userRole other than "seller", null included, falls through to sellerMiniPhone.
        return isSeller() ? buyerMiniPhone : sellerMiniPhone;
    }

    public int getOrderPaid() {
        return orderPaid;
    }

    /**
     * A phone counts as unusable when it is null, empty or contains an asterisk, the mark of a
     * masked number. Example: a masked buyerMiniPhone with an unmasked address phone returns the
     * address phone; if both are masked, buyerPhone is returned. Prefixing "" turns an unset
     * buyerPhone into the text "null", so the method never returns null.
     */
    public String getOrderQueryExpressPhone() {
        String cardPhone = buyerMiniPhone;
        // A missing address counts as an empty phone, so it lands in the unusable branch instead
        // of throwing.
        String addressPhone = getAddressInfo() != null ? getAddressInfo().getPhone() : "";
        boolean isCardPhoneUnabled = TextUtils.isEmpty(cardPhone) || cardPhone.contains("*");
        boolean isAddressPhoneunabled = TextUtils.isEmpty(addressPhone) || addressPhone.contains("*");
        //虚拟手机号可用时取虚拟手机号，否则取可用的地址手机号，都不可用时取买家手机号
        if (isCardPhoneUnabled) {
            if (isAddressPhoneunabled) {
                cardPhone = "" + getBuyerPhone();
            } else {
                cardPhone = addressPhone;
            }
        }
        return cardPhone;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getReasonForOver() {
        return reasonForOver;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public int getRefundWay() {
        return refundWay;
    }

    /**
     * Same selection as getOrderQueryExpressPhone, but it starts from sellerMiniPhone and falls
     * back to sellerPhone. The middle fallback is still the order's own addressInfo phone.
     */
    public String getReturnQueryExpressPhone() {
        String cardPhone = sellerMiniPhone;
        String addressPhone = getAddressInfo() != null ? getAddressInfo().getPhone() : "";
        boolean isCardPhoneUnabled = TextUtils.isEmpty(cardPhone) || cardPhone.contains("*");
        boolean isAddressPhoneunabled = TextUtils.isEmpty(addressPhone) || addressPhone.contains("*");
        //虚拟手机号可用时取虚拟手机号，否则取可用的地址手机号，都不可用时取卖家手机号
        if (isCardPhoneUnabled) {
            if (isAddressPhoneunabled) {
                cardPhone = "" + getSellerPhone();
            } else {
                cardPhone = addressPhone;
            }
        }
        return cardPhone;
    }

    public String getSaleInfo() {
        return saleInfo;
    }

    public int getSaleMoney() {
        return saleMoney;
    }

    public String getSellerNickname() {
        return sellerNickname;
    }

    public String getSellerPhone() {
        return sellerPhone;
    }

    public int getSellerUserId() {
        return sellerUserId;
    }

    public int getShowDelayRecvBtn() {
        return showDelayRecvBtn;
    }

    public int getShowDelaySendBtn() {
        return showDelaySendBtn;
    }

    public int getShowFidelityBtn() {
        return showFidelityBtn;
    }

    public int getShowTransferBtn() {
        return showTransferBtn;
    }

    public int getStatus() {
        return status;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public int getTransferFee() {
        return transferFee;
    }

    public int getTransferResult() {
        return transferResult;
    }

    public String getUserRole() {
        return userRole;
    }

    /**
     * False when isTransfer is 2 or orderType is one of the four listed types. A null orderType
     * passes the type checks because each comparison starts from the literal.
     */
    public boolean isArbitratableOrder() {
        return isTransfer != 2
                && !"youpin".equals(orderType)
                && !"offlineMeeting".equals(orderType)
                && !"onlineMeeting".equals(orderType)
                && !"groupFixedPrice".equals(orderType);/*专场订单不能交易保障*/
    }

    public boolean isBuyer() {
        return "buyer".equals(userRole);
    }

    public boolean isCancelRefund() {
        // Refund status codes 8 and 9 both count as cancelled.
        return refundStatus == 9 || refundStatus == 8;
    }

    public boolean isCheckOrder() {
        return isTransfer == 1;
    }

    public boolean isDelayDeliverAgreed() {
        return delayDeliverStatus == 2;
    }

    public boolean isDelayDeliverApplied() {
        return delayDeliverStatus == 1;
    }

    public boolean isDelayDeliverReject() {
        return delayDeliverStatus == 4;
    }

    /**
     * Calls equals on orderType directly, as do the three helpers it uses, so a null orderType
     * throws NullPointerException. It differs from shouldShowFaithRule only in also excluding
     * youpin orders.
     */
    public boolean isFidelityRecommend() {
        return !orderType.equals("youpin")
                && !isMeetingOrder()
                && !isMallOrder()
                && !isFxOrder();
    }

    public boolean isFixedPriceGoods() {
        return "fixedPrice".equals(orderType) ||
                "groupFixedPrice".equals(orderType);
    }

    public boolean isForeignOrder() {
        return "foreignMeeting".equals(orderType);
    }

    public boolean isFxOrder() {
        return orderType.equals("distribution");
    }

    /**
     * Every code from 0 upward counts, so a bean whose arbitrationStatus was never set reads as in
     * arbitration, because the int field starts at 0. Only negative codes return false.
     */
    public boolean isInArbitration() {
        return arbitrationStatus >= 0;
    }

    public boolean isMallOrder() {
        return orderType.equals("mall");
    }

    /**
     * Three types come from AfterSalesOrderConstants and two are literals. Because foreignMeeting
     * is included, every foreign order is also a meeting order here.
     */
    public boolean isMeetingOrder() {
        return orderType.equals(AfterSalesOrderConstants.ORDER_TYPE_ONLINE_MEETING)
                || orderType.equals(AfterSalesOrderConstants.ORDER_TYPE_OFFLINE_MEETING)
                || orderType.equals(AfterSalesOrderConstants.ORDER_TYPE_GROUP_FIXED_PRICE)
                || orderType.equals("entrustMeeting") //委托
                || orderType.equals("foreignMeeting"); //海外
    }

    /**
     * Equivalent to getModifyAddrStatus() == 0, since a null record yields -1 there and false
     * here.
     */
    public boolean isModifyAddressApplied() {
        return modifyAddressRecord != null && modifyAddressRecord.status == 0;
    }

    public boolean isOfficialMallOrder() {
        // A mall order qualifies if either sellerUserId is 0 or isOfficial is 1.
        return isMallOrder() && (sellerUserId == 0 || isOfficial == 1);
    }

    public boolean isOuterMeetingOrder() {
        return meetingInfo != null && meetingInfo.isOuterAuction();
    }
    public boolean isReturnRealGoods() {
        // The null check is required because fidelityStatusOf dereferences its argument. Past it,
        // only statuses 6 and 11 return true.
        if (fidelity == null) {
            return false;
        } else {
            return (Fidelity.fidelityStatusOf(fidelity) == 6) || (Fidelity.fidelityStatusOf(fidelity) == 11);
        }
    }

    public boolean isSecretOrder() {
        return isBindMiniPhone == 1;
    }

    public boolean isSeller() {
        return "seller".equals(userRole);
    }

    /**
     * Narrower than isMeetingOrder: entrustMeeting and foreignMeeting orders are excluded here.
     */
    public boolean isSpecAuction() {
        // 专场竞价、专场一口价
        return "onlineMeeting".equals(orderType)
                || "groupFixedPrice".equals(orderType);
    }
    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setAllowRefund(int allowRefund) {
        this.allowRefund = allowRefund;
    }

    public void setArbitrationStatus(int arbitrationStatus) {
        this.arbitrationStatus = arbitrationStatus;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public void setBuyerNickname(String buyerNickname) {
        this.buyerNickname = buyerNickname;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setCouponDiscount(int couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * These three setters write the codes that isDelayDeliverAgreed, isDelayDeliverApplied and
     * isDelayDeliverReject test, so each state set here is seen by the matching check.
     */
    public void setDelayDeliverAgreed() {
        delayDeliverStatus = 2;
    }

    public void setDelayDeliverApplied() {
        delayDeliverStatus = 1;
    }

    public void setDelayDeliverReject() {
        delayDeliverStatus = 4;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpressInfo(ExpressInfo expressInfo) {
        this.expressInfo = expressInfo;
    }

    public void setFidelity(Fidelity fidelity) {
        this.fidelity = fidelity;
    }

    public void setFidelityAmount(int fidelityAmount) {
        this.fidelityAmount = fidelityAmount;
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

    public void setIsFreePostage(int isFreePostage) {
        this.isFreePostage = isFreePostage;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsSecondDeliver(int isSecondDeliver) {
        this.isSecondDeliver = isSecondDeliver;
    }

    public void setIsTransfer(int isTransfer) {
        this.isTransfer = isTransfer;
    }

    public void setLastConfirmTime(String lastConfirmTime) {
        this.lastConfirmTime = lastConfirmTime;
    }

    public void setLastDeliverTime(String lastDeliverTime) {
        this.lastDeliverTime = lastDeliverTime;
    }

    public void setLastPaidTime(String lastPaidTime) {
        this.lastPaidTime = lastPaidTime;
    }

    public void setLastRecvTime(String lastRecvTime) {
        this.lastRecvTime = lastRecvTime;
    }

    public void setLastRefundAgreeTime(String lastRefundAgreeTime) {
        this.lastRefundAgreeTime = lastRefundAgreeTime;
    }

    public void setLastRefundDeliverTime(String lastRefundDeliverTime) {
        this.lastRefundDeliverTime = lastRefundDeliverTime;
    }

    public void setLastRefundRecvTime(String lastRefundRecvTime) {
        this.lastRefundRecvTime = lastRefundRecvTime;
    }

    public void setLastSignTime(String lastSignTime) {
        this.lastSignTime = lastSignTime;
    }

    public void setListStatus(int listStatus) {
        this.listStatus = listStatus;
    }

    public void setLooks(String looks) {
        this.looks = looks;
    }

    public void setMeetingInfo(MeetingInfo meetingInfo) {
        this.meetingInfo = meetingInfo;
    }

    public void setOrderPaid(int orderPaid) {
        this.orderPaid = orderPaid;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setReasonForOver(String reasonForOver) {
        this.reasonForOver = reasonForOver;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundWay(int refundWay) {
        this.refundWay = refundWay;
    }

    public void setSaleInfo(String saleInfo) {
        this.saleInfo = saleInfo;
    }

    public void setSaleMoney(int saleMoney) {
        this.saleMoney = saleMoney;
    }

    public void setSellerNickname(String sellerNickname) {
        this.sellerNickname = sellerNickname;
    }

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    public void setSellerUserId(int sellerUserId) {
        this.sellerUserId = sellerUserId;
    }

    public void setShowDelayRecvBtn(int showDelayRecvBtn) {
        this.showDelayRecvBtn = showDelayRecvBtn;
    }

    public void setShowDelaySendBtn(int showDelaySendBtn) {
        this.showDelaySendBtn = showDelaySendBtn;
    }

    public void setShowFidelityBtn(int showFidelityBtn) {
        this.showFidelityBtn = showFidelityBtn;
    }

    public void setShowTransferBtn(int showTransferBtn) {
        this.showTransferBtn = showTransferBtn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setTransferFee(int transferFee) {
        this.transferFee = transferFee;
    }

    public void setTransferResult(int transferResult) {
        this.transferResult = transferResult;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    /**
     * Applies the same exclusions as isFidelityRecommend without the youpin check, and it also
     * needs a non-null orderType.
     */
    public boolean shouldShowFaithRule() {
        return !isMeetingOrder()
                && !isMallOrder()
                && !isFxOrder();
    }

    /**
     * Used both for addressInfo and for modifyAddressRecord; the outer class reads status only
     * through the latter.
     */
    public static class AddressInfo implements Serializable {
        public long createdTime;
        public int status = 0;
        public int originalAddressId;// 原地址 id
        public String originalArea;
        public String originalCity;
        public String originalPhone;
        public String originalProvince;
        public String originalStreet;
        public String originalUserName;
        private String area;
        private String city;
        public int id;
        private String phone;
        private String province;
        private String street;
        private String userName;

        public AddressInfo() {
        }
        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        /**
         * Joins province, city, area and street in that order with no separator, skipping any that
         * are null or empty. With all four empty the result is an empty string.
         */
        public String getFullAddress() {
            StringBuilder sb = new StringBuilder();
            String province = getProvince();
            String city = getCity();
            String area = getArea();
            String street = getStreet();
            if (!TextUtils.isEmpty(province)) {
                sb.append(province);
            }
            if (!TextUtils.isEmpty(city)) {
                sb.append(city);
            }
            if (!TextUtils.isEmpty(area)) {
                sb.append(area);
            }
            if (!TextUtils.isEmpty(street)) {
                sb.append(street);
            }
            return sb.toString();
        }
        public String getPhone() {
            return phone;
        }
        public String getProvince() {
            return province;
        }
        public String getStreet() {
            return street;
        }

        public String getUserName() {
            return userName;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * The argument must be non-null. Copies id, name, phone and the four address parts.
         * status, createdTime and every original* field keep their defaults of 0, 0 and null.
         */
        public AddressInfo(ShippingAddressBean bean) {
            this.id = bean.getId();
            this.userName = bean.getUserName();
            this.phone = bean.getPhone();
            this.province = bean.getProvince();
            this.area = bean.getArea();
            this.city = bean.getCity();
            this.street = bean.getStreet();
        }
        /**
         * Arguments run province, city, area, street, the order getFullAddress joins them in, not
         * the order the fields are declared in.
         */
        public AddressInfo(int id, String userName, String phone, String province,
                           String city, String area, String street) {
            this.id = id;
            this.userName = userName;
            this.phone = phone;
            this.province = province;
            this.city = city;
            this.area = area;
            this.street = street;
        }
    }

    public static class ExpressInfo implements Serializable {
        public String customsDeclarationTime;/*海外拍卖订单 报关时间*/
        public String deliveryTime;/*海外拍卖订单 发货时间*/
        public int deliveryWay;/*海外拍卖订单 配送方式*/
        private String expressCode;/*快递公司编码*/
        private String expressName;/*快递公司名字*/
        private String expressNo;
        public int status;     // 港澳订单专有字段，0 待报关，1已报关
        private String itemSubType;
        public String getExpressCode() {
            return expressCode;
        }
        public String getExpressName() {
            return expressName;
        }

        public String getExpressNo() {
            return expressNo;
        }

        /**
         * Exact, case-sensitive match; a null itemSubType yields false.
         */
        public boolean isInternational() {
            return "international".equals(itemSubType);
        }
        public void setExpressCode(String expressCode) {
            this.expressCode = expressCode;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }
    }

    public static class Fidelity implements Serializable {
        // -1.所有 0买家申请中待卖家处理3卖家同意待发货5交易完成6退货退款买家已发货11平台同意待卖家收货21卖家拒绝待卖家发货22买家同意需要发货23买家拒绝需进行下一步操作
        private int appraisalDiff;
        private String appraisalEndTime;
        private int fidelityStatus;
        private int isOld;
        /**
         * Reads the field directly, so a null argument throws NullPointerException. Callers check
         * for null first, as isReturnRealGoods does.
         */
        public static int fidelityStatusOf(Fidelity fidelity) {
            return fidelity.fidelityStatus;
        }
        public int getAppraisalDiff() {
            return appraisalDiff;
        }

        public String getAppraisalEndTime() {
            return appraisalEndTime;
        }

        public int getFidelityStatus() {
            return fidelityStatus;
        }

        public int getIsOld() {
            return isOld;
        }

        public void setAppraisalDiff(int appraisalDiff) {
            this.appraisalDiff = appraisalDiff;
        }

        public void setAppraisalEndTime(String appraisalEndTime) {
            this.appraisalEndTime = appraisalEndTime;
        }

        public void setFidelityStatus(int fidelityStatus) {
            this.fidelityStatus = fidelityStatus;
        }

        public void setIsOld(int isOld) {
            this.isOld = isOld;
        }
    }

    public static class MeetingInfo implements Serializable {
        private int commissionPrice;
        private int groupId;
        public String groupName;/*专场名称*/
        private int isOnline;
        private int isOuterMeeting;
        private int meetingId;
        /**
         * Also needs a non-null argument; getBillCommission checks meetingInfo for null before
         * calling it.
         */
        public static int commissionPriceOf(MeetingInfo meetingInfo) {
            return meetingInfo.commissionPrice;
        }
        public int getCommissionPrice() {
            return commissionPrice;
        }

        public int getGroupId() {
            return groupId;
        }

        public int getIsOnline() {
            return isOnline;
        }
        public int getMeetingId() {
            return meetingId;
        }
        /**
         * Only the value 1 counts. isOuterMeetingOrder relies on this after its own null check.
         */
        public boolean isOuterAuction() {
            return isOuterMeeting == 1;
        }
        public void setCommissionPrice(int commissionPrice) {
            this.commissionPrice = commissionPrice;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }

        public void setMeetingId(int meetingId) {
            this.meetingId = meetingId;
        }
    }
}
