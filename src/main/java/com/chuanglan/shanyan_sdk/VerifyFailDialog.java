/*
 * Shows a centered, dimmed dialog with an optional title and message, plus quit and retry buttons
 * whose click handlers the caller supplies. The buttons are looked up in onCreate, so listeners
 * can only be attached after the dialog has been created, such as after show().
 */
package com.chuanglan.shanyan_sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.lib_behaviorverification.R;

public class VerifyFailDialog extends Dialog {
    public String title;
    public String message;
    public TextView quitButton;
    public TextView retryButton;


    public VerifyFailDialog(Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cl_alive_custom_dialog); // 设置布局

        TextView tvTitle = findViewById(R.id.tvTitle); // 根据布局文件中的ID找到标题TextView
        TextView tvMessage = findViewById(R.id.tvMessage); // 根据布局文件中的ID找到消息TextView
        quitButton = findViewById(R.id.tvQuit); // 根据布局文件中的ID找到退出按钮
        retryButton = findViewById(R.id.tvOnceAgain); // 根据布局文件中的ID找到重试按钮

        // 设置标题和消息内容
        if (!TextUtils.isEmpty(title)) {
            // A null or empty title or message leaves whatever text the layout defines.
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }

        // 点击外部不可取消，背景变暗并居中显示
        setCanceledOnTouchOutside(false);
        // Back still cannot close the dialog, because the key listener below consumes the back
        // key. Closing is left to the button handlers or to code calling dismiss().
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.8f;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                // Returning true for both press and release of back consumes it before the
                // dialog's own cancel handling.
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        // Before onCreate the button is still null, so the listener is dropped without error.
        if (quitButton != null) {
            quitButton.setOnClickListener(listener);
        }
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        if (retryButton != null) {
            retryButton.setOnClickListener(listener);
        }
    }

}
