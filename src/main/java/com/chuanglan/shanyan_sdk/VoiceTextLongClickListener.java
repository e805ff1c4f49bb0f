/*
 * Shows the text transcript of a voice reply when the reply view is long-pressed. If the fragment
 * already holds transcript text, that text is shown at once. Otherwise a one-item popup menu
 * offers to request a conversion from the auction service, and the returned text is then cached
 * and displayed.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.CommonContentBean;
import com.zentarex.yj.config.AuctionService;

public class VoiceTextLongClickListener implements View.OnLongClickListener {

    public final AppraisalDetailV3Fragment fragment;

    public VoiceTextLongClickListener(AppraisalDetailV3Fragment fd) {
        fragment = fd;
    }

    @Override
    public boolean onLongClick(View v) {
        // Text already on the fragment skips the popup and the network request.
        if (!TextUtils.isEmpty(AppraisalDetailV3Fragment.getVoiceContent(fragment))) {
            AppraisalDetailV3Fragment.getVoiceContentText(fragment).setVisibility(View.VISIBLE);
            AppraisalDetailV3Fragment.getVoiceContentText(fragment).setText(AppraisalDetailV3Fragment.getVoiceContent(fragment));
            return true;
        }
        //弹出popupmenu
        SingleItemPopupMenu.show("转文字", fragment.getActivity(), v, (v1) -> startVoiceConvert(v1));
        // Both branches return true, which marks the long press as handled.
        return true;
    }

    @SensorsDataInstrumented
    private void startVoiceConvert(View v) {
        AppraisalDetailV3Fragment.showLoadingIndicator(fragment);
        ServiceLocator.getService(AuctionService.class).reqVoiceConvert(fragment.appraisalDetail.getId())
                .subscribe(new ResponseObserver<CommonContentBean>() {
                    @Override
                    public void onResult(CommonContentBean data, int status) {
                        // The loading indicator is hidden before the null check, so it is cleared
                        // even when no data arrives.
                        AppraisalDetailV3Fragment.hideLoadingIndicator(fragment);
                        if (data != null) {
                            // Caching the text on the fragment lets the next long press show it
                            // directly.
                            AppraisalDetailV3Fragment.setVoiceContent(fragment, data.content);
                            AppraisalDetailV3Fragment.getVoiceContentText(fragment).setVisibility(View.VISIBLE);
                            AppraisalDetailV3Fragment.getVoiceContentText(fragment).setText(data.content);
                            fragment.appraisalDetail.setReplyText(data.content);
                        }
                    }
                });
        // This click tracking runs right after subscribing, without waiting for the result.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
