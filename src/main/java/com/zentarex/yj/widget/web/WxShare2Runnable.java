/*
 * Holds the share data from wxShare2 and, when run on the UI thread, opens the shared ShareDialog
 * instance on the host activity. The listener it passes reads these fields back when the user
 * taps.
 */
package com.zentarex.yj.widget.web;

import com.zentarex.yj.widget.ShareDialog;

public class WxShare2Runnable implements Runnable {

    public final CommonWebView webView;
    public final String title;
    public final String link;
    public final String desc;
    public final String imageUrl;

    public WxShare2Runnable(CommonWebView webView, String title, String link, String desc, String img){
        this.webView = webView;
        this.title = title;
        this.link = link;
        this.desc = desc;
        this.imageUrl = img;
    }

    @Override
    public void run() {
        ShareDialog.getInstance().showShareDialog(webView.activity, new WxShare2ItemClickListener(this));
    }
}
