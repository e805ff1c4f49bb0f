/*
 * Fetches pages of ExpChangeBean items from AuctionService into a paged BindingListAdapter and
 * also exposes a PersonalInfo LiveData. Each request asks for the adapter's next page index with a
 * page size of 20, and the progress indicator is turned off.
 */
package com.chuanglan.shanyan_sdk;

import com.norvonor.data.entity.BaseListBean;
import com.zentarex.yj.common.bean.ExpChangeBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.config.AuctionService;

public class ExpChangeListViewModel2 extends BaseListViewModel<AuctionService> {
    public androidx.lifecycle.MutableLiveData<PersonalInfo> personalInfo = new androidx.lifecycle.MutableLiveData<>();
    public BindingListAdapter<ExpChangeBean> expChangeList = new BindingListAdapter<>(this);

    @Override
    public void requestData(boolean refresh) {
        expChangeList.setAutoLoad(refresh);
        service.reqUseExpList("seller", "break", expChangeList.getNextPageIndex(), 20)
                .subscribe(new ResponseObserver<BaseListBean<ExpChangeBean>>(this) {
                    @Override
                    public void onResult(BaseListBean<ExpChangeBean> bean, int errorCode) {
                        // Loading is ended before either branch, so the loading state clears on
                        // success and on a non-zero error code alike.
                        ExpChangeListViewModel2.this.finishLoading();
                        if (errorCode == 0) {
                            expChangeList.onLoadSuccess(bean.getList());
                        } else {
                            expChangeList.onLoadFailed();
                        }
                    }
                }.setShowProgress(false));
    }
}
