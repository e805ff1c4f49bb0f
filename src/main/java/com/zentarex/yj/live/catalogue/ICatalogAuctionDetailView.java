/*
 * Callbacks that CatalogAuctionDetailActivity implements so its presenter can deliver the loaded
 * item, the modify, add and remove outcomes, and the full age list.
 */
package com.zentarex.yj.live.catalogue;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AgesBean;
import com.zentarex.yj.common.bean.CatalogAuctionDetailBean;

import java.util.List;

public interface ICatalogAuctionDetailView extends IView {

    void getAuctionDetail(CatalogAuctionDetailBean result);

    void modifiedCatalogResult(boolean b, String msg);

    void addCatalogResult(boolean success, int auctionCatalogId, String msg);

    void removeCatalogResult(boolean success, String msg);

    void onAllGoodsAges(List<AgesBean> results);

}
