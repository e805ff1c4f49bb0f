/*
 * Shows a copy popup on a long press and, when its action is tapped, puts the pressed view's text
 * on the clipboard and records the tap with Sensors Data analytics. The text is captured when the
 * long press happens, not when the popup action is tapped.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.widget.SpannableFoldTextView;

public class CopyTextLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        final CharSequence copyText;
        // Checked before the TextView branch so this view copies getOriginalText instead of
        // getText.
        if (v instanceof SpannableFoldTextView) {
            copyText = ((SpannableFoldTextView) v).getOriginalText();
        } else if (v instanceof TextView) {
            copyText = ((TextView) v).getText();
        } else {
            copyText = "";
        }
        PopupHelper.showUpPopup(
                "复制",
                com.chuanglan.shanyan_sdk.ShareHelper.getActivity(v.getContext()),
                v,
                v1 -> copyText(copyText, v1)
        );
        // Returning true marks the long press as handled by this listener.
        return true;
    }

    /**
     * 复制
     */
    @SensorsDataInstrumented
    public static void copyText(CharSequence trim, View v) {
        // The clipboard write happens first, then the popup view that was tapped is reported as a
        // click event.
        ClipboardUtils.copyText(v.getContext(), trim);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
