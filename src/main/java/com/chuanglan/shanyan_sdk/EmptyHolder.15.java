package com.chuanglan.shanyan_sdk;

/**
 * Empty final class with nothing inside; only its type exists.
 */
public final class EmptyHolder {}
