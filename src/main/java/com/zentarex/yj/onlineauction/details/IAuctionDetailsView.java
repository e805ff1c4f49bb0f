/*
 * Callbacks through which a presenter hands the meeting's header info and its list of lots to the
 * meeting-details view.
 */
package com.zentarex.yj.onlineauction.details;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionInfo;
import com.zentarex.yj.common.bean.AuctionInfoListBean;

import java.util.List;

/**
 * Description  竞拍详情页接口
 */

public interface IAuctionDetailsView<T> extends IView<T>  {
    void getAuctionInfo(AuctionInfo auctionInfo);

    void getAuctionInfoList(List<AuctionInfoListBean> list);
}
