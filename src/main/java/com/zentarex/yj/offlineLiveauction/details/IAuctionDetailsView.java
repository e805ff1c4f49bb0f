/*
 * View contract extending IView<T> with three void callbacks: an empty-state signal, one
 * AuctionInfo, and a list of AuctionInfoListBean rows.
 */
package com.zentarex.yj.offlineLiveauction.details;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionInfo;
import com.zentarex.yj.common.bean.AuctionInfoListBean;

import java.util.List;

/**线下拍卖图录界面view
 */

public interface IAuctionDetailsView<T> extends IView<T> {
    void isShowEmptyView();
    void getAuctionInfo(AuctionInfo auctionInfo);
    void getAuctionInfoList(List<AuctionInfoListBean> list);
}
