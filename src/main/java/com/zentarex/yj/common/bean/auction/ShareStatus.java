/*
 * Share status record; hasJoin is true only when status equals 2.
 */
package com.zentarex.yj.common.bean.auction;

public class ShareStatus {
    public int status;
    public int maxDiscountAmount;
    public int id;
    public boolean hasJoin(){return status==2;}
}
