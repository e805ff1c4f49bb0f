package com.chuanglan.sdk.net;

/** Request methods BaseHttpClient sends. */
public enum HttpMethod {
    GET, POST
}
