/*
 * Loads the user's real-name record through the user service and exposes the name and ID number as
 * LiveData for the view. It also offers a click listener that opens photo authentication.
 */
package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.MutableLiveData;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.RealNameStatusBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.UserService;
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity;

public class RealNameViewModel extends ServiceHolder<UserService> {
    public final MutableLiveData<String> realNameField = new MutableLiveData<>();
    public final MutableLiveData<String> idNumberField = new MutableLiveData<>();

    /**
     * Starts the intent from PhotoAuthenticationActivity.newIntent, then records the click for
     * analytics.
     */
    public View.OnClickListener photoClickListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            startActivity(PhotoAuthenticationActivity.newIntent());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public void loadRealName() {
        service.reqRealName(new ReqEntity<>()).subscribe(new ResponseObserver<RealNameStatusBean>() {
            @Override
            public void onResult(RealNameStatusBean result, int code) {
                // Code 0 copies the result into the two fields; any other code calls finish().
                if (code == 0) {
                    applyStatus(result);
                } else
                    finish();
            }
        });
    }


    /**
     * Uses setValue, so it must run on the main thread. realNameField gets realName and
     * idNumberField gets idNumber.
     */
    public void applyStatus(RealNameStatusBean realNameStatusBean) {
        realNameField.setValue(realNameStatusBean.realName);
        idNumberField.setValue(realNameStatusBean.idNumber);
    }

}
