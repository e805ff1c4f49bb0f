/*
 * View contract extending IView<T> with three void callbacks, each handed loaded data: one
 * AuctionGroupInfoBean, a list of group goods and a list of goods classifications. Despite the get
 * prefix, none of them returns a value.
 */
package com.zentarex.yj.offlineLiveauction.details;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionGoodsAllClassfyBean;
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean;
import com.zentarex.yj.common.bean.AuctionGroupInfoBean;

import java.util.List;

/**预览图录界面view
 */

public interface IPreviewCataloguePresenterView<T> extends IView<T> {

    void getAuctionGroupInfo(AuctionGroupInfoBean auctionGroupInfoBean);

    void getAuctionGroupGoodsList(List<AuctionGroupGoodsListBean> auctionGroupGoodsListBeanList);

    void getAuctionGoodsAllClassfy(List<AuctionGoodsAllClassfyBean> auctionGoodsAllClassfyBeanList);
}
