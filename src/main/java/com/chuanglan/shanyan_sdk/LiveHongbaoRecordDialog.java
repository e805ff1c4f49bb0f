/*
 * Loads pages of LiveHongUserReceiveBean records from LiveService into recordAdapter and shows the
 * total amount from a refresh in amountText. closeListener dismisses it.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.HongBaoPersonRecord;
import com.zentarex.yj.common.bean.LiveHongUserReceiveBean;
import com.zentarex.yj.config.LiveService;

public class LiveHongbaoRecordDialog extends BaseListViewModel<LiveService> {
    public View.OnClickListener closeListener = new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        @SensorsDataInstrumented
        public void onClick(View view) {
            LiveHongbaoRecordDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
    public MutableLiveData<String> amountText = new MutableLiveData<>();
    public BindingListAdapter<LiveHongUserReceiveBean> recordAdapter = new BindingListAdapter<>(this);

    @Override
    public void requestData(final boolean refresh) {
        this.recordAdapter.setAutoLoad(refresh);
        ((LiveService) this.service).userHongbaoRec(this.recordAdapter.getNextPageIndex(), 20).subscribe(new ResponseObserver<HongBaoPersonRecord<LiveHongUserReceiveBean>>() {
            @Override
            public void onResult(HongBaoPersonRecord<LiveHongUserReceiveBean> hongBaoPersonRecord, int code) {
                // Loading is hidden for every result, whatever its code.
                LiveHongbaoRecordDialog.this.showLoading(false);
                // The total amount is only refreshed on the first page.
                if (refresh && hongBaoPersonRecord != null) {
                    // This runs before the code check, so the record is checked for null
                    // because it may be absent when the code is not 0.
                    LiveHongbaoRecordDialog.this.amountText.postValue("CNY  " + AppCommonUtils.formatYuan(hongBaoPersonRecord.totalAmount));
                }
                // Only code 0 hands the page's list to the adapter. Other codes leave the
                // adapter's data as it was.
                if (code == 0) {
                    LiveHongbaoRecordDialog.this.recordAdapter.onLoadSuccess(hongBaoPersonRecord.list);
                }
            }
        });
    }
}
