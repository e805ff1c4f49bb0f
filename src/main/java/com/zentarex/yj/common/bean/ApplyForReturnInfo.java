/*
 * Holds a return request: the reasons, refund images and video, the platform address, shipping
 * details in ExpressInfo, the refund task and a status. The class and its nested ExpressInfo
 * implement Serializable so the whole object graph can be serialized together.
 */
package com.zentarex.yj.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the default one is derived from the class shape. Adding or
 * removing fields makes earlier serialized copies unreadable.
 */
public class ApplyForReturnInfo implements Serializable {

    private int appraisalType;	//鉴定方式
    private String goodsImg;
    String cancelReason;
    /**
     * Java serialization writes every non-transient field. ImageInfo, PlatformAddrBean and
     * ExpressInfo values must therefore be serializable, or writing a filled object throws
     * NotSerializableException.
     */
    List<ImageInfo> refundImgList;
    String reason;
    String reasonSelected;
    PlatformAddrBean addressInfo;
    String reasonVedio;
    String reasonVedioCover;
    ExpressInfo expressInfo;
    int refundTaskId;
    String refundTaskName;
    /**
     * The sign time is kept as a string as received and is not parsed here.
     */
    private String expressSignTime;
    private int status;


    public PlatformAddrBean getAddressInfo() {
        return addressInfo;
    }

    public int getAppraisalType() {
        return appraisalType;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public ExpressInfo getExpressInfo() {
        return expressInfo;
    }

    public String getExpressSignTime() {
        return expressSignTime;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonSelected() {
        return reasonSelected;
    }

    public String getReasonVedio() {
        return reasonVedio;
    }

    public String getReasonVedioCover() {
        return reasonVedioCover;
    }

    public List<ImageInfo> getRefundImgList() {
        return refundImgList;
    }

    public int getRefundTaskId() {
        return refundTaskId;
    }

    public String getRefundTaskName() {
        return refundTaskName;
    }

    public int getStatus() {
        return status;
    }

    public void setAddressInfo(PlatformAddrBean addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setAppraisalType(int appraisalType) {
        this.appraisalType = appraisalType;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setExpressInfo(ExpressInfo expressInfo) {
        this.expressInfo = expressInfo;
    }

    public void setExpressSignTime(String expressSignTime) {
        this.expressSignTime = expressSignTime;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonSelected(String reasonSelected) {
        this.reasonSelected = reasonSelected;
    }

    public void setReasonVedio(String reasonVedio) {
        this.reasonVedio = reasonVedio;
    }

    public void setReasonVedioCover(String reasonVedioCover) {
        this.reasonVedioCover = reasonVedioCover;
    }

    public void setRefundImgList(List<ImageInfo> refundImgList) {
        this.refundImgList = refundImgList;
    }

    public void setRefundTaskId(int refundTaskId) {
        this.refundTaskId = refundTaskId;
    }

    public void setRefundTaskName(String refundTaskName) {
        this.refundTaskName = refundTaskName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested, so it holds no reference to an outer instance and serializes on its own. It
     * groups the code, name and number of a shipment.
     */
    public static class ExpressInfo implements Serializable {
        private String expressCode;
        private String expressName;
        private String expressNo;

        public String getExpressCode() {
            return expressCode;
        }

        public String getExpressName() {
            return expressName;
        }

        public String getExpressNo() {
            return expressNo;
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
}
