/*
 * Loads one page of a block list from LiveService into refreshHelper. The request type is chosen
 * from pageType, the adapter is told whether the page succeeded or failed, and then the request is
 * marked finished.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.BlackListBean;
import com.zentarex.yj.config.LiveService;

import java.util.List;

public class BlackListPresenter extends BaseServicePresenter<LiveService> {
    public BindingListAdapter<BlackListBean> refreshHelper = new BindingListAdapter<>(this);

    public int pageType;


    @Override
    public void loadData(boolean isLoadMore) {
        refreshHelper.setAutoLoad(isLoadMore);
        // pageType maps to the request type like this: 0 or a negative value gives 3, 1 gives 5,
        // and any other positive value, such as 2, gives 9.
        int type = pageType > 0 ? (pageType == 1 ? 5 : 9) : 3;
        service.reqBlackList(type, refreshHelper.getNextPageIndex(), 20)
                .subscribe(new ResponseObserver<List<BlackListBean>>() {
                    @Override
                    public void onResult(List<BlackListBean> data, int errorCode) {
                        if (errorCode == 0) {
                            refreshHelper.onLoadSuccess(data);
                        } else {
                            refreshHelper.onLoadFailed();
                        }
                        BlackListPresenter.this.onRequestFinished();


                    }

                });
    }


}
