/*
 * Personalized goods page that combines auction items and ads with log, trace, strategy and
 * section identifiers returned alongside them.
 */
package com.zentarex.yj.common.bean.auction;

import com.zentarex.yj.common.bean.AuctionListBean;

import java.util.List;

public class PersonalGoodsWrap {
    public List<AuctionListBean> list;
    public List<AdBean> adList;

    public String logId;
    public String traceId;
    public String strategyId;
    public String traceInfo;
    public String sectionId;
}
