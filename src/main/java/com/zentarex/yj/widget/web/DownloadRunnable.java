/*
 * Runs on the UI thread from downLoadFile and shows a one-item action sheet on the host activity,
 * with the page-given title as the item text. Tapping the item hands the URL and file name on
 * through DownloadItemClickListener; the sheet can be dismissed by back or an outside touch, which
 * downloads nothing.
 */
package com.zentarex.yj.widget.web;

import com.zentarex.yj.widget.ActionSheetDialog;

public class DownloadRunnable implements Runnable {

    public final CommonWebView webView;
    public final String itemText;
    public final String url;
    public final String fileName;

    public DownloadRunnable(CommonWebView webView, String itemText, String url, String fileName){
        this.webView = webView;
        this.itemText = itemText;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(webView.activity)
                .build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem(itemText, ActionSheetDialog.SheetColor.Black, new DownloadItemClickListener(this))
                ;
        actionSheetDialog.show();
    }
}
