package com.zentarex.yj.widget.web;

/**
 * Told CommonWebView's loading progress, 0 to 100.
 */
public interface WebProgressChangedListenter {
    void onProgressChanged(int progress);
}
