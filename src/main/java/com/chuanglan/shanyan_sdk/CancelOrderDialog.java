/*
 * Shows a bottom-up dialog. When its right-hand text view is tapped, it first passes the tap to
 * the caller's listener if one was set, then dismisses itself and reports the click to the
 * analytics helper. Set the listener through the chaining setter before the dialog is shown.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class CancelOrderDialog extends BaseDialogFragment<AdapterItems, TitleBarBinding2> {
    public View.OnClickListener clickListener;

    /**
     * Returns the dialog itself so creation, listener and show can be chained. A null listener is
     * allowed and only skips the callback.
     */
    public CancelOrderDialog setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public int getLayout() {
        return R.layout.cancel_check_order;
    }

    @Override
    public int getStyle() {
        return R.style.CompatDialog_BottomUp;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        mView.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (null != clickListener) {
                    clickListener.onClick(view);
                }
                // Dismissing after the callback means the listener still runs while the dialog is
                // attached.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
