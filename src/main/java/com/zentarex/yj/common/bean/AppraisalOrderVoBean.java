/*
 * Holds one appraisal order: payment details, the assigned expert, the classification, and
 * progress through the order's tasks. Progress is kept as a count pair (num and finishNum), a
 * current position (currentIdx and currentTaskId) and the list of task ids. Two minute-based
 * limits apply to video work. All members are plain getters and setters, so no field is checked
 * against any other here, for example that currentIdx lies inside taskIdList or that finishNum
 * does not exceed num.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class AppraisalOrderVoBean extends BaseBean {
    /**
     * Times are raw strings, so any ordering or time-based checks must parse them elsewhere.
     */
    private String createTime;

    private int id;
    /**
     * Money fields are ints with no unit stored here; the class never derives one amount from
     * another.
     */
    private int payMoney;
    private String payTime;
    private int payPaid;
    private int discountAmount;
    private String tradeNo;

    private int expertId;
    private String expertName;

    /**
     * currentIdx and currentTaskId are set separately; nothing keeps currentTaskId equal to the
     * element of taskIdList at currentIdx.
     */
    private int currentIdx;
    private int currentTaskId;

    private int classifyId; // 分类Id
    private String classifyName; // 分类名称

    /**
     * num and finishNum are independent ints, so progress such as 2 of 5 is read as finishNum over
     * num, and no bound between them is enforced here.
     */
    private int num; // 鉴定数量
    private int finishNum;
    private int orderId;

    /**
     * Null until set; the getter returns the stored list itself, so changes made by a caller
     * affect this bean.
     */
    private List<Integer> taskIdList;

    /**
     * Both limits are whole minutes held as ints; a value of 0 comes either from the source or
     * from an unset field.
     */
    private int videoTaskTimeMinute;
    private int videoOrderTimeOutMinute;

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCurrentIdx() {
        return currentIdx;
    }

    public int getCurrentTaskId() {
        return currentTaskId;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public int getExpertId() {
        return expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public int getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public int getPayPaid() {
        return payPaid;
    }

    public String getPayTime() {
        return payTime;
    }

    public List<Integer> getTaskIdList() {
        return taskIdList;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getVideoOrderTimeOutMinute() {
        return videoOrderTimeOutMinute;
    }

    public int getVideoTaskTimeMinute() {
        return videoTaskTimeMinute;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentIdx(int currentIdx) {
        this.currentIdx = currentIdx;
    }

    public void setCurrentTaskId(int currentTaskId) {
        this.currentTaskId = currentTaskId;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayPaid(int payPaid) {
        this.payPaid = payPaid;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setTaskIdList(List<Integer> taskIdList) {
        this.taskIdList = taskIdList;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setVideoOrderTimeOutMinute(int videoOrderTimeOutMinute) {
        this.videoOrderTimeOutMinute = videoOrderTimeOutMinute;
    }

    public void setVideoTaskTimeMinute(int videoTaskTimeMinute) {
        this.videoTaskTimeMinute = videoTaskTimeMinute;
    }
}
