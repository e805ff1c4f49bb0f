/*
 * Loads bills page by page through the held UserService into a BindingListAdapter, which supplies
 * the next page index and receives each result.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.msg.BillInfo;
import com.zentarex.yj.config.UserService;

import java.util.List;

/**
 * The wallet's bills (TheWalletActivity), page by page.
 */
public class WalletBillViewModel extends ServiceHolder<UserService> {
    public final BindingListAdapter<BillInfo> listAdapter = new BindingListAdapter<>(this);

    @Override
    public void requestData(boolean refresh) {
        listAdapter.setAutoLoad(refresh);
        // Each request asks for 20 rows at the adapter's next page index.
        ResponseObserver<List<BillInfo>> observer = new ResponseObserver<List<BillInfo>>(this) {
            @Override
            public void onResult(List<BillInfo> data, int code) {
                // Only code 0 counts as success; the page data is passed along whatever the code.
                listAdapter.onLoadResult(code == 0, data);
                finishLoading();
            }
        };
        observer.showProgress = false;
        // All bill types of the balance, no source page.
        service.reqBill(0, 1, null, listAdapter.getNextPageIndex(), 20).subscribe(observer);
    }
}
