/*
 * Shows a centred, non-cancelable AlertDialog with a custom layout made of an optional title, a
 * content text and either one or two buttons. The buttons are wired to an ICommonDialog callback.
 * Each click handler dismisses the dialog, then calls the callback, then reports the click to the
 * analytics helper. ICommonDialog2 adds a cancel hook, which only the first button of the
 * two-button layout calls.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class CommonDialog {
    /**
     * Overwritten by every show call and held statically after the dialog closes.
     */
    public static Context curContext;

    /**
     * confirm is called by the single button, or by the second of two buttons.
     */
    public interface ICommonDialog {
        void confirm();
    }

    public interface ICommonDialog2 extends ICommonDialog {
        void onCancel();
    }

    public static AlertDialog show(Context context, String title, String content, String[] buttons, final ICommonDialog callback) {
        curContext = context;
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The dialog is shown before the content view is set, so the window already exists when
        // its content is replaced.
        dialog.show();
        final Window window = dialog.getWindow();
        // Clearing this flag lets views in the custom layout interact with the soft input method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.commondialog);
        window.setGravity(Gravity.CENTER);
        // A transparent window background lets the layout's own background shape show.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvTitle = (TextView) window.findViewById(R.id.title);
        TextView tvContent = (TextView) window.findViewById(R.id.content);

        LinearLayout llTwoBtn = (LinearLayout) window.findViewById(R.id.ll_twobtn);
        TextView tvConfirm = (TextView) window.findViewById(R.id.confirm);
        TextView tvOneBtn = (TextView) window.findViewById(R.id.tv_onebtn);
        TextView tvCancle = (TextView) window.findViewById(R.id.cancle);
        // A null or empty title hides the title view entirely.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        tvContent.setText(content);
        // One label gives the single-button row. Two labels put the first on cancel and the second
        // on confirm. Any other count leaves the inflated layout without click listeners.
        if (buttons.length == 1) {
            llTwoBtn.setVisibility(View.GONE);
            tvOneBtn.setVisibility(View.VISIBLE);
            tvOneBtn.setText(buttons[0]);
            tvOneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.confirm();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (buttons.length == 2) {
            llTwoBtn.setVisibility(View.VISIBLE);
            tvOneBtn.setVisibility(View.GONE);
            tvCancle.setText(buttons[0]);
            tvConfirm.setText(buttons[1]);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.confirm();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dialog.dismiss();
                    // The instanceof check skips plain ICommonDialog callbacks and also a null
                    // callback, so only ICommonDialog2 hears about cancel.
                    if (callback instanceof ICommonDialog2) {
                        ((ICommonDialog2) callback).onCancel();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return dialog;
    }
}
