/*
 * View contract for the catalogue preview screen. Through it a presenter delivers a group's info,
 * the full list of goods categories and the group's goods list, each as parsed beans.
 */
package com.zentarex.yj.onlineauction.details;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionGoodsAllClassfyBean;
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean;
import com.zentarex.yj.common.bean.AuctionGroupInfoBean;

import java.util.List;

/**
 * Description 预览目录页面接口
 */

public interface IPreviewCataloguePresenterView<T> extends IView<T>  {

    void getAuctionGroupInfo(AuctionGroupInfoBean auctionGroupInfoBean);

    void getAuctionGoodsAllClassfy(List<AuctionGoodsAllClassfyBean> auctionGoodsAllClassfyBeans);

    void getAuctionGroupGoodsList(List<AuctionGroupGoodsListBean> auctionGroupGoodsListBeans);

}
