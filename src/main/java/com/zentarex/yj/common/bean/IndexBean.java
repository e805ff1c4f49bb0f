package com.zentarex.yj.common.bean;

/**
 * An entry of the home index list; type tells its kind (MenuBean, CbgBean, XgBean, AuctionMoreBean …).
 */
public class IndexBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
