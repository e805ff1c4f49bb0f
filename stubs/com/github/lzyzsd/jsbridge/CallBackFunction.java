// Replacement for JsBridge's CallBackFunction, written from the app's calls.
package com.github.lzyzsd.jsbridge;

/** Carries a handler's answer back to the page's callback. */
public interface CallBackFunction {
    void onCallBack(String data);
}
