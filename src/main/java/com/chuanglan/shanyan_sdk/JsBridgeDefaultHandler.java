package com.chuanglan.shanyan_sdk;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * The web view's default bridge handler: a page message that names no registered handler gets a
 * plain acknowledgement.
 */
public class JsBridgeDefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
