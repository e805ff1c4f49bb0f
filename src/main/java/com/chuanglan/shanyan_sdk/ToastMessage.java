/*
 * Shows the CharSequence held as the ContextTarget host in a short toast once a Context is
 * available.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast消息
 */
public class ToastMessage extends ContextTarget<CharSequence> {
    public ToastMessage(CharSequence message) {
        super(message);
    }

    @Override
    public void onContextReady(Context context) {
        Toast.makeText(context.getApplicationContext(), host, Toast.LENGTH_SHORT).show();
    }
}
