/*
 * Backs a paged record list and a dismissible hint for data binding. requestData asks the service
 * for the next page of 20 records and hands the rows to recordList. The first response that
 * carries a prompt fills promptText. Tapping the hint hides it, and openDetail starts the detail
 * screen for the chosen record.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.AuctionQdBean;
import com.zentarex.yj.common.bean.AuctionQdInfoBean;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;

public class AuctionQdViewModel extends BaseListViewModel<AuctionService> {
    public final ObservableField<Boolean> hintVisible = new ObservableField<>(true);//提示
    public final ObservableField<String> promptText = new ObservableField<>();//提示
    public final BindingListAdapter<AuctionQdInfoBean> recordList = new BindingListAdapter<>(this);

    /**
     * Sent as the first argument of every reqBidSucRecord call and never changed here, so callers
     * must set it before the first request.
     */
    public int pageIndex;

    public final View.OnClickListener clickListener = this::onHintClick;

    @SensorsDataInstrumented
    private void onHintClick(View v) {
        hintVisible.set(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void requestData(boolean autoLoad) {
        recordList.setAutoLoad(autoLoad);
        service.reqBidSucRecord(pageIndex, recordList.getNextPageIndex(), 20)
                .subscribe(new ResponseObserver<AuctionQdBean>() {
                    @Override
                    public void onResult(AuctionQdBean bean, int page) {
                        AuctionQdViewModel.this.finishLoading();
                        // A page value of 0 counts as success and any other value as failure;
                        // finishLoading has already run in both cases.
                        if (page == 0) {
                            recordList.onLoadSuccess(bean.getDataList());
                            // promptText is filled only while it is empty, so once a non-empty
                            // prompt is set, later pages keep it.
                            if (TextUtils.isEmpty(promptText.get())) {
                                promptText.set(bean.checkPrompt);
                            }
                        } else {
                            recordList.onLoadFailed();
                        }
                    }
                });
    }

    public void openDetail(AuctionQdInfoBean infoBean) {
        startActivity(CatalogueDetailsActivity.createIntentWithShow(infoBean.getAuctionId(),false));
    }
}
