package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.FreezeListBean;
import com.zentarex.yj.config.UserService;

import java.util.List;

/**
 * The amounts waiting for settlement, page by page, newest first unless sortRule is 1.
 */
public class FreezeAmountListViewModel extends ServiceHolder<UserService> {
    public final BindingListAdapter<FreezeListBean> freezeList = new BindingListAdapter<>(this);
    /** The server's sortRule: 0 newest first, 1 oldest first. */
    public int sortRule;

    @Override
    public void requestData(boolean refresh) {
        freezeList.setAutoLoad(refresh);
        ResponseObserver<List<FreezeListBean>> observer = new ResponseObserver<List<FreezeListBean>>(this) {
            @Override
            public void onResult(List<FreezeListBean> data, int code) {
                freezeList.onLoadResult(code == 0, data);
                finishLoading();
            }
        };
        // The pull-to-refresh spinner shows the load, so no progress dialog.
        observer.showProgress = false;
        service.reqFreezeList(freezeList.getNextPageIndex(), 20, sortRule).subscribe(observer);
    }
}
