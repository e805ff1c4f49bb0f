/*
 * Holds a list of auction entries in the single public field myAuctionList.
 */
package com.zentarex.yj.common.bean.auction;

import com.zentarex.yj.common.bean.MyAuctionListBean;

import java.util.List;

public class MyAuctionWrap {
    public List<MyAuctionListBean.AuctionBean> myAuctionList;
}
