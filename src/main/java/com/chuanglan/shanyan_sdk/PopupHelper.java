/*
 * Shows small one-tap popups next to an anchor view. Each inflates a layout into a wrap-content
 * PopupWindow that outside touches can close. A tap on its pop view runs the caller's listener,
 * dismisses the window and reports the click to SensorsData. One variant drops below the anchor;
 * the other places labeled text above it.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class PopupHelper {
    public static void showAbortPopup(Activity activity, View view, View.OnClickListener listener) {

        PopupWindow popup = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);

        View contentView = activity.getLayoutInflater().inflate(R.layout.abort_pop, null);
        popup.setContentView(contentView);

        contentView.findViewById(R.id.pop).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // listener must not be null; it runs before the window is dismissed.
                listener.onClick(v);
                popup.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Shifted 20dp left and 10dp up from the anchor's lower-left corner, converted to pixels
        // for this activity.
        popup.showAsDropDown(view, -DensityUtils2.dpToPx(activity,20.0F), -DensityUtils2.dpToPx(activity,10.0F));

    }

    public static void showUpPopup(String text,Activity activity, View view, View.OnClickListener listener) {

        PopupWindow popup = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);

        View contentView = activity.getLayoutInflater().inflate(R.layout.up_pop, null);
        popup.setContentView(contentView);
        ((TextView)contentView.findViewById(R.id.txt)).setText(text);
        contentView.findViewById(R.id.pop).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                popup.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        int[] location = new int[2];
        // Screen coordinates are needed because showAtLocation positions relative to the window,
        // not the anchor.
        view.getLocationOnScreen(location);

        Log.i("location",location[0]+":"+location[1]);
        Log.i("location",""+view.getMeasuredWidth());
        Log.i("location",""+view.getMeasuredHeight());
        // Centers on the anchor, backs off 30dp to the left and sits 40dp above the anchor's top.
        // For example, an anchor at x=100 with width 200, at 2 px per dp, gives x = 100 + 100 − 60
        // = 140 and y = top − 80. The anchor must already be measured.
        popup.showAtLocation(view, Gravity.TOP|Gravity.START, location[0]+view.getMeasuredWidth()/2-DensityUtils2.dpToPx(activity,30.0F), location[1]-DensityUtils2.dpToPx(activity,40.0F));


    }
}
