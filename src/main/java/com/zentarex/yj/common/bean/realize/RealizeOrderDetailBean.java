/*
 * Holds the details of one realize order: status code, consignee and pickup contacts, courier
 * data, bid history, prices, sharing links and an order description. Nearly every member is a
 * plain field with a getter and setter; getStatusStr is the one derived value, turning the numeric
 * status into a Chinese label. Nested beans such as the bid list and the description are held by
 * reference, and the setters store whatever is passed.
 */
package com.zentarex.yj.common.bean.realize;

import com.zentarex.yj.common.bean.BaseBean;

import java.util.List;

/**
 * <p>Title: RealizeOrderDetailBean</p>
 * <p>Description: 变现 订单详情</p>
 */
public class RealizeOrderDetailBean extends BaseBean implements Cloneable {
    /**
     * 回款日期
     */
    private String accountingDate;

    /**
     * 助力时长（分钟）
     */
    private long assistMinutes;
    /**
     * Starts at -1 rather than the int default of 0; it is public and has no accessor in this
     * class.
     */
    public int isLooksConsistent = -1;

    /**
     * 驳回理由
     */
    private String backReason;

    /**
     * 出价列表
     */
    private List<BidRecordBean> bargainList;
    /**
     * 出价次数
     */
    private int bidCnt;
    /**
     * 地址
     */
    private String consigneeAddress;
    /**
     * 姓名
     */
    private String consigneeName;
    /**
     * 联系电话
     */
    private String consigneePhone;
    /**
     * 创建时间
     */
    private long createdTime;
    /**
     * 评估价
     */
    private String estimationPrice;

    /**
     * attr is public and has no accessor here, unlike the private fields around it.
     */
    public String attr;

    /**
     * 快递公司编码
     */
    private String expressCode;
    /**
     * 快递公司
     */
    private String expressName;
    /**
     * 快递单号
     */
    private String expressNo;
    /**
     * 实拍图
     */
    private String goodsImg;
    /**
     * 名称
     */
    private String goodsName;
    /**
     * 订单描述
     */
    private OrderDescriptionBean orderDescription;
    /**
     * platformExpressName and platformExpressNo sit alongside expressName and expressNo as a
     * second courier pair, each with its own accessors and no code linking the two.
     */
    private String platformExpressName;
    private String platformExpressNo;
    /**
     * 收购价格
     */
    private long purchasingPrice;
    /**
     * 订单id
     */
    private int recycleId;
    /**
     * 订单编号
     */
    private String recycleNo;

    /**
     * 取件地址
     */
    private String recycleUserAddress;

    /**
     * 取件姓名
     */
    private String recycleUserName;
    /**
     * 取件手机
     */
    private String recycleUserPhone;
    /**
     * 分享图
     */
    private String shareImg;
    /**
     * 分享链接
     */
    private String shareUrl;
    /**
     * 订单状态
     */
    private int status;

    /**
     * Kept as the text provided; no parsing or date formatting happens here.
     */
    public String getAccountingDate() {
        return accountingDate;
    }

    public String getBackReason() {
        return backReason;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this bean; it
     * is null if never set.
     */
    public List<BidRecordBean> getBargainList() {
        return bargainList;
    }

    /**
     * Stored separately from bargainList; nothing here keeps it equal to that list's size.
     */
    public int getBidCnt() {
        return bidCnt;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    /**
     * Raw long value; no date formatting is applied here, unlike BidRecordBean.getTimeStr.
     */
    public long getCreatedTime() {
        return createdTime;
    }

    /**
     * Returned as stored text; unlike purchasingPrice it is a String, and this class applies no
     * formatting to it.
     */
    public String getEstimationPrice() {
        return estimationPrice;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Null until setOrderDescription is called.
     */
    public OrderDescriptionBean getOrderDescription() {
        return orderDescription;
    }

    public String getPlatformExpressName() {
        return platformExpressName;
    }

    public String getPlatformExpressNo() {
        return platformExpressNo;
    }

    /**
     * Raw long as stored; no unit conversion or formatting is done here.
     */
    public long getPurchasingPrice() {
        return purchasingPrice;
    }

    public int getRecycleId() {
        return recycleId;
    }

    public String getRecycleNo() {
        return recycleNo;
    }

    /**
     * The recycleUser fields form a name, phone and address set separate from the consignee
     * fields; no code here copies one into the other.
     */
    public String getRecycleUserAddress() {
        return recycleUserAddress;
    }

    public String getRecycleUserName() {
        return recycleUserName;
    }

    public String getRecycleUserPhone() {
        return recycleUserPhone;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Builds a label with a switch on status: 4, 5, 6 and 13 share "验收估价中", 8 and 14 share "已拒绝",
     * and each other code from 0 to 15 has its own text. Any other value, negative or above 15,
     * falls to default and returns the empty string; for example, status 16 gives "".
     */
    public String getStatusStr() {
        String result = "";
        switch (status) {
            case 0:
                result = "待审核";
                break;
            case 1:
                result = "已驳回";
                break;
            case 2:
                result = "待寄出";
                break;
            case 3:
                result = "待签收";
                break;

            case 4:
            case 5:
            case 6:
            case 13:
                result = "验收估价中";
                break;
            case 7:
                result = "待确认";
                break;
            case 8:
            case 14:
                result = "已拒绝";
                break;
            case 9:
                result = "回款中";
                break;
            case 10:
                result = "变现成功";
                break;
            case 11:
                result = "已取消";
                break;
            case 12:
                result = "已关闭";
                break;
            // 15 is the highest code handled; a new status needs a case here, or it shows an empty
            // label.
            case 15:
                result = "已退回";
                break;
            default:
                break;
        }
        return result;
    }


    public void setAccountingDate(String accountingDate) {
        this.accountingDate = accountingDate;
    }

    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }

    public void setBargainList(List<BidRecordBean> bargainList) {
        this.bargainList = bargainList;
    }

    public void setBidCnt(int bidCnt) {
        this.bidCnt = bidCnt;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setEstimationPrice(String estimationPrice) {
        this.estimationPrice = estimationPrice;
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

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setOrderDescription(OrderDescriptionBean orderDescription) {
        this.orderDescription = orderDescription;
    }

    public void setPlatformExpressName(String platformExpressName) {
        this.platformExpressName = platformExpressName;
    }

    public void setPlatformExpressNo(String platformExpressNo) {
        this.platformExpressNo = platformExpressNo;
    }

    public void setPurchasingPrice(long purchasingPrice) {
        this.purchasingPrice = purchasingPrice;
    }

    /**
     * recycleId is the numeric order id and recycleNo the text order number; the two are set
     * independently.
     */
    public void setRecycleId(int recycleId) {
        this.recycleId = recycleId;
    }

    public void setRecycleNo(String recycleNo) {
        this.recycleNo = recycleNo;
    }

    public void setRecycleUserAddress(String recycleUserAddress) {
        this.recycleUserAddress = recycleUserAddress;
    }

    public void setRecycleUserName(String recycleUserName) {
        this.recycleUserName = recycleUserName;
    }

    public void setRecycleUserPhone(String recycleUserPhone) {
        this.recycleUserPhone = recycleUserPhone;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Accepts any int; values outside 0 to 15 are kept but make getStatusStr return an empty
     * string.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returned unchanged; no conversion to other time units happens in this class.
     */
    public long getAssistMinutes() {
        return assistMinutes;
    }

    public void setAssistMinutes(long assistMinutes) {
        this.assistMinutes = assistMinutes;
    }

}
