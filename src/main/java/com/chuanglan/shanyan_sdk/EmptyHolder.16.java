package com.chuanglan.shanyan_sdk;

/**
 * Final class with no members. It carries no state and cannot be subclassed.
 */
public final class EmptyHolder {}
