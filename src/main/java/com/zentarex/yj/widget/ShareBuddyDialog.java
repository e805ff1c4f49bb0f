/*
 * Shows a bottom sheet with one share entry. show inflates the layout, shows a new dialog, and
 * wires the entry to a listener that forwards the click, dismisses the dialog and reports the
 * click to Sensors Data tracking. The window is then stretched to full width and pinned to the
 * bottom with no decor padding. getInstance lazily creates one shared instance, which holds no
 * state between calls.
 */
package com.zentarex.yj.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class ShareBuddyDialog {

    public static ShareBuddyDialog instance;
    public static ShareBuddyDialog getInstance() {
        if (instance == null) {
            instance = new ShareBuddyDialog();
        }
        return instance;
    }

    public void show(Activity context, final OnItemClickListener itemClickListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.view_share_buddy_dialog, null);
        Dialog dialog = new Dialog(context, R.style.login_common_dialog);
        dialog.setContentView(layout);
        // The window attributes below are changed after show, and the window applies them when
        // they are set.
        dialog.show();

        View.OnClickListener l = new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the click still dismisses the dialog and is still
                // tracked.
                if(itemClickListener != null){
                    itemClickListener.onClick(v);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        TextView tv1 = layout.findViewById(R.id.view_weixinhaoyou);
        tv1.setOnClickListener(l);

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;

        window.setAttributes(lp);
    }

    public interface OnItemClickListener{
        void onClick(View view);
    }
}
