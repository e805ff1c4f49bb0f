/*
 * Index entry whose constructor always sets its type to 3 through setType.
 */
package com.zentarex.yj.common.bean;

public class AuctionMoreBean extends IndexBean {

    public AuctionMoreBean() {
        setType(3);
    }

}
