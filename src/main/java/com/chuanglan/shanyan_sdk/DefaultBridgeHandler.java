/*
 * Fallback bridge handler: it ignores the incoming data and answers a non-null callback with a
 * fixed response string. A null callback makes the call do nothing.
 */
package com.chuanglan.shanyan_sdk;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class DefaultBridgeHandler implements BridgeHandler {

    public String handlerName = "DefaultHandler";

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }

}
