package com.chuanglan.shanyan_sdk;

/**
 * Final and memberless: holds no state and cannot be subclassed.
 */
public final class EmptyHolder {}
