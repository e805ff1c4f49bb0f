/*
 * Holds one picture entry: a path and its showOrder position. getPicPath maps null to "", while
 * showOrder reads 0 when unset.
 */
package com.zentarex.yj.common.bean;

public class PicturesListBean extends BaseBean{


    /**
     * picPath : 111
     * showOrder : 2
     */

    private String picPath;
    private int showOrder;

    public String getPicPath() {
        return picPath == null ? "" : picPath;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }
}
