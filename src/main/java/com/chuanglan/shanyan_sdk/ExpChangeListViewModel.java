/*
 * Loads pages of ExpChangeBean records from the auction service into a binding list adapter,
 * twenty per request.
 */
package com.chuanglan.shanyan_sdk;

import com.norvonor.data.entity.BaseListBean;
import com.zentarex.yj.common.bean.ExpChangeBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.config.AuctionService;

public class ExpChangeListViewModel extends BaseListViewModel<AuctionService> {
    public ValueLiveData<PersonalInfo> personalInfo = new ValueLiveData<>(null);
    public BindingListAdapter<ExpChangeBean> expChanges = new BindingListAdapter<>(this);

    /**
     * The adapter supplies the next page index. finishLoading runs before either outcome, and any
     * non-zero errorCode marks the load as failed without reading data. setShowProgress(false)
     * keeps the observer from showing progress.
     */
    @Override
    public void requestData(boolean more) {
        expChanges.setAutoLoad(more);
        service.reqUseExpList("buyer", "break", expChanges.getNextPageIndex(), 20).subscribe(new ResponseObserver<BaseListBean<ExpChangeBean>>(this) {
            @Override
            public void onResult(BaseListBean<ExpChangeBean> data, int errorCode) {
                ExpChangeListViewModel.this.finishLoading();
                if (errorCode == 0) {
                    expChanges.onLoadSuccess(data.getList());
                }else {
                    expChanges.onLoadFailed();
                }
            }}.setShowProgress(false)
        );
    }
}
