/*
 * Builds and shows a one-button alert dialog over an Activity. buildView must run first, because
 * it inflates the layout, creates the Dialog and fills the view fields. Until then setTitle,
 * setMessage, setPositiveButton, setCancelable and setCanceledOnTouchOutside return without
 * touching any view. The title and message setters also record flags, and show() passes them
 * through applyVisibility to decide which text views become visible before the dialog is
 * displayed.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

@Deprecated
public class AlertDialogBuilder2 {
    public LinearLayout layoutRoot;
    public TextView messageView;
    public TextView positiveButton;
    public TextView titleView;
    public Dialog dialog;

    public final Activity activity;
    public final Display display;
    /**
     * Set by setTitle and setMessage even before the views exist, and read only by
     * applyVisibility.
     */
    public boolean titleSet = false;
    public boolean messageSet = false;

    public static Dialog getDialog(AlertDialogBuilder2 builder) {
        return builder.dialog;
    }

    /**
     * Keeps the default display so that buildView can size the dialog from its width.
     */
    public AlertDialogBuilder2(Activity context) {
        this.activity = context;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = manager.getDefaultDisplay();
    }

    /**
     * Title and message start hidden and are revealed only by applyVisibility when show() runs.
     * The root layout gets 85% of the display width, truncated to int, so a 1080-pixel-wide
     * display gives 918 pixels, and its height wraps the content.
     */
    public AlertDialogBuilder2 buildView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_alertdialog4, null);

        layoutRoot = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        positiveButton = (TextView) view.findViewById(R.id.txt_ok);

        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // 调整dialog背景大小
        layoutRoot.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialogBuilder2 setCancelable(boolean isCancelable) {
        if (dialog == null) {
            return this;
        }
        dialog.setCancelable(isCancelable);
        return this;
    }

    public AlertDialogBuilder2 setCanceledOnTouchOutside(boolean isCanceledOnTouch) {
        if (dialog == null) {
            return this;
        }
        dialog.setCanceledOnTouchOutside(isCanceledOnTouch);
        return this;
    }

    /**
     * Picks visibility from the setter flags. When neither a title nor a message was set, the
     * title is shown with a fixed fallback text so the dialog still has a heading. Otherwise only
     * the views whose setters ran are shown.
     */
    public final void applyVisibility() {
        if (!titleSet && !messageSet) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        if (titleSet) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (messageSet) {
            messageView.setVisibility(View.VISIBLE);
        }
    }

    public AlertDialogBuilder2 setMessage(String message) {
        messageSet = true;
        if (messageView == null) {
            return this;
        }
        // Empty or null input falls back to a fixed placeholder text instead of an empty message.
        if (TextUtils.isEmpty(message)) {
            messageView.setText("内容");
        } else {
            messageView.setText(message);
        }
        return this;
    }

    public AlertDialogBuilder2 setPositiveButton(final String text, final View.OnClickListener clickListener) {
        if (positiveButton == null) {
            return this;
        }
        // Empty or null button text gets a fixed default label.
        if (TextUtils.isEmpty(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The caller's listener, when given, runs while the dialog is still open. The
                // button then always dismisses the dialog and reports the click to the tracking
                // helper.
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                getDialog(AlertDialogBuilder2.this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    public AlertDialogBuilder2 setTitle(String title) {
        titleSet = true;
        if (titleView == null) {
            return this;
        }
        if (TextUtils.isEmpty(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    public void show() {
        applyVisibility();
        // Visibility is applied either way, but the dialog is shown only while the activity is not
        // finishing.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }
}
