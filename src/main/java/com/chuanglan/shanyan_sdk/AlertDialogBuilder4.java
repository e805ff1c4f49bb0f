/*
 * Builds and shows a modal dialog from an inflated layout that holds a title, a message, confirm
 * text, an image and a close image, using chained setters. create() must run first, because it
 * inflates the views and makes the Dialog. Until then every setter except the title and message
 * flags returns without effect, and show() would fail on the null dialog. The title and message
 * setters record flags that updateViews() reads during show() to decide which text views become
 * visible. Click handlers reach the dialog through getDialog to dismiss it and report each click
 * to SensorsDataAutoTrackHelper.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

/***
 * 自定义Dialog类
 *
 */
@Deprecated
public class AlertDialogBuilder4 {

    public final Activity activity;

    /**
     * Static accessor that the anonymous click listeners use to reach the outer builder's dialog.
     */
    public static Dialog getDialog(AlertDialogBuilder4 a) {
        return a.dialog;
    }

    public Dialog dialog;
    public final Display display;

    public LinearLayout rootLayout;
    public TextView titleText;
    public TextView messageText;
    public TextView confirmText;
    public ImageView image;
    public ImageView closeImage;
    /**
     * Both flags are set by their setters even before create(), so a title set too early still
     * makes the title view visible in show(), but without the passed text.
     */
    public boolean titleSet = false;
    public boolean messageSet = false;


    /**
     * The activity serves as the Context for inflation, Glide and the Dialog, and show() checks
     * isFinishing() on it. The default display is read once so that create() can size the dialog
     * from its width.
     */
    @SuppressWarnings("deprecation")
    public AlertDialogBuilder4(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Looks up each view by id, wraps the view in a Dialog styled with AlertDialogStyle, and sets
     * the background to 85% of the display width with wrapped height. For example, a 1080 px wide
     * display gives 918 px. Calling it again replaces every view and dialog reference.
     */
    public AlertDialogBuilder4 create() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_alertdialog8,
                null);

        rootLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleText = (TextView) view.findViewById(R.id.txt_title);
        // Hidden here so that the title appears only when updateViews decides it should.
        titleText.setVisibility(View.GONE);
        messageText = (TextView) view.findViewById(R.id.txt_msg);
        confirmText = (TextView) view.findViewById(R.id.txt_ok);
        image = (ImageView) view.findViewById(R.id.course_gobuy_dialog_iv);
        closeImage = (ImageView) view.findViewById(R.id.course_gobuy_dialog_closed_iv);

        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        // 调整dialog背景大小
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                .getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * Returns unchanged before create(). Otherwise Glide loads the address mapped through
     * FilePathUtils.toOssDomain into the image view asynchronously.
     */
    public AlertDialogBuilder4 setImageUrl(String imgUrl) {
        if (image == null) {
            return this;
        }
        Glide.with(activity).load(FilePathUtils.toOssDomain(imgUrl)).into(image);
        return this;
    }

    public AlertDialogBuilder4 setCancelable(boolean cancel) {
        if (dialog == null) {
            return this;
        }
        dialog.setCancelable(cancel);
        return this;
    }


    public AlertDialogBuilder4 setCanceledOnTouchOutside(boolean cancel) {
        if (dialog == null) {
            return this;
        }
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The listener runs first, and the dialog is dismissed only when a non-null listener was
     * given. With a null listener, a tap on the close image only records the click for tracking.
     */
    public AlertDialogBuilder4 setCloseListener(final View.OnClickListener clickListener) {
        if (closeImage == null) return this;
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view);
                    getDialog(AlertDialogBuilder4.this).dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return this;
    }

    /**
     * Runs from show(). When neither title nor message was set, the title shows a fixed default
     * prompt text. Otherwise each view flagged by its setter is made visible. The views are used
     * without null checks, so create() must have run.
     */
    public final void updateViews() {
        if (!titleSet && !messageSet) {
            titleText.setText("提示");
            titleText.setVisibility(View.VISIBLE);
        }

        if (titleSet) titleText.setVisibility(View.VISIBLE);
        if (messageSet) messageText.setVisibility(View.VISIBLE);
    }

    /**
     * The flag is set before the null check, so it counts even before create(). Null or empty text
     * is replaced by a fixed placeholder string.
     */
    public AlertDialogBuilder4 setMessage(String msg) {
        messageSet = true;
        if (messageText == null) {
            return this;
        }
        if (TextUtils.isEmpty(msg)) {
            messageText.setText("内容");
        } else {
            messageText.setText(msg);
        }
        return this;
    }

    /**
     * Null or empty text falls back to a fixed default label. A click always dismisses the dialog
     * after any given listener has run, so the listener does not need to dismiss it.
     */
    public AlertDialogBuilder4 setConfirmButton(String text,
                                                final View.OnClickListener clickListener) {
        if (confirmText == null) {
            return this;
        }
        if (TextUtils.isEmpty(text)) {
            confirmText.setText("确定");
        } else {
            confirmText.setText(text);
        }
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                getDialog(AlertDialogBuilder4.this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return this;
    }

    /**
     * Works like setMessage: the flag is set first, and null or empty text is replaced by a fixed
     * placeholder.
     */
    public AlertDialogBuilder4 setTitle(String title) {
        titleSet = true;
        if (titleText == null) {
            return this;
        }
        if (TextUtils.isEmpty(title)) {
            titleText.setText("标题");
        } else {
            titleText.setText(title);
        }
        return this;
    }

    /**
     * updateViews runs before the activity check, so the views are updated even when nothing is
     * shown. Showing is skipped when the activity is finishing.
     */
    public void show() {
        updateViews();
        if (activity == null || activity.isFinishing()) return;
        dialog.show();
    }

}
