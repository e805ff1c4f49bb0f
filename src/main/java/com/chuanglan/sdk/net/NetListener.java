package com.chuanglan.sdk.net;

/** Result of a BaseHttpClient request: the body on 2xx, else the status (or 1007) and message. */
public interface NetListener {
    void onSuccess(String response);

    void onFailure(int code, String response);
}
