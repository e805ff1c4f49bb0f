package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.CurrentLiveCatalogBean;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.live.catalogue.LiveAuctionDetailActivity;

/**
 * View model of LiveAucItemsAct: the lots of one live session (setLiveId sets the session), paged into the
 * list adapter; openLot opens the tapped lot's live auction detail.
 */
public class LiveAucItemsViewModel extends BaseListViewModel<LiveService> {
    public final BindingListAdapter<CurrentLiveCatalogBean.CatalogBean> adapter = new BindingListAdapter<>(this);
    public int liveId;

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void openLot(CurrentLiveCatalogBean.CatalogBean bean) {
        startActivity(LiveAuctionDetailActivity.createLiveIntent(bean.getId(), liveId));
    }

    @Override
    public void requestData(boolean refresh) {
        adapter.setAutoLoad(refresh);
        service.reqLiveAucCatalog(liveId, adapter.getNextPageIndex(), 20).subscribe(new ResponseObserver<CurrentLiveCatalogBean>(this) {
            @Override
            public void onResult(CurrentLiveCatalogBean data, int errorCode) {
                finishLoading();
                if (errorCode == 0) {
                    adapter.onLoadSuccess(data.getCatalogList());
                } else {
                    adapter.onLoadFailed();
                }
            }
        }.setShowProgress(false));
    }
}
