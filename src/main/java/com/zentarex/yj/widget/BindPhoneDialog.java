/*
 * Shows a centered dialog asking the user to bind a phone number; neither back nor an outside tap
 * closes it. The choice is reported through IbindPhone, and each of the three buttons dismisses
 * the dialog before calling back. Confirm calls phoneLogin, cancel calls noBind(0) and the skip
 * link calls noBind(1).
 */
package com.zentarex.yj.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zentarex.yj.R;

public class BindPhoneDialog {

    public interface IbindPhone {
        /**
         * 绑定手机号
         */
        void phoneLogin();

        /**
         * 暂不绑定
         */
        void noBind(int type);//type=0：点击取消，type=1：点击暂不绑定
    }

    /**
     * The dialog is shown first and its window content is then replaced with the custom layout, so
     * the default AlertDialog views are not used. The returned dialog is already showing.
     */
    public static AlertDialog showBindPhoneDialog(final Context context, final IbindPhone mIbindPhone, String message, boolean isFinish) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        // Clearing this flag lets the window take input-method focus, so a soft keyboard can
        // appear for it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.bindphonedialog);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_confirm = window.findViewById(R.id.confirm);
        // A null or empty message keeps the layout's default confirm text.
        if (!TextUtils.isEmpty(message)) {
            tv_confirm.setText(message);
        }
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mIbindPhone.phoneLogin();
            }
        });

        TextView tv_cancle = window.findViewById(R.id.cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mIbindPhone.noBind(0);
            }
        });

        TextView dialog_nobind = window.findViewById(R.id.tv_nobind);

        // When isFinish is false, the skip link is made invisible; it keeps its space in the
        // layout and receives no taps.
        if (!isFinish) {
            dialog_nobind.setVisibility(View.INVISIBLE);
        }
        // ORs in the underline flag while keeping the paint's existing flags.
        dialog_nobind.getPaint().setFlags(dialog_nobind.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        dialog_nobind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mIbindPhone.noBind(1);
            }
        });
        return dialog;
    }
}
