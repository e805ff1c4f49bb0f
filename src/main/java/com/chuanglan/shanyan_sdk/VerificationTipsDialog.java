/*
 * Builds and shows a tips dialog that has a title and a close button. buildDialog must run first:
 * it inflates the layout, finds the title and close views, and creates the Dialog. setTitle,
 * setCloseListener and show all dereference those fields, so they fail if buildDialog was not
 * called. The builder-style methods return this, so calls can be chained.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.lib_behaviorverification.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VerificationTipsDialog {
    public final Activity activity;
    public TextView titleText;
    public TextView closeButton;

    public Dialog dialog;

    public VerificationTipsDialog(Activity activity) {
        this.activity = activity;
    }

    public static Dialog getDialog(VerificationTipsDialog tipsDialog) {
        return tipsDialog.dialog;
    }

    public VerificationTipsDialog buildDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_verification_tips, null);

        closeButton = view.findViewById(R.id.bt_close);
        titleText = view.findViewById(R.id.tv_title);
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public final void prepareView() {
    }

    public VerificationTipsDialog setCloseListener(final View.OnClickListener closeListener) {
        // The wrapper first runs the caller's listener if one was given. It then dismisses the
        // dialog in every case and finally reports the click to the auto-track helper.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
                getDialog(VerificationTipsDialog.this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    public VerificationTipsDialog setTitle(String title) {
        titleText.setText(title);
        return this;
    }

    public void show() {
        prepareView();
        // Showing is skipped for a null or finishing activity, because a dialog cannot be attached
        // to a window that is going away.
        if(activity!=null && !activity.isFinishing()){
            dialog.show();
        }

    }
}
