/*
 * Carries order and task details as flat values: ids, names, money amounts, times and a list of
 * task ids, each behind a getter and setter with no logic. Money fields such as payMoney,
 * discountAmount and payPaid are ints, and times such as createTime and payTime are Strings, so
 * any unit conversion or date parsing happens outside this class. Unset ints read as 0 and unset
 * references as null.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class MsgBean extends BaseBean {

    private int classifyId;
    private String tradeNo;
    private String classifyName;
    /**
     * discountAmount and payMoney are stored independently. No method here derives one from the
     * other or checks that the discount is below the payment.
     */
    private int discountAmount;
    private int orderId;
    private String expertName;
    private int payMoney;
    private String createTime;
    /**
     * videoTaskTimeMinute and videoOrderTimeOutMinute are separate minute counts, and nothing here
     * compares or combines them.
     */
    private int videoTaskTimeMinute;
    /**
     * currentIdx and currentTaskId are not kept in step with taskIdList by this class. Setting one
     * leaves the others unchanged, so a caller that needs them to agree must set each one.
     */
    private int currentIdx;
    private int payPaid;
    private String payTime;
    private int currentTaskId;
    private int num;
    private int expertId;


    private int videoOrderTimeOutMinute; //  订单超时视频时长
    /**
     * Stored and returned as the same list reference. It stays null until setTaskIdList is called,
     * so iterate only after a null check.
     */
    private List<Integer> taskIdList;

    public int getClassifyId() {
        return classifyId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getExpertName() {
        return expertName;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getVideoTaskTimeMinute() {
        return videoTaskTimeMinute;
    }

    public int getCurrentIdx() {
        return currentIdx;
    }

    public int getPayPaid() {
        return payPaid;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getCurrentTaskId() {
        return currentTaskId;
    }

    public int getNum() {
        return num;
    }

    public int getVideoOrderTimeOutMinute() {
        return videoOrderTimeOutMinute;
    }

    public void setVideoOrderTimeOutMinute(int videoOrderTimeOutMinute) {
        this.videoOrderTimeOutMinute = videoOrderTimeOutMinute;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setVideoTaskTimeMinute(int videoTaskTimeMinute) {
        this.videoTaskTimeMinute = videoTaskTimeMinute;
    }

    public void setCurrentIdx(int currentIdx) {
        this.currentIdx = currentIdx;
    }

    public void setPayPaid(int payPaid) {
        this.payPaid = payPaid;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setCurrentTaskId(int currentTaskId) {
        this.currentTaskId = currentTaskId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<Integer> getTaskIdList() {
        return taskIdList;
    }

    public void setTaskIdList(List<Integer> taskIdList) {
        this.taskIdList = taskIdList;
    }

    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

}
