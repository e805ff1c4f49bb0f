/*
 * Holds a user name and the list of catalog entries for a live session, each entry a nested
 * CatalogBean. String getters on both types return an empty string in place of null, while int
 * fields start at 0. CatalogBean also derives a display number, preferring catalogNo and falling
 * back to goodsNo, and splits status into two auction-state checks.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CurrentLiveCatalogBean extends BaseBean {
    private String username;
    /**
     * Public and returned as is by getCatalogList with no empty-list fallback, so it may be null
     * and callers should check before iterating.
     */
    public List<CatalogBean> catalogList;

    /**
     * Static nested, so entries can be built without an outer instance; Serializable lets a single
     * entry be passed in a Bundle on its own.
     */
    public static class CatalogBean implements Serializable {
        private String catalogNo;//拍卖号
        private String createdTime;//创建时间
        private String attrInfo;//属性信息(材质, 朝代<首拍年份>)
        private String descInfo;//描述
        private String goodsAge;//年代
        private String goodsImg;//图片
        private String goodsName;//产品名
        /**
         * Public and used by getTheNo as the fallback number; unlike the private strings it has no
         * null-safe getter.
         */
        public String goodsNo;
        private String looks;//浏览,关注数
        private String modifiedTime;//修改时间
        private int id;//拍品ID
        private int liveCatalogId;//直播目录ID
        private int status;//状态(1,正在拍卖 2,已拍卖)
        public int taskId;
        private int userId;//用户ID

        public String getAttrInfo() {
            return attrInfo == null ? "" : attrInfo;
        }

        public String getCatalogNo() {
            return catalogNo == null ? "" : catalogNo;
        }

        public String getCreatedTime() {
            return createdTime == null ? "" : createdTime;
        }

        public String getDescInfo() {
            return descInfo == null ? "" : descInfo;
        }

        public String getGoodsAge() {
            return goodsAge == null ? "" : goodsAge;
        }

        public String getGoodsImg() {
            return goodsImg == null ? "" : goodsImg;
        }

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public int getId() {
            return id;
        }

        public int getLiveCatalogId() {
            return liveCatalogId;
        }

        public String getLooks() {
            return looks == null ? "" : looks;
        }

        public String getModifiedTime() {
            return modifiedTime == null ? "" : modifiedTime;
        }

        public int getStatus() {
            return status;
        }


        /**
         * Returns catalogNo when it is non-null and non-empty, else goodsNo as it stands; for
         * example an empty catalogNo with goodsNo A12 gives A12, and with both missing the result
         * is null rather than an empty string.
         */
        public String getTheNo(){
            if(!TextUtils.isEmpty(catalogNo))
                return catalogNo;
            else {
                return goodsNo;
            }
        }

        public int getUserId() {
            return userId;
        }

        //正在拍卖
        public boolean isInBidding() {
            return status == 1;
        }

        //已拍卖
        public boolean isBiddingDone() {
            // Exclusive with isInBidding; any status other than 1 or 2, including the default 0,
            // makes both checks false.
            return status == 2;
        }

        public void setAttrInfo(String attrInfo) {
            this.attrInfo = attrInfo;
        }

        public void setCatalogNo(String catalogNo) {
            this.catalogNo = catalogNo;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setDescInfo(String descInfo) {
            this.descInfo = descInfo;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setLiveCatalogId(int liveCatalogId) {
            this.liveCatalogId = liveCatalogId;
        }

        public void setLooks(String looks) {
            this.looks = looks;
        }

        public void setModifiedTime(String modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    public List<CatalogBean> getCatalogList() {
        return catalogList;
    }

    /**
     * Maps null to an empty string, matching the entry getters.
     */
    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setCatalogList(List<CatalogBean> catalogList) {
        this.catalogList = catalogList;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
