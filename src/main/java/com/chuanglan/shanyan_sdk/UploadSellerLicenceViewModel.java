package com.chuanglan.shanyan_sdk;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.onlineauction.certification.LicenceInreviewActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The seller licence upload: the chosen licence kind (licenceType, 0 individual business, 1 company), the
 * hint of the upload area (uploadHint) and whether it shows (pickVisibility), the uploaded licence URL (licenceUrl). A tap on the
 * upload area asks the page to pick an image (pickImageEvent); submit sends the licence, tells the
 * certification pages (event 104) and goes on to the follow-up page (nextIntent) or to the review page.
 */
public class UploadSellerLicenceViewModel extends ServiceHolder<AuctionService> {
    public final ObservableField<String> uploadHint = new ObservableField<>();
    public final ObservableField<Integer> pickVisibility = new ObservableField<>(View.VISIBLE);
    public final MutableLiveData<String> licenceUrl = new MutableLiveData<>();
    public final MutableLiveData<OneTimeSignal> pickImageEvent = new MutableLiveData<>();
    public AuctionAuthorityBean authority;
    public Intent nextIntent;
    public int licenceType;

    public final View.OnClickListener pickClickListener = this::onPickClick;
    public final View.OnClickListener submitClickListener = this::onSubmitClick;

    @SensorsDataInstrumented
    private void onPickClick(View v) {
        pickImageEvent.setValue(new OneTimeSignal());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        submit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void submit() {
        String url = licenceUrl.getValue();
        if (TextUtils.isEmpty(url)) {
            ShortToastHelper.show("请上传营业执照");
            return;
        }
        service.reqUploadLicense(licenceType, url).subscribe(new ResponseObserver<JsonObject>() {
            @Override
            public void onResult(JsonObject data, int code) {
                if (code == 0) {
                    EventBus.getDefault().post(new EventBusMessage(104, null));
                    startActivity(nextIntent != null ? nextIntent : LicenceInreviewActivity.createIntent(authority));
                    finish();
                }
            }
        });
    }
}
