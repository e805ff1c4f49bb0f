/*
 * Loads the seller's experience changes page by page into expChangeList. The list tracks the next
 * page index, so requestData only asks for that page and reports the outcome back to the list.
 */
package com.chuanglan.shanyan_sdk;

import com.norvonor.data.entity.BaseListBean;
import com.zentarex.yj.common.bean.ExpChangeBean;
import com.zentarex.yj.config.AuctionService;

/**
 * View model of the seller's experience change list (ExpChangeListAct): pages every kind of the
 * seller's experience changes, 20 items per request.
 */
public class SellerExpChangeListViewModel extends BaseListViewModel<AuctionService> {
    public BindingListAdapter<ExpChangeBean> expChangeList = new BindingListAdapter<>(this);

    @Override
    public void requestData(boolean refresh) {
        expChangeList.setAutoLoad(refresh);
        service.reqUseExpList("seller", "all", expChangeList.getNextPageIndex(), 20)
                .subscribe(new ResponseObserver<BaseListBean<ExpChangeBean>>(this) {
                    @Override
                    public void onResult(BaseListBean<ExpChangeBean> bean, int errorCode) {
                        // Runs before the code check, so the loading state ends whether the
                        // request succeeded or failed.
                        finishLoading();
                        if (errorCode == 0) {
                            expChangeList.onLoadSuccess(bean.getList());
                        } else {
                            expChangeList.onLoadFailed();
                        }
                    }
                });
    }
}
