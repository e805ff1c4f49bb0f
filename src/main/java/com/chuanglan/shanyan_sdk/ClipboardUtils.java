/*
 * Copies non-empty text to the system clipboard as a plain-text clip and then shows a short
 * confirmation toast.
 */
package com.chuanglan.shanyan_sdk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * 剪切板处理
 */
public class ClipboardUtils {
    public static void copyText(Context context, CharSequence text) {//复制文本到剪切板
        // Null or empty text returns here, so neither the clipboard nor the toast is touched.
        if (TextUtils.isEmpty(text)) return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clipData);
        ShortToastHelper.show("复制成功");
    }
}
