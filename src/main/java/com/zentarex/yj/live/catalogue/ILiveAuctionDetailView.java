/*
 * Declares the callback through which a view receives a single CatalogAuctionDetailBean, typed by
 * IView's parameter.
 */
package com.zentarex.yj.live.catalogue;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.CatalogAuctionDetailBean;

public interface ILiveAuctionDetailView<T> extends IView<T> {
    void getAuctionDetail(CatalogAuctionDetailBean bean);
}
