/*
 * Wraps the system clipboard to read the first item of the primary clip and to clear the
 * clipboard. getClipContent returns a ClipDataInfo that carries the HTML or the decoded text only
 * when it contains the StringConstants.keyString15 marker. Whenever the manager, the description,
 * a matching MIME type, the clip or an item is missing, it returns an empty ClipDataInfo.
 */
package com.chuanglan.shanyan_sdk;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.util.Base64;

/**
 * 剪切板管理工具
 */

public class ClipboardHelper {
    public final KeyWrapper logger = KeyWrapper.of("MyClipboardManager");
    public ClipboardManager clipboardManager;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ClipboardHelper(Context context) {
        // If the service lookup throws, the manager stays null and both public methods then do
        // nothing.
        try {
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        } catch (Exception e) {
            clipboardManager = null;
        }
    }

    public ClipDataInfo getClipContent() {

        ClipDataInfo clipDataInfo = new ClipDataInfo();

        // Each early return hands back the untouched ClipDataInfo, so callers never receive null.
        if (clipboardManager == null) {
            return clipDataInfo;
        }
        ClipDescription clipDescription = clipboardManager
                .getPrimaryClipDescription();
        if (clipDescription == null) {
            return clipDataInfo;
        }
        boolean isPlain = clipDescription
                .hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
        boolean isHtml = clipDescription
                .hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML);
        // Both operands are plain booleans, so the non-short-circuit & gives the same result as
        // &&; only plain-text or HTML clips go on.
        if (!isPlain & !isHtml) {
            return clipDataInfo;
        }
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null) {
            return clipDataInfo;
        }
        String html = null, plain = null;
        if (!(clipData.getItemCount() > 0)) {
            return clipDataInfo;
        }
        // Only the first item is examined; any further items are ignored.
        ClipData.Item cbItem = clipData
                .getItemAt(0);
        if (null != cbItem) {
            html = cbItem.getHtmlText();
            if (cbItem.getText() != null) {
                plain = cbItem.getText().toString();
            }
        }
        if (html != null) {
            // A marked HTML clip is stored with type 2.
            if (html.contains(StringConstants.keyString15)) {
                clipDataInfo.setHtml(html);
                clipDataInfo.setType(2);
            }
        }
        if (plain != null) {
            // Plain text is treated as URL-safe Base64 and decoded before the marker test, so the
            // raw clip text is never stored.
            plain = Base64Utils.decodeBase64WithFlags(plain, Base64.URL_SAFE);
            // If both the HTML and the decoded text match, the text is stored as well and type
            // ends as 1, while the HTML stays set.
            if (plain.contains(StringConstants.keyString15)) {
                clipDataInfo.setText(plain);
                clipDataInfo.setType(1);
            }
        }
        return clipDataInfo;
    }

    public void clearClipboard() {
        if (this.clipboardManager == null) {
            return;
        }
        // clearPrimaryClip exists only from API 28 (Android P).
        boolean isAtLeastP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        if (isAtLeastP) {
            this.clipboardManager.clearPrimaryClip();
        } else {
            // Older versions overwrite the clip with one that has an empty label, no MIME types
            // and an item with no text, intent or URI.
            ClipData emptyClip = new ClipData("", new String[0], new ClipData.Item(null, null, null));
            this.clipboardManager.setPrimaryClip(emptyClip);
        }
    }

}
