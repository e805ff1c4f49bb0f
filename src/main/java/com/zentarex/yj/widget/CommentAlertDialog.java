/*
 * Wraps a Dialog for writing a comment. buildDialog inflates the layout, pins the window
 * full-width to the bottom of the screen and limits input to 100 characters with a toast.
 * setOnPublishListener wires the publish button: blank input gets a toast, other input goes to the
 * listener, and then the dialog closes. buildDialog must come first, because before it the setters
 * return without effect and show would find no dialog. show does nothing while the activity is
 * finishing.
 */
package com.zentarex.yj.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class CommentAlertDialog {
    public CommentAlertDialog(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public final Activity activity;
    public final Display display;
    public Dialog dialog;
    public TextView publishView;
    public EditText inputView;

    public CommentAlertDialog buildDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_comment_dialog, null);

        publishView = (TextView) view.findViewById(R.id.tv_publish);
        inputView = (EditText) view.findViewById(R.id.id_et);

        //对话框
        dialog = new Dialog(activity, R.style.inputDialog);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        //获取对话框的窗体
        Window dialogWindow = dialog.getWindow();
        // With no decor padding, the content can reach the screen edges once the width is set to
        // MATCH_PARENT.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //设置Dialog的宽度和位置
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The length is checked after trimming but the cut is made on the raw text: 105
                // typed characters keep the first 100. The setText call runs this callback again
                // with 100 characters, which does not pass the check, so it does not loop.
                if (charSequence.toString().trim().length() > 100) {
                    inputView.setText(charSequence.toString().substring(0, 100));
                    // Puts the cursor at the end of the 100 characters that were kept.
                    inputView.setSelection(100);
                    ShortToastHelper.show("最多输入100的字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        return this;
    }

    public CommentAlertDialog setOnPublishListener(final OnPublishListener onPublishListener) {
        // Before buildDialog there is no button, so the listener is dropped.
        if (publishView == null) {
            return this;
        }
        publishView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // 发布
                String commentStr = inputView.getText().toString();
                // Empty or whitespace-only input shows a toast and leaves the dialog open.
                if (commentStr.trim().length() <= 0) {
                    ShortToastHelper.show("评论不能为空");
                } else {
                    if (null != onPublishListener) {
                        // The listener gets the untrimmed text; the dialog closes even when no
                        // listener was given.
                        onPublishListener.onPublish(inputView.getText().toString());
                    }
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return this;
    }


    public CommentAlertDialog setCancelable(boolean cancel) {
        if (dialog == null) {
            return this;
        }
        dialog.setCancelable(cancel);
        return this;
    }

    public CommentAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        if (dialog == null) {
            return this;
        }
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        // An activity that is gone or finishing can no longer host a new dialog window, so the
        // call is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog.show();
    }

    public interface OnPublishListener {
        void onPublish(String text);
    }


}
