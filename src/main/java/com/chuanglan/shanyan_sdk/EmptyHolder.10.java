package com.chuanglan.shanyan_sdk;

/**
 * Holds no fields and no behaviour, so instances are interchangeable.
 */
public final class EmptyHolder {}
