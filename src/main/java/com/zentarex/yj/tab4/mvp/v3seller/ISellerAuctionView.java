/*
 * View callbacks that deliver a seller's auction list, and an authority result with its bean and
 * an id.
 */
package com.zentarex.yj.tab4.mvp.v3seller;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.common.bean.MyAuctionListBean;

public interface ISellerAuctionView extends IView {
    void getAuctionList(MyAuctionListBean bean);

    void onAuthority(boolean result, AuctionAuthorityBean bean, String id);
}
