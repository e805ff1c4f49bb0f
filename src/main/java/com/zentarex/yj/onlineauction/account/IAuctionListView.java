/*
 * Declares the view callback that receives a fetched auction list as an AuctionQdBean.
 */
package com.zentarex.yj.onlineauction.account;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionQdBean;

/**
 * 竞拍列表数据回调
 */
public interface IAuctionListView extends IView {
    void updateAuctinoList(AuctionQdBean beans);
}
