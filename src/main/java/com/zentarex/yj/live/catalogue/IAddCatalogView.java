/*
 * Callbacks a presenter uses to give an add-catalogue view the loaded item, the modify, add and
 * remove outcomes, and the list of ages.
 */
package com.zentarex.yj.live.catalogue;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AgesBean;
import com.zentarex.yj.common.bean.CatalogAuctionDetailBean;

import java.util.List;

public interface IAddCatalogView extends IView {

    void modifiedCatalogResult(boolean b, String msg);

    void getAuctionDetail(CatalogAuctionDetailBean result);

    void addCatalogResult(boolean success, int auctionCatalogId, String msg);

    void removeCatalogResult(boolean success, String msg);

    void onAllGoodsAges(List<AgesBean> results);

}
