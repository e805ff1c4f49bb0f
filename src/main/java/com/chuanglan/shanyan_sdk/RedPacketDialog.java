/*
 * Wraps an Android Dialog that shows the view_redpacket layout, with an image and a close control,
 * configured through chained calls. build() inflates the layout and creates the dialog, and it
 * must run before setClickListener or show, which use the views and the dialog without null
 * checks. The two cancel setters do nothing before build. A typical chain is new
 * RedPacketDialog(activity).build().setCanceledOnTouchOutside(false).setClickListener(l).show().
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class RedPacketDialog {

    public final Activity activity;
    public Dialog dialog;
    public final Display display;
    public RelativeLayout rootLayout;
    public ImageView imageView;
    public TextView closeView;

    /**
     * Reads the default display from the activity's WindowManager at construction.
     */
    public RedPacketDialog(Activity activity) {
        super();
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public RedPacketDialog build() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_redpacket, null);
        rootLayout = view.findViewById(R.id.lLayout_bg);
        closeView = view.findViewById(R.id.close);
        imageView = view.findViewById(R.id.img);
        // Uses the AlertDialogStyle theme. Each call to build creates a new dialog and replaces
        // the stored views.
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
        return this;
    }


    public RedPacketDialog setCancelable(boolean cancel) {
        // Before build() there is no dialog, so the setting is ignored rather than stored.
        if (dialog == null) {
            return this;
        }
        dialog.setCancelable(cancel);
        return this;
    }

    public RedPacketDialog setCanceledOnTouchOutside(boolean cancel) {
        if (dialog == null) {
            return this;
        }
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        prepare();
        // Skips showing when the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    // Runs before the dialog is shown; currently does nothing.
    public final void prepare() {
    }

    public RedPacketDialog setClickListener(View.OnClickListener listener) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // The caller's listener runs first and then the dialog closes, so the listener
                // still sees an open dialog. A null listener just closes it.
                if (listener != null) {
                    listener.onClick(view);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The close control only dismisses the dialog, without calling the listener.
        closeView.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return this;
    }

}
