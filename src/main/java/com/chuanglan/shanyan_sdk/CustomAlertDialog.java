/*
 * Builds a custom alert dialog with two message lines and two buttons in builder style. create()
 * must run first, because it inflates the layout and makes the dialog. Until then the view fields
 * are null and the setters return without effect, except that setMessage and setMessage2 still
 * record their enabled flags. show() applies those flags through setLayout and then shows the
 * dialog only while the activity is alive.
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
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class CustomAlertDialog {
    public final Activity activity;
    public Dialog dialog;
    public TextView titleView, messageView, message2View, confirmButton, cancelButton;
    public boolean titleEnabled = false, messageEnabled = false, message2Enabled = false;
    public final Display display;

    public CustomAlertDialog(Activity context) {
        this.activity = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public CustomAlertDialog create() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_alertdialog5, null);
        titleView = view.findViewById(R.id.txt_title);
        // Every text view starts hidden; the messages become visible only in setLayout, at show
        // time, based on their flags.
        titleView.setVisibility(View.GONE);
        messageView = view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        message2View = view.findViewById(R.id.txt_msg2);
        message2View.setVisibility(View.GONE);
        confirmButton = view.findViewById(R.id.id_btn_ok);
        cancelButton = view.findViewById(R.id.id_btn_canel);
        // The dialog takes its look from AlertDialogStyle, while the content view supplies all
        // widgets.
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        // 自定义弹窗内容
        dialog.setContentView(view);
        dialog.setOnDismissListener(dialogInterface -> {

       });
        return this;
    }

    public CustomAlertDialog setCancelButton(final String btnName, final View.OnClickListener onClickListener) {
        // Called before create(), the button is null, so neither the label nor the listener is
        // applied.
        if (cancelButton == null) return this;
        if (TextUtils.isEmpty(btnName)) {
            cancelButton.setText("取消");
        } else {
            cancelButton.setText(btnName);
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The caller's listener runs before dismissal; a null listener makes the button a
                // plain close.
                if (onClickListener != null)
                    onClickListener.onClick(view);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return this;
    }

    public CustomAlertDialog setCancelable(boolean cancelable) {
        if (dialog == null) return this;
        dialog.setCancelable(cancelable);
        return this;
    }

    public CustomAlertDialog setCanceledOnTouchOutside(boolean cancelable) {
        if (dialog == null) return this;
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public final void setLayout() {
        // Views are only made visible, never hidden again, so once a message is enabled it stays
        // visible across later show calls.
        if (messageEnabled)
            messageView.setVisibility(View.VISIBLE);
        if (message2Enabled)
            message2View.setVisibility(View.VISIBLE);
    }

    public CustomAlertDialog setMessage(String message) {
        // The flag is set before the null check, so calling setMessage before create() still shows
        // the message at show time, but with the layout's own text, because create() re-inflates
        // the view.
        messageEnabled = true;
        if (messageView == null) return this;
        if (TextUtils.isEmpty(message)) {
            // A null or empty message falls back to the default placeholder text rather than
            // showing an empty line.
            messageView.setText("内容");
        } else {
            messageView.setText(message);
        }
        return this;
    }

    public CustomAlertDialog setMessage2(String message) {
        message2Enabled = true;
        if (message2View == null) return this;
        if (TextUtils.isEmpty(message)) {
            message2View.setText("内容");
        } else {
            message2View.setText(message);
        }
        return this;
    }

    /**
     * This changes only the colour; the second message stays hidden unless setMessage2 was also
     * called.
     */
    public CustomAlertDialog setMessage2Color(@ColorInt int color) {
        if (message2View == null) return this;
        message2View.setTextColor(color);
        return this;
    }

    public CustomAlertDialog setConfirmButton(final String btnName, final View.OnClickListener onClickListener) {
        if (confirmButton == null) return this;
        if (TextUtils.isEmpty(btnName)) {
            confirmButton.setText("确定");
        } else {
            confirmButton.setText(btnName);
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onClickListener != null)
                    onClickListener.onClick(view);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return this;
    }

    public void show() {
        setLayout();
        // Showing a dialog for a finishing activity can throw a BadTokenException, so the dialog
        // stays unshown in that case.
        if (activity != null && !activity.isFinishing())
            dialog.show();
    }

}
