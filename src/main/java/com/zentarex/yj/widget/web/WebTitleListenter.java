package com.zentarex.yj.widget.web;

/**
 * Told the title of each page that CommonWebView loads, with the page's URL.
 */
public interface WebTitleListenter {
    void onWebTitle(String url, String title);
}
