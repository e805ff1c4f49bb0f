package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.CommonContentBean;
import com.zentarex.yj.config.AuctionService;

/**
 * Long-press handler for the sound area. It shows the converted text if there is one, and
 * otherwise offers conversion.
 */
public class fd3$a implements View.OnLongClickListener {

    public final fd3 fragment;

    public fd3$a(fd3 fd) {
        fragment = fd;
    }

    /**
     * Returning true consumes the long press, so the sound area's click does not also fire.
     */
    @Override
    public boolean onLongClick(View v) {
        if (!TextUtils.isEmpty(fd3.getVoiceContent(fragment))) {
            fd3.getVoiceContentText(fragment).setVisibility(View.VISIBLE);
            fd3.getVoiceContentText(fragment).setText(fd3.getVoiceContent(fragment));
            return true;
        }
        //弹出popupmenu
        m2.b("转文字", fragment.getActivity(), v, (v1) -> startVoiceConvert(v1));
        return true;
    }

    /**
     * Unlike the convert button path, this leaves voiceConvertButton visible. appraisalDetail must
     * be non-null.
     */
    @SensorsDataInstrumented
    private void startVoiceConvert(View v) {
        fd3.showLoadingIndicator(fragment);
        ServiceLocator.getService(AuctionService.class).reqVoiceConvert(fragment.appraisalDetail.getId())
                .subscribe(new ResponseObserver<CommonContentBean>() {
                    @Override
                    public void onResult(CommonContentBean data, int status) {
                        fd3.hideLoadingIndicator(fragment);
                        if (data != null) {
                            fd3.setVoiceContent(fragment, data.content);
                            fd3.getVoiceContentText(fragment).setVisibility(View.VISIBLE);
                            fd3.getVoiceContentText(fragment).setText(data.content);
                            fragment.appraisalDetail.setReplyText(data.content);
                        }
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
