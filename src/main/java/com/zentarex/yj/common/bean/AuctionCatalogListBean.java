/*
 * Holds a catalog response: a list of catalog entries and a live start time. String getters here
 * turn null into "" so callers can show them without null checks, while the list getter and the
 * int getters return what was stored. CatalogList is a non-static inner class, so building one by
 * hand needs an enclosing AuctionCatalogListBean instance.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

/**
 * 拍卖目录
 */
public class AuctionCatalogListBean extends BaseBean {


    private List<CatalogList> catalogList;
    private String liveStartTime;

    /**
     * May return null, since no default list is applied.
     */
    public List<CatalogList> getCatalogList() {
        return catalogList;
    }

    public String getLiveStartTime() {
        return null == liveStartTime ? "" : liveStartTime;
    }

    public void setCatalogList(List<CatalogList> catalogList) {
        this.catalogList = catalogList;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    /**
     * Each entry keeps its own id and liveCatalogId as separate ints, with isSelective as a raw
     * flag and no boolean helper.
     */
    public class CatalogList {

        private String attrInfo;
        private String catalogNo;
        private String goodsAge;
        private String goodsImg;
        private String goodsName;
        private int id;
        private int isSelective;
        private int liveCatalogId;

        public String getAttrInfo() {
            // Returns "" for null, like the other string getters of this class.
            return null == attrInfo ? "" : attrInfo;
        }

        public String getCatalogNo() {
            return null == catalogNo ? "" : catalogNo;
        }

        public String getGoodsAge() {
            return null == goodsAge ? "" : goodsAge;
        }

        public String getGoodsImg() {
            return null == goodsImg ? "" : goodsImg;
        }

        public String getGoodsName() {
            return null == goodsName ? "" : goodsName;
        }

        public int getId() {
            return id;
        }

        public int getIsSelective() {
            return isSelective;
        }

        public int getLiveCatalogId() {
            return liveCatalogId;
        }

        public void setAttrInfo(String attrInfo) {
            this.attrInfo = attrInfo;
        }

        public void setCatalogNo(String catalogNo) {
            this.catalogNo = catalogNo;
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

        public void setIsSelective(int isSelective) {
            this.isSelective = isSelective;
        }

        public void setLiveCatalogId(int liveCatalogId) {
            this.liveCatalogId = liveCatalogId;
        }
    }
}
