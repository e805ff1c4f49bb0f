package com.chuanglan.shanyan_sdk;

public enum c70 {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
