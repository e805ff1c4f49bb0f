/*
 * Extends raw IView with one callback that receives an AuctionQdBean list result.
 */
package com.zentarex.yj.offlineLiveauction.account;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionQdBean;

public interface IAuctionListView extends IView {
    void updateAuctinoList(AuctionQdBean bean);
}
