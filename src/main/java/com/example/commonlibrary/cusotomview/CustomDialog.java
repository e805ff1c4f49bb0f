package com.example.commonlibrary.cusotomview;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loading dialog: a spinning progress with its message, in the theme given.
 */
public class CustomDialog extends ProgressDialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
        setIndeterminate(true);
    }
}
