// Replacement for JsBridge's BridgeHandler, written from the app's calls.
package com.github.lzyzsd.jsbridge;

/** Handles one call from the page; answers it through function. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
