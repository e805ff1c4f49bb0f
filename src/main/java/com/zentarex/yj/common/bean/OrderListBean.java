/*
 * Models one order for list and detail screens, combining stored server values with a few derived
 * ones. Discounts are summed into couponDiscount and platDiscount whenever setDiscounts runs, and
 * getTotalDiscount adds the two. Extends BaseObservable so that selected and the fidelity flag can
 * notify bound views when they change. orderType drives the is...Order checks, which are plain
 * string comparisons and can overlap.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zentarex.yj.common.bean.order.SingleCouponDiscount;
import com.zentarex.yj.common.bean.order.UsableCoupon;

import java.io.Serializable;
import java.util.List;

public class OrderListBean extends BaseObservable implements Serializable {
    public long orgOrderPaid;
    public long newOrderPaid;
    public long orgOrderPrice;
    public String orderType;
    public int abstractStatus;
    public int isOfficial;
    /**
     * Both totals are overwritten by calculateDiscount, so values written here directly last only
     * until the next setDiscounts call.
     */
    public long platDiscount;
    public long couponDiscount;
    private String deliverTime;
    private String transactionTime;
    private String createdTime;
    private String expressName;
    private String expressNo;
    private String expressSignTime;
    private String modifiedTime;
    private String lastPaidTime;
    private int status;
    long orderPaid;
    private int isDamage;
    private int userId;
    private String reason;
    private String reasonVedio;
    private int addressId;
    private String orderSn;
    private String goodsImg;
    private int orderPrice;
    String buyerNickname;
    private String goodsName;
    int orderCancelStatus;
    private int taskId;
    String autoCompleteTime;
    int delayDeliverStatus;
    private int sellerUserId;
    private int auctionId;
    private String lastDeliverTime;
    private int disposeType;
    String platformSendTime;
    String sellerNickname;
    private int showFidelityBtn;
    private boolean selected;
    /**
     * -1 is the starting value, meaning no transfer result has been set.
     */
    private int transferResult = -1;
    /**
     * -1 means fidelity is not used; isFidelityUsed and getFidelityPrice both test this field
     * against 0.
     */
    private int fidelityStatus = -1;
    String autoCancelTime;
    String autoDelayDeliverTime;
    public String currencyCode;
    public long commissionFee;
    public long fidelityCost;

    /**
     * May be null, so read it only after a null check.
     */
    @Nullable
    public UsableCoupon usableCoupon;
    @Nullable
    private List<SingleCouponDiscount> discounts;

    public int getAddressId() {
        return addressId;
    }

    public int getAuctionId() {
        return auctionId;
    }

    /**
     * A null autoCancelTime is returned as "", as are autoDelayDeliverTime and both nicknames; the
     * other string getters can return null.
     */
    public String getAutoCancelTime() {
        return autoCancelTime==null?"":autoCancelTime;
    }

    public String getAutoCompleteTime() {
        return autoCompleteTime;
    }

    public String getAutoDelayDeliverTime() {
        return autoDelayDeliverTime==null?"":autoDelayDeliverTime;
    }

    public String getBuyerNickname() {
        return buyerNickname ==null?"": buyerNickname;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getDelayDeliverStatus() {
        return delayDeliverStatus;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    @Nullable
    public List<SingleCouponDiscount> getDiscounts() {
        return discounts;
    }

    public int getDisposeType() {
        return disposeType;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressSignTime() {
        return expressSignTime;
    }

    /**
     * Returns fidelityCost only when fidelityStatus is 0 or more; with the default -1 it gives 0
     * even if fidelityCost is set.
     */
    public long getFidelityPrice(){
        return isFidelityUsed()? fidelityCost:0;
    }

    public int getFidelityStatus() {
        return fidelityStatus;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getIsDamage() {
        return isDamage;
    }

    public String getLastDeliverTime() {
        return lastDeliverTime;
    }

    public String getLastPaidTime() {
        return lastPaidTime;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Reads newOrderPaid, which setNeedPayPrice writes; it is separate from orderPaid.
     */
    public long getNeedPayPrice() {
        return newOrderPaid;
    }

    public int getOrderCancelStatus() {
        return orderCancelStatus;
    }

    public long getOrderPaid() {
        return orderPaid;
    }

    /**
     * Widens the int field to a long, so callers can mix it with the other long money values.
     */
    public long getOrderPrice() {
        return orderPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPlatformSendTime() {
        return platformSendTime;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonVedio() {
        return reasonVedio;
    }

    public String getSellerNickname() {
        return sellerNickname==null?"":sellerNickname;
    }

    public int getSellerUserId() {
        return sellerUserId;
    }

    public int getStatus() {
        return status;
    }

    public int getTaskId() {
        return taskId;
    }

    /**
     * Only as current as the last calculateDiscount run; for example a coupon of 500 and a
     * platform discount of 200 give 700.
     */
    public long getTotalDiscount(){
        return couponDiscount + platDiscount;
    }

    public String getTransactionTime() {
        // TextUtils.isEmpty covers both null and "", so either yields the not-paid placeholder
        // instead of a blank.
        if (TextUtils.isEmpty(transactionTime)) {
            return "未支付";
        }
        return transactionTime;
    }

    public int getTransferResult() {
        return transferResult;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Rebuilds both totals from discounts so repeated calls never double-count.
     */
    public void calculateDiscount(){

        // Reset first, so a null list leaves both totals at 0 and does not keep old sums.
        platDiscount = 0;
        couponDiscount = 0;

        if(discounts != null){
            // Each entry goes to one total only; for example entries of 300 (coupon), 100 (coupon)
            // and 50 (platform) give couponDiscount 400 and platDiscount 50.
            for (SingleCouponDiscount singleCouponDiscount : discounts) {
                if(singleCouponDiscount.isCouponDiscount()){
                    couponDiscount += singleCouponDiscount.amount;
                }else{
                    platDiscount += singleCouponDiscount.amount;
                }
            }
        }

    }


    /**
     * Bindable, so setFidelityStatus must notify this property for bound views to redraw.
     */
    @Bindable
    public boolean isFidelityUsed(){
        return fidelityStatus >= 0;
    }

    /**
     * "groupFixedPrice" counts both here and in isMeetingOrder, so callers testing these checks in
     * sequence must choose the order they want.
     */
    public boolean isFixedPrice(){
        return "fixedPrice".equals(orderType) || "groupFixedPrice".equals(orderType);
    }

    /**
     * A null code is treated as not foreign, and only codes other than "CNY" give true; for
     * example "USD" gives true.
     */
    public boolean isForeignPrice(){
        return currencyCode!= null && !"CNY".equals(currencyCode);
    }

    //拍品类订单
    public  boolean isMeetingOrder(){
        return "onlineMeeting".equals(orderType) || "groupFixedPrice".equals(orderType) || "offlineMeeting".equals(orderType);
    }

    //外币场次订单
    public  boolean isForeignOrder(){
        // Checks orderType only, independent of currencyCode and isForeignPrice.
        return  "foreignMeeting".equals(orderType);
    }

    //商城类订单
    public boolean isMallOrder(){
        return "mall".equals(orderType);
    }

    //分销订单 商品类
    public boolean isFxOrder() {
        return "distribution".equals(orderType);
    }

    //官方商城订单
    public boolean isOfficialMallOrder(){
        // Non-mall orders are never official; a mall order counts when sellerUserId is 0 or
        // isOfficial is 1.
        if(isMallOrder()){
            return sellerUserId == 0 || isOfficial == 1;
        }
        return false;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public void setAutoCancelTime(String autoCancelTime) {
        this.autoCancelTime = autoCancelTime;
    }

    public void setAutoCompleteTime(String autoCompleteTime) {
        this.autoCompleteTime = autoCompleteTime;
    }

    public void setAutoDelayDeliverTime(String autoDelayDeliverTime) {
        this.autoDelayDeliverTime = autoDelayDeliverTime;
    }


    public void setBuyerNickname(String buyerNickname) {
        this.buyerNickname = buyerNickname;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDelayDeliverStatus(int delayDeliverStatus) {
        this.delayDeliverStatus = delayDeliverStatus;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    /**
     * Sets the list and then recomputes both discount totals at once, so the sums always match the
     * latest list.
     */
    public void setDiscounts(@Nullable List<SingleCouponDiscount> discounts) {
        this.discounts = discounts;
        calculateDiscount();
    }

    public void setDisposeType(int disposeType) {
        this.disposeType = disposeType;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setExpressSignTime(String expressSignTime) {
        this.expressSignTime = expressSignTime;
    }

    /**
     * The hard-coded id must match the generated binding id for the fidelityUsed property; if
     * bindable properties change, the ids can be renumbered and this notice would go to the wrong
     * property.
     */
    public void setFidelityStatus(int fidelityStatus) {
        this.fidelityStatus = fidelityStatus;
        // data binding id of the fidelityUsed property
        notifyPropertyChanged(9);
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIsDamage(int isDamage) {
        this.isDamage = isDamage;
    }

    public void setLastDeliverTime(String lastDeliverTime) {
        this.lastDeliverTime = lastDeliverTime;
    }

    public void setLastPaidTime(String lastPaidTime) {
        this.lastPaidTime = lastPaidTime;
    }



    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setNeedPayPrice(long newOrderPaid) {
        this.newOrderPaid = newOrderPaid;
    }

    public void setOrderCancelStatus(int orderCancelStatus) {
        this.orderCancelStatus = orderCancelStatus;
    }

    public void setOrderPaid(long orderPaid) {
        this.orderPaid = orderPaid;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPlatformSendTime(String platformSendTime) {
        this.platformSendTime = platformSendTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonVedio(String reasonVedio) {
        this.reasonVedio = reasonVedio;
    }

    /**
     * Bindable so selection changes made through setSelected update any bound checkbox.
     */
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * The literal id must stay in step with the generated id for selected, as with
     * setFidelityStatus.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // data binding id of the selected property
        notifyPropertyChanged(19);
    }

    public void setSellerNickname(String sellerNickname) {
        this.sellerNickname = sellerNickname;
    }

    public void setSellerUserId(int sellerUserId) {
        this.sellerUserId = sellerUserId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setTransferResult(int transferResult) {
        this.transferResult = transferResult;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Any positive showFidelityBtn shows the button; 0 or a negative value hides it.
     */
    public boolean showFidelity() {
        return showFidelityBtn>0;
    }
}
