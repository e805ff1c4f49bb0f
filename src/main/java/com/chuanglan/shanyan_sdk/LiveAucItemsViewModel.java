package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.CurrentLiveCatalogBean;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.live.catalogue.LiveAuctionDetailActivity;

/**
 * View model of LiveAucItemsAct: the lots of one live session (k sets the session), paged into the
 * list adapter e; j opens the tapped lot's live auction detail.
 */
public class LiveAucItemsViewModel extends BaseListViewModel<LiveService> {
    public final BindingListAdapter<CurrentLiveCatalogBean.CatalogBean> e = new BindingListAdapter<>(this);
    public int liveId;

    public void k(int liveId) {
        this.liveId = liveId;
    }

    public void j(CurrentLiveCatalogBean.CatalogBean bean) {
        startActivity(LiveAuctionDetailActivity.createLiveIntent(bean.getId(), liveId));
    }

    @Override
    public void requestData(boolean refresh) {
        e.setAutoLoad(refresh);
        service.reqLiveAucCatalog(liveId, e.getNextPageIndex(), 20).subscribe(new ResponseObserver<CurrentLiveCatalogBean>(this) {
            @Override
            public void onResult(CurrentLiveCatalogBean data, int errorCode) {
                finishLoading();
                if (errorCode == 0) {
                    e.onLoadSuccess(data.getCatalogList());
                } else {
                    e.onLoadFailed();
                }
            }
        }.setShowProgress(false));
    }
}
