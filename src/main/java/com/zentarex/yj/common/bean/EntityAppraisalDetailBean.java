/*
 * Holds the detail of one appraisal record: the reply text, rank, category and status, goods
 * attributes, outbound and return courier details, address fields and a list of pictures. Some
 * string getters pass values through unchanged, while replyText, goodsName, expert, goodsQuality,
 * goodsSpec and goodsAge map null to an empty string. getFullGoodsAge combines goodsAge with
 * isGuanWare to add a marker. Pictures arrive as PictureList instances whose size and order are
 * kept as strings.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class EntityAppraisalDetailBean extends BaseBean {
    private String replyText;//鉴定语
    private int classfyId;//分类id
    private String goodsName;//名称
    /**
     * Kept as a String, so compare it with equals rather than as a number.
     */
    private String taskId;
    private String expert;
    private String province;
    private String trend;//趋势
    private String area;
    private String city;
    private String consignee;//	收货人
    private String description;//参考信息
    private String goodsQuality;//精品状态
    private String expressName;//快递公司
    private String expressNo;//单号
    private String expressType;//快递公司编码（顺丰）
    private String goodsAge;//年代
    /**
     * A nested address object, separate from the flat province, city, area and street fields,
     * returned with no null fallback.
     */
    private ShippingAddressBean offlineAddress;//离线地址
    private String phone;
    private String rankName;//评级
    private String street;
    private String goodsSpec;//规格
    /**
     * A second courier set with the same three parts as expressName, expressNo and expressType; no
     * getter falls back from one set to the other.
     */
    private String backExpressName;
    private String backExpressNo;
    private String backExpressType;
    /**
     * Starts at -1 rather than 0, so a fee that was never set stays distinguishable from a zero
     * fee; test for a negative value before showing it.
     */
    public int backDeliverInsureFee =-1; //鉴定后专享物流保费

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Returned as is by getPictureList, so it stays null until set and has no empty-list fallback.
     */
    private List<PictureList> pictureList;

    private int auctionStatus;
    private int rank;//0(1-5)	评级分值
    private int status;//状态

    private int isMayAuction; //1：可加急  0：不可加急
    /**
     * Read only by getFullGoodsAge; 1 adds the marker, and any other value, including the default
     * 0, leaves the age bare.
     */
    private int isGuanWare;

    /**
     * A null goodsAge becomes an empty string first, so with isGuanWare 1 and no age the result is
     * just （官）; otherwise it is the age followed by that marker. getGoodsAge never adds it.
     */
    public String getFullGoodsAge() {
        if (isGuanWare == 1) {
            return (goodsAge == null ? "" : goodsAge) + "（官）";
        }
        return goodsAge == null ? "" : goodsAge;
    }

    public int getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(int auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsMayAuction() {
        return isMayAuction;
    }

    public void setIsMayAuction(int isMayAuction) {
        this.isMayAuction = isMayAuction;
    }

    public String getTrend() {
        return trend;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getReplyText() {
        return replyText == null ? "" : replyText;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public List<PictureList> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<PictureList> pictureList) {
        this.pictureList = pictureList;
    }

    public int getClassfyId() {
        return classfyId;
    }

    public void setClassfyId(int classfyId) {
        this.classfyId = classfyId;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getExpert() {
        return expert == null ? "" : expert;
    }

    public void setExpert(String expert) {
        this.expert = expert;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGoodsQuality() {
        return goodsQuality == null ? "" : goodsQuality;
    }

    public void setGoodsQuality(String goodsQuality) {
        this.goodsQuality = goodsQuality;
    }

    public String getGoodsSpec() {
        return goodsSpec == null ? "" : goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public String getGoodsAge() {
        return goodsAge == null ? "" : goodsAge;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public ShippingAddressBean getOfflineAddress() {
        return offlineAddress;
    }

    public void setOfflineAddress(ShippingAddressBean offlineAddress) {
        this.offlineAddress = offlineAddress;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTrendName(String trendName) {
        this.trendName = trendName;
    }

    public String getTrendName() {
        return trendName;
    }

    /**
     * Declared after its accessors, which Java allows; it is independent of trend, and neither
     * accessor reads the other.
     */
    private String trendName;

    /**
     * A non-static inner class, so each instance is bound to an outer EntityAppraisalDetailBean;
     * height, width and showOrder are strings and must be parsed before numeric use.
     */
    public class PictureList {
        private String height;//高
        private String picPath;//图片地址
        private String showOrder;
        private String width;//宽


        public void setHeight(String height) {
            this.height = height;
        }

        public String getHeight() {
            return height;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public String getPicPath() {
            return picPath;
        }

        public void setShowOrder(String showOrder) {
            this.showOrder = showOrder;
        }

        public String getShowOrder() {
            return showOrder;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getWidth() {
            return width;
        }
    }

    public String getBackExpressNo() {
        return backExpressNo;
    }

    public String getBackExpressName() {
        return backExpressName;
    }

    public void setBackExpressName(String backExpressName) {
        this.backExpressName = backExpressName;
    }

    public void setBackExpressNo(String backExpressNo) {
        this.backExpressNo = backExpressNo;
    }

    /**
     * All three return-courier getters pass null through unchanged.
     */
    public String getBackExpressType() {
        return backExpressType;
    }

    public void setBackExpressType(String backExpressType) {
        this.backExpressType = backExpressType;
    }
}
