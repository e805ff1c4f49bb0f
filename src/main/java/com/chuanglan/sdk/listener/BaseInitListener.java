/*
 * Two callbacks carry a post's result, and only the failure one carries a code.
 */
package com.chuanglan.sdk.listener;

/** Outcome of UpdateManager.postData. */
public interface BaseInitListener {
    void successed(String response);

    void failed(int code, String response);
}
