/*
 * Loads live history in pages of 20 from UserService into a BindingListAdapter. The adapter
 * supplies the next page index and receives either the loaded list or a failure.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.LiveHistoryBean;
import com.zentarex.yj.config.UserService;

import java.util.List;

public class LiveHistoryPresenter extends BaseListViewModel<UserService> {
    public BindingListAdapter<LiveHistoryBean> historyList = new BindingListAdapter<>(this);

    @Override
    public void requestData(boolean reset) {
        historyList.setAutoLoad(reset);
        service.reqLiveHistory(historyList.getNextPageIndex(), 20).subscribe(new ResponseObserver<List<LiveHistoryBean>>() {
            @Override
            public void onResult(List<LiveHistoryBean> data, int code) {
                LiveHistoryPresenter.this.finishLoading();
                // The loading state is finished before checking the code, so it ends on both
                // success and failure.
                if (code == 0) {
                    historyList.onLoadSuccess(data);
                } else {
                    historyList.onLoadFailed();
                }
            }
        });
    }
}
