/*
 * Request body for putting goods up for auction, with descriptive fields, images, prices, an end
 * time and several 0/1 flags.
 */
package com.zentarex.yj.common.bean.auction;

import com.norvonor.data.annotation.RequestBody;
import com.zentarex.yj.common.bean.PicBean;

import java.util.List;

@RequestBody
public class ApplyAuctionReq {

    public String attrInfo;
    public int classfyId;
    public List<PicBean> goodsImgs;
    public String goodsImg;
    public int taskId;
    public String goodsName;
    /**
     * dealPrice is a long while startPrice and stepPrice are ints, so the two kinds of price have
     * different ranges.
     */
    public long dealPrice;
    public String descInfo;
    public String looks;
    public String goodsAge;
    public int startPrice;
    public int stepPrice;
    public String endTime;
    public String videoUrl;
    public int isFreePostage;
    public int isYoupin;
    public int isChaffer;//1:有能让货，0：否
}
