/*
 * Request for the user's own auction records, with paging defaults and optional filters that
 * copyAucReq takes from an AucListReq.
 */
package com.zentarex.yj.common.bean.auction;

import com.norvonor.data.annotation.RequestBody;

//自己的竞拍记录请求
@RequestBody
public class AuctionReq {
    /**
     * status 3 and order 3 are the defaults, and num 20 is the page size.
     */
    public int status = 3;   //0.未开拍   1.可出价   2.未赢得  3.赢得 4.流拍同步 5.流拍异步
    public int userId;
    public int youpin = 0;
    public int pgNo;
    public int order = 3;
    public int num = 20;


    // 以下是更多筛选条件
    /**
     * 成交价（最小值）
     */
    public Long minPrice;
    /**
     * 成交价（最大值）
     */
    public Long maxPrice;
    /**
     * 是否分享享优惠1:是 0：否
     */
    public Integer isShareDiscount;
    /**
     * 鉴定类型0:未鉴定 1：假货 2：次品 3：名家精品 4：权威赝品 5：资料性文物 6：文物 7：精品
     */
    public Integer appraisalType;
    /**
     * 拍卖标识类型0:上拍预展标 1：明码标价
     */
    public Integer auctionType;

    public Integer isFreePostage;    //包邮标记　1是　　0否

    /**
     * Copies only the filter fields and leaves paging, status and userId alone; a null source is
     * ignored, and every copied field, looks included, is overwritten, so filters unset in the
     * source become null here.
     */
    public void copyAucReq(AucListReq aucListReq) {
        if(aucListReq==null){
            return;
        }
        this.minPrice = aucListReq.minPrice;
        this.maxPrice = aucListReq.maxPrice;
        this.isShareDiscount = aucListReq.isShareDiscount;
        this.appraisalType = aucListReq.appraisalType;
        this.auctionType = aucListReq.auctionType;
        this.isFreePostage = aucListReq.isFreePostage;
        this.looks = aucListReq.looks;
    }

    public AuctionReq(int userId, int pgNo) {
        this.userId = userId;
        this.pgNo = pgNo;
    }

    public String looks;

}
