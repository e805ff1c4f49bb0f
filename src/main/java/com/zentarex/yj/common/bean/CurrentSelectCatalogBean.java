/*
 * Holds one catalog entry's image, id and public liveCatalogId; getGoodsImg maps null to an empty
 * string, and liveCatalogId has no accessor.
 */
package com.zentarex.yj.common.bean;

public class CurrentSelectCatalogBean extends BaseBean {
    private String goodsImg; //图片
    private int id;
    public long liveCatalogId;

    public String getGoodsImg() {
        return goodsImg == null ? "" : goodsImg;
    }

    public int getId() {
        return id;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setId(int id) {
        this.id = id;
    }

}
