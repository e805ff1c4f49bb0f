/*
 * Holds one application record as flat fields with plain getters and setters and no logic, so each
 * getter returns exactly what a setter or direct field write last stored. ApplyYoupinDetailBean
 * carries one of these as its youpinData. The fields form groups: an unprefixed shipment, a
 * parallel back-prefixed shipment with a split address and contact, goods details, two deadline
 * strings, and integer prices, ids and status codes. Times are kept as strings, so this class
 * never parses or compares them.
 */
package com.zentarex.yj.common.bean;

public class ApplyYoupinDataBean extends BaseBean {

    /**
     * Int fields default to 0 when never set, so a zero id, status or price cannot be told apart
     * from a missing value using this bean alone.
     */
    int abstractStatus;
    int applyId;
    /**
     * applyType and rejectReason are public and have no accessors, so callers read and write these
     * two fields directly.
     */
    public String applyType;
    String attrInfo;

    /**
     * The back-prefixed address is stored as separate province, city, area and street strings;
     * nothing here joins, trims or validates them.
     */
    String backArea;
    String backCity;

    /**
     * Each shipment set has a name, number and type; the back-prefixed set and the unprefixed set
     * are independent, so changing one never touches the other.
     */
    String backExpressName;
    String backExpressNo;
    String backExpressType;

    String backPhone;
    String backProvince;
    String backStreet;
    String backUserName;
    String createdTime;

    String expressName;
    String expressNo;
    String expressType;
    String goodsAge;
    String goodsDesc;
    String goodsName;
    String lastDeliverTime;

    /**
     * Both deadlines stay raw strings, so any check against the current time must parse them
     * outside this class.
     */
    String lastPayTime4Appraisal;
    String lastPayTime4Service;
    String looks;
    /**
     * Prices are plain ints with no unit or decimal scale recorded here, so they keep whatever
     * scale the source supplies.
     */
    int orderPrice;
    public String rejectReason;
    int reservePrice;
    int status;
    int taskId;
    String videoUrl;

    /**
     * abstractStatus and status are separate values with separate accessors; nothing in this bean
     * keeps them consistent with each other.
     */
    public int getAbstractStatus() {
        return abstractStatus;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getAttrInfo() {
        return attrInfo;
    }

    public String getBackArea() {
        return backArea;
    }

    public String getBackCity() {
        return backCity;
    }

    public String getBackExpressName() {
        return backExpressName;
    }

    public String getBackExpressNo() {
        return backExpressNo;
    }

    public String getBackExpressType() {
        return backExpressType;
    }

    public String getBackPhone() {
        return backPhone;
    }

    public String getBackProvince() {
        return backProvince;
    }

    public String getBackStreet() {
        return backStreet;
    }

    public String getBackUserName() {
        return backUserName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressType() {
        return expressType;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getLastDeliverTime() {
        return lastDeliverTime;
    }

    public String getLastPayTime4Appraisal() {
        return lastPayTime4Appraisal;
    }

    public String getLastPayTime4Service() {
        return lastPayTime4Service;
    }

    public String getLooks() {
        return looks;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public int getReservePrice() {
        return reservePrice;
    }

    public int getStatus() {
        return status;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Setters assign without checks, so a null string is stored and later returned unchanged by
     * its getter.
     */
    public void setAbstractStatus(int abstractStatus) {
        this.abstractStatus = abstractStatus;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setAttrInfo(String attrInfo) {
        this.attrInfo = attrInfo;
    }

    public void setBackArea(String backArea) {
        this.backArea = backArea;
    }

    public void setBackCity(String backCity) {
        this.backCity = backCity;
    }

    public void setBackExpressName(String backExpressName) {
        this.backExpressName = backExpressName;
    }

    public void setBackExpressNo(String backExpressNo) {
        this.backExpressNo = backExpressNo;
    }

    public void setBackExpressType(String backExpressType) {
        this.backExpressType = backExpressType;
    }

    public void setBackPhone(String backPhone) {
        this.backPhone = backPhone;
    }

    public void setBackProvince(String backProvince) {
        this.backProvince = backProvince;
    }

    public void setBackStreet(String backStreet) {
        this.backStreet = backStreet;
    }

    public void setBackUserName(String backUserName) {
        this.backUserName = backUserName;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setLastDeliverTime(String lastDeliverTime) {
        this.lastDeliverTime = lastDeliverTime;
    }

    public void setLastPayTime4Appraisal(String lastPayTime4Appraisal) {
        this.lastPayTime4Appraisal = lastPayTime4Appraisal;
    }

    public void setLastPayTime4Service(String lastPayTime4Service) {
        this.lastPayTime4Service = lastPayTime4Service;
    }

    public void setLooks(String looks) {
        this.looks = looks;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setReservePrice(int reservePrice) {
        this.reservePrice = reservePrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
