/*
 * Plain public int counters with no logic; every field is 0 until assigned.
 */
package com.zentarex.yj.common.bean;

public class AuctionNumInfoBean  {
    public int c2cSaleNum;
    public int goodsRecycleNum;
    public int groupCollectNum;
    public int isExistsNewUnsold;
    public int totalNum;
    public int youpinSaleNum;
    public int unsoldNum;

}
