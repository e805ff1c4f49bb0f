/*
 * Cancelable dialog in the picture alert theme whose content is the picture_alert_dialog layout.
 * Back press dismisses it but touches outside do not. The window animation is set in the
 * constructor, and the layout is inflated in onCreate.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.example.lib_pressselector.R;

public class PictureAlertDialog extends Dialog {

    public PictureAlertDialog(Context context) {
        super(context, R.style.Picture_Theme_AlertDialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_alert_dialog);
    }
}
