/*
 * Forwards a tap on the download sheet item to the web view's download listener, passing the URL
 * and generated file name, and does nothing when no listener is set.
 */
package com.zentarex.yj.widget.web;

import com.zentarex.yj.widget.ActionSheetDialog;

public class DownloadItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final DownloadRunnable runnable;

    public DownloadItemClickListener(DownloadRunnable runnable){
        this.runnable = runnable;
    }

    @Override
    public void onClick(int which) {
        if (runnable.webView.downLoadListener != null) {
            runnable.webView.downLoadListener.onDownLoadClick(runnable.url, runnable.fileName);
        }
    }
}
