/*
 * Loads a paged list of buyer experience-change records into a binding list adapter: requestData
 * asks the service for the next page, and the response callback feeds either the page or a failure
 * back into that same adapter.
 */
package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.MutableLiveData;
import com.norvonor.data.entity.BaseListBean;
import com.zentarex.yj.common.bean.ExpChangeBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.config.AuctionService;

public class BuyerExpViewModel extends BaseListViewModel<AuctionService> {
    public BindingListAdapter<ExpChangeBean> expList = new BindingListAdapter<>(this);
    public MutableLiveData<PersonalInfo> personalInfo = new MutableLiveData<>();

    @Override
    public void requestData(boolean z) {
        this.expList.setAutoLoad(z);
        ((AuctionService) this.service).reqUseExpList("buyer", "all", this.expList.getNextPageIndex(), 20).subscribe(new ResponseObserver<BaseListBean<ExpChangeBean>>(this) {
            @Override
            public void onResult(BaseListBean<ExpChangeBean> baseListBean, int i) {
                // Loading is finished before the result code is checked, so it also ends on
                // failure; only code 0 counts as success.
                BuyerExpViewModel.this.finishLoading();
                if (i == 0) {
                    BuyerExpViewModel.this.expList.onLoadSuccess(baseListBean.getList());
                } else {
                    BuyerExpViewModel.this.expList.onLoadFailed();
                }
            }
        }.setShowProgress(false));
    }
}
