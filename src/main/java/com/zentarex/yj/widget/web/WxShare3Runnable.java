/*
 * Holds the share data from wxShare3 and, when run on the UI thread, opens the shared
 * ShareBuddyDialog instance on the host activity. Its listener reads these fields back when the
 * user taps.
 */
package com.zentarex.yj.widget.web;

import com.zentarex.yj.widget.ShareBuddyDialog;

public class WxShare3Runnable implements Runnable {

    public final CommonWebView webView;
    public final String title;
    public final String link;
    public final String desc;
    public final String imageUrl;

    public WxShare3Runnable(CommonWebView webView, String title, String link, String desc, String img){
        this.webView = webView;
        this.title = title;
        this.link = link;
        this.desc = desc;
        this.imageUrl = img;
    }

    @Override
    public void run() {
        ShareBuddyDialog.getInstance().show(webView.activity, new WxShare3ItemClickListener(this));
    }
}
