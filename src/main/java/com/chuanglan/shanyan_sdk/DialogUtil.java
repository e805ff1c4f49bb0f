/*
 * Builds and shows Android alert dialogs with optional negative and positive buttons.
 * showAlertDialog gets its builder from createAlertDialogBuilder, then adds the title and message.
 * It creates a dialog that neither an outside touch nor the back key can dismiss, so the user
 * leaves it through its buttons. A failure while showing is logged, and the dialog object is still
 * returned.
 */
package com.chuanglan.shanyan_sdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

public class DialogUtil {

    /**
     * 创建包含取消/确定按钮的对话框构造器<br>
     */
    public static AlertDialog.Builder createAlertDialogBuilder(Context context, String title,
                                                                String negativeStr, DialogInterface.OnClickListener negativeListener,String positiveStr,
                                                                DialogInterface.OnClickListener positiveListener ) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // 如果有正向按钮,则添加
        if (!TextUtils.isEmpty(positiveStr) && positiveListener != null) {
            alertDialogBuilder.setPositiveButton(positiveStr, positiveListener);
        }

        // 如果有负向按钮,则添加
        if (!TextUtils.isEmpty(negativeStr) && negativeListener != null) {
            alertDialogBuilder.setNegativeButton(negativeStr, negativeListener);
        }

        return alertDialogBuilder;
    }

    /**
     * 显示带ok/cancel按钮的提示对话框<br>
     * alert the dialog with ok/cancel button
     */
    public static Dialog showAlertDialog(Context context, String title, String msg,
                                         String negativeStr, DialogInterface.OnClickListener negativeListener,
                                         String  positiveStr, DialogInterface.OnClickListener positiveListener){
        AlertDialog.Builder alertDialogBuilder = createAlertDialogBuilder(context, title,negativeStr, negativeListener,positiveStr, positiveListener);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(msg);
        Dialog alertDialog = alertDialogBuilder.create();
        // With outside touches ignored here and back keys consumed below, a dialog built with no
        // buttons cannot be closed by the user.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Returning true consumes both the down and up events of the back key, so it
                // neither cancels nor dismisses the dialog; other keys keep their default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // Any Throwable from show() is logged under the tag "mspl" and swallowed, and the dialog
        // is returned either way, so a caller may receive one that is not showing.
        try {
            alertDialog.show();
        } catch (Throwable e) {
            ExceptionLogger.error("mspl", "showDialog ", e);
        }
        return alertDialog;
    }





}
