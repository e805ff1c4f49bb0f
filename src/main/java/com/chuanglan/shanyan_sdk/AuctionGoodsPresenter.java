/*
 * Loads the user's bid lots one page at a time. requestData sends auctionId with the adapter's
 * next page index and a page size of 20. The observer ends the loading state, then hands the list
 * to the adapter or marks the page as failed. auctionId has to be set before the first request.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.OnlineAuctionGoodsBean;
import com.zentarex.yj.common.bean.OnlineAuctionGoodsBidRecordBean;
import com.zentarex.yj.config.AuctionService;

/**
 * View model of AuctionGoodsFragment: the lots the user bid on in one auction meeting
 * (auction/meeting/user/bidRecord), page by page.
 */
public class AuctionGoodsPresenter extends BaseListViewModel<AuctionService> {
    public int auctionId;
    public BindingListAdapter<OnlineAuctionGoodsBean> adapter = new BindingListAdapter<>(this);

    @Override
    public void requestData(boolean refresh) {
        adapter.setAutoLoad(refresh);
        service.reqBidRecord(auctionId, adapter.getNextPageIndex(), 20)
                .subscribe(new ResponseObserver<OnlineAuctionGoodsBidRecordBean>(this) {
                    @Override
                    public void onResult(OnlineAuctionGoodsBidRecordBean bean, int code) {
                        // Called on both result paths, so the loading state ends whether or not
                        // the page arrived.
                        finishLoading();
                        // A nonzero code and a null bean both count as failure; code 0 with a bean
                        // passes its data list on, even if that list is empty.
                        if (code == 0 && bean != null) {
                            adapter.onLoadSuccess(bean.getDataList());
                        } else {
                            adapter.onLoadFailed();
                        }
                    }
                });
    }
}
