/*
 * Filter and paging request for auction lists; most filters are boxed so they can stay null, and
 * the request can be shallow-cloned.
 */
package com.zentarex.yj.common.bean.auction;

import androidx.annotation.NonNull;

import com.norvonor.data.annotation.RequestBody;

import java.io.Serializable;

//竞拍列表请求
@RequestBody
public class AucListReq implements Serializable, Cloneable {
    public String from;     //来源类型（collect:我的收藏 bake:我的出价 refin:我的加价 seller:商家店铺 label:标签商品 shade:拍品店铺
    public Integer youpin = null;
    public Integer auctionType;
    public int pgNo;
    /**
     * num is the page size and defaults to 20; classfyId defaults to 0.
     */
    public int num = 20;              //pgSize
    public int classfyId = 0;
    public Integer rank;
    public Integer saleType;
    public Integer appraisalType;
    public Integer sellerRank;

    /**
     * asc 升序
     * desc 降序
     */
    public String orderType;
    public String searchType;
    public String searchValue;
    public Long minPrice;
    public Long maxPrice;
    public Integer isShareDiscount;
    public Integer sellerUserId;
    public Integer isFreePostage;    //包邮标记　1是　　0否
    public String looks;

    @NonNull
    @Override
    public AucListReq clone() throws CloneNotSupportedException {
        return (AucListReq) super.clone();
    }
}
