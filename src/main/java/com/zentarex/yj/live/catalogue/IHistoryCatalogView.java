/*
 * View callbacks for catalogue history: the history list and the outcome of adding or removing an
 * item.
 */
package com.zentarex.yj.live.catalogue;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionCatalogListBean;

public interface IHistoryCatalogView extends IView {

    void catalogHistoryList(AuctionCatalogListBean result);

    void addCatalogResult(boolean success, int auctionCatalogId, String msg);

    void removeCatalogResult(boolean success, String msg);
}
